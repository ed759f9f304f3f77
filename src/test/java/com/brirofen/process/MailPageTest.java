/*
 * Checks the web pages of saved accounts, where each provider's login or compose address comes
 * from the URL table the app stores after fetching it from a local test server. That server serves
 * addresses named after their fields. Each test first empties the account store and starts the
 * server, and the tear-down clears the server-data property so no choice carries into the next
 * test. Pages are opened with the extras LoginConfirmationActivity sends, and the web view's last
 * loaded URL shows which table entry was used.
 */
package com.brirofen.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.application.appsrc.utils.LoginType;
import com.brirofen.AppDriver;
import com.brirofen.process.processone.ProcessOneActivity;
import com.brirofen.ui.activity.LoginConfirmationActivity;
import com.example.chatgpt.activity.AIEntryActivity;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mailbox and compose pages of the saved accounts, and the login-URL table they load from. */
@RunWith(RobolectricTestRunner.class)
public class MailPageTest {
    /**
     * Field names in LoginType order, so FIELDS[type.ordinal()] is that provider's entry name; a
     * new provider needs its name at the same position here.
     */
    private static final String[] FIELDS = {"gmail", "outlook", "yahoo", "exchange", "icloud", "microsoft", "aoiMail", "mail", "zoho", "proton", "champ", "yandex", "gmx"};

    @Before
    public void freshApp() throws Exception {
        AppDriver.forgetAccountStore();
        AppDriver.startServerWithNamedUrls();
    }

    @After
    public void defaultData() {
        System.clearProperty("app.server.data");
    }

    private static SharedPreferences store() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("", 0);
    }

    private static String table() {
        return store().getString("login_url_data", "");
    }

    /** The page as LoginConfirmationActivity opens it for a saved account. */
    private static Intent page(LoginType type, boolean compose, boolean logout) {
        return new Intent(RuntimeEnvironment.getApplication(), ProcessOneActivity.class).putExtra("login_type", type)
                .putExtra("profile_name", "Work").putExtra("isLogout", logout).putExtra("is_compose_page", compose);
    }

    private static WebView webView(AppDriver app) {
        return app.current.findViewById(R.id.web_view);
    }

    @Test
    public void eachProviderLoadsItsLoginAndComposeAddressFromTheServersTable() {
        // Waiting until the stored table mentions the test host makes sure the fetched table, and
        // not a built-in default, feeds the pages.
        AppDriver app = new AppDriver().launchToMainScreen().waitFor(() -> table().contains("table.example"));
        for (LoginType type : LoginType.values()) {
            String field = FIELDS[type.ordinal()];
            app.open(page(type, false, false));
            assertEquals("https://table.example/" + field + "LoginUrl", shadowOf(webView(app)).getLastLoadedUrl());
            app.open(page(type, true, false));
            // Builds the compose field from the login field: "gmail" gives "composeGmailLoginUrl"
            // and "aoiMail" gives "composeAoiMailLoginUrl".
            String compose = "compose" + Character.toUpperCase(field.charAt(0)) + field.substring(1) + "LoginUrl";
            assertEquals("https://table.example/" + compose, shadowOf(webView(app)).getLastLoadedUrl());
        }
    }

    @Test
    public void theComposeBroadcastLeadsToTheComposePageWhoseMailGoesToTheAiHistory() {
        AppDriver app = new AppDriver().launchToMainScreen().waitFor(() -> table().contains("table.example"));
        // Saves a Gmail account named Work, then backs out of its page and the account list before
        // the compose broadcast is sent.
        app.click("Gmail").click("Add new account").type("Work").click("Save").back().back();
        LocalBroadcastManager.getInstance(app.current).sendBroadcast(new Intent("action_compose_message").putExtra("login_type", LoginType.GOOGLE_MAIL));
        // The broadcast is expected to bring up the Work account again, and tapping it opens the
        // Gmail compose address instead of the mailbox one.
        app.settle().waitFor(() -> app.find("Work") != null).click("Work");
        assertEquals("https://table.example/composeGmailLoginUrl", shadowOf(webView(app)).getLastLoadedUrl());
        app.click("Ok, got it");
        assertTrue(app.find("Ok, got it") == null);
        app.click("Save mail");
        assertTrue(app.current instanceof AIEntryActivity);
        // A mail saved from the compose page is expected to land on the AI module's history view.
        assertTrue(app.current.getIntent().getBooleanExtra("history_page", false));
    }

    @Test
    public void theMailboxPageGoesBackThroughItsHistoryAndLeadsToTheAiWriter() {
        AppDriver app = new AppDriver().launchToMainScreen().click("Gmail").click("Add new account").type("Work").click("Save");
        assertTrue(app.texts().contains("Work"));
        // Two history entries give the web view somewhere to go back to, so Back is expected to
        // call goBack once rather than leave the page.
        shadowOf(webView(app)).pushEntryToHistory("https://table.example/gmailLoginUrl");
        shadowOf(webView(app)).pushEntryToHistory("https://table.example/inbox");
        app.back();
        assertEquals(1, shadowOf(webView(app)).getGoBackInvocations());
        app.click("Generate AI email");
        assertTrue(app.current instanceof AIEntryActivity);
        // From the mailbox page the AI module opens without the history flag, unlike after Save
        // mail.
        assertFalse(app.current.getIntent().getBooleanExtra("history_page", false));
    }

    @Test
    public void offlineTheDefaultsStandInOnlyWhereNoTableWasFetched() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network so it can be restored after the first offline launch.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        // With no active network, the app is expected to store the built-in table, whose Gmail
        // entry is the inbox address.
        AppDriver app = new AppDriver().launch().waitFor(() -> table().contains("https://mail.google.com/mail/u/0/#inbox"));
        shadowOf(network).setActiveNetworkInfo(online);
        app.launch().waitFor(() -> table().contains("table.example"));
        shadowOf(network).setActiveNetworkInfo(null);
        long fetched = store().getLong("last_login_url_fetch_time", 0);
        // Offline again, a relaunch still updates the fetch time, and the check after it shows the
        // fetched table was kept rather than replaced by the defaults.
        app.launch().waitFor(() -> store().getLong("last_login_url_fetch_time", 0) != fetched).quiet();
        assertTrue(table().contains("table.example"));
    }
}
