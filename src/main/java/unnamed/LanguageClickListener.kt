/*
 * Handles the language screen's clicks. Type 0 returns RESULT_OK with the activity's own intent
 * and finishes. Any other type applies the selected language.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.application.appsrc.activity.LanguageActivity
import com.application.appsrc.utils.changeLanguage

class LanguageClickListener(val activity: LanguageActivity, val type: Int) : View.OnClickListener {
	override fun onClick(view: View?) {
		when (type) {
			0 -> {
				activity.setResult(Activity.RESULT_OK, activity.intent)
				activity.finish()
			}
			
			else -> {
				// A negative selectedPosition or a null languages list makes the click do nothing.
				if (activity.selectedPosition >= 0 && activity.languages != null) {
					// Only when cameFromIntent holds is changeLanguage passed true and the
					// activity finished with RESULT_OK. Otherwise the activity stays open.
					if (activity.cameFromIntent) {
						activity.changeLanguage(activity.languages?.get(activity.selectedPosition)?.languageCountyCode, activity.selectedPosition, true)
						activity.setResult(Activity.RESULT_OK, activity.intent)
						activity.finish()
					} else {
						activity.changeLanguage(activity.languages?.get(activity.selectedPosition)?.languageCountyCode, activity.selectedPosition, false)
						
					}
				}
			}
		}
		
		
	}
}
