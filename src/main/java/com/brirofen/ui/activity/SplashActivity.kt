/*
 * Runs the splash screen and waits for two independent ad signals before leaving it: the banner
 * result, handled here, and the full-ad cache result, handled by SplashAdsCallback. Each callback
 * sets its own flag and then checks the other, so only the later of the two acts. On first run, or
 * when consent is missing, it shows a start button; otherwise it navigates on its own.
 * navigateToNextScreen allows a single navigation and chooses the permission screen, the main
 * screen or the full-ad launch screen. navigateToActivity forwards notification click extras.
 */
package com.brirofen.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.inputmethod.TaggedDelegateListener
import com.brirofen.engine.AppMapperConstant
import com.brirofen.engine.TransLaunchFullAdsActivity
import com.calldorado.Calldorado
import com.example.brirofen.databinding.ActivitySplashBinding
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import engine.app.fcm.GCMPreferences
import engine.app.gdpr.ConsentRequestHandler
import engine.app.listener.OnBannerAdsIdLoaded
import engine.app.server.v2.Slave
import engine.app.serviceprovider.Utils
import unnamed.ClickDispatcher

/**
 * The flags and helpers below are public because SplashAdsCallback reads and writes them directly.
 */
open class SplashActivity : BaseActivity(), OnBannerAdsIdLoaded {

    companion object {
        const val INITIAL_VALUE: Int = 0
    }

    /**
     * Inflated only when still null, so an existing binding is reused rather than replaced.
     */
    var binding: ActivitySplashBinding? = null
    var preferences: GCMPreferences? = null

    /**
     * hasNavigated blocks a second navigation. bannerDone and fullAdsReady are each set by a
     * different callback, and whichever callback runs second finds both true.
     */
    var hasNavigated = false
    var bannerDone = false
    var fullAdsReady = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (binding == null) {
            binding = ActivitySplashBinding.inflate(layoutInflater)
        }
        setContentView(binding?.root)
        Log.d("Dana SplashActivity", "start splash")
        // A splash that is not the root of its task finishes at once, and none of the setup below
        // runs.
        if (!isTaskRoot) {
            finish()
        } else {
            hasNavigated = false

            if (preferences == null) preferences = GCMPreferences(this)
            // A missing key reads as "true", so on a fresh install the first-time boolean is set
            // to true.
            if (preferences?.sharedPreferences?.getString("getFirsttimeString", "true") == "true") {
                preferences?.setFirsttimeBoolean(true)
            }

            // The handler is built only for what its constructor does, and no reference is kept.
            ConsentRequestHandler(
                this@SplashActivity,
                TaggedDelegateListener(this@SplashActivity, 3)
            )
            binding?.letsStart?.setOnClickListener(ClickDispatcher(this@SplashActivity, 3))

            val layout = findViewById<RelativeLayout>(R.id.layout_tnc)

            Utils()
            // The terms layout uses the same condition that later decides whether the start button
            // appears, so both show in the same cases.
            Utils.showTermsLayout(
                this,
                layout,
                preferences?.getFirsttimeBoolean()!! || !isConsentAccepted()
            )


        }
    }

    /**
     * Launches target with the ads launch-type extra. Click extras received by this activity are
     * passed along when both are present.
     */
    fun navigateToActivity(target: Class<*>) {
        val clickType = intent.getStringExtra("click_type")
        val clickValue = intent.getStringExtra("click_value")
        try {
            // These two click values always go to MainActivity, whatever target is, and only this
            // branch finishes inside this method.
            if (clickValue != null && (clickValue == "cdo_access_all_mail" || clickValue == "cdo_generate_ai_mail")) {
                startActivity(
                    Intent(this@SplashActivity, MainActivity::class.java)
                        .putExtra("click_type", clickType)
                        .putExtra("click_value", clickValue)
                )
                finish()
            } else if (clickType != null && clickValue != null) {
                startActivity(
                    Intent(this@SplashActivity, target)
                        .putExtra("click_type", clickType).putExtra("click_value", clickValue)
                        .putExtra(
                            AppMapperConstant.getInstance().adsTypeKey,
                            AppMapperConstant.getInstance().launchType
                        )
                )
            } else {
                startActivity(
                    Intent(this@SplashActivity, target)
                        .putExtra(
                            AppMapperConstant.getInstance().adsTypeKey,
                            AppMapperConstant.getInstance().launchType
                        )
                )
            }
        } catch (e: Exception) {
            startActivity(
                Intent(this@SplashActivity, target)
                    .putExtra(
                        AppMapperConstant.getInstance().adsTypeKey,
                        AppMapperConstant.getInstance().launchType
                    )
            )

        }
    }

    /**
     * Consent counts only when both the EULA and the privacy policy entries are true; the !!
     * throws if either entry is absent.
     */
    fun isConsentAccepted(): Boolean {
        val consent = Calldorado.b(this@SplashActivity)
        val eulaAccepted: Boolean = consent[Calldorado.Condition.EULA]!!
        val privacyPolicyAccepted: Boolean =
            consent[Calldorado.Condition.PRIVACY_POLICY]!!
        return eulaAccepted && privacyPolicyAccepted
    }

    fun navigateToNextScreen() {
        // hasNavigated is set before launching, so callbacks that arrive later cannot start a
        // second screen.
        if (!hasNavigated) {
            hasNavigated = true
            // A missing key reads as "false", so the permission screen is chosen until the
            // preference is stored as something else.
            if (preferences?.sharedPreferences?.getString("key_permission", "false")
                    ?.equals("false") == true
            ) {
                navigateToActivity(PermissionActivity::class.java)
            } else {
                // A true flag from Slave goes straight to MainActivity; otherwise the full-ad
                // launch screen comes first.
                navigateToActivity(
                    if (Slave.getSlaveBooleanInAppMapper(this@SplashActivity)) {
                        MainActivity::class.java
                    } else {
                        TransLaunchFullAdsActivity::class.java
                    }
                )
            }
            finish()
        }
    }

    /**
     * Replaces the loader with the start button; navigation then waits for that button.
     */
    fun showStartButton() {
        binding?.letsStart?.visibility = View.VISIBLE
        binding?.loader?.visibility = View.GONE
    }

    override fun onBannerAdsLoaded() {
        println("Dana SplashActivity.loadandshowBannerAds")
        Log.d("Dana SplashActivity", "openDashboardThroughBannerFailed: " + fullAdsReady)
        bannerDone = true
        // For example, on first run with fullAdsReady true the start button appears, and the check
        // below fails because the first-time flag is true.
        if ((preferences?.getFirsttimeBoolean() == true || !isConsentAccepted()) && fullAdsReady) {
            showStartButton()
        }
        // After first run this navigates only with consent; without it the button above waits.
        if (!(preferences?.getFirsttimeBoolean()!!) && isConsentAccepted() && fullAdsReady) {
            navigateToNextScreen()
        }
    }

    override fun onBannerFailToLoad() {
        println("Dana SplashActivity.onBannerFailToLoad")

        bannerDone = true
        
        Log.d("Dana SplashActivity", "openDashboardThroughBannerFailed: " + fullAdsReady)

        // Uses the same two checks as onBannerAdsLoaded, so a failed banner still lets the splash
        // move on.
        if ((preferences?.getFirsttimeBoolean() == true || !isConsentAccepted()) && fullAdsReady) {
            showStartButton()
        }
        if (!(preferences?.getFirsttimeBoolean()!!) && isConsentAccepted() && fullAdsReady) {
            navigateToNextScreen()
        }
    }

}
