/*
 * Decides, once default configuration has been parsed, whether the current launch shows the
 * full-screen launch ad. It waits one second on a Handler. It then checks
 * DataHubConstant.launchCount first against the exact counts in Slave.launchNonRepeatCounts, and
 * then against the repeat interval in Slave.launchRepeatFullAds. A match calls showFullAdsOnLaunch
 * on AHandler. No match, or any exception, reports onCacheFullAdFailed to the caller.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import engine.app.PrintLog;
import engine.app.listener.OnCacheFullAdLoaded;
import engine.app.listener.onParseDefaultValueListener;
import engine.app.server.v2.DataHubConstant;
import engine.app.server.v2.LaunchNonRepeatCount;
import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

import java.util.ArrayList;

/**
 * Runs once default values are parsed, and a second later decides whether this launch shows the
 * full-screen launch ad.
 */
class LaunchAdParseListener implements onParseDefaultValueListener {
    /**
     * Captured when parsing finishes and used only inside the delayed task, one second later.
     */
    public final Activity val$activity;
    public final OnCacheFullAdLoaded val$loadedListener;
    public final AHandler adsHandler;

    public LaunchAdParseListener(AHandler adsHandler, Activity val$activity, OnCacheFullAdLoaded val$loadedListener) {
        this.adsHandler = adsHandler;
        this.val$activity = val$activity;
        this.val$loadedListener = val$loadedListener;
    }

    @Override
    public final void onParsed() {
        Log.d("DataHubHandler", "Test DataHubHandler old hjhjhjhjh");
        // A no-argument Handler posts to the calling thread's Looper, so onParsed must be called
        // on a thread that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                Log.d("DataHubHandler", "NewEngine showFullAdsOnLaunch Test DataHubHandler old hjhjhjhjh111");
                AHandler handler = LaunchAdParseListener.this.adsHandler;
                Activity activity = LaunchAdParseListener.this.val$activity;
                OnCacheFullAdLoaded loadedListener = LaunchAdParseListener.this.val$loadedListener;
                // The try covers the whole decision, so an exception from parsing or from
                // showFullAdsOnLaunch itself is caught below.
                try {
                    // Show the launch full ad when the launch count matches a configured count
                    PrintLog.print("cacheHandle >>1 " + DataHubConstant.launchCount);
                    ArrayList<LaunchNonRepeatCount> list = Slave.launchNonRepeatCounts;
                    if (list != null && list.size() > 0) {
                        // The first configured launch_full value equal to the launch count shows
                        // the ad and returns, so the repeat rule below is not also applied on that
                        // launch.
                        for (int i = 0; i < Slave.launchNonRepeatCounts.size(); i++) {
                            // With entries that parse to 1 and 5, launches 1 and 5 show the ad
                            // through this loop.
                            int launchAdsCount = Utils.parseInt(Slave.launchNonRepeatCounts.get(i).launch_full);
                            PrintLog.print("cacheHandle >>2 launchCount = " + DataHubConstant.launchCount
                                    + " | launchAdsCount = " + launchAdsCount);
                            // Only an exact match counts; a launch count that equals no configured
                            // value falls through to the repeat rule.
                            if (DataHubConstant.launchCount == launchAdsCount) {
                                PrintLog.print("cacheHandle >>3 " + launchAdsCount);
                                handler.showFullAdsOnLaunch(activity, loadedListener);
                                return;
                            }
                        }
                    }
                    // Otherwise show it on every n-th launch
                    PrintLog.print("cacheHandle >>4 " + Slave.launchRepeatFullAds);
                    String repeatFullAds = Slave.launchRepeatFullAds;
                    // A null or empty repeat value skips this rule. With a value of "3", launches
                    // 3, 6 and 9 show the ad.
                    if (repeatFullAds != null && !repeatFullAds.equalsIgnoreCase("")
                            && DataHubConstant.launchCount % Utils.parseInt(Slave.launchRepeatFullAds) == 0) {
                        PrintLog.print("cacheHandle >>5 " + Slave.launchRepeatFullAds);
                        handler.showFullAdsOnLaunch(activity, loadedListener);
                    } else {
                        // Reached both when no repeat value is set and when the count is not a
                        // multiple of it, such as launch 4 with a value of 3.
                        loadedListener.onCacheFullAdFailed();
                    }
                } catch (Exception e) {
                    // Any exception, including division by zero when the repeat value parses to 0,
                    // is logged, and no ad is shown.
                    PrintLog.print("cacheHandle excep ");
                    loadedListener.onCacheFullAdFailed();
                }
            }
        }, 1000L);
    }
}
