/*
 * Names the ad source that reports a failure in the full-screen and banner callbacks.
 */
package engine.app.enginev4;

/** The ad networks of the waterfalls. */
public enum AdsEnum {
    ADS_ADMOB, ADS_ADMOB_MEDIATION, ADS_APPLOVIN, ADS_APPNEXT, ADS_FACEBOOK, ADS_INHOUSE
}
