/*
 * Counts started activities through the application's lifecycle callbacks to tell a return to the
 * foreground from a move between screens. Only a start that finds the count at zero may show the
 * ad. The static flag is reset right after that start, so one opt-out covers only one return.
 */
package engine.app.openads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import engine.app.adshandler.AHandler;

/**
 * Shows the cached app-open ad when the app comes back to the foreground, unless the screen that
 * left it asked to skip this once (leaving for settings, a browser or another app's page).
 */
public class AppOpenAdsHandler implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so any screen can clear it before leaving; it goes back to true on the next
     * foreground start.
     */
    public static boolean canShowAppOpenAd = true;
    private int startedActivities;

    public AppOpenAdsHandler(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment means only a count of 0 passes. For example, going from screen A to B
        // starts B before A stops, so B sees 1 and returns.
        if (startedActivities++ > 0) return;
        if (canShowAppOpenAd) {
            AHandler.getInstance().showAppOpenAd(activity);
        }
        // Reset whether or not the ad was shown.
        canShowAppOpenAd = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pairs with the increment in onActivityStarted; a count of 0 means no activity is
        // started.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
