/*
 * Turns a click on one of the dashboard's mail-provider login buttons into an analytics event and
 * a login confirmation for that provider. The listener is built with the fragment and an integer
 * mode. onClick switches on that mode, logs a provider-specific event on the fragment, then asks
 * the same fragment to open its login confirmation with the matching LoginType and false. Nothing
 * is kept between clicks, so each click repeats both steps.
 */
package unnamed

import android.view.View
import com.brirofen.ui.fragment.DashBoardFragment
import com.application.appsrc.utils.LoginType
import engine.app.analytics.logFragmentEvent

class LoginButtonClickListener(val fragment: DashBoardFragment, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Modes 0 to 11 each name one provider. Any other value, such as 12 or -1, falls through
        // to the Proton branch, so an out-of-range mode still opens a login instead of doing
        // nothing. For example, mode 4 logs the Outlook event and opens LoginType.OUTLOOK_MAIL.
        when (mode) {
            0 -> {
                // In every branch the event is logged before the confirmation opens.
                fragment.logFragmentEvent("DASHBOARD_PAGE_GMAIL_LOGIN_BUTTON")
                fragment.openLoginConfirmation(LoginType.GOOGLE_MAIL, false)
            }
            1 -> {
                fragment.logFragmentEvent("DASHBOARD_PAGE_MAIL_CHAMP_LOGIN_BUTTON")
                fragment.openLoginConfirmation(LoginType.CHAMP_MAIL, false)
            }
            2 -> {
                fragment.logFragmentEvent("DASHBOARD_PAGE_YANDEX_LOGIN_BUTTON")
                fragment.openLoginConfirmation(LoginType.YANDEX_MAIL, false)
            }
            3 -> {
                fragment.logFragmentEvent("DASHBOARD_PAGE_GMX_LOGIN_BUTTON")
                fragment.openLoginConfirmation(LoginType.GMX_MAIL, false)
            }
            4 -> {
                fragment.logFragmentEvent("DASHBOARD_PAGE_OUTLOOK_LOGIN_BUTTON")
                fragment.openLoginConfirmation(LoginType.OUTLOOK_MAIL, false)
            }
            5 -> {
                fragment.logFragmentEvent("DASHBOARD_PAGE_YAHOO_LOGIN_BUTTON")
                fragment.openLoginConfirmation(LoginType.YAHOO_MAIL, false)
            }
            6 -> {
                fragment.logFragmentEvent("DASHBOARD_PAGE_EXCHANGE_LOGIN_BUTTON")
                fragment.openLoginConfirmation(LoginType.EXCHANGE_MAIL, false)
            }
            7 -> {
                fragment.logFragmentEvent("DASHBOARD_PAGE_ICLOUD_LOGIN_BUTTON")
                fragment.openLoginConfirmation(LoginType.ICLOUD_MAIL, false)
            }
            8 -> {
                fragment.logFragmentEvent("DASHBOARD_PAGE_MICROSOFT_LOGIN_BUTTON")
                fragment.openLoginConfirmation(LoginType.MICROSOFT_MAIL, false)
            }
            9 -> {
                fragment.logFragmentEvent("DASHBOARD_PAGE_AOI_MAIL_LOGIN_BUTTON")
                fragment.openLoginConfirmation(LoginType.AOI_MAIL_MAIL, false)
            }
            10 -> {
                fragment.logFragmentEvent("DASHBOARD_PAGE_MAIL_COM_LOGIN_BUTTON")
                fragment.openLoginConfirmation(LoginType.MAIL_MAIL, false)
            }
            11 -> {
                fragment.logFragmentEvent("DASHBOARD_PAGE_ZOHO_LOGIN_BUTTON")
                fragment.openLoginConfirmation(LoginType.ZOHO_MAIL, false)
            }
            else -> {
                fragment.logFragmentEvent("DASHBOARD_PAGE_PROTON_LOGIN_BUTTON")
                fragment.openLoginConfirmation(LoginType.PROTON_MAIL, false)
            }
        }
    }
}
