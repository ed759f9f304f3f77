// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado;

import android.content.Context;
import android.graphics.Color;

import com.calldorado.configs.Configs;
import com.calldorado.ui.views.custom.CalldoradoCustomView;

public class CalldoradoApplication {
    private static CalldoradoApplication instance;

    public final Configs a;
    /** The after-call view the app hands over. */
    public CalldoradoCustomView j;
    private final Colors colors = new Colors();

    private CalldoradoApplication(Context context) {
        a = new Configs(context);
    }

    public static synchronized CalldoradoApplication r(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.a.a != app) {
            instance = new CalldoradoApplication(app);
        }
        return instance;
    }

    public Colors h() {
        return colors;
    }

    public static class Colors {
        public int a() {
            return Color.DKGRAY;
        }

        public int b(boolean dark) {
            return dark ? Color.DKGRAY : Color.WHITE;
        }

        public int c(Context context) {
            return Color.WHITE;
        }

        public int g() {
            return Color.BLUE;
        }

        public int v() {
            return Color.BLACK;
        }
    }
}
