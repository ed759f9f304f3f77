/*
 * Click listener that moves the language selection to position, unsetting and rebinding the old
 * row before setting and rebinding the new one.
 */
package unnamed

import android.view.View
import com.application.appsrc.activity.LanguageActivity
import com.application.appsrc.utils.model.LanguageModel

class LanguageItemClickListener(val activity: LanguageActivity, val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val lastSelectedDataModel = activity.languageAdapter?.items?.get(activity.selectedPosition) as LanguageModel?
        lastSelectedDataModel?.isLanguageSelected = false
        activity.languageAdapter?.notifyItemChanged(activity.selectedPosition)
        // For example, with row 2 selected, clicking 5 unsets row 2 and sets row 5; clicking 2
        // again leaves it selected.
        activity.selectedPosition = position
        val currentSelectedDataModel = activity.languageAdapter?.items?.get(activity.selectedPosition) as LanguageModel?
        currentSelectedDataModel?.isLanguageSelected = true
        activity.languageAdapter?.notifyItemChanged(activity.selectedPosition)
    }
}
