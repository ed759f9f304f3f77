/*
 * Plain holder filled from the push data map; either field may be null.
 */
package engine.app.fcm;

/** The part of a push message that says where its tap leads. */
public class NotificationUIResponse {
    public String type;
    public String click_value;
}
