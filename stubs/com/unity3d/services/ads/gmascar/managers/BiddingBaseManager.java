// Stand-in for the Unity Ads SDK, which cannot be had here: only the members this project calls.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void a(BiddingBaseManager manager, String token) {}
}
