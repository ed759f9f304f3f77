/*
 * Adds no members and behaves exactly as BaseProcessActivity.
 */
package com.brirofen.process.processone;

import com.brirofen.process.BaseProcessActivity;

public final class ProcessOneActivity extends BaseProcessActivity {
}
