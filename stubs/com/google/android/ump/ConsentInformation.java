// Stand-in for the Google User Messaging Platform (UMP) SDK, which cannot be had here: only the members this project calls.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * With no consent server, every update answers (later, on the main thread) that no consent form is
 * required; that answer is kept, so from then on ads may be requested, as in later sessions.
 */
public class ConsentInformation {
    private static final String NOT_REQUIRED = "consent_not_required";
    private final SharedPreferences preferences;

    ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // The parameters are ignored and onFailure never runs, unlike the SDK, which applies debug
        // settings and reports failed updates.
        new Handler(Looper.getMainLooper()).post(() -> {
            preferences.edit().putBoolean(NOT_REQUIRED, true).apply();
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public boolean canRequestAds() {
        return preferences.getBoolean(NOT_REQUIRED, false);
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
