package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator

class FragmentEntryDestroyObserver(private val navigator: FragmentNavigator) : LifecycleEventObserver {
    // Navigator.state is protected: it is read by reflection.
    private val state get() = Navigator::class.java.getDeclaredMethod("getState").apply { isAccessible = true }.invoke(navigator) as NavigatorState

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Only fragments may register this observer, since any other owner fails the cast.
            val fragment: Fragment = source as Fragment
            // This takes the last entry whose id equals the fragment tag. Nothing happens when
            // none matches or when the entry is still on the back stack.
            val entry = state
                .transitionsInProgress
                .value
                .lastOrNull { it.id == fragment.tag }
            if (entry != null) {
                if (!state.backStack.value.contains(entry)) {
                    state.markTransitionComplete(entry)
                }
            }
        }
    }
}
