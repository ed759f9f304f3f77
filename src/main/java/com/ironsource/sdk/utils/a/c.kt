package com.ironsource.sdk.utils.a

import android.graphics.drawable.Drawable
import android.webkit.URLUtil
import java.io.File
import java.io.IOException

/**
 * Utility class for loading images from local or remote sources.
 *
 * Supports HTTPS URLs and local file paths. Uses [a_2]
 * to open input streams for remote images.
 *
 * @property a Factory for opening input streams from URLs.
 */
class c(val a: a_2 = b) : d {

    /**
     * Loads a drawable from the given [url].
     *
     * Supports:
     * - HTTPS URLs: fetched via [a_2].
     * - Local file paths: loaded from device storage.
     *
     * @param url The URL or file path.
     * @return The loaded [Drawable] wrapped in a [Result], or a failure if loading failed.
     */
    override fun a(url: String): Result<Drawable> {
        return try {
            when {
                // Only HTTPS goes remote; any other string, including a plain http URL, is treated
                // as a local file path.
                URLUtil.isHttpsUrl(url) -> b(url)
                else -> {
                    val file = File(url)
                    if (!file.exists())
                        Result.failure(Exception("file does not exists"))
                    else
                        Drawable.createFromPath(file.path)?.let { Result.success(it) }
                            ?: Result.failure(Exception("failed to create a drawable"))
                }
            }
        } catch (e: Exception) {
            // Any exception from either branch, including an IOException from b, comes back as a
            // failure instead of propagating.
            Result.failure(e)
        }
    }

    /**
     * Loads a remote drawable from an HTTPS [url].
     *
     * @throws IOException If opening the stream fails.
     */
    @Throws(IOException::class)
    fun b(url: String): Result<Drawable> {
        // use closes the stream even if decoding throws; the last path segment of the URL is
        // passed as the source name.
        val drawable = a.a(url).use { input ->
            Drawable.createFromStream(input, File(url).name)
        }
        return if (drawable == null)
            Result.failure(Exception("failed to create a drawable"))
        else
            Result.success(drawable)
    }
}
