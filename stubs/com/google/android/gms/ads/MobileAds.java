// Stand-in for the Google Mobile Ads SDK, which cannot be had here: only the members this project calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    /** No mediation adapters here: the status map is empty. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The listener runs before initialize returns; the SDK answers later.
        listener.onInitializationComplete(Collections::emptyMap);
    }

    /** Nothing here reads the configuration back. */
    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    }
}
