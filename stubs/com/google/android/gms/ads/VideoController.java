// Stand-in for the Google Mobile Ads SDK, which cannot be had here: only the members this project calls.
package com.google.android.gms.ads;

public interface VideoController {
    void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    abstract class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
