package unnamed

import androidx.work.impl.model.Preference
import androidx.work.impl.utils.IdGenerator
import androidx.work.impl.WorkDatabase
import java.util.concurrent.Callable

/**
 * Returns the stored next id if it lies in min..max inclusive; otherwise it restarts at min.
 */
class JobIdAllocator(val idGenerator: IdGenerator, val max: Int) : Callable<Int> {
    val min: Int = 0

    override fun call(): Int {
        var candidate: Int
        val nextCandidate = idGenerator.nextJobSchedulerIdWithRange(min, max)

        if (min <= nextCandidate && nextCandidate <= max) {
            candidate = nextCandidate

        } else {
            // Out of range: restart from the minimum and store the following id
            candidate = min
            // After a reset, min (0) is handed out now, so 1 is stored as the next candidate.
            // The generator keeps its database private: it is read by reflection.
            val database = IdGenerator::class.java.getDeclaredField("workDatabase").apply { isAccessible = true }.get(idGenerator) as WorkDatabase
            database.preferenceDao().insertPreference(Preference("next_job_scheduler_id", (candidate + 1).toLong()))

        }

        return candidate
    }

}
