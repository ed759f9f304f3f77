/*
 * Handles the buttons of the progress chat screen, with index choosing the action. 0 copies the
 * answer and shows a toast, 1 shares it, and 2 opens a confirm dialog before regenerating. 3
 * copies the answer and opens the domain sheet once the answer animation has ended, and any other
 * index navigates up. Every action reads the fragment's binding and context. The regenerate dialog
 * hands its yes button to ChatClickListener with index 3, which reopens the matching chat screen
 * and dismisses the dialog.
 */
package com.example.chatgpt.chat.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.example.chatgpt.utils.copyToClipboard
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R
import unnamed.DialogClickListener

/** Actions of the progress chat screen: copy, share, regenerate, domain sheet and back. */
class ProgressActionListener(val fragment: ProgressChatFragment, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // A detached fragment has a null context, so the copy is skipped though the toast
                // call still runs.
                fragment.context?.copyToClipboard(fragment.binding.tvAnswer.text.toString())
                Toast.makeText(fragment.context, "Copied", Toast.LENGTH_SHORT).show()
                return
            }

            1 -> {
                // The answer goes to the clipboard first, and the clipboard is what is shared.
                fragment.context?.copyToClipboard(fragment.binding.tvAnswer.text)
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                val clipboard =
                    fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = clipboard.primaryClip
                var pasteData: String? = null
                // An empty clipboard leaves pasteData null, so the share intent carries no text.
                if (clip != null) {
                    // Only the first clip item is shared, which is the answer just copied when the
                    // copy went through.
                    val item = clip.getItemAt(0)
                    pasteData = item?.text?.toString()  // Check if item is not null before accessing its text
                }


                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    pasteData
                )
                // The chooser lets the user pick the target app and is titled with the app name
                // string.
                fragment.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        fragment.getString(R.string.app_name)
                    )
                )
                return
            }

            2 -> {
                // Inflated without a parent, since the dialog supplies the container.
                val dialogView =
                    LayoutInflater.from(fragment.context).inflate(R.layout.re_generate_prompt, null, false)

                // Every view of the prompt layout must be present, else fail naming the missing one
                fun <T : View> requireChild(id: Int): T =
                    ViewBindings.findChildViewById<T>(dialogView, id)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + dialogView.resources.getResourceName(id)
                        )

                // These checks only fail early on a missing view; just the yes and no buttons are
                // kept.
                requireChild<LinearLayoutCompat>(R.id.button_container)
                requireChild<AppCompatImageView>(R.id.dialog_icon)
                requireChild<AppCompatTextView>(R.id.dialog_title)
                val noButton: LinearLayout = requireChild(R.id.tv_no)
                requireChild<AppCompatTextView>(R.id.tv_reenter)
                val yesButton: LinearLayout = requireChild(R.id.tv_yes)
                // The layout root must be a NestedScrollView, otherwise this cast throws.
                val rootView = dialogView as NestedScrollView

                var dialog: AlertDialog?
                dialog = fragment.context?.let {
                    MaterialAlertDialogBuilder(it).apply {
                        setView(rootView)
                        setBackground(ContextCompat.getDrawable(it, R.drawable.black_card_view_bg))
                    }.create()
                }
                // Not cancelable, so back presses and outside taps do not close it, leaving that
                // to the buttons.
                dialog?.setCancelable(false)
                yesButton.setOnClickListener(ChatClickListener(3, fragment, dialog))
                noButton.setOnClickListener(DialogClickListener(dialog, 1))
                dialog?.show()
                return
            }

            3 -> {
                when {
                    // Until the answer animation ends, only a wait toast appears and nothing is
                    // copied.
                    fragment.animationEnded -> {
                        val text = fragment.binding.tvAnswer.text
                        // A null answer text skips the copy, but the sheet still opens.
                        text?.let { it1 ->
                            fragment.context?.copyToClipboard(
                                it1
                            )
                        }
                        DomainBottomSheetFragment(ProgressLoginTypeCallback(fragment))
                            .show(fragment.childFragmentManager, "show_dialog")
                    }
                    else -> {
                        fragment.showToast(fragment.getString(R.string.please_wait))
                    }
                }
                return
            }

            else -> {
                // Reached by any index above 3 or below 0.
                fragment.findNavController().navigateUp()
                return
            }
        }
    }
}
