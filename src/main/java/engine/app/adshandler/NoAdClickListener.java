/*
 * Gives a view a click handler that reaches no other code before it throws.
 */
package engine.app.adshandler;

import android.view.View;

/**
 * Stateless click listener whose onClick never returns normally.
 */
class NoAdClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // This handler has no ad target left; it ends in a NullPointerException.
        throw null;
    }
}
