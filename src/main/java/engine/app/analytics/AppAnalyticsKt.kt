@file:JvmName("AppAnalyticsKt")

package engine.app.analytics

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics

import unnamed.BundleFactory

/**
 * A detached fragment has no context, so nothing is logged.
 */
fun Fragment.logFragmentEvent(eventKey: String?) {
    context?.logAnalyticsEvent(eventKey)
}

/**
 * A null key logs nothing. The event name is firebaseKey, "_" and the key, e.g. key "exit" gives
 * "<firebaseKey>_exit".
 */
fun Context.logAnalyticsEvent(eventKey: String?) {
    eventKey?.let {
        // Firebase drops event names longer than 40 characters.
        val mKeyEvent = (EngineAnalyticsConstant.firebaseKey + "_" + it).take(40)
        val bundle: Bundle = BundleFactory.create(it,it)
        FirebaseAnalytics.getInstance(this).logEvent(mKeyEvent, bundle)
    }
}
