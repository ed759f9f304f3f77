// Stand-in for the Unity Ads SDK, which cannot be had here: only the members this project calls.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public class UnityAdsImplementation {
    public static void a(IUnityAdsTokenListener listener) {}
}
