/*
 * When run, hides the fragment's no-data view for kind 0 and shows it for any other kind.
 */
package unnamed

import android.view.View
import com.example.chatgpt.category.CategoryFragment

class NoDataVisibilityRunnable(val fragment: CategoryFragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> fragment.binding.noDataFound.visibility = View.GONE
            else -> fragment.binding.noDataFound.visibility = View.VISIBLE
        }
    }
}
