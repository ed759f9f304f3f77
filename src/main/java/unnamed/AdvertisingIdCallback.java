/*
 * A single-method interface, so a lambda can serve as the callback.
 */
package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/** Told the advertising id once it has been fetched, or null when it could not be. */
public interface AdvertisingIdCallback {
    void onAdvertisingIdFetched(AdvertisingIdClient.Info info);
}
