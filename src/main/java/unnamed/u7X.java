/*
 * Single-method callback; i receives the AdResultSet of the test load.
 */
package unnamed;

import com.calldorado.ad.AdResultSet;

/** Told the result of a caller-ID ad test load. */
public interface u7X {
    void i(AdResultSet set);
}
