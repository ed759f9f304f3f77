// Stand-in for the AppLovin SDK, which cannot be had here: only the members this project calls.
package com.applovin.mediation;

import java.util.List;

public interface MaxAdWaterfallInfo {
    MaxAd getLoadedAd();
    String getName();
    String getTestName();
    List<MaxNetworkResponseInfo> getNetworkResponses();
    long getLatencyMillis();
}
