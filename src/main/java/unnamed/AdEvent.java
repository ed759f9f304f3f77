/*
 * An immutable record. Every field is final and set once in the constructor, so an event handed to
 * a sink cannot change afterwards. The strings may be null, since nothing checks them.
 */
package unnamed;

/** An event of a caller-ID ad load, handed to the loader's event sink. */
public final class AdEvent {
    public final String provider;
    public final String action;
    public final String label;
    public final String message;
    public final String adUnitId;
    public final String extra;
    public final int profileHash;

    public AdEvent(String provider, String action, String label, String message, String adUnitId, String extra, int profileHash) {
        this.provider = provider;
        this.action = action;
        this.label = label;
        this.message = message;
        this.adUnitId = adUnitId;
        this.extra = extra;
        this.profileHash = profileHash;
    }
}
