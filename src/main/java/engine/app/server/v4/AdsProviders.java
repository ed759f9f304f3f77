/*
 * Two-string data holder; both fields stay null until assigned.
 */
package engine.app.server.v4;

/** One entry of a waterfall: which network, with which ad unit. */
public class AdsProviders {
    public String provider_id;
    public String ad_id;
}
