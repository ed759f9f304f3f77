// Stand-in for the ExoPlayer copy inside the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.j.h;
import com.applovin.exoplayer2.m.o;

/**
 * Each method has an empty body, so no listener, collector or event data passed in is ever used or
 * called.
 */
public class a_2 {
    public static void N(a_2 collector, an state, b listener, com.applovin.exoplayer2.l.m flags) {}
    public static void O(b.a_2 time, ad load, h media, b listener) {}
    public static void W(b.a_2 time, ac item, b listener) {}
    public static void d0(b.a_2 time, com.applovin.exoplayer2.g.a_2 metadata, b listener) {}
    public static void g0(b.a_2 time, ak error, b listener) {}
    public static void h0(b.a_2 time, com.applovin.exoplayer2.h.m media, b listener) {}
    public static void i0(b listener, com.applovin.exoplayer2.l.m flags) {}
    public static void k(b.a_2 time, am parameters, b listener) {}
    public static void o(a_2 collector) {}
    public static void v(b.a_2 time, an.a_2 commands, b listener) {}
    public static void w(b.a_2 time, o video, b listener) {}
}
