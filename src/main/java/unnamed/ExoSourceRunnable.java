/*
 * Defers one of three static dispatch methods on a_2 as a Runnable. Each receives the dispatcher,
 * source, event info and media info captured at construction, in that order. The opCode chooses a,
 * b or e.
 */
package unnamed;

public final class ExoSourceRunnable implements Runnable {
    public final int opCode;

    public final com.applovin.exoplayer2.h.q.a_2 dispatcher;
    public final com.applovin.exoplayer2.h.q source;
    public final com.applovin.exoplayer2.h.j eventInfo;
    public final com.applovin.exoplayer2.h.m mediaInfo;

    public ExoSourceRunnable(com.applovin.exoplayer2.h.q.a_2 dispatcher, com.applovin.exoplayer2.h.q source,
            com.applovin.exoplayer2.h.j eventInfo, com.applovin.exoplayer2.h.m mediaInfo, int opCode) {
        this.opCode = opCode;

        this.dispatcher = dispatcher;
        this.source = source;
        this.eventInfo = eventInfo;
        this.mediaInfo = mediaInfo;
    }

    public final void run() {
        // Only 0 and 1 are named; any other opCode, for example 2, runs e.
        switch (opCode) {
            case 0:
                com.applovin.exoplayer2.h.q.a_2.a(dispatcher, source, eventInfo, mediaInfo);
                return;
            case 1:
                com.applovin.exoplayer2.h.q.a_2.b(dispatcher, source, eventInfo, mediaInfo);
                return;

            // Unknown codes call e rather than doing nothing.
            default:
                com.applovin.exoplayer2.h.q.a_2.e(dispatcher, source, eventInfo, mediaInfo);
                return;


        }
    }
}
