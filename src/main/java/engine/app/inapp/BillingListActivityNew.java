/*
 * Runs the premium plans screen. onCreate reads the plans, refreshes the kept purchases, wires the
 * header video, the buttons and back, and fills the list through setUpList. Row taps store
 * selectedPosition, which buySelectedPlan later reads to start a Play Billing connection through
 * InAppBillingManager. Verified purchases come back to onPurchasesVerified, which saves them and
 * redraws the list. Subclasses change the list layout and the leave action by overriding setUpList
 * and leaveListener.
 */
package engine.app.inapp;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import java.util.ArrayList;

import engine.app.adapter.BillingListAdapterNew;
import engine.app.adshandler.AHandler;
import engine.app.analytics.AppAnalyticsKt;
import engine.app.analytics.EngineAnalyticsConstant;
import engine.app.fcm.GCMPreferences;
import engine.app.listener.InAppBillingListener;
import engine.app.listener.RecyclerViewClickListener;
import engine.app.server.v2.Billing;
import engine.app.server.v2.Slave;
import unnamed.ClickDispatcher;
import unnamed.DialogClickListener2;
import unnamed.DispatchRunnable;
import unnamed.VideoErrorListener;
import unnamed.VideoPreparedListener;

/**
 * The premium plans screen: the header video (its image when there is none), the plans of
 * Slave.billingList, "continue" buying the selected plan through Play Billing, "don't show again"
 * (when opened after the splash) and close. Only a purchase whose signature checks out makes the
 * user premium.
 */
public class BillingListActivityNew extends AppCompatActivity implements InAppBillingListener, RecyclerViewClickListener {
    /** Extra: "true" when the screen opens after the splash. */
    public static final String EXTRA_AFTER_SPLASH = "billing_after_splash";
    public static final String tag = "BillingListActivityNew";

    public GCMPreferences preferences;
    /**
     * The same list object as Slave.billingList, not a copy; the adapters and buySelectedPlan all
     * read it.
     */
    public ArrayList<Billing> billingList;
    public VideoView videoView;
    public View videoLayout;
    public View thumbnailView;
    public View loadingView;
    public View fallbackImageView;
    protected RecyclerView recyclerView;
    protected Button continueButton;
    /**
     * Index of the chosen plan; it stays 0 until a row reports a click.
     */
    protected int selectedPosition;
    private InAppBillingManager billingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing_list);
        preferences = new GCMPreferences(this);
        // This activity is the listener that gets the verified purchases back.
        billingManager = new InAppBillingManager(this, this);
        billingList = Slave.billingList;
        // Reads the kept purchases into the plan flags that the rows show.
        Slave.isPurchased(this);
        AppAnalyticsKt.logAnalyticsEvent(this, "BILLING_PAGE");

        videoView = findViewById(R.id.billing_video);
        videoLayout = findViewById(R.id.billing_video_layout);
        thumbnailView = findViewById(R.id.billing_thumbnail);
        loadingView = findViewById(R.id.billing_loading);
        fallbackImageView = findViewById(R.id.billing_fallback);
        continueButton = findViewById(R.id.billing_continue);
        recyclerView = findViewById(R.id.billing_plans);
        // Must come after the lookups above, since it uses those view fields.
        playHeaderVideo();

        findViewById(R.id.billing_close).setOnClickListener(v -> showLeaveDialog());
        continueButton.setOnClickListener(v -> buySelectedPlan());
        // Compares a string extra with "true", so a missing extra or a boolean extra leaves the
        // button hidden.
        if ("true".equals(getIntent().getStringExtra(EXTRA_AFTER_SPLASH))) {
            View doNotShow = findViewById(R.id.billing_do_not_show);
            doNotShow.setVisibility(View.VISIBLE);
            // Code 17 selects the action ClickDispatcher runs for this button.
            doNotShow.setOnClickListener(new ClickDispatcher(this, 17));
        }
        // Back goes through the same confirmation as the close button instead of finishing
        // straight away. The callback is tied to this activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showLeaveDialog();
            }
        });
        // Runs after the listeners are wired; subclasses replace it to change the layout.
        setUpList(recyclerView);
        // Shows the last (biggest) plan a moment after the list appears.
        recyclerView.postDelayed(new DispatchRunnable(5, this, recyclerView), 1000);
    }

    /**
     * The base layout shows one plan per row. This activity is both the adapter's context and its
     * click listener.
     */
    protected void setUpList(RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new BillingListAdapterNew(this, billingList, this));
    }

    /** The header plays the video when one is set; without one it shows its image. */
    private void playHeaderVideo() {
        // An empty string resource means there is no video.
        String video = getString(R.string.billing_video_url);
        if (video.isEmpty()) {
            videoView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            fallbackImageView.setVisibility(View.VISIBLE);
            return;
        }
        // Both listeners are set before start, so neither the prepared event nor the error event
        // is missed.
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnErrorListener(new VideoErrorListener(this));
        videoView.setVideoURI(Uri.parse(video));
        videoView.start();
    }

    /** Asks before leaving; on the first run leaving also starts the app anew. */
    protected void showLeaveDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_billing_leave);
        // Staying only closes the dialog.
        dialog.findViewById(R.id.billing_stay).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.billing_leave).setOnClickListener(leaveListener(dialog));
        dialog.show();
    }

    protected View.OnClickListener leaveListener(Dialog dialog) {
        // Passes 1 on the first run and 0 afterwards; DialogClickListener2 acts on that flag.
        return new DialogClickListener2(dialog, this, preferences.getFirsttimeBoolean() ? 1 : 0);
    }

    /** Buys the selected plan: its billing type is its product id, "pro" is bought once. */
    private void buySelectedPlan() {
        // With no plans there is nothing to buy, so the tap does nothing.
        if (billingList.isEmpty()) {
            return;
        }
        // Clamps a stale index to the last plan. For example, selectedPosition 4 with three plans
        // buys index 2.
        Billing plan = billingList.get(Math.min(selectedPosition, billingList.size() - 1));
        AppAnalyticsKt.logAnalyticsEvent(this, "BILLING_BUY_" + plan.billing_type);
        ArrayList<String> skus = new ArrayList<>();
        skus.add(plan.billing_type);
        // Only the product id "pro" is a one-time purchase; every other id is bought as a
        // subscription.
        String type = "pro".equals(plan.billing_type) ? BillingClient.ProductType.INAPP : BillingClient.ProductType.SUBS;
        // Starts with the single product in skus; purchases that pass verification return through
        // onPurchasesVerified.
        billingManager.startConnection(type, skus, false);
    }

    @Override
    public void onItemClicked(int position, View view) {
        // Only records the choice; nothing is bought until continue is tapped.
        selectedPosition = position;
    }

    @Override
    public void onActivePlanPosition(int position) {
        // Any reported active plan disables continue and relabels it; the position itself is not
        // used.
        continueButton.setEnabled(false);
        continueButton.setText(R.string.billing_plan_active);
    }

    @Override
    public void onPurchasesVerified(ArrayList<Purchase> purchases) {
        // An empty list changes nothing and shows no thanks.
        if (purchases.isEmpty()) {
            return;
        }
        // Stores the purchases before the events are logged and the list is redrawn.
        AHandler.savePurchases(this, purchases);
        for (Purchase purchase : purchases) {
            // Logs one event per product of each purchase, so a purchase of two products logs two
            // events.
            for (String plan : purchase.getProducts()) {
                AppAnalyticsKt.logAnalyticsEvent(this, EngineAnalyticsConstant.billingSuccessPrefix + plan);
            }
        }
        // Redraws every row; the adapter was set by setUpList in onCreate.
        recyclerView.getAdapter().notifyDataSetChanged();
        Toast.makeText(this, R.string.billing_thanks, Toast.LENGTH_LONG).show();
    }
}
