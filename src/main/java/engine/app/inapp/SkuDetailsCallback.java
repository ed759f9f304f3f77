package engine.app.inapp;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.internal.play_billing.zzu;

import java.util.ArrayList;

import unnamed.DebugLog;
import unnamed.PurchaseUpdateListener;

public final class SkuDetailsCallback implements SkuDetailsResponseListener {

    public final InAppBillingManager$1 setupListener;
    public final boolean restore;

    public SkuDetailsCallback(InAppBillingManager$1 setupListener, boolean restore) {
        this.setupListener = setupListener;
        this.restore = restore;
    }


    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, ArrayList skuDetailsList) {
        // A null or empty details list ends the flow silently, in both restore and purchase mode.
        if (skuDetailsList != null && skuDetailsList.size() > 0) {
            Log.d("InAppBillingManager", DebugLog.newBuilder("onSkuDetailsResponse: ").append(billingResult.a).append(" ").append(skuDetailsList.size()).toString());

            if (restore) {
                // Restoring only re-queries the owned purchases
                setupListener.manager.billingClient.queryPurchasesAsync(setupListener.manager.skuType, new PurchaseUpdateListener(setupListener.manager));
            } else {
                // A separate billing flow is launched for each SKU returned, each with a one-item
                // details list.
                for (SkuDetails skuDetails : (ArrayList<SkuDetails>) skuDetailsList) {
                    Log.d("InAppBillingManager", "onSkuDetailsResponse: " + skuDetails);

                    InAppBillingManager manager = setupListener.manager;

                    BillingFlowParams.Builder builder = new BillingFlowParams.Builder(0);

                    ArrayList<SkuDetails> ar = new ArrayList<>();
                    ar.add(skuDetails);

                    builder.a = ar;

                    boolean gaveContent = !ar.isEmpty();
                    if (!gaveContent) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    if (!gaveContent) {
                        throw null;
                    }
                    if (builder.a.contains(null)) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                    if (builder.a.size() > 1) {
                        SkuDetails firstDetails = (SkuDetails) builder.a.get(0);
                        String type = firstDetails.a();
                        ArrayList typeList = builder.a;
                        int size = typeList.size();
                        for (int i = 0; i < size; i++) {
                            SkuDetails otherDetails = (SkuDetails) typeList.get(i);
                            // Play Pass subscriptions are exempt from the same-type rule and the
                            // same-package rule.
                            if (!type.equals("play_pass_subs") && !otherDetails.a().equals("play_pass_subs")
                                    && !type.equals(otherDetails.a())) {
                                throw new IllegalArgumentException("SKUs should have the same type.");
                            }
                        }
                        String packageName = firstDetails.b.optString("packageName");
                        ArrayList packageList = builder.a;
                        int packageCount = packageList.size();
                        for (int i = 0; i < packageCount; i++) {
                            SkuDetails otherDetails = (SkuDetails) packageList.get(i);
                            if (!type.equals("play_pass_subs") && !otherDetails.a().equals("play_pass_subs")
                                    && !packageName.equals(otherDetails.b.optString("packageName"))) {
                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                            }
                        }
                    }

                    BillingFlowParams params = new BillingFlowParams(0);
                    // Set from whether the first SKU has a non-empty packageName.
                    params.a = gaveContent && !((SkuDetails) builder.a.get(0)).b.optString("packageName").isEmpty();
                    params.b = null;
                    params.c = null;
                    BillingFlowParams.SubscriptionUpdateParams.Builder sdpBuilder = builder.b;
                    boolean oldPurchaseGiven;
                    // No old purchase token or id and no external transaction id is supplied, so
                    // both flags are false.
                    if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {
                        oldPurchaseGiven = false;
                    } else {
                        oldPurchaseGiven = true;
                    }
                    boolean externalIdGiven = !TextUtils.isEmpty(null);
                    if (oldPurchaseGiven && externalIdGiven) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    // With no old purchase information, the flow continues only when the "a" flag
                    // on builder.b is set. Otherwise this throws.
                    if (!sdpBuilder.a && !oldPurchaseGiven && !externalIdGiven) {
                        throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                    }

                    BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams(0);
                    updateParams.a = null;
                    updateParams.c = 0;
                    updateParams.d = 0;
                    updateParams.b = null;
                    params.d = updateParams;
                    ArrayList detailsList = builder.a;
                    params.f = detailsList != null ? new ArrayList<>(detailsList) : new ArrayList<>();
                    params.g = false;
                    params.e = zzu.zzk();

                    // manager.context must be an Activity, or this cast throws ClassCastException.
                    Log.d("InAppBillingManager", "launchBillingFlow: " + manager.billingClient.launchBillingFlow((Activity) manager.context, params).a);
                }
            }
        }
    }

}
