package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

/**
 * Returns the heart-beat header for opCode 0 and registers a heart beat for any other value, both on
 * the captured controller.
 */
public final class HeartBeatCallable implements Callable {
    public final int opCode;

    public final DefaultHeartBeatController controller;

    public HeartBeatCallable(DefaultHeartBeatController defaultHeartBeatController, int opCode) {
        this.opCode = opCode;
        this.controller = defaultHeartBeatController;
    }

    public final Object call() throws Exception {
        switch (opCode) {
            case 0:
                return Tasks.await(controller.getHeartBeatsHeader());
            default:
                return Tasks.await(controller.registerHeartBeat());
        }
    }
}
