/*
 * Empty subclass that takes all behaviour from BaseProcessActivity.
 */
package com.brirofen.process.processthree;

import com.brirofen.process.BaseProcessActivity;

public final class ProcessThreeActivity extends BaseProcessActivity {
}
