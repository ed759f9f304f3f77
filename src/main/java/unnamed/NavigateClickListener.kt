/*
 * Pops the back stack of the NavController found from the clicked view; kind 0 lets any exception
 * propagate, while other kinds catch and print it.
 */
package unnamed

import android.view.View
import androidx.navigation.Navigation

class NavigateClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> Navigation.findNavController(v).popBackStack()
            else -> {
                try {
                    Navigation.findNavController(v).popBackStack()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
