/*
 * Launches the app as the launcher would and checks where each kind of start ends. A first run
 * stops at the splash with its terms, the permission screen returns until permissions are granted,
 * and later starts go to the main screen. It also checks that the launch ad screen closes when
 * opened for another ad type.
 */
package com.brirofen.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brirofen.AppDriver;
import com.brirofen.engine.AppMapperConstant;
import com.brirofen.engine.TransLaunchFullAdsActivity;
import com.calldorado.Calldorado;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The app's start, from the launcher the manifest names. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunShowsTheTermsAndLetsStart() {
        AppDriver app = new AppDriver().launch();
        assertTrue(app.current instanceof SplashActivity);
        assertNotNull(app.find("Let's start"));
        assertTrue(app.texts().contains("By tapping Let's start you accept the terms of use and the privacy policy."));
    }

    @Test
    public void letsStartLeadsThroughThePermissionsToTheDashboard() {
        AppDriver app = new AppDriver().launch().click("Let's start");
        assertTrue(app.current instanceof PermissionActivity);
        // Allow, OK and Check mail take the permission screen through to the main screen's home
        // destination.
        app.click("Allow").click("OK").click("Check mail");
        MainActivity main = (MainActivity) app.current;
        assertEquals(com.quantum.email.gm.office.my.mail.client.sign.in.R.id.hone_navigation,
                main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void aSecondStartGoesStraightOn() {
        // launchToMainScreen completes a first run, so the second launch is expected to skip the
        // splash's button.
        AppDriver app = new AppDriver().launchToMainScreen().launch();
        assertTrue(app.current instanceof MainActivity);
        assertTrue(app.find("Let's start") == null);
    }

    @Test
    public void withoutThePermissionsTheSplashOpensThePermissionScreenAgain() {
        // After Let's start is tapped and nothing is granted, the next launch returns to the
        // permission screen.
        AppDriver app = new AppDriver().launch().click("Let's start").launch();
        assertTrue(app.current instanceof PermissionActivity);
    }

    @Test
    public void withTheTermsTurnedOffALaterStartWaitsForLetsStart() {
        AppDriver app = new AppDriver().launchToMainScreen();
        // Hands Calldorado.a a map with the EULA condition set to false; the next launch is then
        // expected to stop at the splash.
        Calldorado.a(app.current, Collections.singletonMap(Calldorado.Condition.EULA, false));
        app.launch();
        assertTrue(app.current instanceof SplashActivity);
        assertNotNull(app.find("Let's start"));
    }

    @Test
    public void theLaunchAdScreenOfAnotherSourceCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransLaunchFullAdsActivity.class)
                .putExtra(AppMapperConstant.getInstance().adsTypeKey, "Exit");
        // Opened with the Exit ad type, the screen is expected to leave no current activity
        // behind.
        assertNull(new AppDriver().open(intent).current);
    }
}
