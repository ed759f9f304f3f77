// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.ad;

public interface u7X {
    interface GDK {
        void i(AdResultSet set);
    }
}
