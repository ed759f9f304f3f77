/*
 * Bundles many unrelated callback implementations into one class: each instance stores a mode
 * number and two captured values, and every interface method casts those values to the types it
 * expects and forwards them. Only execute, the one-argument invoke and then read the mode number.
 * The other callbacks assume the captures match their single use, so a mismatched pairing fails
 * with a ClassCastException when the callback runs. Instances share no state beyond the captured
 * objects themselves.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import androidx.concurrent.futures.CallbackToFutureAdapter

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.applovin.exoplayer2.a.b
import com.applovin.exoplayer2.ac
import com.applovin.exoplayer2.ak
import com.applovin.exoplayer2.am
import com.applovin.exoplayer2.an
import com.applovin.exoplayer2.h.m
import com.applovin.exoplayer2.l.p
import com.applovin.exoplayer2.m.o
import com.applovin.impl.mediation.debugger.ui.d.d
import com.applovin.impl.privacy.a.c
import com.applovin.impl.sdk.n
import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.pGh
import com.calldorado.configs.AdConfig
import com.calldorado.configs.Configs
import com.calldorado.configs.Ubh
import com.calldorado.stats.StatsReceiver
import com.calldorado.util.CampaignUtil
import com.calldorado.util.GenericCompletedListener
import com.calldorado.util.IntentUtil
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Deferred

import unnamed.AdvertisingIdCallback
import unnamed.AppLogger
import unnamed.DebugLog
import unnamed.LoadCallbacks
import unnamed.SprintTimer
import unnamed.TaskRunnable

/**
 * Shared callback object: [a] selects the behaviour where one interface serves several call sites,
 * [b] and [c_3] hold the captured values.
 */
class a_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c_3: Any?) :
    CallbackToFutureAdapter.Resolver<Any?>, p.a_2, p.b, d.a_2, c.a_2, GenericCompletedListener,
    AdvertisingIdCallback, LoadCallbacks.ResultListener, CampaignUtil.ReferralListener,
    SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any?>, AcknowledgePurchaseResponseListener {

    /**
     * Stores the advertising ID and the tracking flag in the ad config, then notifies the referral
     * listener only when a Google Play referral value is already stored. A null info skips the
     * storing but still reaches the referral check.
     */
    override fun onAdvertisingIdFetched(info: AdvertisingIdClient.Info?) {
        val configs = b as Configs
        val listener = c_3 as CampaignUtil.ReferralListener?
        if (info != null) {
            val config: AdConfig = configs.b()
            config.p = info.id
            config.c("advertisingID", config.p, true, false)
            // advertisingON is the inverse of the limit-ad-tracking flag, so it is true when the
            // user has not limited tracking.
            configs.b().c("advertisingON", !info.isLimitAdTrackingEnabled, true, true)
            AppLogger.log("CampaignUtil", "getAdvertisingID = " + configs.b().p)
            AppLogger.log("CampaignUtil", "getAdvertisingON = " + configs.b().a.getBoolean("advertisingON", false))
        } else {
            AppLogger.log("CampaignUtil", "AdvertisingIdClient.Info = null")
        }
        DebugLog.appendAndLog(DebugLog.builder("cfg.getGooglePlayReferral() = "), configs.i().m0, "CampaignUtil")
        if (listener != null && !TextUtils.isEmpty(configs.i().m0)) {
            listener.c()
        }
    }

    /**
     * The loaded argument is not read, and the choice comes from the ad's own flags. Only when the
     * context is an Activity, no load has succeeded and the current profile is not the last one
     * does it post the next step to the UI thread; every other case stops the timer.
     */
    override fun onLoadResult(loaded: Boolean?) {
        val ad = b as pGh
        val timer = c_3 as SprintTimer
        val context = ad.b
        if (context != null && context is Activity) {
            DebugLog.appendAndLog(
                DebugLog.builder("SprintTimer: loadSuccessFull = ").append(ad.g).append(", isLastProfileInList = "),
                ad.d,
                "pGh"
            )
            // Example: g=false and d=false moves on to the next profile, while g=true or d=true
            // stops the timer.
            if (!ad.g && !ad.d) {
                AppLogger.e("pGh", "SprintTimer: Moving to next!")
                (ad.b as Activity).runOnUiThread(TaskRunnable(ad, 24))
            } else {
                AppLogger.e("pGh", "SprintTimer: last in list. Stopping timer")
                AppLogger.e("ocj", "cancelTimer")
                timer.stop()
            }
        } else {
            AppLogger.e("ocj", "cancelTimer")
            timer.stop()
        }
    }

    /**
     * Bridges a coroutine Deferred to a future completer. Normal completion passes the value, a
     * CancellationException cancels the future and any other failure becomes its exception. The
     * returned tag serves the adapter only as a debug label.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val deferred = b as Deferred<*>
        val tag = c_3
        deferred.invokeOnCompletion { if (it == null) completer.set(deferred.getCompleted()) else if (it is java.util.concurrent.CancellationException) completer.setCancelled() else completer.setException(it) }
        return tag
    }

    /**
     * Response code 0 is the billing library's OK, and any other code leaves the list unchanged.
     * The list is changed in place, so the caller sees the addition through its own reference.
     */
    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        val purchases = b as ArrayList<Purchase?>
        val purchase = c_3 as Purchase?
        // handlePurchases has already listed the purchase; it is added only if it is not there yet.
        if (result.responseCode == 0 && !purchases.contains(purchase)) {
            purchases.add(purchase)
        }
    }

    /**
     * Saves the calendar time as the last daily-active-user report timestamp first, so the
     * timestamp is written whether or not a report is sent. Only when completed is false does it
     * fire the firebase broadcast and the ActiveUsers stat.
     */
    override fun g(completed: Boolean) {
        val context = b as Context
        val calendar = c_3 as Calendar
        val ubh: Ubh = CalldoradoApplication.r(context).a.i()
        ubh.s = calendar.timeInMillis
        ubh.h("latestDauReportedtimestamp", ubh.s, true, false)
        if (!completed) {
            IntentUtil.e(
                context, "active_users_cdo", IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase,
                "active_users_reported_once_a_day", null
            )
            StatsReceiver.o(context, "ActiveUsers", null)
        }
    }

    /**
     * Runs the CampaignUtil step with the captured context before calling the organic listener, so
     * the listener fires only after that call returns.
     */
    override fun c() {
        val listener = b as Calldorado.OrganicListener
        CampaignUtil.d(c_3 as Context?)
        listener.a()
    }

    /**
     * Mode 15 marks the given persisted events as sent in the event store. Every other mode
     * records each source's dropped count with the invalid-payload reason; for example, a map of
     * "a" to 3 records 3 dropped events for "a". Both branches return null.
     */
    override fun execute(): Any? {
        return when (a) {
            15 -> (uploaderStore("eventStore") as EventStore).recordSuccess(c_3 as Iterable<PersistedEvent>).let { null }
            else -> (c_3 as Map<String, Int>).forEach { (source, count) -> (uploaderStore("clientHealthMetricsStore") as ClientHealthMetricsStore).recordLogEventDropped(count.toLong(), LogEventDropped.Reason.INVALID_PAYLOD, source) }.let { null }
        }
    }

    // The uploader keeps its stores private: they are read by reflection.
    private fun uploaderStore(name: String): Any? =
        Uploader::class.java.getDeclaredField(name).apply { isAccessible = true }.get(b as Uploader)

    /**
     * Picks the forwarding target by mode: 1, 2, 4, 5, 6 and 7 each cast c_3 to their own type,
     * and any other mode, 3 included, takes the last branch.
     */
    override fun invoke(listener: Any?) {
        when (a) {
            1 -> com.applovin.exoplayer2.a.a_2.v(b as b.a_2?, c_3 as an.a_2?, listener as b?)
            2 -> com.applovin.exoplayer2.a.a_2.g0(b as b.a_2?, c_3 as ak?, listener as b?)
            4 -> com.applovin.exoplayer2.a.a_2.W(b as b.a_2?, c_3 as ac?, listener as b?)
            5 -> com.applovin.exoplayer2.a.a_2.d0(b as b.a_2?, c_3 as com.applovin.exoplayer2.g.a_2?, listener as b?)
            6 -> com.applovin.exoplayer2.a.a_2.k(b as b.a_2?, c_3 as am?, listener as b?)
            7 -> com.applovin.exoplayer2.a.a_2.w(b as b.a_2?, c_3 as o?, listener as b?)
            else -> com.applovin.exoplayer2.a.a_2.h0(b as b.a_2?, c_3 as m?, listener as b?)
        }
    }

    /**
     * Ignores the mode and forwards the flags along with both captures.
     */
    override fun invoke(listener: Any?, flags: com.applovin.exoplayer2.l.m?) {
        com.applovin.exoplayer2.a.a_2.N(b as com.applovin.exoplayer2.a.a_2?, c_3 as an?, listener as b?, flags)
    }

    override fun onClick(
        section: com.applovin.impl.mediation.debugger.ui.d.a_2?,
        item: com.applovin.impl.mediation.debugger.ui.d.c?
    ) {
        com.applovin.impl.mediation.debugger.ui.f.a_2.a(
            b as com.applovin.impl.mediation.debugger.ui.f.a_2?, c_3 as n?, section, item
        )
    }

    override fun onFlowCompleted(result: com.applovin.impl.privacy.a.a_2?) {
        c.e(b as c?, c_3 as c.a_2?, result)
    }

    /**
     * Mode 17 passes a Date and mode 18 a map to the fetch handler's continuations. Any other mode
     * hands both tasks to the realtime client, and whatever the chosen call returns becomes the
     * continuation's result.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (a) {
            17 -> ConfigFetchHandler.d(b as ConfigFetchHandler?, c_3 as Date?, task)
            18 -> ConfigFetchHandler.e(b as ConfigFetchHandler?, c_3 as Map<*, *>?, task)
            else -> ConfigRealtimeHttpClient.a(b as ConfigRealtimeHttpClient?, c_3 as Task<*>?, task)
        }
    }
}
