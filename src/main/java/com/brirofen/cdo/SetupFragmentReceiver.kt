/*
 * On each PHONE_STATE broadcast, creates an AftercallCustomView and assigns it to the application
 * object's j field, or sets j to null, depending on a boolean read from the cdo_config_stats
 * preferences inside a block synchronized on configs.b; other actions are ignored.
 */
package com.brirofen.cdo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.calldorado.CalldoradoApplication
import com.calldorado.configs.Configs

class SetupFragmentReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if(intent?.action== "android.intent.action.PHONE_STATE"){
            var aftercallCustomView=AftercallCustomView(context)
            var calldoApplication=CalldoradoApplication.r(context)
            val configs: Configs = calldoApplication.a
            // Only attach the custom aftercall view when the stored config allows it
            val nativeActionEnabled = synchronized(configs.b) {
                // Mode 0 is private access, and a missing key reads as true, so only a stored
                // false clears j.
                configs.a.getSharedPreferences("cdo_config_stats", 0).getBoolean("nativeActionString", true)
            }
            if (nativeActionEnabled){
                calldoApplication.j = aftercallCustomView
            }else{
                calldoApplication.j = null
            }
        }
    }
}
