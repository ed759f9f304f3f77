/*
 * Adds no members and behaves exactly as BaseProcessActivity.
 */
package com.brirofen.process.processten;

import com.brirofen.process.BaseProcessActivity;

public final class ProcessTenActivity extends BaseProcessActivity {
}
