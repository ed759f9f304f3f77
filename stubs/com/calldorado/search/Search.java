// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.search;

public class Search {
    public interface GDK {
        void g(boolean found);
    }
}
