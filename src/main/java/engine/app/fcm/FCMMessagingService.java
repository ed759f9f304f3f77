/*
 * Turns each incoming push into a NotificationUIResponse from the data keys type and click_value.
 * It passes that to a new Type5PushListener whatever the type says.
 */
package engine.app.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import engine.app.fcm.fcmlistener.FCMType;
import engine.app.fcm.fcmlistener.Type5PushListener;

/** Receives the engine's push messages and hands their data (type, click_value) to the push handler. */
public class FCMMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        NotificationUIResponse response = new NotificationUIResponse();
        // A key missing from the data map leaves the field null.
        response.type = message.getData().get("type");
        response.click_value = message.getData().get("click_value");
        FCMType handler = new Type5PushListener();
        handler.handleNotification(this, response);
    }
}
