package com.bellenor.live.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.bellenor.live.HnSplashActivity;
import com.bellenor.live.R;
import com.bellenor.live.room.activity.HnRoomRecommondDailyActivity;

/**
 * The host's part in the start tests: the user's taps and Android starting the activities the app asks for.
 */
public final class StartHost {

    private StartHost() {
    }

    /** Opens the launcher screen as Android would on a first start. */
    public static HnSplashActivity openSplash() {
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5e1f0c0ffee0b001"); // the id every device has
        HnSplashActivity splash = Robolectric.buildActivity(HnSplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return splash;
    }

    /** The user taps one of the consent dialog's buttons. */
    public static void tapConsent(int buttonId) {
        tap(ShadowDialog.getLatestDialog().findViewById(buttonId));
    }

    /**
     * The user taps the view, as on the screen: it is scrolled to as a user would (its scroll views and lists
     * bring it in), and must then be shown, inside its window and big enough for a finger; else the test fails.
     */
    public static void tap(View view) {
        if (onScreen(view).getParent() instanceof AdapterView) { // a finger on a list's cell: the list clicks that item
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), list.getItemIdAtPosition(list.getPositionForView(view)));
        } else {
            view.performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    /** The user taps the word shown on an icon (see {@link #wordOn}): the finger on it reaches the icon. */
    public static void tapWord(View icon, String word) {
        if (!wordOn(onScreen(icon), word)) {
            throw new AssertionError("the word " + word + " is not shown on " + name(icon));
        }
        tap(icon);
    }

    /** The user holds a finger on the view (as {@link #tap}, for a long press). */
    public static void longTap(View view) {
        onScreen(view).performLongClick();
        ShadowLooper.idleMainLooper();
    }

    /** Fails unless the user can see and hit the view, once its scroll views and lists are scrolled to it. */
    public static View onScreen(View view) {
        if (view == null) {
            throw new AssertionError("no such view to tap");
        }
        ShadowLooper.idleMainLooper();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        String name = name(view);
        if (!view.isShown()) {
            throw new AssertionError(name + " is not shown");
        }
        Rect seen = new Rect();
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        View root = view.getRootView();
        Rect window = new Rect(0, 0, Math.min(root.getWidth(), metrics.widthPixels), Math.min(root.getHeight(), metrics.heightPixels));
        if (!view.getGlobalVisibleRect(seen) || !window.contains(seen)) {
            throw new AssertionError(name + " is outside its window " + window + ": " + seen);
        }
        int finger = Math.round(16 * metrics.density);
        if (seen.width() < finger || seen.height() < finger) {
            throw new AssertionError(name + " is too small to tap: " + seen.width() + "x" + seen.height() + " px");
        }
        return view;
    }

    private static String name(View view) {
        try {
            return view.getClass().getSimpleName() + " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return view.getClass().getSimpleName();
        }
    }

    /**
     * Lets the app run as the screen shows it: the clock moves a frame at a time and the window is drawn each frame
     * (which moves what animates on drawing, as a drawer sliding in), until the condition holds or the time passes.
     */
    public static boolean framesUntil(Activity activity, BooleanSupplier condition, long timeoutMs) {
        View decor = activity.getWindow().getDecorView();
        Canvas screen = new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888));
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            decor.draw(screen);
        }
        return true;
    }

    public static void agree() {
        tapConsent(R.id.mTvAgree);
    }

    /** First start up to the main screen that the guest login opens (the user closes the day's room card on it); returns it. */
    public static <T extends Activity> T coldStartToMain() throws Exception {
        openSplash();
        agree();
        T main = start(awaitStartedActivity(30_000));
        tap(dailyCard().findViewById(R.id.mIvClose));
        return main;
    }

    /** The day's first start: once up, the main screen opens the card of the day's room over itself; returns the card. */
    public static HnRoomRecommondDailyActivity dailyCard() throws Exception {
        Intent card = awaitStartedActivity(30_000);
        if (card == null || !HnRoomRecommondDailyActivity.class.getName().equals(card.getComponent().getClassName())) {
            throw new AssertionError("no room card over the main screen: " + card);
        }
        return start(card);
    }

    /**
     * Lets the app run (the clock moves in 100 ms steps) until it starts an activity, or the time passes.
     */
    public static Intent awaitStartedActivity(long timeoutMs) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + timeoutMs;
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

    /** Android starts the activity of the intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return activity;
    }

    /** The row of a list (in the view) that shows the text, as the user finds it on a sheet. */
    public static View item(View v, String text) {
        if (v instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) v).getChildCount(); i++) {
                if (text(((RecyclerView) v).getChildAt(i), text) != null) return ((RecyclerView) v).getChildAt(i);
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = item(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Whether the word is shown inside the view's area (the word of an icon that has none of its own): a finger on the
     * word lands on the view, as the word takes no tap itself.
     */
    public static boolean wordOn(View view, String word) {
        Rect area = new Rect();
        return view.getGlobalVisibleRect(area) && wordIn(view.getRootView(), view, word, area);
    }

    private static boolean wordIn(View v, View icon, String word, Rect area) {
        Rect seen = new Rect();
        if (v instanceof TextView && v.isShown() && (v == icon || !v.isClickable()) && word.contentEquals(((TextView) v).getText())
                && v.getGlobalVisibleRect(seen) && area.contains(seen)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (wordIn(((ViewGroup) v).getChildAt(i), icon, word, area)) return true;
        }
        return false;
    }

    /** The view (in the view) that shows the text. */
    public static View text(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = text(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
