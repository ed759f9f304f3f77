/*
 * Runs once the delegate's future is done and decides the outcome of the worker's own future. The
 * worker's lock is held while areConstraintsUnmet is read and the future is set. That keeps the
 * check and the result together against any other code that takes the same lock.
 */
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.Field;

/**
 * Settles a constraint-tracking worker (first) once its delegate's future (second) is done: with
 * Retry when its constraints became unmet meanwhile, otherwise with the delegate's result. The
 * worker keeps its lock, flag and future private, so they are reached by reflection.
 */
public final class DualTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DualTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) first;
        try {
            synchronized (field("lock").get(worker)) {
                SettableFuture<ListenableWorker.Result> future = (SettableFuture<ListenableWorker.Result>) field("future").get(worker);
                // Unmet constraints take precedence: the delegate's result is dropped and Retry is
                // set instead.
                if (field("areConstraintsUnmet").getBoolean(worker)) {
                    future.set(new ListenableWorker.Result.Retry());
                } else {
                    // setFuture makes the worker's future complete with whatever second completes
                    // with, including a failure or a cancellation.
                    future.setFuture((ListenableFuture<ListenableWorker.Result>) second);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Looks the field up on every call and makes it accessible to reflection. A missing name
     * throws NoSuchFieldException, which run wraps in an IllegalStateException.
     */
    private static Field field(String name) throws NoSuchFieldException {
        Field field = ConstraintTrackingWorker.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
