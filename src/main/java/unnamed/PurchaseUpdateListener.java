/*
 * Serves both as the billing client's purchase-update listener and as its query-purchases response
 * listener, and sends both through one check. Only an OK response with a non-null purchase list
 * reaches manager.handlePurchases; any other answer is dropped without notice.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import engine.app.inapp.InAppBillingManager;

/** Hands the purchases of a billing flow or of a restore query to the manager's check. */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener, PurchasesResponseListener {
    private final InAppBillingManager manager;

    public PurchaseUpdateListener(InAppBillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        handle(result, purchases);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        handle(result, purchases);
    }

    private void handle(BillingResult result, List<Purchase> purchases) {
        // An OK result with an empty list still goes to the manager; any other response code, such
        // as a user cancel or an error, is ignored, whatever the list holds.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            manager.handlePurchases(purchases);
        }
    }
}
