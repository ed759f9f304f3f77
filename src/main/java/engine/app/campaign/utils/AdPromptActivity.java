/*
 * Shows a screen with no title bar that puts a native ad view from the AHandler singleton into its
 * bottom layout, and fills a title, subtitle and icon from intent extras. onCreate gets the
 * handler and builds the ad view. onDestroy calls AHandler.destroy, so the handler is torn down
 * when this screen goes away.
 */
package engine.app.campaign.utils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import engine.app.adshandler.AHandler;
import engine.app.campaign.CampaignHandler;
import engine.app.listener.NativeAdsListener;

public class AdPromptActivity extends AppCompatActivity {

    public AHandler adHandler;

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The no-title feature must be requested before setContentView, or
        // Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.adprompt);

        // Reading the singleton makes sure CampaignHandler is initialised
        CampaignHandler campaignHandler = CampaignHandler.instance;
        synchronized (CampaignHandler.class) {
        }
        adHandler = AHandler.getInstance();
        LinearLayout layout = (LinearLayout) findViewById(R.id.layoutBottom);

        // Both listener callbacks are empty, so the returned view is added the same way whether
        // the ad loads or fails.
        layout.addView(adHandler.getNativeAdView(this, new NativeAdsListener() {
            @Override
            public final void onNativeAdLoaded() {
            }

            @Override
            public final void onNativeAdFailed() {
            }
        }));

        Intent data = getIntent();
        if (data != null && data.getExtras() != null) {
            // A missing extra falls back to an empty string, so header and footer are never null
            // in the checks below.
            String header = data.getExtras().getString("_header", "");
            String footer = data.getExtras().getString("_footer", "");
            // getBoolean gives false when the extra is absent, which hides the icon.
            boolean flag = data.getExtras().getBoolean("_is_icon");
            TextView subTitle = (TextView) findViewById(R.id.tv_subTitle);
            TextView title = (TextView) findViewById(R.id.tv_title);
            ImageView myImage = (ImageView) findViewById(R.id.iv_icon);
            // The match ignores case, so an empty header or "na" (also "NA" or "Na") hides the
            // title view instead of showing that text.
            if (!header.equalsIgnoreCase("") && !header.equalsIgnoreCase("na")) {
                title.setText(header);
            } else {
                title.setVisibility(View.GONE);
            }
            if (!footer.equalsIgnoreCase("") && !footer.equalsIgnoreCase("na")) {
                subTitle.setText(footer);
            } else {
                subTitle.setVisibility(View.GONE);
            }
            if (flag) {
                myImage.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space in the layout, so the texts do
                // not shift when there is no icon.
                myImage.setVisibility(View.INVISIBLE);
            }
        }

    }


    @Override
    public final void onDestroy() {
        AHandler.getInstance();
        // destroy is static and runs before super.onDestroy, while this activity is still alive.
        AHandler.destroy();
        super.onDestroy();
    }
}
