// Stand-in for the ExoPlayer copy inside the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.exoplayer2.m;

import android.view.Display;

public class m {
    public static void a(m helper, Display display) {}
    public static final class b {
        public interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
