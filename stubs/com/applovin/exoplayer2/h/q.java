// Stand-in for the ExoPlayer copy inside the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.exoplayer2.h;

public class q {
    public static class a_2 {
        public static void a(a_2 dispatcher, q source, j load, m media) {}
        public static void b(a_2 dispatcher, q source, j load, m media) {}
        public static void e(a_2 dispatcher, q source, j load, m media) {}
    }
}
