package com.bellenor.live.run;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.List;
import java.util.concurrent.TimeUnit;

import local.backend.LocalBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part of the start (not a test; its name keeps surefire off it): starts the backend stand-in at the
 * address that NetConstant's setting names, resolves the MAIN/LAUNCHER activity through the package manager,
 * starts it, and shows what is on the screen. Then it plays the user's and Android's part: it taps "agree" on
 * the consent dialog when one shows, and starts each activity that the app asks for (as Android would),
 * showing each screen, until the app starts no more.
 */
@RunWith(NewProcessRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LauncherScreen {

    /** How long the app may take to start its next screen (network, IM and animations included). */
    private static final long NEXT_SCREEN_TIMEOUT_MS = 30_000;
    /** At most this many screens follow the launcher. */
    private static final int MAX_SCREENS = 6;

    @Test
    public void launch() throws Exception {
        startBackend();
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5e1f0c0ffee0b001"); // the id every device has
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new AssertionError("the manifest declares no MAIN/LAUNCHER activity");
        }
        String name = found.get(0).activityInfo.name;
        System.out.println("launcher activity: " + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        main.setClassName(app, name).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity activity = Robolectric.buildActivity(cls, main).setup().get();
        ShadowLooper.idleMainLooper();
        show(activity, "screen");

        // The user's part: agree to the consent dialog, if the app shows one.
        tapAgree(app);
        // Android's part: start each activity that the app starts.
        for (int i = 1; i <= MAX_SCREENS; i++) {
            Intent next = awaitStartedActivity(app);
            if (next == null || next.getComponent() == null) {
                System.out.println("no further screen started" + (next == null ? "" : ": " + next));
                break;
            }
            System.out.println("started: " + next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextCls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity shown = Robolectric.buildActivity(nextCls, next).setup().get();
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            show(shown, "screen-" + i + "-" + nextCls.getSimpleName());
        }
    }

    /** Starts the backend stand-in on this machine, at the port of NetConstant's base-URL setting. */
    static void startBackend() throws Exception {
        URI base = URI.create(System.getProperty("bpour.api.base", "http://127.0.0.1:8787"));
        int port = base.getPort() > 0 ? base.getPort() : 80;
        System.out.println("backend stand-in: " + LocalBackend.start(port).baseUrl());
    }

    /** Taps the consent dialog's "agree" button (id mTvAgree) when that dialog is showing. */
    static void tapAgree(Application app) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        int id = app.getResources().getIdentifier("mTvAgree", "id", app.getPackageName());
        View agree = dialog == null || !dialog.isShowing() || id == 0 ? null : dialog.findViewById(id);
        if (agree == null) {
            System.out.println("no consent dialog to agree to");
            return;
        }
        System.out.println("tap: agree");
        com.bellenor.live.start.StartHost.tap(agree);
    }

    /**
     * Lets the main looper and the app's background work run (advancing the clock in small steps, as time
     * passes on a device) until the app starts an activity, or the timeout passes.
     */
    static Intent awaitStartedActivity(Application app) throws InterruptedException {
        long end = System.currentTimeMillis() + NEXT_SCREEN_TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    public static void show(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName() + " " + decor.getWidth() + "x" + decor.getHeight());
        dump(decor, "  ");
        png(decor, name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            System.out.println("== dialog " + dialog.getClass().getName() + " " + d.getWidth() + "x" + d.getHeight());
            dump(d, "  ");
            png(d, name + "-dialog");
        }
    }

    static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }

    public static void png(View v, String name) throws Exception {
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("launch.out", "target"), name + ".png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("wrote " + out);
    }
}
