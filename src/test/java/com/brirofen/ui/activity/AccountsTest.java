/*
 * Exercises the account lists reached from the dashboard's provider tiles: adding, renaming and
 * logging out accounts, the per-provider counts on the tiles, and the limits on how many can be
 * added. Each test starts from an empty account store and the local URL server. The tear-down
 * clears the server-data property and puts Slave.C0 back to "1#2", so a value set by one test does
 * not reach the next. The helpers chain AppDriver steps and return the driver, so each test reads
 * as one path through the screens.
 */
package com.brirofen.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.application.appsrc.utils.LoginType;
import com.brirofen.AppDriver;
import com.brirofen.helper.DataBaseRepository;
import com.brirofen.model.LoginData;
import com.brirofen.process.processone.ProcessOneActivity;
import com.brirofen.process.processtwo.ProcessTwoActivity;
import com.example.chatgpt.activity.AIEntryActivity;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import engine.app.inapp.BillingListActivityNew;
import engine.app.server.v2.Slave;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The dashboard's provider tiles and counts, and each provider's account list: add, rename, log out, the free limit. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * Tile captions in LoginType order, so TILES[type.ordinal()] is the tile for that provider.
     */
    private static final String[] TILES = {"Gmail", "Outlook", "Yahoo", "Exchange", "iCloud", "Microsoft", "AOL", "Mail.com", "Zoho", "Proton", "Mailchimp", "Yandex", "GMX"};

    @Before
    public void freshApp() throws Exception {
        AppDriver.forgetAccountStore();
        AppDriver.startServerWithNamedUrls();
    }

    @After
    public void defaultData() {
        System.clearProperty("app.server.data");
        Slave.C0 = "1#2";
    }

    private static AppDriver addAccount(AppDriver app, String name) {
        return app.click("Add new account").type(name).click("Save");
    }

    private static AppDriver listed(AppDriver app, String text) {
        return app.waitFor(() -> app.find(text) != null);
    }

    private static String page(AppDriver app) {
        return shadowOf((WebView) app.current.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void twoGmailAccountsAndAnOutlookOneOpenTheirPagesAndShowTheirCounts() {
        // Goes on only once the fetched table is stored, so the pages load the test host's
        // addresses.
        AppDriver app = new AppDriver().launchToMainScreen().click("Gmail")
                .waitFor(() -> RuntimeEnvironment.getApplication().getSharedPreferences("", 0).getString("login_url_data", "").contains("table.example"));
        addAccount(app, "Work");
        assertTrue(app.current instanceof ProcessOneActivity);
        assertEquals("https://table.example/gmailLoginUrl", page(app));
        // No log line from DataBaseRepository may carry the profile name.
        assertTrue(ShadowLog.getLogsForTag("DataBaseRepository").stream().noneMatch(log -> log.msg.contains("Work")));
        addAccount(app.back(), "Home");
        // The second Gmail account is expected to open the second page activity, while the first
        // account of another provider opens the first one again.
        assertTrue(app.current instanceof ProcessTwoActivity);
        app.back().back().click("Outlook");
        addAccount(app, "Office");
        assertTrue(app.current instanceof ProcessOneActivity);
        assertEquals("https://table.example/outlookLoginUrl", page(app));
        // Back on the dashboard, each tile is expected to show its account count in brackets: two
        // for Gmail and one for Outlook.
        app.back().back().waitFor(() -> app.find("Outlook (1)") != null);
        assertTrue(app.find("Gmail (2)") != null);
    }

    @Test
    public void eachTileOpensItsProvidersAccounts() {
        AppDriver app = new AppDriver().launchToMainScreen();
        for (LoginType type : LoginType.values()) {
            // the empty list, once loaded and the table's progress dialog gone
            app.click(TILES[type.ordinal()]).waitFor(() -> app.showingDialogs().isEmpty() && app.find("No account added yet") != null);
            // The list learns its provider from the login_type extra, and its title is the tile
            // caption followed by Accounts.
            assertEquals(type, app.current.getIntent().getSerializableExtra("login_type"));
            assertTrue(app.texts().contains(TILES[type.ordinal()] + " Accounts"));
            app.back();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAiCardOpensTheAiWriter() {
        AppDriver app = new AppDriver().launchToMainScreen();
        ((ViewPager2) app.current.findViewById(R.id.view_pager)).setCurrentItem(0, false);
        // the title's colours run down its text, so its lower glyphs are green
        TextView title = app.settle().current.findViewById(R.id.generate_email);
        // NATIVE graphics mode makes Robolectric draw real pixels, so the laid-out title can be
        // drawn into a bitmap of its own size and read back.
        Bitmap picture = Bitmap.createBitmap(title.getWidth(), title.getHeight(), Bitmap.Config.ARGB_8888);
        title.draw(new Canvas(picture));
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        // Passes if any visible pixel has more green than red.
        assertTrue(java.util.Arrays.stream(pixels).anyMatch(c -> Color.alpha(c) > 0 && Color.green(c) > Color.red(c)));
        app.click("Generate email");
        assertTrue(app.current instanceof AIEntryActivity);
    }

    @Test
    public void anEmptyNameShowsItsMessageAndStoresNothing() {
        // A name made only of spaces counts as empty.
        AppDriver app = new AppDriver().launchToMainScreen().click("Gmail").click("Add new account").type("   ").click("Save");
        assertEquals("Please enter a profile name", ShadowToast.getTextOfLatestToast());
        assertTrue(app.find("Save") != null);
        // With nothing stored, the repository is expected to return null rather than an empty
        // list.
        assertNull(DataBaseRepository.instance.getGmailLogins());
    }

    @Test
    public void atTheFreeLimitAddingMeetsThePremiumPrompt() {
        AppDriver app = new AppDriver().launchToMainScreen().click("Gmail");
        // Adds Work and Home, returning to the list after each, so the third add is the one that
        // meets the limit.
        listed(addAccount(addAccount(app, "Work").back(), "Home").back(), "Home").click("Add new account");
        assertTrue(app.texts().contains("You have reached the free account limit. Get premium to add more accounts."));
        app.click("Get premium");
        assertTrue(app.current instanceof BillingListActivityNew);
        // Opening the plans stores nothing: the two accounts remain.
        assertEquals(2, DataBaseRepository.instance.getGmailLogins().size());
    }

    @Test
    public void theLimitFollowsTheConfigAndHoldsPastIt() {
        DataBaseRepository store = new DataBaseRepository(RuntimeEnvironment.getApplication());
        // Stores three Gmail rows, A1 to A3, straight into the repository before launch, so the
        // dashboard reads them and shows Gmail (3).
        for (int slot = 1; slot <= 3; slot++) store.insertLoginData(new LoginData(false, LoginType.GOOGLE_MAIL, "A" + slot, slot, slot));
        AppDriver app = new AppDriver().launchToMainScreen();
        listed(listed(app, "Gmail (3)").click("Gmail (3)"), "A3").click("Add new account");
        // With Slave.C0 at its default "1#2", three accounts already meet the premium prompt.
        assertTrue(app.find("Get premium") != null);
        app.click("Cancel");
        Slave.C0 = "0#2";
        // Once C0 becomes "0#2", the same list is expected to open the add form.
        app.click("Add new account");
        assertTrue(app.find("Save") != null);
    }

    @Test
    public void withAllTenSlotsTakenNothingIsStored() {
        for (int slot = 1; slot <= 10; slot++) {
            // Marks each of the ten entries, process_1 to process_10, as holding a Gmail login.
            RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().putString("process_" + slot, "{\"isGmailLogin\":true}").apply();
        }
        AppDriver app = new AppDriver().launchToMainScreen().click("Gmail");
        addAccount(app, "Work");
        assertEquals("Account Limit exide", ShadowToast.getTextOfLatestToast());
        // The save fails with a toast, the list stays open and the repository stays empty.
        assertTrue(app.current instanceof LoginConfirmationActivity);
        assertNull(DataBaseRepository.instance.getGmailLogins());
    }

    @Test
    public void renameShowsAndStoresTheNewName() {
        AppDriver app = new AppDriver().launchToMainScreen().click("Gmail");
        listed(addAccount(app, "Work").back(), "Work").click("Manage").click("Work"); // in manage mode a tap opens nothing
        assertTrue(app.current instanceof LoginConfirmationActivity);
        // The first Rename opens the dialog and the second confirms it with the typed name.
        app.click("Rename").type("Personal").click("Rename");
        listed(app, "Personal");
        assertEquals("Personal", DataBaseRepository.instance.getGmailLogins().get(0).getProfileName());
    }

    @Test
    public void logoutRemovesTheAccountClearsItsCookiesAndFreesItsSlot() {
        AppDriver app = new AppDriver().launchToMainScreen().click("Gmail");
        listed(addAccount(addAccount(app, "Work").back(), "Home").back(), "Home");
        CookieManager.getInstance().setCookie("https://table.example", "session=1");
        // The first Logout is the row's button and the second confirms it; waiting for Work to
        // vanish lets the list refresh first.
        app.click("Manage").click("Logout").click("Logout").waitFor(() -> app.find("Work") == null);
        // Logging out is expected to clear every cookie, including the one set just before.
        assertFalse(CookieManager.getInstance().hasCookies());
        assertTrue(app.current instanceof LoginConfirmationActivity);
        app.back();
        addAccount(app, "Again");
        // With Work gone and Home still stored, a new account opens the first page activity again,
        // which shows that Work's slot was freed.
        assertTrue(app.current instanceof ProcessOneActivity);
    }
}
