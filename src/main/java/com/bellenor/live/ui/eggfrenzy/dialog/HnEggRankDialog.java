/*
 * Shows a bottom sheet with a day ranking page and a week ranking page, switched by a sliding tab
 * bar, above a marquee of recent gift wins. onCreateView binds the views, builds the two tabs and
 * their fragments, then asks HnEggBiz for the rank notice. The answer comes back through
 * requestSuccess or requestFail, which fill or hide the marquee. getInstance hands out one static
 * instance, which is cleared on dismissal so the next call builds a fresh dialog, and onStart
 * sizes the window each time the dialog becomes visible.
 */
package com.bellenor.live.ui.eggfrenzy.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.annotation.Nullable;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.ViewUtils;
import com.seldarel.bean.HnTabCateBean;
import com.seldarel.model.HnEggRankNotifyModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnEggBiz;
import com.bellenor.live.ui.eggfrenzy.fragment.HnEggRankFragment;
import com.bellenor.live.widget.marqueetext.HnMarqueeView;
import com.bellenor.live.widget.marqueetext.MarqueeMessage;

import java.util.ArrayList;
import java.util.List;

public class HnEggRankDialog extends AppCompatDialogFragment implements BaseViewCallback {
    private Unbinder unbinder;
    /**
     * Shared instance handed out by getInstance. Cleared when the dialog is dismissed.
     */
    private static HnEggRankDialog instance;
    /**
     * Set in onCreate from the host; the cast throws ClassCastException unless the host is a
     * BaseActivity. onCreateView uses it to build biz, and onStart uses it to read the display
     * width.
     */
    private BaseActivity activity;
    /**
     * Created fresh in every onCreateView with this dialog as callback; requestSuccess and
     * requestFail return early while it is still null.
     */
    private HnEggBiz biz;
    @BindView(com.dudubj.gmy.R.id.mSlidTab)
    public SlidingTabLayout mSlidTab;
    @BindView(com.dudubj.gmy.R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(R.id.mMarqueeView)
    public HnMarqueeView mMarqueeView;

    /**
     * Holds each tab's key and title; its size is the adapter's page count, so it must stay the
     * same length as rankFragments.
     */
    private List<HnTabCateBean> tabCates = new ArrayList<>();
    /**
     * Holds the pages in tab order, day at index 0 and week at index 1; getItem returns these same
     * objects instead of building new ones.
     */
    private List<HnEggRankFragment> rankFragments = new ArrayList<>();
    /**
     * A reused buffer that is cleared and refilled on every successful notice.
     */
    private List<MarqueeMessage> marqueeMessages = new ArrayList<>();//飞马灯

    /**
     * Closes even after the state has been saved, and clears the shared instance only if it still
     * points to this dialog, so a newer instance is not dropped.
     */
    private void dialogDismiss() {
        dismissAllowingStateLoss();
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Both lists are cleared first so that a second view creation does not double the tabs; the
     * day page is built with true and the week page with false.
     */
    private void initTabs() {
        tabCates.clear();
        tabCates.add(new HnTabCateBean("day", ViewUtils.getStringById(R.string.day_rank)));
        tabCates.add(new HnTabCateBean("week", ViewUtils.getStringById(R.string.week_rank)));

        rankFragments.clear();
        rankFragments.add(HnEggRankFragment.newInstance(true));
        rankFragments.add(HnEggRankFragment.newInstance(false));
        // Setting the limit to the page count (2) keeps both ranking pages alive while the user
        // swipes between them.
        mViewPager.setOffscreenPageLimit(rankFragments.size());
        mViewPager.setAdapter(new RankPagerAdapter(getChildFragmentManager()));
        // The adapter must be set before this call because the tab bar reads its titles from the
        // pager's adapter.
        mSlidTab.setViewPager(mViewPager);

        mViewPager.setCurrentItem(0);
        mSlidTab.setCurrentTab(0);
    }

    /**
     * Returns the held dialog until that dialog is dismissed, and otherwise creates one, so
     * repeated calls before a dismissal share one fragment.
     */
    public static HnEggRankDialog getInstance() {
        if (instance == null) instance = new HnEggRankDialog();
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the title bar and applies the bottom-sheet style before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialogTranslucent);
        activity = (BaseActivity) getActivity();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(true);
        biz = new HnEggBiz(activity);
        biz.setCallback(this);
        View v = inflater.inflate(R.layout.dialog_egg_rank, container);
        unbinder = ButterKnife.bind(this, v);
        initTabs();
        // Issued after initTabs and binding, so the marquee view is already bound when the
        // callback arrives.
        biz.loadRankNotify();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the null check only covers a view that was never bound.
        if (this.unbinder != null) this.unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Handles dismissal by the back key or by an outside tap, which do not go through
        // dialogDismiss.
        if (instance == this) instance = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the size is applied again when the dialog returns to the
        // foreground.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is 1.2 times the display width: a 1080 px wide screen gives a 1296 px tall
        // dialog.
        lp.height = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 1.2);
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    @OnClick({R.id.mIvClose})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.mIvClose) {
            dialogDismiss();
        }
    }

    /**
     * 显示弹框
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier attachment of this same fragment before adding it again. The tag
            // argument is ignored and "gift" is always used, and any exception is printed, in
            // which case the dialog is not shown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "gift");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestSuccess(String tag, String message, Object data) {
        // Drops results that arrive after the fragment has detached or before biz has been
        // created.
        if (getActivity() == null) return;
        if (biz == null) return;
        if ("UserEggRankNotify".equals(tag)) {
            synchronized (this) {
                HnEggRankNotifyModel model = (HnEggRankNotifyModel) data;
                // A missing or empty log list hides the marquee and leaves the previous messages
                // in the buffer.
                if (model.getD() == null
                        || model.getD().getEgg_gift_log() == null
                        || model.getD().getEgg_gift_log().size() <= 0) {
                    if (mMarqueeView != null)
                        mMarqueeView.setVisibility(View.GONE);
                    return;
                }

                marqueeMessages.clear();
                for (HnEggRankNotifyModel.DBean.EggGiftLogBean item : model.getD().getEgg_gift_log()) {
                    // Concatenates nickname, "获得", gift name, count and "个"; for example, nickname
                    // A, gift Rose and number 3 give "A获得Rose3个".
                    marqueeMessages.add(new MarqueeMessage(item.getUser_nickname() + "获得" + item.getGift_name() + item.getGift_number() + "个"));
                }
                if (mMarqueeView != null)
                    mMarqueeView.setVisibility(View.VISIBLE);
                mMarqueeView.setMessageList(marqueeMessages);
            }
        }
    }

    @Override
    public void requestFail(String tag, int status, String message) {
        if (getActivity() == null) return;
        if (biz == null) return;
        // Any failed request hides the marquee, whatever its tag.
        if (mMarqueeView != null)
            mMarqueeView.setVisibility(View.GONE);
    }

    @Override
    public void requesting() {

    }

    /**
     * An inner class, so that it reads the dialog's tabCates and rankFragments directly.
     */
    public class RankPagerAdapter extends FragmentStatePagerAdapter {
        public RankPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }
        @Override
        public int getCount() {
            return tabCates.size();
        }

        @Override
        public Fragment getItem(int position) {
            return rankFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabCates.get(position).getName();
        }
    }
}
