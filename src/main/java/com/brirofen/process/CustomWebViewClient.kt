/*
 * Forwards every WebView page-finished event, after logging its URL, to the supplied callback,
 * always passing true as the argument.
 */
package com.brirofen.process

import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient

class CustomWebViewClient(private var onPageLoad : (isLoad : Boolean) -> Unit) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Log.d("CustomWebViewClient", "onPageFinished A14 : $url")
        onPageLoad.invoke(true)
    }

}
