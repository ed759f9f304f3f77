/*
 * Names the mail providers to sign in with; it is Serializable so a value can ride in an Intent
 * extra.
 */
package com.application.appsrc.utils

import java.io.Serializable

/** The 13 mail providers; the when blocks and the account flags go by this order. */
enum class LoginType : Serializable {
    GOOGLE_MAIL, OUTLOOK_MAIL, YAHOO_MAIL, EXCHANGE_MAIL, ICLOUD_MAIL, MICROSOFT_MAIL, AOI_MAIL_MAIL,
    MAIL_MAIL, ZOHO_MAIL, PROTON_MAIL, CHAMP_MAIL, YANDEX_MAIL, GMX_MAIL
}
