/*
 * Loads AdMob rewarded videos and keeps the latest one in rewardedAd, where code such as
 * Utils.checkRewardedAd can find it through the static instance. Only a successful load replaces
 * the kept ad. A failure leaves any earlier ad in place and reports to the listener.
 */
package engine.app.serviceprovider;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;
import engine.app.listener.OnRewardedEarnedItem;

/** AdMob rewarded videos: keeps the last one loaded. */
public class AdMobRewardedAds {
    public static AdMobRewardedAds instance;
    public RewardedAd rewardedAd;

    public AdMobRewardedAds(Activity activity) {
    }

    public void loadRewardedAd(Activity activity, String adUnitId, AppFullAdsListener listener, OnRewardedEarnedItem rewardedItem) {
        // A null ad unit id becomes an empty string before the request is made.
        RewardedAd.load(activity, adUnitId == null ? "" : adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                rewardedAd = ad;
                listener.onFullAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                listener.onFullAdFailed(AdsEnum.ADS_ADMOB, error.getMessage());
            }
        });
    }
}
