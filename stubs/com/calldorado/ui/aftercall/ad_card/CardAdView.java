// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.ui.aftercall.ad_card;

import android.content.Context;
import android.widget.FrameLayout;

import com.calldorado.ad.AdResultSet;

public class CardAdView extends FrameLayout {
    public Object b;
    public Listener g;

    public CardAdView(Context context) {
        super(context);
    }

    public void setAd(AdResultSet set) {
    }

    public static void c(CardAdView view) {
    }

    public interface Listener {
        void a(Object card);

        void b(Object card);
    }
}
