/*
 * When the video is ready, loops it and shows the video layout in place of the thumbnail and
 * loading views, all three of which must already be set.
 */
package unnamed

import android.media.MediaPlayer
import android.view.View
import engine.app.inapp.BillingListActivityNew

class VideoPreparedListener : MediaPlayer.OnPreparedListener {
    val activity : BillingListActivityNew

    constructor(activity: BillingListActivityNew){
        this.activity = activity
    }

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        mediaPlayer.setLooping(true)
        activity.videoLayout!!.visibility = View.VISIBLE
        activity.thumbnailView!!.visibility = View.GONE
        activity.loadingView!!.visibility = View.GONE
    }
}
