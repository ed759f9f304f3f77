// Stand-in for the Unity Ads SDK, which cannot be had here: only the members this project calls.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public static void a(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completion) {}
    public static void b(ShowOperationState state, String message) {}
    public static void c(ShowOperationState state) {}
}
