// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.network.db;

public class CustomReportingList {
    public static int a;
}
