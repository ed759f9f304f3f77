/*
 * Holds one web address per mail provider in two sets: an inbox or sign-in address and a compose
 * address. Each is a mutable String field with a built-in default. Because every constructor
 * parameter has a default, Data() builds a fully populated instance. A caller can replace any
 * single address with a named argument or copy(...), and the rest keep their defaults. Among the
 * defaults, only the Gmail, Outlook and Yahoo compose addresses differ from their sign-in
 * counterparts; every other compose field repeats the matching sign-in value.
 */
package com.example.chatgpt.retrofit.responce.allmailurls

/**
 * As a data class, equals and hashCode cover all twenty-six addresses, so two instances are equal
 * only when every URL matches. Exchange and Microsoft share one default in both sets. The Yahoo
 * compose default ends in an empty body= query parameter, and the iCloud defaults end in an empty
 * id= parameter, so any text appended to them becomes that parameter's value.
 */
data class Data(
    var gmailLoginUrl:String="https://mail.google.com/mail/u/0/#inbox",
    var outlookLoginUrl:String="https://outlook.live.com/mail/0/",
    var yahooLoginUrl:String="https://in.mail.yahoo.com/d/folders/1",
    var exchangeLoginUrl:String="https://www.office.com/?auth=1",
    var icloudLoginUrl:String="https://www.icloud.com/?id=",
    var microsoftLoginUrl:String="https://www.office.com/?auth=1",
    var aoiMailLoginUrl:String="https://login.aol.com/?src=mail&client_id=YOUR_CLIENT_ID&crumb=YOUR_CRUMB&lang=en-GB&redirect_uri=https%3A%2F%2Foidc.mail.aol.com%2Fcallback&pspid=1197806870&activity=header-signin&done=https%3A%2F%2Fapi.login.aol.com%2Foauth2%2Fauthorize%3Factivity%3Dheader-signin%26client_id%3DYOUR_CLIENT_ID%26language%3Den-GB%26nonce%3DYOUR_NONCE%26pspid%3D1197806870%26redirect_uri%3Dhttps%253A%252F%252Foidc.mail.aol.com%252Fcallback%26response_type%3Dcode%26scope%3Dmail-r%2Bycal-w%2Bopenid%2Bopenid2%2Bmail-w%2Bmail-x%2Bsdps-r%2Bmsgr-w%26src%3Dmail%26state%3DYOUR_STATE",
    var mailLoginUrl:String="https://www.mail.com/premiumlogin/",
    var zohoLoginUrl:String="https://accounts.zoho.in/signin?servicename=ZohoHome&signupurl=https://www.zoho.com/signup.html",
    var protonLoginUrl:String="https://account.proton.me/login",
    var champLoginUrl:String="https://login.mailchimp.com/",
    var yandexLoginUrl:String="https://passport.yandex.com/auth?retpath=%2F%2Fyandex.com%2Fsupport%2Fmail%2Fauth.html",
    var gmxLoginUrl:String="https://www.gmx.com/",



    // compose

    var composeGmailLoginUrl:String="https://mail.google.com/mail/mu/mp/34/#co",
    var composeOutlookLoginUrl:String="https://outlook.live.com/mail/0/compose",
    var composeYahooLoginUrl:String="http://compose.mail.yahoo.com/?body=",
    var composeExchangeLoginUrl:String="https://www.office.com/?auth=1",
    var composeIcloudLoginUrl:String="https://www.icloud.com/?id=",
    var composeMicrosoftLoginUrl:String="https://www.office.com/?auth=1",
    var composeAoiMailLoginUrl:String="https://login.aol.com/?src=mail&client_id=YOUR_CLIENT_ID&crumb=YOUR_CRUMB&lang=en-GB&redirect_uri=https%3A%2F%2Foidc.mail.aol.com%2Fcallback&pspid=1197806870&activity=header-signin&done=https%3A%2F%2Fapi.login.aol.com%2Foauth2%2Fauthorize%3Factivity%3Dheader-signin%26client_id%3DYOUR_CLIENT_ID%26language%3Den-GB%26nonce%3DYOUR_NONCE%26pspid%3D1197806870%26redirect_uri%3Dhttps%253A%252F%252Foidc.mail.aol.com%252Fcallback%26response_type%3Dcode%26scope%3Dmail-r%2Bycal-w%2Bopenid%2Bopenid2%2Bmail-w%2Bmail-x%2Bsdps-r%2Bmsgr-w%26src%3Dmail%26state%3DYOUR_STATE",
    var composeMailLoginUrl:String="https://www.mail.com/premiumlogin/",
    var composeZohoLoginUrl:String="https://accounts.zoho.in/signin?servicename=ZohoHome&signupurl=https://www.zoho.com/signup.html",
    var composeProtonLoginUrl:String="https://account.proton.me/login",
    var composeChampLoginUrl:String="https://login.mailchimp.com/",
    var composeYandexLoginUrl:String="https://passport.yandex.com/auth?retpath=%2F%2Fyandex.com%2Fsupport%2Fmail%2Fauth.html",
    var composeGmxLoginUrl:String="https://www.gmx.com/",
)
