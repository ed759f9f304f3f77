/*
 * Handles the SKU details reply for the flow that InAppBillingManager$1 started. When at least one
 * SKU comes back, a restore re-queries owned purchases of the manager's SKU type through a new
 * PurchaseUpdateListener. A purchase instead launches a billing flow for each returned SKU from
 * the manager's context. A null or empty list does nothing.
 */
package engine.app.inapp;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import unnamed.DebugLog;
import unnamed.PurchaseUpdateListener;

public final class SkuDetailsCallback implements SkuDetailsResponseListener {

    /**
     * Used only to reach its manager.
     */
    public final InAppBillingManager$1 setupListener;
    public final boolean restore;

    public SkuDetailsCallback(InAppBillingManager$1 setupListener, boolean restore) {
        this.setupListener = setupListener;
        this.restore = restore;
    }


    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // The response code is only logged, so whether anything happens depends solely on the list
        // being non-empty.
        if (skuDetailsList != null && skuDetailsList.size() > 0) {
            Log.d("InAppBillingManager", DebugLog.newBuilder("onSkuDetailsResponse: ").append(billingResult.getResponseCode()).append(" ").append(skuDetailsList.size()).toString());

            if (restore) {
                // Restoring only re-queries the owned purchases
                setupListener.manager.billingClient.queryPurchasesAsync(setupListener.manager.skuType, new PurchaseUpdateListener(setupListener.manager));
            } else {
                // Each returned SKU gets its own launchBillingFlow call, so two SKUs give two
                // launches.
                for (SkuDetails skuDetails : skuDetailsList) {
                    Log.d("InAppBillingManager", "onSkuDetailsResponse: " + skuDetails);

                    InAppBillingManager manager = setupListener.manager;

                    BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();

                    // The manager's context must be an Activity, or this cast throws
                    // ClassCastException. The launch result code is only logged.
                    Log.d("InAppBillingManager", "launchBillingFlow: " + manager.billingClient.launchBillingFlow((Activity) manager.context, params).getResponseCode());
                }
            }
        }
    }

}
