/*
 * Both static methods have empty bodies; they read neither argument and return nothing.
 */
package unnamed;

public final class PlaybackFlagHelper {
    public static void setFlag(com.applovin.exoplayer2.q.a_2 obj, boolean flagged) {
    }

    public static void clearFlag(com.applovin.exoplayer2.q.a_2 obj, boolean flagged) {
    }
}
