/*
 * Empty subclass that takes all behaviour from BaseProcessActivity.
 */
package com.brirofen.process.processseven;

import com.brirofen.process.BaseProcessActivity;

public final class ProcessSevenActivity extends BaseProcessActivity {
}
