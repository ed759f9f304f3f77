/*
 * Provides one eagerly built shared instance, made when the class loads.
 */
package engine.app.campaign;

/** The in-house campaigns' holder; its class is the lock the campaign screens read it under. */
public class CampaignHandler {
    public static final CampaignHandler instance = new CampaignHandler();
}
