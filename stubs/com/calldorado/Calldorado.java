// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
// Accepted conditions are kept in the stand-in's own preferences ("calldorado").
package com.calldorado;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class Calldorado {
    public static final String a = "Calldorado";

    public enum Condition { EULA, PRIVACY_POLICY }

    public interface OrganicListener {
        void a();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("calldorado", Context.MODE_PRIVATE);
    }

    /** Accepts (or withdraws) the given conditions. */
    public static void a(Context context, Map<Condition, Boolean> conditions) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (Map.Entry<Condition, Boolean> entry : conditions.entrySet()) {
            editor.putBoolean(entry.getKey().name(), Boolean.TRUE.equals(entry.getValue()));
        }
        editor.apply();
    }

    /** Every condition, false until accepted. */
    public static Map<Condition, Boolean> b(Context context) {
        Map<Condition, Boolean> accepted = new HashMap<>();
        for (Condition condition : Condition.values()) {
            accepted.put(condition, prefs(context).getBoolean(condition.name(), false));
        }
        return accepted;
    }

    public static void d(Context context, String event) {
    }
}
