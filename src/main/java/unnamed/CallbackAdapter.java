/*
 * One holder class serves six callback interfaces by casting the three captured Objects to
 * whatever the invoked method expects. A wrong pairing of constructor arguments with the interface
 * that fires shows up only as a ClassCastException at callback time. onClick, then and
 * onNativeAdLoaded split on opCode; invoke, onAdResult and execute never read it. onAdResult
 * resets an AdFragment's button and progress bar, then swaps the loaded ad view into the
 * fragment's container r.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.calldorado.ad.AdResultSet;
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import engine.app.listener.AppAdsListener;
import engine.app.serviceprovider.AdmobMediationNativeAdvanced;
import engine.app.serviceprovider.AdmobNativeAdvanced;

import java.util.List;

public final class CallbackAdapter implements com.applovin.exoplayer2.l.p.a_2,
        com.applovin.impl.mediation.debugger.ui.d.d.a_2,
        CardAdCallback, SynchronizationGuard.CriticalSection, Continuation,
        NativeAd.OnNativeAdLoadedListener {
    /**
     * Read only in onClick (1 or else), then (5 or else) and onNativeAdLoaded (7 or else).
     */
    public final int opCode;

    /**
     * These slots have no fixed meaning; for onAdResult they hold the fragment, the button and the
     * progress bar, for onNativeAdLoaded the provider, the activity and the listener.
     */
    public final Object target;
    public final Object context;
    public final Object payload;

    public CallbackAdapter(Object target, int opCode, Object context, Object payload) {
        this.opCode = opCode;
        this.target = target;
        this.context = context;
        this.payload = payload;
    }

    // Implementation for p.a_2
    @Override
    public void invoke(Object data) {
        // Forwards the three captured values plus the incoming data to a single static method,
        // whatever opCode the instance was built with.
        com.applovin.exoplayer2.a.a_2.O((com.applovin.exoplayer2.a.b.a_2) target,
                (com.applovin.exoplayer2.h.ad) context, (com.applovin.exoplayer2.j.h) payload,
                (com.applovin.exoplayer2.a.b) data);
    }

    // Implementation for d.a_2
    @Override
    public void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 node,
            com.applovin.impl.mediation.debugger.ui.d.c config) {
        // The slots change roles between branches: opCode 1 reads target as c, context as n and
        // payload as a_2, while any other value reads context as a List and payload as n.
        switch (opCode) {
            case 1:
                com.applovin.impl.mediation.debugger.ui.a.c.d((com.applovin.impl.mediation.debugger.ui.a.c) target,
                        (com.applovin.impl.sdk.n) context,
                        (com.applovin.impl.mediation.debugger.b.a.a_2) payload, node, config);
                break;
            default:
                com.applovin.impl.mediation.debugger.ui.a.d.a((com.applovin.impl.mediation.debugger.ui.a.d) target,
                        (List) context, (com.applovin.impl.sdk.n) payload, node, config);
                break;
        }
    }

    // Implementation for CardAdCallback
    @Override
    public void onAdResult(AdResultSet data) {
        AdFragment fragment = (AdFragment) target;
        Button button = (Button) context;
        ProgressBar progressBar = (ProgressBar) payload;
        // The button is re-enabled before any null check, so it leaves its loading state even when
        // no ad arrives.
        button.setEnabled(true);
        button.setTextColor(Color.WHITE);
        // When r is null the progress bar is not removed here.
        if (fragment.r != null) {
            fragment.r.removeView(progressBar);
            fragment.r.invalidate();
        }
        // A null result stops after the reset above; nothing is added to the container.
        if (data == null) {
            AppLogger.e("AdFragment", "adResultSet is null..returning");
            return;
        }
        View adView = data.a.j();
        if (adView == null || fragment.r == null) {
            AppLogger.w("AdFragment", "adView or adLayoutContainer is null    adView = null? "
                    + (adView == null) + ",        adLayoutContainer = null? " + (fragment.r == null));
            return;
        }
        // A view can have only one parent, and addView below throws IllegalStateException if
        // adView is still attached elsewhere, so it is detached first.
        ViewGroup adViewParent = (ViewGroup) adView.getParent();
        if (adViewParent != null) {
            adViewParent.removeView(adView);
        }
        AppLogger.e("AdFragment", DebugLog.newBuilder("adView=").append(adView.toString()).toString());
        AppLogger.e("AdFragment", "adView dim = " + adView.getWidth() + "," + adView.getHeight());
        // The container is cleared so only this ad shows, and the layout listener is registered
        // before addView so it is in place for the layout pass that the add triggers.
        fragment.r.removeAllViews();
        fragment.r.getViewTreeObserver().addOnGlobalLayoutListener(new AdViewLayoutListener(fragment));
        fragment.r.addView(adView);
    }

    // Implementation for Continuation
    @Override
    public Object then(Task task) {
        // opCode 5 routes to FirebaseRemoteConfig.g and any other value to
        // ConfigRealtimeHttpClient.b; both receive the two captured Tasks followed by the
        // completed one.
        switch (opCode) {
            case 5:
                return FirebaseRemoteConfig.g((FirebaseRemoteConfig) target, (Task) context, (Task) payload, task);
            default:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) target, (Task) context, (Task) payload, task);

        }
    }

    // Impl for CriticalSection
    @Override
    public Object execute() {
        // Ignores opCode; it always schedules through the scheduler with the captured context and
        // event.
        ((DefaultScheduler) target).schedule((TransportContext) context, (EventInternal) payload, e -> { });
        // The completion callback handed to schedule is empty, and the section's result is always
        // null.
        return null;
    }

    // Impl for OnNativeAdLoadedListener
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // opCode 7 serves AdmobMediationNativeAdvanced and any other value AdmobNativeAdvanced;
        // both branches take the same steps with the same layout.
        switch (opCode) {
            case 7:
                AdmobMediationNativeAdvanced admobMediationNativeAdvanced = (AdmobMediationNativeAdvanced) target;
                Activity activity = (Activity) context;
                AppAdsListener appAdsListener = (AppAdsListener) payload;
                // The ad is stored on the provider before inflating, so it is kept even when no
                // listener is given.
                admobMediationNativeAdvanced.loadedNativeAd = nativeAd;
                LinearLayout linearLayout = new LinearLayout(activity);
                // Inflating with the wrapper as parent but attachToRoot false gives the view the
                // wrapper's layout params without attaching it; the addView call below does the
                // attaching.
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_admob_native_rectangle, linearLayout, false);
                AdmobMediationNativeAdvanced.populateAppInstallMediumView(nativeAd, adView);
                linearLayout.addView(adView);
                // A null listener is allowed; the ad is still stored and populated, just not
                // delivered.
                if (appAdsListener != null) {
                    appAdsListener.onAdLoaded(linearLayout);
                    return;
                }
                return;
            default:
                AdmobNativeAdvanced admobNativeAdvanced = (AdmobNativeAdvanced) target;
                Activity activity2 = (Activity) context;
                AppAdsListener appAdsListener2 = (AppAdsListener) payload;
                admobNativeAdvanced.loadedNativeAd = nativeAd;
                LinearLayout linearLayout2 = new LinearLayout(activity2);
                NativeAdView adView2 = (NativeAdView) activity2.getLayoutInflater().inflate(R.layout.ad_admob_native_rectangle, linearLayout2, false);
                AdmobNativeAdvanced.populateAppInstallMediumView(nativeAd, adView2);
                linearLayout2.addView(adView2);
                if (appAdsListener2 != null) {
                    appAdsListener2.onAdLoaded(linearLayout2);
                    return;
                }
                return;

        }
    }
}
