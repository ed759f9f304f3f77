// Stand-in for the IronSource SDK, which cannot be had here: only the members this project calls.
package com.ironsource.sdk.storage;

public class b$1$1 {
}
