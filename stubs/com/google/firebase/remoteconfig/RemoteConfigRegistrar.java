// Stand-in for Firebase Remote Config, which no registry serves here: only the members that the library
// fragments in src/main/java call (nothing in the project constructs those fragments).
package com.google.firebase.remoteconfig;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class RemoteConfigRegistrar {
    public static Object a(Qualified<?> executor, ComponentContainer container) {
        return null;
    }
}
