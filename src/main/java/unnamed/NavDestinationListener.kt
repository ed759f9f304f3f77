/*
 * Reacts to navigation destination changes in one of two host activities, picked by mode. Mode 0
 * treats the activity as MainActivity and checks the bottom navigation item that matches the
 * destination. Any other mode treats it as AIEntryActivity, hides the ad holder on four chat
 * destinations and shows it on all others.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.brirofen.ui.activity.MainActivity
import com.example.chatgpt.activity.AIEntryActivity
import com.example.chatgpt.base.BaseActivity
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R

class NavDestinationListener(private val activity: BaseActivity, private val mode: Int): NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The cast in each branch throws ClassCastException if the activity is not the type that
        // mode expects.
        when (mode) {
            0 -> {
                val mainActivity = activity as MainActivity
                val menuBottom: Menu? = mainActivity.binding?.bottomNavigation?.menu
                // A destination outside these three leaves the checked item unchanged. A null
                // binding or menu makes the call do nothing.
                when (destination.id) {
                    R.id.ai_mail_navigation -> menuBottom?.findItem(R.id.ai_mail_navigation)?.setChecked(true)
                    R.id.hone_navigation -> menuBottom?.findItem(R.id.hone_navigation)?.setChecked(true)
                    R.id.more_navigation -> menuBottom?.findItem(R.id.more_navigation)?.setChecked(true)
                }
            }
            else -> {
                val aiActivity = activity as AIEntryActivity
                // The four hiding branches differ only in their log text. Every other destination
                // sets the holder back to visible, so leaving a chat screen shows the ads again.
                if (destination.id == R.id.ai_chat_navigation) {
                    Log.d("TAG", "initObject: 11111")
                    aiActivity.viewBinding?.adsHolderView?.visibility= View.GONE
                } else if (destination.id == R.id.ai_dynamic_chat) {
                    Log.d("TAG", "initObject: 22222")
                    aiActivity.viewBinding?.adsHolderView?.visibility= View.GONE

                } else if (destination.id == R.id.ai_nav_progress_chat) {
                    Log.d("TAG", "initObject: 33333")
                    aiActivity.viewBinding?.adsHolderView?.visibility= View.GONE

                } else if (destination.id == R.id.ai_chat_draft) {
                    Log.d("TAG", "initObject: 4444444")
                    aiActivity.viewBinding?.adsHolderView?.visibility= View.GONE

                } else {
                    aiActivity.viewBinding?.adsHolderView?.visibility= View.VISIBLE

                }
            }
        }
    }

}
