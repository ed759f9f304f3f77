/*
 * Builds a new, unchanged RequestConfiguration on each call, so callers get the Mobile Ads
 * defaults and nothing else.
 */
package engine.app.utils;

import com.google.android.gms.ads.RequestConfiguration;

/** Settings shared by the engine's ad requests. */
public class EngineConstant {
    /** The Mobile Ads request settings: the defaults. */
    public static RequestConfiguration getRequestConfiguration() {
        return new RequestConfiguration.Builder().build();
    }
}
