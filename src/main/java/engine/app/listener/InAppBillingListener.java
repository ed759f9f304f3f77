/*
 * Implemented by the plans screen, which saves the purchases and thanks the user.
 */
package engine.app.listener;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

/** Told the purchases whose signature checked out. */
public interface InAppBillingListener {
    void onPurchasesVerified(ArrayList<Purchase> purchases);
}
