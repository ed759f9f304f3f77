/*
 * Declares no members and inherits everything from BaseProcessActivity.
 */
package com.brirofen.process.processeight;

import com.brirofen.process.BaseProcessActivity;

public final class ProcessEightActivity extends BaseProcessActivity {
}
