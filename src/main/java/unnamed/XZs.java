/*
 * Single-method callback; g takes a primitive boolean, so there is no null case.
 */
package unnamed;

/** Told whether a caller-ID statistics worker may run. */
public interface XZs {
    void g(boolean result);
}
