/*
 * Sets up each app process on start: light mode for every screen, a separate WebView data
 * directory per extra process, and the Calldorado permission handler.
 */
package com.brirofen

import android.os.Build
import android.webkit.WebView

import androidx.appcompat.app.AppCompatDelegate

import com.calldorado.permissions.CalldoradoPermissionHandler
import com.example.chatgpt.MainApplicationGPT

import unnamed.AppLogger

class MainApplication : MainApplicationGPT() {

    override fun onCreate() {
        super.onCreate()
        // Forces light mode for the whole app.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Since Android P, processes of one app may not share a WebView data directory. Each
        // secondary process therefore gets its own name as a suffix, while the main process, whose
        // name equals the package name, keeps the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        // A RuntimeException here is logged and printed but not rethrown, so startup continues.
        try {
            CalldoradoPermissionHandler.a(this)
        } catch (exception: RuntimeException) {
            AppLogger.logError(com.calldorado.Calldorado.a, exception.message)
            exception.printStackTrace()
        }
    }
}
