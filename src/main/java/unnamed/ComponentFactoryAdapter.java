/*
 * Lets one ComponentFactory class stand in for three Firebase component factories, chosen by
 * opCode. Each branch delegates create() with the same container.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int opCode;
    public final Object target;

    public ComponentFactoryAdapter(Object target, int opCode) {
        this.opCode = opCode;
        this.target = target;
    }

    public final Object create(ComponentContainer container) {
        switch (opCode) {
            case 0:
                // This branch never reads target; it reuses the factory of
                // DefaultHeartBeatController's own component.
                return DefaultHeartBeatController.component().getFactory().create(container);
            case 1:
                return RemoteConfigRegistrar.a((Qualified) target, container);
            default:
                // Uses only the first component CrashlyticsRegistrar lists; an empty list would
                // throw IndexOutOfBoundsException here.
                return ((CrashlyticsRegistrar) target).getComponents().get(0).getFactory().create(container);
        }
    }
}
