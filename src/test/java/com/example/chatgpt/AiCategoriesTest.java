/*
 * Opens the AI module from the AI Mail tab against a local server and checks the interest picker,
 * the categories it leads to, the For you list built from the chosen interests, and the search
 * inside a category. Before each test, setUp waits for the Events interest to show and then calls
 * quiet on the driver.
 */
package com.example.chatgpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brirofen.AppDriver;
import com.example.chatgpt.activity.AIEntryActivity;
import com.example.chatgpt.pref.GPTPrefrence;
import com.example.chatgpt.utils.MultiSelectChipGroup;
import com.quantum.email.gm.office.my.mail.client.sign.in.R;

import engine.app.server.v2.Slave;

import java.io.IOException;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The AI module from the main screen's "AI Mail" tab: interests, categories, For you, questions. */
@RunWith(RobolectricTestRunner.class)
public class AiCategoriesTest {
    private AppDriver app;

    @Before
    public void openTheAiModule() throws IOException {
        AppDriver.startServer();
        app = new AppDriver().launchToMainScreen().click("AI Mail").await("Events").quiet();
    }

    @Test
    public void twoInterestsLeadToTheServersCategoriesAndTheirQuestionsForYou() {
        assertTrue(app.current instanceof AIEntryActivity);
        // No ad is expected before interests are set, and one is expected after.
        assertNull(app.find("Ad"));
        app.click("Work").click("Events").click("Set interest").await("Follow up on an open request");
        assertTrue(app.texts().containsAll(List.of("6", "Business", "Job application", "Apology", "Thank you", "Invitation", "Follow-up")));
        // Work holds categories 1 and 6, Events category 5
        assertTrue(app.texts().containsAll(List.of("Ask a supplier for a price quote", "Invite guests to an event", "Follow up after a job interview")));
        // This question belongs to an interest not chosen here, so it stays out of For you.
        assertNull(app.find("Apologize for a late delivery"));
        // Three stored ids: categories 1 and 6 from Work plus 5 from Events.
        assertEquals(3, new GPTPrefrence(app.current).getSelectedInterestCatId().size());
        assertNotNull(app.find("Ad"));
    }

    @Test
    public void anInterestGroupReportsTheChipsCheckedInIt() {
        // Work is tapped twice, checked and then unchecked, so only Career is reported.
        app.click("Work").click("Career").click("Work");
        MultiSelectChipGroup group = app.current.findViewById(R.id.multiSelectChipGroup);
        assertEquals(List.of("Career"), group.getSelectedChipTexts());
    }

    @Test
    public void withNoInterestDoItLaterLeadsOnAndForYouIsEmpty() {
        app.click("Do it later").await("Business");
        // With no interest chosen, For you shows its empty message and no ids are stored.
        assertNotNull(app.find("No data found"));
        assertTrue(new GPTPrefrence(app.current).getSelectedInterestCatId().isEmpty());
    }

    @Test
    public void theSearchFiltersACategorysQuestionsAndATapOpensThatRow() {
        app.click("Do it later").await("Business").click("Business").await("Ask a supplier for a price quote");
        app.click("Search").type("zzz");
        assertNotNull(app.find("No data found"));
        // MEETING in capitals still finds the meeting row, so the filter ignores case.
        app.type("MEETING");
        assertNull(app.find("Ask a supplier for a price quote"));
        // the filtered list's first row is the full list's second
        app.click("Set up a meeting with a client").await("Who is the client?");
        // Coming back keeps the filter, so the price-quote row stays hidden.
        app.back().await("Set up a meeting with a client");
        assertNull(app.find("Ask a supplier for a price quote"));
    }

    @Test
    public void changeInterestShowsTheSavedChoiceAndAddsANewOne() {
        // Change interest reopens the picker with the saved choice; Customer service then adds its
        // questions while Work's questions stay.
        app.click("Work").click("Set interest").await("Change interest").click("Change interest").await("Events");
        assertNotNull(app.find("Set interest"));
        app.click("Customer service").click("Set interest").await("Apologize for a late delivery");
        assertNotNull(app.find("Ask a supplier for a price quote"));
    }

    @Test
    public void forYouIsHiddenWhenTheConfigSaysSo() {
        // With Slave.B0 set to "1", the category screen is expected to show no For you heading.
        Slave.B0 = "1";
        app.click("Work").click("Set interest").await("Business");
        assertNull(app.find("For you"));
    }

    @Test
    public void aServerFaultShowsItsToastAndClosesTheProgressDialog() {
        // Pointing the server data at a folder that does not exist makes the request fail; the
        // finally block clears the property even if the wait times out.
        System.setProperty("app.server.data", "no-such-folder");
        try {
            app.click("Do it later").until(() -> ShadowToast.getTextOfLatestToast() != null, "a toast");
        } finally {
            System.clearProperty("app.server.data");
        }
        assertEquals("Internal Server Issue", ShadowToast.getTextOfLatestToast());
        // The progress dialog must be gone and no categories shown.
        assertNull(app.find("Please wait…"));
        assertNull(app.find("Business"));
    }
}
