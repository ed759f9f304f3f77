// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page;

import android.view.View;

public class CardsViewPage {
    public static void a(CardsViewPage page, String text) {
    }

    public static void b(CardsViewPage page, View view) {
    }

    public static void c(CardsViewPage page) {
    }

    public static void d(CardsViewPage page, String text, View view) {
    }
}
