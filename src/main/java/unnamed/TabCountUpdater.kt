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
        // Kinds do not follow the layout order. For example, kind 3 writes exchangeTitle and
        // kind 6 writes aoiTitle. Any kind outside 0..6 writes the mail.com title in mailTitle.
        when (kind) {
            // With three items the title is the provider string followed by " (3)". An empty list
            // shows the plain string with no count. If binding is null, nothing is set.
            0 -> fragment.binding?.gmailTitle?.text =
                if (items.size > 0) "${activity.getString(R.string.gmail)} (${items.size})" else activity
                    .getString(
                        R.string.gmail
                    ).toString()

            1 -> fragment.binding?.outlookTitle?.text =
                if (items.size > 0) "${activity.getString(R.string.outlook)} (${items.size})" else activity.getString(
                    R.string.outlook
                ).toString()

            2 -> fragment.binding?.yahooTitle?.text =
                if (items.size > 0) "${activity.getString(R.string.yahoo)} (${items.size})" else activity.getString(
                    R.string.yahoo
                ).toString()

            3 -> fragment.binding?.exchangeTitle?.text =
                if (items.size > 0) "${activity.getString(R.string.exchange)} (${items.size})" else activity.getString(
                    R.string.exchange
                ).toString()

            4 -> fragment.binding?.icloudeTitle?.text =
                if (items.size > 0) "${activity.getString(R.string.icloud_mail)} (${items.size})" else activity.getString(
                    R.string.icloud_mail
                ).toString()

            5 -> fragment.binding?.microsoftTitle?.text =
                if (items.size > 0) "${activity.getString(R.string.microsoft)} (${items.size})" else activity.getString(
                    R.string.microsoft
                ).toString()

            6 -> fragment.binding?.aoiTitle?.text =
                if (items.size > 0) "${activity.getString(R.string.aoi_mail)} (${items.size})" else activity.getString(
                    R.string.aoi_mail
                ).toString()

            else -> fragment.binding?.mailTitle?.text =
                if (items.size > 0) "${activity.getString(R.string.mail_com)} (${items.size})" else activity.getString(
                    R.string.mail_com
                ).toString()
        }
    }
}
