/*
 * Room ranking screen whose tabs depend on the "roomId" intent extra. Room "0" gets two tabs with
 * total-list titles; any other value gets charm, contribute, love and guard tabs. Tabs and
 * fragments are appended in the same order and handed together to BaseTabPagerAdapter, and the
 * screen opens on the "pos" extra. onResume and onPause report entering and leaving the page with
 * a timestamp suffix held in random, so each leave report reuses the suffix of the enter report
 * before it.
 */
package com.bellenor.live.ui.userrank.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseFragment;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.ViewUtils;
import com.seldarel.bean.HnTabCateBean;
import com.bellenor.live.R;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.userrank.all.HnRoomRankFragment;
import com.bellenor.live.ui.userrank.all.HnRoomRankGuardFragment;
import com.bellenor.live.ui.userrank.all.HnRoomRankLoveFragment;

import java.util.ArrayList;
import java.util.List;

import com.hn.library.tab.listener.OnTabSelectListener;
import ui.tabs.BaseTabPagerAdapter;

public class HnRoomRankActivity extends BaseActivity {
    /**
     * 遮罩
     */
    @BindView(R.id.mViewTop)
    public View mViewTop;

    @BindView(com.dudubj.gmy.R.id.mSlidTitleTab)
    public SlidingTabLayout mSlidTitleTab;
    @BindView(com.dudubj.gmy.R.id.mViewPager)
    public ViewPager mViewPager;
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<HnTabCateBean> tabCates = new ArrayList<>();

    
    @BindView(R.id.mIvBg)
    public ImageView mIvBg;
    private String roomId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_room_rank;
    }

    @Override
    public void onCreateNew(Bundle bundle) {
        setShowTitleBar(false);
        addRelateStatusBar(mViewTop);
        setImmersionStatue();

        // A missing extra leaves roomId null. "0".equals(null) is false, so that case takes the
        // four-tab path below.
        roomId = getIntent().getStringExtra("roomId");

        // Room "0" uses a literal total-list title, while other rooms read the string resource.
        HnTabCateBean rank_unlock = new HnTabCateBean(roomId,  "0".equals(roomId) ? "总魅力榜" : ViewUtils.getStringById(R.string.charm_rank));//魅力榜
        tabCates.add(rank_unlock);
        HnTabCateBean rank_lock = new HnTabCateBean(roomId,  "0".equals(roomId) ? "总贡献榜" : ViewUtils.getStringById(R.string.contribute_rank));//贡献榜
        tabCates.add(rank_lock);

        fragments.add(HnRoomRankFragment.newInstance(roomId));
        fragments.add(HnRoomRankFragment.newInstance(roomId));

        // For example, roomId "123" ends with four tabs and four fragments, while "0" keeps only
        // the first two.
        if(!"0".equals(roomId)) {
            HnTabCateBean contribute = new HnTabCateBean(roomId,  "真爱榜");//真爱榜
            tabCates.add(contribute);

            HnTabCateBean rankFans = new HnTabCateBean(roomId,  "守护榜");//守护榜
            tabCates.add(rankFans);

            fragments.add(HnRoomRankLoveFragment.newInstance(roomId));
            fragments.add(HnRoomRankGuardFragment.newInstance(roomId));

        }

        // The limit matches the page count, 2 or 4, so all pages stay created while the user
        // swipes.
        mViewPager.setOffscreenPageLimit(fragments.size());
        BaseTabPagerAdapter adapter = new BaseTabPagerAdapter(getSupportFragmentManager(), fragments, tabCates);
        mViewPager.setAdapter(adapter);
        mSlidTitleTab.setViewPager(mViewPager);
        // pos defaults to 0. Callers should keep it below the tab count: 2 for room "0" and 4
        // otherwise.
        int pos = getIntent().getIntExtra("pos",0);
        mSlidTitleTab.setCurrentTab(pos);
        mViewPager.setCurrentItem(pos);

        mSlidTitleTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // The leave report uses the suffix set in the latest onResume, which pairs it with that
        // visit's enter report.
        PageTrackReporter.INSTANCE.reportLeave(TrackEvents.Companion.getMessageRichList(),random);
        isFinishing();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new visit with a new suffix.
        random = PageTrackReporter.INSTANCE.getTimestampSuffix();
        PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getMessageRichList(),random);
    }

    @Override
    public void getInitData() {
    }

    @OnClick(R.id.mIvBack)
    public void onViewClicked() {
        finish();
    }

    /**
     * Opens the screen on the first tab.
     */
    public static void luncher(Activity activity, String roomId) {
        start(activity,roomId,0);
    }

    /**
     * @param pos 打开界面停在哪一个位置
     */
    public static void start(Activity activity, String roomId,int pos) {
        // onCreateNew reads both extras: roomId picks the tab set and pos picks the starting page.
        activity.startActivity(new Intent(activity, HnRoomRankActivity.class).putExtra("roomId", roomId).putExtra("pos",pos));
    }

}
