/*
 * Runs as one Robolectric test that starts the server and the app, then carries out each step of
 * the clicks property in order and saves a numbered picture after each one. NATIVE graphics mode
 * makes the pictures real renderings. After each step it also prints any new toast and, when the
 * screen has a web view, the last address that view loaded.
 */
package com.brirofen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the replacement server and the app, prints what each
 * screen shows and saves its picture under target/screens/. -Dclicks="A;B" clicks the views that
 * show A, then B; the step "restart" starts the app again from its launcher, "back" presses Back,
 * "home" leaves the app with Home and comes back; "call" ends a phone call (the phone-state
 * broadcast) and shows the after-call screen; "push:V" sends a push message whose click_value is V to the app's messaging service;
 * "type:T" types T into the screen's input, "wait:T" waits until T shows, "hold:T" long-presses the view that shows T.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppDriver.startServer();
        AppDriver app = new AppDriver().launch().show("01-start");
        // Numbering starts at 2 because the launch picture is number 01.
        int step = 2;
        android.widget.Toast lastToast = null;
        for (String label : System.getProperty("clicks", "").split(";")) {
            // An empty property, or doubled separators as in "A;;B", gives empty labels, which are
            // skipped.
            if (label.isEmpty()) continue;
            if (label.equals("restart")) app.launch();
            else if (label.equals("call")) app.afterCall();
            else if (label.startsWith("push:")) app.push(label.substring(5));
            else if (label.equals("back")) app.back();
            else if (label.equals("home")) app.homeAndReturn();
            else if (label.matches("(type|wait|hold):.*")) app.step(label);
            else app.click(label);
            // quiet lets background work land before the picture is taken; in the file name every
            // run of non-word characters becomes an underscore, so step 3 "Let's start" becomes
            // 03-Let_s_start.
            app.quiet().show(String.format("%02d-%s", step++, label.replaceAll("\\W+", "_")));
            android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
            // Compared by identity, so each toast is printed once and not again after later steps.
            if (toast != null && toast != lastToast) System.out.println("   (toast) " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            lastToast = toast;
            // Looked up by the web_view id on the current screen only; screens without that view
            // print nothing here.
            android.view.View web = app.current == null ? null : app.current.findViewById(com.quantum.email.gm.office.my.mail.client.sign.in.R.id.web_view);
            if (web != null) System.out.println("   (web page) " + org.robolectric.Shadows.shadowOf((android.webkit.WebView) web).getLastLoadedUrl());
        }
    }
}
