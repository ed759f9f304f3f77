/*
 * Thin wrappers over android.util.Log at error, debug and warning level; several method names map
 * to the same level.
 */
package unnamed;

import android.util.Log;

/** Log lines of the app and of the SDK code it carries. */
public final class AppLogger {
    public static void logError(String tag, String message) {
        // String.valueOf turns a null tag or message into the text null; the other methods pass
        // their arguments through as given.
        Log.e(String.valueOf(tag), String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
