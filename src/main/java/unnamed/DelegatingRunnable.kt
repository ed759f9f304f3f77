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
 * Runs one fixed call chosen by opcode, casting obj1 and obj2 to that call's parameter types. A
 * mismatched pair throws ClassCastException when run, not when constructed.
 */
class DelegatingRunnable(val opcode: Int, val obj1: Any?, val obj2: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Opcodes 0 to 28 have their own branches. Any other value falls through to the
        // LevelPlayNativeAd call.
        when (opcode) {
            0 -> AppLovinAdServiceImpl.a(
                obj1 as AppLovinAdServiceImpl?,
                obj2 as com.applovin.impl.adview.activity.b.a_2?
            )
            1 -> com.applovin.impl.sdk.a.b.b(obj1 as com.applovin.impl.sdk.a.b?, obj2 as WebView?)
            2 -> com.applovin.impl.sdk.a.b.f(obj1 as com.applovin.impl.sdk.a.b?, obj2 as String?)
            3 -> com.applovin.impl.sdk.aa.a(obj1 as com.applovin.impl.sdk.aa?, obj2 as GetTopicsRequest?)
            4 -> ad_2.b(obj1 as ad_2?, obj2 as WeakReference<*>?)
            5 -> com.applovin.impl.sdk.ae.d(obj1 as com.applovin.impl.sdk.ae?, obj2 as String?)
            6 -> com.applovin.impl.sdk.ae.a(obj1 as com.applovin.impl.sdk.ae?, obj2 as WebView?)
            7 -> com.applovin.impl.sdk.e.q.a(obj1 as com.applovin.impl.sdk.e.q?, obj2 as Runnable?)
            8 -> com.applovin.impl.sdk.j.i(obj1 as com.applovin.impl.sdk.j?, obj2 as View?)
            9 -> com.applovin.impl.sdk.m.b(obj1 as com.applovin.impl.sdk.m?, obj2 as Activity?)
            10 -> com.applovin.impl.sdk.m.a(obj1 as com.applovin.impl.sdk.m?, obj2 as String?)
            11 -> com.applovin.impl.sdk.nativeAd.e.a(
                obj1 as com.applovin.impl.sdk.nativeAd.e?,
                obj2 as AppLovinNativeAdImpl?
            )
            12 -> com.applovin.impl.sdk.u.a(obj1 as com.applovin.impl.sdk.u?, obj2 as Long?)
            13 -> com.applovin.impl.sdk.utils.f.a(obj1 as com.applovin.impl.sdk.utils.f?, obj2 as Runnable?)
            14 -> com.applovin.impl.sdk.utils.l.b(obj1 as ImageView?, obj2 as Bitmap?)
            15 -> com.applovin.impl.sdk.utils.m.D(obj1 as AppLovinAdVideoPlaybackListener?, obj2 as AppLovinAd?)
            16 -> com.applovin.impl.sdk.utils.m.j(obj1 as AppLovinAdClickListener?, obj2 as AppLovinAd?)
            17 -> com.applovin.impl.sdk.utils.m.H(obj1 as AppLovinNativeAdEventListener?, obj2 as AppLovinNativeAd?)
            18 -> com.applovin.impl.sdk.utils.m.B(obj1 as AppLovinAdDisplayListener?, obj2 as String?)
            19 -> com.applovin.impl.sdk.utils.m.N(obj1 as AppLovinPostbackListener?, obj2 as String?)
            20 -> com.applovin.impl.sdk.utils.m.Q(obj1 as AppLovinNativeAdLoadListener?, obj2 as AppLovinError?)
            21 -> com.applovin.impl.sdk.utils.u.a(obj1 as Context?, obj2 as String?)
            22 -> AppLovinAdapterAdViewListener.a(obj1 as AppLovinAdapterAdViewListener?, obj2 as AppLovinAd?)
            23 -> NimbusMediationAdapter.NimbusAdapterAdViewListener.a(
                obj1 as NimbusMediationAdapter.NimbusAdapterAdViewListener?,
                obj2 as AppLovinAd?
            )
            24 -> {
                // Decodes the app icon and hands it to the callback on the main thread
                val context = obj1 as Context?
                val callback = obj2 as AppUtils.IconLoadedAsyncCallback?
                val iconBmp: Bitmap = try {
                    // Any exception while fetching or decoding the bytes is caught and becomes
                    // null, which sends control to the fallback below.
                    val logoByte = AppUtils.c(context)
                    val logoDecodedBmp = BitmapFactory.decodeByteArray(logoByte, 0, logoByte.size)
                    if (logoDecodedBmp != null) {
                        // The icon is always scaled to 100x100, whatever its decoded size.
                        Bitmap.createScaledBitmap(logoDecodedBmp, 100, 100, true)
                    } else {
                        AppLogger.e("Util", "xmlAttributes.getLogo() logoDecodeBmp is null!")
                        null as Bitmap?
                    }
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    null as Bitmap?
                } ?: run {
                    // On failure the error is reported and a bitmap is still produced. If that
                    // decode returns null, a blank 100x100 ARGB_8888 bitmap is used, so the
                    // callback never receives null from this branch.
                    Calldorado.d(context, "wic_app_icon_load_error")
                    var bmp = BitmapFactory.decodeByteArray(ByteArray(0), 0, 0, BitmapFactory.Options())
                    if (bmp == null) {
                        bmp = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
                    }
                    bmp
                }
                // Decoding runs on whatever thread runs opcode 24. The result is delivered through
                // opcode 25 on the main looper.
                Handler(Looper.getMainLooper()).post(DelegatingRunnable(25, callback, iconBmp))
            }
            // Unlike the other branches, obj1 is cast to a non-null type here, so a null callback
            // throws instead of being skipped.
            25 -> (obj1 as AppUtils.IconLoadedAsyncCallback).a(obj2 as Bitmap?)
            26 -> (obj1 as JobInfoSchedulerService).jobFinished(obj2 as JobParameters?, false)
            27 -> (obj1 as RemovalListener<Any?, Any?>).onRemoval(
                obj2 as RemovalNotification<Any?, Any?>?
            )
            // Both objects must be non-null. The runnable runs first, then AdSdkCallbackRunnable
            // with the latch, on the same thread.
            28 -> {
                val runnable = obj1 as Runnable
                val latch = obj2 as CountDownLatch
                runnable.run()
                AdSdkCallbackRunnable(latch, 2).run()
            }
            else -> LevelPlayNativeAd.b(obj1 as LevelPlayNativeAd?, obj2 as IronSourceError?)
        }
    }
}
