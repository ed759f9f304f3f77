package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.DialogFragmentNavigator

class FragmentAttachListener(val navigator: DialogFragmentNavigator) :
    FragmentOnAttachListener {
    /**
     * Only a fragment whose tag was still in e gets lifecycle.a(f). Its tag is removed from g
     * either way.
     */
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if (navigator.e.remove(fragment.tag)) {
            fragment.lifecycle.a(navigator.f)
        }
        navigator.g.remove(fragment.tag)
    }
}
