// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.ad;

public class AdResultSet {
    public GDK a;

    public enum LoadedFrom { AFTERCALL_INTENT, CALL }
}
