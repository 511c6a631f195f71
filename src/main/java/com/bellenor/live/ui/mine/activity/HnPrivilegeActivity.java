/*
 * Shows a privilege screen with a tab pager and a row of rich-rank avatars. The pager has one tab
 * titled "Noble Center", backed by an `HnMineKnighthoodActivity` instance that is used as a
 * `BaseFragment`. `onCreateNew` builds the pager, tabs and default avatars and creates the two biz
 * objects with this activity as their callback. `getInitData` starts the knighthood request and
 * the rank request. The callbacks branch on tag: "UserKnighthood" decides between the content and
 * error states and passes data to the first page, while "RichRankList" fills the avatar row. Page
 * changes restyle the tab titles through `setCheckTitle`.
 */
package com.bellenor.live.ui.mine.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.BaseFragment;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.ToastUtils;
import com.seldarel.bean.HnTabCateBean;
import com.seldarel.model.HnMyKnighthoodModel;
import com.seldarel.model.HnSuperRichRankModel;
import com.bellenor.live.biz.HnSuperRichBiz;
import com.bellenor.live.biz.HnUserBiz;
import com.bellenor.live.live.view.HnPileLiveView;
import com.bellenor.live.ui.level.activity.HnSuperRichRankActivity;
import com.bellenor.live.ui.user.activity.HnMineKnighthoodActivity;
import ui.tabs.BaseTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * @类名: HnPrivilegeActivity
 */

public class HnPrivilegeActivity extends BaseActivity implements BaseViewCallback {

    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.mSlidTab)
    public SlidingTabLayout mSlidTab;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(com.bellenor.live.R.id.mRecyclerRank)
    public HnPileLiveView mRecyclerRank;
    @BindView(com.bellenor.live.R.id.titleBar)
    public RelativeLayout titleBar;
    @BindView(com.bellenor.live.R.id.vStatusBar)
    public View vStatusBar;
    @BindView(R.id.mLoadLayout)
    public HnLoadingLayout mLoadLayout;

    /**
     * `fragments` and `tabs` are parallel lists. Index i of each forms page i of the pager
     * adapter, and `setCheckTitle` walks `tabs` to style each title.
     */
    private List<BaseFragment> fragments = new ArrayList<>();//fragment集合
    private List<HnTabCateBean> tabs = new ArrayList<>();//tab集合
    private HnSuperRichBiz superRichBiz;
    private HnUserBiz userBiz;

    /**
     * This static entry point lets the page-change listener reach the private `setCheckTitle`.
     */
    public static void selectTitle(HnPrivilegeActivity activity, int position) {
        activity.setCheckTitle(position);
    }

    /**
     * Only the page at index 0 receives the data, and only when it is an
     * `HnMineKnighthoodActivity`. In any other case the data is silently dropped.
     */
    private void passKnighthoodData(final HnMyKnighthoodModel.DBean selectDBean) {
        if (selectDBean == null || fragments.isEmpty()) {
            return;
        }
        BaseFragment fragment = fragments.get(0);
        if (!(fragment instanceof HnMineKnighthoodActivity)) {
            return;
        }
        ((HnMineKnighthoodActivity) fragment).setKnighthoodData(selectDBean);
    }

    /**
     * Pads the list to at least three entries with empty strings. For example, one avatar becomes
     * `[url, "", ""]`, and lists of three or more are left as they are. The padding mutates the
     * list passed in, so callers must pass a mutable list.
     */
    private void showRankAvatars(List<String> userAvatars) {
        int size = userAvatars.size();
        if (size == 0) {
            userAvatars.add("");
            userAvatars.add("");
            userAvatars.add("");
        } else if (size == 1) {
            userAvatars.add("");
            userAvatars.add("");
        } else if (size == 2) {
            userAvatars.add("");
        }
        if (mRecyclerRank != null) {
            // Clearing first replaces any earlier avatars, such as the blank defaults set in
            // `onCreateNew`.
            mRecyclerRank.clearData();
            mRecyclerRank.setUrls(userAvatars);
            // The listener is set again on every call. Tapping the avatar row opens the rich-rank
            // screen.
            mRecyclerRank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HnSuperRichRankActivity.Companion.start(HnPrivilegeActivity.this);
                }
            });
        }
    }

    /**
     * Returns `Unit` to fit the Kotlin function type that `setOnDebouncedClickListener` expects,
     * so it can be passed as a method reference.
     */
    private Unit onBackClick(ImageView view) {
        finish();
        return null;
    }

    //点击选中tab标题
    private void setCheckTitle(int position) {
        // Marks `position` as selected and every other tab as unselected. For example, with two
        // tabs and position 1, tab 0 is unselected and tab 1 is selected. Exceptions thrown while
        // styling are ignored.
        if (mSlidTab == null) {
            return;
        }
        try {
            for (int i = 0; i < tabs.size(); i++) {
                if (i == position) {
                    setTabTextStateTitle(position, true,mSlidTab);
                } else {
                    setTabTextStateTitle(i, false,mSlidTab);
                }
            }
        } catch (Exception e) {

        }

    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_hn_privilege;
    }

    /**
     * 显示错误页面
     */
    public void showErrorState() {
        // Views of an activity that is closing are left untouched.
        if (isFinishing()) {
            return;
        }
        setLoadViewState(1, mLoadLayout);
    }

    /**
     * 显示正常页面
     */
    public void showContentState() {
        if (isFinishing()) {
            return;
        }
        setLoadViewState(0, mLoadLayout);
    }

    @Override
    public void getInitData() {
        // Each request starts only if its biz object exists. Both are created in `onCreateNew`, so
        // that must run first.
        if (userBiz != null) {
            //骑士团
            userBiz.loadKnighthood();
        }
        //富豪榜单
        if (superRichBiz != null) {
            superRichBiz.loadRankList("now", 3);
        }

    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // Makes the status bar immersive, then gives the placeholder view `vStatusBar` the status
        // bar's space, since the default title bar is hidden on the next line.
        setImmersionStatue();
        if (vStatusBar != null) {
            addLinearStatusBar(vStatusBar);
        }
        setShowTitleBar(false);
        // Shows the loading state before any request has run. `requesting` sets the same state
        // later.
        setLoadViewState(4,mLoadLayout);
        superRichBiz = new HnSuperRichBiz();
        superRichBiz.setListener(this);

        userBiz = new HnUserBiz(this);
        userBiz.setListener(this);

        if (ivBack != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(ivBack, 1000L, this::onBackClick);
        }

        //先装载内嵌的tab
        tabs.add(new HnTabCateBean("", "Noble Center"));
        fragments.add(new HnMineKnighthoodActivity());

        // This listener keeps the title styling in step with swipes between pages.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                selectTitle(HnPrivilegeActivity.this, i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        BaseTabPagerAdapter mAdapter = new BaseTabPagerAdapter(getSupportFragmentManager(), fragments, tabs);
        // Keeps every page alive off screen. The limit equals the page count, which is 1 here.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(mAdapter);
        //绑定mViewPager和mSlidTab
        mSlidTab.setViewPager(mViewPager);
        // Calling `setCurrentItem(0)` on a pager already at item 0 does not fire `onPageSelected`,
        // so the initial title styling is applied directly on the next step.
        mViewPager.setCurrentItem(0);
        //初始化标签
        setCheckTitle(0);
        //富豪榜默认头像
        showRankAvatars(new ArrayList<>());
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        if (isFinishing()) {
            return;
        }
        // A knighthood failure shows the error state and toasts any message. The early return
        // keeps the rank handling below from also running for this tag.
        if (userBiz != null && "UserKnighthood".equals(tag)) {
            showErrorState();
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.showToast(msg);
            }
            return;
        }
        // Any other tag only shows a non-empty message, and only when `superRichBiz` exists. The
        // page's loading state is not changed.
        if (superRichBiz == null) {
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showMessage(msg);
        }
    }

    @Override
    public void requestSuccess(String tag, String msg, Object o) {
        if (isFinishing()) {
            return;
        }
        if (userBiz != null && "UserKnighthood".equals(tag)) {
            HnMyKnighthoodModel selectDbean = (HnMyKnighthoodModel) o;
            // The content state is shown only when the list is non-empty. A successful request
            // with an empty list shows the error state too.
            if (selectDbean != null && selectDbean.getD() != null && selectDbean.getD().getList() != null && !selectDbean.getD().getList().isEmpty()) {
                //传递骑士团数据
                passKnighthoodData(selectDbean.getD());
                showContentState();
            } else {
                showErrorState();
            }
            return;
        }
        if (superRichBiz == null) {
            return;
        }
        if ("RichRankList".equals(tag)) {
            HnSuperRichRankModel basemodel = (HnSuperRichRankModel) o;
            if (basemodel != null && basemodel.getD() != null && basemodel.getD().getList() != null) {
                List<String> userAvatars = new ArrayList<>();
                // Null entries are skipped. The avatars of the rest are added in order, and
                // `showRankAvatars` then pads the list to three entries.
                for (HnSuperRichRankModel.DBean.ListBean listBean : basemodel.getD().getList()) {
                    if (listBean != null) {
                        userAvatars.add(listBean.getUser_avatar());
                    }
                }
                showRankAvatars(userAvatars);
            }
            return;
        }

    }

    @Override
    public void requesting() {
        // Goes back to the same loading state set in `onCreateNew` whenever a biz object reports
        // that a request has started.
        setLoadViewState(4,mLoadLayout);
    }

    @Override
    public void setTabTextStateTitle(int position, boolean isSelect, SlidingTabLayout tabLayout) {
        if (tabLayout == null){
            return;
        }
        TextView msgView = tabLayout.getTitleView(position);
        if (msgView != null) {
            msgView.setTextColor(ContextCompat.getColor(this, isSelect ? com.bellenor.live.R.color.comm_text_color_white : com.bellenor.live.R.color.comm_text_color_white_t50));
            msgView.setTextSize(16);
            msgView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }
}
