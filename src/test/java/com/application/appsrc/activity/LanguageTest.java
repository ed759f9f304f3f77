/*
 * Drives the real app under Robolectric through AppDriver to check language switching in three
 * ways: picking a language from the More tab, a stored preference at launch, and the screen opened
 * for a result. The helpers read the locale configured for the current activity, and a language
 * row's check box, which they reach through the row's label.
 */
package com.application.appsrc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.brirofen.AppDriver;
import com.brirofen.ui.activity.MainActivity;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import engine.app.fcm.GCMPreferences;

/** The language screen, from the More tab; the saved language on every screen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    /**
     * Reads the resources of the driver's current screen, so a screen must be open.
     */
    private static String language(AppDriver app) {
        return app.current.getResources().getConfiguration().locale.getLanguage();
    }

    private static boolean checked(AppDriver app, String name) {
        // The label and its check box sit in the same row, so the lookup moves to the label's
        // parent and searches there for the is_language_selected box.
        View row = (View) app.find(name).getParent();
        return ((CompoundButton) row.findViewById(R.id.is_language_selected)).isChecked();
    }

    @Test
    public void selectRestartsTheAppInTheChosenLanguage() {
        AppDriver app = new AppDriver().launchToMainScreen();
        Activity before = app.current;
        app.click("More").click("Change language");
        assertTrue(checked(app, "English"));
        app.click("French").click("Select");
        assertTrue(app.current instanceof MainActivity);
        // A different MainActivity instance shows that the app restarted rather than returned to
        // the old screen.
        assertNotSame(before, app.current);
        assertEquals("fr", language(app));
        // Both the More tab's text and the check box must follow the new choice, not only the
        // locale.
        assertTrue(app.click("More").texts().contains("French"));
        assertTrue(checked(app.click("Change language"), "French"));
    }

    @Test
    public void aLaterStartAppliesTheSavedLanguage() {
        // The position is committed before the launch so the app finds it at start; the test
        // expects position 7 to give the language code ms.
        new GCMPreferences(RuntimeEnvironment.getApplication()).editor.putInt("key_selected_language_position", 7).commit();
        assertEquals("ms", language(new AppDriver().launch()));
    }

    @Test
    public void openedForAResultSelectReturnsWithoutARestart() {
        // With come_from set to true, the screen takes the path that returns a result instead of
        // restarting the app.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class).putExtra("come_from", true);
        AppDriver app = new AppDriver().open(intent);
        Activity screen = app.current;
        app.click("Dutch").click("Select");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("nl", screen.getResources().getConfiguration().locale.getLanguage());
        // The screen finished with nothing beneath it, so the driver is left with no current
        // screen.
        assertNull(app.current);
    }
}
