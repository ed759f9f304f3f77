// Stand-in for Firebase Remote Config, which no registry serves here: only the members that the library
// fragments in src/main/java call (nothing in the project constructs those fragments).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.Map;

public class ConfigFetchHandler {
    public static Object b(FetchResponse response, ConfigContainer container) {
        return null;
    }

    public static Object d(ConfigFetchHandler handler, Date time, Task<?> task) {
        return null;
    }

    public static Object e(ConfigFetchHandler handler, Map<?, ?> headers, Task<?> task) {
        return null;
    }

    public static class FetchResponse {
    }
}
