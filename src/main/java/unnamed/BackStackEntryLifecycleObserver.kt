package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator

class BackStackEntryLifecycleObserver(
    private val navigator: FragmentNavigator,
    private val entry: NavBackStackEntry
): LifecycleEventObserver {
    /**
     * Both branches make the same call under opposite conditions: while entry is in
     * navigator.b().e on resume, and once it is absent on destroy. Other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Resumed while the entry is still on the back stack
        if (event == Lifecycle.Event.ON_RESUME &&
            navigator.b().e.value.contains(entry)
        ) {
            navigator.b().b(entry)
        }

        // Destroyed after the entry has left the back stack
        if (event == Lifecycle.Event.ON_DESTROY &&
            !navigator.b().e.value.contains(entry)
        ) {
            navigator.b().b(entry)
        }
    }
}
