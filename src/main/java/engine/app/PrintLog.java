/*
 * Sends messages to logcat at debug level under the PrintLog tag; a null message prints as "null".
 */
package engine.app;

import android.util.Log;

/** The engine's debug log. */
public class PrintLog {
    public static void print(String message) {
        Log.d("PrintLog", String.valueOf(message));
    }
}
