/*
 * Takes a first run through the splash and permission screens to the intro, then checks the
 * intro's Generate button and the page each auto-swipe tick shows.
 */
package com.brirofen.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brirofen.AppDriver;
import com.example.chatgpt.activity.AIEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The intro of a first run, over the main screen. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    private static AppDriver intro() {
        return new AppDriver().launch().click("Let's start").click("Allow").click("OK");
    }

    @Test
    public void aFirstRunShowsTheIntroAndGenerateOpensTheAiWriter() {
        AppDriver app = intro();
        assertTrue(app.current instanceof IntroActivity);
        assertTrue(app.click("Generate AI mail").current instanceof AIEntryActivity);
    }

    @Test
    public void eachTickTurnsToTheOtherPage() {
        IntroActivity intro = (IntroActivity) intro().current;
        // Stops the real timer and runs what it already posted, so only the ticks run below move
        // the pager.
        intro.autoSwipeTimer.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // Starting from position 0, four ticks are expected to give pages 0, 1, 0, 1, so the two
        // pages take turns.
        intro.position = 0;
        int[] pages = new int[4];
        for (int i = 0; i < pages.length; i++) {
            new AutoSwipeTimerTask(intro).run();
            shadowOf(Looper.getMainLooper()).idle();
            pages[i] = intro.binding.viewPager.getCurrentItem();
        }
        assertEquals("[0, 1, 0, 1]", java.util.Arrays.toString(pages));
    }
}
