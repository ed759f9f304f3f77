/*
 * On a MediaPlayer error, hides the video and loading views and shows the fallback image.
 * Returning false means the player also calls its completion listener.
 */
package unnamed

import android.media.MediaPlayer
import android.view.View
import engine.app.inapp.BillingListActivityNew

class VideoErrorListener(val activity: BillingListActivityNew) :
    MediaPlayer.OnErrorListener {

    override fun onError(player: MediaPlayer, what: Int, extra: Int): Boolean {
        activity.videoView?.setVisibility(View.GONE)
        activity.fallbackImageView?.setVisibility(View.VISIBLE)
        activity.loadingView?.setVisibility(View.GONE)
        return false
    }
}
