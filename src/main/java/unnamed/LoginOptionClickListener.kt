package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.application.appsrc.utils.LoginType
import com.example.chatgpt.chat.ui.DomainBottomSheetFragment
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import engine.app.analytics.logFragmentEvent

/**
 * kind picks the action. 0–3 and 6–13 log an event and report a login type. 4 only dismisses. 5
 * shares clipboard text. Any other value reports PROTON_MAIL.
 */
class LoginOptionClickListener(val fragment: DomainBottomSheetFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {

            // Each login branch logs first, then invokes the callback, then dismisses.
            0 -> {
                logFragmentEvent(fragment, "DASHBOARD_PAGE_GMAIL_LOGIN_BUTTON")
                fragment.loginTypeCallback.invoke(LoginType.GOOGLE_MAIL)
                fragment.dismiss()
            }

            1 -> {
                logFragmentEvent(fragment, "DASHBOARD_PAGE_MAIL_CHAMP_LOGIN_BUTTON")
                fragment.loginTypeCallback.invoke(LoginType.CHAMP_MAIL)
                fragment.dismiss()
            }

            2 -> {
                logFragmentEvent(fragment, "DASHBOARD_PAGE_YANDEX_LOGIN_BUTTON")
                fragment.loginTypeCallback.invoke(LoginType.YANDEX_MAIL)
                fragment.dismiss()
            }

            3 -> {
                logFragmentEvent(fragment, "DASHBOARD_PAGE_GMX_LOGIN_BUTTON")
                fragment.loginTypeCallback.invoke(LoginType.GMX_MAIL)
                fragment.dismiss()
            }

            4 -> {
                fragment.dismiss()
            }

            5 -> {
                // Share the current clipboard text
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                // Needs an attached fragment, because a null context fails the non-null cast.
                val clipboard = fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // An empty clipboard gives a null extra, so the share sheet opens without text.
                sharingIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    clipboard.primaryClip?.getItemAt(0)?.text?.toString()
                )

                fragment.startActivity(Intent.createChooser(sharingIntent, fragment.getString(R.string.app_name)))
                fragment.dismiss()
            }

            6 -> {
                logFragmentEvent(fragment, "DASHBOARD_PAGE_OUTLOOK_LOGIN_BUTTON")
                fragment.loginTypeCallback.invoke(LoginType.OUTLOOK_MAIL)
                fragment.dismiss()
            }

            7 -> {
                logFragmentEvent(fragment, "DASHBOARD_PAGE_YAHOO_LOGIN_BUTTON")
                fragment.loginTypeCallback.invoke(LoginType.YAHOO_MAIL)
                fragment.dismiss()
            }

            8 -> {
                logFragmentEvent(fragment, "DASHBOARD_PAGE_EXCHANGE_LOGIN_BUTTON")
                fragment.loginTypeCallback.invoke(LoginType.EXCHANGE_MAIL)
                fragment.dismiss()
            }

            9 -> {
                logFragmentEvent(fragment, "DASHBOARD_PAGE_ICLOUD_LOGIN_BUTTON")
                fragment.loginTypeCallback.invoke(LoginType.ICLOUD_MAIL)
                fragment.dismiss()
            }

            10 -> {
                logFragmentEvent(fragment, "DASHBOARD_PAGE_MICROSOFT_LOGIN_BUTTON")
                fragment.loginTypeCallback.invoke(LoginType.MICROSOFT_MAIL)
                fragment.dismiss()
            }

            11 -> {
                logFragmentEvent(fragment, "DASHBOARD_PAGE_AOI_MAIL_LOGIN_BUTTON")
                fragment.loginTypeCallback.invoke(LoginType.AOI_MAIL_MAIL)
                fragment.dismiss()
            }

            12 -> {
                logFragmentEvent(fragment, "DASHBOARD_PAGE_MAIL_COM_LOGIN_BUTTON")
                fragment.loginTypeCallback.invoke(LoginType.MAIL_MAIL)
                fragment.dismiss()
            }

            13 -> {
                logFragmentEvent(fragment, "DASHBOARD_PAGE_ZOHO_LOGIN_BUTTON")
                fragment.loginTypeCallback.invoke(LoginType.ZOHO_MAIL)
                fragment.dismiss()
            }

            else -> {
                logFragmentEvent(fragment, "DASHBOARD_PAGE_PROTON_LOGIN_BUTTON")
                fragment.loginTypeCallback.invoke(LoginType.PROTON_MAIL)
                fragment.dismiss()
            }
        }
    }
}
