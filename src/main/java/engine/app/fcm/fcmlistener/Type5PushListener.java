/*
 * Opens an activity for a tapped push notification by sending an implicit intent that carries the
 * notification's type and click value, and only logs any failure to start it.
 */
package engine.app.fcm.fcmlistener;

import android.content.Context;
import android.content.Intent;

import engine.app.PrintLog;
import engine.app.fcm.NotificationUIResponse;

public class Type5PushListener implements FCMType{
    @Override
    public final void handleNotification(Context context, NotificationUIResponse notificationUIResponse) {
        try {
            Intent intent = new Intent("action_v5accessmails_mapper");
            // NEW_TASK is required when starting an activity from a context that may not itself be
            // an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory("android.intent.category.DEFAULT");
            intent.putExtra("click_type", notificationUIResponse.type);
            intent.putExtra("click_value", notificationUIResponse.click_value);
            context.startActivity(intent);
        } catch (Exception e) {
            PrintLog.print("getNotificationValue.onPostExecute Exception" + e);
        }
    }
}
