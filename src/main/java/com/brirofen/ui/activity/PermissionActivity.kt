/*
 * The Allow button asks only for what is still missing, and a main-thread task (TaskRunnable 7)
 * keeps checking until finishPage can run. finishPage marks the permission step done and opens
 * either the main screen or the launch full-ads screen, passing this intent's extras along.
 */
package com.brirofen.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.brirofen.engine.AppMapperConstant
import com.brirofen.engine.TransLaunchFullAdsActivity
import com.brirofen.utils.hasAllPermissions
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import engine.app.fcm.GCMPreferences
import engine.app.server.v2.Slave
import unnamed.TaskRunnable

/**
 * Asks for the phone-state and overlay permissions that the after-call view needs, checks every
 * 500 ms whether both are granted, then goes on as the splash would.
 */
class PermissionActivity : BaseActivity() {
    var handler: Handler? = null
    var overlayCheckTask: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission)
        findViewById<View>(R.id.allow_permission)?.setOnClickListener {
            // hasAllPermissions decides whether to ask, but only READ_PHONE_STATE is requested at
            // runtime. The overlay right can't be requested this way, so it goes through the
            // dialog on the next line.
            if (!hasAllPermissions()) requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), 1001)
            if (!Settings.canDrawOverlays(this)) showOverlayPermissionDialog()
        }
        handler = Handler(Looper.getMainLooper())
        overlayCheckTask = TaskRunnable(this, 7)
        handler?.post(overlayCheckTask!!)
    }

    /** Remembers that the permissions were granted and opens the next screen. */
    fun finishPage() {
        // commit writes synchronously, so the flag is stored before the next screen starts.
        GCMPreferences(this).editor.putString("key_permission", "true").commit()
        val next = if (Slave.getSlaveBooleanInAppMapper(this)) MainActivity::class.java
        else TransLaunchFullAdsActivity::class.java
        val constants = AppMapperConstant.getInstance()
        // putExtras(intent) copies every extra this activity was started with. The ads-type extra
        // is added after it, so it overrides an extra of the same name.
        startActivity(Intent(this, next).putExtras(intent).putExtra(constants.adsTypeKey, constants.launchType))
        finish()
    }

    override fun onDestroy() {
        // Removes a check that is still queued, so it doesn't run against a destroyed activity.
        overlayCheckTask?.let { handler?.removeCallbacks(it) }
        handler = null
        super.onDestroy()
    }
}
