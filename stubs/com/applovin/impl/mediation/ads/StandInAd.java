// Stand-in for the AppLovin SDK, which cannot be had here: the ad and error objects its stand-in ads report.
package com.applovin.impl.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

public final class StandInAd implements MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;

    public StandInAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }

    @Override
    public String getNetworkName() {
        // This is fixed for every ad, as is the zero revenue below; ads served through the SDK
        // report the network that filled them.
        return "AppLovin";
    }

    @Override
    public double getRevenue() {
        return 0;
    }

    /** The plain view a loaded ad shows: "Ad" on a coloured background. */
    public static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x54, 0x6E, 0x7A));
        return view;
    }

    public static MaxError error(String message) {
        return new MaxError() {
            @Override
            public String getMessage() {
                return message;
            }
        };
    }
}
