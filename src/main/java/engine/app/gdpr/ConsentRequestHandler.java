/*
 * Starts a User Messaging Platform consent update as soon as it is constructed, after logging an
 * analytics event. The asynchronous result goes to two ConsentUpdateCallback instances built from
 * this handler, the activity and the listener, one as the success and one as the failure listener.
 * Meanwhile the constructor checks stored consent, and if ads may already be requested it sets
 * adsAllowed and notifies the listener at once.
 */
package engine.app.gdpr;

import android.app.Activity;
import android.util.Log;


import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import engine.app.analytics.AppAnalyticsKt;

import unnamed.ConsentUpdateCallback;

public class ConsentRequestHandler {

    public final ConsentInformation consentInformation;
    /**
     * Starts false, and the constructor sets it true when stored consent already allows ads.
     */
    public boolean adsAllowed = false;

    public ConsentRequestHandler(Activity activityFrom, ConsentAppListener consentAppListener) {

        AppAnalyticsKt.logAnalyticsEvent(activityFrom, "FIREBASE_CONSENT_REQUEST");

        // These debug settings force the EEA geography only on the test device registered by its
        // hashed id.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activityFrom)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("A4FE29D954283CF90EC7FC0E438CBC86")
                .build();

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .build();

        consentInformation =
                UserMessagingPlatform.getConsentInformation(activityFrom);


        consentInformation.requestConsentInfoUpdate(
                activityFrom,
                params,
                new ConsentUpdateCallback(this,activityFrom,consentAppListener),
                new ConsentUpdateCallback(this,activityFrom,consentAppListener)
                );


        // Consent obtained in an earlier session already allows ads
        if (consentInformation.canRequestAds()) {
            Log.d("ConsentRequestHandler", "previous session canRequestAds: ");
            adsAllowed = true;
            AppAnalyticsKt.logAnalyticsEvent(
                    activityFrom, "FIREBASE_CONSENT_PREVIOUS_SESSION");
            consentAppListener.onConsentReady();

        }

    }




}
