package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceHeaderFragmentCompat

class BackStackWatcher(val owner: PreferenceHeaderFragmentCompat) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        // The owner's back callback (a private field, read by reflection) must be set before the
        // first back stack change, or the cast throws NullPointerException.
        val callback = PreferenceHeaderFragmentCompat::class.java.getDeclaredField("onBackPressedCallback").apply { isAccessible = true }.get(owner) as OnBackPressedCallback
        // The callback is enabled only while the child back stack is empty.
        callback.isEnabled = owner.childFragmentManager.backStackEntryCount == 0
    }

    override fun onBackStackChangeStarted(fragment: Fragment, isStart: Boolean) {

    }

    override fun onBackStackChangeCommitted(fragment: Fragment, isStart: Boolean) {

    }

}
