package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

/**
 * Kind 0 expects a MenuHostHelper and a MenuProvider. Every other kind expects a
 * LifecycleController and a Job.
 */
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
                // The provider is removed only on ON_DESTROY. Every other event is ignored.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    menuHostHelper.removeMenuProvider(provider)
                }
            }
            else -> {
                val controller = owner as LifecycleController
                val job = target as Job
                // On DESTROYED the job is cancelled before controller.a() runs.
                if (lifecycleOwner.lifecycle.currentState === Lifecycle.State.DESTROYED) {
                    job.cancel(null)
                    controller.a()
                } else if (lifecycleOwner.lifecycle.currentState
                        .compareTo(controller.b) < 0
                ) {
                    controller.c.a = true
                } else {
                    val dispatchQueue = controller.c
                    if (dispatchQueue.a) {
                        if (dispatchQueue.b) {
                            throw IllegalStateException("Cannot resume a finished dispatcher".toString())
                        }
                        dispatchQueue.a = false
                        dispatchQueue.a()
                    }
                }
            }
        }
    }
}
