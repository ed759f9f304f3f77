/*
 * Creates threads that all share one name and one daemon setting, both fixed at construction.
 */
package unnamed

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(val name: String, val daemon: Boolean) : ThreadFactory {
    override fun newThread(runnable: Runnable) = Thread(runnable, name).apply {
        isDaemon = daemon
    }

}
