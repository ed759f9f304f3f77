/*
 * Writes every message at debug level under one fixed tag.
 */
package unnamed;

import android.util.Log;

/** The caller-ID ad loaders' debug log. */
public final class DebugLogger {
    public static void log(String message) {
        Log.d("DebugLogger", message);
    }
}
