/*
 * Declares no members and inherits everything from BaseProcessActivity.
 */
package com.brirofen.process.processsix;

import com.brirofen.process.BaseProcessActivity;

public final class ProcessSixMainActivity extends BaseProcessActivity {
}
