/*
 * Connects the billing setup step to the SKU details query. When setup succeeds, it builds a query
 * from the manager's SKU list and type and sends the reply to a SkuDetailsCallback along with the
 * restore flag. On failure it shows a toast only when buying.
 */
package engine.app.inapp;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import android.widget.Toast;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

class InAppBillingManager$1 implements BillingClientStateListener {
   /**
    * When true, the flow restores owned purchases instead of buying, and the flag is passed
    * unchanged to SkuDetailsCallback.
    */
   public final boolean restore;
   public final InAppBillingManager manager;

   /**
    * A disconnect is ignored and no reconnect is tried, so a dropped connection ends the flow
    * until startConnection builds a new client.
    */
   @Override
   public final void onBillingServiceDisconnected() {
   }

   public InAppBillingManager$1(InAppBillingManager manager, boolean restore) {
      this.manager = manager;
      this.restore = restore;
   }

   @Override
   public final void onBillingSetupFinished(@NotNull BillingResult setupResponse) {
      // Any response code other than 0 (no store here) ends the flow unpaid, with a note to the user
      // when buying; a restore ends quietly.
      if (setupResponse.getResponseCode() == 0) {
         ArrayList<String> arrayList = new ArrayList<>(manager.skus);
         SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
         builder.setSkusList(new ArrayList<>(arrayList));
         // skuType starts as an empty string, so this throws only when a null type was given to
         // startConnection or set directly on the field.
         if (manager.skuType == null) {
            throw new IllegalArgumentException("SKU type must be set");
         }

         SkuDetailsParams params = builder.setType(manager.skuType).build();
         manager.billingClient.querySkuDetailsAsync(params, new SkuDetailsCallback(this, restore));
      } else if (!restore) {
         Toast.makeText(manager.context, R.string.billing_unavailable, Toast.LENGTH_LONG).show();
      }
   }
}
