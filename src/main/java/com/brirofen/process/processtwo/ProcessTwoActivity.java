/*
 * Declares no members and inherits everything from BaseProcessActivity.
 */
package com.brirofen.process.processtwo;

import com.brirofen.process.BaseProcessActivity;

public final class ProcessTwoActivity extends BaseProcessActivity {
}
