package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceHeaderFragmentCompat

class BackStackWatcher(val owner: PreferenceHeaderFragmentCompat) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        // owner.a must be set before the first back stack change, or !! throws
        // NullPointerException.
        val callback: OnBackPressedCallback = owner.a!!
        // The callback is enabled only while the child back stack is empty.
        callback.isEnabled = owner.childFragmentManager.backStackEntryCount == 0
    }

    override fun a(fragment: Fragment, isStart: Boolean) {

    }

    override fun b(fragment: Fragment, isStart: Boolean) {

    }

}
