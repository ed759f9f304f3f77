/*
 * Forwards each window layout update into a coroutine channel without suspending.
 */
package unnamed

import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.channels.Channel

class WindowLayoutInfoConsumer(
    private val channel: Channel<WindowLayoutInfo>
) : Consumer<WindowLayoutInfo> {
    override fun accept(info: WindowLayoutInfo) {
        // The result of trySend is ignored, so an update that a full or closed channel rejects is
        // dropped.
        channel.trySend(info)
    }
}
