// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.receivers;

public class ForegroundService {
    public Callback c;
    public Object h;

    public interface Callback {
        void a(Object h);
    }
}
