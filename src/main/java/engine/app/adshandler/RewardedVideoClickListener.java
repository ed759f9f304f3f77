/*
 * Gives a view a click handler that calls AHandler.getInstance and then Slave.isAdFree with null.
 * If that returns true, the handler throws at once; otherwise it calls Utils.checkRewardedAd with
 * null and then throws.
 */
package engine.app.adshandler;

import android.view.View;

import engine.app.enginev4.LoadAdData;
import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

/**
 * Click listener with no state; it uses only static members of Slave, AHandler and Utils.
 */
class RewardedVideoClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // This handler has no ad target left; every path ends in a NullPointerException.
        AHandler.getInstance();
        if (Slave.isAdFree(null)) {
            throw null;
        }
        new LoadAdData().position = 0;
        new StringBuilder().append(" NewEngine showRewardedVideo getAdsCount ");
        Utils.checkRewardedAd(null);
        throw null;
    }
}
