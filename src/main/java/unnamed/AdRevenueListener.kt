/*
 * Turns each AppLovin paid-revenue callback into an "ad_impression" event sent through
 * IntentUtil.e with the firebase broadcast type; both kind branches build the same bundle.
 */
package unnamed

import android.content.Context
import androidx.core.os.bundleOf
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.calldorado.util.IntentUtil

class AdRevenueListener(val context: Context, val kind: Int) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        when (kind) {
            // The network name "AdMob" in any letter case is reported as "admob" and other names
            // pass unchanged; negative revenue becomes 0.0, so -0.5 is sent as 0.0 while 0.25
            // stays 0.25; currency is always USD.
            0 -> IntentUtil.e(
                context, "ad_impression", IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase, null, bundleOf(
                    "ad_platform" to "appLovin",
                    "ad_source" to if (ad.networkName.equals("admob", true)) "admob" else ad.networkName,
                    "ad_format" to ad.format.label,
                    "ad_unit_name" to ad.adUnitId,
                    "value" to if (ad.revenue < 0) 0.0 else ad.revenue,
                    "currency" to "USD"
                )
            )
            else -> IntentUtil.e(
                context, "ad_impression", IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase, null, bundleOf(
                    "ad_platform" to "appLovin",
                    "ad_source" to if (ad.networkName.equals("admob", true)) "admob" else ad.networkName,
                    "ad_format" to ad.format.label,
                    "ad_unit_name" to ad.adUnitId,
                    "value" to if (ad.revenue < 0) 0.0 else ad.revenue,
                    "currency" to "USD"
                )
            )
        }
    }
}
