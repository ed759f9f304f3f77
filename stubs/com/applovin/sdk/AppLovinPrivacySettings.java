// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.sdk;

import android.content.Context;

/** The consent flags are kept in the SDK's own preferences. */
public final class AppLovinPrivacySettings {
    private AppLovinPrivacySettings() {
    }

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        put(context, "has_user_consent", hasUserConsent);
    }

    public static void setIsAgeRestrictedUser(boolean isAgeRestrictedUser, Context context) {
        put(context, "is_age_restricted_user", isAgeRestrictedUser);
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
        put(context, "do_not_sell", doNotSell);
    }

    private static void put(Context context, String key, boolean value) {
        context.getSharedPreferences("applovin_privacy", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
