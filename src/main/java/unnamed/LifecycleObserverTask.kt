/*
 * Reacts to lifecycle events in one of two ways chosen by kind. Kind 0 removes a menu provider
 * from its host once the observed owner is destroyed. Every other kind keeps a controller's
 * dispatch queue in step with the owner's state. Destroyed cancels the job and finishes the
 * controller, a state below the controller's minimum pauses the queue, and any other state resumes
 * a paused queue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.DispatchQueue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class LifecycleObserverTask : LifecycleEventObserver {

    val owner : Any?
    val kind : Int
    val target : Any?

    constructor(kind: Int,owner: Any?,target: Any?){
        this.kind = kind
        this.owner = owner
        this.target = target
    }

    override fun onStateChanged(
        lifecycleOwner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when(kind){
            0 -> {
                val menuHostHelper = this.owner as MenuHostHelper
                val provider = target as MenuProvider
                if (event == Lifecycle.Event.ON_DESTROY) {
                    menuHostHelper.removeMenuProvider(provider)
                }
            }
            else -> {
                val controller = owner as LifecycleController
                val job = target as Job
                // On DESTROYED the job is cancelled before the controller finishes.
                if (lifecycleOwner.lifecycle.currentState === Lifecycle.State.DESTROYED) {
                    job.cancel(null)
                    controller.finish()
                } else if (lifecycleOwner.lifecycle.currentState
                        .compareTo(field(controller, "minState") as Lifecycle.State) < 0
                ) {
                    (field(controller, "dispatchQueue") as DispatchQueue).pause()
                } else {
                    // This branch is reached when the state is at or above the minimum, e.g.
                    // STARTED or RESUMED with a minimum of STARTED, while CREATED would have
                    // paused instead. A queue that is not paused is left alone.
                    val dispatchQueue = field(controller, "dispatchQueue") as DispatchQueue
                    if (field(dispatchQueue, "paused") as Boolean) {
                        // A paused queue that has already finished cannot resume, so this throws
                        // instead.
                        if (field(dispatchQueue, "finished") as Boolean) {
                            throw IllegalStateException("Cannot resume a finished dispatcher".toString())
                        }
                        dispatchQueue.resume()
                    }
                }
            }
        }
    }

    // The controller and its queue keep these private: they are read by reflection.
    private fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)
}
