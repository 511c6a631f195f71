/*
 * Drives the app through Robolectric against a local backend from a cold start, with StartHost
 * acting as the user and as Android starting each activity the app requests. Every test begins at
 * the splash, either directly or through coldStartToMain, so the guest login and the day's room
 * card come first. The tests then check the main pager's four tabs, check that the daily card's
 * enter button reaches a live room, and check that a second start shows the downloaded splash ad
 * and leads on to customer service and feedback. An activity is created only when the test passes
 * its recorded intent to StartHost.start, so each step awaits the intent from the step before it.
 */
package com.bellenor.live.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.HnSplashActivity;
import com.bellenor.live.R;
import com.bellenor.live.newcore.ui.NewLiveRoomActivity;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.room.activity.HnRoomRecommondDailyActivity;
import com.bellenor.live.downservice.HnAdverIntentService;
import com.bellenor.live.ui.customerservice.CustomerServiceMviActivity;
import com.bellenor.live.ui.user.activity.HnFeedbackActivity;
import com.bellenor.live.ui.userhome.SocialHost;
import com.bellenor.live.ui.web.HnWebServiceActivity;
import com.hn.library.utils.SharedPrefs;
import com.bellenor.live.ui.main.HnHomeUnifiedFragment;
import com.bellenor.live.ui.main.HnMainDiscoverFragment;
import com.bellenor.live.ui.main.HnMainMessageFragment;
import com.bellenor.live.ui.main.HnMainMineFragment;

import local.backend.LocalBackendRule;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentPagerAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** The main screen reached by the guest cold start holds its four tabs, and the tab bar switches between them. */
@RunWith(NewProcessRunner.class)
public class MainScreenTest {

    /**
     * The rule supplies the local backend, and its baseUrl is the prefix the customer-service page
     * check in the third test expects.
     */
    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void mainScreenHasFourTabsAndTabBarSwitchesPages() throws Exception {
        // coldStartToMain opens the splash, taps agree on the consent dialog, starts the next
        // activity and closes the day's room card on it, so the returned activity is the main
        // screen with nothing over it.
        HnMainActivity activity = StartHost.coldStartToMain();

        // The order of positions 0 to 3 asserted here is what the tab-tap checks below refer to
        // when they read getCurrentItem.
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) activity.mViewPager.getAdapter();
        assertEquals(4, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof HnHomeUnifiedFragment);
        assertTrue(adapter.getItem(1) instanceof HnMainDiscoverFragment);
        assertTrue(adapter.getItem(2) instanceof HnMainMessageFragment);
        assertTrue(adapter.getItem(3) instanceof HnMainMineFragment);
        // Position 0, the home fragment, is selected before any tap.
        assertEquals(0, activity.mViewPager.getCurrentItem());

        // StartHost.tap fails if the tab is hidden, outside its window or under 16 dp on a side.
        // Otherwise it clicks and drains the main looper, so the pager has already switched when
        // the assertion runs.
        StartHost.tap(activity.mTabMsg);
        assertEquals(2, activity.mViewPager.getCurrentItem());
        StartHost.tap(activity.mTabMine);
        assertEquals(3, activity.mViewPager.getCurrentItem());
        // The party tab selects position 1, where the discover fragment sits. Because the taps run
        // out of order, each tab is shown to set its own page.
        StartHost.tap(activity.mTabParty);
        assertEquals(1, activity.mViewPager.getCurrentItem());
    }

    @Test
    public void daysFirstStartShowsTheDailyRoomWhoseButtonEntersIt() throws Exception {
        // The splash and consent are done by hand instead of through coldStartToMain, because that
        // helper closes the daily card this test needs open.
        StartHost.openSplash();
        StartHost.agree();
        // The first started activity, awaited for up to 30 s, is the main screen. dailyCard then
        // waits for the card intent it issues over itself and starts it.
        StartHost.start(StartHost.awaitStartedActivity(30_000));
        HnRoomRecommondDailyActivity card = StartHost.dailyCard();
        RecyclerView rooms = card.findViewById(R.id.rvRecommondRoom);
        // The card's room list fills after the backend answers, so the test idles for up to 10 s
        // until a row is bound before reading its name.
        assertTrue("no room on the card", SocialHost.idleUntil(() -> rooms.getChildCount() > 0, 10_000));
        assertEquals("Aria's Night Songs", ((TextView) rooms.getChildAt(0).findViewById(R.id.mTvRoomName)).getText().toString());

        // The enter button goes through HnRoomEnterActivity first, and only the intent that
        // activity issues opens the live room.
        StartHost.tap(card.findViewById(R.id.mTvEnterRoom));
        Intent enter = StartHost.awaitStartedActivity(5_000);
        assertEquals(HnRoomEnterActivity.class.getName(), enter.getComponent().getClassName());
        // Starting the enter activity is what makes it issue the next intent. Without this step,
        // awaitStartedActivity would return null after 10 s and the test would fail at
        // getComponent.
        StartHost.start(enter);
        Intent room = StartHost.awaitStartedActivity(10_000);
        assertEquals(NewLiveRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("20001", room.getStringExtra("room_id"));
    }

    @Test
    public void nextStartShowsTheSplashAdAndCustomerServiceLeadsToFeedback() throws Exception {
        HnMainActivity first = StartHost.coldStartToMain();
        // the splash asked for the ad and handed its picture to the download service: Android starts it
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedService takes the first recorded service start. Robolectric records that
        // start but does not run the service, so the test must run it itself.
        Intent download = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(HnAdverIntentService.class.getName(), download.getComponent().getClassName());
        // create followed by startCommand(0, 1) runs the service with no flags and start id 1. The
        // test then polls for up to 10 s until the path stored under advertisingPath names an
        // existing file.
        Robolectric.buildService(HnAdverIntentService.class, download).create().startCommand(0, 1);
        assertTrue("ad not downloaded", SocialHost.idleUntil(() -> new File(SharedPrefs.getString("advertisingPath", "")).isFile(), 10_000));
        first.finish();

        // the next start shows the ad with its countdown, then the skip button goes on to the main screen
        HnSplashActivity splash = StartHost.openSplash();
        TextView countDown = splash.findViewById(R.id.mTvCountDown);
        // The countdown shows 3 when the ad first appears. Idling the main looper for one second
        // takes it to 2, so the timer runs on the looper's clock.
        assertEquals("3", countDown.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("2", countDown.getText().toString());
        // Skip ends the countdown early. The intent it leads to is the main screen, which is
        // started so that its own prompts can appear.
        StartHost.tap(splash.findViewById(R.id.mLlSkip));
        HnMainActivity main = StartHost.start(StartHost.awaitStartedActivity(30_000));
        // the day's second start asks about teenager mode once: titled 青少年模式, put off with 我知道了
        assertTrue("no teenager prompt", SocialHost.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("teenagersModel") != null, 5_000));
        // The prompt is a DialogFragment with its own window, so its texts are searched from that
        // window's decor view and not from the activity's.
        View prompt = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("teenagersModel")).getDialog().getWindow().getDecorView();
        assertTrue(StartHost.text(prompt, "青少年模式").isShown());
        StartHost.tap(StartHost.text(prompt, "我知道了"));

        // Mine, customer service, its contact button: the page the backend serves, whose title bar leads to feedback
        StartHost.tap(main.mTabMine);
        // customerServiceLayout is on the Mine page. tap requires a shown view, so it only
        // succeeds after the Mine tab tap above.
        StartHost.tap(main.findViewById(R.id.customerServiceLayout));
        CustomerServiceMviActivity service = StartHost.start(StartHost.awaitStartedActivity(2_000));
        RecyclerView chat = service.findViewById(R.id.rvChat);
        // The contact button belongs to the chat's welcome row, which appears only after loading.
        // The test waits up to 5 s for the button to exist in the list.
        assertTrue("no welcome", SocialHost.idleUntil(() -> chat.findViewById(R.id.btnContactService) != null, 5_000));
        StartHost.tap(chat.findViewById(R.id.btnContactService));
        HnWebServiceActivity web = StartHost.start(StartHost.awaitStartedActivity(2_000));
        // The web view's last loaded URL must be the backend's customer-service page. The page is
        // then fetched directly with OkHttp to confirm that the backend serves that content, and
        // try-with-resources closes the response.
        String page = Shadows.shadowOf(HnWebServiceActivity.getWebView(web)).getLastLoadedUrl();
        assertEquals(backend.baseUrl() + "/files/customer-service.html", page);
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(page).build()).execute()) {
            assertTrue(served.body().string().contains("Customer service"));
        }
        // The title bar's subtitle opens feedback. Only the class name of the requested intent is
        // checked, and the feedback activity is never created.
        StartHost.tap(web.mTvSubtitle);
        assertEquals(HnFeedbackActivity.class.getName(), StartHost.awaitStartedActivity(2_000).getComponent().getClassName());
    }
}
