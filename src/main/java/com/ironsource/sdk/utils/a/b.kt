package com.ironsource.sdk.utils.a

import java.io.InputStream
import java.net.URL

/**
 * Default implementation of [a_2] using standard Java URL connection.
 */
internal object b : a_2 {
    override fun a(url: String): InputStream {
        // The caller must close the returned stream; c.b does so with use.
        return URL(url).openStream()
    }
}
