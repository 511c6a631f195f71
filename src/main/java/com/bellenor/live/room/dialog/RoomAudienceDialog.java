/*
 * Bottom-sheet dialog that shows a room's audience in two pages, with the titles "普通用户" and "贵宾",
 * each filled by a user-list fragment. newInstance stores the room id, the room bean and the scene
 * in the arguments. onCreateView reads them, inflates the layout and calls initViewPager, which
 * builds one fragment per tab and links the tab bar and the pager in both directions. The scene
 * decides which fragment class fills each page. The window is set to full screen width and 70% of
 * screen height in onCreateDialog, and set to the same size again in onResume.
 */
package com.bellenor.live.room.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hn.library.base.BaseActivity;
import com.hn.library.tab.SegmentTabLayout;
import com.bellenor.live.R;
import com.bellenor.live.live.fragment.LiveRoomUserFragment;
import com.bellenor.live.room.fragment.HnRoomUserFragment;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;

import java.util.ArrayList;

import com.hn.library.tab.listener.OnTabSelectListener;

/**
 * des:观众弹框
 */

public class RoomAudienceDialog extends AppCompatDialogFragment {
    /**
     * createFragment uses LiveRoomUserFragment only for this value; any other scene, including
     * null, gets HnRoomUserFragment.
     */
    public static final String SCENE_LIVE = "live";  // 直播
    public static final String SCENE_PARTY = "party";  // 派对房间
    private BaseActivity mActivity;  // 上下文
    /**
     * Order must match the order of the createFragment calls in initViewPager; the length also
     * sets the pager's offscreen limit.
     */
    private final String[] mTitles = {"普通用户", "贵宾"};
    /**
     * 直播间id
     */
    private String mRoomId;
    private String mScene;  // 场景
    private TtEnterRoomMessageModel.DBean mRoomBean;
    private SegmentTabLayout mSlidTitleTab;
    private ViewPager mViewPager;

    /**
     * Reused across view rebuilds; initViewPager clears it first, so a recreated view does not
     * hold duplicate pages.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    // 创建Fragment
    private Fragment createFragment(String tabType) {
        // The same values go in under two sets of keys: "type" and "roomId" both get the room id,
        // "name" and "tabType" get the tab type, and "obj" and "bean" get the room bean.
        Bundle args = new Bundle();
        args.putString("type", mRoomId);
        args.putString("name", tabType);
        args.putParcelable("obj", mRoomBean);
        args.putString("roomId", mRoomId);
        args.putParcelable("bean", mRoomBean);
        args.putString("tabType", tabType);
        Fragment fragment;
        if (SCENE_LIVE.equals(mScene)) {
            fragment = new LiveRoomUserFragment();
        } else {
            fragment = new HnRoomUserFragment();
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Serves pages straight from the list it is given, so its page count follows whatever is in
     * mFragments.
     */
    public static class PagerAdapter extends FragmentStatePagerAdapter {
        private final ArrayList<Fragment> fragments;

        public PagerAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    private void initViewPager() {
        // 初始化列表
        mFragments.clear();
        mFragments.add(createFragment("normal"));
        mFragments.add(createFragment("vip"));
        // 绑定ViewPage和TabLayout
        mViewPager.setOffscreenPageLimit(mTitles.length);
        // The child fragment manager ties the page fragments to this dialog rather than to the
        // activity.
        mViewPager.setAdapter(new PagerAdapter(this.getChildFragmentManager(), mFragments));
        mSlidTitleTab.setTabData(mTitles);
        // 设置默认页
        mViewPager.setCurrentItem(0);
        mSlidTitleTab.setCurrentTab(0);

        // 设置选项点击切换
        mSlidTitleTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // 设置ViewPage滑动监听
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mSlidTitleTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 获取该Dialog实例并设置参数
     */
    public static RoomAudienceDialog newInstance(String roomId,
                                                 TtEnterRoomMessageModel.DBean bean,
                                                 String scene) {
        // Unlike the welcome dialog, a new instance is built on each call.
        RoomAudienceDialog roomUserListDialog = new RoomAudienceDialog();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putParcelable("roomBean", bean);
        bundle.putString("scene", scene);
        roomUserListDialog.setArguments(bundle);
        return roomUserListDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Fills mActivity in if onCreate left it null, as long as the host is a BaseActivity.
        if (mActivity == null && getActivity() instanceof BaseActivity) {
            mActivity = (BaseActivity) getActivity();
        }
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
            // For example, on a 1080×1920 display the sheet is 1080 px wide and 1344 px tall.
            lp.height = (int) (0.7f * mActivity.getWindowManager().getDefaultDisplay().getHeight());
            window.setAttributes(lp);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // 获取参数
        if (getArguments() != null) {
            mRoomId = getArguments().getString("roomId");
            mRoomBean = getArguments().getParcelable("roomBean");
            // If no scene was passed, the party scene is used, which selects HnRoomUserFragment.
            mScene = getArguments().getString("scene", SCENE_PARTY);
        }
        // 获取视图
        View view = View.inflate(mActivity, R.layout.dialog_room_audience, null);
        mSlidTitleTab = view.findViewById(com.dudubj.gmy.R.id.mSlidTitleTab);
        mViewPager = view.findViewById(com.dudubj.gmy.R.id.mViewPager);
        // 初始化ViewPage
        initViewPager();
        // 返回View
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the same full-width, 70%-height size on every resume, skipping it if the dialog,
        // its window or the activity is missing.
        if (getDialog() != null && getDialog().getWindow() != null && mActivity != null) {
            getDialog().getWindow().setLayout(mActivity.getWindowManager().getDefaultDisplay().getWidth(),
                    (int) (0.7f * mActivity.getWindowManager().getDefaultDisplay().getHeight()));
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier transaction for this instance before showing it; a failure is
            // printed instead of crashing the caller.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
