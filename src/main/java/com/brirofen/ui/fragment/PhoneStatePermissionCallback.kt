package com.brirofen.ui.fragment

import android.app.Activity
import com.brirofen.ui.activity.MainActivity

class PhoneStatePermissionCallback(private val activity: Activity) : (Boolean) -> Unit {
    override fun invoke(isPermissionDenied: Boolean) {
        // The activity must be a MainActivity, or the cast throws, but only on denial.
        if (isPermissionDenied) {
            (activity as MainActivity).openAppSettings()
        }
    }
}
