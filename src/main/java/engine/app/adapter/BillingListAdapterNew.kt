/*
 * Binds each Billing record to a purchase-plan row: price, trial and offer texts, an optional
 * offer image, a check box for the chosen row, and an active or dimmed look taken from the static
 * purchase flags in Slave. onBindViewHolder first draws the selection state from selectedPosition
 * and isPlanPurchased, then lets the billing_type switch override it for plans already owned, so
 * the order of those two steps decides the final look. Rows whose paid plan is active report their
 * position to the RecyclerViewClickListener during binding, and taps go to a
 * BillingItemClickListener built with this adapter, the row's Billing and its position.
 */
package engine.app.adapter

import android.content.Context
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import com.squareup.picasso.Picasso

import engine.app.listener.RecyclerViewClickListener
import engine.app.server.v2.Billing
import engine.app.server.v2.Slave

import java.util.ArrayList

import unnamed.BillingItemClickListener

/**
 * The adapter holds the caller's list itself, so getItemCount and every bind read whatever that
 * list holds at the time.
 */
class BillingListAdapterNew : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Index of the row drawn as chosen. It starts at 0, so the first row comes up checked unless
     * its plan is already active.
     */
    var selectedPosition = 0
    var context: Context
    /**
     * Gets onActivePlanPosition for each row of an active paid plan, once per bind, so it can fire
     * again whenever such a row is rebound.
     */
    var clickListener: RecyclerViewClickListener
    var billingList: ArrayList<Billing>
    constructor(context: Context, BillingList: ArrayList<Billing>, recyclerViewClickListener: RecyclerViewClickListener) : super() {
        this.context = context
        this.billingList = BillingList
        this.clickListener = recyclerViewClickListener
    }
    class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var proPriceText: TextView
        var subsPriceText: TextView
        var proTitleText: TextView
        var activeText: TextView
        var purchasedIcon: ImageView
        var planCheckBox: AppCompatCheckBox
        var planLayout: RelativeLayout
        init {
            purchasedIcon = itemView.findViewById(R.id.iv_purchased_icon)
            proPriceText= itemView.findViewById(R.id.tv_price_pro)
            proTitleText= itemView.findViewById(R.id.tv_pro_title)
            subsPriceText= itemView.findViewById(R.id.tv_price_subs)
            planCheckBox = itemView.findViewById(R.id.planPurchaseChk)
            planLayout = itemView.findViewById(R.id.rl_parentPro)
            activeText = itemView.findViewById(R.id.tv_active)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mHolder: CustomViewHolder = holder as CustomViewHolder
        val mPosition = position
        val billing = billingList[mPosition]
        // The offer image is loaded only when the offer status is on and a source is given;
        // otherwise no load is started for this row.
        if(billing.product_offer_status && !billing.product_offer_src.isNullOrEmpty()){
            Picasso.get().load(billing.product_offer_src).into(mHolder.purchasedIcon)
        }
        // The price may hold HTML and is reduced to plain text before the sub-text is appended
        // with one space, e.g. "<b>$4.99</b>" and "/month" give "$4.99 /month".
        mHolder.proPriceText.text = Html.fromHtml(billing!!.product_price).toString()+" "+billing.product_offer_sub_text
        // The trial line is shown only when its text is non-empty; otherwise it is removed from
        // the layout with GONE.
        if (billing!!.iap_product_trial_des.isNotEmpty() && billing!!.iap_product_trial_des.length > 0 && billing!!.iap_product_trial_des != "") {
            mHolder.subsPriceText.visibility = View.VISIBLE
            mHolder.subsPriceText.text = billing!!.iap_product_trial_des
        } else {
            mHolder.subsPriceText.visibility = View.GONE
        }
        if (billing!!.product_offer_text.isNotEmpty() && billing!!.product_offer_text.length > 0 && billing!!.product_offer_text!= "") {
            mHolder.proTitleText.visibility = View.VISIBLE
            mHolder.proTitleText.text = billing!!.product_offer_text
        } else {
            mHolder.proTitleText.visibility = View.GONE
        }
        // Selection pass. For the selected row, a plan not yet owned is checked on the highlighted
        // background, and an owned one is left unchecked. For example, with selectedPosition 0 and
        // a weekly plan there, while only IS_MONTHLY is set, row 0 shows as checked.
        mHolder.planCheckBox.isChecked = false
        if (mPosition == selectedPosition) {
            var isSame = false
            // billing_type must be non-null here, or the !! throws a NullPointerException.
            isSame =  isPlanPurchased(billing!!.billing_type!!)
            if (isSame==false) {
                mHolder.planCheckBox.isChecked = true
                mHolder.planLayout.setBackgroundResource(R.drawable.purchased_plan_bg)
            } else {
                mHolder.planCheckBox.isChecked = false
                mHolder.planLayout.setBackgroundResource(R.drawable.inapp_corner_color_unselect)
            }
        } else {
            mHolder.planCheckBox.isChecked = false
            mHolder.planLayout.setBackgroundResource(R.drawable.inapp_corner_color_unselect)
        }
        // Uses the position captured at bind time; the full refresh redraws every row, so only the
        // newly selected one shows as checked. A plan already owned, or any plan of a premium or
        // subscribed user, is not selected: a toast says so.
        holder.planLayout.setOnClickListener(BillingItemClickListener(this, billing, position, 1))
        // Override pass. An active plan gets the highlighted background, a hidden check box and
        // the active label. A plan is dimmed to half opacity when IS_PRO is set, or when any flag
        // after it in the order weekly, monthly, quarterly, halfYear, yearly is set. In the
        // example above, row 0 (weekly) is dimmed while the monthly row shows as active.
        when (billing.billing_type) {
            "pro" -> {
                if (Slave.IS_PRO){
                    mHolder.planLayout.setBackgroundResource(R.drawable.purchased_plan_bg)
                    mHolder.planCheckBox.visibility =  View.INVISIBLE
                    mHolder.activeText.visibility =  View.VISIBLE
                    clickListener!!.onActivePlanPosition(mPosition)
                }

            }
            "free" -> {
                // The free plan is marked active like the others but, unlike them, does not report
                // its position to clickListener.
                if (Slave.isFreePlanActive(context!!)){
                    mHolder.planLayout.setBackgroundResource(R.drawable.purchased_plan_bg)
                    mHolder.planCheckBox.visibility =  View.INVISIBLE
                    mHolder.activeText.visibility =  View.VISIBLE
                }
            }
            "weekly" -> {
                if (Slave.IS_WEEKLY){
                    mHolder.planLayout.setBackgroundResource(R.drawable.purchased_plan_bg)
                    mHolder.planCheckBox.visibility =  View.INVISIBLE
                    mHolder.activeText.visibility =  View.VISIBLE
                    clickListener!!.onActivePlanPosition(mPosition)
                }
                else if(Slave.IS_PRO||Slave.IS_MONTHLY||Slave.IS_QUARTERLY||Slave.IS_HALF_YEAR||Slave.IS_YEARLY) {
                    mHolder.planLayout.alpha = 0.5f
                }
            }
            "monthly" -> {
                if (Slave.IS_MONTHLY){
                    mHolder.planLayout.setBackgroundResource(R.drawable.purchased_plan_bg)
                    mHolder.planCheckBox.visibility =  View.INVISIBLE
                    mHolder.activeText.visibility =  View.VISIBLE
                    clickListener!!.onActivePlanPosition(mPosition)
                }
                else if(Slave.IS_PRO||Slave.IS_QUARTERLY||Slave.IS_HALF_YEAR||Slave.IS_YEARLY) {
                    mHolder.planLayout.alpha = 0.5f
                }
            }
            "quarterly" -> {
                if (Slave.IS_QUARTERLY){
                    mHolder.planLayout.setBackgroundResource(R.drawable.purchased_plan_bg)
                    mHolder.planCheckBox.visibility =  View.INVISIBLE
                    mHolder.activeText.visibility =  View.VISIBLE
                    clickListener!!.onActivePlanPosition(mPosition)
                }
                else if(Slave.IS_PRO||Slave.IS_HALF_YEAR||Slave.IS_YEARLY) {
                    mHolder.planLayout.alpha = 0.5f
                }
            }
            "halfYear" -> {
                if (Slave.IS_HALF_YEAR){
                    mHolder.planLayout.setBackgroundResource(R.drawable.purchased_plan_bg)
                    mHolder.planCheckBox.visibility =  View.INVISIBLE
                    mHolder.activeText.visibility =  View.VISIBLE
                    clickListener!!.onActivePlanPosition(mPosition)
                }
                else if(Slave.IS_PRO||Slave.IS_YEARLY) {
                    mHolder.planLayout.alpha = 0.5f
                }
            }
            "yearly" -> {
                if (Slave.IS_YEARLY){
                    mHolder.planLayout.setBackgroundResource(R.drawable.purchased_plan_bg)
                    mHolder.planCheckBox.visibility =  View.INVISIBLE
                    mHolder.activeText.visibility =  View.VISIBLE
                    clickListener!!.onActivePlanPosition(mPosition)
                } else if(Slave.IS_PRO) {
                    mHolder.planLayout.alpha = 0.5f
                }
            }
            else -> {
                // A billing type outside the known names is always drawn checked on the
                // corner_color background, whatever the selection pass set.
                mHolder.planLayout.setBackgroundResource(R.drawable.corner_color)
                mHolder.planCheckBox.isChecked = true
            }
        }

    }

    // Returns true when the plan of the given billing type is already active
    fun isPlanPurchased(billingType: String) : Boolean {
        var isSame = false
        // An unknown type, or a known type whose flag is off, falls through to false.
        when (billingType) {
            "pro" -> {
                if (Slave.IS_PRO)return true
            }
            "yearly" -> {
                if (Slave.IS_YEARLY)return true
            }
            "weekly" -> {
                if (Slave.IS_WEEKLY)return true
            }
            "monthly" -> {
                if (Slave.IS_MONTHLY)return true
            }
            "quarterly" -> {
                if (Slave.IS_QUARTERLY)return true
            }
            "halfYear" -> {
                if (Slave.IS_HALF_YEAR)return true
            }
            "free" -> {
                if (Slave.isFreePlanActive(context!!))return true
            }
        }
        return isSame

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed so the layout params of the row root apply.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_purchase_item_new, parent, false)
        return CustomViewHolder(view)
    }

    override fun getItemCount(): Int {
        return billingList.size
    }
}
