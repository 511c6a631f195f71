/*
 * Bottom dialog fragment that shows two ranking pages, this show and this week, in a ViewPager
 * kept in step with a segment tab bar. newInstance puts roomId and isHost in the arguments and
 * stores the new instance in a static field. onCreate captures the host activity and onCreateView
 * reads the arguments before building the pages. onCreateDialog makes a bottom-gravity Dialog, and
 * onResume sizes its window to full width and 70% of the display height. onDismiss clears the
 * static field only when it still points to this instance.
 */
package com.bellenor.live.live.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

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
import com.bellenor.live.live.fragment.HnLiveRoomRankFragment;

import java.util.ArrayList;

import com.hn.library.tab.listener.OnTabSelectListener;

/**
 * 直播间排行
 *
 */

public class HnLiveRoomRankDialog extends AppCompatDialogFragment {

    private LinearLayout mLlBg;


    /**
     * Index order must match mFragments: index 0 is "day" and index 1 is "week". The adapter
     * counts pages by the length of this array, so both must stay the same size.
     */
    private String[] mTitles = {"本场榜", "本周榜"};
    private ArrayList<Fragment> mFragments;
    private SegmentTabLayout mSlidTitleTab;     //标题
    private ViewPager mViewPager;
    private String roomId;
    private boolean isHost;

    private BaseActivity mActivity;
    /**
     * Holds the last instance made by newInstance until that instance is dismissed.
     */
    private static HnLiveRoomRankDialog dialog;


    /**
     * Dialog的大小
     */
    private Dialog initDialog() {
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        // DialogFragment normally creates the dialog before onCreateView, so getView() is usually
        // null here and the fragment attaches its view later.
        if (getView() != null) {
            dialog.setContentView(getView());
        }

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full display width and half its height. onResume later sets the height to 70%, so on a
        // 1920px-tall display this gives 960px at first and 1344px afterwards.
        lp.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        lp.height = (int) (mActivity.getWindowManager().getDefaultDisplay().getHeight() * 0.5);
        window.setAttributes(lp);
        return dialog;
    }

    private void initViewPager() {
        mFragments = new ArrayList<>();
        // roomId and isHost must already be read from the arguments, because each page is built
        // with them.
        mFragments.add(HnLiveRoomRankFragment.newInstance(roomId, "day", isHost));
        mFragments.add(HnLiveRoomRankFragment.newInstance(roomId, "week", isHost));
        // A limit of 2 keeps both pages created while the user switches between them.
        mViewPager.setOffscreenPageLimit(mTitles.length);
        mViewPager.setAdapter(new PagerAdapter(getChildFragmentManager()));
        mSlidTitleTab.setTabData(mTitles);      //设置标题
        mViewPager.setCurrentItem(0);
        mSlidTitleTab.setCurrentTab(0);
        // Together with the page change listener below, this keeps the tab and the pager in step
        // whichever one the user moves.
        mSlidTitleTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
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
     * 初始化
     */
    public static HnLiveRoomRankDialog newInstance(String roomId, boolean isHost) {
        dialog = new HnLiveRoomRankDialog();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putBoolean("isHost", isHost);
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be a BaseActivity, or this cast throws.
        mActivity = (BaseActivity) getActivity();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return initDialog();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The identity check stops an older instance from clearing a newer one created by a later
        // newInstance call.
        if (HnLiveRoomRankDialog.dialog == this) HnLiveRoomRankDialog.dialog = null;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read before initViewPager, which passes these values to each page fragment.
        if (getArguments() != null) {
            roomId = getArguments().getString("roomId");
            isHost = getArguments().getBoolean("isHost");
        }
        View v = View.inflate(mActivity, R.layout.dialog_live_room_rank, null);
        mLlBg = v.findViewById(R.id.mLlBg);
        mSlidTitleTab = v.findViewById(com.dudubj.gmy.R.id.mSlidTitleTab);
        mViewPager = v.findViewById(com.dudubj.gmy.R.id.mViewPager);

        initViewPager();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null && getDialog().getWindow() != null){
            // Runs on every resume, so the window ends at full width and 0.7 of the display height
            // whatever initDialog set.
            getDialog().getWindow().setLayout(mActivity.getWindowManager().getDefaultDisplay().getWidth(), (int) (mActivity.getWindowManager().getDefaultDisplay().getHeight() * 0.7));
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment from the manager before showing it again, so a repeated show
            // does not add it twice. Any exception is printed instead of being thrown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the fragments already built in mFragments; getCount and the titles both come from
     * mTitles.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
