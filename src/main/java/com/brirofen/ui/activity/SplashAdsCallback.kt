/*
 * Receives the full-ad cache result for SplashActivity and handles failure and success the same
 * way. It marks the full ad as ready, then runs the same start-button and navigation checks as the
 * banner callbacks. This lets the splash move on whichever signal arrives last.
 */
package com.brirofen.ui.activity

import android.util.Log
import engine.app.listener.OnCacheFullAdLoaded

class SplashAdsCallback(private val activity: SplashActivity) : OnCacheFullAdLoaded {
    /**
     * A failed cache still sets fullAdsReady, so the splash does not wait forever for an ad that
     * will not load.
     */
    override fun onCacheFullAdFailed() {
        Log.d("Dana SplashActivity", "openDashboardThroughFullAdsCacheFailed ${activity.bannerDone}")
        // Set before the checks, so a banner callback that arrives later finds it true and acts
        // instead.
        activity.fullAdsReady = true
        if ((activity.preferences?.getFirsttimeBoolean() == true || !activity.isConsentAccepted()) && activity.bannerDone) {
            activity.showStartButton()
        }
        // Navigates here only with consent and if the banner callback came first. Errors while
        // launching are logged and not rethrown.
        if(!(activity.preferences?.getFirsttimeBoolean()!!) && activity.isConsentAccepted() && activity.bannerDone){
            try {
                activity.navigateToNextScreen()
            } catch (e: Exception) {
                e.printStackTrace()
                println("Dana SplashActivity exception splash 1 $e")
            }
        }
        println("Dana parsing failed onCacheFullAdFailed ")
    }

    /**
     * Apart from the log lines, this runs the same steps as onCacheFullAdFailed.
     */
    override fun onCacheFullAd() {
        println("Dana parisng done onCacheFullAd ")
        Log.d("Dana SplashActivity", "openDashboardThroughFullAdsCacheLoad ${activity.bannerDone}")
        activity.fullAdsReady = true
        if ((activity.preferences?.getFirsttimeBoolean() == true || !activity.isConsentAccepted()) && activity.bannerDone) {
            activity.showStartButton()
        }
        if(!(activity.preferences?.getFirsttimeBoolean()!!) && activity.isConsentAccepted() && activity.bannerDone) {
            try {
                activity.navigateToNextScreen()
            } catch (e: Exception) {
                e.printStackTrace()
                println("Dana SplashActivity exception splash 1 $e")
            }
        }
    }
}
