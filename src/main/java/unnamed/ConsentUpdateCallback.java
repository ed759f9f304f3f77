/*
 * Serves as both the success and the failure listener of a consent info update. On success it asks
 * the platform to show the form if one is required. The form's dismissal is routed to the failure
 * method, so every ending passes through one place. That method sets handler.adsAllowed and tells
 * the listener, but only if adsAllowed was still false.
 */
package unnamed;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import engine.app.gdpr.ConsentAppListener;
import engine.app.gdpr.ConsentRequestHandler;

/**
 * The answer to a consent update: shows the consent form when one is required, then tells the
 * listener once, unless consent from an earlier session already did.
 */
public final class ConsentUpdateCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    private final ConsentRequestHandler handler;
    private final Activity activity;
    private final ConsentAppListener listener;

    public ConsentUpdateCallback(ConsentRequestHandler handler, Activity activity, ConsentAppListener listener) {
        this.handler = handler;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // The dismissal listener receives a FormError that is null when no error occurred; both
        // cases are handled the same way.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, this::onConsentInfoUpdateFailure);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        if (!handler.adsAllowed) {
            handler.adsAllowed = true;
            listener.onConsentReady();
        }
    }
}
