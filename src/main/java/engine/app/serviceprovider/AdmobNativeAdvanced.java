/*
 * Keeps one shared instance, created by the first getInstance call with that call's context;
 * contexts passed to later calls are ignored.
 */
package engine.app.serviceprovider;

import android.content.Context;

/**
 * AdMob native ads requested straight from AdMob: the same loaders and layouts as the mediation
 * provider, with an instance of their own.
 */
public class AdmobNativeAdvanced extends AdmobMediationNativeAdvanced {
    private static AdmobNativeAdvanced admobInstance;

    public AdmobNativeAdvanced(Context context) {
        super(context);
    }

    /**
     * Synchronized so that two threads calling at once still get the same single instance.
     */
    public static synchronized AdmobNativeAdvanced getInstance(Context context) {
        if (admobInstance == null) admobInstance = new AdmobNativeAdvanced(context);
        return admobInstance;
    }
}
