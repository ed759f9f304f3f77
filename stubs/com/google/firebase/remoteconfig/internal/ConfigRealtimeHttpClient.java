// Stand-in for Firebase Remote Config, which no registry serves here: only the members that the library
// fragments in src/main/java call (nothing in the project constructs those fragments).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public class ConfigRealtimeHttpClient {
    public static Object a(ConfigRealtimeHttpClient client, Task<?> first, Task<?> task) {
        return null;
    }

    public static Object b(ConfigRealtimeHttpClient client, Task<?> first, Task<?> second, Task<?> task) {
        return null;
    }
}
