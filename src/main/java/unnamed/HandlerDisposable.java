package unnamed;

import android.os.Handler;

import java.lang.reflect.Field;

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
        // HandlerContext keeps its handler private, so it is read by reflection.
        try {
            Field handler = HandlerContext.class.getDeclaredField("handler");
            handler.setAccessible(true);
            ((Handler) handler.get(context)).removeCallbacks(callback);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
