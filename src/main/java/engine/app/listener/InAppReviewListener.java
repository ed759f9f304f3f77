/*
 * A single callback that gives no reason for the failure.
 */
package engine.app.listener;

/** Told when the in-app review flow could not run. */
public interface InAppReviewListener {
    void onReviewFailed();
}
