/*
 * Reads the caller-ID texts from the app's string resources through the given Context, so they
 * follow that context's language configuration.
 */
package unnamed;

import android.content.Context;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

/** The caller-ID screens' texts in the device's language. */
public final class LocalizedStrings {
    public final String searchHint;

    private LocalizedStrings(Context context) {
        searchHint = context.getString(R.string.cdo_search_hint);
    }

    /**
     * Builds a new object on every call and caches nothing, so a later call after a locale change
     * reads the new texts.
     */
    public static LocalizedStrings getInstance(Context context) {
        return new LocalizedStrings(context);
    }
}
