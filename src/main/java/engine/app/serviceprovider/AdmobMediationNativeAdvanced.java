/*
 * Loads native ads through the Mobile Ads SDK's AdLoader, inflates one of several fixed layouts,
 * binds the ad's assets into it and hands the wrapped view to an AppAdsListener. Each load method
 * checks and trims the ad unit id, then registers a native-ad callback that stores the ad in
 * loadedNativeAd and builds the view. It then attaches muted-video options and a failure listener,
 * applies the shared request configuration and starts the load. The static populate methods do the
 * binding: each registers its asset views with the NativeAdView, fills a view when both the view
 * and the asset exist, and ends with setNativeAd. showNativeAd renders the held ad when there is
 * one and otherwise loads, while getInstance returns one lazily created instance whose constructor
 * starts SDK initialization.
 */
package engine.app.serviceprovider;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppAdsListener;
import engine.app.utils.EngineConstant;

import java.util.Map;

/**
 * Every loader in this class writes to the same loadedNativeAd field, and all of them report
 * success and failure under AdsEnum.ADS_ADMOB_MEDIATION whatever layout they inflate.
 */
public class AdmobMediationNativeAdvanced {


    /**
     * Created by getInstance on first use and returned afterwards, so the constructor's SDK
     * initialization runs once through that path.
     */
    public static AdmobMediationNativeAdvanced instance;
    /**
     * Holds the most recently delivered ad from any load method; showNativeAd tests it for null to
     * choose between rendering at once and loading first. Nothing in this class sets it back to
     * null, so after the first successful load every showNativeAd call takes the cached branch.
     */
    public NativeAd loadedNativeAd;

    /**
     * Starts SDK initialization with the given context and returns at once. The completion
     * listener only logs, so the load methods do not wait for it and may issue requests before
     * initialization finishes.
     */
    public AdmobMediationNativeAdvanced(Context context) {
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                // The status map is keyed by adapter class name; each adapter's description and
                // reported latency are written to the debug log once initialization completes.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("AdmobMediationNative", String.format("\"NewEngine getNewNative Mediation Banner adapter Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
    }

    /**
     * Double-checked lazy creation: the unlocked test skips locking once an instance exists, and
     * the second test inside the lock stops two threads that both saw null from each constructing
     * one. The context passed on later calls is ignored once the instance exists.
     */
    public static AdmobMediationNativeAdvanced getInstance(Context context) {
        if (instance == null) {
            synchronized (AdmobMediationNativeAdvanced.class) {
                if (instance == null) {
                    instance = new AdmobMediationNativeAdvanced(context);
                }
            }
        }
        return instance;
    }


    /**
     * Binds headline, media, icon, body and call to action from the contentad_* ids of the grid
     * layout. Each view is registered with the NativeAdView before it is filled, so the SDK can
     * attribute clicks to it, and it is filled only when both the view and the asset are non-null;
     * otherwise the view keeps its inflated content.
     */
    public static void populateNativeGrid(NativeAd nativeAd, NativeAdView adView) {

        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        if (adView.getHeadlineView() != null && nativeAd.getHeadline() != null)
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        adView.setMediaView((MediaView) adView.findViewById(R.id.contentad_image));
        if (adView.getMediaView() != null && nativeAd.getMediaContent() != null)
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());


        // Only the icon changes visibility in this method: it is shown when the ad carries an icon
        // drawable and set to GONE otherwise, so the icon slot takes no space.
        adView.setIconView(adView.findViewById(R.id.contentad_logo));
        if (adView.getIconView() != null && nativeAd.getIcon() != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        } else adView.getIconView().setVisibility(View.GONE);


        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        if (adView.getBodyView() != null && nativeAd.getBody() != null)
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());


        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        if (adView.getCallToActionView() != null && nativeAd.getCallToAction() != null)
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // setNativeAd comes after every asset view is registered, so the SDK links this ad to the
        // complete set of views.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Binds the appinstall_* ids of the large layout: headline, body, call to action, star rating,
     * media, icon, price and store. Rating, icon, price and store are made VISIBLE when present
     * and GONE when absent, so missing optional assets collapse instead of leaving blank space.
     */
    public static void populateAppInstallLargeView(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        if (adView.getHeadlineView() != null && nativeAd.getHeadline() != null)
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());


        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        if (adView.getBodyView() != null && nativeAd.getBody() != null)
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());


        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        // The call-to-action view is cast to Button here, so appinstall_call_to_action in the
        // layout has to be a Button. The contentad populators cast to TextView, which a Button
        // also satisfies.
        if (adView.getCallToActionView() != null && nativeAd.getCallToAction() != null)
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());


        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        // getStarRating returns a Double that floatValue narrows for RatingBar; for example, 4.5
        // becomes 4.5f.
        if (adView.getStarRatingView() != null && nativeAd.getStarRating() != null) {
            adView.getStarRatingView().setVisibility(View.VISIBLE);
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
        } else adView.getStarRatingView().setVisibility(View.GONE);

        adView.setMediaView((MediaView) adView.findViewById(R.id.appinstall_media));
        // MediaView shows images or video from the same media content, so the one registration
        // covers both kinds of ad.
        if (adView.getMediaView() != null && nativeAd.getMediaContent() != null) {
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }

        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        if (adView.getIconView() != null && nativeAd.getIcon() != null) {
            adView.getIconView().setVisibility(View.VISIBLE);
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        } else adView.getIconView().setVisibility(View.GONE);

        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        // Price and store follow the same rule as the rating: text is set and the view shown only
        // when the ad supplies the string.
        if (adView.getPriceView() != null && nativeAd.getPrice() != null) {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        } else adView.getPriceView().setVisibility(View.GONE);

        adView.setStoreView(adView.findViewById(R.id.appinstall_store));
        if (adView.getStoreView() != null && nativeAd.getStore() != null) {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        } else adView.getStoreView().setVisibility(View.GONE);


        // Lifecycle callbacks are attached only when the media content actually carries video; the
        // onVideoEnd override only calls the default implementation.
        if (nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent()) {
            nativeAd.getMediaContent().getVideoController().setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
        adView.setNativeAd(nativeAd);

    }

    /**
     * This fills the same content ids as populateNativeGrid, minus the icon, so it also fits
     * layouts that have no contentad_logo.
     */
    public static void populateContentAdMediumView(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        if (adView.getHeadlineView() != null && nativeAd.getHeadline() != null)
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());


        // The same contentad_image id as the grid populator, so both medium and grid layouts route
        // media through one MediaView id.
        adView.setMediaView((MediaView) adView.findViewById(R.id.contentad_image));
        if (adView.getMediaView() != null && nativeAd.getMediaContent() != null)
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        if (adView.getBodyView() != null && nativeAd.getBody() != null)
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());


        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        if (adView.getCallToActionView() != null && nativeAd.getCallToAction() != null)
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        adView.setNativeAd(nativeAd);

    }

    /**
     * Binds the same appinstall_* assets as populateAppInstallLargeView, in a different order and
     * with no video lifecycle callbacks. No method in this class calls it; callers supply their
     * own inflated NativeAdView.
     */
    public static void populateAppInstallMediumView(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        if (adView.getHeadlineView() != null && nativeAd.getHeadline() != null)
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());


        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        if (adView.getBodyView() != null && nativeAd.getBody() != null)
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());


        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        if (adView.getCallToActionView() != null && nativeAd.getCallToAction() != null)
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());


        adView.setMediaView((MediaView) adView.findViewById(R.id.appinstall_media));
        if (adView.getMediaView() != null && nativeAd.getMediaContent() != null) {
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }

        // The icon is filled before it is made VISIBLE, the reverse of the large populator's
        // order; the end state is the same either way.
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        if (adView.getIconView() != null && nativeAd.getIcon() != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        } else adView.getIconView().setVisibility(View.GONE);

        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        if (adView.getPriceView() != null && nativeAd.getPrice() != null) {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        } else adView.getPriceView().setVisibility(View.GONE);

        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        if (adView.getStarRatingView() != null && nativeAd.getStarRating() != null) {
            adView.getStarRatingView().setVisibility(View.VISIBLE);
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
        } else adView.getStarRatingView().setVisibility(View.GONE);

        adView.setStoreView(adView.findViewById(R.id.appinstall_store));
        if (adView.getStoreView() != null && nativeAd.getStore() != null) {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        } else adView.getStoreView().setVisibility(View.GONE);

        adView.setNativeAd(nativeAd);

    }

    /**
     * Binds headline, icon, body and call to action from the contentad_* ids with no media view,
     * matching the small layout that loadNativeSmall and loadNativeRectangleAd inflate.
     */
    public static void populateNativeSmall(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        if (adView.getHeadlineView() != null && nativeAd.getHeadline() != null)
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());


        adView.setIconView(adView.findViewById(R.id.contentad_logo));
        if (adView.getIconView() != null && nativeAd.getIcon() != null) {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        } else adView.getIconView().setVisibility(View.GONE);


        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        if (adView.getBodyView() != null && nativeAd.getBody() != null)
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());


        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        if (adView.getCallToActionView() != null && nativeAd.getCallToAction() != null)
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        adView.setNativeAd(nativeAd);

    }


    /**
     * Requests one native ad and builds the large layout (isNative true, filled by
     * populateAppInstallLargeView) or the medium layout (false, populateContentAdMediumView).
     * Results arrive through the listener: onAdLoaded with a LinearLayout wrapper on success, or
     * onAdFailed for a missing id, a load error or an exception thrown by loadAd. A null listener
     * is allowed and silences every outcome.
     */
    public final void loadNativeAd(Activity activity, AppAdsListener appAdsListener, String adUnitId, boolean isNative) {
        AdsEnum nativeAdMedia = AdsEnum.ADS_ADMOB_MEDIATION;

        // A null or empty id fails at once without touching the SDK. The check runs before
        // trimming, so an id of only spaces passes it; for example, "  " is trimmed to "" and is
        // still given to AdLoader.Builder.
        if (adUnitId == null || adUnitId.equals("")) {
            if (appAdsListener != null)
                appAdsListener.onAdFailed(nativeAdMedia, "NativeAdvancedAds Id null");

            return;

        }
        // Surrounding whitespace is removed before the id reaches the builder; for example, " abc
        // " becomes "abc".
        adUnitId = adUnitId.trim();
        AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);

        if (isNative) {
            // Runs for each delivered ad. It caches the ad for showNativeAd, then inflates the
            // layout with attachToRoot false, so adLayout supplies only layout params. It binds
            // the assets and adds the view to the wrapper, so the listener receives a single
            // container it can attach anywhere.
            builder.forNativeAd(nativeAd -> {
                loadedNativeAd = nativeAd;
                ViewGroup adLayout = new LinearLayout(activity);
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_admob_native_large, adLayout, false);
                populateAppInstallLargeView(nativeAd, adView);
                adLayout.addView(adView);
                if (appAdsListener != null) appAdsListener.onAdLoaded(adLayout);

            });
        } else {
            builder.forNativeAd(nativeAd -> {
                loadedNativeAd = nativeAd;
                ViewGroup adLayout = new LinearLayout(activity);
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_admob_native_medium, adLayout, false);
                populateContentAdMediumView(nativeAd, adView);
                adLayout.addView(adView);
                if (appAdsListener != null) appAdsListener.onAdLoaded(adLayout);

            });

        }


        // Video ads start muted. Every loader in this class builds the same options and attaches
        // them through withNativeAdOptions.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();


        // The AdListener handles only load failure here; success is delivered through the
        // forNativeAd callback registered above.
        AdLoader adLoader = builder.withNativeAdOptions(adOptions)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);

                        // The console line includes isNative, so a failure can be traced to the
                        // large or medium request.
                        System.out.println("NewEngine getNewNativeMedium Mediation getNativeAdvancedAds " + adError.getMessage() + " " + isNative);

                        if (appAdsListener != null)
                            appAdsListener.onAdFailed(nativeAdMedia, adError.getMessage());


                    }
                }).build();

        // A default AdRequest with no extra targeting; all request-wide settings come from the
        // configuration applied below.
        AdRequest adRequest = new AdRequest.Builder().build();


        // The configuration from EngineConstant is set globally through MobileAds before each
        // load, so it applies to this request and to every later SDK request in the process.
        RequestConfiguration configuration = EngineConstant.getRequestConfiguration();
        MobileAds.setRequestConfiguration(configuration);

        // Exceptions thrown synchronously by loadAd are turned into onAdFailed with the exception
        // message, so callers get one failure path for immediate and asynchronous errors alike.
        try {
            adLoader.loadAd(adRequest);

        } catch (Exception e) {
            if (appAdsListener != null)
                appAdsListener.onAdFailed(nativeAdMedia, e.getMessage());
        }


    }


    /**
     * This uses the grid layout, filled through populateNativeGrid, which includes the icon as
     * well as the media view.
     */
    public final void loadNativeGrid(Activity activity, AppAdsListener appAdsListener, String adUnitId) {
        AdsEnum nativeAdvancedAdsEnum = AdsEnum.ADS_ADMOB_MEDIATION;
        // The failure message for a missing id names the grid variant, unlike the shared text used
        // by the other loaders.
        if (adUnitId == null || adUnitId.equals("")) {
            if (appAdsListener != null)
                appAdsListener.onAdFailed(nativeAdvancedAdsEnum, "NativeAdvancedAds_GridView_Ads Id null");

            return;

        }
        adUnitId = adUnitId.trim();
        AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);


        // Inflates ad_admob_grid and binds it through populateNativeGrid. The ad still overwrites
        // loadedNativeAd, so a later showNativeAd can render this grid-sourced ad in the large or
        // medium layout.
        builder.forNativeAd(nativeAd -> {
            loadedNativeAd = nativeAd;
            ViewGroup adLayout = new LinearLayout(activity);
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_admob_grid, adLayout, false);
            populateNativeGrid(nativeAd, adView);
            adLayout.addView(adView);
            if (appAdsListener != null)
                appAdsListener.onAdLoaded(adLayout);

        });


        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();


        AdLoader adLoader = builder.withNativeAdOptions(adOptions)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        if (appAdsListener != null)
                            appAdsListener.onAdFailed(nativeAdvancedAdsEnum, adError.getMessage());


                    }
                }).build();

        // As in the other loaders, a default request is built after the AdLoader and sent only
        // after the global configuration is updated.
        AdRequest adRequest = new AdRequest.Builder().build();


        RequestConfiguration configuration = EngineConstant.getRequestConfiguration();
        MobileAds.setRequestConfiguration(configuration);

        try {
            adLoader.loadAd(adRequest);

        } catch (Exception e) {
            if (appAdsListener != null)
                appAdsListener.onAdFailed(nativeAdvancedAdsEnum, e.getMessage());
        }

    }

    /**
     * Loads into ad_admob_native_small through populateNativeSmall. Its failures carry the same
     * missing-id text as loadNativeAd.
     */
    public final void loadNativeSmall(Activity activity, AppAdsListener appAdsListener, String adUnitId) {
        AdsEnum nativeAdvancedAdsEnum = AdsEnum.ADS_ADMOB_MEDIATION;


        if (adUnitId == null || adUnitId.equals("")) {
            if (appAdsListener != null)
                appAdsListener.onAdFailed(nativeAdvancedAdsEnum, "NativeAdvancedAds Id null");

            return;

        }
        adUnitId = adUnitId.trim();
        AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
        // An anonymous OnNativeAdLoadedListener that does the same steps as the lambdas in the
        // other loaders: cache, inflate, bind, wrap, notify.
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                loadedNativeAd = nativeAd;
                ViewGroup adLayout = new LinearLayout(activity);
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_admob_native_small, adLayout, false);
                populateNativeSmall(nativeAd, adView);
                adLayout.addView(adView);
                if (appAdsListener != null)
                    appAdsListener.onAdLoaded(adLayout);

            }
        });


        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();


        AdLoader adLoader = builder.withNativeAdOptions(adOptions)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);

                        // This failure is printed to standard output before the listener is told;
                        // the grid and rectangle loaders print nothing.
                        System.out.println("NewEngine getNewBannerRectangle Mediation getNativeRectangleAds " + adError.getMessage());


                        if (appAdsListener != null)
                            appAdsListener.onAdFailed(nativeAdvancedAdsEnum, adError.getMessage());


                    }
                }).build();

        AdRequest adRequest = new AdRequest.Builder().build();


        RequestConfiguration configuration = EngineConstant.getRequestConfiguration();
        MobileAds.setRequestConfiguration(configuration);
        try {
            adLoader.loadAd(adRequest);

        } catch (Exception e) {
            if (appAdsListener != null)
                appAdsListener.onAdFailed(nativeAdvancedAdsEnum, e.getMessage());
        }

    }

    /**
     * This loads into the same small layout and populator as loadNativeSmall and differs only by
     * the ad unit id the caller passes.
     */
    public final void loadNativeRectangleAd(Activity activity, AppAdsListener appAdsListener, String adUnitId) {
        AdsEnum nativeAdvancedAdsEnum = AdsEnum.ADS_ADMOB_MEDIATION;

        if (adUnitId == null || adUnitId.equals("")) {
            if (appAdsListener != null)
                appAdsListener.onAdFailed(nativeAdvancedAdsEnum, "NativeAdvancedAds Id null");

            return;

        }
        adUnitId = adUnitId.trim();
        AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);

        // Identical to the small loader's callback: the ad replaces loadedNativeAd and is shown in
        // ad_admob_native_small.
        builder.forNativeAd(nativeAd -> {
            loadedNativeAd = nativeAd;

            ViewGroup adLayout = new LinearLayout(activity);
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_admob_native_small, adLayout, false);
            populateNativeSmall(nativeAd, adView);
            adLayout.addView(adView);
            if (appAdsListener != null) appAdsListener.onAdLoaded(adLayout);

        });


        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();


        AdLoader adLoader = builder.withNativeAdOptions(adOptions)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        if (appAdsListener != null)
                            appAdsListener.onAdFailed(nativeAdvancedAdsEnum, adError.getMessage());


                    }
                }).build();

        AdRequest adRequest = new AdRequest.Builder().build();


        // Applied again here because each loader sets the global configuration itself rather than
        // relying on an earlier call.
        RequestConfiguration configuration = EngineConstant.getRequestConfiguration();
        MobileAds.setRequestConfiguration(configuration);

        try {
            adLoader.loadAd(adRequest);

        } catch (Exception e) {
            if (appAdsListener != null)
                appAdsListener.onAdFailed(nativeAdvancedAdsEnum, e.getMessage());
        }

    }

    /**
     * Renders loadedNativeAd at once when one is held; otherwise it passes the caller's listener
     * to loadNativeAd. In the cached branch, getAdsNative picks the large or medium layout the
     * same way isNative does in loadNativeAd, and appAdsListener is called directly with no null
     * check, so it has to be non-null there.
     */
    public final void showNativeAd(Activity activity, AppAdsListener appAdsListener, String nativeId, boolean getAdsNative) {
        if (loadedNativeAd == null) loadNativeAd(activity, appAdsListener, nativeId, getAdsNative);
        else {
            // Show the cached ad right away, then preload the next one without a listener.
            ViewGroup vgNewNativeAd = new LinearLayout(activity);
            NativeAdView adView;
            if (getAdsNative) {
                // Each call inflates a fresh NativeAdView for the held ad, so the previous
                // container handed to a listener is not reused.
                adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_admob_native_large, vgNewNativeAd, false);
                populateAppInstallLargeView(loadedNativeAd, adView);
            } else {
                adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_admob_native_medium, vgNewNativeAd, false);
                populateContentAdMediumView(loadedNativeAd, adView);
            }
            vgNewNativeAd.addView(adView);
            // The caller is notified synchronously in this branch, before the refill request below
            // is even started.
            appAdsListener.onAdLoaded(vgNewNativeAd);
            // With a null listener, the refill's only effect is to replace loadedNativeAd on
            // success, and its failures go unreported. Until that refill succeeds, the ad just
            // shown stays cached, so a quick second call renders the same ad again.
            loadNativeAd(activity, null, nativeId, getAdsNative);
        }
    }

}
