package com.brirofen.ui.fragment

import android.app.Activity
import com.brirofen.ui.activity.MainActivity

class PhoneStatePermissionCallback(private val activity: Activity) : (Boolean) -> Unit {
    override fun invoke(isAllowed: Boolean) {
        // Allow in the phone-state dialog opens the app's settings, where the permission is
        // granted; the activity must be a MainActivity.
        if (isAllowed) {
            (activity as MainActivity).openAppSettings()
        }
    }
}
