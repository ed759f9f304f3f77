/*
 * Runs one of two androidx.lifecycle jobs, with kind choosing which one. Kind 0 refreshes a
 * ComputableLiveData: it claims the computing flag, recomputes while the invalid flag stays set,
 * posts the newest result to the wrapped LiveData and then releases the flag. Any other kind asks
 * ProcessLifecycleOwner to dispatch a pause and then a stop, each only if needed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.ComputableLiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean

class LiveDataLifecycleRunnable(val target: Any, val kind: Int) :
    Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val computable = target as ComputableLiveData<Any?>
                // Recompute while invalidated and post the last value; retry if invalidated again meanwhile.
                while (true) {
                    val computingFlag: AtomicBoolean = computable.computing
                    // Only one runner computes at a time. If another runner holds the flag, this
                    // one returns at once and leaves the pending work to that runner's recheck.
                    if (computingFlag.compareAndSet(false, true)) {
                        var value: Any? = null
                        var computed = 0
                        try {
                            // The invalid flag is cleared before each compute. An invalidation
                            // that lands during compute sets it again and forces another pass,
                            // while several invalidations that arrive together collapse into a
                            // single compute.
                            while (computable.invalid.compareAndSet(true, false)) {
                                // compute() and postValue() are protected: they are called by reflection.
                                value = ComputableLiveData::class.java.getDeclaredMethod("compute").apply { isAccessible = true }.invoke(computable)
                                computed = 1
                            }
                            if (computed != 0) {
                                LiveData::class.java.getDeclaredMethod("postValue", Any::class.java).apply { isAccessible = true }.invoke(computable.liveData, value)
                            }
                        } finally {
                            // The flag is released in finally, so it is freed even if compute
                            // throws and later runs are not blocked.
                            computable.computing.set(false)
                        }
                        // This recheck comes after the flag is released. An invalidation that
                        // arrived while the flag was held found it busy and did not start a run of
                        // its own, so this runner must pick it up.
                        if (computed != 0 && computable.invalid.get()) {
                            continue
                        }
                    }
                    return
                }
            }
            else -> {
                val owner = target as ProcessLifecycleOwner
                // Pause is dispatched before stop.
                owner.dispatchPauseIfNeeded()
                owner.dispatchStopIfNeeded()
                return
            }
        }
    }
}
