/*
 * Wraps the private engine_preferences file behind one shared editor. The first-run flag is stored
 * as the string "true" or "false", not as a boolean.
 */
package engine.app.fcm;

import android.content.Context;
import android.content.SharedPreferences;

/** The engine's settings: first run, language, permission and billing prompt keys. */
public class GCMPreferences {
    private static final String FIRST_TIME = "getFirsttimeString";

    public final SharedPreferences sharedPreferences;
    public final SharedPreferences.Editor editor;

    public GCMPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("engine_preferences", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /** True until the user has started the app once ("Let's start"). */
    public Boolean getFirsttimeBoolean() {
        // A missing key counts as the first run; any stored value other than "true", such as
        // "false", reads as not first.
        return "true".equals(sharedPreferences.getString(FIRST_TIME, "true"));
    }

    public void setFirsttimeBoolean(boolean firstTime) {
        // commit writes to storage before returning.
        editor.putString(FIRST_TIME, String.valueOf(firstTime)).commit();
    }

    public void setFirstTime(boolean firstTime) {
        setFirsttimeBoolean(firstTime);
    }
}
