/*
 * Shows a bottom dialog of room topic categories as swipeable tabs. onCreateView builds the views
 * and the HnRoomTopicBiz, then initVp requests the categories. On success it makes one tab title
 * and one HnLiveRoomTopicListFragment per category and wires them into the ViewPager and
 * SlidingTabLayout; on failure it shows the message and closes. setCheckTitle restyles the tabs
 * whenever the page changes, so only the selected one is bold with a background.
 */
package com.bellenor.live.live.dialog;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.BaseFragment;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.DeviceUtils;
import com.seldarel.bean.HnTabCateBean;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomTopicBiz;
import com.bellenor.live.live.bean.topic.HnRoomTopicCategoryModel;
import com.bellenor.live.live.fragment.HnLiveRoomTopicListFragment;

import ui.tabs.BaseTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间话题列表
 */
public class HnLiveRoomTopicListDialog extends AppCompatDialogFragment {

    /**
     * Latest instance made by newInstance; nothing in this class clears it.
     */
    private static HnLiveRoomTopicListDialog dialog;
    private ViewPager mViewPager;
    private SlidingTabLayout mSlidTab;
    private HnLoadingLayout mLoadingLayout;
    private HnRoomTopicBiz mTopicBiz;

    private BaseActivity mActivity;
    private String mRoomId;
    /**
     * Parallel lists: index i holds the fragment and the tab title for the same category, and both
     * are rebuilt together on each successful load.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();

    private List<HnTabCateBean> mTitles = new ArrayList<>();


    /**
     * Bottom-anchored, full width and half the display height, e.g. 1000 px on a 2000 px tall
     * display; onResume later resets the height to 0.8, which is 1600 px on that display. When
     * getView() is still null, as during onCreateDialog before onCreateView, the dialog starts
     * without content and DialogFragment attaches the view from onCreateView afterwards.
     */
    private Dialog initDialog() {
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        if (getView() != null) {
            dialog.setContentView(getView());
        }
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.height = (int) (mActivity.getWindowManager().getDefaultDisplay().getHeight() * 0.5);
        window.setAttributes(layoutParams);
        return dialog;
    }

    /**
     * Only the room id goes into the arguments; onCreateView reads it back.
     */
    public static HnLiveRoomTopicListDialog newInstance(String roomId) {
        dialog = new HnLiveRoomTopicListDialog();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Needs mTopicBiz, so it only works after onCreateView has created it; it returns silently
     * when the fragment has no activity.
     */
    private void initVp() {
        if (mActivity == null || getActivity() == null || mTopicBiz == null) {
            return;
        }
        mTopicBiz.getRoomTopicCategory(new BaseViewCallback() {
            @Override
            public void requesting() {

            }

            @Override
            public void requestSuccess(String action, String message, Object data) {
                // The response may arrive after the dialog closed or the activity finished;
                // touching views or the child fragment manager is then skipped.
                if (mActivity == null || getActivity() == null || mActivity.isFinishing() || !isAdded()) {
                    return;
                }
                // The status changes before the empty check, so an empty or missing list still
                // ends with this status and no tabs.
                mLoadingLayout.setStatus(0);
                HnRoomTopicCategoryModel topicCategoryModel = (HnRoomTopicCategoryModel) data;
                if (topicCategoryModel == null || topicCategoryModel.getD() == null || topicCategoryModel.getD().getList() == null || topicCategoryModel.getD().getList().size() <= 0) {
                    return;
                }
                // Cleared so a reload rebuilds the tabs instead of appending to them.
                mTitles.clear();
                mFragments.clear();
                for (int i = 0; i < topicCategoryModel.getD().getList().size(); i++) {
                    // Each title keeps the room id and the category id next to the title text; the
                    // fragment itself gets no arguments.
                    mTitles.add(new HnTabCateBean(mRoomId, topicCategoryModel.getD().getList().get(i).getRoom_topic_category_title(), topicCategoryModel.getD().getList().get(i).getRoom_topic_category_id()));
                    mFragments.add(HnLiveRoomTopicListFragment.newInstance());
                }
                BaseTabPagerAdapter vpAdapter = new BaseTabPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
                // Keeps every page in memory, e.g. 5 categories keep all 5 fragments alive while
                // swiping.
                mViewPager.setOffscreenPageLimit(mFragments.size());
                mViewPager.setAdapter(vpAdapter);
                mSlidTab.setViewPager(mViewPager);
                mViewPager.setCurrentItem(0);
                // The page listener is added only after this, so the first tab is styled as
                // selected here.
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

            @Override
            public void requestFail(String action, int errCode, String message) {
                // On failure, if the dialog is still attached, shows the server message and closes
                // the dialog.
                if (mActivity == null || mActivity.isFinishing() || !isAdded()) {
                    return;
                }
                ToastUtils.show(message);
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a BaseActivity host; it is used for inflation, window sizing and dp conversion.
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return initDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            mRoomId = getArguments().getString("roomId");
        }
        // Created before any initVp call, which returns early without it.
        mTopicBiz = new HnRoomTopicBiz();
        View rootView = View.inflate(mActivity, R.layout.dialog_live_room_topic_list, null);
        mViewPager = (ViewPager) rootView.findViewById(com.dudubj.gmy.R.id.mViewPager);
        mSlidTab = (SlidingTabLayout) rootView.findViewById(com.dudubj.gmy.R.id.mSlidTab);
        mLoadingLayout = (HnLoadingLayout) rootView.findViewById(com.dudubj.gmy.R.id.loading);
        // Same status the reload listener sets before it retries the request.
        mLoadingLayout.setStatus(4);
        mLoadingLayout.setEmptyText("No content~~");
        // Reload restarts the whole category request; a success then rebuilds both lists and the
        // pager adapter.
        mLoadingLayout.setOnReloadListener(v -> {
            mLoadingLayout.setStatus(4);
            initVp();
        });
        initVp();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Replaces the half height set in initDialog with 80% of the display height, applied
            // each time the dialog resumes.
            getDialog().getWindow().setLayout(mActivity.getWindowManager().getDefaultDisplay().getWidth(), (int) (mActivity.getWindowManager().getDefaultDisplay().getHeight() * 0.8));
        }
    }

    /**
     * Marks position as selected and every other tab as unselected. Exceptions, such as layout
     * params that are not RelativeLayout ones, are caught and printed.
     */
    private void setCheckTitle(int position) {
        if (mActivity == null || mSlidTab == null) {
            return;
        }
        try {
            for (int i = 0; i < mTitles.size(); i++) {
                if (i == position) {
                    setTabTextStateTitle(position, true);
                } else {
                    setTabTextStateTitle(i, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置标题 tab 的边距、背景和字体样式
     */
    public void setTabTextStateTitle(int position, boolean isChecked) {
        if (mSlidTab == null) {
            return;
        }
        TextView textView = mSlidTab.getTitleView(position);
        if (textView != null) {
            // Expects the title view's params to be RelativeLayout ones; new wrap-content params
            // are made only when none exist.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            if (lp == null) {
                lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            }
            // Every tab gets a 16 dp right margin, selected or not.
            lp.rightMargin = DeviceUtils.dp2px(mActivity, 16);
            textView.setLayoutParams(lp);
            if (isChecked) {
                // Selected: 8 dp horizontal and 4 dp vertical padding inside the highlight
                // background, with bold text; unselected tabs lose the padding, the background and
                // the bold.
                textView.setPadding(DeviceUtils.dp2px(mActivity, 8), DeviceUtils.dp2px(mActivity, 4), DeviceUtils.dp2px(mActivity, 8), DeviceUtils.dp2px(mActivity, 4));
                textView.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_live_room_topic_tab_check));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textView.setPadding(DeviceUtils.dp2px(mActivity, 0), DeviceUtils.dp2px(mActivity, 0), DeviceUtils.dp2px(mActivity, 0), DeviceUtils.dp2px(mActivity, 0));
                textView.setBackground(null);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Removes any earlier add of this instance, then shows it with the caller's tag;
        // exceptions from the transaction are printed instead of thrown.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
