/*
 * Handles a click on one plan cell in the billing grid. While the user is neither premium nor
 * subscribed and the plan's type is not active, it forwards the click, highlights the cell and
 * stores the type as the adapter's selection. In every other case it only shows a toast.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import engine.app.adapter.BillingListAdapterGrid
import engine.app.server.v2.Billing
import engine.app.server.v2.Slave

class BillingGridClickListener(
    val adapter: BillingListAdapterGrid,
    val billingData: Billing,
    val position: Int,
    val holder: BillingListAdapterGrid.CustomViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (!Slave.isPremium && !Slave.isSubscribed) {
            if (!adapter.isPlanActive(billingData.billing_type)) {
                adapter.recyclerViewClickListener.onItemClicked(position, view)
                holder.parentLayout.setBackgroundResource(R.drawable.corner_color)
                adapter.selectedBillingType = billingData.billing_type
                // Rebinds every row so the adapter can render against the new selectedBillingType.
                adapter.notifyDataSetChanged()
                return
            }
        }

        Toast.makeText(adapter.context, "You are already a premium member", Toast.LENGTH_SHORT)
            .show()
    }

}
