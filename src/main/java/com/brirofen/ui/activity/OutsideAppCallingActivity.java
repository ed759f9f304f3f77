/*
 * Adds no members, so it behaves exactly as the inherited SplashActivity.
 */
package com.brirofen.ui.activity;

public final class OutsideAppCallingActivity extends SplashActivity {
}
