/*
 * Empty subclass that takes all behaviour from BaseProcessActivity.
 */
package com.brirofen.process.processfour;

import com.brirofen.process.BaseProcessActivity;

public final class ProcessFourActivity extends BaseProcessActivity {
}
