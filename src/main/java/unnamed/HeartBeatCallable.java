package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

/**
 * Returns the result of b for opCode 0 and of a for any other value, both on the captured
 * controller.
 */
public final class HeartBeatCallable implements Callable {
    public final int opCode;

    public final DefaultHeartBeatController controller;

    public HeartBeatCallable(DefaultHeartBeatController defaultHeartBeatController, int opCode) {
        this.opCode = opCode;
        this.controller = defaultHeartBeatController;
    }

    public final Object call() {
        switch (opCode) {
            case 0:
                return DefaultHeartBeatController.b(controller);
            default:
                return DefaultHeartBeatController.a(controller);
        }
    }
}
