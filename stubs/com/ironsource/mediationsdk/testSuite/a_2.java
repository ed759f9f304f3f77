// Stand-in for the IronSource SDK, which cannot be had here: only the members this project calls.
package com.ironsource.mediationsdk.testSuite;

public class a_2 {
    public static void b(a_2 owner) {}
    public static void c(a_2 owner, TestSuiteActivity activity) {}
}
