/*
 * Hosts a web mail sign-in or compose page in a WebView, choosing the URL from JSON stored in
 * preferences according to the login type and compose flag that the launching intent carries.
 * onCreate inflates the binding once, then calls initToolbar, initObject, initView and
 * initClickListener in that order. initToolbar reads the intent state that getWebUrl depends on,
 * and initObject supplies the preferences and cookie manager that initView uses. A loading
 * animation stays visible until CustomWebViewClient reports a finished page. Compose mode swaps
 * which of the two buttons is visible and shows a hint dialog, logout mode clears all cookies and
 * then closes the activity, and both buttons open AIEntryActivity.
 */
package com.brirofen.process

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.brirofen.utils.AppPreferences
import com.brirofen.utils.jsonToObject
import com.brirofen.utils.getLoginTypeFromActivity
import com.brirofen.utils.setLoginTypeIconAndText
import com.application.appsrc.utils.LoginType
import com.example.brirofen.databinding.WebViewLayoutBinding
import com.example.chatgpt.activity.AIEntryActivity
import com.example.chatgpt.retrofit.responce.allmailurls.Data
import com.example.chatgpt.retrofit.responce.allmailurls.DomainUrls
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import engine.app.openads.AppOpenAdsHandler
import unnamed.DialogClickListener

abstract class BaseProcessActivity: AppCompatActivity(), View.OnClickListener {

    /**
     * Inflated in onCreate and then reused; every access goes through ?., so each member tolerates
     * a null binding instead of throwing.
     */
    private var webViewBinding: WebViewLayoutBinding? = null

    /**
     * loginType, isComposePage, pageTitle and isLogout are all filled from the launching intent in
     * initToolbar; until then they hold the defaults shown here.
     */
    private var loginType: LoginType? = null
    private var pageTitle: String? = ""
    private var isComposePage = false
    private var isLogout = false
    /**
     * Both are created lazily in initObject; before that, the ?. calls on them skip their work
     * silently.
     */
    private var cookieManager: CookieManager? = null
    private var appPreferences: AppPreferences? = null

    /**
     * Returns the URL for the current loginType, choosing the compose variant when isComposePage
     * is set. For example, YAHOO_MAIL with isComposePage true returns composeYahooLoginUrl.
     */
    private fun getWebUrl(): String? {
        var loginUrl: String? = ""
        // If the key is missing, data is null, so every listed branch below yields null rather
        // than the initial empty string.
        val loginUrlData: String? = appPreferences?.sharedPreferences?.getString("login_url_data", null)
        val data: DomainUrls? = if (loginUrlData != null) (jsonToObject(
            DomainUrls::class.java, loginUrlData
        ) as DomainUrls?) else null

        val storedUrls: Data? = data?.data

        when(loginType) {

            LoginType.GOOGLE_MAIL -> {
                loginUrl = if(isComposePage) {
                    storedUrls?.composeGmailLoginUrl
                } else {
                    storedUrls?.gmailLoginUrl
                }
            }

            LoginType.OUTLOOK_MAIL -> {
                loginUrl = if(isComposePage) {
                    storedUrls?.composeOutlookLoginUrl
                } else {
                    storedUrls?.outlookLoginUrl
                }
            }

            LoginType.YAHOO_MAIL -> {
                loginUrl = if(isComposePage) {
                    storedUrls?.composeYahooLoginUrl
                } else {
                    storedUrls?.yahooLoginUrl
                }
            }

            LoginType.EXCHANGE_MAIL -> {
                loginUrl = if(isComposePage) {
                    storedUrls?.composeExchangeLoginUrl
                } else {
                    storedUrls?.exchangeLoginUrl
                }
            }

            LoginType.ICLOUD_MAIL -> {
                loginUrl = if(isComposePage) {
                    storedUrls?.composeIcloudLoginUrl
                } else {
                    storedUrls?.icloudLoginUrl
                }
            }

            LoginType.MICROSOFT_MAIL -> {
                loginUrl = if(isComposePage) {
                    storedUrls?.composeMicrosoftLoginUrl
                } else {
                    storedUrls?.microsoftLoginUrl
                }
            }

            LoginType.AOI_MAIL_MAIL -> {
                loginUrl = if(isComposePage) {
                    storedUrls?.composeAoiMailLoginUrl
                } else {
                    storedUrls?.aoiMailLoginUrl
                }
            }

            LoginType.MAIL_MAIL -> {
                loginUrl = if(isComposePage) {
                    storedUrls?.composeMailLoginUrl
                } else {
                    storedUrls?.mailLoginUrl
                }
            }

            LoginType.ZOHO_MAIL -> {
                loginUrl = if(isComposePage) {
                    storedUrls?.composeZohoLoginUrl
                } else {
                    storedUrls?.zohoLoginUrl
                }
            }

            LoginType.PROTON_MAIL -> {
                loginUrl = if(isComposePage) {
                    storedUrls?.composeProtonLoginUrl
                } else {
                    storedUrls?.protonLoginUrl
                }
            }

            LoginType.CHAMP_MAIL -> {
                loginUrl = if(isComposePage) {
                    storedUrls?.composeChampLoginUrl
                } else {
                    storedUrls?.champLoginUrl
                }
            }

            LoginType.YANDEX_MAIL -> {
                loginUrl = if(isComposePage) {
                    storedUrls?.composeYandexLoginUrl
                } else {
                    storedUrls?.yandexLoginUrl
                }
            }

            LoginType.GMX_MAIL -> {
                loginUrl = if(isComposePage) {
                    storedUrls?.composeGmxLoginUrl
                } else {
                    storedUrls?.gmxLoginUrl
                }
            }

            else -> {}
        }
        // Only a null or unlisted loginType reaches this point with the empty string still in
        // place.
        return loginUrl
    }

    private fun initClickListener() {

        webViewBinding?.also { binding ->
            binding.generateAiEmail.setOnClickListener(this)
            binding.saveMail.setOnClickListener(this)
        }
    }

    /**
     * Creates only what is still null, so repeated calls keep the existing instances.
     */
    private fun initObject() {
        if (cookieManager == null)
            cookieManager = CookieManager.getInstance()

        if (appPreferences == null)
            appPreferences = AppPreferences.getInstance(this)
    }

    private fun initToolbar() {
        // A value from getLoginTypeFromActivity that is not a LoginType becomes null here.
        loginType = getLoginTypeFromActivity() as? LoginType
        isComposePage = intent.getBooleanExtra("is_compose_page", false)
        pageTitle = intent.getStringExtra("profile_name")
        isLogout = intent.getBooleanExtra("isLogout", false)

        webViewBinding?.toolbarLayout?.also { toolbar ->
            loginType?.let {
                toolbar.title.setLoginTypeIconAndText(loginType = it)
            } ?: return
            // Assigned after the login-type call, so the intent's profile_name is the text that
            // remains, even when it is null.
            toolbar.title.text = pageTitle
            toolbar.backButton.setOnClickListener { webViewBinding?.also { onBackPressed() } }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {

        webViewBinding?.also { binding ->
            binding.webView.settings.javaScriptEnabled = true
            // Hides the loading animation shown in onCreate once any page finishes; the Boolean
            // passed in is ignored.
            binding.webView.webViewClient = CustomWebViewClient { webViewBinding?.animation?.visibility = View.GONE }

            val siteUrl: String? = getWebUrl()
            // A null URL falls back to loading the empty string.
            binding.webView.loadUrl(siteUrl ?: "")


            cookieManager?.setAcceptThirdPartyCookies(binding.webView, true)

            // In logout mode, clearWebView wipes all cookies and finishes the activity once the
            // removal completes.
            if (isLogout) {
                clearWebView()
            }
        }
        // Runs even when the binding is null, because the call sits outside the also block.
        showHintDialog()
    }

    @SuppressLint("InflateParams")
    private fun showHintDialog() {

        // Compose mode shows the save button in place of the AI button and blocks on a hint
        // dialog.
        if (isComposePage) {
            webViewBinding?.generateAiEmail?.visibility = View.GONE
            webViewBinding?.saveMail?.visibility = View.VISIBLE

            val dialogView = LayoutInflater.from(this).inflate(R.layout.copy_and_past_layout, null, false)

            // Every view of the dialog layout is required; the first missing one is reported
            var missingId = R.id.dialog_icon
            if (ViewBindings.findChildViewById<AppCompatImageView>(dialogView, R.id.dialog_icon) != null) {
                missingId = R.id.dialog_title
                if (ViewBindings.findChildViewById<AppCompatTextView>(dialogView, R.id.dialog_title) != null) {
                    missingId = R.id.ok_go_it
                    val okGotIt = ViewBindings.findChildViewById<LinearLayout>(dialogView, R.id.ok_go_it)
                    if (okGotIt != null) {
                        missingId = R.id.title
                        if (ViewBindings.findChildViewById<AppCompatTextView>(dialogView, R.id.title) != null) {
                            val materialAlertDialogBuilder = MaterialAlertDialogBuilder(this)
                            // The cast requires the inflated layout's root to be a
                            // ConstraintLayout; any other root type throws ClassCastException.
                            materialAlertDialogBuilder.setView(dialogView as ConstraintLayout)
                            materialAlertDialogBuilder.background = ContextCompat.getDrawable(this, R.drawable.black_card_view_bg)

                            materialAlertDialogBuilder.create().also { dialog ->
                                dialog.setCancelable(false)
                                okGotIt.setOnClickListener(DialogClickListener(dialog, 0))
                                dialog.show()
                            }
                            return
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(missingId))
        } else {
            // Outside compose mode no dialog appears, and only the AI button is visible.
            webViewBinding?.generateAiEmail?.visibility = View.VISIBLE
            webViewBinding?.saveMail?.visibility = View.GONE
        }
    }

    private fun clearWebView() {
        // The callback runs after removal finishes and receives a Boolean that is only logged;
        // finishing the page waits for this callback.
        cookieManager?.removeAllCookies {
            Log.d("BaseProcessActivity", "clearWebView A14 : $it")
            finishPage()
        }
    }

    override fun onBackPressed() {

        // Cleared before any back navigation, whether that navigation moves back in web history or
        // leaves the activity.
        AppOpenAdsHandler.canShowAppOpenAd = false
        val webView = webViewBinding?.webView

        // Back first steps through the WebView's history; only when no history remains does the
        // activity handle the press, which normally closes it.
        if (webView?.canGoBack() == true) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View?) {

        // Matches the clicked view's id against the binding's two button ids; clicks on any other
        // view do nothing.
        when (view?.id) {
            webViewBinding?.generateAiEmail?.id -> {
                AppOpenAdsHandler.canShowAppOpenAd = false
                startActivity(Intent(this, AIEntryActivity::class.java))
            }

            webViewBinding?.saveMail?.id -> {
                AppOpenAdsHandler.canShowAppOpenAd = false
                // Same destination as the AI button, with history_page set to true.
                startActivity(Intent(this, AIEntryActivity::class.java).putExtra("history_page", true))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.statusbar_color)

        // Inflates only when no binding exists yet, so each instance keeps a single binding.
        webViewBinding ?: run {
            webViewBinding = WebViewLayoutBinding.inflate(layoutInflater)
        }

        // Stays visible until CustomWebViewClient's callback hides it after a page finishes.
        webViewBinding?.animation?.visibility = View.VISIBLE
        setContentView(webViewBinding?.root)

        // initToolbar must run before initView because getWebUrl reads the loginType and
        // isComposePage that it sets; initObject must also come first, since otherwise
        // appPreferences is null and no URL is found.
        initToolbar()
        initObject()
        initView()
        initClickListener()
    }

    private fun finishPage() {
        finish()
    }

    companion object {
        /** ClickDispatcher 0, the toolbar back button's listener form: acts as the system back. */
        @JvmStatic
        fun onToolbarBackClick(activity: BaseProcessActivity, view: View) {
            activity.onBackPressed()
        }

        /** The hint dialog's "Ok, got it" closes it (DialogClickListener 0). */
        @JvmStatic
        fun dismissHintDialog(dialog: androidx.appcompat.app.AlertDialog?, view: View?) {
            dialog?.dismiss()
        }
    }

}
