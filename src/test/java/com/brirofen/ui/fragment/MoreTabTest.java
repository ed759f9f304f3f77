/*
 * Opens the More tab from the main screen and checks each row. The checks cover the intents sent
 * outside the app for links, the store, mail and sharing, which are read from the driver's
 * lastExternal. They also cover the premium and About us screens, the caller-ID permission steps
 * and Exit.
 */
package com.brirofen.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import com.brirofen.AppDriver;
import com.brirofen.ui.activity.MainActivity;
import com.calldorado.Calldorado;
import com.calldorado.GDK;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import engine.app.inapp.BillingListActivityNew;
import engine.app.ui.AboutUsActivity;

/** The More tab's rows, opened from the main screen's bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {
    private static AppDriver more() {
        return new AppDriver().launchToMainScreen().click("More");
    }

    @Test
    public void browserStoreMailAndShareRowsSendTheirAddresses() {
        AppDriver app = more();
        // The store and share rows are expected to use the package's details?id= path, built here
        // from the running package name.
        String id = "details?id=" + app.current.getPackageName();
        String[][] rows = {{"Privacy policy", "https://www.example.com/privacy"}, {"Terms of use", "https://www.example.com/terms"},
                {"More apps", "https://www.example.com/apps"}, {"Rate app", "market://" + id}, {"Feedback", "mailto:feedback@example.com"}};
        // Each row's intent data must match its address exactly.
        for (String[] row : rows) assertEquals(row[1], app.click(row[0]).lastExternal.getDataString());
        // Share sends a chooser, so the text is read from the intent it wraps under EXTRA_INTENT.
        Intent share = app.click("Share app").lastExternal.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(id));
    }

    @Test
    public void switchingTabsStacksNoEntries() {
        MainActivity main = (MainActivity) more().click("Home").click("More").current;
        // the graph, Home and More
        assertEquals(3, main.getNavController().getCurrentBackStack().getValue().size());
    }

    @Test
    public void premiumRowOpensThePlans() {
        assertTrue(more().click("Get premium").current instanceof BillingListActivityNew);
    }

    @Test
    public void aboutUsShowsTheAppAndOnALongPressTheEngineValues() {
        AppDriver app = more().click("About us");
        assertTrue(app.current instanceof AboutUsActivity);
        assertTrue(app.texts().contains("Version 1.0"));
        TextView values = app.current.findViewById(R.id.about_values);
        // A long press on the version offers the engine value views: App assets shows the raw keys
        // in quotes, and Server fills the values view with key = value lines.
        app.current.findViewById(R.id.about_version).performLongClick();
        assertTrue(app.click("App assets").texts().toString().contains("\"PRIVACY_POLICY_URL\""));
        app.current.findViewById(R.id.about_version).performLongClick();
        app.click("Server");
        assertTrue(values.getText().toString().contains("PRIVACY_POLICY_URL = https://www.example.com/privacy"));
    }

    @Test
    public void callerIdAsksForPhoneStateThenOverlayThenOpensTheSettings() {
        AppDriver app = more();
        // With phone state denied and overlays off, the first tap is expected to ask for the
        // permission with request code 1001.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(false);
        app.click("Caller ID settings");
        assertEquals(1001, shadowOf(app.current).getLastRequestedPermission().requestCode);
        // The second tap reaches the overlay step, whose OK is expected to leave overlays allowed.
        app.click("Caller ID settings").click("OK");
        assertTrue(Settings.canDrawOverlays(app.current));
        // The third tap reaches the EULA choice; the test expects the privacy text, and expects
        // both Calldorado.b's EULA entry and GDK.d to read false.
        app.click("Caller ID settings").click("EULA");
        assertTrue(app.texts().contains("PRIVACY_POLICY"));
        assertFalse(Calldorado.b(app.current).get(Calldorado.Condition.EULA));
        assertFalse(GDK.d(app.current));
    }

    @Test
    public void afterADenialCallerIdExplainsAndOpensTheAppSettings() {
        AppDriver app = more();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        // With a rationale pending, the row shows an explanation first; its Allow opens the app's
        // details settings instead of asking again, and the permission stays denied.
        shadowOf(app.current.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        app.click("Caller ID settings").click("Allow");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, app.lastExternal.getAction());
        assertEquals(PackageManager.PERMISSION_DENIED, app.current.checkSelfPermission(Manifest.permission.READ_PHONE_STATE));
    }

    @Test
    public void exitClosesTheMainScreen() {
        AppDriver app = more();
        Activity main = app.current;
        app.click("Exit");
        // The check only needs the main screen to have started finishing.
        assertTrue(main.isFinishing());
    }
}
