package unnamed

import androidx.work.impl.model.Preference
import androidx.work.impl.utils.IdGenerator
import androidx.work.impl.utils.IdGeneratorKt
import java.util.concurrent.Callable

/**
 * Returns the stored next id if it lies in min..max inclusive; otherwise it restarts at min.
 */
class JobIdAllocator(val idGenerator: IdGenerator, val max: Int) : Callable<Int> {
    val min: Int = 0

    override fun call(): Int {
        var candidate: Int
        val nextCandidate = IdGeneratorKt.a(idGenerator.a, "next_job_scheduler_id")

        if (min <= nextCandidate && nextCandidate <= max) {
            candidate = nextCandidate

        } else {
            // Out of range: restart from the minimum and store the following id
            candidate = min
            // After a reset, min (0) is handed out now, so 1 is stored as the next candidate.
            idGenerator.a.b().a(Preference("next_job_scheduler_id", (candidate + 1).toLong()))

        }

        return candidate
    }

}
