/*
 * Builds the home party page: a ViewPager with one tab that hosts HnHomeLiveFragment, under a
 * header that shows a pinned top-message user's avatar and a popup tip. The top message comes
 * either from HnHomeBiz.fetchHome as "HomeData" or from EventBus TopMsgBean events, and both store
 * it in topMsg and call refreshTopMsg. The fragment registers with EventBus in initView and
 * unregisters in onDestroy. Header clicks open search, the party ranking, or the public chat.
 */
package com.bellenor.live.ui.home.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.ToastUtils;
import com.seldarel.bean.HnTabCateBean;
import com.seldarel.model.HnHomeModel;
import com.seldarel.model.HnPublicChatTopModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnHomeBiz;
import com.bellenor.live.ui.chat.activity.HnChatPublicAndRichActivity;
import com.bellenor.live.ui.search.activity.HnSearchActivity;
import com.bellenor.live.ui.userrank.activity.HnRankPartyActivity;
import ui.tabs.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public class HnHomeLivePartyFragment extends BaseFragment implements BaseViewCallback {

    @BindView(com.dudubj.gmy.R.id.mViewPager)
    public ViewPager mViewPager;

    @BindView(com.dudubj.gmy.R.id.mSlidTab)
    public SlidingTabLayout mSlidTab;

    @BindView(R.id.mIvHomeTopHead)
    public FrescoImageView mIvHomeTopHead;
    @BindView(R.id.mIvHomeTopHeadBg)
    public ImageView mIvHomeTopHeadBg;
    private HnHomeBiz biz;
    /**
     * Latest top message; it is replaced only by a non-null value, so an empty response keeps the
     * previous one.
     */
    private HnPublicChatTopModel.DBean.TopMsgBean topMsg;
    private List<HnTabCateBean> tabCates = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * The one tip popup on screen, if any; showTopMsgTip dismisses the old one before creating a
     * new one.
     */
    private com.hn.library.view.poptransformerstip.TipPopup tipPopup;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home_live_party;
    }

    @Override
    public void fetchData() {
        // biz is set in initView, so a fetch before that sends no request.
        if (biz == null) {
            return;
        }
        biz.fetchHome();
    }

    @Override
    public void initView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        // EventBus throws on a second register of the same subscriber, so a rerun of initView must
        // check first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The tabs are set up before biz exists, since setupTabs uses only views and local lists.
        setupTabs();
        biz = new HnHomeBiz(mActivity);
        biz.setListener(this);
    }

    private void setupTabs() {
        tabCates.clear();
        fragments.clear();
        // One tab with one page, HnHomeLiveFragment, so the offscreen limit below is 1.
        HnTabCateBean cateBean = new HnTabCateBean("", "倾听");
        tabCates.add(cateBean);

        fragments.add(new HnHomeLiveFragment());

        FragmentListPagerAdapter tabPagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments, tabCates);
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(tabPagerAdapter);
        mSlidTab.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        // The tab strip is set as well as the pager so the indicator starts on tab 0.
        mSlidTab.setCurrentTab(0);
        setCheckTitle(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setCheckTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Marks the tab at position as checked and all others as unchecked; exceptions from the tab
     * layout are swallowed.
     */
    private void setCheckTitle(int position) {
        if (mActivity == null || mSlidTab == null) {
            return;
        }
        try {
            for (int i = 0; i < tabCates.size(); i++) {
                if (i == position) {
                    setTabTextStyle(position, true, mSlidTab);
                } else {
                    setTabTextStyle(i, false, mSlidTab);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The ViewBinding class routes clicks on all three header views here, one branch per id.
     */
    @OnClick({R.id.mIvHomeTopHeadBg, R.id.mIvSearch, R.id.mIvTopList})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvSearch:
                HnSearchActivity.startSearchActivity(mActivity);
                break;
            case R.id.mIvTopList:
                HnRankPartyActivity.start(mActivity, true);
                break;
            case R.id.mIvHomeTopHeadBg:
                HnChatPublicAndRichActivity.start(mActivity, 0, "-1");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            dismissTopTip();
        }
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String requestName, String errorCode, Object resultModel) {
        if (mActivity == null || biz == null) {
            return;
        }
        if ("HomeData".equals(requestName)) {
            HnHomeModel homeModel = (HnHomeModel) resultModel;
            // Responses without top_msg leave topMsg and the header as they are.
            if (homeModel.getD() != null && homeModel.getD().getTop_msg() != null) {
                topMsg = homeModel.getD().getTop_msg();
                refreshTopMsg();
            }
        }
    }

    @Override
    public void requestFail(String requestName, int errorCode, String errorMsg) {
        if (mActivity == null || biz == null) {
            return;
        }
        // A failed home request hides the avatar and its tip; any other failed request shows
        // errorMsg as a toast.
        if ("HomeData".equals(requestName)) {
            mIvHomeTopHead.setVisibility(View.GONE);
            dismissTopTip();
        } else {
            ToastUtils.showToast(errorMsg);
        }
    }

    /**
     * Delivered on the main thread because refreshTopMsg changes views; null events are ignored.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void topMsgUpdata(HnPublicChatTopModel.DBean.TopMsgBean topMsgBean) {
        if (topMsgBean != null) {
            topMsg = topMsgBean;
            refreshTopMsg();
        }
    }

    public void setTabTextStyle(int position, boolean isChecked, SlidingTabLayout tabLayout) {
        if (tabLayout == null)
            return;

        TextView cachedView = tabLayout.getTitleView(position);
        if (cachedView != null) {
            // A checked tab is drawn at size 20 and bold, and other tabs at 16 and normal.
            cachedView.setTextSize(isChecked ? 20 : 16);
            cachedView.setTypeface(Typeface.defaultFromStyle(isChecked ? Typeface.BOLD : Typeface.NORMAL));
        }
    }

    /**
     * When the examine flag is on, both header views are hidden. An empty or "0" user id hides
     * only the avatar and leaves the background. Otherwise the avatar loads and is shown, and the
     * tip appears only while the page is visible.
     */
    public void refreshTopMsg() {
        if (HnAppConfigUtil.isExamineFlg()) {
            mIvHomeTopHeadBg.setVisibility(View.GONE);
            mIvHomeTopHead.setVisibility(View.GONE);
            dismissTopTip();
            return;
        }
        if (topMsg == null || TextUtils.isEmpty(topMsg.getUser_id()) || "0".equals(topMsg.getUser_id())) {
            mIvHomeTopHead.setVisibility(View.GONE);
            dismissTopTip();
            return;
        }

        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvHomeTopHead, topMsg.getUser_avatar());

        if (isVisibleToUser) {
            showTopMsgTip(mIvHomeTopHead, topMsg.getUser_nickname() + "：" + topMsg.getMsg_content());
        }
        mIvHomeTopHead.setVisibility(View.VISIBLE);
    }

    /**
     * The old tip is dismissed first, even when this call then returns early, so at most one tip
     * exists at a time.
     */
    public void showTopMsgTip(View anchorView, final String tipText) {
        dismissTopTip();
        if (getActivity() == null || anchorView == null) {
            return;
        }
        if (!isVisibleToUser) {
            return;
        }
        // The popup is inflated from pop_top_msg_user_in_home; an empty tipText leaves the
        // layout's own text in tvTopMsg.
        tipPopup = new com.hn.library.view.poptransformerstip.TipPopup(anchorView, R.layout.pop_top_msg_user_in_home) {
            @Override
            public void initView(View tip) {
                TextView tipTextView = tip.findViewById(R.id.tvTopMsg);
                if (tipTextView != null && !TextUtils.isEmpty(tipText)) {
                    tipTextView.setText(tipText);
                }
            }
        }.setBgColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.bg_home_top_msg_tip))
                .setShadowColor(Color.parseColor("#33000000"))
                .setArrowHeightDp(6)
                .setRadiusDp(4)
                .setTipGravity(144)
                .setTipOffsetXDp(0)
                .setTipOffsetYDp(0)
                .setArrowOffsetXDp(12)
                .setArrowOffsetYDp(0)
                .setArrowGravity(65)
                .setShadowSizeDp(0)
                .setBackgroundDimEnabled(false)
                .setDismissOnTouchOutside(true);
        // A non-focusable popup leaves key and touch focus with the page underneath.
        tipPopup.setFocusable(false);
        tipPopup.show();
    }

    private void dismissTopTip() {
        // The reference is cleared only after a dismiss that does not throw; exceptions are
        // swallowed so cleanup never breaks the caller.
        try {
            if (tipPopup != null) {
                tipPopup.dismissTip();
                tipPopup = null;
            }
        } catch (Exception ignored) {
        }
    }
}
