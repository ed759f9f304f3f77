/*
 * Keeps the activity stack the app has built as a list of Robolectric controllers, with current as
 * the screen in front. Every public action (open, click, type, back, push) ends in settle, which
 * idles the main looper, destroys finished screens, grants requested permissions and opens the
 * next activity the app started, so calls can be chained in order. Text lookups search the current
 * screen's showing dialogs before its window. The instance initializer resets static app state
 * that outlives a test, so each test needs a new driver.
 */
package com.brirofen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ReplacementServer;

/**
 * Runs the app as Android would under Robolectric: the replacement server, the Application of the
 * manifest, its launcher activity, then every activity the app starts; clicks go to the view that
 * shows a text. System screens the app opens (permission and settings pages) answer as a user who
 * allows. Used by the start command (AppStart) and by the tests.
 */
public final class AppDriver {
    /**
     * The screen in front; it becomes null once the last screen finishes with nothing beneath it.
     */
    public Activity current;
    /**
     * Every controller ever opened, oldest first, finished ones included; top walks this list from
     * the end to find the screen beneath one that closed.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    /** Starts the replacement server and points the app at it. */
    public static void startServer() throws IOException {
        // The URL is built from whatever port() reports after the start, so these two calls must
        // stay in this order.
        ReplacementServer.start(0);
        System.setProperty("app.server.url", "http://127.0.0.1:" + ReplacementServer.port());
    }

    /** Starts the launcher activity that the manifest names, and waits for it to settle. */
    public AppDriver launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Uses the launcher intent from the package manager, so the activity the manifest marks as
        // launcher is the one started.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(launch);
    }

    /** A first run from the launcher to the main screen: "Let's start", the permissions allowed, the intro's "Check mail". */
    public AppDriver launchToMainScreen() {
        // Each click settles before the next one, so each label must be on screen when its turn
        // comes, or click throws.
        return launch().click("Let's start").click("Allow").click("OK").click("Check mail");
    }

    /** Starts the activity of intent, as the system would. */
    public AppDriver open(Intent intent) {
        try {
            // The intent must name an explicit component; settle sets one before it calls here.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs the screen through create, start, resume and visible, so it is fully
            // shown before settle looks for what it started.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            current = controller.get();
        } catch (ClassNotFoundException e) {
            // A component naming a class that cannot be loaded makes the driver fail at once
            // instead of going on without a screen.
            throw new IllegalStateException(e);
        }
        return settle();
    }

    /** Lets time pass (handlers, delays), then follows the activities the app started. */
    public AppDriver settle() {
        // Limited to 20 rounds, so an app that keeps sending external intents or returning results
        // cannot loop forever; each round advances the looper clock by 2 seconds.
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            destroyFinished();
            grantRequestedPermissions();
            // Starts made through the application context are checked first, then starts made by
            // the current activity, because Robolectric records the two separately.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && current != null) next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                // returnResult always moves current to the screen beneath; another round runs only
                // when that screen accepted the result, so its reaction is followed too.
                if (current != null && current.isFinishing() && returnResult(current)) continue;
                return this;
            }
            if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(next.getAction())) {
                // The app leaves for the system's overlay setting, the user allows and comes back.
                ShadowSettings.setCanDrawOverlays(true);
                leaveAndComeBack();
                continue;
            }
            // resolveActivity matches the intent against the installed manifests; a null result,
            // or a component from another package, means the intent leaves the app.
            ComponentName component = next.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
            if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                // The intent is kept for tests to inspect, and the loop goes on in case the app
                // also started one of its own screens.
                lastExternal = next;
                continue;
            }
            next.setComponent(component);
            // open settles again by itself, so the loop ends here with that result.
            open(next);
            return this;
        }
        return this;
    }

    /** As Android does, destroys the screens that finished, once another is in front (their timers and handlers stop). */
    private void destroyFinished() {
        for (ActivityController<? extends Activity> controller : controllers) {
            Activity activity = controller.get();
            // current is skipped even when it is finishing, because returnResult still reads its
            // result code; a destroyed screen is skipped so that destroy runs only once.
            if (activity == current || !activity.isFinishing() || activity.isDestroyed()) continue;
            // Steps down pause, then stop, then destroy, from whatever state the screen is in; a
            // screen that is not a lifecycle owner goes straight to destroy because its state
            // cannot be read.
            if (activity instanceof androidx.lifecycle.LifecycleOwner) {
                androidx.lifecycle.Lifecycle.State state = ((androidx.lifecycle.LifecycleOwner) activity).getLifecycle().getCurrentState();
                if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) controller.pause();
                if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) controller.stop();
            }
            controller.destroy();
        }
    }

    /** The last intent the app sent outside itself (browser, store, share, settings). */
    public Intent lastExternal;

    private Activity top() {
        // Walks from newest to oldest and returns the first screen that is neither finishing nor
        // destroyed, or null when every screen is gone.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = controllers.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) return activity;
        }
        return null;
    }

    private void grantRequestedPermissions() {
        if (current == null) return;
        // Only the most recent request is read, and every permission in it is granted.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
        if (request != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
    }

    /** Clicks the view showing text (in the open dialog first), then lets the app go on. */
    public AppDriver click(String text) {
        return press(text, false);
    }

    /** Long-presses the view showing text (in the open dialog first), then lets the app go on. */
    public AppDriver hold(String text) {
        return press(text, true);
    }

    private AppDriver press(String text, boolean hold) {
        View view = find(text);
        // The message lists the visible texts, so a wrong label shows what could have been pressed
        // instead.
        if (view == null) throw new AssertionError("no view shows \"" + text + "\"; the screen shows " + texts());
        while (!(hold ? view.isLongClickable() : view.isClickable()) && view.getParent() instanceof View) view = (View) view.getParent();
        if (hold) view.performLongClick();
        else view.performClick();
        return settle();
    }

    public View find(String text) {
        // Dialog windows come first in roots, so a dialog's text wins over the same text on the
        // screen beneath it.
        for (View root : roots()) {
            View found = find(root, text);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View view, String text) {
        // Stops at any view that is not VISIBLE, so nothing beneath a hidden or gone parent is
        // ever matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        // Content descriptions are matched too, so an icon button without text can be pressed by
        // its description.
        if (text.contentEquals(String.valueOf(view.getContentDescription()))) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts the screen shows, the open dialog's first. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, so the list holds only what a user can read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        // Dialogs come first, newest first as showingDialogs orders them, then the window of the
        // current screen.
        for (Dialog dialog : showingDialogs()) roots.add(dialog.getWindow().getDecorView());
        if (current != null) roots.add(current.getWindow().getDecorView());
        return roots;
    }

    /** Prints the screen's name and texts, and saves a picture of it under target/screens/. */
    public AppDriver show(String name) throws IOException {
        System.out.println("== " + name + ": " + (current == null ? "(no screen)" : current.getClass().getSimpleName()));
        View root = current == null ? null : current.getWindow().getDecorView();
        if (root != null) {
            // The window is measured and laid out at 720 by 1440 pixels, so the drawing has a
            // fixed size even though no display laid it out.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1440);
        }
        for (String text : texts()) System.out.println("   " + text);
        if (root == null) return this;
        Bitmap bitmap = Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Paints white first, because the new bitmap starts transparent and a transparent layout
        // would otherwise leave see-through areas in the picture.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        // Only the latest dialog, if it is still showing, is drawn over the screen, at the canvas
        // origin.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) dialog.getWindow().getDecorView().draw(canvas);
        File dir = new File("target/screens");
        // mkdirs also succeeds when the folder already exists; a picture with the same step name
        // overwrites the earlier one.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return this;
    }

    /** A call ends: the phone-state broadcast goes out and Calldorado's after-call screen shows the view the app gave it. */
    public AppDriver afterCall() {
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast carries only the action and no extras.
        app.sendBroadcast(new Intent(android.telephony.TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        // Idling lets the receivers run before the after-call screen is built, so any view they
        // prepared is ready to show.
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<com.calldorado.ui.aftercall.CallerIdActivity> screen =
                Robolectric.buildActivity(com.calldorado.ui.aftercall.CallerIdActivity.class).setup();
        com.calldorado.ui.views.custom.CalldoradoCustomView view = com.calldorado.CalldoradoApplication.r(app).j;
        // When no view was prepared, the screen keeps its own layout.
        if (view != null) screen.get().setContentView(view.getRootView());
        controllers.add(screen);
        // There is no settle here, so activities this screen starts are picked up by the settle of
        // the next action.
        current = screen.get();
        return this;
    }

    /** A push message with clickValue, delivered as the messaging host would to the manifest's messaging service. */
    public AppDriver push(String clickValue) {
        Application app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        try {
            // Uses the first service in this package that answers the messaging action; if there
            // is none, get(0) throws.
            Class<?> type = Class.forName(app.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name);
            com.google.firebase.messaging.FirebaseMessagingService service =
                    (com.google.firebase.messaging.FirebaseMessagingService) Robolectric.buildService(type.asSubclass(android.app.Service.class)).create().get();
            // Calls onMessageReceived directly, with only the data pairs type=deeplink and
            // click_value and no notification part.
            service.onMessageReceived(new com.google.firebase.messaging.RemoteMessage.Builder("engine@fcm.googleapis.com")
                    .addData("type", "deeplink").addData("click_value", clickValue).build());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    /** Makes the activity below a finished one current, handing it the result if it asked for one. */
    private boolean returnResult(Activity done) {
        // current moves to the top screen even when the result cannot be handed over, so a
        // finished screen never stays in front.
        current = top();
        try {
            // receiveResult throws when done was not started for a result by current, and also
            // when no screen is left; both count as no result.
            shadowOf(current).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            return true;
        } catch (RuntimeException notStartedForResult) {
            return false;
        }
    }

    // Robolectric gives each test a new Application but keeps the app's static singletons: a new
    // driver drops the ones that hold the last test's preferences, and the request count and
    // progress dialog of replies that the last test's main looper never delivered.
    {
        try {
            forgetAccountStore();
            // Resetting the count to 0 keeps back's wait for open requests from stalling on a
            // count left over from the last test.
            requestCount().setInt(null, 0);
            // The field is found by its name, so renaming it in NetworkHelper breaks every driver
            // at construction.
            java.lang.reflect.Field dialog = com.example.chatgpt.network.NetworkHelper.class.getDeclaredField("progressDialog");
            dialog.setAccessible(true);
            dialog.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Leaves the app with Home (every started screen stops) and comes back to the current one. */
    public AppDriver homeAndReturn() {
        leaveAndComeBack();
        return settle();
    }

    /**
     * Pauses and stops every controller according to its own state, finished screens included;
     * only current comes back, through restart and resume.
     */
    private void leaveAndComeBack() {
        ActivityController<? extends Activity> top = null;
        for (ActivityController<? extends Activity> controller : controllers) {
            // Every opened activity must be a LifecycleOwner for this cast to succeed.
            androidx.lifecycle.Lifecycle.State state =
                    ((androidx.lifecycle.LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) controller.pause();
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) controller.stop();
            if (controller.get() == current) top = controller;
        }
        top.restart().resume(); // restart runs onStart too
    }

    /** A step of the start command: "type:text" types into the screen's input, "wait:text" waits for a text, "hold:text" long-presses it, "back" presses back. */
    public AppDriver step(String step) {
        // text is everything after the first colon, or the whole step when there is no colon; for
        // example, "type:a:b" gives "a:b".
        String text = step.substring(step.indexOf(':') + 1);
        if (step.equals("back")) return back();
        if (step.startsWith("hold:")) return hold(text);
        // Any step other than back, hold or type counts as a wait, whatever its prefix; for
        // example, "wait:Inbox" waits for "Inbox".
        return step.startsWith("type:") ? type(text) : await(text);
    }

    /** Types text into the focused input, else the first empty visible one, else the first (the open dialog's first). */
    public AppDriver type(String text) {
        // The focused field is tried first; isShown also requires every ancestor to be visible. A
        // current screen is needed here.
        View focused = current.getCurrentFocus();
        if (focused instanceof android.widget.EditText && focused.isShown()) {
            ((android.widget.EditText) focused).setText(text);
            return settle();
        }
        // Makes two passes over all roots, the first taking only empty fields and the second any
        // field, so an empty field on the screen beats a filled one in a dialog.
        for (boolean empty : new boolean[] {true, false}) {
            for (View root : roots()) {
                android.widget.EditText field = field(root, empty);
                if (field != null) {
                    field.setText(text);
                    return settle();
                }
            }
        }
        throw new AssertionError("no text field; the screen shows " + texts());
    }

    private static android.widget.EditText field(View view, boolean empty) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // When empty is false, the first visible EditText is taken whatever it holds.
        if (view instanceof android.widget.EditText && (!empty || ((android.widget.EditText) view).length() == 0)) return (android.widget.EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.widget.EditText found = field(((ViewGroup) view).getChildAt(i), empty);
            if (found != null) return found;
        }
        return null;
    }

    /** Lets time pass until a text containing text shows. */
    public AppDriver await(String text) {
        // Unlike click's exact match, this is a substring match, so part of a text is enough.
        return until(() -> texts().stream().anyMatch(t -> t.contains(text)), "\"" + text + "\"");
    }

    /** Lets time pass until condition holds (up to a minute of app time; replies from the server take real time). */
    public AppDriver until(java.util.function.BooleanSupplier condition, String what) {
        // 30 rounds, each advancing the looper clock by at least 2 s, make up the minute of app
        // time; the 200 ms sleeps, 6 s in all, give server replies real time to arrive.
        for (int i = 0; i < 30 && !condition.getAsBoolean(); i++) {
            settle();
            try { Thread.sleep(200); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        }
        if (!condition.getAsBoolean()) throw new AssertionError(what + " never came; the screen shows " + texts());
        return this;
    }

    /** Presses back; when the screen closes, the one beneath comes back to the front as on a device. */
    public AppDriver back() {
        // As a user would, lets the loading dialog of a request still out (the screen's URL table,
        // the AI module's lists) close before pressing Back: the Back is meant for the screen.
        waitFor(() -> requestsInFlight() <= 0, 10_000);
        // Kept so the code can tell afterwards whether Back closed the screen.
        Activity closing = current;
        // An open dialog takes the Back press instead of the screen, newest dialog first.
        if (!showingDialogs().isEmpty()) {
            showingDialogs().get(0).onBackPressed();
            return settle();
        }
        current.onBackPressed();
        settle();
        // The screen is still there and not finishing, so Back was handled inside it and nothing
        // beneath needs to come forward.
        if (current == closing && !closing.isFinishing()) return this;
        for (ActivityController<? extends Activity> controller : controllers) {
            // The screen now in front is paused, resumed and given window focus, as when a device
            // returns to it; quiet then lets its onResume work run.
            if (controller.get() == current) controller.pause().resume().windowFocusChanged(true);
        }
        return quiet();
    }

    /** The app's requests that have not been answered yet (NetworkHelper's count, which keeps its progress dialog up). */
    private static int requestsInFlight() {
        try {
            // The field is static, so it is read with a null receiver.
            return requestCount().getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static java.lang.reflect.Field requestCount() throws ReflectiveOperationException {
        java.lang.reflect.Field count = com.example.chatgpt.network.NetworkHelper.class.getDeclaredField("requestCount");
        count.setAccessible(true);
        return count;
    }

    /** Lets background work (coroutines, HTTP replies) run for a moment and the main thread catch up. */
    public AppDriver quiet() {
        // The condition is never true, so this is a fixed 300 ms wait, followed by a last idle and
        // settle.
        return waitFor(() -> false, 300);
    }

    /** Lets the app run, background threads included, until condition holds (at most 10 s). */
    public AppDriver waitFor(java.util.function.BooleanSupplier condition) {
        // Unlike the private overload, this one fails the test when the condition is still false
        // after 10 s.
        waitFor(condition, 10_000);
        if (!condition.getAsBoolean()) throw new AssertionError("timed out; the screen shows " + texts());
        return this;
    }

    private AppDriver waitFor(java.util.function.BooleanSupplier condition, long millis) {
        // Real time from nanoTime bounds the loop; each pass runs only the main-looper tasks that
        // are due, without moving its clock, then sleeps 20 ms so background threads can work.
        for (long end = System.nanoTime() + millis * 1_000_000; !condition.getAsBoolean() && System.nanoTime() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // The last idle and settle run even when the condition already held, so the app's reaction
        // to it is followed.
        shadowOf(Looper.getMainLooper()).idle();
        return settle();
    }

    /** The account store's singletons outlive an app in the test JVM (Robolectric keeps static state): forget them. */
    public static void forgetAccountStore() throws ReflectiveOperationException {
        // DataBaseRepository's instance is public and is cleared directly; AppPreferences'
        // instance is private and needs reflection.
        com.brirofen.helper.DataBaseRepository.instance = null;
        java.lang.reflect.Field instance = com.brirofen.utils.AppPreferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Starts the server with a URL table whose every address names its field, e.g. https://table.example/gmailLoginUrl. */
    public static void startServerWithNamedUrls() throws IOException {
        // Copies the data folder into a new temporary one, so the rewritten mailurls.json leaves
        // the stubs untouched; the relative path means the run must start in the folder that holds
        // stubs.
        java.nio.file.Path dir = java.nio.file.Files.createTempDirectory("data");
        for (File file : new File("stubs/server/data").listFiles()) java.nio.file.Files.copy(file.toPath(), dir.resolve(file.getName()));
        com.google.gson.JsonObject table = new com.google.gson.JsonObject();
        for (String provider : "gmail outlook yahoo exchange icloud microsoft aoiMail mail zoho proton champ yandex gmx".split(" ")) {
            // For gmail this writes gmailLoginUrl and composeGmailLoginUrl, each mapped to an
            // address ending in its own field name.
            for (String field : new String[] {provider + "LoginUrl", "compose" + Character.toUpperCase(provider.charAt(0)) + provider.substring(1) + "LoginUrl"}) {
                table.addProperty(field, "https://table.example/" + field);
            }
        }
        java.nio.file.Files.writeString(dir.resolve("mailurls.json"), table.toString());
        // Set before startServer runs, so the property is already in place when the server starts.
        System.setProperty("app.server.data", dir.toString());
        startServer();
    }

    /** The current screen's dialogs showing, the last shown first (a progress dialog may come up over another). */
    public List<Dialog> showingDialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            android.content.Context owner = dialog.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) owner = ((android.content.ContextWrapper) owner).getBaseContext();
            // add(0, ...) reverses the shown order so the newest comes first; dialogs of other
            // screens, and dismissed ones, are left out.
            if (dialog.isShowing() && owner == current) showing.add(0, dialog);
        }
        return showing;
    }
}
