/*
 * Runnable that defers one call picked by kind, casting target and argument to the types that call
 * expects. Kinds 0 to 4 forward to static helpers on ironSource test-suite and Unity Ads classes;
 * any other kind scrolls a billing activity's RecyclerView.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.mediationsdk.testSuite.a_2
import com.ironsource.mediationsdk.testSuite.e.b
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import engine.app.inapp.BillingListActivityNew

class DispatchRunnable(
        val kind: Int, val target: Any,  val argument: Any) : Runnable {

        override fun run() {
            when (kind) {
                0 -> a_2.c(target as a_2, argument as TestSuiteActivity)
                1 -> b.c(target as b, argument as String)
                2 -> BiddingBaseManager.a(target as BiddingBaseManager, argument as String)
                3 -> ShowOperationState.a(target as ShowOperationState, argument as UnityAds.UnityAdsShowCompletionState)
                4 -> ShowOperationState.b(target as ShowOperationState, argument as String)
                else -> {
                    val activity = target as BillingListActivityNew
                    val recyclerView = argument as RecyclerView
                    // Example: 4 items scroll to position 3, while 1 or 0 items do nothing; a null
                    // billingList makes the !! throw inside the try, so the error is printed
                    // instead of escaping run.
                    try {
                        // Scroll to the last billing item when there is more than one
                        if (activity.billingList?.size!! > 1) {
                            recyclerView.smoothScrollToPosition(activity.billingList!!.size - 1)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
    }
}
