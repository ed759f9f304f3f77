// Stand-in for Firebase Remote Config, which no registry serves here: only the members that the library
// fragments in src/main/java call (nothing in the project constructs those fragments).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

public class FirebaseRemoteConfig {
    public static Object g(FirebaseRemoteConfig config, Task<?> fetched, Task<?> active, Task<?> task) {
        return null;
    }

    public static Object h(Task<?> metadata, Task<?> task) {
        return null;
    }
}
