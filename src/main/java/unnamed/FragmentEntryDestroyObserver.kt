package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.FragmentNavigator

class FragmentEntryDestroyObserver(private val navigator: FragmentNavigator) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Only fragments may register this observer, since any other owner fails the cast.
            val fragment: Fragment = source as Fragment
            // This takes the last entry whose id equals the fragment tag. Nothing happens when
            // none matches or when the entry is still in navigator.b().e.
            val entry = navigator.b()
                .f
                .value
                .lastOrNull { it.id == fragment.tag }
            if (entry != null) {
                if (!navigator.b().e.value.contains(entry)) {
                    navigator.b().b(entry)
                }
            }
        }
    }
}
