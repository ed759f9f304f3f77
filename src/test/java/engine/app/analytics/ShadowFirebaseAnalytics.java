/*
 * A Robolectric shadow that records the name and bundle of each FirebaseAnalytics.logEvent call in
 * static lists, then passes the call on to the real method. The lists are shared by every test in
 * the JVM, so users clear them first.
 */
package engine.app.analytics;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.List;

/** Notes each event that reaches Firebase Analytics, then hands it on to the real SDK. */
@Implements(FirebaseAnalytics.class)
public class ShadowFirebaseAnalytics {
    public static final List<String> events = new ArrayList<>();
    public static final List<Bundle> params = new ArrayList<>();
    @RealObject private FirebaseAnalytics real;

    @Implementation
    public void logEvent(String name, Bundle bundle) {
        events.add(name);
        params.add(bundle);
        // @Direct calls the real logEvent and not this shadow again, so the event is still handled
        // and there is no recursion.
        reflector(Real.class, real).logEvent(name, bundle);
    }

    @ForType(FirebaseAnalytics.class)
    interface Real {
        @Direct
        void logEvent(String name, Bundle bundle);
    }
}
