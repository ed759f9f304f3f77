/*
 * Sends the user to rate the app, either through the Play in-app review sheet or through the app's
 * store listing. openStorePage is also the fallback when the review request fails, so every path
 * that gets past the null check ends in one of the two.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import engine.app.serviceprovider.Utils;

/** The engine's rating prompt. */
public class PromptHander {
    /**
     * Package name of the Play Store app; whether it is installed decides if the in-app review is
     * tried.
     */
    private static final String STORE_PACKAGE = "com.android.vending";

    /**
     * With inApp and the store app present, asks the store for its in-app review; otherwise, or
     * when that request fails, opens the app's store page (the web page when no store app).
     */
    public void rateApp(boolean inApp, Activity activity) {
        // Without an activity there is nothing to launch from, so the call does nothing.
        if (activity == null) return;
        if (!inApp || !hasStore(activity)) {
            openStorePage(activity);
            return;
        }
        ReviewManager manager = ReviewManagerFactory.create(activity);
        manager.requestReviewFlow().addOnCompleteListener(task -> {
            // A successful request only yields the review info, and launchReviewFlow then shows
            // the sheet. The task it returns is not observed.
            if (task.isSuccessful()) manager.launchReviewFlow(activity, task.getResult());
            else openStorePage(activity);
        });
    }

    public static void openStorePage(Activity activity) {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        // A false result from Utils.open is taken as the market link not opening. The web URL from
        // Utils.storeUrl is the second try, and its result is ignored.
        if (!Utils.open(activity, market)) {
            Utils.open(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(Utils.storeUrl(activity))));
        }
    }

    private static boolean hasStore(Activity activity) {
        try {
            // Flags 0, because only existence matters; a missing package throws
            // NameNotFoundException, which is read as false.
            activity.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
