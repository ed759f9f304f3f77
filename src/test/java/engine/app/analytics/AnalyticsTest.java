/*
 * Runs with ShadowFirebaseAnalytics, which records each event name and parameter bundle that
 * reaches Firebase Analytics. Those static lists outlive a test, so they are cleared before each
 * one. The checks confirm that app keys arrive with the AN_FIREBASE_ prefix and within Firebase's
 * 40-character event name limit. Two long keys that share a start must still map to two distinct
 * names, while the full key survives in the event's bundle.
 */
package engine.app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brirofen.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** App events reach Firebase Analytics under names it accepts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFirebaseAnalytics.class)
public class AnalyticsTest {
    @Before
    public void clear() {
        // Both lists are cleared together, so an index into events matches the same index into
        // params.
        ShadowFirebaseAnalytics.events.clear();
        ShadowFirebaseAnalytics.params.clear();
    }

    @Test
    public void aDashboardTileClickReachesFirebase() {
        new AppDriver().launchToMainScreen().click("Gmail");
        // The tile click is the last thing logged; passing last as the message prints the actual
        // name if the check fails.
        String last = ShadowFirebaseAnalytics.events.get(ShadowFirebaseAnalytics.events.size() - 1);
        assertTrue(last, last.startsWith("AN_FIREBASE_DASHBOARD_PAGE_GMAIL_") && last.length() <= 40);
    }

    @Test
    public void longKeysSharingAStartStayTwoEventsWithinTheLimit() {
        Context context = RuntimeEnvironment.getApplication();
        AppAnalyticsKt.logAnalyticsEvent(context, "BILLING_PAGE");
        AppAnalyticsKt.logAnalyticsEvent(context, EngineAnalyticsConstant.billingSuccessPrefix + "monthly");
        AppAnalyticsKt.logAnalyticsEvent(context, EngineAnalyticsConstant.billingSuccessPrefix + "yearly");
        // A short key only gains the prefix; it stays under the limit and is not cut.
        assertEquals("AN_FIREBASE_BILLING_PAGE", ShadowFirebaseAnalytics.events.get(0));
        String monthly = ShadowFirebaseAnalytics.events.get(1), yearly = ShadowFirebaseAnalytics.events.get(2);
        assertNotEquals(monthly, yearly);
        // Both long names are exactly 40 characters, yet they differ, so cutting to the limit does
        // not merge keys that share a start.
        assertTrue(monthly.length() == 40 && yearly.length() == 40);
        // The third bundle belongs to the yearly event and carries the untruncated key as both
        // parameter name and value.
        assertEquals("BILLING_AFTER_PURCHASE_SUCCESS_yearly", ShadowFirebaseAnalytics.params.get(2).getString("BILLING_AFTER_PURCHASE_SUCCESS_yearly"));
    }
}
