/*
 * Groups the load callback types; because ResultListener takes a boxed Boolean, it can receive
 * null as well as true or false.
 */
package unnamed;

/** Callbacks of the caller-ID ad loads. */
public interface LoadCallbacks {
    /** Told whether a load succeeded. */
    interface ResultListener {
        void onLoadResult(Boolean loaded);
    }
}
