// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.impl.sdk.utils;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinPostbackListener;

/**
 * Each method has an empty body, so none of the listeners passed in is ever called, whatever flag,
 * ad, view, error, reward or URL comes with it.
 */
public class m {
    public static void y(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView view) {}
    public static void M(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView view) {}
    public static void R(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView view) {}
    public static void i(boolean flag, MaxAdListener listener, MaxAd ad) {}
    public static void P(boolean flag, MaxAdListener listener, MaxAd ad) {}
    public static void m(boolean flag, MaxAdListener listener, MaxAd ad) {}
    public static void I(boolean flag, MaxAdListener listener, MaxAd ad) {}
    public static void v(boolean flag, MaxAdListener listener, MaxAd ad) {}
    public static void L(boolean flag, MaxAdListener listener, MaxAd ad) {}
    public static void l(boolean flag, MaxAdListener listener, MaxAd ad) {}
    public static void x(boolean flag, MaxAdListener listener, MaxAd ad) {}
    public static void O(boolean flag, MaxNativeAdListener listener, String adUnitId, MaxError error) {}
    public static void E(boolean flag, MaxAdListener listener, MaxAd ad, MaxError error) {}
    public static void S(boolean flag, MaxNativeAdListener listener, MaxNativeAdView view, MaxAd ad) {}
    public static void G(boolean flag, MaxAdExpirationListener listener, MaxAd ad, MaxAd newAd) {}
    public static void t(boolean flag, MaxAdListener listener, MaxAd ad, MaxReward reward) {}
    public static void p(boolean flag, MaxAdListener listener, String adUnitId, MaxError error) {}
    public static void D(AppLovinAdVideoPlaybackListener listener, AppLovinAd ad) {}
    public static void j(AppLovinAdClickListener listener, AppLovinAd ad) {}
    public static void H(AppLovinNativeAdEventListener listener, AppLovinNativeAd ad) {}
    public static void B(AppLovinAdDisplayListener listener, String value) {}
    public static void N(AppLovinPostbackListener listener, String url) {}
    public static void Q(AppLovinNativeAdLoadListener listener, AppLovinError error) {}
}
