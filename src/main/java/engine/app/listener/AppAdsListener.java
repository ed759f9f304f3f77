/*
 * Each provider attempt reports through one of these; a failure carries its source and a message.
 */
package engine.app.listener;

import android.view.View;

import engine.app.enginev4.AdsEnum;

/** Result of one banner or native ad load from one provider. */
public interface AppAdsListener {
    void onAdLoaded(View view);

    void onAdFailed(AdsEnum adsType, String message);
}
