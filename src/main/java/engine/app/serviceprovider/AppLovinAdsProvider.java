/*
 * Makes sure the AppLovin SDK object exists by requesting it once, in the private constructor, on
 * the first getInstance call; later calls return the same instance.
 */
package engine.app.serviceprovider;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

/** The AppLovin SDK (not MAX); it serves no native ads to the engine. */
public class AppLovinAdsProvider {
    private static AppLovinAdsProvider instance;

    private AppLovinAdsProvider(Context context) {
        AppLovinSdk.getInstance(context);
    }

    public static synchronized AppLovinAdsProvider getInstance(Context context) {
        if (instance == null) instance = new AppLovinAdsProvider(context);
        return instance;
    }
}
