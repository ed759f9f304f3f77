/*
 * Lets the messaging service hand a parsed push to the handler it picks, together with a context
 * to act in.
 */
package engine.app.fcm.fcmlistener;

import android.content.Context;

import engine.app.fcm.NotificationUIResponse;

/** Handles one kind of push message. */
public interface FCMType {
    void handleNotification(Context context, NotificationUIResponse notificationUIResponse);
}
