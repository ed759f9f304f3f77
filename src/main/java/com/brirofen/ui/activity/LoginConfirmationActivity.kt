/*
 * Shows the saved accounts of one login type as a list and lets the user open, rename, log out of
 * or add an account. onCreate reads the login type and compose flag, then initUI wires the toolbar
 * and buttons and calls loadExistingAccount. That method fetches the list on the IO dispatcher,
 * then on the main thread switches between the empty state and the list and rebinds the adapter.
 * Manage mode is shared state read by onBackPressed, toggleManageMode and the row binder, and it
 * is forced off whenever the list comes back empty. Rename and logout rewrite the stored login
 * list as JSON and then reload, while adding a profile may first check a free-profile limit.
 */
package com.brirofen.ui.activity

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.brirofen.adapter.BaseAdapter
import com.brirofen.model.LoginData
import com.brirofen.process.processeight.ProcessEightActivity
import com.brirofen.process.processfive.ProcessFiveActivity
import com.brirofen.process.processfour.ProcessFourActivity
import com.brirofen.process.processnine.ProcessNineActivity
import com.brirofen.process.processone.ProcessOneActivity
import com.brirofen.process.processseven.ProcessSevenActivity
import com.brirofen.process.processsix.ProcessSixMainActivity
import com.brirofen.process.processten.ProcessTenActivity
import com.brirofen.process.processthree.ProcessThreeActivity
import com.brirofen.process.processtwo.ProcessTwoActivity
import com.brirofen.utils.AppPreferences
import com.brirofen.utils.createBlurDialog
import com.brirofen.utils.getLoginTypeFromActivity
import com.brirofen.utils.hide
import com.brirofen.utils.loginDataListToJson
import com.brirofen.utils.setLoginTypeIconAndText
import com.application.appsrc.utils.LoginType
import com.application.appsrc.utils.makeVisible
import com.example.brirofen.databinding.ActivityLoginConfirmationBinding
import com.example.brirofen.databinding.LoginListItemBinding
import com.example.brirofen.databinding.PremiumPromptBinding
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import engine.app.adshandler.AHandler
import engine.app.server.v2.Slave
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ProfileListClickListener

class LoginConfirmationActivity : BaseActivity() {

    /**
     * Nullable, so every view access below goes through binding?. It is inflated once in onCreate.
     */
    private var binding: ActivityLoginConfirmationBinding? = null
    /**
     * Public and only filled in onCreate when still null, so a value assigned before onCreate is
     * kept.
     */
    var loginType: LoginType? = null
    /**
     * Read from the launching intent and forwarded unchanged to every process activity in
     * openProcessForAccount.
     */
    private var isComposePage: Boolean = false
    private var preferences: AppPreferences? = null
    /**
     * Last list delivered by getLoginProfileList. A null or empty list selects the add-account
     * layout.
     */
    private var accounts: List<LoginData>? = null
    /**
     * Created once. Each reload replaces its items and its create and bind actions.
     */
    private var adapter: BaseAdapter<LoginData>? = null
    /**
     * Read by onBackPressed and by the row binder, and reset to false when no accounts are loaded.
     */
    var isManageMode = false
    override fun onBackPressed() {
        // Back first leaves manage mode and only closes the screen on a second press.
        if (!isManageMode)
            super.onBackPressed()
        else
            toggleManageMode()
    }

    /**
     * Runs on every focus change, whether gained or lost, so the list is reloaded when dialogs or
     * other activities open or close over this screen.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        loadExistingAccount()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The null checks in onCreate keep values that already exist rather than replacing them.
        if (binding == null) {
            binding = ActivityLoginConfirmationBinding.inflate(layoutInflater)
        }

        binding?.let {
            setContentView(it.root)
        }


        if (loginType == null)
            // A null result passes the cast, but a non-LoginType value would throw
            // ClassCastException.
            loginType = getLoginTypeFromActivity() as LoginType?

        isComposePage = intent.getBooleanExtra("is_compose_page", false)

        if (preferences == null)
            preferences = AppPreferences.getInstance(this)
        if (adapter == null)
            adapter = BaseAdapter()
        initUI()


    }

    private fun initUI() {

        // Without a login type the title and the toolbar are left untouched
        run titleAndToolbar@{
            binding?.pageTitle?.let {
                // The labelled return leaves the whole run block, so the toolbar is skipped too.
                // If pageTitle itself is null, the toolbar is still set up.
                val type = loginType ?: return@titleAndToolbar
                it.rootView.context?.let { context ->
                    it.text = getAccountsTitle(context, type)
                }
            }


            binding?.toolbarLayout?.let {
                // In manage mode the same button only leaves manage mode.
                it.backButton.setOnClickListener(ProfileListClickListener(this, 3))
                val title = it.title
                loginType?.let { type ->
                    title.setLoginTypeIconAndText(type)
                }
            }
        }
        // Loads the list once here, and again on the first focus change.
        loadExistingAccount()
        binding?.addAccount?.setOnClickListener(ProfileListClickListener(this, 1))


        binding?.addNewAccount?.setOnClickListener(ProfileListClickListener(this, 0))
        binding?.manageAccount?.setOnClickListener(ProfileListClickListener(this, 2))

        // Appends the ad view returned by AHandler to the holder each time initUI runs.
        binding?.adsHolderView?.addView(AHandler.getInstance().getAdView(this))

    }

    // Display name of the login type followed by the accounts label
    private fun getAccountsTitle(context: Context, type: LoginType?): String {
        // Picks the name by enum ordinal. For example, ordinal 1 gives the outlook string plus a
        // space plus the accounts label, while a null type or an ordinal above 12 returns an empty
        // title.
        val nameId = when (type?.ordinal) {
            0 -> R.string.gmail
            1 -> R.string.outlook
            2 -> R.string.yahoo
            3 -> R.string.exchange
            4 -> R.string.icloud_mail
            5 -> R.string.microsoft
            6 -> R.string.aoi_mail
            7 -> R.string.mail_com
            8 -> R.string.zoho_mail
            9 -> R.string.proton_mail
            10 -> R.string.champ_mail
            11 -> R.string.yendax_mail
            12 -> R.string.gmx_mail
            else -> return ""
        }
        return context.getString(nameId) + " " + context.getString(R.string.accounts)
    }

    fun toggleManageMode() {
        isManageMode = !isManageMode
        updateManageIcon()
        // Rebinds every row so bindAction applies the new mode to each one.
        adapter?.notifyDataSetChanged() // Refresh icons
    }

    fun loadExistingAccount() {
        // The fetch runs on the IO dispatcher, and the UI work is moved to Main below because
        // views may only change there.
        lifecycleScope.launch(Dispatchers.IO) {
            // Without a login type, accounts keeps its previous value. Initially that value is
            // null, which gives the empty state.
            loginType?.let {
                getLoginProfileList(it) { list -> accounts = list }
            }
            withContext(Dispatchers.Main) {
                binding?.let { binding ->
                    if (accounts.isNullOrEmpty()) {
                        binding.addAccountContainer.makeVisible()
                        binding.group.hide()
                        // An empty list forces manage mode off and restores the back icon and the
                        // add-profile group, so no cancel state remains with nothing to manage.
                        isManageMode = false
                        updateManageIcon()
                    } else {
                        binding.addAccountContainer.hide()
                        binding.group.makeVisible()
                    }
                }

                adapter?.let {
                    // The adapter and its actions are reattached on every reload, so rows always
                    // use the current isManageMode when bound.
                    it.items = accounts
                    it.createAction = { parent, _ ->
                        LoginListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    }
                    it.bindAction = { item, pos, binding ->
                        binding as LoginListItemBinding
                        binding.profileName.text = item.profileName
                        if (isManageMode) {
                            // Manage mode shows the row's group, which holds the logout and rename
                            // controls, and removes the forward arrow.
                            binding.group.makeVisible()
                            binding.profileName.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, null, null
                            )
                        } else {
                            // Outside manage mode each row shows a trailing forward arrow, and its
                            // action group is hidden.
                            binding.profileName.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(this@LoginConfirmationActivity, R.drawable.ic_forward_icon),
                                null
                            )
                            binding.group.hide()
                        }
                        // The logout and rename dialogs (ProfileActionListener 0 and 1) report
                        // to ProfileLogoutCallback and ProfileRenameCallback.
                        binding.logout.setOnClickListener(ProfileActionListener(this@LoginConfirmationActivity, item, 0))
                        binding.rename.setOnClickListener(ProfileActionListener(this@LoginConfirmationActivity, item, 1))
                        // A tap opens the account, except in manage mode.
                        binding.root.setOnClickListener(ProfileActionListener(this@LoginConfirmationActivity, item, 2))

                    }
                    binding?.accountsRecyclerView?.adapter = it
                }

            }
        }


    }

    fun updateManageIcon() {
        binding?.let { binding ->
            if (isManageMode) {
                // Manage mode hides the add and manage group and turns the back button into a
                // cancel icon. Leaving manage mode restores both.
                binding.manageAddProfileGroup.hide()
                binding.toolbarLayout.backButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_cancel_2_icon
                    )
                )
            } else {
                binding.manageAddProfileGroup.makeVisible()
                binding.toolbarLayout.backButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_back_icon
                    )
                )
            }
        }

    }

    /**
     * Chooses the process activity from the account's processId (1 to 10) and passes the login
     * type, profile name, logout flag and compose flag. Any other id does nothing.
     */
    fun openProcessForAccount(it: LoginData, isLoggingOut: Boolean) {

        when (it.processId) {
            1 -> {
                openProcessActivity(
                    ProcessOneActivity(), loginType, it.profileName, isLoggingOut, isComposePage
                )
            }

            2 -> {
                openProcessActivity(
                    ProcessTwoActivity(), loginType, it.profileName, isLoggingOut, isComposePage
                )
            }

            3 -> {
                openProcessActivity(
                    ProcessThreeActivity(), loginType, it.profileName, isLoggingOut, isComposePage
                )
            }

            4 -> {
                openProcessActivity(
                    ProcessFourActivity(), loginType, it.profileName, isLoggingOut, isComposePage
                )
            }

            5 -> {
                openProcessActivity(
                    ProcessFiveActivity(), loginType, it.profileName, isLoggingOut, isComposePage
                )
            }

            6 -> {
                openProcessActivity(
                    ProcessSixMainActivity(), loginType, it.profileName, isLoggingOut, isComposePage
                )
            }

            7 -> {
                openProcessActivity(
                    ProcessSevenActivity(), loginType, it.profileName, isLoggingOut, isComposePage
                )
            }

            8 -> {
                openProcessActivity(
                    ProcessEightActivity(), loginType, it.profileName, isLoggingOut, isComposePage
                )
            }

            9 -> {
                openProcessActivity(
                    ProcessNineActivity(), loginType, it.profileName, isLoggingOut, isComposePage
                )
            }

            10 -> {
                openProcessActivity(
                    ProcessTenActivity(), loginType, it.profileName, isLoggingOut, isComposePage
                )
            }

        }

    }

    fun changeProfileName(data: LoginData, name: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            // The inner launch also runs on IO, so the outer coroutine finishes at once.
            lifecycleScope.launch(Dispatchers.IO) {
                val repository = dataBaseRepository ?: return@launch
                val logins = repository.getGmailLogins()
                logins ?: return@launch

                // The loop does not stop at a match, so every entry with the same uniqueId is
                // renamed, and each match saves and reloads.
                for (loginData in logins) {
                    if (loginData.uniqueId == data.uniqueId) {
                        loginData.profileName = name
                        // Save the updated list to SharedPreferences

                        repository.preferences?.let {
                            // The whole list, not just the renamed entry, is serialized and stored
                            // under the gmail_login_key key.
                            it.editor?.putString(
                                "gmail_login_key", logins.loginDataListToJson()
                            )
                            it.editor?.apply()
                        }

                        // Reloads so the new name appears in the list.
                        loadExistingAccount()

                    }

                }
            }
        }

    }

    fun logoutUser(loginData: LoginData) {
        lifecycleScope.launch(Dispatchers.IO) {
            val repository = dataBaseRepository ?: return@launch
            val logins = repository.getGmailLogins()
            logins ?: return@launch
            val iterator = logins.listIterator()
            var isRemoved = false
            while (iterator.hasNext()) {
                val data = iterator.next()
                // Only the first entry with a matching uniqueId is removed.
                if (data.uniqueId == loginData.uniqueId) {
                    // The element is removed through the list rather than the iterator, and the
                    // break right after ensures the iterator is never advanced again.
                    logins.remove(data)
                    repository.preferences?.let {
                        it.editor?.putString(
                            "gmail_login_key", logins.loginDataListToJson()
                        )
                        it.editor?.apply()
                    }
                    isRemoved = true
                    break
                }
            }
            // Nothing else to do when the account was not found
            if (!isRemoved) return@launch
            val type = loginType
            // When loginType is null, the removal is already saved but the process update and the
            // reload are skipped.
            type ?: return@launch
            // processId selects which updateProcessN call receives the login type. Ids outside 1
            // to 10 go straight to the reload.
            when (loginData.processId) {
                1 -> {
                    repository.updateProcess1(type)
                }

                2 -> {
                    repository.updateProcess2(type)
                }

                3 -> {
                    repository.updateProcess3(type)
                }

                4 -> {
                    repository.updateProcess4(type)
                }

                5 -> {
                    repository.updateProcess5(type)
                }

                6 -> {
                    repository.updateProcess6(type)
                }

                7 -> {
                    repository.updateProcess7(type)
                }

                8 -> {
                    repository.updateProcess8(type)
                }

                9 -> {
                    repository.updateProcess9(type)
                }

                10 -> {
                    repository.updateProcess10(type)
                }

            }

            loadExistingAccount()

        }

    }

    fun addNewProfile() {

        // isConfigExist turns the free-profile limit on. maxProfileForFree is only read when it is
        // true.
        fun onResult(isConfigExist: Boolean, maxProfileForFree: Int) {
            Log.d("TAG", "addNewProfile: $isConfigExist")
            if (isConfigExist) {
                // The count comes from the adapter's items, which is the list from the most recent
                // load.
                val currentAccountCount = adapter?.items?.size
                // The prompt appears once the count reaches the limit. A null item list never
                // triggers it.
                if (currentAccountCount != null && currentAccountCount >= maxProfileForFree) {
                    showPremiumDialog()
                    return
                }
            } else
                Log.d("TAG", "addNewProfile:0000")
            // The login dialog opens only when a login type is known.
            loginType?.let { showLoginDialog(it) }

        }

        // Config value has the form "<enabled>#<max free profiles>"
        val value = Slave.C0
        // When Slave.isPurchased returns true, the profile limit is never checked.
        if (Slave.isPurchased(this)) {
            // A purchase skips the limit. The 10 is ignored because the flag is false.
            onResult(false, 10)
        } else if (!value.isNullOrEmpty() && value.contains("#") && value.length >= 3) {
            // For example, "1#3" splits into "1" and "3", giving a limit of 3. With three accounts
            // loaded the premium prompt appears, and with two the login dialog opens.
            val parts = value.split("#")
            if (parts[0] == "1") {
                // A non-numeric second part makes toInt throw NumberFormatException. A first part
                // other than "1" disables the limit.
                onResult(true, parts[1].toInt())
            } else {
                onResult(false, 10)
            }
        } else {
            onResult(false, 10)
        }

    }

    private fun showPremiumDialog() {
        // The title built from the login type is passed as the prompt's domain name. A null type
        // gives an empty string.
        val domainName = getAccountsTitle(this, loginType)
        showPremiumPrompt(domainName) { isPremium ->
            Log.d("TAG", "showPremiumDialog: $isPremium")
            if (isPremium) {
                // Only an explicit premium choice opens the premium page.
                AHandler.getInstance().showPremiumPage(this)
            }
        }
    }

    private fun showPremiumPrompt(domainName: String, onResult: (Boolean) -> Unit) {
        val promptBinding = PremiumPromptBinding.inflate(LayoutInflater.from(this))
        // With doItLater hidden, the only visible choices are getPremium, which reports true, and
        // cancel.
        promptBinding.doItLater.visibility = View.GONE
        promptBinding.dialogTitle.text = getString(R.string.premium_feature_sub_title_2)
        val dialog = createBlurDialog(promptBinding.root)
        promptBinding.doItLater.setOnClickListener {
            dialog.dismiss()
            onResult(false)
        }
        promptBinding.getPremium.setOnClickListener {
            dialog.dismiss()
            onResult(true)
        }
        // Cancel closes the dialog without calling onResult, so the caller gets no answer.
        promptBinding.cancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

}
