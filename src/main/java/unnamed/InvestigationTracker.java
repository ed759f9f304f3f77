/*
 * Writes each step key to Android's debug log under the fixed tag InvestigationTracker.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/** Marks the steps of caller-ID network work in the log. */
public final class InvestigationTracker {
    public static void record(Context context, String key) {
        Log.d("InvestigationTracker", key);
    }
}
