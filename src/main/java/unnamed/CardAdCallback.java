/*
 * Both methods have empty defaults, so an implementer overrides only the one it needs.
 */
package unnamed;

import com.calldorado.ad.AdResultSet;

/** Told of a caller-ID card ad: an event on it, or the result of its load. */
public interface CardAdCallback {
    default void onEvent() {
    }

    default void onAdResult(AdResultSet set) {
    }
}
