// Stand-in for the ExoPlayer copy inside the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.exoplayer2.l;

public class p {
    public interface a_2 {
        void invoke(Object listener);
    }
    public interface b {
        void invoke(Object listener, m flags);
    }
}
