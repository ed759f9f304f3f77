package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator

class BackStackEntryLifecycleObserver(
    private val navigator: FragmentNavigator,
    private val entry: NavBackStackEntry
): LifecycleEventObserver {
    // Navigator.state is protected: it is read by reflection.
    private val state get() = Navigator::class.java.getDeclaredMethod("getState").apply { isAccessible = true }.invoke(navigator) as NavigatorState

    /**
     * Both branches make the same call under opposite conditions: while entry is in
     * the back stack on resume, and once it is absent on destroy. Other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Resumed while the entry is still on the back stack
        if (event == Lifecycle.Event.ON_RESUME &&
            state.backStack.value.contains(entry)
        ) {
            state.markTransitionComplete(entry)
        }

        // Destroyed after the entry has left the back stack
        if (event == Lifecycle.Event.ON_DESTROY &&
            !state.backStack.value.contains(entry)
        ) {
            state.markTransitionComplete(entry)
        }
    }
}
