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
    public Activity current;
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    /** Starts the replacement server and points the app at it. */
    public static void startServer() throws IOException {
        ReplacementServer.start(0);
        System.setProperty("app.server.url", "http://127.0.0.1:" + ReplacementServer.port());
    }

    /** Starts the launcher activity that the manifest names, and waits for it to settle. */
    public AppDriver launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(launch);
    }

    /** A first run from the launcher to the main screen: "Let's start", then the permissions allowed. */
    public AppDriver launchToMainScreen() {
        return launch().click("Let's start").click("Allow").click("OK");
    }

    /** Starts the activity of intent, as the system would. */
    public AppDriver open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            current = controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    /** Lets time pass (handlers, delays), then follows the activities the app started. */
    public AppDriver settle() {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            grantRequestedPermissions();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && current != null) next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                if (current != null && current.isFinishing() && returnResult(current)) continue;
                return this;
            }
            if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(next.getAction())) {
                ShadowSettings.setCanDrawOverlays(true);
                continue;
            }
            ComponentName component = next.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
            if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                lastExternal = next;
                continue;
            }
            next.setComponent(component);
            open(next);
            return this;
        }
        return this;
    }

    /** The last intent the app sent outside itself (browser, store, share, settings). */
    public Intent lastExternal;

    private Activity top() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = controllers.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) return activity;
        }
        return null;
    }

    private void grantRequestedPermissions() {
        if (current == null) return;
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
        if (request != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
    }

    /** Clicks the view showing text (in the open dialog first), then lets the app go on. */
    public AppDriver click(String text) {
        View view = find(text);
        if (view == null) throw new AssertionError("no view shows \"" + text + "\"; the screen shows " + texts());
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        return settle();
    }

    public View find(String text) {
        for (View root : roots()) {
            View found = find(root, text);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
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
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        if (current != null) roots.add(current.getWindow().getDecorView());
        return roots;
    }

    /** Prints the screen's name and texts, and saves a picture of it under target/screens/. */
    public AppDriver show(String name) throws IOException {
        System.out.println("== " + name + ": " + (current == null ? "(no screen)" : current.getClass().getSimpleName()));
        for (String text : texts()) System.out.println("   " + text);
        if (current == null) return this;
        View root = current.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1440);
        Bitmap bitmap = Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) dialog.getWindow().getDecorView().draw(canvas);
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return this;
    }

    /** Makes the activity below a finished one current, handing it the result if it asked for one. */
    private boolean returnResult(Activity done) {
        current = top();
        try {
            shadowOf(current).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            return true;
        } catch (RuntimeException notStartedForResult) {
            return false;
        }
    }

    /** Types text into the first input the screen (its open dialog first) shows. */
    public AppDriver type(String text) {
        for (View root : roots()) {
            android.widget.EditText input = firstInput(root);
            if (input != null) {
                input.setText(text);
                return settle();
            }
        }
        throw new AssertionError("no input on the screen; it shows " + texts());
    }

    private static android.widget.EditText firstInput(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof android.widget.EditText) return (android.widget.EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.widget.EditText found = firstInput(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
