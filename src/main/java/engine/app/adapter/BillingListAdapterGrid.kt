/*
 * Shows a grid of billing plans in a RecyclerView and reflects both the user's current selection
 * and any plan already owned. onCreateViewHolder inflates each cell, CustomViewHolder looks up its
 * child views once, and onBindViewHolder fills them from one Billing entry. Binding then reads the
 * static plan flags in Slave to set each cell's background, disable overlay, title and tint.
 * selectedBillingType is the shared state compared on every bind. Binding the selected cell, when
 * its plan is not active, calls recyclerViewClickListener.onItemClicked just as a tap would. Taps
 * go through a BillingGridClickListener built with this adapter, the item, its position and the
 * holder.
 */
package engine.app.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import com.squareup.picasso.Picasso
import engine.app.listener.RecyclerViewClickListener
import engine.app.server.v2.Billing
import engine.app.server.v2.Slave
import java.util.ArrayList
import unnamed.BillingGridClickListener
import unnamed.logDebugWithTag

class BillingListAdapterGrid(
    var context: Context,
    var billingList: ArrayList<Billing>,
    var recyclerViewClickListener: RecyclerViewClickListener
) :
    RecyclerView.Adapter<BillingListAdapterGrid.CustomViewHolder>() {
    /**
     * Starts as "yearly", so on first display the yearly cell is highlighted and reported to the
     * listener unless that plan is already active. Cells already on screen only pick up a new
     * value when they are bound again.
     */
    var selectedBillingType: String = "yearly"

    /**
     * Maps a billing type string to its Slave flag, and "free" is checked through
     * Slave.isFreePlanActive with the context. Matching is exact, so any other string returns
     * false, for example "Yearly" or "year".
     */
    fun isPlanActive(billingType: String): Boolean {
        return when (billingType) {
            "weekly" -> Slave.IS_WEEKLY
            "monthly" -> Slave.IS_MONTHLY
            "quarterly" -> Slave.IS_QUARTERLY
            "halfYear" -> Slave.IS_HALF_YEAR
            "yearly" -> Slave.IS_YEARLY
            "pro" -> Slave.IS_PRO
            "free" -> Slave.isFreePlanActive(context)
            else -> false
        }
    }

    // This function is for binding the fetched data to the views
    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val currentItem = billingList[position]
        val product_price = currentItem.product_price
        // The price text may contain HTML markup, which is parsed and reduced to plain text before
        // it is shown.
        holder.priceText.text = Html.fromHtml(product_price).toString()
        holder.titleText.text = currentItem.product_offer_text
        holder.subtitleText.text = currentItem.button_sub_text
        holder.subscriptionPriceText.text = currentItem.product_offer_sub_text
        logDebugWithTag(
            StringBuilder().append("updateData A13 :  ").append(currentItem.product_offer_status).append(' '),
            currentItem.product_offer_src,
            "CustomViewHolder"
        )
        if (currentItem.product_offer_status) {
            holder.offerImage.visibility = View.VISIBLE
            // With a null or empty source, the image view is still made visible but no new image
            // is loaded into it.
            if (currentItem.product_offer_src != null && currentItem.product_offer_src != "") {
                Picasso.get().load(currentItem.product_offer_src).into(holder.offerImage)
            }
        } else {
            // INVISIBLE, not GONE, so the cell keeps its layout space whether or not an offer is
            // shown.
            holder.offerImage.visibility = View.INVISIBLE
        }

        // A new listener is attached on every bind, so it always holds the position and holder of
        // the latest bind.
        holder.parentLayout.setOnClickListener(
            BillingGridClickListener(
                this,
                currentItem,
                position,
                holder
            )
        )


        // The highlight needs both conditions: the cell's type equals selectedBillingType and that
        // plan is not already owned. Because onItemClicked runs inside binding, every rebind of
        // this cell reports it to the listener again.
        if (selectedBillingType == currentItem.billing_type) {
            if (!isPlanActive(currentItem.billing_type)) {
                holder.parentLayout.setBackgroundResource(R.drawable.corner_color)
                recyclerViewClickListener.onItemClicked(position,holder.parentLayout);
            } else {
                holder.parentLayout.setBackgroundResource(R.drawable.inapp_corner_color_unselect)
            }
        }else{
            holder.parentLayout.setBackgroundResource(R.drawable.inapp_corner_color_unselect)
        }
        // Plans rank as weekly < monthly < quarterly < halfYear < yearly < pro. A cell gets the
        // disable overlay when any higher plan is owned, and the owned plan's own cell shows
        // "Active Plan" with its offer image hidden. For example, if only IS_YEARLY is true, the
        // weekly through halfYear cells show disableView, the yearly cell reads "Active Plan", and
        // the pro cell keeps its bound text.
        val billingType = billingList[position].billing_type
        // A missing or unknown billing type falls through to the unselected background
        when (billingType) {
            "weekly" -> if (Slave.IS_PRO || Slave.IS_YEARLY || Slave.IS_HALF_YEAR || Slave.IS_QUARTERLY || Slave.IS_MONTHLY) {
                holder.disableView.visibility = View.VISIBLE
            } else if (Slave.IS_WEEKLY) {
                holder.titleText.text = "Active Plan"
                holder.disableView.visibility = View.GONE
                holder.offerImage.visibility = View.INVISIBLE
                holder.purchaseView.backgroundTintList = ContextCompat.getColorStateList(context,R.color.inapp_active)
            }

            "monthly" -> if (Slave.IS_PRO || Slave.IS_YEARLY || Slave.IS_HALF_YEAR || Slave.IS_QUARTERLY) {
                holder.disableView.visibility = View.VISIBLE
            } else if (Slave.IS_MONTHLY) {
                holder.titleText.text = "Active Plan"
                holder.disableView.visibility = View.GONE
                holder.offerImage.visibility = View.INVISIBLE
                holder.purchaseView.backgroundTintList = ContextCompat.getColorStateList(context,R.color.inapp_active)
            }

            "quarterly" -> if (Slave.IS_PRO || Slave.IS_YEARLY || Slave.IS_HALF_YEAR) {
                holder.disableView.visibility = View.VISIBLE
            } else if (Slave.IS_QUARTERLY) {
                holder.titleText.text = "Active Plan"
                holder.disableView.visibility = View.GONE
                holder.offerImage.visibility = View.INVISIBLE
            }

            "halfYear" -> {
                if (Slave.IS_PRO || Slave.IS_YEARLY) {
                    holder.disableView.visibility = View.VISIBLE
                } else if (Slave.IS_HALF_YEAR) {
                    holder.titleText.text = "Active Plan"
                    holder.disableView.visibility = View.GONE
                    holder.offerImage.visibility = View.INVISIBLE
                    holder.purchaseView.backgroundTintList = ContextCompat.getColorStateList(context,R.color.inapp_active)
                }
            }

            "yearly" -> if (Slave.IS_PRO) {
                holder.disableView.visibility = View.VISIBLE
            } else if (Slave.IS_YEARLY) {
                holder.titleText.text = "Active Plan"
                holder.disableView.visibility = View.GONE
                holder.offerImage.visibility = View.INVISIBLE
                holder.purchaseView.backgroundTintList = ContextCompat.getColorStateList(context,R.color.inapp_active)
            }

            "pro" -> {
                if (Slave.IS_PRO) {
                    holder.titleText.text = "Active Plan"
                    holder.offerImage.visibility = View.INVISIBLE
                    holder.purchaseView.backgroundTintList = ContextCompat.getColorStateList(context,R.color.inapp_active)
                }

            }

            "free" -> if (!Slave.isFreePlanActive(context)) {
                holder.button.visibility = View.GONE
            }
            else->{
                holder.parentLayout.setBackgroundResource(R.drawable.inapp_corner_color_unselect)
            }
        }
    }

    // This function is for creating the layout for each item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        // The view is inflated without a parent, so the root gets no LayoutParams at inflation.
        // RecyclerView's layout manager gives it default ones when the view is attached.
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_purchase_item_grid, null)
        return CustomViewHolder(itemView)
    }

    // This function returns the size of the arraylist i.e. size of the arraylist
    override fun getItemCount(): Int {
        return billingList.size
    }

    // This is ViewHolder class which extends RecyclerView.ViewHolder
    class CustomViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        /**
         * Each lookup runs once per holder, and the holder is reused for every later bind of a
         * recycled cell.
         */
        var priceText: TextView = view.findViewById(R.id.tv_price_pro)
        var titleText: TextView = view.findViewById(R.id.tv_pro_title)
        var subtitleText: TextView = view.findViewById(R.id.tv_pro_subtitle)
        var subscriptionPriceText: TextView = view.findViewById(R.id.tv_price_subs)
        var offerImage: ImageView = view.findViewById(R.id.iv_offer_pro)
        var purchaseView: View = view.findViewById(R.id.viewPurchase)
        var disableView: ImageView = view.findViewById(R.id.viewDisable)
        var button: Button = view.findViewById(R.id.btn_pro)
        var parentLayout: RelativeLayout = view.findViewById(R.id.rl_parentPro)
    }
}
