/*
 * Handles the confirm button of two profile dialogs, chosen by mode: renaming a profile, and
 * naming a new profile for a login type. In both, the typed name is trimmed and rejected with a
 * toast when blank. The rename path hands the name to a callback passed in as payload. The set
 * path stores the login in the first of ten slots found free through the activity's database
 * repository. It then closes the dialog and opens the new login's page when the activity is a
 * LoginConfirmationActivity.
 */
package unnamed

import android.app.Dialog
import android.view.View
import androidx.viewbinding.ViewBinding
import com.brirofen.helper.DataBaseRepository
import com.brirofen.model.LoginData
import com.brirofen.model.ProcessModel
import com.brirofen.ui.activity.BaseActivity
import com.brirofen.ui.activity.LoginConfirmationActivity
import com.brirofen.utils.showToast
import com.application.appsrc.utils.LoginType
import com.example.brirofen.databinding.RenameNameProfileLayoutBinding
import com.example.brirofen.databinding.SetProfileNameLayoutBinding
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import engine.app.analytics.logAnalyticsEvent

class ProfileDialogClickListener(
    val activity: BaseActivity,
    val binding: ViewBinding,
    val payload: Any,
    val dialog: Dialog,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // binding and payload must match the mode. Mode 0 needs a RenameNameProfileLayoutBinding
        // and a (String) -> Unit, and any other mode needs a SetProfileNameLayoutBinding and a
        // LoginType. A mismatch throws ClassCastException at the cast.
        when (mode) {
            0 -> {
                val renameBinding = binding as RenameNameProfileLayoutBinding
                val renameFn = payload as (String) -> kotlin.Unit
                activity.logAnalyticsEvent("PROFILE_LIST_PAGE_RENAME_DIALOG_RENAME_BUTTON")
                val userName = renameBinding.enterName.text.toString().trim()
                // A blank or whitespace-only name keeps the dialog open with a toast. The
                // trimmed text is what gets passed on.
                if (userName.trim().isNotEmpty()) {
                    renameFn.invoke(userName)
                    // The dialog closes only after the callback returns, so a callback that throws
                    // leaves it open.
                    dialog.dismiss()
                } else {
                    activity.showToast(activity.getString(R.string.please_enter_profile_name))
                }
            }
            else -> {
                val profileBinding = binding as SetProfileNameLayoutBinding
                val loginType = payload as LoginType
                activity.logAnalyticsEvent("PROFILE_LIST_PAGE_DIALOG_SET_PROFILE_BUTTON")
                val userName = profileBinding.enterName.text.toString().trim()
                if (userName.trim().isNotEmpty()) {
                    // The login count before inserting, or 0 when there is no repository, is what
                    // later tells whether this click added a row.
                    val countBefore = activity.dataBaseRepository?.getGmailLogins()?.size ?: 0
                    // A slot is free when nothing is stored for it yet, or when the stored process allows this login type
                    fun isProcessFree(key: String): Boolean {
                        // Without a repository no slot counts as free, so every check fails and
                        // the limit toast is shown.
                        val repository = activity.dataBaseRepository ?: return false
                        // With no preferences object, or no JSON stored under the key, the slot
                        // counts as free.
                        val preferences = repository.preferences ?: return true
                        val json = preferences.sharedPreferences?.getString(key, null) ?: return true
                        // Otherwise the stored JSON is parsed by DebugLog.fromJson into a
                        // ProcessModel, and the repository decides whether loginType may use it.
                        return DataBaseRepository.isProcessAvailable(
                            loginType,
                            DebugLog.fromJson(json, ProcessModel::class.java)
                        )
                    }
                    // The profile takes the first free slot out of ten
                    if (isProcessFree("process_1")) {
                        // Each branch updates that slot's process record before inserting the
                        // LoginData. The row gets the slot's number as processId and the current
                        // time in milliseconds as uniqueId.
                        activity.dataBaseRepository?.updateProcess1(loginType)
                        activity.dataBaseRepository?.insertLoginData(LoginData(loginType = loginType, profileName = userName, processId = 1, uniqueId = System.currentTimeMillis()))
                    } else if (isProcessFree("process_2")) {
                        activity.dataBaseRepository?.updateProcess2(loginType)
                        activity.dataBaseRepository?.insertLoginData(LoginData(loginType = loginType, profileName = userName, processId = 2, uniqueId = System.currentTimeMillis()))
                    } else if (isProcessFree("process_3")) {
                        activity.dataBaseRepository?.updateProcess3(loginType)
                        activity.dataBaseRepository?.insertLoginData(LoginData(loginType = loginType, profileName = userName, processId = 3, uniqueId = System.currentTimeMillis()))
                    } else if (isProcessFree("process_4")) {
                        activity.dataBaseRepository?.updateProcess4(loginType)
                        activity.dataBaseRepository?.insertLoginData(LoginData(loginType = loginType, profileName = userName, processId = 4, uniqueId = System.currentTimeMillis()))
                    } else if (isProcessFree("process_5")) {
                        activity.dataBaseRepository?.updateProcess5(loginType)
                        activity.dataBaseRepository?.insertLoginData(LoginData(loginType = loginType, profileName = userName, processId = 5, uniqueId = System.currentTimeMillis()))
                    } else if (isProcessFree("process_6")) {
                        activity.dataBaseRepository?.updateProcess6(loginType)
                        activity.dataBaseRepository?.insertLoginData(LoginData(loginType = loginType, profileName = userName, processId = 6, uniqueId = System.currentTimeMillis()))
                    } else if (isProcessFree("process_7")) {
                        activity.dataBaseRepository?.updateProcess7(loginType)
                        activity.dataBaseRepository?.insertLoginData(LoginData(loginType = loginType, profileName = userName, processId = 7, uniqueId = System.currentTimeMillis()))
                    } else if (isProcessFree("process_8")) {
                        activity.dataBaseRepository?.updateProcess8(loginType)
                        activity.dataBaseRepository?.insertLoginData(LoginData(loginType = loginType, profileName = userName, processId = 8, uniqueId = System.currentTimeMillis()))
                    } else if (isProcessFree("process_9")) {
                        activity.dataBaseRepository?.updateProcess9(loginType)
                        activity.dataBaseRepository?.insertLoginData(LoginData(loginType = loginType, profileName = userName, processId = 9, uniqueId = System.currentTimeMillis()))
                    } else if (isProcessFree("process_10")) {
                        activity.dataBaseRepository?.updateProcess10(loginType)
                        activity.dataBaseRepository?.insertLoginData(LoginData(loginType = loginType, profileName = userName, processId = 10, uniqueId = System.currentTimeMillis()))
                    } else {
                        // When all ten slots are taken nothing is inserted, so the count stays the
                        // same and no page opens below.
                        activity.showToast("Account Limit exide")
                    }
                    // The dialog closes whether or not a slot was found; only a blank name keeps
                    // it open.
                    dialog.dismiss()
                    // A stored profile opens its slot's page at once, for the sign-in there.
                    activity.dataBaseRepository?.getGmailLogins()?.takeIf { it.size > countBefore }?.last()
                        ?.let { (activity as? LoginConfirmationActivity)?.openProcessForAccount(it, false) }
                } else {
                    activity.showToast(activity.getString(R.string.please_enter_profile_name))
                }
            }
        }
    }
}
