/*
 * Sends each message straight to Android's log at error level, under the caller's tag.
 */
package unnamed;

import android.util.Log;

/** The caller-ID SDK code's error log. */
public final class FII {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
