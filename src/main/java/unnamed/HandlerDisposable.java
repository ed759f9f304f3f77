package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerDisposable implements DisposableHandle {
    public final HandlerContext context ;
    public final Runnable callback;

    public HandlerDisposable(HandlerContext context, Runnable callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        // Removal matches this exact Runnable instance; posts of other Runnables stay queued.
        context.b.removeCallbacks(callback);
    }
}
