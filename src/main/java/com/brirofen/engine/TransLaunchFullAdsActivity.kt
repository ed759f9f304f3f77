/*
 * Decides what happens between the splash and the main screen. onCreate may first open
 * BillingListActivityNew for a result and count those openings in GCMPreferences; that result path
 * and the direct path both lead to showLaunchAds. When online and started from the launch source,
 * showLaunchAds either calls AHandler's E or calls onFullAdClosed at once; offline or from another
 * source it calls finishLaunch. onFullAdClosed always opens MainActivity through openMainActivity,
 * and finishLaunch does so only for the launch source.
 */
package com.brirofen.engine

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.brirofen.ui.activity.MainActivity
import com.brirofen.utils.AppPreferences
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R

import engine.app.PrintLog
import engine.app.adshandler.AHandler
import engine.app.fcm.GCMPreferences
import engine.app.inapp.BillingListActivityNew
import engine.app.listener.AppFullAdsCloseListner
import engine.app.server.v2.DataHubConstant
import engine.app.server.v2.Slave
import engine.app.serviceprovider.Utils

class TransLaunchFullAdsActivity : AppCompatActivity(),  AppFullAdsCloseListner {
    /**
     * Reached through the AppFullAdsCloseListner interface and also called directly from
     * showLaunchAds when no launch count rule matches, so MainActivity opens on both paths.
     */
    override fun onFullAdClosed() {
        Log.d("TAG", "onFullAdClosed: 9999999", )
        openMainActivity()
    }
    /**
     * isNotification and launchSource are filled only in showLaunchAds; before that they keep
     * false and null.
     */
    var isNotification: Boolean = false
    var launchSource: String? = null
    /**
     * Set in onCreate; finishLaunch and showLaunchAds dereference it with !!, so neither may run
     * before onCreate.
     */
    var mapperConstant: AppMapperConstant? = null
    /**
     * Back goes through finishLaunch instead of a plain finish, so a launch-source start still
     * reaches MainActivity.
     */
    override fun onBackPressed() {
        finishLaunch()
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("TAG", "onActivityResult: 0000", )
        // 999 is the request code onCreate uses for the billing screen; every resultCode,
        // including a cancel, continues into the launch ad flow.
        if (requestCode == 999 ) {
            Log.d("TAG", "onActivityResult: 1111", )
            showLaunchAds()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.trans_full_ads_activity)
        mapperConstant = AppMapperConstant.getInstance()
        GCMPreferences(this)
        AppPreferences.getInstance(this)
        println("SPlash launch TransLaunchFullAdsActivity ")
        AHandler.getInstance()
        val pref = GCMPreferences(this)
        var inappafterplash = false
        // Number of times the billing screen has opened after the splash, kept across launches in
        // the same preferences that hold key_do_not_show.
        val aftersplash_inapp_show_count = pref.sharedPreferences.getInt("key_after_splash_inapp_count", 0)

        if (!Slave.isPurchased(this)) {
            try {
                Log.d(
                    "AHandler",
                    "NewEngine After Splash Inapp  " + Slave.Z0 + " show after  " + Slave.Y0 + "  " + DataHubConstant.launchCount + "  " + aftersplash_inapp_show_count + "  " + Slave.Y0 + "  "
                )
                // Example with Z0 "2" and Y0 "3": at launchCount 3 with count 0 the screen opens
                // and the count becomes 1, the next qualifying launch opens it again, and from
                // count 2 on it stays closed. An empty Z0 skips the check, and a value
                // Integer.parseInt rejects throws into the catch below, which also skips it.
                if (!Slave.Z0.isEmpty()) {
                    if (Integer.parseInt(Slave.Z0) > 0) {
                        if (DataHubConstant.launchCount >= Integer.parseInt(Slave.Y0) && !pref.sharedPreferences.getString(
                                "key_do_not_show", "false"
                            ).equals("true") && aftersplash_inapp_show_count < Integer.parseInt(Slave.Z0)
                        ) {
                            // The count is committed before the billing screen starts, so it
                            // counts even if the user leaves that screen at once.
                            pref.editor.putInt(
                                "key_after_splash_inapp_count",
                                aftersplash_inapp_show_count + 1
                            )
                            pref.editor.commit()
                            inappafterplash = true
                        }

                    }
                }
            } catch (e: Exception) {
                Log.d("AHandler", "NewEngine After Splash Inapp  " + e.toString())
            }
        }
        if (inappafterplash) {
            var i = Intent(this, BillingListActivityNew::class.java)
            i.putExtra(BillingListActivityNew.EXTRA_AFTER_SPLASH, "true")
            startActivityForResult(i, 999)

        } else {
            showLaunchAds()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        println("TransLaunchFullAdsActivityOn Destroy called")

    }

    fun finishLaunch() {
        println(
            "TransLaunchFullAdsActivity.isNetworkConnected.." + launchSource + "  "
        )
        // A launchSource that is still null does not match a non-null launchType, so the screen
        // then closes without opening MainActivity.
        if (launchSource.equals(mapperConstant!!.launchType, ignoreCase = true)) {
            openMainActivity()
        }
        finish()
    }

     fun showLaunchAds() {
        if (intent != null) {
            isNotification = intent.getBooleanExtra("isNotification", false)
            launchSource = intent.getStringExtra(mapperConstant!!.adsTypeKey)
        }
        Log.d("TAG", "onActivityResult: 222222", )
        val networkConnected = Utils.isNetworkAvailable(this)
        if (!networkConnected) {
            finishLaunch()
        } else {
            println("TransLaunchFullAdsActivity.onCreate..." + launchSource)
            Log.d("TAG", "onActivityResult: 33333", )
            if (launchSource.equals(mapperConstant!!.launchType, ignoreCase = true)) {

                Log.d("TAG", "onActivityResult: 4444", )
                val handler = AHandler.getInstance()

                PrintLog.print("handle launch trans prompt full ads  " + DataHubConstant.launchCount + " " + Slave.launchRepeatFullAds)
                val pref = GCMPreferences(this)
                // Writes this class name under TransLaunch before any launch count rule is
                // checked, so it is stored even when no ad step follows.
                pref.editor.putString("TransLaunch", TransLaunchFullAdsActivity::class.java.name)
                pref.editor.commit()
                // The first launchNonRepeatCounts entry whose launch_full equals launchCount shows an ad and returns, so the
                // repeat rule below is not also applied.
                if (Slave.launchNonRepeatCounts != null && Slave.launchNonRepeatCounts.size > 0) {
                    for (p in Slave.launchNonRepeatCounts.indices) {
                        val i_launch_full: Int = Utils.parseInt(Slave.launchNonRepeatCounts[p].launch_full)
                        PrintLog.print("handle launch trans fullads  " + DataHubConstant.launchCount + " " + i_launch_full)
                        if (DataHubConstant.launchCount == i_launch_full) {
                            PrintLog.print("handle launch trans fullads non repeat..")
                            handler!!.E(
                                this, this
                            )

                            return
                        }
                    }
                }
                PrintLog.print("handle launch trans prompt repease " + DataHubConstant.launchCount + " " + Slave.launchRepeatFullAds)
                // Repeat rule: if Utils.parseInt(launchRepeatFullAds) yields 3, an ad shows when launchCount is 3, 6, 9
                // and so on. A null, empty or zero launchRepeatFullAds skips it.
                if (Slave.launchRepeatFullAds != null && !Slave.launchRepeatFullAds.equals("", ignoreCase = true) && Utils.parseInt(Slave.launchRepeatFullAds) > 0 && DataHubConstant.launchCount % Utils.parseInt(
                        Slave.launchRepeatFullAds
                    ) == 0
                ) {
                    PrintLog.print("handle launch trans fullads repeat..")

                    handler!!.E( this, this)

                } else {
                     // No rule matched, so the method goes straight to onFullAdClosed and
                     // MainActivity opens without an ad step.
                     onFullAdClosed()
                }
            } else {
                // Another source shows no launch ad here, so finishLaunch closes the screen as it
                // does offline.
                finishLaunch()
            }
        }
    }

    fun openMainActivity() {
         // click_type and click_value are forwarded only when both are present; otherwise only
         // isNotification is passed on.
         val notifyType = intent.getStringExtra("click_type")
         val notifyUrl = intent.getStringExtra("click_value")
        // An exception from starting MainActivity is swallowed, and finish is then skipped for
        // that call.
        try {
            if (notifyType != null && notifyUrl != null) {
                startActivity(Intent(this,  MainActivity::class.java).putExtra("click_type", notifyType)
                    .putExtra("click_value", notifyUrl))
                finish()
            } else  { startActivity(Intent(this,  MainActivity::class.java).putExtra("isNotification", isNotification))
                finish()
            }
        } catch (e: Exception) {
        }
    }
}
