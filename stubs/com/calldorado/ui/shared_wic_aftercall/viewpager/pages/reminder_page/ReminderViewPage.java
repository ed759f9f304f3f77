// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page;

public class ReminderViewPage {
    public static void a(ReminderViewPage page, long dateMillis) {
    }
}
