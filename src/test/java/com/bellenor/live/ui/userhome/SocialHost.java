package com.bellenor.live.ui.userhome;


import android.app.Activity;

import com.bellenor.live.start.StartHost;
import com.lzy.okgo.OkGo;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part in the social screen tests: the user agrees on the launcher screen, the app logs in
 * as a guest against the backend stand-in, and Android starts the activities the app asks for.
 */
public final class SocialHost {

    private SocialHost() {
    }

    /** First start up to the main screen; returns it. */
    public static Activity coldStartToMain() throws Exception {
        return StartHost.coldStartToMain();
    }

    /** The user taps the titled tab of a page's tab bar; the pager slides to its page. */
    public static void tapTab(Activity activity, int position) throws InterruptedException {
        tapTab(activity, activity.getWindow().getDecorView(), position);
    }

    /** As {@link #tapTab(Activity, int)}, for the tab bar and pager inside the given part of the screen. */
    public static void tapTab(Activity activity, android.view.View part, int position) throws InterruptedException {
        com.hn.library.tab.SlidingTabLayout tabs = part.findViewById(com.bellenor.live.R.id.mSlidTab);
        StartHost.tap(tabs.getTitleView(position));
        androidx.viewpager.widget.ViewPager pager = part.findViewById(com.bellenor.live.R.id.mViewPager);
        StartHost.framesUntil(activity, () -> pager.getCurrentItem() == position && pager.getScrollX() == position * pager.getWidth(), 2_000);
    }

    /** Lets the main looper run (network replies arrive on it) until the condition holds or the time passes. */
    public static boolean idleUntil(java.util.function.BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** Lets the app run until the requests it has sent are answered and the answers handled, or the time passes. */
    public static boolean idleUntilAnswered(long timeoutMs) throws InterruptedException {
        okhttp3.Dispatcher requests = OkGo.getInstance().getOkHttpClient().dispatcher();
        boolean answered = idleUntil(() -> requests.runningCallsCount() + requests.queuedCallsCount() == 0, timeoutMs);
        ShadowLooper.idleMainLooper();
        return answered;
    }
}
