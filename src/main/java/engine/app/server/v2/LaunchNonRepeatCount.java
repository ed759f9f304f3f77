/*
 * One-field data holder; launch_full stays null until something assigns it.
 */
package engine.app.server.v2;

/** A launch number on which the launch full-screen ad shows. */
public class LaunchNonRepeatCount {
    public String launch_full;
}
