/*
 * Adapts a plain Runnable to Choreographer.FrameCallback, so it runs on the frame it is posted
 * for; frameTimeNanos is never read.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public FrameCallbackAdapter(Runnable callback) {
        this.runnable = callback;
    }

    // FrameCallback implementation
    @Override
    public final void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
