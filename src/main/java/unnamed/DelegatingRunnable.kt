/*
 * Runs one of a fixed set of calls chosen by an integer opcode, so a single Runnable type can be
 * posted to handlers or executors for many different targets. Most opcodes forward the target and
 * argument to a static helper, and a few call a method on the target directly. Opcode 24 decodes
 * the app icon on whichever thread runs it, then posts a new instance with opcode 25 to the main
 * looper to deliver the bitmap, so those two opcodes work as a pair. Opcode 28 runs a runnable and
 * then a latch-based follow-up.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.ad_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.mediation.adapters.NimbusMediationAdapter
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.applovin.sdk.AppLovinPostbackListener
import com.calldorado.Calldorado
import com.calldorado.util.AppUtils
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch

/**
 * Runs one fixed call chosen by opcode, casting callTarget and callArgument to that call's parameter types. A
 * mismatched pair throws ClassCastException when run, not when constructed.
 */
class DelegatingRunnable(val opcode: Int, val callTarget: Any?, val callArgument: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Opcodes are matched exactly. Any value not listed, including negatives and anything
        // above 28, falls to the last branch, which casts for a native-ad error call.
        when (opcode) {
            // Opcodes 0 through 23 and the last branch cast to nullable types, so a null target or
            // argument reaches the helper instead of failing here; how null is then handled is up
            // to the helper.
            0 -> AppLovinAdServiceImpl.a(
                callTarget as AppLovinAdServiceImpl?,
                callArgument as com.applovin.impl.adview.activity.b.a_2?
            )
            1 -> com.applovin.impl.sdk.a.b.b(callTarget as com.applovin.impl.sdk.a.b?, callArgument as WebView?)
            2 -> com.applovin.impl.sdk.a.b.f(callTarget as com.applovin.impl.sdk.a.b?, callArgument as String?)
            3 -> com.applovin.impl.sdk.aa.a(callTarget as com.applovin.impl.sdk.aa?, callArgument as GetTopicsRequest?)
            4 -> ad_2.b(callTarget as ad_2?, callArgument as WeakReference<*>?)
            5 -> com.applovin.impl.sdk.ae.d(callTarget as com.applovin.impl.sdk.ae?, callArgument as String?)
            6 -> com.applovin.impl.sdk.ae.a(callTarget as com.applovin.impl.sdk.ae?, callArgument as WebView?)
            7 -> com.applovin.impl.sdk.e.q.a(callTarget as com.applovin.impl.sdk.e.q?, callArgument as Runnable?)
            8 -> com.applovin.impl.sdk.j.i(callTarget as com.applovin.impl.sdk.j?, callArgument as View?)
            9 -> com.applovin.impl.sdk.m.b(callTarget as com.applovin.impl.sdk.m?, callArgument as Activity?)
            10 -> com.applovin.impl.sdk.m.a(callTarget as com.applovin.impl.sdk.m?, callArgument as String?)
            11 -> com.applovin.impl.sdk.nativeAd.e.a(
                callTarget as com.applovin.impl.sdk.nativeAd.e?,
                callArgument as AppLovinNativeAdImpl?
            )
            // The argument must be a boxed Long. An Int such as 5 fails the cast with
            // ClassCastException, while 5L passes.
            12 -> com.applovin.impl.sdk.u.a(callTarget as com.applovin.impl.sdk.u?, callArgument as Long?)
            13 -> com.applovin.impl.sdk.utils.f.a(callTarget as com.applovin.impl.sdk.utils.f?, callArgument as Runnable?)
            // Here the target is an ImageView and the argument a Bitmap, not an owner object
            // paired with a value.
            14 -> com.applovin.impl.sdk.utils.l.b(callTarget as ImageView?, callArgument as Bitmap?)
            // Opcodes 15 to 20 all take a listener as the target and pass the ad, native ad,
            // string or error given as the argument to it.
            15 -> com.applovin.impl.sdk.utils.m.D(callTarget as AppLovinAdVideoPlaybackListener?, callArgument as AppLovinAd?)
            16 -> com.applovin.impl.sdk.utils.m.j(callTarget as AppLovinAdClickListener?, callArgument as AppLovinAd?)
            17 -> com.applovin.impl.sdk.utils.m.H(callTarget as AppLovinNativeAdEventListener?, callArgument as AppLovinNativeAd?)
            18 -> com.applovin.impl.sdk.utils.m.B(callTarget as AppLovinAdDisplayListener?, callArgument as String?)
            19 -> com.applovin.impl.sdk.utils.m.N(callTarget as AppLovinPostbackListener?, callArgument as String?)
            20 -> com.applovin.impl.sdk.utils.m.Q(callTarget as AppLovinNativeAdLoadListener?, callArgument as AppLovinError?)
            21 -> com.applovin.impl.sdk.utils.u.a(callTarget as Context?, callArgument as String?)
            22 -> AppLovinAdapterAdViewListener.a(callTarget as AppLovinAdapterAdViewListener?, callArgument as AppLovinAd?)
            23 -> NimbusMediationAdapter.NimbusAdapterAdViewListener.a(
                callTarget as NimbusMediationAdapter.NimbusAdapterAdViewListener?,
                callArgument as AppLovinAd?
            )
            24 -> {
                // Decodes the app icon and hands it to the callback on the main thread
                val context = callTarget as Context?
                val callback = callArgument as AppUtils.IconLoadedAsyncCallback?
                val iconBmp: Bitmap = try {
                    // Any exception thrown while reading or decoding the bytes is caught below and
                    // ends in the fallback bitmap.
                    val logoByte = AppUtils.c(context)
                    val logoDecodedBmp = BitmapFactory.decodeByteArray(logoByte, 0, logoByte.size)
                    if (logoDecodedBmp != null) {
                        // A decoded icon is always rescaled to 100 by 100 with filtering, whatever
                        // its source size. For example, a 512 by 512 logo becomes 100 by 100.
                        Bitmap.createScaledBitmap(logoDecodedBmp, 100, 100, true)
                    } else {
                        AppLogger.e("Util", "xmlAttributes.getLogo() logoDecodeBmp is null!")
                        null
                    }
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    null
                } ?: run {
                    // This is reached when decoding returned null or threw, and an error event is
                    // recorded before the fallback is built.
                    Calldorado.d(context, "wic_app_icon_load_error")
                    var bmp = BitmapFactory.decodeByteArray(ByteArray(0), 0, 0, BitmapFactory.Options())
                    // If the decode above yields no bitmap, a blank 100 by 100 ARGB_8888 bitmap is
                    // created, so the callback gets the same size as on the normal path.
                    if (bmp == null) {
                        bmp = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
                    }
                    bmp
                }
                // Delivery is reposted as opcode 25 on the main looper, so the callback runs on
                // the main thread whichever thread ran this branch.
                Handler(Looper.getMainLooper()).post(DelegatingRunnable(25, callback, iconBmp))
            }
            // Unlike the other branches, callTarget is cast to a non-null type here, so a null callback
            // throws instead of being skipped.
            25 -> (callTarget as AppUtils.IconLoadedAsyncCallback).a(callArgument as Bitmap?)
            // Reports the job as finished with needsReschedule set to false, so the scheduler does
            // not retry it.
            26 -> (callTarget as JobInfoSchedulerService).jobFinished(callArgument as JobParameters?, false)
            // These raw generic casts are why the method suppresses unchecked warnings. Key and
            // value types are not checked at run time.
            27 -> (callTarget as RemovalListener<Any?, Any?>).onRemoval(
                callArgument as RemovalNotification<Any?, Any?>?
            )
            28 -> {
                val runnable = callTarget as Runnable
                val latch = callArgument as CountDownLatch
                // The runnable runs first, and the latch-based follow-up runs only after it
                // returns. If the runnable throws, the follow-up is skipped.
                runnable.run()
                AdSdkCallbackRunnable(latch, 2).run()
            }
            else -> LevelPlayNativeAd.b(callTarget as LevelPlayNativeAd?, callArgument as IronSourceError?)
        }
    }
}
