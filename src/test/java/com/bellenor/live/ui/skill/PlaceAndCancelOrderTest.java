/*
 * Drives one buyer through placing and cancelling skill orders on the Robolectric-run app, against
 * a local backend rule, and asserts both the screen text and the backend's state. The test taps
 * real views and runs the main looper through SkillHost.await and StartHost helpers, so each step
 * goes ahead only once the previous screen or dialog is up. Dialogs are found by their class's
 * simple name through dialogView, which polls find over the activity's fragment tree; ordersButton
 * reaches into the user page's skill tab; technicianCoins reads the signed-in user's coins
 * straight from the backend. The coin figures chain: 100 shown before the first order, 80 after
 * it, and still 80 once the unpaid second order is cancelled.
 */
package com.bellenor.live.ui.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.chat.activity.HnChatActivity;
import com.bellenor.live.ui.community.fragment.HnCommunityChildFragment;
import com.bellenor.live.ui.main.HnMainDiscoverFragment;
import com.bellenor.live.ui.mine.MineHost;
import com.bellenor.live.ui.skill.activity.HnSkillOrderDownDetailActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.userhome.fragment.HnUserHomeSkillFragment;
import com.hn.library.control.HnUserControl;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;

/**
 * Skill orders walked from the main screen: from a player's post to its page, an order paid at once from the balance the
 * order dialogs show; a second one beyond the balance waits unpaid, and its detail cancels it with one of the backend's reasons.
 */
@RunWith(NewProcessRunner.class)
public class PlaceAndCancelOrderTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void orderIsPaidFromTheBalanceAndOneBeyondItIsCancelledWithAReason() throws Exception {
        // The user reaches the main screen and is bound to a phone number on the backend before
        // any order is placed.
        HnMainActivity main = StartHost.coldStartToMain();
        MineHost.bindPhone(backend, "13800000031");

        // the community tab: Leo's post leads to his page, whose order button shows his skills
        StartHost.tap(main.mTabParty);
        HnMainDiscoverFragment discover = fragment(main.getSupportFragmentManager(), HnMainDiscoverFragment.class);
        // Takes the discover tab's first child fragment as the community list; any other first
        // child would fail this cast.
        RecyclerView posts = ((HnCommunityChildFragment) discover.getChildFragmentManager().getFragments().get(0)).mRecycler;
        // Waits until at least one post is laid out and the first post's name matches, so the tap
        // below hits the expected post.
        assertTrue("posts not listed", SkillHost.await(() -> posts.getChildCount() > 0
                && "Leo".contentEquals(((TextView) posts.getChildAt(0).findViewById(R.id.mTvName)).getText()), 10_000));
        // Tapping the post's image makes the app start the user page; start builds that activity
        // from the recorded intent.
        StartHost.tap(posts.getChildAt(0).findViewById(R.id.mIvImag));
        HnUserHomeActivity player = StartHost.start(StartHost.awaitStartedActivity(5_000));
        View order = player.findViewById(R.id.tvOrder);
        // The order button only counts once it is shown, because the page fills in from the
        // backend.
        assertTrue("player's page not loaded", SkillHost.await(order::isShown, 10_000));
        StartHost.tap(order);
        // The skill list counts as ready only when its order button is wholly on screen: the
        // visible rect is as wide as the button and ends inside the window. This keeps the test
        // from tapping a panel that is still sliding in.
        assertTrue("skills not shown", StartHost.framesUntil(player, () -> {
            android.graphics.Rect seen = new android.graphics.Rect();
            // ordersButton returns null while the skill tab's list is empty, hence the null check.
            View button = ordersButton(player);
            return button != null && button.getGlobalVisibleRect(seen) && seen.width() == button.getWidth()
                    && seen.right <= player.getWindow().getDecorView().getWidth();
        }, 10_000));
        StartHost.tap(ordersButton(player));

        // the order dialog with its price, the confirmation showing the balance it is paid from, then the order paid
        View sure = dialogView(player, "HnSkillSureOrderDialog", R.id.mTvSure);
        // An enabled sure button is the sign that the price has arrived.
        assertTrue("price not loaded", SkillHost.await(sure::isEnabled, 10_000));
        // its white 立即下单 on the theme colour
        assertEquals(player.getColor(R.color.main_color_theme), ((android.graphics.drawable.GradientDrawable) sure.getBackground()).getColor().getDefaultColor());
        StartHost.tap(sure);
        TextView balance = (TextView) dialogView(player, "HnSkillSureOrderAgainDialog", R.id.mTvResidue);
        // The balance reads 100 before paying and technicianCoins reads 80 after, so this
        // one-round order costs 20.
        assertEquals("当前余额：100", balance.getText().toString());
        assertTrue(StartHost.wordOn(dialogView(player, "HnSkillSureOrderAgainDialog", R.id.mIvClose), "关闭"));
        StartHost.tap(dialogView(player, "HnSkillSureOrderAgainDialog", R.id.mTvPay));
        TextView state = (TextView) dialogView(player, "HnSkillSureOrderStateDialog", R.id.mTvState);
        assertEquals("支付成功", state.getText().toString());
        // Read from the backend rather than from a view, so it shows that the payment was
        // recorded.
        assertEquals("80", technicianCoins());
        StartHost.tap(dialogView(player, "HnSkillSureOrderStateDialog", R.id.mIvIknow)); // on to the chat with the player, his skills on top
        HnChatActivity chat = StartHost.start(StartHost.awaitStartedActivity(2_000));
        // Exactly two skill rows are expected in the chat's skill strip.
        assertTrue("skills not shown", SkillHost.await(() -> chat.mRecyclerSkill.getChildCount() == 2, 10_000));
        StartHost.onScreen(StartHost.text(chat.mRecyclerSkill.getChildAt(0), "Ranked duo"));
        StartHost.onScreen(StartHost.text(chat.mRecyclerSkill.getChildAt(1), "Voice chat"));

        // the order dialog closed by its 关闭 and opened again; five rounds more than the balance: the order waits unpaid,
        // its detail cancels it with one of the backend's reasons
        StartHost.tap(ordersButton(player));
        // player is still the user page started earlier; the dialog reopened from its order button
        // is looked up again.
        View close = dialogView(player, "HnSkillSureOrderDialog", R.id.mIvClose);
        StartHost.tapWord(close, "关闭");
        // close was captured before dismissal; its isShown turns false once the dialog has gone.
        assertTrue("not closed", SkillHost.await(() -> !close.isShown(), 5_000));
        StartHost.tap(ordersButton(player));
        // Reopening gives a new dialog instance, so its sure button is looked up fresh rather than
        // reused.
        View sureAgain = dialogView(player, "HnSkillSureOrderDialog", R.id.mTvSure);
        assertTrue("price not loaded", SkillHost.await(sureAgain::isEnabled, 10_000));
        assertTrue(StartHost.wordOn(dialogView(player, "HnSkillSureOrderDialog", R.id.ivAdd), "+")
                && StartHost.wordOn(dialogView(player, "HnSkillSureOrderDialog", R.id.ivReduce), "−"));
        // Starting from a count of 1, five adds and one reduce leave 1 + 5 − 1 = 5, as asserted
        // below.
        for (int id : new int[]{R.id.ivAdd, R.id.ivAdd, R.id.ivAdd, R.id.ivAdd, R.id.ivAdd, R.id.ivReduce}) {
            StartHost.tap(dialogView(player, "HnSkillSureOrderDialog", id));
            // With a condition that is always false, await just runs the looper for the whole 150
            // ms; its result is ignored.
            SkillHost.await(() -> false, 150); // the count takes one tap in 100 ms
        }
        assertEquals("5", ((TextView) dialogView(player, "HnSkillSureOrderDialog", R.id.tvOrderNum)).getText().toString());
        StartHost.tap(sureAgain);
        StartHost.tap(dialogView(player, "HnSkillSureOrderAgainDialog", R.id.mTvPay));
        TextView need = (TextView) dialogView(player, "HnSkillSureOrderRechargeDialog", R.id.mTvNeedPrice);
        // Five rounds at 20 cost 100 against the 80 left, so 20 coins are missing.
        assertTrue(need.getText().toString(), need.getText().toString().contains("还需购买20"));
        // the rate of the recharge tiles: 100 coins for ¥10, so the 20 coins missing cost ¥2
        assertEquals("Coins : 人民币为 10 : 1", ((TextView) dialogView(player, "HnSkillSureOrderRechargeDialog", R.id.mTvProportion)).getText().toString());
        assertEquals("￥2", ((TextView) dialogView(player, "HnSkillSureOrderRechargeDialog", R.id.mTvPrice)).getText().toString());
        // Closing the recharge dialog without buying brings up the state dialog asking whether to
        // give up.
        StartHost.tapWord(dialogView(player, "HnSkillSureOrderRechargeDialog", R.id.mIvClose), "关闭");
        TextView leave = (TextView) dialogView(player, "HnSkillSureOrderStateDialog", R.id.mTvState);
        assertTrue("not asked", SkillHost.await(() -> "真的要取消么".contentEquals(leave.getText()), 5_000));
        // Confirming opens the order's detail, where the unpaid order shows 待付款.
        StartHost.tap(dialogView(player, "HnSkillSureOrderStateDialog", R.id.mIvSure));
        HnSkillOrderDownDetailActivity detail = StartHost.start(StartHost.awaitStartedActivity(5_000));
        assertTrue("detail not loaded", SkillHost.await(() -> "待付款".contentEquals(detail.mTvState.getText()), 10_000));
        StartHost.tap(detail.mTvCancel);
        RecyclerView reasons = (RecyclerView) dialogView(detail, "HnSkillOrderReasonDialog", R.id.mRecycler);
        // Three reasons are expected; index 1, the second, is checked and picked.
        assertTrue("reasons not listed", SkillHost.await(() -> reasons.getChildCount() == 3, 10_000));
        assertEquals("No show", ((TextView) reasons.getChildAt(1).findViewById(R.id.mTvReason)).getText().toString());
        StartHost.tap(reasons.getChildAt(1));
        assertTrue(StartHost.wordOn(dialogView(detail, "HnSkillOrderReasonDialog", R.id.mIvClose), "关闭"));
        StartHost.tap(dialogView(detail, "HnSkillOrderReasonDialog", R.id.mTvSure));
        // The cancel button goes away once the backend has taken the cancellation.
        assertTrue("not cancelled", SkillHost.await(() -> detail.mTvCancel.getVisibility() == View.GONE, 10_000));
        // Still 80: the second order was never paid, so no coins left the balance.
        assertEquals("80", technicianCoins());
    }

    /**
     * Posts the stored access token to the profile endpoint and returns user_technician_coin from
     * its d object. Checked exceptions become AssertionError so callers can use it inline in
     * assertEquals.
     */
    private String technicianCoins() {
        try {
            return backend.post("/user/profile/index", "access_token", HnUserControl.getInstance().loadUserInfo().getAccess_token())
                    .getAsJsonObject("d").get("user_technician_coin").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The order button of the player's first skill, on the page's skill tab. */
    private static View ordersButton(HnUserHomeActivity player) {
        // Walks the activity's top-level fragments; returns null until the skill tab's view exists
        // and its list has at least one row.
        for (Fragment f : player.getSupportFragmentManager().getFragments()) {
            if (f instanceof HnUserHomeSkillFragment && f.getView() != null && ((HnUserHomeSkillFragment) f).mRecycler.getChildCount() > 0) {
                return ((HnUserHomeSkillFragment) f).mRecycler.getChildAt(0).findViewById(R.id.mTvOrders);
            }
        }
        return null;
    }

    /** A view of the dialog (shown by the activity or one of its fragments), once it is shown. */
    private static View dialogView(androidx.fragment.app.FragmentActivity activity, String dialogClass, int id) throws InterruptedException {
        // The one-element array lets the lambda hand the found view out, since captured locals
        // must be effectively final.
        final View[] found = new View[1];
        // Polls for up to 10 s and fails with the dialog's class name if it never appears.
        assertTrue(dialogClass + " not shown", SkillHost.await(() -> (found[0] = find(activity.getSupportFragmentManager(), dialogClass, id)) != null, 10_000));
        return found[0];
    }

    /**
     * Depth-first over a fragment manager. A fragment whose simple class name matches and whose
     * dialog exists is searched for the id; failing that, its children are searched. The first
     * view found wins, and a matching name on a fragment that is not a DialogFragment would fail
     * the cast.
     */
    private static View find(FragmentManager manager, String dialogClass, int id) {
        for (Fragment f : manager.getFragments()) {
            if (f.getClass().getSimpleName().equals(dialogClass) && ((DialogFragment) f).getDialog() != null) {
                View v = ((DialogFragment) f).getDialog().findViewById(id);
                if (v != null) return v;
            }
            // getChildFragmentManager throws on a fragment not attached to a host, so the search
            // only descends into added fragments.
            View inner = f.isAdded() ? find(f.getChildFragmentManager(), dialogClass, id) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Returns the first fragment of the type among the manager's top-level ones, without searching
     * children, and fails the test if there is none.
     */
    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> cls) {
        for (Fragment f : manager.getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }
}
