/*
 * Callback the consent handler invokes when consent state permits requesting ads.
 */
package engine.app.gdpr;

public interface ConsentAppListener {

    void onConsentReady();


}
