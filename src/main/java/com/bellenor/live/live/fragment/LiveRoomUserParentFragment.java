/*
 * Hosts a two-page pager of room user lists for one room, switched either by swiping or by tapping
 * two tab labels whose backgrounds mark the current page. newInstance stores the room id and room
 * bean as arguments, and initView reads them back, builds matching title and page lists, then
 * wires up the pager and the tab clicks. Page index 0 pairs with tvUserNormal and index 1 with
 * tvUserVip in the list order, the click handlers and checkTab. The host calls resetMarginTop and
 * setIdAdmin once the views and pages exist.
 */
package com.bellenor.live.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hn.library.base.BaseFragment;
import com.hn.library.ext.AndroidViewExtKt;
import com.seldarel.bean.HnTabCateBean;
import com.bellenor.live.room.fragment.HnRoomUserFragment;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;

import kotlin.jvm.functions.Function1;
import ui.tabs.ObjectTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class LiveRoomUserParentFragment extends BaseFragment {

    @BindView(com.bellenor.live.R.id.tvUserNormal)
    public TextView tvUserNormal;
    @BindView(com.bellenor.live.R.id.tvUserVip)
    public TextView tvUserVip;
    @BindView(com.dudubj.gmy.R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(com.bellenor.live.R.id.llTop)
    public LinearLayout llTop;

    private String mRoomId;
    private TtEnterRoomMessageModel.DBean mRoomBean;

    private List<BaseFragment> mFragments = new ArrayList<>();
    private List<HnTabCateBean> mTitles = new ArrayList<>();

    /**
     * The keys "roomId" and "bean" must match the ones initView reads, and the bean is stored as a
     * Parcelable.
     */
    public static LiveRoomUserParentFragment newInstance(String roomId, TtEnterRoomMessageModel.DBean bean) {
        Bundle bundle = new Bundle();
        LiveRoomUserParentFragment mFragments = new LiveRoomUserParentFragment();
        bundle.putString("roomId", roomId);
        bundle.putParcelable("bean", bean);
        mFragments.setArguments(bundle);
        return mFragments;
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.fragment_room_user_parent;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is used without a null check, so the fragment has to be created through
        // newInstance.
        mRoomId = getArguments().getString("roomId");
        mRoomBean = getArguments().getParcelable("bean");

        // Titles are added in the same order as the pages below, normal first, so the adapter
        // pairs title 0 with page 0 and title 1 with page 1.
        HnTabCateBean normal = new HnTabCateBean(mRoomId, "normal", mRoomId);
        normal.setObj(mRoomBean);
        mTitles.add(normal);

        HnTabCateBean vip = new HnTabCateBean(mRoomId, "vip", mRoomId);
        vip.setObj(mRoomBean);
        mTitles.add(vip);

        mFragments.add(LiveRoomUserFragment.newInstance(mRoomId, mRoomBean));
        mFragments.add(LiveRoomUserFragment.newInstance(mRoomId, mRoomBean));
        // The lists are filled before initVp because it sizes the offscreen limit from mFragments
        // and hands both lists to the adapter.
        initVp();
        initListener();
    }


    private void initListener() {
        if (tvUserNormal != null) {
            // Tapping a label only moves the pager; the page-change listener then repaints the
            // tabs, so this handler does not call checkTab itself, and it skips the move once
            // mViewPager has been cleared.
            AndroidViewExtKt.setOnDebouncedClickListener(tvUserNormal, 1000L, new Function1<TextView, Unit>() {
                @Override
                public Unit invoke(TextView textView) {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(0);
                    }
                    return null;
                }
            });
        }
        if (tvUserVip != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(tvUserVip, 1000L, new Function1<TextView, Unit>() {
                @Override
                public Unit invoke(TextView textView) {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(1);
                    }
                    return null;
                }
            });
        }
    }

    private void initVp() {
        if (mViewPager == null) {
            return;
        }
        // With two pages the limit is 2, so both pages stay created and neither is rebuilt when
        // the user switches back and forth.
        mViewPager.setOffscreenPageLimit(mFragments.size());

        mViewPager.setAdapter(new ObjectTabPagerAdapter(getChildFragmentManager(), mFragments, mTitles));
        mViewPager.setCurrentItem(0);
        // The listener is added after setCurrentItem(0), so that call cannot reach checkTab, and
        // the first tab is painted directly here.
        checkTab(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                checkTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Does nothing until both labels and the activity are available; any position other than 0
     * lights the vip label.
     */
    private void checkTab(int pos) {
        if (tvUserNormal == null || tvUserVip == null || mActivity == null) {
            return;
        }

        if (pos == 0) {
            tvUserNormal.setBackground(ContextCompat.getDrawable(mActivity, com.bellenor.live.R.drawable.icon_room_user_tab_select));
            tvUserVip.setBackground(ContextCompat.getDrawable(mActivity, com.bellenor.live.R.drawable.icon_room_user_tab_unselect));
        } else {
            tvUserNormal.setBackground(ContextCompat.getDrawable(mActivity, com.bellenor.live.R.drawable.icon_room_user_tab_unselect));
            tvUserVip.setBackground(ContextCompat.getDrawable(mActivity, com.bellenor.live.R.drawable.icon_room_user_tab_select));
        }

    }

    /**
     * The cast requires llTop to sit inside a RelativeLayout; the params are set back so the new
     * top margin takes effect on the next layout.
     */
    public void resetMarginTop(int margin) {
        if (llTop == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llTop.getLayoutParams();
        params.topMargin = margin;
        llTop.setLayoutParams(params);
    }

    /**
     * Passes the flag to both pages, returns early while the list is still empty before initView,
     * and prints any exception instead of letting it reach the caller.
     */
    public void setIdAdmin(boolean isAdmin) {
        try {
            if (mFragments.isEmpty()) {
                return;
            }

            ((HnRoomUserFragment) mFragments.get(0)).setIdAdmin(isAdmin);
            ((HnRoomUserFragment) mFragments.get(1)).setIdAdmin(isAdmin);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {

    }
}
