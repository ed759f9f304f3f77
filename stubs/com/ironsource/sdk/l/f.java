// Stand-in for the IronSource SDK, which cannot be had here: only the members this project calls.
package com.ironsource.sdk.l;

import com.ironsource.sdk.g.e;
import com.ironsource.sdk.storage.c;

public interface f {
    void a(c entry);
    void a(c entry, e error);
}
