// Stand-in for the IronSource SDK, which cannot be had here: only the members this project calls.
package com.ironsource.sdk.k;

public class e {
    public a_2 a;

    public static class b {
    }

    public interface a_2 {
        void a(b view);
    }
}
