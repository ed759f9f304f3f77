/*
 * Immutable holder of one setting name, passed to ValueProvider.resolve.
 */
package unnamed;

/** The name of a caller-ID setting to look up. */
public final class KeyRequest {
    public final String name;

    public KeyRequest(String name) {
        this.name = name;
    }
}
