/*
 * Adds no members and behaves exactly as BaseProcessActivity.
 */
package com.brirofen.process.processfive;

import com.brirofen.process.BaseProcessActivity;

public final class ProcessFiveActivity extends BaseProcessActivity {
}
