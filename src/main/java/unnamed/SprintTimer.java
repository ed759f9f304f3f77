/*
 * A java.util.Timer whose stop cancels it; once cancelled, the timer accepts no further tasks.
 */
package unnamed;

import java.util.Timer;

/** The timer that steps through a caller-ID ad waterfall; stop cancels its pending steps. */
public class SprintTimer extends Timer {
    public void stop() {
        cancel();
    }
}
