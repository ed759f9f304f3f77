/*
 * Writes mails through the AI module's free chat, fixed prompts and guided question prompts
 * against a local server, then checks the result actions, the saved-mail list and the chat limit.
 * The class runs on a 1600dp-tall screen, so the lists lay out more of their rows at once. Every
 * test starts on the category list after Do it later. The shown helper waits for a text and
 * returns the first whole string on screen that contains it.
 */
package com.example.chatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.appsrc.utils.LoginType;
import com.brirofen.AppDriver;
import com.brirofen.ui.activity.LoginConfirmationActivity;
import com.example.chatgpt.adapter.DynamicQuestionAdapter;
import com.example.chatgpt.base.BaseActivity;
import com.example.chatgpt.chat.model.DynamicQuestionModel;
import com.example.chatgpt.chat.ui.DynamicChatFragment;
import com.example.chatgpt.chat.model.HistoryModelData;
import com.example.chatgpt.pref.GPTPrefrence;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import engine.app.inapp.BillingListActivityNew;
import engine.app.server.v2.Slave;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.ReplacementServer;

/** Writing mails in the AI module: free chat, fixed and guided prompts, the result, saved mails, the limit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class AiMailWriterTest {
    private AppDriver app;

    @Before
    public void openTheCategories() throws IOException {
        AppDriver.startServer();
        app = new AppDriver().launchToMainScreen().click("AI Mail").await("Events").quiet().click("Do it later").await("Business");
    }

    /** The text on the screen that contains part. */
    private String shown(String part) {
        return app.await(part).texts().stream().filter(t -> t.contains(part)).findFirst().get();
    }

    @Test
    public void freeChatAnswersEachQuestionOnceAndAnEmptyOneIsRefused() {
        // Generate with an empty message must be refused with a toast.
        app.click("Generate email").click("Generate");
        assertEquals("Please write a message", ShadowToast.getTextOfLatestToast());
        String question = "Write an email to my landlord about a broken heater";
        app.type(question).click("Generate").await("Dear Landlord,");
        // The question and its answer each appear once, so one Generate adds exactly one exchange.
        assertEquals(1, Collections.frequency(app.texts(), question));
        assertEquals(1, app.texts().stream().filter(t -> t.contains("Dear Landlord,")).count());
        // With the server stopped the next request fails, and the test only needs the progress
        // dialog to close.
        ReplacementServer.stop();
        app.type("Write an email to my bank").click("Generate");
        app.until(() -> !((BaseActivity) app.current).getMDialog().isShowing(), "the progress dialog closed");
    }

    @Test
    public void aFixedPromptIsWrittenCopiedSharedSavedAndSentToAProvider() {
        app.click("Business").await("Ask a supplier").click("Ask a supplier for a price quote").click("Generate").await("Copy");
        // The whole mail text, found by a phrase it contains, is the reference for the copy, share
        // and regenerate checks.
        String mail = shown("500 printed notebooks");
        app.click("Copy");
        ClipboardManager clipboard = (ClipboardManager) app.current.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(mail, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        app.click("Share");
        // Share sends a chooser, so the mail is read from the intent it wraps.
        assertEquals(mail, ((Intent) app.lastExternal.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // regenerating asks the same prompt's query again
        app.click("Regenerate").click("Yes").click("Generate").await("Copy");
        // The server's reply to the same query is expected to match the first mail exactly.
        assertEquals(mail, shown("500 printed notebooks"));
        app.click("Back").click("Back").await("Business").click("Saved emails").await("Today");
        // The first generation and the regenerated one give two saved mails.
        assertEquals("2 Saved emails", shown("Saved emails"));
        app.click("Ask a supplier for a price quote").click("Send on mail").click("Cancel");
        assertNull(app.find("Outlook"));
        // Emptying the clipboard shows that the shared text comes from the saved mail and not from
        // the earlier Copy.
        clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
        app.click("Send on mail").click("Share on other app");
        assertEquals(mail, ((Intent) app.lastExternal.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        app.click("Send on mail").click("Outlook");
        assertTrue(app.current instanceof LoginConfirmationActivity);
        assertEquals(LoginType.OUTLOOK_MAIL, app.current.getIntent().getSerializableExtra("login_type"));
        assertTrue(app.current.getIntent().getBooleanExtra("is_compose_page", false));
    }

    @Test
    public void aGuidedPromptAsksOneQuestionAtATimeAndWritesTheAnswersIntoTheMail() {
        app.click("Business").await("Set up a meeting").click("Set up a meeting with a client");
        // Answers the first question, then Cancel and Refresh throw the answers away; the wait
        // checks that the chat starts over.
        app.await("Who is the client?").type("Acme").click("Submit").await("On which day").click("Cancel").click("Refresh");
        app.until(() -> app.find("Acme") == null && app.find("On which day is the meeting?") == null, "a fresh start");
        app.type("Acme").click("Submit").click("OK");
        // an edited answer takes the question still open up again
        app.click("Edit").type("Acme Ltd").click("Submit").await("What should be discussed?");
        assertNull(app.find("How many minutes will it take?"));
        // Answers the rest: the topic, 45 minutes, Yes for meeting online, and the sender's name.
        app.type("the new catalogue").click("Submit").type("45").click("Submit").click("Yes").type("Dana").click("Submit");
        app.click("Generate").await("Copy");
        String mail = shown("Subject:");
        // The day is accepted with OK rather than typed, so the pattern accepts any date in
        // yyyy-mm-dd form.
        assertTrue(mail, mail.matches("(?s).*Dear Acme Ltd,.*meeting on \\d{4}-\\d\\d-\\d\\d.*discuss the new catalogue.*about 45 minutes.*meet online.*Dana"));
        // Regenerating a guided prompt starts its questions again from the first.
        app.click("Regenerate").click("Yes").await("Who is the client?");
    }

    @Test
    public void aReusedGuidedRowAsksItsOpenQuestionAndOneOptionLabelsYes() {
        ArrayList<DynamicQuestionModel> rows = new ArrayList<>();
        // Rows 0 and 1 are built with extra values such as "Acme" and "Sure,Never"; rows 2 and 3
        // are built with four arguments only.
        rows.add(new DynamicQuestionModel("{a}", "Who?", "string", true, "Acme", true, ""));
        rows.add(new DynamicQuestionModel("{b}", "Online?", "boolean", true, "Sure", true, "Sure,Never"));
        rows.add(new DynamicQuestionModel("{c}", "Name?", "string", ""));
        rows.add(new DynamicQuestionModel("{d}", "Agreed?", "boolean", "Agree"));
        DynamicQuestionAdapter adapter = new DynamicQuestionAdapter(rows, new DynamicChatFragment());
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app.current), DynamicQuestionAdapter.TYPE_QUESTION);
        // a list reuses a row's views for another question
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 2);
        // Row 2 is an open string question, so after row 0 its text field must show again.
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.senderMessageText_string).getVisibility());
        adapter.onBindViewHolder(row, 1);
        adapter.onBindViewHolder(row, 3);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.ll_question_option).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.rl_ans_type_container_bool).getVisibility());
        // Row 3's single option is expected on the yes button, inside the option layout, with the
        // boolean container hidden.
        assertEquals("Agree", ((TextView) row.itemView.findViewById(R.id.btn_yes)).getText().toString());
    }

    @Test
    public void savedMailsAreGroupedByDaySelectedAndDeleted() {
        long now = System.currentTimeMillis();
        // Ages of 0 ms, 1 ms and three days (259,200,000 ms) put two mails under Today and one
        // under a dated heading, which gives the two headings counted below.
        long[] ago = {0, 1, 3 * 86_400_000L};
        ArrayList<HistoryModelData> saved = new ArrayList<>();
        for (int i = 0; i < 3; i++) saved.add(new HistoryModelData("q" + i, "a" + i, String.valueOf(now - ago[i]), false));
        new GPTPrefrence(app.current).saveHistoryData(saved);
        app.click("Saved emails").await("Today");
        assertEquals(2, app.texts().stream().filter(t -> t.matches("Today|\\d\\d \\w{3} \\d{4}")).count());
        app.click("Delete").click("q1").click("Select all");
        assertNotNull(app.find("Delete 3 email(s)"));
        // Deselecting, picking q2 and confirming leaves 2 mails; deleting q0 the same way leaves
        // 1.
        app.click("Deselect all").click("q2").click("Delete 1 email(s)").click("Delete").await("2 Saved emails");
        app.click("q0").click("Delete").click("Delete").await("1 Saved emails");
        assertEquals("q1", new GPTPrefrence(app.current).getHistoryData().get(0).getQuestion());
        assertNotNull(app.hold("q1").find("Delete 0 email(s)")); // a long press turns selection on
    }

    @Test
    public void atTheChatLimitThePremiumPromptOpensThePlansUnlessPurchased() {
        // A saved limit of 3 is expected to show as "1#3" in Slave.chatPurchaseInfo, and with that
        // limit the next Generate meets the premium prompt.
        new GPTPrefrence(app.current).saveChatCountLimit(3);
        assertEquals("1#3", Slave.chatPurchaseInfo);
        app.click("Business").await("Ask a supplier").click("Ask a supplier for a price quote").click("Generate");
        assertNotNull(app.find("Get premium"));
        app.click("Cancel").click("Back").click("Generate email").type("Write an email to my bank").click("Generate");
        // Free chat meets the same limit, with its own message.
        assertNotNull(app.find("Your chat limit is exhausted\nGet premium to write more mails with AI."));
        app.click("Get premium");
        assertTrue(app.current instanceof BillingListActivityNew);
        app.back().click("Leave");
        // With isPremium set, the limit no longer stops generation; the finally block resets the
        // static so later tests are limited again.
        Slave.isPremium = true;
        try {
            app.click("Generate").await("Dear Bank,");
        } finally {
            Slave.isPremium = false;
        }
    }
}
