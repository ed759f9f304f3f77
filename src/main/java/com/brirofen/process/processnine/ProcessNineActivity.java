/*
 * Declares no members and inherits everything from BaseProcessActivity.
 */
package com.brirofen.process.processnine;

import com.brirofen.process.BaseProcessActivity;

public final class ProcessNineActivity extends BaseProcessActivity {
}
