/*
 * A row holding the one listener that both of its buttons report to; the listener stays null until
 * set.
 */
package unnamed;

/** A row of an SDK list whose two buttons go to its listener. */
public class AdapterItem {
    public Listener listener;

    public interface Listener {
        void onPrimary(AdapterItem item);

        void onSecondary(AdapterItem item);
    }
}
