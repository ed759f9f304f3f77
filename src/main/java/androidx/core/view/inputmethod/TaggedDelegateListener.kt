/*
 * Forwards callbacks from many unrelated listener interfaces to the single object passed as
 * target, casting it to whatever type each callback expects. Where one method name serves several
 * interfaces (g, onMenuItemClick, execute, releaseOutputBuffer, run), the integer tag picks the
 * cast and the action. A caller must therefore pair each tag with a matching target, or the cast
 * throws ClassCastException. Each instance holds only that target and its tag, both fixed at
 * construction. The file-level suppression lets the code call members Kotlin would otherwise treat
 * as not visible from this package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.core.view.inputmethod

import android.content.ClipData
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Display
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import java.util.concurrent.atomic.AtomicReference

import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.CancellationSignal
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.SpecialEffectsController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions

import com.brirofen.ui.activity.BaseActivity
import com.brirofen.ui.activity.MainActivity
import com.brirofen.ui.activity.SplashActivity
import com.brirofen.ui.activity.SplashAdsCallback
import com.android.volley.Response
import com.android.volley.VolleyError
import com.applovin.exoplayer2.c.i
import com.applovin.exoplayer2.e.p
import com.applovin.exoplayer2.i.c_2
import com.applovin.exoplayer2.i.d_2
import com.applovin.exoplayer2.i.k
import com.applovin.exoplayer2.m.m
import com.applovin.impl.privacy.a.c
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.AdResultSet
import com.calldorado.blocking.BlockActivity
import com.calldorado.blocking.CountryPickerListener
import com.calldorado.blocking.pGh
import com.calldorado.data.Country
import com.calldorado.search.Search
import com.calldorado.stats.PeriodicDauTutelaWorker
import com.calldorado.stats.PeriodicDauUmlautWorker
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment
import com.calldorado.ui.debug_dialog_items.waterfall.SpinnerAdapter
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderViewPage
import com.calldorado.ui.views.custom.DateTimePicker
import com.calldorado.util.StringUtil
import com.calldorado.util.workmanagers.CalldoradoCommunicationWorker
import com.example.chatgpt.question.QuestionFragment
import com.example.chatgpt.question.SearchQueryListener
import com.example.chatgpt.utils.MultiSelectChipGroup
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.quantum.email.gm.office.my.mail.client.sign.`in`.R

import engine.app.adshandler.AHandler
import engine.app.gdpr.ConsentAppListener
import engine.app.server.v2.Slave
import engine.util.LinearLayoutBannerAdsContainer

import unnamed.FII
import unnamed.XZs
import unnamed.u7X

/**
 * Shared listener implementation; [tag] selects which behaviour runs for the
 * listener methods that serve several targets, [target] is the object acted on.
 */
class TaggedDelegateListener(val target: Any, val tag: Int) :
    InputConnectionCompat.OnCommitContentListener,
    CancellationSignal.OnCancelListener,
    NavigationBarView.OnItemSelectedListener,
    ConsentAppListener,
    com.applovin.exoplayer2.e.a_2.d,
    i.a_2<i>,
    m.b.a_2,
    c.a_2,
    PopupMenu.OnMenuItemClickListener,
    CountryPickerListener,
    Search.GDK,
    XZs,
    SpinnerAdapter.OnDeleteClickListener,
    u7X,
    StringUtil.CalculateSunTimeFinished,
    DateTimePicker.OnDateChangeListener,
    Response.ErrorListener,
    Toolbar.OnMenuItemClickListener,
    ChipGroup.OnCheckedChangeListener,
    SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?> {

    /**
     * Wraps content committed by the input method into a ContentInfoCompat and offers it to the
     * target View's receive-content handler. Returns true only when the view leaves nothing over.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val view = target as View
        var extras = opts
        // On API 25 and up with the read-URI flag set, permission for the URI is requested first.
        // A failure returns false, so no content is offered that the view could not read.
        if (Build.VERSION.SDK_INT >= 25 &&
            (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0
        ) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelable = inputContentInfo.unwrap() as Parcelable?
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        // The clip holds the content description and one item with the content URI; the link URI
        // and extras go on the builder instead.
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        val builder = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
        builder.setLinkUri(inputContentInfo.linkUri)
        builder.setExtras(extras)
        // the content counts as handled when nothing of it is left over
        return ViewCompat.performReceiveContent(view, builder.build()) == null
    }

    /**
     * Runs when consent is ready on the splash screen. It requests ads with a splash callback,
     * then replaces whatever the splash ad container holds with a new banner container wrapping
     * the banner view.
     */
    override fun onConsentReady() {
        val activity = target as SplashActivity
        AHandler.getInstance().requestAds(activity, SplashAdsCallback(activity))
        val bannerContainer: ViewGroup = LinearLayoutBannerAdsContainer(activity, activity)
        bannerContainer.addView(AHandler.getInstance().getBannerView(activity, activity))
        // Clearing before adding keeps at most one banner container in the splash layout, even if
        // this callback runs again.
        activity.binding?.adsContainer?.removeAllViews()
        activity.binding?.adsContainer?.addView(bannerContainer)
        // For ad-free users the showAds key is passed with false; any exception is only printed,
        // so the splash flow goes on.
        if (Slave.isAdFree(activity)) {
            try {
                CalldoradoApplication.r(activity).a.b().c("showAds", false, true, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Tag 12 treats the target as the Tutela worker and any other tag as the Umlaut worker; either
     * way c() is called only when result is false.
     */
    override fun g(result: Boolean) {
        when (tag) {
            12 -> {
                val worker = target as PeriodicDauTutelaWorker
                if (!result) {
                    worker.c()
                }
            }
            else -> {
                val worker = target as PeriodicDauUmlautWorker
                if (!result) {
                    worker.c()
                }
            }
        }
    }

    /**
     * Puts the ad view from the result set into the target LinearLayout. A null set throws at
     * set!! before the layout is touched, and that or any other exception is caught, leaving the
     * layout as it was.
     */
    override fun i(set: AdResultSet?) {
        val container: ViewGroup = target as LinearLayout
        try {
            FII.e("AdFragment", "createBiddingTestLayout: " + set + ", " + set!!.a + ", " + set.a.j())
            container.removeAllViews()
            container.addView(set.a.j())
        } catch (e: Exception) {
        }
    }

    /**
     * Cancelling the signal cancels the target's special-effects operation.
     */
    override fun onCancel() {
        (target as SpecialEffectsController.Operation).cancel()
    }

    /**
     * Makes the target group multi-select by toggling the chip with the given id in its own
     * selectedChips list and setting the chip's checked state to match; the group argument is not
     * used.
     */
    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        val chipGroup = target as MultiSelectChipGroup
        val chip = chipGroup.findViewById<Chip>(checkedId)
        // findViewById returns null for View.NO_ID, the id reported when a selection is cleared,
        // so that case changes nothing.
        if (chip != null) {
            if (chipGroup.selectedChips.contains(chip)) {
                chipGroup.selectedChips.remove(chip)
                chip.isChecked = false
            } else {
                chipGroup.selectedChips.add(chip)
                chip.isChecked = true
            }
        }
    }

    /**
     * Logs the Volley error under the CalldoradoCommunication tag, sets the worker's c flag to
     * true, then calls its c() method, in that order.
     */
    override fun onErrorResponse(error: VolleyError) {
        val worker = target as CalldoradoCommunicationWorker
        FII.e("CalldoradoCommunication", "Volley Error")
        FII.e("CalldoradoCommunication", error.toString())
        worker.c = true
        worker.c()
    }

    /**
     * Tag 9 hands the item to BlockActivity and returns true to consume it. Any other tag treats
     * the target as QuestionFragment, attaches a query listener to the item's action view and
     * returns false, so the click is not consumed; an action view that is not a SearchView makes
     * the cast throw.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (tag) {
            9 -> {
                BlockActivity.x(target as BlockActivity, item)
                return true
            }
            else -> {
                val fragment = target as QuestionFragment
                val searchView = item.actionView as SearchView
                searchView.setOnQueryTextListener(SearchQueryListener(fragment))
                return false
            }
        }
    }

    /**
     * Navigates the target MainActivity to the destination whose id equals the menu item id,
     * launching single-top and restoring saved state, then shows an app ad.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val activity = target as MainActivity
        val builder = NavOptions.Builder()
        builder.setLaunchSingleTop(true)
        builder.setRestoreState(true)
        if ((item.order and Menu.CATEGORY_SECONDARY) == 0) {
            val navController = activity.navController
            if (navController != null) {
                // Pops back to the graph's start destination without removing it, saving the
                // popped state. This is added for every item outside the secondary category.
                builder.setPopUpTo(navController.graph.findStartDestination().id, false, true)
            }
        }
        val options = builder.build()
        // Stays false when navigation throws, so the navigation bar does not mark the item as
        // selected.
        var handled = false
        try {
            activity.navController?.navigate(item.itemId, null, options)
            BaseActivity.showAppAd(activity)
            // The ai_mail_navigation item still navigates and shows an ad, but returns false so
            // the bar does not show it as selected.
            handled = item.itemId != R.id.ai_mail_navigation
        } catch (e: IllegalArgumentException) {
            // An id with no matching destination throws IllegalArgumentException; the display name
            // looked up here is discarded and false is returned.
            NavDestination.getDisplayName(activity, item.itemId)
        }
        return handled
    }

    /**
     * This and the callbacks below that carry one-letter names only cast target and pass their
     * argument on to a call on it.
     */
    override fun a(country: Country) {
        (target as pGh).b.a(country)
    }

    override fun b(dateMillis: Long) {
        ReminderViewPage.a(target as ReminderViewPage, dateMillis)
    }

    override fun c(position: Int) {
        AdFragment.n(target as AdFragment, position)
    }

    override fun d(text: String) {
        CardsViewPage.a(target as CardsViewPage, text)
    }

    /**
     * Runs the unit of work under the transport's synchronization guard. Tag 21 returns the loaded
     * client metrics and tag 22 the result of cleanUp(). Tag 23 resets the metrics store held by
     * the target uploader, and any other tag makes the WorkInitializer target schedule its
     * contexts; both of these return null.
     */
    override fun execute(): Any? {
        return when (tag) {
            21 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            22 -> (target as EventStore).cleanUp()
            // The uploader keeps its metrics store private; it is read by reflection.
            23 -> Uploader::class.java.getDeclaredField("clientHealthMetricsStore").run { isAccessible = true; (get(target) as ClientHealthMetricsStore).resetClientMetrics(); null }
            else -> run { (target as WorkInitializer).ensureContextsScheduled(); null }
        }
    }

    /**
     * Called once the deferred native component is available; stores the provider's current
     * instance in the proxy's atomic reference so later readers of that field see it.
     */
    override fun handle(provider: Provider<Any?>) {
        // The proxy keeps the component it hands on in a private field; it is set by reflection.
        @Suppress("UNCHECKED_CAST")
        (CrashlyticsNativeComponentDeferredProxy::class.java.getDeclaredField("availableNativeComponent").apply { isAccessible = true }.get(target as CrashlyticsNativeComponentDeferredProxy) as AtomicReference<Any?>).set(provider.get())
    }

    override fun onDefaultDisplayChanged(display: Display) {
        m.a(target as m, display)
    }

    override fun onFlowCompleted(result: com.applovin.impl.privacy.a.a_2) {
        c.d(target as c, result)
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // A click makes the handle expand or collapse its sheet.
        return (target as BottomSheetDragHandleView).performClick()
    }

    /**
     * Tag 5 passes the buffer to a static call on c_2 with the target, and any other tag to the
     * d_2 target's releaseOutputBuffer. Both cast the buffer to k first, so a buffer of another
     * type throws.
     */
    override fun releaseOutputBuffer(outputBuffer: i) {
        when (tag) {
            5 -> c_2.a(target as c_2, outputBuffer as k)
            else -> (target as d_2).releaseOutputBuffer(outputBuffer as k)
        }
    }

    /**
     * Tag 26 draws the children of a MaskableFrameLayout target and any other tag those of a
     * NavigationView target, onto the canvas CanvasCompat supplies.
     */
    override fun run(canvas: Canvas) {
        when (tag) {
            26 -> drawChildren(target as MaskableFrameLayout, canvas)
            else -> drawChildren(target as NavigationView, canvas)
        }
    }

    // The layouts' own dispatchDraw is protected, so their children are drawn one by one here.
    private fun drawChildren(group: ViewGroup, canvas: Canvas) {
        // Each child is drawn in its parent's coordinates: the canvas is saved, moved by the
        // child's left and top, drawn on, and restored to the saved count so the next child starts
        // unshifted. A child at left 10, top 20 is drawn with the origin at (10, 20).
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            val count = canvas.save()
            canvas.translate(child.left.toFloat(), child.top.toFloat())
            child.draw(canvas)
            canvas.restoreToCount(count)
        }
    }

    /**
     * A failed task returns false and deletes nothing. On success the result must be a
     * CrashlyticsReportWithSessionId or the cast throws, and its report file is deleted before
     * true is returned.
     */
    override fun then(task: Task<Any?>): Any? {
        // A report handed to the transport is deleted from disk; the answer tells whether it was.
        if (!task.isSuccessful) return false
        (task.result as CrashlyticsReportWithSessionId).reportFile.delete()
        return true
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (target as p).an(timeUs)
    }
}
