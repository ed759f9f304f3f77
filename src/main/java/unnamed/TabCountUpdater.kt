package unnamed

import android.widget.TextView
import com.brirofen.ui.activity.MainActivity
import com.brirofen.ui.fragment.DashBoardFragment
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R

/**
 * items is read only for its size. Its elements are never used.
 */
class TabCountUpdater(
    val fragment: DashBoardFragment,
    val items: List<*>,
    val activity: MainActivity,
    val kind: Int
) : Runnable {
    // Shows the account count next to the provider title selected by kind
    override fun run() {
        // Kinds do not map to title slots in order. For example, kind 3 writes secondTitle and
        // kind 6 writes firstTitle. Any kind outside 0..6 writes the mail.com title in fifthTitle.
        when (kind) {
            // With three items the title is the provider string followed by " (3)". An empty list
            // shows the plain string with no count. If binding is null, nothing is set.
            0 -> fragment.binding?.thirdTitle?.text =
                if (items.size > 0) "${activity.getString(R.string.gmail)} (${items.size})" else activity
                    .getString(
                        R.string.gmail
                    ).toString()

            1 -> fragment.binding?.seventhTitle?.text =
                if (items.size > 0) "${activity.getString(R.string.outlook)} (${items.size})" else activity.getString(
                    R.string.outlook
                ).toString()

            2 -> fragment.binding?.eighthTitle?.text =
                if (items.size > 0) "${activity.getString(R.string.yahoo)} (${items.size})" else activity.getString(
                    R.string.yahoo
                ).toString()

            3 -> fragment.binding?.secondTitle?.text =
                if (items.size > 0) "${activity.getString(R.string.exchange)} (${items.size})" else activity.getString(
                    R.string.exchange
                ).toString()

            4 -> fragment.binding?.fourthTitle?.text =
                if (items.size > 0) "${activity.getString(R.string.icloud_mail)} (${items.size})" else activity.getString(
                    R.string.icloud_mail
                ).toString()

            5 -> fragment.binding?.sixthTitle?.text =
                if (items.size > 0) "${activity.getString(R.string.microsoft)} (${items.size})" else activity.getString(
                    R.string.microsoft
                ).toString()

            6 -> fragment.binding?.firstTitle?.text =
                if (items.size > 0) "${activity.getString(R.string.aoi_mail)} (${items.size})" else activity.getString(
                    R.string.aoi_mail
                ).toString()

            else -> fragment.binding?.fifthTitle?.text =
                if (items.size > 0) "${activity.getString(R.string.mail_com)} (${items.size})" else activity.getString(
                    R.string.mail_com
                ).toString()
        }
    }
}
