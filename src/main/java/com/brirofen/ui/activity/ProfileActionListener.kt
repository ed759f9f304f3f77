/*
 * Handles a click on one profile entry, and actionType decides the outcome: 1 opens a rename
 * dialog, 0 opens a logout confirmation, and any other value opens the account. Both dialog
 * branches log an analytics event and take the profile name only when the activity's loginType is
 * set. They then inflate a layout, wrap it in a blur dialog and attach listeners that hold the
 * dialog and a per-profile callback. The dialog is shown only after this wiring is done.
 */
package com.brirofen.ui.activity

import android.view.LayoutInflater
import android.view.View
import com.brirofen.model.LoginData
import com.brirofen.utils.TextChangeWatcher
import com.brirofen.utils.createBlurDialog
import com.example.brirofen.databinding.LogoutProfileLayoutBinding
import com.example.brirofen.databinding.RenameNameProfileLayoutBinding
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import engine.app.analytics.logAnalyticsEvent
import unnamed.ClickDispatcher
import unnamed.DialogCancelClickListener
import unnamed.LogoutDialogClickListener
import unnamed.ProfileDialogClickListener
import unnamed.concatThreeStrings

/**
 * One instance is bound to a single profile model and a fixed actionType, so each row button needs
 * its own listener.
 */
class ProfileActionListener(
    private val activity: LoginConfirmationActivity, private val model: LoginData, private val actionType : Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            1 -> { // Rename
                activity.logAnalyticsEvent("PROFILE_LIST_PAGE_RENAME_BUTTON")
                // The value of loginType itself is unused; it only gates the branch, and when it
                // is null the click returns before any dialog or binding is created.
                val oldName = activity.loginType?.let {
                    model.profileName
                } ?: return

                // The callback is created per click and reaches the dialog only through the
                // confirm button's listener below.
                val renameCallback = ProfileRenameCallback(activity, model)
                val binding = RenameNameProfileLayoutBinding.inflate(LayoutInflater.from(activity))
                val dialog = activity.createBlurDialog(binding.root)
                binding.apply {
                    cancel.setOnClickListener(DialogCancelClickListener(activity, dialog, 0))
                    clear.setOnClickListener(ClickDispatcher(binding, 1))
                    // The old name is filled in before the watcher is attached, so the prefill
                    // does not reach RenameDialogTextListener.
                    enterName.setText(oldName)
                    val textListener = RenameDialogTextListener(binding, activity)
                    enterName.addTextChangedListener(TextChangeWatcher(textListener))
                    // The confirm button's listener gets the binding, the rename callback and the
                    // dialog together, so it can work with the dialog's contents and the callback
                    // from one click.
                    renameProfileName.setOnClickListener(
                        ProfileDialogClickListener(
                            activity,
                            binding,
                            renameCallback,
                            dialog,
                            0
                        )
                    )
                }

                // Shown last, so no button can be pressed before its listener is attached.
                dialog.show()
            }

            0 -> { // Logout
                activity.logAnalyticsEvent("GA_PROFILE_LIST_PAGE_LOGOUT_BUTTON")
                val profileName = activity.loginType?.let {
                    model.profileName
                } ?: return
                val logoutCallback = ProfileLogoutCallback(activity, model)
                val logoutBinding = LogoutProfileLayoutBinding.inflate(LayoutInflater.from(activity))
                val logoutDialog = activity.createBlurDialog(logoutBinding.root)
                logoutBinding.apply {
                    // The name is wrapped in double quotes before it fills the string resource's
                    // placeholder; for example a profile named Work is inserted as "Work".
                    dialogTitle.text = activity.getString(
                        R.string.want_to_logout_personal_1_account,
                        concatThreeStrings("\"", profileName, "\"")
                    )
                    // Cancel and logout share one listener class; the trailing 0 or 1 is the only
                    // difference between the two registrations.
                    cancel.setOnClickListener(LogoutDialogClickListener(activity, logoutCallback, logoutDialog, 0))
                    logout.setOnClickListener(LogoutDialogClickListener(activity, logoutCallback, logoutDialog, 1))
                }
                logoutDialog.show()
            }

            else -> { // Profile
                activity.logAnalyticsEvent("PROFILE_LIST_PROFILE_CLICK_BUTTON")
                // In manage mode the click is logged but opens nothing.
                if (!activity.isManageMode) {
                    activity.openProcessForAccount(model, false)
                }
            }
        }
    }
}
