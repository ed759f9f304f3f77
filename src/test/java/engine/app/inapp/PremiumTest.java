/*
 * Follows each premium entry point to BillingListActivityNew and checks that, with no Play store
 * in Robolectric, nothing gets bought and the user is told so. InAppBillingManager's purchase
 * listener grants premium only for a purchase that is signed with the key in
 * Slave.INAPP_PUBLIC_KEY, matches its signature byte for byte, and is in the purchased state.
 * After each test the key, the paid flags, the native provider list and the stored Gmail login are
 * reset, since all of them are static or persisted.
 */
package engine.app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.application.appsrc.utils.LoginType;
import com.brirofen.AppDriver;
import com.brirofen.helper.DataBaseRepository;
import com.brirofen.model.LoginData;
import com.brirofen.ui.activity.LoginConfirmationActivity;
import com.brirofen.ui.activity.MainActivity;
import com.brirofen.ui.fragment.AdsFragment;
import com.brirofen.utils.AppPreferences;
import com.example.chatgpt.pref.GPTPrefrence;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import engine.app.server.v2.Slave;
import engine.app.server.v4.AdsProviders;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Collections;

/** The premium entry points, the plan screen, and the purchase check that alone makes a user premium. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured at construction, before any test replaces the list, so the After hook can restore
     * it.
     */
    private final ArrayList<AdsProviders> nativeProviders = Slave.nativeMediumProviders;

    @After
    public void forgetPurchasesAndAccounts() {
        // Emptied again because the signature test installs a generated key.
        Slave.INAPP_PUBLIC_KEY = "";
        Slave.isPremium = Slave.isSubscribed = Slave.IS_YEARLY = Slave.IS_PRO = false;
        Slave.nativeMediumProviders = nativeProviders;
        // commit() writes synchronously, so the next test starts without the saved Gmail login.
        AppPreferences.Companion.getInstance(app).editor.remove("gmail_login_key").commit();
    }

    /** The account list loads on a background thread: lets the app run until text shows. */
    private static AppDriver waitFor(AppDriver app, String text) throws InterruptedException {
        // Polls for up to 100 rounds of 20 ms. If the text never appears it returns anyway, and
        // the next click or assertion is what fails.
        for (int i = 0; i < 100 && app.find(text) == null; i++) {
            Thread.sleep(20);
            app.settle();
        }
        return app;
    }

    @Test
    public void thePremiumRowOpensThePlansAndAPurchaseStaysUnpaid() {
        AppDriver app = new AppDriver().launchToMainScreen().click("More").click("Get premium");
        assertEquals(BillingListActivityNew.class, app.current.getClass());
        // The "Don't show again" choice belongs to the launch offer, not to the screen opened from
        // the More menu.
        assertNull(app.find("Don't show again"));
        app.click("Yearly").click("Continue");
        // Play Billing finds no store here: nothing is bought, the user is told, ads stay.
        assertEquals(app.current.getString(R.string.billing_unavailable),
                ShadowToast.getTextOfLatestToast());
        assertFalse(Slave.isPurchased(app.current));
        assertFalse(Slave.isAdFree(app.current));
        assertEquals(BillingListActivityNew.class, app.current.getClass());
    }

    @Test
    public void aStartWithPlayUnreachableAsksForOwnedPlansQuietlyAndStaysUnpaid() {
        ShadowLog.setLoggable("BillingClient", android.util.Log.VERBOSE); // Play Billing's own account of its connections
        AppDriver app = new AppDriver().launch();
        // Exactly two setup starts: one client for subscriptions and one for the one-time plan.
        assertEquals(2, ShadowLog.getLogsForTag("BillingClient").stream()
                .filter(log -> log.msg.contains("Starting in-app billing setup")).count()); // subscriptions and the one-time plan
        // A failure at startup stays silent, unlike a failure after the user taps Continue.
        assertFalse(ShadowToast.showedToast(app.current.getString(R.string.billing_unavailable)));
        assertFalse(Slave.isPurchased(app.current));
    }

    @Test
    public void aPremiumUserCannotChooseAPlanAgain() {
        // Set before launch so the plan screen sees a premium user when it opens.
        Slave.isPremium = true;
        AppDriver app = new AppDriver().launchToMainScreen();
        BillingListActivityNew plans = (BillingListActivityNew) app.open(new android.content.Intent(app.current, BillingListActivityNew.class)).current;
        app.click("Yearly");
        assertEquals("You are already a premium member", ShadowToast.getTextOfLatestToast());
        // The tap is refused, so the selection stays on the first row.
        assertEquals(0, plans.selectedPosition);
    }

    @Test
    public void theAccountLimitPromptOpensThePlansAndTheLimitStays() throws Exception {
        AppDriver driver = new AppDriver(); // first: it drops the last test's account store
        DataBaseRepository accounts = new DataBaseRepository(app);
        // Two stored accounts put the user at the account limit, so Add new account shows the
        // premium prompt.
        accounts.insertLoginData(new LoginData(false, LoginType.GOOGLE_MAIL, "Work", 1, 1));
        accounts.insertLoginData(new LoginData(false, LoginType.GOOGLE_MAIL, "Home", 2, 2));
        AppDriver app = waitFor(driver.launchToMainScreen(), "Gmail (2)").click("Gmail (2)");
        waitFor(app, "Home").click("Add new account").click("Get premium");
        assertEquals(BillingListActivityNew.class, app.current.getClass());
        // Close asks first: Stay keeps the plans open, and Leave returns to the account list.
        app.click("Close").click("Stay");
        assertEquals(BillingListActivityNew.class, app.current.getClass());
        app.click("Close").click("Leave");
        assertEquals(LoginConfirmationActivity.class, app.current.getClass());
        app.click("Add new account");
        // Leaving the plans grants nothing, so the limit prompt comes back on the next add.
        assertNotNull(app.find("Get premium"));
    }

    @Test
    public void theChatLimitPromptOpensThePlans() throws Exception {
        AppDriver.startServer();
        new GPTPrefrence(app).saveChatCountLimit(3);
        AppDriver app = new AppDriver().launchToMainScreen().click("AI Mail").click("Do it later").click("Generate email");
        app.type("Invite the team to lunch").click("Generate").click("Get premium");
        assertEquals(BillingListActivityNew.class, app.current.getClass());
        // Leaving the plans does not lift the chat limit, so Generate prompts again.
        app.click("Close").click("Leave").click("Generate");
        assertNotNull(app.find("Get premium"));
    }

    @Test
    public void theDashboardPremiumPageOpensThePlansWhenTheAdFails() {
        AppDriver app = new AppDriver().launchToMainScreen();
        // With no medium native providers the ad has nothing to try and fails, which is when the
        // page shows its premium button.
        Slave.nativeMediumProviders = new ArrayList<>();
        ((MainActivity) app.current).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new AdsFragment()).commitNow();
        app.click("Get premium");
        assertEquals(BillingListActivityNew.class, app.current.getClass());
    }

    @Test
    public void theThirdLaunchOffersThePlansUntilDontShowAgain() {
        // The first and second launches go straight to MainActivity. The third launch shows the
        // offer, and after "Don't show again" a fourth launch goes straight in again.
        AppDriver app = new AppDriver().launchToMainScreen().launch();
        assertEquals(MainActivity.class, app.current.getClass());
        app.launch().click("Don't show again");
        assertEquals(MainActivity.class, app.current.getClass());
        assertEquals(MainActivity.class, app.launch().current.getClass());
    }

    @Test
    public void onlyAPurchaseSignedWithTheAppsKeyMakesTheUserPremium() throws Exception {
        BillingListActivityNew plans = (BillingListActivityNew) new AppDriver().launchToMainScreen()
                .click("More").click("Get premium").current;
        // The plan screen serves as both arguments.
        InAppBillingManager billing = new InAppBillingManager(plans, plans);
        // The client is built with purchaseListener so answer() can deliver purchases to it;
        // enablePendingPurchases is required by the Play Billing builder.
        billing.billingClient = BillingClient.newBuilder(plans).setListener(billing.purchaseListener).enablePendingPurchases().build();
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // In a purchase's JSON, Play Billing reads purchaseState 0 as purchased and 4 as pending.
        String bought = purchase(0), pending = purchase(4);

        answer(billing, bought, sign(keys, bought));
        // With the key empty, even a correctly signed purchase is refused.
        assertFalse("the app ships no key", Slave.isPurchased(plans));
        Slave.INAPP_PUBLIC_KEY = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
        // Each of these three is refused for one reason: a signature from another key, JSON
        // changed after signing (productId "pro"), and a purchase still pending.
        answer(billing, bought, sign(KeyPairGenerator.getInstance("RSA").generateKeyPair(), bought));
        answer(billing, bought.replace("yearly", "pro"), sign(keys, bought));
        answer(billing, pending, sign(keys, pending));
        assertFalse(Slave.isPurchased(plans));

        answer(billing, bought, sign(keys, bought));
        // A signed yearly purchase sets IS_YEARLY and ad-free but not IS_PRO, and the thank-you
        // toast is shown.
        assertTrue(Slave.IS_YEARLY && Slave.isAdFree(plans) && !Slave.IS_PRO);
        assertEquals(plans.getString(R.string.billing_thanks), ShadowToast.getTextOfLatestToast());
    }

    private static String purchase(int state) throws Exception {
        return new JSONObject().put("productId", "yearly").put("purchaseToken", "token")
                .put("purchaseState", state).put("acknowledged", true).toString();
    }

    private static String sign(KeyPair keys, String json) throws Exception {
        // Signs the exact JSON bytes, so any edit to the string, such as the "pro" replacement,
        // breaks the match.
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(keys.getPrivate());
        signature.update(json.getBytes());
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }

    /** Play Billing's answer to a purchase flow, as its listener receives it. */
    private static void answer(InAppBillingManager billing, String json, String signature) throws Exception {
        // Response code 0 is BillingResponseCode.OK; the purchase comes from the JSON and
        // signature, just as Play Billing delivers it.
        billing.purchaseListener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(),
                Collections.singletonList(new Purchase(json, signature)));
        // Runs the work posted to the main looper, such as toasts and flag updates, before the
        // caller makes its assertions.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
