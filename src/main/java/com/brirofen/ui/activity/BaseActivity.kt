/*
 * An abstract base for activities. On creation it colours the status bar, gets the shared database
 * repository and the preferences, and starts a background coroutine that stores the login URL
 * table. When the network is up it stores a freshly fetched table. When it is down it keeps any
 * stored table and otherwise writes defaults. Subclasses then call the helpers to show permission
 * and login dialogs, filter stored logins by type and start process activities. The repository and
 * preference fields are set only in onCreate, so helpers that use them rely on onCreate having run
 * first.
 */
package com.brirofen.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.brirofen.MainApplication
import com.brirofen.helper.DataBaseRepository
import com.brirofen.model.LoginData
import com.brirofen.process.BaseProcessActivity
import com.brirofen.utils.AppPreferences
import com.brirofen.utils.createBlurDialog
import com.brirofen.utils.hide
import com.brirofen.utils.onTextChange
import com.brirofen.utils.setLoginTypeIconAndText
import com.brirofen.utils.toJsonString
import com.application.appsrc.utils.LoginType
import com.application.appsrc.utils.makeVisible
import com.example.brirofen.databinding.SetProfileNameLayoutBinding
import com.example.chatgpt.retrofit.responce.allmailurls.Data
import com.example.chatgpt.retrofit.responce.allmailurls.DomainUrls
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import engine.app.adshandler.AHandler
import engine.app.openads.AppOpenAdsHandler
import engine.app.serviceprovider.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DialogButtonListener
import unnamed.DialogCancelClickListener
import unnamed.ProfileDialogClickListener

abstract class BaseActivity : com.example.chatgpt.base.BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
        fun showAppAd(mainActivity: MainActivity) {
            AHandler.getInstance().showAd(false, mainActivity)
        }
    }

    /**
     * Nullable until onCreate fills it, so every use goes through a safe call.
     */
    var appPreferences: AppPreferences? = null
    var dataBaseRepository: DataBaseRepository? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(
            this@BaseActivity,
            R.color.statusbar_color
        )


        // The field check skips the lock on a later onCreate. The instance check inside the lock
        // makes sure concurrent first callers construct only one repository.
        if (dataBaseRepository == null) {
            // Shared repository instance, created once under the repository's lock
            dataBaseRepository = synchronized(DataBaseRepository.LOCK) {
                if (DataBaseRepository.instance == null) {
                    DataBaseRepository.instance = DataBaseRepository(this@BaseActivity)
                }
                DataBaseRepository.instance
            }
        }
        if (appPreferences == null) {
            appPreferences = AppPreferences.getInstance(this@BaseActivity)
        }

        // The cast throws ClassCastException if the application object is not a MainApplication.
        val repository = (application as MainApplication).repository

        // Runs on the IO dispatcher so the network check and preference writes stay off the main
        // thread. Because it uses lifecycleScope, it is cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val isNetworkAvailable = Utils.isNetworkAvailable(this@BaseActivity)
            if (isNetworkAvailable) {
                // The fetch time and the JSON are written only inside this callback, using the
                // data it delivers as it.
                repository.getAllMailUrls(this@BaseActivity) {
                    appPreferences?.apply {
                        editor?.putLong(
                            "last_login_url_fetch_time",
                            System.currentTimeMillis()
                        )
                        // Each apply() commits asynchronously. The second one adds the URL JSON to
                        // the time already written.
                        editor?.apply()

                        val loginUrls = it.toJsonString()
                        editor?.putString("login_url_data", loginUrls)
                        editor?.apply()
                    }
                }
            } else {
                // Offline: keep a URL table fetched before and store the fetch time
                appPreferences?.apply {
                    editor?.putLong(
                        "last_login_url_fetch_time",
                        System.currentTimeMillis()
                    )
                    editor?.apply()
                    // The defaults stand in only where no table was fetched before.
                    val domainUrls = DomainUrls(data = Data()).toJsonString()
                    // The test is written as != true so that a null sharedPreferences (contains
                    // yields null) also writes the defaults.
                    if (sharedPreferences?.contains("login_url_data") != true) editor?.putString("login_url_data", domainUrls)
                    editor?.apply()
                }

            }
        }


    }


    /**
     * Builds a package: URI from this app's package name so the settings screen opens this app's
     * details page. The app-open ad flag is cleared first, as in openProcessActivity.
     */
    fun openAppSettings() {
        AppOpenAdsHandler.canShowAppOpenAd = false
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also { intent ->
            val uri: Uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }

    /**
     * Allow reports true and deny reports false. If the dialog is dismissed without a button, the
     * callback is never called.
     */
    fun showPhoneStatePermissionDialog(callback: (Boolean) -> Unit) {
        val builder = MaterialAlertDialogBuilder(this@BaseActivity).apply {
            setTitle(getString(R.string.phone_state))
            setMessage(getString(R.string.phone_state_permisson_message))
            setPositiveButton(
                getString(R.string.allow)
            ) { _, _ -> callback(true) }
            setNegativeButton(
                getString(R.string.deny)
            ) { _, _ -> callback(false) }
        }
        builder.create().show()
    }


    fun showLoginDialog(loginType: LoginType) {
        val setProfileNameBinding = SetProfileNameLayoutBinding.inflate(LayoutInflater.from(this))
        val dialogBox = createBlurDialog(setProfileNameBinding.root)
        val hostActivity = this@BaseActivity
        setProfileNameBinding.apply {
            accountName.setLoginTypeIconAndText(loginType)

            // The cancel listener receives this activity, the dialog and the code 1.
            cancel.setOnClickListener(DialogCancelClickListener(hostActivity, dialogBox, 1))
            clear.setOnClickListener {
                enterName.text?.clear()
            }
            // Text is trimmed before the test, so "   " counts as empty: the clear icon is hidden
            // and the stroke background is shown.
            enterName.onTextChange { charText ->
                setProfileName.background = if (charText.trim().isEmpty()) {
                    clear.hide()
                    ContextCompat.getDrawable(hostActivity, R.drawable.button_stroke)
                } else {
                    clear.makeVisible()
                    ContextCompat.getDrawable(hostActivity, R.drawable.button_gradient)
                }
            }
            // Save stores the trimmed name in the first free slot 1..10 and closes the dialog; a
            // blank name keeps it open with a toast (ProfileDialogClickListener's set-name branch).
            setProfileName.setOnClickListener(
                ProfileDialogClickListener(hostActivity, setProfileNameBinding, loginType, dialogBox, 1)
            )
        }

        dialogBox.show()


    }

    /**
     * Because the dialog is not cancelable, only its two buttons close it. OK delegates to
     * DialogButtonListener with code 0, while Cancel just dismisses.
     */
    fun showOverlayPermissionDialog() {
        val materialAlertDialogBuilder: MaterialAlertDialogBuilder =
            MaterialAlertDialogBuilder(this@BaseActivity)
        materialAlertDialogBuilder.setTitle(
            resources.getString(R.string.overlay_permission)
        )
        materialAlertDialogBuilder
            .setMessage(resources.getString(R.string.overlay_permission_subtext))
            .setCancelable(false)
            .setPositiveButton(
                resources.getString(R.string.ok), DialogButtonListener(this@BaseActivity, 0)
            )
        materialAlertDialogBuilder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        materialAlertDialogBuilder.create()
        materialAlertDialogBuilder.show()
    }

    /**
     * Keeps only the stored logins whose loginType equals the argument, in their stored order. If
     * the repository is null or returns null, the callback gets an empty list. The callback runs
     * in the caller's coroutine context.
     */
    suspend fun getLoginProfileList(
        loginType: LoginType,
        callback: (List<LoginData>) -> Unit
    ) {
        val loginList = ArrayList<LoginData>()
        dataBaseRepository?.getGmailLogins()?.let { list ->
            list.forEach {
                if (loginType == it.loginType) {
                    loginList.add(it)
                }
            }
        }
        callback(loginList)

    }

    /**
     * The context argument is used only for its class, which becomes the intent's target. The
     * extras carry the login type (may be null), the profile name and the two flags. The ad flag
     * is cleared after the activity is started.
     */
    fun openProcessActivity(
        context: BaseProcessActivity,
        loginType: LoginType?,
        loginName: String,
        isLogout: Boolean,
        isComposePage: Boolean
    ) {
        Intent(this@BaseActivity, context::class.java).apply {
            putExtra("login_type", loginType)
            putExtra("profile_name", loginName)
            putExtra("isLogout", isLogout)
            putExtra("is_compose_page", isComposePage)
            startActivity(this)
        }
        AppOpenAdsHandler.canShowAppOpenAd = false
    }


}
