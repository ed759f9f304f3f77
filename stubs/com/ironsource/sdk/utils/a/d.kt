// Stand-in for the IronSource SDK, which cannot be had here: only the members this project calls.
package com.ironsource.sdk.utils.a

import android.graphics.drawable.Drawable
import java.io.InputStream

interface d {
    fun a(url: String): Result<Drawable>
}

interface a_2 {
    fun a(url: String): InputStream
}
