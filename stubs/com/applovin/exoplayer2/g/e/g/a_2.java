// Stand-in for the ExoPlayer copy inside the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.exoplayer2.g.e.g;

public interface a_2 {
    boolean evaluate(int a, int b, int c, int d, int e);
}
