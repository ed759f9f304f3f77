/*
 * A single-method lookup from a KeyRequest to a ResolvedValue, so an implementation can be a
 * lambda.
 */
package unnamed;

/** Answers a caller-ID setting by its name. */
public interface ValueProvider {
    ResolvedValue resolve(KeyRequest request);
}
