/*
 * Keeps a chip's look, the interest model behind it and the saved interest list in step each time
 * the chip is checked or unchecked. Kind 0 casts the interest to Appinterest and saves the
 * fragment's appInterests. Any other kind casts it to Otherinterest and saves otherInterests
 * through a separate save method. Both branches follow the same order: restyle the chip, set the
 * model's flag, save the whole list, then tell the fragment to update its selection state.
 */
package unnamed

import android.content.Context
import android.widget.CompoundButton
import com.example.chatgpt.interest.InterestFragment
import com.example.chatgpt.pref.GPTPrefrence
import com.example.chatgpt.retrofit.responce.interestApi.Appinterest
import com.example.chatgpt.retrofit.responce.interestApi.Otherinterest
import com.google.android.material.chip.Chip
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R

class InterestChipCheckListener(
    val chip: Chip,
    val interest: Any,
    val fragment: InterestFragment,
    val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val interestChip = chip
                val appInterest = interest as Appinterest
                val interestFragment = fragment
                // Unchecking hides the close icon and applies the unselected background and stroke
                // colors. Checking applies the selected colors and then shows the icon.
                if (!isChecked) {
                    interestChip.setCloseIconVisible(false)
                    interestChip.setChipBackgroundColorResource(R.color.chip_background_color_unselected)
                    interestChip.setChipStrokeColorResource(R.color.chip_stroke_color_unselected)
                } else {
                    interestChip.setChipBackgroundColorResource(R.color.chip_background_color_selected)
                    interestChip.setChipStrokeColorResource(R.color.chip_stroke_color_selected)
                    interestChip.setCloseIconVisible(true)
                }
                // The model's flag is updated even when the save below is skipped, so the
                // in-memory state still changes.
                appInterest.isChecked = isChecked
                val context: Context? = interestFragment.context
                // Saving needs both a context and a list. While the fragment is not attached its
                // context is null, so the save is skipped, but updateSelectionState still runs.
                if (context != null) {
                    val appInterests = interestFragment.appInterests
                    if (appInterests != null) {
                        // The whole list is written out, not just this one entry, and a new
                        // GPTPrefrence is built for every change.
                        GPTPrefrence(context).saveAppInterestArraylist(appInterests)
                    }
                }
                // This is called last, after the model and the saved list already reflect the new
                // choice.
                interestFragment.updateSelectionState()
            }
            else -> {
                val interestChip = chip
                val otherInterest = interest as Otherinterest
                val interestFragment = fragment
                if (!isChecked) {
                    interestChip.setCloseIconVisible(false)
                    interestChip.setChipBackgroundColorResource(R.color.chip_background_color_unselected)
                    interestChip.setChipStrokeColorResource(R.color.chip_stroke_color_unselected)
                } else {
                    interestChip.setChipBackgroundColorResource(R.color.chip_background_color_selected)
                    interestChip.setChipStrokeColorResource(R.color.chip_stroke_color_selected)
                    interestChip.setCloseIconVisible(true)
                }
                otherInterest.isChecked = isChecked
                val context: Context? = interestFragment.context
                if (context != null) {
                    val otherInterests = interestFragment.otherInterests
                    if (otherInterests != null) {
                        // This is the same whole-list save as kind 0, but it uses the method for
                        // other interests.
                        GPTPrefrence(context).saveOtherAppInterestArraylist(otherInterests)
                    }
                }
                interestFragment.updateSelectionState()
            }
        }
    }

}
