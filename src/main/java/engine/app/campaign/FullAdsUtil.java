package engine.app.campaign;

import engine.app.adshandler.AHandler;

public class FullAdsUtil {

	public FullAdsUtil() {
		AHandler.getInstance();
		// Reading the singleton makes sure CampaignHandler is initialised
		CampaignHandler campaignHandler = CampaignHandler.instance;
		// The empty block only waits until any other thread holding the CampaignHandler class lock
		// releases it.
		synchronized (CampaignHandler.class) {
		}
	}
	
}
