// Stand-in for the Calldorado SDK, which cannot be had here: only the members this project calls.
package com.calldorado.ui.aftercall.card_views;

public class CardCallerInfo {
    public static void a(CardCallerInfo card) {
    }
}
