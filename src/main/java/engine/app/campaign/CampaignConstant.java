/*
 * Holds nothing; its constructor accepts a context and ignores it.
 */
package engine.app.campaign;

import android.content.Context;

/** Made by the campaign screen for its context; the screen reads nothing from it yet. */
public class CampaignConstant {
    public CampaignConstant(Context context) {
    }
}
