// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
// Its caller-ID settings screen is a plain dialog: each condition the stand-in keeps, on or off.
package com.calldorado;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.Collections;

public class GDK {
    /** Shows the caller-ID settings: a change of a condition is saved at once; OK closes. */
    public static void c(Activity activity) {
        LinearLayout conditions = new LinearLayout(activity);
        conditions.setOrientation(LinearLayout.VERTICAL);
        for (Calldorado.Condition condition : Calldorado.Condition.values()) {
            CheckBox box = new CheckBox(activity);
            box.setText(condition.name());
            box.setChecked(Calldorado.b(activity).get(condition));
            box.setOnCheckedChangeListener((view, on) -> Calldorado.a(activity, Collections.singletonMap(condition, on)));
            conditions.addView(box);
        }
        new AlertDialog.Builder(activity).setTitle("Caller ID settings").setView(conditions).setPositiveButton("OK", null).show();
    }

    /** Whether every condition has been accepted. */
    public static boolean d(Context context) {
        return !Calldorado.b(context).containsValue(false);
    }
}
