/*
 * Shows a bottom dialog that fills the screen below a spacer one fifth of the screen high, with
 * two tabs in a ViewPager. newInstance stores roomId, canLookUserHome and position as arguments,
 * and onCreateView reads them back before building the views. A position of 0 opens the first tab
 * and any other value opens the second. Page selection calls setTabTextSizeAndFont, which restyles
 * every tab title and the indicator. onStart sizes the window, because the dialog window exists
 * only by then.
 */
package com.bellenor.live.room.dialog.msg;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.tab.SlidingTabLayout;
import com.calnotix.chatui.util.ChatManager;
import com.seldarel.bean.HnTabCateBean;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnHomeBiz;
import com.bellenor.live.biz.HnMostRichBiz;
import com.bellenor.live.ui.chat.fragment.HnHotChatFragment;
import com.bellenor.live.ui.chat.fragment.HnRichFragment;

import ui.tabs.BaseTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 公屏聊天
 */
public class HnRoomMsgPublicChatDialog extends AppCompatDialogFragment implements BaseViewCallback {

    /**
     * Cast in onCreate, so the hosting activity must be a BaseActivity. It provides colours,
     * screen size and the context used for inflating.
     */
    private BaseActivity mActivity;
    private String mRoomId;
    /**
     * Defaults to true, which is also the fallback when the argument is missing.
     */
    private boolean canLookUserHome = true;
    private View viewTop;
    private HnHomeBiz mHomeBiz;
    private HnMostRichBiz mBiz;
    /**
     * Starting tab index: 0 selects the first tab and any other value selects the second.
     */
    private int position = 0;

    private SlidingTabLayout mSlidTab;

    private List<BaseFragment> mFragments = new ArrayList<>();
    private List<HnTabCateBean> mTitles = new ArrayList<>();
    private HnHotChatFragment hnHotChatFragment;

    /**
     * The argument keys written here must match the keys read in onCreateView.
     */
    public static HnRoomMsgPublicChatDialog newInstance(String roomId, boolean canLookUserHome, int position) {
        HnRoomMsgPublicChatDialog fragment = new HnRoomMsgPublicChatDialog();
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putBoolean("canLookUserHome", canLookUserHome);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
        // The style must be set in onCreate, before the dialog is built, for the no-title bottom
        // style to take effect.
        setStyle(STYLE_NO_TITLE, R.style.PXBottomDialog);
        ChatManager.getInstance().init("image", "image", mActivity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog is already available here, because the dialog is created before onCreateView
        // runs.
        getDialog().setCanceledOnTouchOutside(true);
        // Expects the arguments bundle set by newInstance.
        mRoomId = getArguments().getString("roomId");
        canLookUserHome = getArguments().getBoolean("canLookUserHome", true);
        position = getArguments().getInt("position");
        mHomeBiz = new HnHomeBiz(mActivity);
        mHomeBiz.setListener(this);
        mBiz = new HnMostRichBiz();

        View mView = View.inflate(mActivity, R.layout.dialog_room_msg_public_chat, null);
        viewTop = mView.findViewById(R.id.viewTop);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewTop.getLayoutParams();
        // Sets the spacer to 20% of the display height; for example, a 2000 px screen gives a 400
        // px spacer.
        params.height = (int) (mActivity.getWindowManager().getDefaultDisplay().getHeight() * 0.2);
        viewTop.setLayoutParams(params);


        // Back taps are debounced for 1000 ms, and dismissAllowingStateLoss avoids an exception
        // after the state has been saved.
        AndroidViewExtKt.setOnDebouncedClickListener(mView.findViewById(com.dudubj.gmy.R.id.ivBack), 1000L, new Function1<View,Unit>() {
            @Override
            public Unit invoke(View view) {
               dismissAllowingStateLoss();
                return null;
            }
        });
        initData();
        initFragments(mView);
        return mView;
    }

    private void initFragments(View mView) {
        ViewPager mViewPager = (ViewPager) mView.findViewById(com.dudubj.gmy.R.id.mViewPager);
        mSlidTab = (SlidingTabLayout) mView.findViewById(com.dudubj.gmy.R.id.mSlidTab);
        // Both lists are cleared first, so a rebuilt view does not add the tabs twice; mTitles and
        // mFragments must stay in the same order.
        mTitles.clear();
        mFragments.clear();
        HnTabCateBean allBean = new HnTabCateBean("home", "热聊大厅", "-1");
        mTitles.add(allBean);

        hnHotChatFragment = new HnHotChatFragment();
        mFragments.add(hnHotChatFragment);

        HnTabCateBean richBean = new HnTabCateBean("home", "礼物头条", "-1");
        mTitles.add(richBean);

        mFragments.add(new HnRichFragment());

        BaseTabPagerAdapter adapter = new BaseTabPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        // The limit equals the tab count of 2, so both child fragments stay alive while the user
        // swipes.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(adapter);
        mSlidTab.setViewPager(mViewPager);
        // Styles tab 0 as selected.
        setTabTextSizeAndFont(0);
        // For example, a position of 3 selects index 1.
        if (position == 0) {
            mViewPager.setCurrentItem(0);
        } else {
            mViewPager.setCurrentItem(1);
        }
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int _position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int _position) {
                // Restyles the titles each time a page becomes selected.
                setTabTextSizeAndFont(_position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The width is set to the full display and the height to MATCH_PARENT, anchored to the
        // bottom.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    private void initData() {
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String tag, int code, String message) {
        // Returns early if a callback arrives while mHomeBiz is not set.
        if (mHomeBiz == null) {
            return;
        }
        if ("PublicChatTop".equals(tag)) {
        }
    }

    @Override
    public void requestSuccess(String tag, String message, Object object) {

        // Returns early if a callback arrives while mHomeBiz is not set.
        if (mHomeBiz == null) {
            return;
        }
        if ("PublicChatTop".equals(tag)) {
        }
    }


    /**
     * Every title is set to 16 sp bold. The selected title and the indicator take main_color_theme
     * on tab 0 or room_text_color_reds on tab 1, and all other titles take
     * comm_text_color_black_hs.
     */
    public  synchronized void setTabTextSizeAndFont(int position) {
        // Returns at once if the tabs have not been built yet.
        if (mSlidTab == null) {
            return;
        }
        for (int i = 0; i < mSlidTab.getTabCount(); i++) {
            TextView tv_item_title = mSlidTab.getTitleView(i);
            // Titles that have no view are skipped, so the loop still styles the rest.
            if (tv_item_title == null) {
                continue;
            }
            tv_item_title.setTextSize(16);
            tv_item_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            if (position == i) {
                if (i == 0) {
                    tv_item_title.setTextColor(ContextCompat.getColor(mActivity, R.color.main_color_theme));
                    mSlidTab.setIndicatorColor(ContextCompat.getColor(mActivity, R.color.main_color_theme));
                } else if (i == 1) {
                    tv_item_title.setTextColor(ContextCompat.getColor(mActivity, R.color.room_text_color_reds));
                    mSlidTab.setIndicatorColor(ContextCompat.getColor(mActivity, R.color.room_text_color_reds));
                }
            } else {
                tv_item_title.setTextColor(ContextCompat.getColor(mActivity, R.color.comm_text_color_black_hs));
            }
        }
    }


    /**
     * The tag passed in is ignored and "msgPublicChat" is always used. Removing this fragment
     * first lets the same instance be shown again, and any error is printed rather than thrown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss();
            super.show(manager, "msgPublicChat");
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

}
