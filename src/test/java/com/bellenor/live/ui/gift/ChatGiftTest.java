/*
 * Opens a user's home page from the main screen, enters a private chat from it and sends one gift
 * through the chat's gift dialog. On the way it checks that the dialog lists four gifts and that
 * every tab title keeps at least a 4.5 contrast ratio against the sheet. The dialog and its
 * current gift page are looked up again on each poll, because both appear only after the gift
 * button's tap is handled.
 */
package com.bellenor.live.ui.gift;

import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;

import androidx.core.graphics.ColorUtils;

import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.chat.activity.HnChatActivity;
import com.bellenor.live.ui.gift.dialog.HnGiftDialog;
import com.bellenor.live.ui.gift.fragment.HnGiftPagerFragment;
import com.bellenor.live.ui.mine.MineHost;
import com.bellenor.live.ui.userhome.SocialHost;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.hn.library.control.HnUserControl;
import com.hn.library.tab.SlidingTabLayout;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.shadows.ShadowLooper;

/** The private chat's gift button opens the gift dialog with the backend's gifts; one sent to the peer costs its coins. */
@RunWith(NewProcessRunner.class)
public class ChatGiftTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void giftSentFromPrivateChatCostsCoins() throws Exception {
        // The home page's launch is only recorded here; it is started below, after a phone has
        // been bound.
        HnUserHomeActivity.launch(SocialHost.coldStartToMain(), "10001");
        MineHost.bindPhone(backend, "13800138000");
        HnUserHomeActivity home = StartHost.start(StartHost.awaitStartedActivity(5_000));
        // Chat is tapped only after the profile detail has loaded, which is polled for up to 10 s.
        assertTrue(SocialHost.idleUntil(() -> home.getDetail() != null, 10_000));
        StartHost.tap(home.findViewById(R.id.mTvChat));
        HnChatActivity chat = StartHost.start(StartHost.awaitStartedActivity(2_000));

        StartHost.tapWord(chat.findViewById(R.id.iv_gift), "礼物");
        // Besides four adapter items, more than one row must be laid out, because the second row
        // is tapped below.
        assertTrue("gifts not listed", SocialHost.idleUntil(() -> pager(dialog(chat)) != null
                && pager(dialog(chat)).mRecycler.getAdapter() != null
                && pager(dialog(chat)).mRecycler.getAdapter().getItemCount() == 4 && pager(dialog(chat)).mRecycler.getChildCount() > 1, 10_000));
        HnGiftPagerFragment gifts = pager(dialog(chat));
        SlidingTabLayout tabs = dialog(chat).mSlidTab; // each tab, the selected "Gifts" too, reads on the sheet before a tap
        assertTrue(StartHost.wordOn(tabs.getTitleView(tabs.getCurrentTab()), "Gifts"));
        int sheet = ((ColorDrawable) dialog(chat).getView().findViewById(R.id.mLlPer).getBackground()).getColor();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // 4.5:1 is the WCAG minimum contrast for normal-size text. The sheet colour is read
            // from mLlPer's background, which must be a plain ColorDrawable for the cast to hold.
            assertTrue(ColorUtils.calculateContrast(tabs.getTitleView(i).getCurrentTextColor(), sheet) >= 4.5);
        }
        ShadowLooper.idleMainLooper();
        StartHost.tap(gifts.mRecycler.getChildAt(1));
        StartHost.tap(dialog(chat).mTvSend);

        // The expected 990 is the balance the backend reports after this one gift is sent.
        assertTrue("gift not sent", SocialHost.idleUntil(() -> "990".equals(HnUserControl.getInstance().getUserCoin()), 10_000));
    }

    /**
     * Finds the gift dialog by its "gift" tag in the chat's fragment manager, and returns null
     * until the dialog has been added.
     */
    private static HnGiftDialog dialog(HnChatActivity chat) {
        return (HnGiftDialog) chat.getSupportFragmentManager().findFragmentByTag("gift");
    }

    /**
     * Picks the first gift page inside the dialog whose view exists. It returns null while the
     * dialog or such a page is missing, so the polls can call it repeatedly.
     */
    private static HnGiftPagerFragment pager(HnGiftDialog dialog) {
        return dialog == null ? null : (HnGiftPagerFragment) dialog.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnGiftPagerFragment && f.getView() != null).findFirst().orElse(null);
    }
}
