/*
 * Holds the engine's whole configuration and purchase state in static fields, so every class reads
 * the same values without passing an instance around. The provider lists are per-format waterfalls
 * that start empty. The string settings keep the defaults shown until something assigns them. All
 * purchase checks go through isPurchased, which first calls AHandler.restorePurchases and then
 * reads the eight flags.
 */
package engine.app.server.v2;

import android.content.Context;

import engine.app.adshandler.AHandler;

import engine.app.server.v4.AdsProviders;

import java.util.ArrayList;

/**
 * The engine's configuration (filled by AHandler.requestAds from the config file) and the purchase
 * state that every ad and limit check reads. Only a verified purchase sets the purchase flags.
 */
public class Slave {
    /**
     * Each list is the waterfall of one ad format. They are static and mutable, so an entry added
     * anywhere is seen by every reader. An empty list leaves that format with no provider.
     */
    public static ArrayList<AdsProviders> bannerFooterProviders = new ArrayList<>();
    public static ArrayList<AdsProviders> bannerHeaderProviders = new ArrayList<>();
    public static ArrayList<AdsProviders> bannerLargeProviders = new ArrayList<>();
    public static ArrayList<AdsProviders> bannerRectangleProviders = new ArrayList<>();
    public static ArrayList<AdsProviders> nativeMediumProviders = new ArrayList<>();
    public static ArrayList<AdsProviders> nativeLargeProviders = new ArrayList<>();
    public static ArrayList<AdsProviders> launchFullAdsProviders = new ArrayList<>();
    public static ArrayList<AdsProviders> fullAdsProviders = new ArrayList<>();
    public static ArrayList<AdsProviders> appOpenAdsProviders = new ArrayList<>();
    public static ArrayList<AdsProviders> rewardedVideoProviders = new ArrayList<>();
    public static ArrayList<LaunchNonRepeatCount> launchNonRepeatCounts = new ArrayList<>();
    public static ArrayList<Billing> billingList = new ArrayList<>();
    public static ArrayList<ExitAppListResponse> exitAppList = new ArrayList<>();
    /** The exit screen: "exit_type_1" the app list, "exit_type_2"/"exit_type_3" a large/medium native ad. */
    public static String exitPageType = "exit_type_2";

    public static String launchRepeatFullAds = "";
    public static String admobNativeAdId = "";
    public static String INAPP_PUBLIC_KEY = "";
    /** After-splash plan screen: how many times at most (Z0), from which launch on (Y0). */
    public static String Z0 = "0";
    public static String Y0 = "0";
    /** "1#N": N accounts for free users. */
    public static String C0 = "1#2";
    /** "1" hides the AI module's "For you" list. */
    public static String B0 = "0";
    /** "1" hides the intro screen's ad. */
    public static String E0 = "0";
    public static String RESET_AI_INTEREST = "0";
    public static String LANGUAGE_BANNER_CONFIG = "1#";
    /** "1#N": N AI mails for free users. */
    public static String chatPurchaseInfo = "1#3";
    public static String PRIVACY_POLICY_URL = "";
    public static String TERMS_AND_CONDITION_URL = "";

    public static boolean isPremium;
    public static boolean isSubscribed;
    public static boolean IS_WEEKLY;
    public static boolean IS_MONTHLY;
    public static boolean IS_QUARTERLY;
    public static boolean IS_HALF_YEAR;
    public static boolean IS_YEARLY;
    public static boolean IS_PRO;

    /**
     * Calls AHandler.restorePurchases before reading the flags, then returns true when any one of
     * the eight is set. With all eight false, as they start, the result is false.
     */
    public static boolean isPurchased(Context context) {
        AHandler.restorePurchases(context);
        return isPremium || isSubscribed || IS_WEEKLY || IS_MONTHLY || IS_QUARTERLY || IS_HALF_YEAR
                || IS_YEARLY || IS_PRO;
    }

    /**
     * Gives the same answer as isPurchased, so it also calls restorePurchases on every check.
     */
    public static boolean isAdFree(Context context) {
        return isPurchased(context);
    }

    /**
     * Another entry point to isPurchased, with the same restore call before the flags are read.
     */
    public static boolean getSlaveBooleanInAppMapper(Context context) {
        return isPurchased(context);
    }

    /** The free plan is the user's plan while no paid plan is. */
    public static boolean isFreePlanActive(Context context) {
        return !isPurchased(context);
    }
}
