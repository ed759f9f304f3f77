package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.fragment.DialogFragmentNavigator

class FragmentAttachListener(val navigator: DialogFragmentNavigator) :
    FragmentOnAttachListener {
    /**
     * Only a fragment whose tag was still awaiting attach gets the navigator's observer. Its tag
     * leaves the transitioning fragments either way.
     */
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if ((field("restoredTagsAwaitingAttach") as MutableSet<String?>).remove(fragment.tag)) {
            fragment.lifecycle.addObserver(field("observer") as LifecycleObserver)
        }
        (field("transitioningFragments") as MutableMap<String?, Any?>).remove(fragment.tag)
    }

    // The navigator keeps these private: they are read by reflection.
    private fun field(name: String): Any? =
        DialogFragmentNavigator::class.java.getDeclaredField(name).apply { isAccessible = true }.get(navigator)
}
