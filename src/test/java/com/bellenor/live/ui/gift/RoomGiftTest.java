package com.bellenor.live.ui.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.newcore.ui.NewLiveRoomActivity;
import com.bellenor.live.room.RoomHost;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.gift.fragment.HnGiftPagerFragment;
import com.bellenor.live.ui.userhome.SocialHost;
import com.hn.library.control.HnUserControl;
import com.hn.library.tab.SlidingTabLayout;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;

/** The room's gift button opens the gift panel with the backend's gifts; sending one to the host costs its coins and shows the sender its gift line. */
@RunWith(NewProcessRunner.class)
public class RoomGiftTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void giftFromThePanelReachesTheHostAndCostsCoins() throws Exception {
        HnMainActivity main = StartHost.coldStartToMain();
        NewLiveRoomActivity room = RoomHost.enterFromHome(main, "20001");

        StartHost.tap(room.findViewById(R.id.bottomControlBar).findViewById(R.id.ivGift));
        assertTrue("gifts not listed", SocialHost.idleUntil(() -> pager(room) != null && pager(room).mRecycler.getAdapter() != null
                && pager(room).mRecycler.getAdapter().getItemCount() == 4 && pager(room).mRecycler.getChildCount() > 1, 10_000));
        HnGiftPagerFragment gifts = pager(room);
        SlidingTabLayout tabs = room.findViewById(R.id.mSlidTab); // the selected "Gifts" reads on its row
        assertTrue(ColorUtils.calculateContrast(tabs.getTitleView(tabs.getCurrentTab()).getCurrentTextColor(),
                ((ColorDrawable) room.findViewById(R.id.mLlGiftTabRow).getBackground()).getColor()) >= 4.5);
        StartHost.tap(gifts.mRecycler.getChildAt(1));
        StartHost.tapWord(room.findViewById(R.id.mIvSelectNum), "数量"); // ten of them, from the count list
        assertTrue("no count list", SocialHost.idleUntil(() -> countList() != null && StartHost.item(countList(), "10") != null, 5_000));
        StartHost.tap(StartHost.item(countList(), "10"));
        StartHost.tap(room.findViewById(R.id.mTvSend));

        assertTrue("gift not sent", SocialHost.idleUntil(() -> "900".equals(HnUserControl.getInstance().getUserCoin()), 10_000));
        // the sender sees its own gift line in the public chat: the host's Heart, from the sender
        String line = "Aria的Heart来自" + HnUserControl.getInstance().getUserNickname();
        assertTrue("no gift line " + line, SocialHost.idleUntil(() -> StartHost.item(RoomHost.publicChat(room), line) != null, 5_000));
        StartHost.tap(room.findViewById(R.id.bottomControlBar).findViewById(R.id.ivGift)); // the panel opened again shows the balance
        assertTrue(SocialHost.idleUntil(() -> room.findViewById(R.id.mTvCoin) != null
                && "900".contentEquals(((TextView) room.findViewById(R.id.mTvCoin)).getText()), 10_000));
    }

    /** The list of counts that pops up over the gift panel. */
    private static android.view.View countList() {
        android.widget.PopupWindow shown = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return shown == null ? null : shown.getContentView();
    }

    private static HnGiftPagerFragment pager(NewLiveRoomActivity room) {
        return (HnGiftPagerFragment) room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnGiftPagerFragment && f.getView() != null).findFirst().orElse(null);
    }
}
