/*
 * Runs one of many unrelated tasks on a single target object, chosen by the type given to the
 * constructor. Each branch casts target to the class it expects, so a mismatched pair throws. Most
 * branches forward to one call. Type 5 runs a constraint-tracking worker's start step through
 * reflection and settles its future with Failure or Retry, or hands the delegate's future to
 * DualTaskRunnable. The file-wide suppression lets the code reach library members that are not
 * public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.IntentFilter
import android.content.SharedPreferences
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransition
import androidx.room.InvalidationTracker
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.WorkerParameters
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.listen
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.brirofen.ui.activity.IntroActivity
import com.brirofen.ui.activity.PermissionActivity
import com.brirofen.utils.hasAllPermissions
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.calldorado.ThirdPartyLibraries
import com.calldorado.c1o.sdk.framework.SDKFactory
import com.calldorado.c1o.sdk.framework.TUException
import com.calldorado.receivers.ForegroundService
import com.calldorado.stats.PeriodicDauTutelaWorker
import com.calldorado.ui.aftercall.card_views.CardCallerInfo
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import java.util.concurrent.TimeUnit

/**
 * Every branch casts target to a non-null type, so a null target throws before any work is done.
 */
class TaskRunnable(val target: Any?, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            1 -> FragmentTransition.setViewVisibility(target as ArrayList<View>, View.INVISIBLE)
            // The private lambda is found by name at run time. If the name is absent,
            // NoSuchMethodException is thrown here.
            2 -> Fragment::class.java.getDeclaredMethod("lambda\$performCreateView\$0").apply { isAccessible = true }.invoke(target as Fragment)
            3 -> (target as InvalidationTracker).onAutoCloseCallback()
            4 -> {
                val coroutineWorker = target as CoroutineWorker
                // Runs only when the future is already cancelled; otherwise this branch does
                // nothing.
                if (coroutineWorker.future.isCancelled) {
                    // Passing null cancels the job without attaching a cause.
                    coroutineWorker.job.cancel(null)
                }
            }

            // Steps run in a fixed order: check cancellation, resolve the delegate by class name,
            // load the spec, check constraints, then start the delegate. Each early exit settles
            // the future exactly once before returning.
            5 -> {
                val constraintTrackingWorker = target as ConstraintTrackingWorker
                // A cancelled future means the worker was stopped, so nothing is resolved or
                // started.
                if (future(constraintTrackingWorker).isCancelled) return
                val constraintTrackingWorkerDelegateClassName = constraintTrackingWorker.inputData.getString(
                    "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"
                )
                val logger = Logger.get()
                // Null and empty names both fail the work at once, logged at error level.
                if (constraintTrackingWorkerDelegateClassName.isNullOrEmpty()) {
                    logger.error(Logger.tagWithPrefix("ConstraintTrkngWrkr"), "No worker to delegate to.")
                    future(constraintTrackingWorker).set(ListenableWorker.Result.Failure())
                    return
                }
                // The delegate is stored before the null check, so it can be null after a failed
                // lookup.
                hidden("delegate").set(constraintTrackingWorker, constraintTrackingWorker.workerFactory.createWorkerWithDefaultFallback(
                    constraintTrackingWorker.applicationContext,
                    constraintTrackingWorkerDelegateClassName,
                    hidden("workerParameters").get(constraintTrackingWorker) as WorkerParameters
                ))
                val delegate = constraintTrackingWorker.delegate
                if (delegate == null) {
                    // A factory that returns no worker gives the same Failure as a missing name,
                    // but is logged only at debug level.
                    logger.debug(Logger.tagWithPrefix("ConstraintTrkngWrkr"), "No worker to delegate to.")
                    future(constraintTrackingWorker).set(ListenableWorker.Result.Failure())
                    return
                }

                // In WorkManager a worker's id is its WorkSpec id, so the spec row is looked up by
                // that string.
                val workManagerImpl = WorkManagerImpl.getInstance(constraintTrackingWorker.applicationContext)
                val workSpecDao = workManagerImpl.workDatabase.workSpecDao()
                val workSpecId = constraintTrackingWorker.id.toString()
                val workSpec = workSpecDao.getWorkSpec(workSpecId)
                // No stored spec for this id ends the work with Failure before any constraint is
                // checked.
                if (workSpec == null) {
                    future(constraintTrackingWorker).set(ListenableWorker.Result.Failure())
                    return
                }

                // The trackers supply the live constraint state that the new
                // WorkConstraintsTracker reads.
                val trackers = workManagerImpl.trackers
                val constraintsTracker =
                    WorkConstraintsTracker(trackers)
                // The tracker watches only this worker's spec, and stops when the future is done.
                constraintsTracker.listen(workSpec, workManagerImpl.workTaskExecutor.taskCoroutineDispatcher, constraintTrackingWorker).let { job -> future(constraintTrackingWorker).addListener({ job.cancel(null) }, Runnable::run) }
                val delegatedWorkId = constraintTrackingWorker.id.toString()
                // This is a single snapshot check. If any constraint is unmet now, the delegate is
                // not started and Retry is returned instead.
                if (!constraintsTracker.areAllConstraintsMet(workSpec)) {
                    logger.debug(
                        Logger.tagWithPrefix("ConstraintTrkngWrkr"),
                        "Constraints not met for delegate $constraintTrackingWorkerDelegateClassName. Requesting retry."
                    )
                    // Retry lets WorkManager run this worker again later under the request's
                    // backoff policy.
                    future(constraintTrackingWorker).set(ListenableWorker.Result.Retry())
                    return
                }
                logger.debug(
                    Logger.tagWithPrefix("ConstraintTrkngWrkr"),
                    "Constraints met for delegate $constraintTrackingWorkerDelegateClassName"
                )
                // startWork runs on the calling thread. Once innerFuture completes,
                // DualTaskRunnable with type 13 runs on the worker's background executor with both
                // futures.
                try {
                    val innerFuture = delegate.startWork()
                    innerFuture.addListener(DualTaskRunnable(13,constraintTrackingWorker,innerFuture),
                        constraintTrackingWorker.backgroundExecutor
                    )
                } catch (throwable: Throwable) {
                    // Any throwable from startWork, errors included, is caught here, so the outer
                    // future is still settled.
                    val tag = Logger.tagWithPrefix("ConstraintTrkngWrkr")
                    logger.error(
                        tag,
                        "Delegated worker $constraintTrackingWorkerDelegateClassName threw exception in startWork.",
                        throwable
                    )
                    // The unmet flag is read under the lock. True means Retry and false means Failure.
                    synchronized(hidden("lock").get(constraintTrackingWorker)!!) {
                        if (hidden("areConstraintsUnmet").get(constraintTrackingWorker) as Boolean) {
                            logger.debug(tag, "Constraints were unmet, Retrying.")
                            future(constraintTrackingWorker).set(ListenableWorker.Result.Retry())
                        } else {
                            future(constraintTrackingWorker).set(ListenableWorker.Result.Failure())
                        }
                    }
                }
            }

            6 -> {

                // Post-increment passes the old position to setCurrentItem. From 0 it shows page 0
                // and leaves 1. From 1 it shows page 1 and leaves 2, and 2 is reset to 0 first. If
                // binding or viewPager is null, the safe call skips the argument too, so position
                // is not incremented.
                val introActivity = target as IntroActivity
                if (introActivity.position == 2) {
                    introActivity.position = 0
                }
                introActivity.binding?.viewPager?.setCurrentItem(
                    introActivity.position++,
                    true
                )
            }

            // This is one polling step. Once overlay permission and all other permissions are
            // granted, polling stops and finishPage runs. Otherwise the same task is posted again
            // after 500 ms.
            7 -> {
                val permissionActivity = target as PermissionActivity
                if (Settings.canDrawOverlays(permissionActivity)) {
                    if (permissionActivity.hasAllPermissions()) {
                        // If the handler is set but overlayCheckTask is null, the elvis return
                        // leaves run before the fields are cleared and finishPage is called.
                        permissionActivity.handler?.removeCallbacks(
                            permissionActivity.overlayCheckTask
                                ?: return
                        )
                        // Clearing handler makes the repost at the end a no-op, so polling stops
                        // after finishPage.
                        permissionActivity.handler = null
                        permissionActivity.overlayCheckTask = null
                        Log.d("TAG", "finishPage: 2222")
                        println("SPlash launch finishPage: 2222 ")
                        permissionActivity.finishPage()
                    }
                }
                // Post the check again so the permissions are checked later while the handler is still set
                permissionActivity.handler?.postDelayed(
                    permissionActivity.overlayCheckTask ?: return,
                    500
                )
            }

            // Types 8 to 22 each forward target to a single library call. The cast shows which
            // class each type expects.
            8 -> AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)

            9 -> com.applovin.exoplayer2.a.a_2.o(target as com.applovin.exoplayer2.a.a_2)

            10 -> com.applovin.exoplayer2.m.a.i.a(target as com.applovin.exoplayer2.m.a.i)
            11 -> com.applovin.exoplayer2.ui.d.a(target as com.applovin.exoplayer2.ui.d)

            12 -> (target as com.applovin.impl.a.a.b.a.b).notifyDataSetChanged()
            13 -> MessagingServiceImpl.b(target as AppLovinCommunicatorMessage)
            14 -> (target as com.applovin.impl.mediation.debugger.ui.b.b).notifyDataSetChanged()
            15 -> (target as com.applovin.impl.mediation.debugger.ui.d.d).notifyDataSetChanged()
            16 -> com.applovin.impl.mediation.nativeAds.a.c.a(target as com.applovin.impl.mediation.nativeAds.a.c)
            // commit writes synchronously on this thread. Its boolean success result is discarded.
            17 -> (target as SharedPreferences.Editor).commit()
            18 -> com.applovin.impl.sdk.d.g.a(target as com.applovin.impl.sdk.d.g)
            19 -> com.applovin.impl.sdk.e.f.a(target as com.applovin.impl.sdk.e.f)
            20 -> com.applovin.impl.sdk.e.s.c(target as com.applovin.impl.sdk.e.s)
            21 -> MaxNativeAdView.c(target as MaxNativeAdView)
            22 -> MaxAdPlacer.b(target as MaxAdPlacer)


            23 -> {

                // Starts or stops Tutela data collection from a stored flag, two acceptance checks
                // and the target SDK. Either way, it then schedules the daily worker.
                val thirdPartyLibraries = target as ThirdPartyLibraries
                thirdPartyLibraries.c()
                // Both checks must pass. The second is not evaluated when the first is false.
                val conditionsAccepted =
                    com.calldorado.GDK.d(thirdPartyLibraries.a) && thirdPartyLibraries.b.f().D

                // Starting needs tutelaEnabled stored as true (default false), the conditions met
                // and targetSdkVersion at most 33. For example, a target of 34 sends this to the
                // stop branch even when enabled.
                val shouldStartTutela = thirdPartyLibraries.b.f().a.getBoolean(
                    "tutelaEnabled",
                    false
                ) && conditionsAccepted
                        && thirdPartyLibraries.a.applicationContext.applicationInfo.targetSdkVersion <= 33

                if (shouldStartTutela) {

                    // The start path needs a non-null SDK and e(a) false. Every other case reaches
                    // the else branch, which only logs.
                    if (SDKFactory.getTheSDK() != null && !ThirdPartyLibraries.e(thirdPartyLibraries.a)) {
                        AppLogger.log(
                            "ThirdPartyLibraries",
                            DebugLog.builder("Current tutela State: ").append(
                                ThirdPartyLibraries.f(
                                    thirdPartyLibraries.a
                                )
                            )
                                .append("")
                                .toString()
                        )
                        // The receiver is registered for both actions before initialize and
                        // startDataCollection are called.
                        val intentFilter = IntentFilter()
                        intentFilter.addAction("SdkDeploymentKeyBroadcast")
                        intentFilter.addAction("SdkDeploymentKeyStatusExtra")
                        SDKFactory.getTheSDK().registerReceiver(
                            thirdPartyLibraries.a.applicationContext,
                            thirdPartyLibraries.c,
                            intentFilter
                        )
                        // Any Exception from initialize or startDataCollection is logged, not
                        // rethrown, so the worker scheduling below still runs.
                        try {
                            SDKFactory.getTheSDK().initialize(
                                thirdPartyLibraries.a.applicationContext,
                                "YOUR_TUTELA_DEPLOYMENT_KEY"
                            )
                            SDKFactory.getTheSDK().startDataCollection(
                                thirdPartyLibraries.a.applicationContext
                            )
                            AppLogger.log(
                                "ThirdPartyLibraries",
                                "Tutela initialized and starts data collection!"
                            )
                        } catch (e: Exception) {
                            AppLogger.logError(
                                "ThirdPartyLibraries",
                                DebugLog.builder("Tutela error ").append(e.message).append("").toString()
                            )
                        }
                    } else {
                        AppLogger.log("ThirdPartyLibraries", "Tutela is running...")
                    }
                } else {
                    // The warning lists each input to the decision, re-reading tutelaEnabled and D
                    // rather than reusing shouldStartTutela.
                    AppLogger.logWarning(
                        "ThirdPartyLibraries",
                        DebugLog.builder("Tutela not initialized. Here are the conditions: isTutelaEnabled = ")
                            .append(
                                thirdPartyLibraries.b.f().a.getBoolean(
                                    "tutelaEnabled",
                                    false
                                )
                            )
                            .append(", conditionsAccepted = ").append(
                                conditionsAccepted
                            )
                            .append(" ,targetSdk should be <= 30 your target sdk = ").append(
                                thirdPartyLibraries.a.applicationContext.applicationInfo.targetSdkVersion
                            )
                            .append(" ,getCCPA = ").append(
                                thirdPartyLibraries.b.f().D
                            )
                            .append("").toString()
                    )
                    // A null SDK leaves isTutelaRunning false, so no stop is attempted.
                    var isTutelaRunning = false
                    if (SDKFactory.getTheSDK() != null) {
                        isTutelaRunning = ThirdPartyLibraries.e(thirdPartyLibraries.a)
                    }
                    if (isTutelaRunning) {
                        // Only TUException is caught. Any other exception from stopDataCollection
                        // leaves run and skips the scheduling below.
                        try {
                            SDKFactory.getTheSDK().stopDataCollection(
                                thirdPartyLibraries.a
                            )
                        } catch (e: TUException) {
                            e.printStackTrace()
                            AppLogger.log("ThirdPartyLibraries", "stop tutela error: " + e.toString())
                        }
                        // This warning is logged whether or not stopDataCollection threw
                        // TUException.
                        AppLogger.logWarning("ThirdPartyLibraries", "Tutela is deactivated!")
                    }
                }

                val context = thirdPartyLibraries.a.applicationContext

                // The worker repeats every 24 hours, with its first run after a 2-minute delay.
                // One string serves as both its tag and its unique name.
                val periodicWorkRequest = PeriodicWorkRequest.Builder(
                    PeriodicDauTutelaWorker::class.java, 24, TimeUnit.HOURS
                ).addTag("dau_tutela_worker_tag").setInitialDelay(2, TimeUnit.MINUTES).build()
                // KEEP leaves an already enqueued request with this name untouched, so repeated
                // runs do not restart the schedule.
                WorkManagerImpl.getInstance(context)!!.enqueueUniquePeriodicWork(
                    "dau_tutela_worker_tag",
                    ExistingPeriodicWorkPolicy.KEEP,
                    periodicWorkRequest
                )
            }

            24 -> (target as com.calldorado.ad.pGh).b()
            25 -> {

                val foregroundService = target as ForegroundService
                foregroundService.c.a(foregroundService.h)
            }

            26 -> CardCallerInfo.a(target as CardCallerInfo)
            27 -> CardsViewPage.c(target as CardsViewPage)
            else -> (target as WorkInitializer).ensureContextsScheduled()
        }
    }

    // ConstraintTrackingWorker keeps its delegate, parameters, future, lock and flag private: they
    // are reached by reflection.
    private fun hidden(name: String) =
        ConstraintTrackingWorker::class.java.getDeclaredField(name).apply { isAccessible = true }

    /**
     * Each call repeats the reflective field lookup. The unchecked cast assumes the field holds a
     * future of Result.
     */
    @Suppress("UNCHECKED_CAST")
    private fun future(worker: ConstraintTrackingWorker) =
        hidden("future").get(worker) as SettableFuture<ListenableWorker.Result>
}
