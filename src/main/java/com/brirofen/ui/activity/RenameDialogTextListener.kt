/*
 * Applies the same rule as the inline listener in showLoginDialog. Text that is empty after
 * trimming gets the stroke background and the clear icon is hidden. Any other text gets the
 * gradient background and the clear icon is shown.
 */
package com.brirofen.ui.activity

import androidx.core.content.ContextCompat
import com.brirofen.utils.hide
import com.application.appsrc.utils.makeVisible
import com.example.brirofen.databinding.RenameNameProfileLayoutBinding
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R

// Toggles the clear icon and the button background as the rename text changes
internal class RenameDialogTextListener(
    private val binding: RenameNameProfileLayoutBinding,
    private val activity: LoginConfirmationActivity
) : Function1<String, Unit> {
    /**
     * Implementing Function1 lets an instance be passed wherever a (String) -> Unit is expected.
     */
    override fun invoke(text: String) {
        binding.renameProfileName.background = if (text.trim().isEmpty()) {
            binding.clear.hide()
            ContextCompat.getDrawable(activity, R.drawable.button_stroke)
        } else {
            binding.clear.makeVisible()
            ContextCompat.getDrawable(activity, R.drawable.button_gradient)
        }
    }
}
