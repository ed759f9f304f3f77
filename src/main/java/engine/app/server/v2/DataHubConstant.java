/*
 * Keeps the launch count in a static field that is read from and written to the engine's settings
 * file.
 */
package engine.app.server.v2;

import android.content.Context;

import engine.app.fcm.GCMPreferences;

/** The launch counter, kept in the engine's settings. */
public class DataHubConstant {
    private static final String LAUNCH_COUNT = "key_launch_count";

    public static int launchCount;

    public DataHubConstant(Context context) {
        // Constructing it only refreshes the static count from storage; it does not count a
        // launch.
        launchCount = new GCMPreferences(context).sharedPreferences.getInt(LAUNCH_COUNT, 0);
    }

    /** Counts this launch. */
    public static void countLaunch(Context context) {
        GCMPreferences preferences = new GCMPreferences(context);
        // Reads storage, not the static field, so the count is right even if the constructor never
        // ran. For example, a stored 4 becomes 5 and is saved.
        launchCount = preferences.sharedPreferences.getInt(LAUNCH_COUNT, 0) + 1;
        preferences.editor.putInt(LAUNCH_COUNT, launchCount).commit();
    }
}
