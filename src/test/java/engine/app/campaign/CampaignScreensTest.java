/*
 * Opens the engine's campaign and info screens through AppDriver, with intents carrying the
 * "_header", "_footer" and "_is_icon" extras those screens read. It checks what text and icons
 * they show, that their controls close them, and that links and timers behave. AdsLoadingActivity
 * and MoreFeatureActivity are started with their own extras instead of the shared helper.
 */
package engine.app.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brirofen.AppDriver;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import engine.app.campaign.utils.AdPromptActivity;
import engine.app.campaign.utils.CampaignAllActivity;
import engine.app.campaign.utils.FullAdsInfoActivity;
import engine.app.ui.AdsLoadingActivity;
import engine.app.ui.MoreFeatureActivity;

/** The engine's campaign and info screens, opened with the extras they read. */
@RunWith(RobolectricTestRunner.class)
public class CampaignScreensTest {

    private static Intent intent(Class<? extends Activity> screen, String header, String footer) {
        // Every screen built here gets the icon flag set true, which is why the prompt's icon must
        // be visible.
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("_header", header).putExtra("_footer", footer).putExtra("_is_icon", true);
    }

    @Test
    public void adPromptShowsItsHeaderAndAnAdAndHidesAnNaFooter() {
        AppDriver app = new AppDriver().launchToMainScreen().open(intent(AdPromptActivity.class, "Mail faster", "na"));
        assertEquals(View.VISIBLE, app.current.findViewById(R.id.iv_icon).getVisibility());
        assertTrue(app.texts().contains("Mail faster"));
        // A footer of "na" hides the subtitle view rather than showing the literal text.
        assertEquals(View.GONE, app.current.findViewById(R.id.tv_subTitle).getVisibility());
        assertTrue(app.texts().contains("Ad"));
    }

    @Test
    public void campaignAllShowsItsTextsAndItsUpArrowCloses() {
        AppDriver app = new AppDriver().open(intent(CampaignAllActivity.class, "Offers today", "Two plans"));
        assertTrue(app.texts().containsAll(java.util.Arrays.asList("Offers today", "Two plans")));
        // A RoboMenuItem with android.R.id.home stands for a press of the up arrow in the action
        // bar.
        app.current.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
        assertTrue(app.current.isFinishing());
    }

    @Test
    public void fullAdsInfoShowsItsTextsAndContinueCloses() {
        AppDriver app = new AppDriver().open(intent(FullAdsInfoActivity.class, "Watch one ad", "to unlock"));
        Activity screen = app.current;
        assertTrue(app.texts().containsAll(java.util.Arrays.asList("Watch one ad", "to unlock")));
        app.click("Continue");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void moreFeatureOpensItsLinkOutsideTheApp() {
        AppDriver app = new AppDriver().open(new Intent(RuntimeEnvironment.getApplication(), MoreFeatureActivity.class)
                .putExtra("clickurl", "https://example.com/feature"));
        // Null before the click proves that the external intent came from pressing the button and
        // not from opening the screen.
        assertNull(app.lastExternal);
        app.click("More features");
        assertEquals("https://example.com/feature", app.lastExternal.getDataString());
    }

    @Test
    public void adsLoadingClosesAfterItsTimer() {
        AppDriver app = new AppDriver().open(new Intent(RuntimeEnvironment.getApplication(), AdsLoadingActivity.class)
                .putExtra("timer", 3000));
        Activity screen = app.current;
        // Still open right after creation; finishing only after app.settle() shows that the close
        // waits on the timer.
        assertFalse(screen.isFinishing());
        app.settle();
        assertTrue(screen.isFinishing());
    }
}
