// Stand-in for the IronSource SDK, which cannot be had here: only the members this project calls.
package com.ironsource.mediationsdk.testSuite.e

import com.ironsource.sdk.controller.h

class b {
    class b {
        companion object {
            fun b(owner: b) {}
        }
    }

    companion object {
        fun b(owner: com.ironsource.mediationsdk.testSuite.e.b) {}
        fun c(owner: com.ironsource.mediationsdk.testSuite.e.b, value: String) {}
        fun d(controller: h) {}
    }
}
