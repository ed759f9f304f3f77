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
        val mKeyEvent = EngineAnalyticsConstant.firebaseKey + "_" + it
        // Firebase drops event names and parameter names past 40 characters: a longer name keeps its
        // start and ends in a checksum of the whole, so keys sharing a start stay apart; the
        // parameter's value keeps the full key.
        val name = if (mKeyEvent.length <= 40) mKeyEvent else mKeyEvent.take(33) + "_" + "%06x".format(mKeyEvent.hashCode() and 0xFFFFFF)
        val bundle: Bundle = BundleFactory.create(it.take(40),it)
        FirebaseAnalytics.getInstance(this).logEvent(name, bundle)
    }
}
