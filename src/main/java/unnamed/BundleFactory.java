/*
 * Static helpers with no state of their own.
 */
package unnamed;

import android.os.Bundle;

/** Small builders shared by several classes. */
public final class BundleFactory {

    /** A bundle holding value under key. */
    public static Bundle create(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** builder, then text, then suffix. */
    public static String buildString(StringBuilder builder, String text, String suffix) {
        return builder.append(text).append(suffix).toString();
    }
}
