/*
 * Drives the app to its main screen, brings up the after-call view and checks where each of its
 * buttons leads. It also checks that no view appears while the stored after-call switch is off.
 */
package com.brirofen.cdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brirofen.AppDriver;
import com.brirofen.ui.activity.MainActivity;
import com.example.chatgpt.activity.AIEntryActivity;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The after-call view: a phone-state broadcast hands it to Calldorado; its buttons reopen the app. */
@RunWith(RobolectricTestRunner.class)
public class AfterCallTest {

    @Test
    public void accessAllEmailsOpensTheDashboard() {
        AppDriver app = new AppDriver().launchToMainScreen().afterCall().click("Access all emails");
        MainActivity main = (MainActivity) app.current;
        // The dashboard is expected to carry the button's click value as an extra, so the main
        // screen can tell it was opened from the after-call view.
        assertEquals("cdo_access_all_mail", main.getIntent().getStringExtra("click_value"));
        assertEquals(R.id.hone_navigation, main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void generateAiEmailsOpensTheAiModule() {
        AppDriver app = new AppDriver().launchToMainScreen().afterCall().click("Generate AI emails");
        assertTrue(app.current instanceof AIEntryActivity);
    }

    @Test
    public void noViewWhileTheAfterCallActionIsOff() {
        // The switch is written with commit before launch, so false is already stored by the time
        // the after-call view would be built.
        RuntimeEnvironment.getApplication().getSharedPreferences("cdo_config_stats", 0).edit()
                .putBoolean("nativeActionString", false).commit();
        AppDriver app = new AppDriver().launchToMainScreen().afterCall();
        assertNull(app.find("Access all emails"));
    }
}
