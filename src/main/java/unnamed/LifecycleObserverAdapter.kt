/*
 * Relays lifecycle events from a host to one of two targets chosen by opcode. Opcode 0 keeps a
 * navigation controller's host state and back-stack entries in step with the host lifecycle, and
 * any other opcode toggles whether a saved-state registry may save.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.savedstate.SavedStateRegistry

class LifecycleObserverAdapter(
    val target: Any,
    val opcode: Int
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (opcode) {
            0 -> {
                val navController = target as NavController

                // The host state is set before entries are updated. For example, ON_STOP has
                // target state CREATED.
                navController.hostLifecycleState = event.targetState
                // Back stack entries are updated only while a graph is set.
                if (runCatching { navController.graph }.isSuccess) {
                    // Each entry first receives the event and then recomputes its own state from
                    // it.
                    for (navBackStackEntry in navController.currentBackStack.value) {
                        navBackStackEntry.handleLifecycleEvent(event)
                        navBackStackEntry.updateState()
                    }
                }
            }
            else -> {
                val registry = target as SavedStateRegistry

                // Other events leave the flag unchanged, so it is true only between ON_START and ON_STOP.
                if (event == Lifecycle.Event.ON_START) {
                    registry.isAllowingSavingState = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    registry.isAllowingSavingState = false
                }
            }
        }
    }
}
