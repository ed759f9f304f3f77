/*
 * Runs the app's activities under Robolectric and checks where each notification or outside-app
 * value ends up. Every test starts a fresh AppDriver, usually at the dashboard, hands it a value
 * with push or an Intent with open, and then inspects app.current. Robolectric's shadow
 * application records activity starts, and getNextStartedActivity takes them one at a time, so a
 * null there means no start is left unread.
 */
package engine.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.application.appsrc.utils.LoginType;
import com.brirofen.AppDriver;
import com.brirofen.ui.activity.LoginConfirmationActivity;
import com.brirofen.ui.activity.MainActivity;
import com.brirofen.ui.activity.OutsideAppCallingActivity;
import com.example.chatgpt.activity.AIEntryActivity;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A notification tap goes through MapperActivity to the splash or the dashboard, then to its screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationRoutingTest {

    @Test
    public void anAccountValueOpensThatAccountsLogin() {
        AppDriver app = new AppDriver().launchToMainScreen().push("gmail_account");
        assertTrue(app.current instanceof LoginConfirmationActivity);
        // login_type comes back as a Serializable, so the enum constant itself is what gets
        // compared.
        assertEquals(LoginType.GOOGLE_MAIL, app.current.getIntent().getSerializableExtra("login_type"));
        // the dashboard, recreated as on a rotation, does not open it again
        app.back().current.recreate();
        // Idle the main looper so that work queued by the recreation runs before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // This also fails if an earlier start was recorded and never taken.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void settingOpensTheMoreTab() {
        MainActivity main = (MainActivity) new AppDriver().launchToMainScreen().push("setting").current;
        // A null current destination would fail here with a NullPointerException, not with an
        // assertion.
        assertEquals(R.id.more_navigation, main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void appLaunchGoesStraightToTheDashboardOnceItIsKnown() {
        AppDriver app = new AppDriver().launchToMainScreen();
        ((MainActivity) app.current).getOnBackPressedDispatcher().onBackPressed();
        MainActivity main = (MainActivity) app.settle().push("gcm_applaunch").current;
        // Only the extra's presence is checked, not its value.
        assertTrue(main.getIntent().hasExtra("isComeFromCdo"));
    }

    @Test
    public void withoutAClickTypeNothingOpens() {
        AppDriver app = new AppDriver().launchToMainScreen();
        // The Intent has click_value but no click_type; the dashboard must stay current and
        // nothing may start.
        app.open(new Intent(RuntimeEnvironment.getApplication(), MapperActivity.class).putExtra("click_value", "ai_mail"));
        assertTrue(app.current instanceof MainActivity);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theOutsideEntryRoutesLikeTheSplash() {
        AppDriver app = new AppDriver().launchToMainScreen();
        app.open(new Intent(RuntimeEnvironment.getApplication(), OutsideAppCallingActivity.class)
                .putExtra("click_type", "deeplink").putExtra("click_value", "ai_mail"));
        assertTrue(app.current instanceof AIEntryActivity);
        // The AI screen must stay open rather than be started and finished at once.
        assertFalse(app.current.isFinishing());
    }
}
