// Stand-in for Firebase Remote Config, which no registry serves here: only the members that the library
// fragments in src/main/java call (nothing in the project constructs those fragments).
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
    public FirebaseRemoteConfig getDefault() {
        return null;
    }
}
