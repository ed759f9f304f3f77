// Stand-in for the AppNext SDK, which cannot be had here: only the members this project calls.
package com.appnext.core;

public enum AppnextAdCreativeType {
    STATIC
}
