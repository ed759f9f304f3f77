/*
 * A LinearLayout whose centre gravity places its banner child in the middle both ways; the
 * listener passed in is not kept.
 */
package engine.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import engine.app.listener.OnBannerAdsIdLoaded;

/** The centred holder of a footer banner. */
public class LinearLayoutBannerAdsContainer extends LinearLayout {
    public LinearLayoutBannerAdsContainer(Context context, OnBannerAdsIdLoaded listener) {
        super(context);
        setGravity(Gravity.CENTER);
    }
}
