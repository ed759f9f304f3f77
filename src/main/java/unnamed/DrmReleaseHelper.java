/*
 * release does nothing, so it can be called any number of times.
 */
package unnamed;

/** A DRM session manager that holds nothing has nothing to release. */
public final class DrmReleaseHelper {
    public static void release() {
    }
}
