// Stand-in for the Unity Ads SDK, which cannot be had here: only the members this project calls.
package com.unity3d.services.ads.operation.load;

public class LoadOperationState {
    public static void a(LoadOperationState state) {}
}
