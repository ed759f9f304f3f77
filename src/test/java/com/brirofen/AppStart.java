package com.brirofen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the replacement server and the app, prints what each
 * screen shows and saves its picture under target/screens/. -Dclicks="A;B" clicks the views that
 * show A, then B; the step "restart" starts the app again from its launcher, "type:T" types T into
 * the screen's input.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppDriver.startServer();
        AppDriver app = new AppDriver().launch().show("01-start");
        int step = 2;
        for (String label : System.getProperty("clicks", "").split(";")) {
            if (label.isEmpty()) continue;
            if (label.equals("restart")) app.launch();
            else if (label.startsWith("type:")) app.type(label.substring(5));
            else app.click(label);
            app.show(String.format("%02d-%s", step++, label.replaceAll("\\W+", "_")));
        }
    }
}
