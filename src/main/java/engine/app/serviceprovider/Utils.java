/*
 * Helpers the engine shares: forgiving number parsing, a network check, a rewarded-ad check,
 * splash terms visibility, and launching mail, store and share intents. Every intent launch goes
 * through open. That method adds the new-task flag when the context is not an activity, and turns
 * any launch failure into false.
 */
package engine.app.serviceprovider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.RelativeLayout;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

/** Small helpers of the engine. */
public class Utils {

    /** The number in text, or 0 when there is none. */
    public static int parseInt(String text) {
        // Any failure gives 0. Null throws a NullPointerException at trim, and "4.2" or
        // "3000000000" (too large for an int) throw NumberFormatException. " 42 " gives 42.
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and the absence of an active network both count as offline. The
        // network must be connected, not just connecting.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether a rewarded video is loaded and ready to show. */
    public static boolean checkRewardedAd(Object context) {
        // True only when the shared AdMobRewardedAds instance exists and holds a loaded ad; the
        // argument is not read.
        return AdMobRewardedAds.instance != null && AdMobRewardedAds.instance.rewardedAd != null;
    }

    /** Shows the terms line of the splash while the user has not yet accepted them. */
    public static void showTermsLayout(Activity activity, RelativeLayout layout, boolean show) {
        // A null layout is left alone.
        if (layout != null) {
            layout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** Opens a mail app with a feedback mail: the app's feedback address, its name and version. */
    public void sendFeedback(Context context) {
        if (context == null) return;
        String version;
        try {
            // The version falls back to an empty string when the package lookup fails, so the
            // subject is still built.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        // The mailto address comes from resources, and the subject formats the app name and the
        // version into feedback_subject.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.feedback_email)))
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_subject, context.getString(R.string.app_name), version));
        open(context, intent);
    }

    /** Opens the page that lists the maker's other apps. */
    public void showMoreApps(Context context) {
        if (context != null) open(context, new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.more_apps_url))));
    }

    /** Shares a line with the app's store address through the share sheet. */
    public void shareApp(Context context) {
        if (context == null) return;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_text, storeUrl(context)));
        open(context, Intent.createChooser(send, context.getString(R.string.more_share_app)));
    }

    public static String storeUrl(Context context) {
        // The store page address is built from this app's own package name.
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    /** Starts the intent; false when no app takes it. */
    public static boolean open(Context context, Intent intent) {
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any exception, such as no app accepting the intent, returns false instead of reaching
        // the caller.
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
