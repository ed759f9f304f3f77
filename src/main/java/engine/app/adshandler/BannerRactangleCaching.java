/*
 * A plain LinearLayout subclass that the handler keeps as a wrapper around a rectangle banner
 * view.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.widget.LinearLayout;

/** Holds a loaded rectangle banner until a screen shows it. */
public class BannerRactangleCaching extends LinearLayout {
    public BannerRactangleCaching(Activity activity) {
        super(activity);
    }
}
