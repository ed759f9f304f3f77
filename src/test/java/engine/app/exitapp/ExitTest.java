/*
 * Checks the exit screens that Back on the dashboard opens; which one depends on
 * Slave.exitPageType. Robolectric has no task to end, so TaskShadow records finishAffinity in a
 * static flag. The flag is reset before each test, and the exit type goes back to "exit_type_2"
 * afterwards, which is the value the first test relies on.
 */
package engine.app.exitapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brirofen.AppDriver;
import com.brirofen.ui.activity.MainActivity;

import engine.app.server.v2.Slave;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** The exit screens the dashboard's Back opens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExitTest.TaskShadow.class)
public class ExitTest {

    /** Robolectric has no task: finishAffinity, which ends the app's task, is noted here. */
    @Implements(Activity.class)
    public static class TaskShadow extends ShadowActivity {
        /**
         * Static, because Robolectric creates a shadow for each activity and the test must see
         * calls from any of them.
         */
        static boolean taskEnded;

        @Implementation
        protected void finishAffinity() {
            taskEnded = true;
            // Calling through keeps ShadowActivity's own finishAffinity handling, so the activity
            // still finishes.
            super.finishAffinity();
        }
    }

    @Before
    public void taskRuns() {
        TaskShadow.taskEnded = false;
    }

    @After
    public void configuredExitType() {
        // The first-type test changes the static field, and this puts back the type the other test
        // expects.
        Slave.exitPageType = "exit_type_2";
    }

    @Test
    public void backOnTheDashboardOpensTheExitSheetWhoseNoGoesBackAndExitEndsTheApp() {
        AppDriver app = new AppDriver().launchToMainScreen().back();
        assertTrue(app.current instanceof ExitAdsType2Activity);
        assertNotNull(app.find("Install")); // its large native ad
        app.click("No");
        assertTrue(app.current instanceof MainActivity);
        // After No, the exit question is gone, so the sheet has closed rather than sitting behind
        // MainActivity.
        assertNull(app.find("Do you want to exit?"));
        app.back().click("Exit");
        assertTrue(TaskShadow.taskEnded);
    }

    @Test
    public void theFirstExitTypeListsTheMoreAppsAndItsNoGoesBack() {
        AppDriver app = new AppDriver().launchToMainScreen();
        // Set after launch: the type only matters when Back is pressed, which is when it is read.
        Slave.exitPageType = "exit_type_1";
        app.back();
        assertTrue(app.current instanceof ExitAdsActivity);
        assertNotNull(app.find("Notes"));
        app.click("No");
        assertTrue(app.current instanceof MainActivity);
        // No must return to the dashboard without ending the task; only Exit ends it.
        assertFalse(TaskShadow.taskEnded);
        app.back().click("Exit");
        assertTrue(TaskShadow.taskEnded);
    }
}
