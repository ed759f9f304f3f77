package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.savedstate.SavedStateRegistry

/**
 * target must be a NavController for opcode 0 and a SavedStateRegistry for any other opcode. A
 * wrong type throws ClassCastException on the first event.
 */
class LifecycleObserverAdapter(
    val target: Any,
    val opcode: Int
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (opcode) {
            0 -> {
                val navController = target as NavController

                navController.s = event.a()
                // Back stack entries are updated only while c is non-null.
                if (navController.c != null) {
                    for (navBackStackEntry in navController.g) {
                        navBackStackEntry.d = event.a()
                        navBackStackEntry.c()
                    }
                }
            }
            else -> {
                val registry = target as SavedStateRegistry

                // Other events leave f unchanged, so f is true only between ON_START and ON_STOP.
                if (event == Lifecycle.Event.ON_START) {
                    registry.f = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    registry.f = false
                }
            }
        }
    }
}
