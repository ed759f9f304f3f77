/*
 * Runs one deferred action on a single untyped target, choosing the action by the integer kind
 * fixed at construction. Kinds 0 through 10 each cast the target to one specific type and call one
 * method on it or pass it to one static helper. Any other kind treats the target as a Unity Ads
 * initialization listener and reports that initialization is complete.
 */
package unnamed

import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.installations.FirebaseInstallations
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.ads.operation.show.ShowOperationState
import java.util.concurrent.CountDownLatch

/**
 * The type that target must have depends on kind, and nothing checks it at construction. A
 * mismatch fails with ClassCastException only when run() is called.
 */
class AdSdkCallbackRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            1 -> (target as FirebaseInstallations).id
            2 -> {
                val latch = target as CountDownLatch
                // Each run lowers the latch count by one. A thread blocked in await() resumes once
                // the count reaches zero.
                latch.countDown()
            }
            3 -> LevelPlayNativeAd.d(target as LevelPlayNativeAd)
            4 -> com.ironsource.mediationsdk.testSuite.a_2.b(target as com.ironsource.mediationsdk.testSuite.a_2)
            5 -> com.ironsource.mediationsdk.testSuite.e.b.b(target as com.ironsource.mediationsdk.testSuite.e.b)
            6 -> com.ironsource.mediationsdk.testSuite.e.b.d(target as com.ironsource.sdk.controller.h)
            7 -> com.ironsource.mediationsdk.testSuite.e.b.b.b(target as com.ironsource.mediationsdk.testSuite.e.b.b)
            8 -> UnityAdsImplementation.a(target as IUnityAdsTokenListener)
            9 -> LoadOperationState.a(target as LoadOperationState)
            10 -> ShowOperationState.c(target as ShowOperationState)
            else -> (target as IUnityAdsInitializationListener).onInitializationComplete()
        }
    }
}
