/*
 * Sets up the AppLovin SDK and then makes sure it is initialized before calling back. The retry
 * flag and the consent value are read first. If AppLovinManager.sdk already holds an instance, the
 * privacy and settings block is skipped and only the initialize step runs. Otherwise the privacy
 * flags are set, the settings are built and a new instance is stored in AppLovinManager.sdk.
 * onInitialized is called once initialization finishes, or right away if the SDK is already
 * initialized. If no instance exists at that point, it is never called.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.calldorado.CalldoradoApplication
import com.facebook.ads.AdSettings

internal suspend fun initializeAppLovin(context: Context, onInitialized: (() -> Unit)?)
{
    val adRetryEnabled = CalldoradoApplication.r(context).a.b().E
    val isUserConsent = CalldoradoApplication.r(context).a.g().s
    CalldoradoApplication.r(context).a.d().e()
    // The Elvis branch runs only when AppLovinManager.sdk is null, so an existing instance keeps
    // the privacy flags and settings it was created with.
    CalldoradoApplication.r(context).a.b().let {
        AppLovinManager.sdk
    } ?: run {
        // Do-not-sell is set to the negation of the flag read here.
        AppLovinPrivacySettings.setDoNotSell(
            !CalldoradoApplication.r(context).a.f().D, context
        )
        AppLovinPrivacySettings.setHasUserConsent(isUserConsent, context)
        AppLovinPrivacySettings.setIsAgeRestrictedUser(false, context)

        AdSettings.setDataProcessingOptions(arrayOf<String>())
        val settings = AppLovinSdkSettings(context).apply {

            // The formats not to retry, one comma-separated value, are set only when the retry flag
            // read above is false.
            if (!adRetryEnabled) {
                AppLogger.e(AppLovinManager.TAG, "initializeApplovin: disabling retries in applovin sdk")
                setExtraParameter("disable_auto_retry_ad_formats", "${MaxAdFormat.MREC.label},${MaxAdFormat.NATIVE.label}")
            }
            else AppLogger.e(AppLovinManager.TAG, "initializeApplovin: ad retry is enabled")

        }
        // The SDK key is read from the application's manifest meta-data
        val sdkKey: String? = try {
            // Any exception while reading the metadata, including a null metadata bundle, makes
            // the key null.
            val metaData: Bundle = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            metaData.get("cdo.applovin.sdk.key").toString()
        } catch (e: Exception) {
            null
        }
        //init applovin sdk
        AppLovinManager.sdk = AppLovinSdk.getInstance(sdkKey, settings, context)?.apply {
            mediationProvider = "max"
        }
        AppLovinManager.sdk?.settings?.setVerboseLogging(true)
    }

    AppLovinManager.sdk?.apply {

        // Both branches call onInitialized, either in the initializeSdk callback or directly, so
        // callers can wait on it in the same way.
        if (!isInitialized) initializeSdk {
            onInitialized?.invoke()
        }
        else {
            onInitialized?.invoke()
        }
    }
}
