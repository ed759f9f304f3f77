package com.brirofen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the replacement server and the app, prints what each
 * screen shows and saves its picture under target/screens/. -Dclicks="A;B" clicks the views that
 * show A, then B; the step "restart" starts the app again from its launcher, "back" presses
 * back, "type:T" types T into the first empty text field (the dialog's first).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppDriver.startServer();
        AppDriver app = new AppDriver().launch().show("01-start");
        int step = 2;
        android.widget.Toast lastToast = null;
        for (String label : System.getProperty("clicks", "").split(";")) {
            if (label.isEmpty()) continue;
            if (label.equals("restart")) app.launch();
            else if (label.equals("back")) app.back();
            else if (label.startsWith("type:")) app.type(label.substring(5));
            else app.click(label);
            app.quiet().show(String.format("%02d-%s", step++, label.replaceAll("\\W+", "_")));
            android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
            if (toast != null && toast != lastToast) System.out.println("   (toast) " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            lastToast = toast;
            android.view.View web = app.current == null ? null : app.current.findViewById(com.quantum.email.gm.office.my.mail.client.sign.in.R.id.web_view);
            if (web != null) System.out.println("   (web page) " + org.robolectric.Shadows.shadowOf((android.webkit.WebView) web).getLastLoadedUrl());
        }
    }
}
