/*
 * Drives the app under Robolectric through AppDriver and checks where the engine's ads end up.
 * Banners and native ads are found by walking the view tree for a given ad view class, and
 * full-screen ads are counted from "AHandler" log lines. Each test starts from a destroyed
 * AHandler. Afterwards the static Slave provider lists and paid flag go back to what they were
 * when the test instance was built. The waterfall tests swap in providers with empty ad ids so
 * every step fails, then check listener calls, the LoadAdData position and view visibility.
 */
package engine.app.adshandler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.brirofen.AppDriver;
import com.brirofen.engine.AppMapperConstant;
import com.brirofen.engine.TransLaunchFullAdsActivity;
import com.brirofen.ui.activity.IntroActivity;
import com.brirofen.ui.activity.LoginConfirmationActivity;
import com.brirofen.ui.activity.MainActivity;
import com.calldorado.CalldoradoApplication;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import engine.app.enginev4.AdsEnum;
import engine.app.enginev4.LoadAdData;
import engine.app.listener.NativeAdsListener;
import engine.app.listener.OnBannerAdsIdLoaded;
import engine.app.listener.OnCacheFullAdLoaded;
import engine.app.server.v2.Slave;
import engine.app.server.v4.AdsProviders;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;

import unnamed.AppLovinInitActionKt;
import unnamed.AppLovinManager;

/** The engine's ads in the places the app puts them, their waterfalls and the paid state. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void freshEngine() {
        // Clears the engine behind AHandler.getInstance(), so ads loaded or shown in one test
        // cannot count toward the next.
        AHandler.destroy();
    }

    /**
     * JUnit builds a new instance for each test, so these fields capture the configured lists
     * before the test body runs. Several tests assign replacement lists to the static fields, and
     * the After hook puts these back.
     */
    private final ArrayList<AdsProviders> footer = Slave.bannerFooterProviders, medium = Slave.nativeMediumProviders,
            launch = Slave.launchFullAdsProviders, rectangle = Slave.bannerRectangleProviders;

    @After
    public void unpaidWithTheConfiguredProviders() {
        // The paid-state test sets IS_PRO before launching; resetting it keeps every later test
        // unpaid.
        Slave.IS_PRO = false;
        Slave.bannerFooterProviders = footer;
        Slave.nativeMediumProviders = medium;
        Slave.launchFullAdsProviders = launch;
        Slave.bannerRectangleProviders = rectangle;
    }

    /** Whether view holds a loaded ad view of type (the provider that answered). */
    private static boolean holds(View view, Class<?> type) {
        // A matching ad view counts only once something has been added to it, so an empty
        // container left by a failed provider does not pass. The cast holds because the ad view
        // classes checked here are all ViewGroups.
        if (type.isInstance(view)) return ((ViewGroup) view).getChildCount() > 0;
        // Depth-first over children; for a plain View the instanceof check fails at once and the
        // loop does not run.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (holds(((ViewGroup) view).getChildAt(i), type)) return true;
        }
        return false;
    }

    private static boolean screenHolds(AppDriver app, Class<?> type) {
        // Starting from the decor view covers everything in the current activity's window, not
        // just its content layout.
        return holds(app.current.getWindow().getDecorView(), type);
    }

    /** How often a full-screen ad of this provider and ad id was shown. */
    private static long shown(String providerAndId) {
        // ShadowLog keeps every message of the test, and the match is exact, so each provider and
        // ad id pair is counted on its own.
        return ShadowLog.getLogsForTag("AHandler").stream()
                .filter(log -> log.msg.equals("NewEngine full ad shown: " + providerAndId)).count();
    }

    @Test
    public void bannersShowOnTheSplashAccountListAiLanguageAndIntroScreens() {
        AppDriver app = new AppDriver().launch();
        assertTrue(screenHolds(app, MaxAdView.class)); // the footer's AdMob entry has no id: MAX answers
        // Walks the onboarding to the account list; the MAX banner was checked on the first screen
        // before leaving it.
        app.click("Let's start").click("Allow").click("OK").click("Check mail").click("Gmail");
        assertTrue(screenHolds(app, AdView.class)); // the header's MAX entry has no id: AdMob answers
        app.back().click("More").click("Change language");
        assertTrue(screenHolds(app, MaxAdView.class));
        app.back().click("AI Mail"); // its first page, the interests, keeps the banner hidden
        assertTrue(holds(app.current.findViewById(R.id.ads_holder_view), AdView.class));
        // The intro screen is opened directly by intent rather than reached through the flow.
        app.open(new Intent(app.current, IntroActivity.class));
        assertTrue(screenHolds(app, AdView.class));
    }

    @Test
    public void theDashboardOpensOnItsNativeAdPage() {
        AppDriver app = new AppDriver().launchToMainScreen();
        assertEquals(1, ((ViewPager2) app.current.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(screenHolds(app, NativeAdView.class));
    }

    @Test
    public void theSecondLaunchShowsTheLaunchAdOfTheSecondProvider() {
        AppDriver app = new AppDriver().launchToMainScreen();
        // The first launch shows no MAX launch ad; the same driver's second launch must show it
        // exactly once and still end on MainActivity.
        assertEquals(0, shown("ApplovinMax_Mediation_FullAds max-full-launch"));
        app.launch();
        assertEquals(1, shown("ApplovinMax_Mediation_FullAds max-full-launch"));
        assertTrue(app.current instanceof MainActivity);
    }

    @Test
    public void openingAnAccountListShowsTheNavigationAd() {
        AppDriver app = new AppDriver().launchToMainScreen().click("Gmail");
        assertTrue(app.current instanceof LoginConfirmationActivity);
        assertEquals(1, shown("Admob_FullAds admob-full-navigation"));
    }

    @Test
    public void comingBackToTheAppShowsTheAppOpenAdUnlessItLeftForTheBrowser() {
        AppDriver app = new AppDriver().launchToMainScreen(); // it came back from the overlay setting: no ad
        assertEquals(0, shown("Admob_AppOpen admob-app-open"));
        app.homeAndReturn();
        assertEquals(1, shown("Admob_AppOpen admob-app-open"));
        // Leaving through the privacy policy and returning keeps the count at 1; the plain round
        // trip after it raises it to 2.
        app.click("More").click("Privacy policy").homeAndReturn();
        assertEquals(1, shown("Admob_AppOpen admob-app-open"));
        app.homeAndReturn();
        assertEquals(2, shown("Admob_AppOpen admob-app-open"));
    }

    @Test
    public void thePaidStateStopsEveryAd() {
        // Set before launch so the paid state applies from the very first screen.
        Slave.IS_PRO = true;
        AppDriver app = new AppDriver().launch();
        // After every step, app.find("Ad") must return null.
        assertNull(app.find("Ad"));
        app.click("Let's start").click("Allow").click("OK").click("Check mail").homeAndReturn();
        assertNull(app.find("Ad"));
        app.click("Gmail");
        assertNull(app.find("Ad"));
        app.back().back();
        assertNull(app.find("Ad"));
        // Views alone can't reveal a full-screen ad, so the log is also checked for any "full ad
        // shown" line.
        assertTrue(ShadowLog.getLogsForTag("AHandler").stream().noneMatch(log -> log.msg.contains("full ad shown")));
    }

    /** Providers whose ad ids are empty: each of them fails. */
    private static ArrayList<AdsProviders> failing(String... providerIds) {
        // Keeps the provider_id so the engine picks that network's loader, while the empty ad_id
        // makes each attempt fail.
        ArrayList<AdsProviders> providers = new ArrayList<>();
        for (String id : providerIds) {
            AdsProviders provider = new AdsProviders();
            provider.provider_id = id;
            provider.ad_id = "";
            providers.add(provider);
        }
        return providers;
    }

    @Test
    public void aWaterfallOfFailingProvidersStopsAtItsEndAndTellsItsListenerOnce() {
        // Launching first lets the app's own startup use the configured providers; the failing
        // lists only affect the calls below.
        Activity activity = new AppDriver().launch().current;
        Slave.bannerFooterProviders = failing("Admob_Banner", "ApplovinMax_Mediation_Banner");
        Slave.nativeMediumProviders = failing("Admob_Native_Medium", "Facebook_Native_Medium");
        Slave.launchFullAdsProviders = failing("Admob_FullAds", "ApplovinMax_Mediation_FullAds");
        // Slots: 0 and 1 are banner loaded and failed, 2 and 3 are native loaded and failed, 4 is
        // the launch ad, and 5 is E's callback. A cached launch ad adds 10 and a failure adds 1,
        // so a final 1 means one failure and no success.
        int[] heard = new int[6];
        LoadAdData data = new LoadAdData();
        LinearLayout banner = new LinearLayout(activity);
        AHandler.getInstance().getNewBannerFooter(activity, data, banner, new OnBannerAdsIdLoaded() {
            public void onBannerAdsLoaded() { heard[0]++; }
            public void onBannerFailToLoad() { heard[1]++; }
        });
        View nativeAd = AHandler.getInstance().getMediumNativeAdView(activity, new NativeAdsListener() {
            public void onNativeAdLoaded() { heard[2]++; }
            public void onNativeAdFailed() { heard[3]++; }
        });
        AHandler.getInstance().showFullAdsOnLaunch(activity, new OnCacheFullAdLoaded() {
            public void onCacheFullAd() { heard[4] += 10; }
            public void onCacheFullAdFailed() { heard[4]++; }
        });
        AHandler.getInstance().E(activity, () -> heard[5]++);
        // Every waterfall must report failure exactly once and never success. For example, a
        // doubled failure would leave 2 in a slot.
        assertArrayEquals(new int[]{0, 1, 0, 1, 1, 1}, heard);
        // Two footer providers were both tried, so the position ends one past the last index of
        // the two-entry list.
        assertEquals(2, data.position);
        // A banner whose waterfall fails hides its container, and so does the native view.
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.GONE, nativeAd.getVisibility());
    }

    @Test
    public void aGridSmallOrRectangleAdWithNoViewToFillFailsQuietlyWhenEveryProviderFails() {
        // A bare Activity with no app launch; the listeners below get no view to fill.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Slave.nativeMediumProviders = failing("Admob_Native_Medium", "Facebook_Native_Medium");
        Slave.bannerRectangleProviders = failing("Admob_Banner_Rect", "ApplovinMax_Mediation_Banner_Rect");
        int[] failed = new int[1];
        // With a null view the grid listener has nothing to hide and no listener to tell. It must
        // get through its failure without throwing.
        new NativeGridListener(activity, null, AHandler.getInstance(), new LoadAdData()).onAdFailed(AdsEnum.ADS_ADMOB, "no fill");
        new NativeSmallListener(activity, null, AHandler.getInstance(), new LoadAdData(), new NativeAdsListener() {
            public void onNativeAdLoaded() { }
            public void onNativeAdFailed() { failed[0]++; }
        }).onAdFailed(AdsEnum.ADS_ADMOB, "no fill");
        new BannerRectangleCacheListener(activity, null, AHandler.getInstance(), new LoadAdData(), false).onAdFailed(AdsEnum.ADS_ADMOB, "no fill");
        // Only the small native listener has a listener of its own, and it is told exactly once.
        assertEquals(1, failed[0]);
    }

    @Test
    public void adRetriesTurnedOffStayOffForMediumRectanglesAndNativeAds() throws Exception {
        // Clears AppLovinSdk's static instance by reflection, and AppLovinManager.sdk below, so
        // initialization builds a fresh SDK rather than returning one made in an earlier test.
        Field sdk = AppLovinSdk.class.getDeclaredField("instance"); // a new SDK, made with these settings
        sdk.setAccessible(true);
        sdk.set(null, null);
        AppLovinManager.sdk = null;
        CalldoradoApplication.r(RuntimeEnvironment.getApplication()).a.b().E = false;
        // The continuation ignores its result and nothing waits on it. The next line reads
        // AppLovinManager.sdk directly, so this relies on it being set by the time the call
        // returns.
        AppLovinInitActionKt.initializeAppLovin(RuntimeEnvironment.getApplication(), null, new Continuation<Unit>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { }
        });
        String formats = AppLovinManager.sdk.getSettings().getExtraParameters().get("disable_auto_retry_ad_formats");
        // Cleared before the assertion, so a failing check still leaves no SDK behind for other
        // tests.
        AppLovinManager.sdk = null;
        assertEquals("MREC,NATIVE", formats);
    }

    @Test
    public void aZeroLaunchRepeatCountShowsNoLaunchAdAndOpensTheMainScreen() {
        AppDriver app = new AppDriver().launchToMainScreen();
        // The repeat count is a string field; it is set after reaching the main screen so it only
        // affects the launch screen opened below.
        Slave.launchRepeatFullAds = "0";
        AppMapperConstant constants = AppMapperConstant.getInstance();
        app.open(new Intent(app.current, TransLaunchFullAdsActivity.class).putExtra(constants.adsTypeKey, constants.launchType));
        assertTrue(app.current instanceof MainActivity);
    }
}
