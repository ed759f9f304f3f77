/*
 * Runs a Play Billing session. startConnection stores the SKU type and list, builds a new client
 * wired to purchaseListener, and connects through InAppBillingManager$1, which queries SKU details
 * and hands off to SkuDetailsCallback to buy or restore. Purchase lists given to handlePurchases
 * are filtered: pending ones are dropped, and the rest are checked against an RSA public key with
 * SHA1withRSA. Valid purchases that are not yet acknowledged get acknowledged, and all valid ones
 * go to the listener. The connection is ended after handling unless an acknowledgement was
 * started.
 */
package engine.app.inapp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import engine.app.listener.InAppBillingListener;
import engine.app.server.v2.Slave;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import unnamed.PurchaseUpdateListener;

public class InAppBillingManager {

    public final Context context;
    public final InAppBillingListener listener;

    /**
     * Set by startConnection and read by the setup callback when it builds the SKU details query.
     */
    public List<String> skus = new ArrayList<>();
    public String skuType = "";
    public final PurchaseUpdateListener purchaseListener = new PurchaseUpdateListener(this);

    /**
     * Null until startConnection runs, and handlePurchases and the callbacks use it without a null
     * check, so startConnection must come first.
     */
    public BillingClient billingClient;

    public InAppBillingManager(Context context, InAppBillingListener listener) {
        this.context = context;
        this.listener = listener;
    }


    /**
     * Checks each purchase and passes the ones that pass to the listener. Pending purchases and
     * purchases that fail verification are skipped and left out of the result.
     */
    public final void handlePurchases(List<Purchase> purchasesResult) {
        ArrayList<Purchase> purchases1 = new ArrayList<>();
        boolean acknowledging = false;
        for (Purchase purchase : purchasesResult) {
            Log.d("InAppBillingManager", "handlePurchases: item " + purchase);

            // purchaseState 4 marks a pending purchase
            int state = purchase.getPurchaseState() != Purchase.PurchaseState.PENDING ? 1 : 2;
            if (state == 1) {
                // token holds the purchase's original JSON, which is the signed data, and
                // purchaseData holds its Base64 signature.
                String token = purchase.getOriginalJson();
                String purchaseData = purchase.getSignature();

                boolean isValid = false;
                byte[] base64DecodedSig = null;

                // Verify the purchase signature against the app's public key
                if (TextUtils.isEmpty(token) || TextUtils.isEmpty(Slave.INAPP_PUBLIC_KEY) || TextUtils.isEmpty(purchaseData)) {
                    Log.e("IABUtil/Security", "Purchase verification failed: missing data.");
                } else {
                    PublicKey key = null;
                    try {
                        // The key is decoded again for each purchase. A bad key spec throws out of
                        // handlePurchases, so neither the listener call nor endConnection is
                        // reached for this batch.
                        byte[] decodedKey = Base64.decode(Slave.INAPP_PUBLIC_KEY, Base64.DEFAULT);
                        key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
                    } catch (NoSuchAlgorithmException e) {
                        throw new RuntimeException(e);
                    } catch (InvalidKeySpecException e) {
                        Log.e("IABUtil/Security", "Invalid key specification.");
                        throw new IllegalArgumentException(e);
                    }

                    try {
                        // A malformed signature leaves base64DecodedSig null, so the check below
                        // is skipped and the purchase counts as invalid.
                        base64DecodedSig = Base64.decode(purchaseData, Base64.DEFAULT);
                    } catch (IllegalArgumentException e) {
                        Log.e("IABUtil/Security", "Base64 decoding failed.");
                    }

                    if (base64DecodedSig != null) {
                        try {
                            Signature sig = Signature.getInstance("SHA1withRSA");
                            sig.initVerify(key);
                            // The signature is checked over the JSON bytes in the platform default
                            // charset, which is UTF-8 on Android.
                            sig.update(token.getBytes());
                            if (sig.verify(base64DecodedSig)) {
                                isValid = true;
                            } else {
                                Log.e("IABUtil/Security", "Signature verification failed.");
                            }
                        } catch (NoSuchAlgorithmException e) {
                            Log.e("IABUtil/Security", "NoSuchAlgorithmException.");
                        } catch (InvalidKeyException e) {
                            Log.e("IABUtil/Security", "Invalid key specification.");
                        } catch (SignatureException e) {
                            Log.e("IABUtil/Security", "Signature exception.");
                        }
                    }
                }

                if (!isValid) {
                    Log.d("InAppBillingManager", "handlePurchases: invalid purchase ");
                    continue;
                }
                // An already acknowledged purchase goes straight to the result without another
                // acknowledge call.
                if (!purchase.isAcknowledged()) {

                    String purchaseToken = purchase.getPurchaseToken();

                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                    // Acknowledgement is asynchronous, and the purchase is added to purchases1
                    // below without waiting for it to finish.
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, new androidx.privacysandbox.ads.adservices.java.internal.a_2(20, purchases1, purchase));
                    // Keeps the connection open so the pending acknowledgement can complete.
                    acknowledging = true;
                }

                Log.d("InAppBillingManager", "handlePurchases: save here to pref ");
                purchases1.add(purchase);
            }
        }
        // Called even when every purchase was pending or invalid, in which case the list is empty.
        listener.onPurchasesVerified(purchases1);

        // Runs only after every purchase in the batch has been checked and the listener has been
        // notified, and not while an acknowledgement still needs the connection.
        if (!acknowledging) {
            billingClient.endConnection();
        }
    }


    /**
     * The type and list are stored before connecting because the setup callback reads them from
     * the manager once the connection is ready.
     */
    public final void startConnection(String purchaseType, ArrayList<String> skuList, boolean restore) {
        skuType = purchaseType;
        skus = skuList;
        billingClient = BillingClient.newBuilder(context).setListener(purchaseListener).enablePendingPurchases().build();
        billingClient.startConnection(new InAppBillingManager$1(this, restore));
    }
}
