package unnamed

import android.app.Dialog
import android.view.View
import androidx.viewbinding.ViewBinding
import com.brirofen.helper.DataBaseRepository
import com.brirofen.model.LoginData
import com.brirofen.model.ProcessModel
import com.brirofen.ui.activity.BaseActivity
import com.brirofen.utils.showToast
import com.application.appsrc.utils.LoginType
import com.example.brirofen.databinding.RenameNameProfileLayoutBinding
import com.example.brirofen.databinding.SetProfileNameLayoutBinding
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import engine.app.analytics.logAnalyticsEvent

/**
 * Serves two dialogs, chosen by mode. Mode 0 expects a RenameNameProfileLayoutBinding and a
 * (String) -> Unit payload. Any other mode expects a SetProfileNameLayoutBinding and a LoginType
 * payload. A mismatched pair throws ClassCastException on the first click.
 */
class ProfileDialogClickListener(
    val activity: BaseActivity,
    val binding: ViewBinding,
    val payload: Any,
    val dialog: Dialog,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val renameBinding = binding as RenameNameProfileLayoutBinding
                val renameFn = payload as (String) -> kotlin.Unit
                activity.logAnalyticsEvent("PROFILE_LIST_PAGE_RENAME_DIALOG_RENAME_BUTTON")
                val userName = renameBinding.editText.text.toString()
                // A blank or whitespace-only name keeps the dialog open with a toast. The
                // untrimmed text is what gets passed on.
                if (userName.trim().isNotEmpty()) {
                    renameFn.invoke(userName)
                    dialog.dismiss()
                } else {
                    showToast(activity, activity.getString(R.string.please_enter_profile_name))
                }
            }
            else -> {
                val profileBinding = binding as SetProfileNameLayoutBinding
                val loginType = payload as LoginType
                activity.logAnalyticsEvent("PROFILE_LIST_PAGE_DIALOG_SET_PROFILE_BUTTON")
                val userName = profileBinding.editText.text.toString()
                if (userName.trim().isNotEmpty()) {
                    // A slot is free when nothing is stored for it yet, or when the stored process allows this login type
                    fun isProcessFree(key: String): Boolean {
                        // Without a repository no slot counts as free, so the chain below ends at
                        // the limit toast.
                        val repository = activity.dataBaseRepository ?: return false
                        val preferences = repository.appPreferences ?: return true
                        // A key with no stored JSON has never been assigned, so it is free.
                        val json = preferences.sharedPreferences?.getString(key, null) ?: return true
                        return DataBaseRepository.isProcessAvailable(
                            loginType,
                            JsonUtils.fromJson(json, ProcessModel::class.java) as ProcessModel
                        )
                    }
                    // The profile takes the first free slot out of ten
                    if (isProcessFree("process_1")) {
                        // The slot number given to LoginData must match the process key checked
                        // above, so keep each pair in step when editing.
                        activity.dataBaseRepository?.setProcess1(loginType)
                        activity.dataBaseRepository?.insertLoginData(LoginData(loginType, userName, 1, System.currentTimeMillis()))
                    } else if (isProcessFree("process_2")) {
                        activity.dataBaseRepository?.setProcess2(loginType)
                        activity.dataBaseRepository?.insertLoginData(LoginData(loginType, userName, 2, System.currentTimeMillis()))
                    } else if (isProcessFree("process_3")) {
                        activity.dataBaseRepository?.setProcess3(loginType)
                        activity.dataBaseRepository?.insertLoginData(LoginData(loginType, userName, 3, System.currentTimeMillis()))
                    } else if (isProcessFree("process_4")) {
                        activity.dataBaseRepository?.setProcess4(loginType)
                        activity.dataBaseRepository?.insertLoginData(LoginData(loginType, userName, 4, System.currentTimeMillis()))
                    } else if (isProcessFree("process_5")) {
                        activity.dataBaseRepository?.setProcess5(loginType)
                        activity.dataBaseRepository?.insertLoginData(LoginData(loginType, userName, 5, System.currentTimeMillis()))
                    } else if (isProcessFree("process_6")) {
                        activity.dataBaseRepository?.setProcess6(loginType)
                        activity.dataBaseRepository?.insertLoginData(LoginData(loginType, userName, 6, System.currentTimeMillis()))
                    } else if (isProcessFree("process_7")) {
                        activity.dataBaseRepository?.setProcess7(loginType)
                        activity.dataBaseRepository?.insertLoginData(LoginData(loginType, userName, 7, System.currentTimeMillis()))
                    } else if (isProcessFree("process_8")) {
                        activity.dataBaseRepository?.setProcess8(loginType)
                        activity.dataBaseRepository?.insertLoginData(LoginData(loginType, userName, 8, System.currentTimeMillis()))
                    } else if (isProcessFree("process_9")) {
                        activity.dataBaseRepository?.setProcess9(loginType)
                        activity.dataBaseRepository?.insertLoginData(LoginData(loginType, userName, 9, System.currentTimeMillis()))
                    } else if (isProcessFree("process_10")) {
                        activity.dataBaseRepository?.setProcess10(loginType)
                        activity.dataBaseRepository?.insertLoginData(LoginData(loginType, userName, 10, System.currentTimeMillis()))
                    } else {
                        // With all ten slots taken, nothing is stored.
                        showToast(activity, "Account Limit exide")
                    }
                    // This dismisses whether or not a slot was found, including after the limit
                    // toast.
                    dialog.dismiss()
                } else {
                    showToast(activity, activity.getString(R.string.please_enter_profile_name))
                }
            }
        }
    }
}
