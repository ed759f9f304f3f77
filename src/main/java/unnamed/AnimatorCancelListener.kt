/*
 * Ends the wrapped animator when a cancellation signal fires, so it jumps straight to its final
 * values, then logs the operation at verbose level if the fragment manager allows that logging.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import android.animation.Animator
import android.util.Log
import androidx.core.os.CancellationSignal
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController

class AnimatorCancelListener : CancellationSignal.OnCancelListener {
    val anim: Animator?
    val operation : SpecialEffectsController.Operation

    constructor(animator: Animator?, operation: SpecialEffectsController.Operation) {
        this.anim = animator
        this.operation = operation
    }

    override fun onCancel() {
        // The animator must be non-null by cancel time or this throws.
        anim!!.end()
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.v(
                "FragmentManager", "Animator from operation " + this.operation
                        + " has been canceled."
            )
        }
    }
}
