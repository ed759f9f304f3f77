/*
 * Click handler that fetches the AHandler instance, passes null to AHandler.showAdOnClick, and
 * throws null if that call returns.
 */
package engine.app.adshandler;

import android.view.View;

/**
 * Stateless click listener; showAdOnClick receives null as its argument.
 */
class ShowAdClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // This handler has no ad target left; it ends in a NullPointerException.
        AHandler.getInstance();
        AHandler.showAdOnClick(null);
        throw null;
    }
}
