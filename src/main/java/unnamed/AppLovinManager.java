/*
 * Static holders only; sdk stays null until some code assigns it.
 */
package unnamed;

import com.applovin.sdk.AppLovinSdk;

/** The caller-ID SDK's one AppLovin instance, created on its first initialisation. */
public final class AppLovinManager {
    public static final String TAG = "AppLovinManager";
    public static AppLovinSdk sdk;
}
