// Stand-in for the ExoPlayer copy inside the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.exoplayer2.e.f;

import com.applovin.exoplayer2.e.h_2;

public class d {
    public static h_2[] a() {
        return new h_2[0];
    }
    public static boolean b(int a, int b, int c, int d, int e) {
        return false;
    }
}
