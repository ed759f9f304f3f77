/*
 * Adapts task continuations, a failure listener, an HTTP event-listener factory, an
 * SDK-initialization listener, a completion listener and a native-ad-loaded listener onto one
 * class, with each method casting target to the type it needs. The largest path is
 * onNativeAdLoaded with opcode 2. It stores the ad on its loader, inflates a native-ad layout,
 * picks a text color from the configured background by a contrast check, fills and registers the
 * asset views, and swaps the result into the loader's container. A target of the wrong type fails
 * with ClassCastException only when the matching method runs.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.calldorado.CalldoradoApplication
import com.calldorado.android.databinding.CdoNativeAdLayout2Binding
import com.calldorado.util.ViewUtil
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.play.core.tasks.OnFailureListener
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import engine.app.listener.InAppReviewListener
import java.util.concurrent.CountDownLatch
import kotlin.jvm.functions.Function0
import okhttp3.Call
import okhttp3.EventListener

/**
 * One adapter for several callback interfaces. target holds whatever object each method needs, and
 * opcode chooses the path only in then(Task) and onNativeAdLoaded. The other methods ignore it.
 */
@Suppress("UNCHECKED_CAST")
class MultiCallbackHandler(val target: Any?, val opcode: Int) : Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, OnFailureListener, EventListener.Factory, AppLovinSdk.SdkInitializationListener, OnCompleteListener<Any?>, NativeAd.OnNativeAdLoadedListener {

    /**
     * Opcode 0 treats target as a CountDownLatch, and any other opcode treats it as a Task.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (opcode) {
            // The non-null assertion throws NullPointerException if target is null, and the result
            // of this continuation is always null.
            0 -> { (target as CountDownLatch?)!!.countDown(); null }
            else -> FirebaseRemoteConfig.h(target as Task<Any?>?, task)
        }
    }

    override fun then(result: Any?): Task<Any?> {
        // Ignores opcode. The target must be a fetch response, and the incoming result is cast to
        // a config container.
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse?, result as ConfigContainer?) as Task<Any?>
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (opcode) {
            2 -> {
                val loader = target as BiddingNativeAd
                // A loader that is already destroyed gets the ad destroyed at once, and nothing is
                // shown.
                if (loader.destroyed) {
                    nativeAd.destroy()
                } else {
                    // The ad is stored before the layout is built, because every later field read
                    // goes through loader.nativeAd.
                    loader.nativeAd = nativeAd
                    val adContainer = loader.adContainer
                    val provider = nativeAd.responseInfo?.mediationAdapterClassName
                    DebugLog.appendAndLog(
                        StringBuilder().append("displayNativeAd: parent = ").append(adContainer)
                            .append(", native = ").append(nativeAd).append(", provider = "),
                        provider, "BiddingAdLoader"
                    )
                    val inflater = loader.adContainer.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val binding = DataBindingUtil.inflate<CdoNativeAdLayout2Binding>(
                        inflater, R.layout.cdo_native_ad_layout_2, null, false
                    )
                    // Falls back to opaque black if any step of the lookup chain yields null.
                    val backgroundColor = CalldoradoApplication.r(loader.k)?.h()?.c(loader.k) ?: Color.BLACK
                    var textColor = Color.BLACK
                    // Only fully opaque colors are accepted. For example, 0x80000000 has alpha 128
                    // and throws, while the black default passes.
                    if (Color.alpha(backgroundColor) != 255) {
                        throw IllegalArgumentException(
                            DebugLog.builder("background can not be translucent: #")
                                .append(Integer.toHexString(backgroundColor)).toString()
                        )
                    }
                    // White text is used when it contrasts enough with the background
                    val foregroundLuminance = ColorUtils.calculateLuminance(
                        if (Color.alpha(Color.WHITE) < 255) ColorUtils.compositeColors(Color.WHITE, backgroundColor) else Color.WHITE
                    ) + 0.05
                    val backgroundLuminance = ColorUtils.calculateLuminance(backgroundColor) + 0.05
                    // This is a contrast ratio against white, whose luminance is 1.0 + 0.05 =
                    // 1.05. A black background gives 1.05 / 0.05 = 21, which selects white text. A
                    // white background gives 1.0 and keeps black. White wins whenever background
                    // luminance is below 1.05 / 1.5 - 0.05 = 0.65.
                    if (Math.max(foregroundLuminance, backgroundLuminance) /
                        Math.min(foregroundLuminance, backgroundLuminance) > 1.5
                    ) {
                        textColor = Color.WHITE
                    }

                    binding.nativeTemplate1TitleTv.text = loader.nativeAd?.headline
                    binding.nativeTemplateRoot.setHeadlineView(binding.nativeTemplate1TitleTv)
                    // The advertiser view is registered only when there is advertiser text.
                    // Otherwise it is hidden and left unregistered.
                    if (!loader.nativeAd?.advertiser.isNullOrEmpty()) {
                        binding.nativeTemplate1SponsoredTv.text = loader.nativeAd?.advertiser
                        binding.nativeTemplateRoot.setAdvertiserView(binding.nativeTemplate1SponsoredTv)
                    } else {
                        binding.nativeTemplate1SponsoredTv.visibility = View.GONE
                    }
                    binding.nativeTemplate1BodyTv.text = loader.nativeAd?.body
                    binding.nativeTemplateRoot.setBodyView(binding.nativeTemplate1BodyTv)
                    binding.nativeTemplate1CtaBtn.text = loader.nativeAd?.callToAction
                    binding.nativeTemplate1CtaBtn.setTextColor(textColor)

                    // Darker shade of the background for the pressed state
                    val pressedColor = try {
                        // Each channel is scaled by 0.7 and rounded, so (200, 100, 50) becomes
                        // (140, 70, 35) with alpha kept. The cap of 255 is never reached because
                        // the factor is below 1.
                        Color.argb(
                            Color.alpha(backgroundColor),
                            Math.min(Math.round(Color.red(backgroundColor) * 0.7f), 255),
                            Math.min(Math.round(Color.green(backgroundColor) * 0.7f), 255),
                            Math.min(Math.round(Color.blue(backgroundColor) * 0.7f), 255)
                        )
                    } catch (e: Exception) {
                        backgroundColor
                    }
                    // The pressed state is added before the empty state set. An empty set matches
                    // every state, so adding it first would hide the pressed color.
                    val drawable = StateListDrawable()
                    drawable.addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(pressedColor))
                    drawable.addState(IntArray(0), ColorDrawable(backgroundColor))
                    binding.nativeTemplate1CtaBtn.background = drawable
                    binding.nativeTemplateRoot.setCallToActionView(binding.nativeTemplate1CtaBtn)

                    val mediaContent = loader.nativeAd?.mediaContent
                    // The media view is registered only when the ad has media content.
                    if (mediaContent != null) {
                        binding.nativeTemplate1Media.setMediaContent(mediaContent)
                        binding.nativeTemplateRoot.setMediaView(binding.nativeTemplate1Media)
                    }
                    ViewUtil.c(binding.nativeTemplateDfpAttributionTv.background, backgroundColor)
                    binding.nativeTemplateDfpAttributionTv.setTextColor(textColor)
                    // Responses served through the AdMob adapter class drop the top spacer view.
                    if (loader.nativeAd?.responseInfo?.mediationAdapterClassName ==
                        "com.google.ads.mediation.admob.AdMobAdapter"
                    ) {
                        AppLogger.e("BiddingAdLoader", "buildNativeLayout: DFP layout")
                        binding.nativeTemplateTopSpaceView.visibility = View.GONE
                    }
                    // Binds the ad only after every asset view above has been registered on the
                    // root.
                    loader.nativeAd?.let { binding.nativeTemplateRoot.setNativeAd(it) }
                    // Clears the container first, so repeated loads replace the shown ad instead
                    // of stacking.
                    loader.adContainer.removeAllViews()
                    loader.adContainer.addView(binding.root)
                }
            }
            else -> NativeAdLoader.handleNativeAdLoaded(target as NativeAdLoader?, nativeAd)
        }
    }

    override fun create(call: Call): EventListener {
        // Every call gets the same EventListener instance held in target.
        return target as EventListener
    }

    override fun onComplete(it: Task<Any?>) {
        // Logs the same line whatever the task's outcome and does not inspect the task.
        AppLogger.e("CdoRemoteConfig", "fetch: variant = 4")
    }

    /**
     * The exception is not inspected; target must be the review listener that is told of the
     * failure.
     */
    override fun onFailure(exception: Exception) {
        (target as InAppReviewListener).onReviewFailed()
    }

    /**
     * target may be null, in which case initialization completes with no action.
     */
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration?) {
        val callback = target as Function0<Unit>?
        callback?.invoke()
    }
}
