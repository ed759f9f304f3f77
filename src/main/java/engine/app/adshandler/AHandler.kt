/*
 * Decides, loads and shows every ad in the app, and keeps the purchase state that turns ads off.
 * requestAds is the start: it fills Slave from the assets config, asks Play Billing again for
 * owned plans, counts the launch and starts caching full-screen ads. Each loader takes a
 * LoadAdData whose position indexes one provider list in Slave, so a retry is the same call with a
 * higher position. Loaded full-screen ads wait in three single-slot fields that the singleton
 * shares across screens.
 */
package engine.app.adshandler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.gson.Gson
import engine.app.analytics.EngineAnalyticsConstant
import engine.app.enginev4.AdsEnum
import engine.app.enginev4.LoadAdData
import engine.app.exitapp.ExitAdsActivity
import engine.app.exitapp.ExitAdsType2Activity
import engine.app.fcm.GCMPreferences
import engine.app.inapp.BillingListActivityNew
import engine.app.inapp.InAppBillingManager
import engine.app.listener.AppAdsListener
import engine.app.listener.AppFullAdsCloseListner
import engine.app.listener.AppFullAdsListener
import engine.app.listener.NativeAdsListener
import engine.app.listener.OnBannerAdsIdLoaded
import engine.app.listener.OnCacheFullAdLoaded
import engine.app.openads.AppOpenAdsHandler
import engine.app.server.v2.DataHubConstant
import engine.app.server.v2.Slave
import engine.app.server.v4.AdsProviders
import engine.app.serviceprovider.AdmobMediationNativeAdvanced
import engine.app.serviceprovider.AdmobNativeAdvanced
import engine.app.serviceprovider.AppLovinMaxAdsProvider
import engine.app.serviceprovider.AppNextAdsUtils
import engine.app.serviceprovider.FbAdsProvider
import engine.app.serviceprovider.InHouseAds
import engine.app.serviceprovider.AdMobRewardedAds
import org.json.JSONObject
import java.util.ArrayList

/** A loaded full-screen ad: showing it reports its closing to the listener given. */
typealias FullAd = (Activity, AppFullAdsListener) -> Unit

/**
 * The ad engine: reads the configuration into [Slave], then runs one waterfall per ad place over
 * the configured providers, each listener class beside it moving to the next provider on a failure.
 * Every loader stops at the end of its list, and nothing shows once the user has bought premium.
 */
class AHandler private constructor() {

    @JvmField
    var bannerRectangleCaching: BannerRactangleCaching? = null
    /**
     * Each slot holds at most one loaded ad, and every show empties its slot before using it, so
     * no cached ad is shown twice.
     */
    private var launchFullAd: FullAd? = null
    private var navigationFullAd: FullAd? = null
    private var appOpenAd: FullAd? = null
    /**
     * A native container made by loadNativeAd. It may still be empty while its ad loads, and
     * getNativeAdView takes it only once it has a child.
     */
    private var cachedNativeView: ViewGroup? = null

    /** Reads the shipped configuration, counts the launch and starts the launch-ad rule. */
    fun requestAds(activity: Activity, listener: OnCacheFullAdLoaded) {
        // Runs first because every provider list read below and in the listeners comes from Slave
        // as filled here. A missing or unparsable config file throws out of requestAds.
        readConfig(activity)
        // This is asynchronous: owned plans arrive later through savePurchases, so the flags it
        // sets can come after the loads below have started.
        restoreOwnedPurchases(activity.applicationContext)
        // The notification router (MapperActivity) and the language restart start this screen.
        GCMPreferences(activity).editor.putString("SplashName", activity.javaClass.name).apply()
        DataHubConstant.countLaunch(activity)
        // The listener decides the launch-ad rule. It is told the config is parsed straight away,
        // since readConfig above is synchronous.
        LaunchAdParseListener(this, activity, listener).onParsed()
        // Both caches start at position 0 of their provider lists.
        loadNavigationCacheFullAds(activity, LoadAdData())
        loadNavigationCacheOpenAds(activity, LoadAdData())
    }

    fun showFullAdsOnLaunch(activity: Activity, listener: OnCacheFullAdLoaded) {
        // An empty launch list and a paid user both report failure at once, so the caller never
        // waits on a load that won't happen.
        if (Slave.isAdFree(activity) || Slave.launchFullAdsProviders.isEmpty()) {
            listener.onCacheFullAdFailed()
        } else {
            loadLaunchCacheFullAds(activity, LoadAdData(), listener)
        }
    }

    fun loadLaunchCacheFullAds(activity: Activity, data: LoadAdData, listener: OnCacheFullAdLoaded?) {
        // getOrNull makes running off the end of the list the stop condition: with two providers,
        // a request for position 2 ends here with onCacheFullAdFailed.
        val provider = Slave.launchFullAdsProviders.getOrNull(data.position)
        if (provider == null) {
            listener?.onCacheFullAdFailed()
            return
        }
        // The loaded ad only goes into launchFullAd; E shows it later.
        loadFullAd(activity, provider, LaunchCacheFullAdsListener(activity, this, data, listener)) { launchFullAd = it }
    }

    /** Shows the launch full-screen ad (the cached one, else one loaded now), then tells [listener]. */
    fun E(activity: Activity, listener: AppFullAdsCloseListner) {
        // The slot is cleared before the when, so a second call, or a re-entrant one from the
        // listener, finds no cached ad and loads a fresh one instead of showing the same one
        // again.
        val ad = launchFullAd
        launchFullAd = null
        when {
            // A paid user gets the close callback straight away, so the caller's flow after the ad
            // still runs.
            Slave.isAdFree(activity) -> showFullAdOnClose(this, activity, listener)
            ad != null -> ad(activity, LaunchFullAdsListener(activity, this, LoadAdData(), listener))
            else -> loadFullAdsOnLaunch(activity, LoadAdData(), listener)
        }
    }

    fun loadFullAdsOnLaunch(activity: Activity, data: LoadAdData, listener: AppFullAdsCloseListner) {
        val provider = Slave.launchFullAdsProviders.getOrNull(data.position)
        if (provider == null) {
            // Every provider has failed, and the caller is still told the ad closed so it can move
            // on.
            showFullAdOnClose(this, activity, listener)
            return
        }
        val adListener = LaunchFullAdsListener(activity, this, data, listener)
        // Here the ad is shown as soon as it loads, with the same listener that handles failures,
        // so a failed show also reaches onFullAdClosed through closedCallback.
        loadFullAd(activity, provider, adListener) { it(activity, adListener) }
    }

    /** The full-screen ad on navigation: the cached one, else one loaded and shown now. */
    fun showAd(force: Boolean, activity: Activity?) {
        // A null activity or a paid user skips everything, and nothing is cached or loaded.
        if (activity == null || Slave.isAdFree(activity)) return
        val ad = navigationFullAd
        navigationFullAd = null
        when {
            ad != null -> {
                ad(activity, NavigationFullAdsListener(activity, this, LoadAdData()))
                // Refills the cache right after taking from it, so the next navigation has an ad
                // waiting.
                loadNavigationCacheFullAds(activity, LoadAdData())
            }
            // With force, the ad is loaded and shown now through the force listener; otherwise the
            // plain navigation listener is used. Both start at the first provider.
            force -> loadForceFullAds(activity, LoadAdData())
            else -> showFullAds(activity, LoadAdData())
        }
    }

    fun loadNavigationCacheFullAds(activity: Activity, data: LoadAdData) {
        val provider = Slave.fullAdsProviders.getOrNull(data.position) ?: return
        // The provider is looked up before the paid check, so past the list's end or for a paid
        // user this returns without telling anyone.
        if (Slave.isAdFree(activity)) return
        loadFullAd(activity, provider, NavigationCacheFullAdsListener(activity, this, data)) { navigationFullAd = it }
    }

    fun loadForceFullAds(activity: Activity, data: LoadAdData) {
        val provider = Slave.fullAdsProviders.getOrNull(data.position) ?: return
        val listener = NavigationForceFullAdsListener(activity, this, data)
        loadFullAd(activity, provider, listener) { it(activity, listener) }
    }

    fun showFullAds(activity: Activity, data: LoadAdData) {
        val provider = Slave.fullAdsProviders.getOrNull(data.position) ?: return
        val listener = NavigationFullAdsListener(activity, this, data)
        loadFullAd(activity, provider, listener) { it(activity, listener) }
    }

    fun loadNavigationCacheRewardedAds(activity: Activity, data: LoadAdData) {
        val provider = Slave.rewardedVideoProviders.getOrNull(data.position) ?: return
        // The rewarded loader is a shared instance, created lazily with the first activity that
        // asks for it.
        if (AdMobRewardedAds.instance == null) AdMobRewardedAds.instance = AdMobRewardedAds(activity)
        // Only the provider's ad id is used and its provider_id is not checked, so every rewarded
        // entry goes through the same loader.
        AdMobRewardedAds.instance.loadRewardedAd(activity, provider.ad_id, NavigationRewardedAdsListener(activity, this, data), null)
    }

    fun loadNavigationCacheOpenAds(activity: Activity, data: LoadAdData) {
        val provider = Slave.appOpenAdsProviders.getOrNull(data.position) ?: return
        if (Slave.isAdFree(activity)) return
        loadFullAd(activity, provider, OpenAdsCacheListener(activity, this, data)) { appOpenAd = it }
    }

    fun loadAppOpenAds(activity: Activity, data: LoadAdData, listener: AppFullAdsListener?) {
        val provider = Slave.appOpenAdsProviders.getOrNull(data.position) ?: return
        val adListener = OpenAdsLoadListener(activity, this, data, listener)
        loadFullAd(activity, provider, adListener) { it(activity, adListener) }
    }

    /** Shows the cached app-open ad, if any, and caches the next one. */
    fun showAppOpenAd(activity: Activity) {
        // With nothing cached this returns without loading one; a cached ad belonging to a paid
        // user is dropped without being shown.
        val ad = appOpenAd ?: return
        appOpenAd = null
        if (Slave.isAdFree(activity)) return
        ad(activity, OpenAdsCacheListener(activity, this, LoadAdData()))
        loadNavigationCacheOpenAds(activity, LoadAdData())
    }

    /** The footer banner; [listener] hears once whether it got an ad. */
    fun getBannerView(activity: Activity, listener: OnBannerAdsIdLoaded): View {
        // The container is returned at once and stays empty until the banner loads, so callers can
        // add it to their layout before the ad arrives.
        val container = adContainer(activity)
        if (Slave.isAdFree(activity) || Slave.bannerFooterProviders.isEmpty()) {
            listener.onBannerFailToLoad()
        } else {
            getNewBannerFooter(activity, LoadAdData(), container, listener)
        }
        return container
    }

    fun getNewBannerFooter(activity: Activity, data: LoadAdData, container: ViewGroup, listener: OnBannerAdsIdLoaded) {
        val provider = Slave.bannerFooterProviders.getOrNull(data.position) ?: return
        // Footer, header and large banners differ only in their provider list, size and listener
        // class; the waterfall step is the same for all three.
        loadBanner(activity, provider, AdSize.BANNER, BannerFooterListener(activity, container, this, data, listener))
    }

    /** The header banner. */
    fun getAdView(activity: Activity): View {
        val container = adContainer(activity)
        // Unlike the footer, the header has no listener and no empty-list shortcut: an empty list
        // makes getNewBannerHeader return, and the container stays empty.
        if (!Slave.isAdFree(activity)) getNewBannerHeader(activity, LoadAdData(), container)
        return container
    }

    fun getNewBannerHeader(activity: Activity, data: LoadAdData, container: ViewGroup) {
        val provider = Slave.bannerHeaderProviders.getOrNull(data.position) ?: return
        loadBanner(activity, provider, AdSize.BANNER, BannerHeaderListener(activity, container, this, data))
    }

    fun getNewBannerLarge(activity: Activity, data: LoadAdData, container: ViewGroup) {
        val provider = Slave.bannerLargeProviders.getOrNull(data.position) ?: return
        loadBanner(activity, provider, AdSize.LARGE_BANNER, BannerLargeListener(activity, container, this, data))
    }

    /** The footer banner put into [holder]. */
    fun showBannerAd(activity: Activity?, holder: ViewGroup?) {
        if (activity == null || holder == null || Slave.isAdFree(activity)) return
        // The holder is emptied first, so calling this again replaces the old banner instead of
        // adding a second one. The anonymous listener ignores both results.
        holder.removeAllViews()
        holder.addView(getBannerView(activity, object : OnBannerAdsIdLoaded {
            override fun onBannerAdsLoaded() {}
            override fun onBannerFailToLoad() {}
        }))
    }

    /** Loads a medium native ad ahead, for [getNativeAdView]. */
    fun loadNativeAd(activity: Activity, listener: NativeAdsListener) {
        // The container is kept even before its ad loads. If the load fails it stays childless,
        // and getNativeAdView then loads a new one instead.
        cachedNativeView = nativeView(activity, Slave.nativeMediumProviders, listener) { a, d, c, l ->
            getNewNativeMedium(a, d, c, l)
        }
    }

    /** A medium native ad: the one loaded ahead by [loadNativeAd], else one loaded now. */
    fun getNativeAdView(activity: Activity?, listener: NativeAdsListener): View {
        val cached = cachedNativeView
        cachedNativeView = null
        // childCount > 0 is how a finished cached load is told apart from one still loading or
        // failed. The cache is cleared either way, so a stale empty container is dropped.
        if (cached != null && cached.childCount > 0) {
            (cached.parent as? ViewGroup)?.removeView(cached)
            listener.onNativeAdLoaded()
            return cached
        }
        // Falls back to a fresh load, whose container comes back at once and fills later.
        return getMediumNativeAdView(activity!!, listener)
    }

    fun getMediumNativeAdView(activity: Activity, listener: NativeAdsListener): View =
        nativeView(activity, Slave.nativeMediumProviders, listener) { a, d, c, l -> getNewNativeMedium(a, d, c, l) }

    fun getLargeNativeAdView(activity: Activity, listener: NativeAdsListener): View =
        nativeView(activity, Slave.nativeLargeProviders, listener) { a, d, c, l -> getNewNativeLarge(a, d, c, l) }

    private fun nativeView(
        activity: Activity, providers: ArrayList<AdsProviders>, listener: NativeAdsListener,
        load: (Activity, LoadAdData, ViewGroup, NativeAdsListener) -> Unit
    ): ViewGroup {
        val container = adContainer(activity)
        // A paid user or an empty list hides the container and reports failure synchronously,
        // before the container is returned.
        if (Slave.isAdFree(activity) || providers.isEmpty()) {
            container.visibility = View.GONE
            listener.onNativeAdFailed()
        } else {
            load(activity, LoadAdData(), container, listener)
        }
        return container
    }

    fun getNewNativeMedium(activity: Activity, data: LoadAdData, container: ViewGroup, listener: NativeAdsListener?) {
        val provider = Slave.nativeMediumProviders.getOrNull(data.position) ?: return
        loadNative(activity, provider, false, NativeMediumListener(activity, container, this, data, listener))
    }

    fun getNewNativeLarge(activity: Activity, data: LoadAdData, container: ViewGroup, listener: NativeAdsListener?) {
        val provider = Slave.nativeLargeProviders.getOrNull(data.position) ?: return
        loadNative(activity, provider, true, NativeLargeListener(activity, container, this, data, listener))
    }

    fun getNewNativeRectangle(activity: Activity, data: LoadAdData, container: ViewGroup) {
        // The rectangle native ad uses the medium provider list and the medium layout, with its
        // own listener class.
        val provider = Slave.nativeMediumProviders.getOrNull(data.position) ?: return
        loadNative(activity, provider, false, NativeRectangleListener(activity, container, this, data))
    }

    /** Opens the premium plans screen (every premium entry of the app comes here). */
    fun showPremiumPage(context: Context?) {
        if (context == null) return
        val intent = Intent(context, BillingListActivityNew::class.java)
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK or the
        // platform throws; an activity context keeps the current task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * The dashboard's back press: opens the exit screen of [Slave.exitPageType], whose "no" comes
     * back here and whose "exit" ends the app. The dashboard is kept for the notification router.
     */
    fun handleBackPress(activity: Activity?, view: View?) {
        if (activity == null) return
        // apply writes in the background; the name goes into the same preferences that hold
        // SplashName.
        GCMPreferences(activity).editor.putString("DashboardName", activity.javaClass.name).apply()
        val type = Slave.exitPageType
        // Only the exact value exit_type_1 picks the first screen; any other or missing type goes
        // to the second. The type is passed on as an extra either way.
        val screen = if (type == "exit_type_1") ExitAdsActivity::class.java else ExitAdsType2Activity::class.java
        activity.startActivity(Intent(activity, screen).putExtra(EngineAnalyticsConstant.exitPageTypeKey, type))
    }

    /** A notification opens the dashboard without the splash: read the config, show no app-open ad over it. */
    fun onNotificationLaunch(activity: Activity) {
        // Needed because this path skips requestAds, which is where the config is otherwise read;
        // no purchases are restored and no ads are cached here.
        readConfig(activity)
        // This is a static flag of AppOpenAdsHandler, so it holds for the whole process until
        // something sets it back.
        AppOpenAdsHandler.canShowAppOpenAd = false
    }

    /** The holder an ad goes into: its full width, the ad centred. */
    private fun adContainer(activity: Activity) = LinearLayout(activity).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * Converts a dimension resource to whole pixels for the current display density.
     */
    fun getDimen(id: Int, activity: Activity): Int = activity.resources.getDimensionPixelSize(id)

    /** One native ad of [provider]: the large or the medium layout. */
    private fun loadNative(activity: Activity, provider: AdsProviders, large: Boolean, listener: AppAdsListener) {
        val id = provider.ad_id
        // Providers are matched on the exact provider_id string. An unknown id still gets an ad,
        // loaded with Slave's Google native id, rather than failing.
        when (provider.provider_id) {
            "Admob_Mediation_Native_Mid" ->
                AdmobMediationNativeAdvanced.getInstance(activity).loadNativeAd(activity, listener, id, large)
            "ApplovinMax_Mediation_Native_Mid" ->
                AppLovinMaxAdsProvider.getInstance(activity).loadNativeGrid(activity, id, listener)
            "AppNext_Native_Medium" -> AppNextAdsUtils.getInstance(activity).loadNativeGrid(activity, listener, id)
            "Facebook_Native_Medium" -> FbAdsProvider.getInstance().loadNativeGrid(activity, listener, id)
            "Inhouse_Medium", "Inhouse_Medium_Deeplink" -> InHouseAds().loadNativeSmall(activity, listener)
            "Admob_Native_Medium" -> AdmobNativeAdvanced.getInstance(activity).loadNativeAd(activity, listener, id, large)
            else -> AdmobNativeAdvanced.getInstance(activity)
                .loadNativeAd(activity, listener, Slave.admobNativeAdId, large)
        }
    }

    /** One banner of [provider] in [size]. */
    fun loadBanner(activity: Activity, provider: AdsProviders, size: AdSize, listener: AppAdsListener) {
        // Provider ids with this prefix use their own SDK's banner and ignore size; every other id
        // goes to a Google AdView.
        if (provider.provider_id.startsWith("ApplovinMax")) {
            AppLovinMaxAdsProvider.getInstance(activity).loadBanner(activity, provider.ad_id, listener)
            return
        }
        val adView = AdView(activity)
        adView.setAdSize(size)
        adView.setAdUnitId(provider.ad_id ?: "")
        adView.setAdListener(object : com.google.android.gms.ads.AdListener() {
            override fun onAdLoaded() = listener.onAdLoaded(adView)
            // Failures are always reported as ADS_ADMOB, including a provider_id that fell through
            // to this AdView.
            override fun onAdFailedToLoad(error: LoadAdError) = listener.onAdFailed(AdsEnum.ADS_ADMOB, error.message)
        })
        adView.loadAd(AdRequest.Builder().build())
    }

    /** One full-screen ad of [provider]; [loaded] gets it once loaded, and its show is logged with its provider. */
    private fun loadFullAd(activity: Activity, provider: AdsProviders, listener: AppFullAdsListener, loaded: (FullAd) -> Unit) {
        val id = provider.ad_id ?: ""
        // ready wraps the loaded ad so that showing it first logs the provider and id, then runs
        // the real show. loaded decides whether that wrapper is cached or shown now.
        val ready = { ad: FullAd ->
            loaded { a, l -> Log.d("AHandler", "NewEngine full ad shown: ${provider.provider_id} $id"); ad(a, l) }
        }
        val request = AdRequest.Builder().build()
        // Only two provider ids are handled specially; every other id, including unknown ones,
        // loads as a Google interstitial with the given ad id.
        when (provider.provider_id) {
            "ApplovinMax_Mediation_FullAds" -> AppLovinMaxAdsProvider.getInstance(activity).loadFullAds(activity, id, listener) {
                ready(it)
                // The ad is handed on before onFullAdLoaded, so by the time the listener hears of
                // it the slot already holds it.
                listener.onFullAdLoaded()
            }
            "Admob_AppOpen" -> AppOpenAd.load(activity, id, request, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // The content callback is set when the ad is shown, with the listener passed
                    // to that show, so a cached ad reports its closing to whoever showed it rather
                    // than to the loader.
                    ready { a, l -> ad.setFullScreenContentCallback(closedCallback(l)); ad.show(a) }
                    listener.onFullAdLoaded()
                }

                override fun onAdFailedToLoad(error: LoadAdError) = listener.onFullAdFailed(AdsEnum.ADS_ADMOB, error.message)
            })
            else -> InterstitialAd.load(activity, id, request, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    ready { a, l -> ad.setFullScreenContentCallback(closedCallback(l)); ad.show(a) }
                    listener.onFullAdLoaded()
                }

                override fun onAdFailedToLoad(error: LoadAdError) = listener.onFullAdFailed(AdsEnum.ADS_ADMOB, error.message)
            })
        }
    }

    /**
     * A show that fails also counts as closed, so the caller's next step runs whether or not the
     * ad appeared.
     */
    private fun closedCallback(listener: AppFullAdsListener) = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() = listener.onFullAdClosed()
        override fun onAdFailedToShowFullScreenContent(error: com.google.android.gms.ads.AdError) = listener.onFullAdClosed()
    }

    companion object {
        private const val CONFIG_FILE = "engine_config.json"
        private const val PURCHASED_PLANS = "key_purchased_plans"
        /**
         * One shared handler per process. destroy drops it, and the next getInstance starts with
         * empty ad slots.
         */
        private var instance: AHandler? = null
        /**
         * Guards restorePurchases. Nothing here resets it, so stored plans are read at most once
         * per process.
         */
        private var purchasesRestored = false

        @JvmStatic
        fun getInstance(): AHandler = instance ?: AHandler().also { instance = it }

        @JvmStatic
        fun destroy() {
            instance = null
        }

        /** The navigation full-screen ad for the activity that was clicked in. */
        @JvmStatic
        fun showAdOnClick(activity: Any?) {
            // Takes Any so callers can pass whatever they hold; anything that is not an Activity
            // is ignored.
            if (activity is Activity) getInstance().showAd(false, activity)
        }

        @JvmStatic
        fun addAdView(handler: AHandler, container: ViewGroup, view: View) {
            // Clears the target, then detaches the view from any earlier holder, since adding a
            // view that already has a parent throws.
            container.removeAllViews()
            (view.parent as? ViewGroup)?.removeView(view)
            container.addView(view)
            container.visibility = View.VISIBLE
        }

        @JvmStatic
        fun showFullAdOnClose(handler: AHandler, activity: Activity, listener: AppFullAdsCloseListner?) {
            // Only passes the close on: handler and activity are unused, and a null listener makes
            // this a no-op.
            listener?.onFullAdClosed()
        }

        /**
         * Keeps the plans of purchases whose signature checked out (their product ids are the plans'
         * billing types) and sets [Slave]'s flags from them: the only way to the paid state.
         */
        @JvmStatic
        fun savePurchases(context: Context, purchases: List<Purchase>) {
            val preferences = GCMPreferences(context)
            // Copied into a new HashSet because the set returned by getStringSet must not be
            // modified. Taking the union with the stored set means plans only accumulate.
            val plans = HashSet(preferences.sharedPreferences.getStringSet(PURCHASED_PLANS, null) ?: emptySet())
            // Each purchase adds all its product ids: a purchase of "monthly" with a stored
            // {"pro"} leaves {"pro", "monthly"}.
            purchases.forEach { plans.addAll(it.products) }
            // commit puts the plans on disk before setPlanFlags changes the in-memory flags.
            preferences.editor.putStringSet(PURCHASED_PLANS, plans).commit()
            setPlanFlags(plans)
        }

        /**
         * Asks Play Billing again for the plans the user owns (the config's billing list, "pro" bought
         * once, the others subscribed); what it answers goes through the same check as a purchase.
         */
        private fun restoreOwnedPurchases(context: Context) {
            // Billing types are split into one query per product type: "pro" as a one-time product
            // and every other type as a subscription. For example, [pro, weekly, yearly] becomes
            // INAPP [pro] and SUBS [weekly, yearly]. An empty billing list starts no connection.
            Slave.billingList.map { it.billing_type }.groupBy { if (it == "pro") BillingClient.ProductType.INAPP else BillingClient.ProductType.SUBS }
                .forEach { (type, skus) -> InAppBillingManager(context) { savePurchases(context, it) }.startConnection(type, ArrayList(skus), true) }
        }

        /** Sets [Slave]'s flags from the plans kept by [savePurchases], once per process. */
        @JvmStatic
        fun restorePurchases(context: Context?) {
            if (purchasesRestored || context == null) return
            // Set before reading, so a second call returns even if this read throws.
            purchasesRestored = true
            setPlanFlags(GCMPreferences(context).sharedPreferences.getStringSet(PURCHASED_PLANS, null) ?: emptySet())
        }

        private fun setPlanFlags(plans: Set<String>) {
            // Flags are only set to true here, never cleared, so a plan missing from the set
            // leaves its flag as it was.
            if ("weekly" in plans) Slave.IS_WEEKLY = true
            if ("monthly" in plans) Slave.IS_MONTHLY = true
            if ("quarterly" in plans) Slave.IS_QUARTERLY = true
            if ("halfYear" in plans) Slave.IS_HALF_YEAR = true
            if ("yearly" in plans) Slave.IS_YEARLY = true
            if ("pro" in plans) Slave.IS_PRO = true
            // isPremium follows IS_PRO alone, and isSubscribed follows any of the five
            // subscription flags, including flags set true by an earlier call.
            if (Slave.IS_PRO) Slave.isPremium = true
            if (Slave.IS_WEEKLY || Slave.IS_MONTHLY || Slave.IS_QUARTERLY || Slave.IS_HALF_YEAR || Slave.IS_YEARLY) {
                Slave.isSubscribed = true
            }
        }

        /** Fills [Slave]'s String and list fields from the config file shipped in the assets. */
        private fun readConfig(context: Context) {
            // The whole file is read into one JSONObject; use closes the reader even if reading
            // throws.
            val config = JSONObject(context.assets.open(CONFIG_FILE).bufferedReader().use { it.readText() })
            val gson = Gson()
            // fields returns only public fields, and field.set with a null target needs them to be
            // static. A config key with no matching field is ignored.
            for (field in Slave::class.java.fields) {
                if (!config.has(field.name)) continue
                // Only fields declared exactly as String or ArrayList are filled, and other types
                // are skipped even if the config has their key. For lists, genericType keeps the
                // element type, so Gson builds ArrayList<AdsProviders> rather than a list of maps.
                when (field.type) {
                    String::class.java -> field.set(null, config.getString(field.name))
                    ArrayList::class.java ->
                        field.set(null, gson.fromJson<Any>(config.get(field.name).toString(), field.genericType))
                }
            }
        }
    }
}
