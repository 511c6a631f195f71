/*
 * Hosts two chat pages, a private-message list and a hot public chat, in a ViewPager under a
 * sliding tab strip whose selected title is enlarged and bolded. fetchData builds the page lists
 * and the adapter. After that, page changes restyle the titles and show the clear-all button only
 * on the first page. Visibility changes are forwarded to the current page, resuming or pausing the
 * message list, or entering or leaving the chat room. Several methods cast by position, relying on
 * setupTabs putting the message fragment at index 0 and the hot chat fragment at index 1.
 */
package com.bellenor.live.ui.main;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseFragment;
import com.hn.library.permission.PermissionManager;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.bean.HnTabCateBean;
import com.yanzhenjie.permission.runtime.Permission;
import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.room.view.HnMoveLinerLayout;
import com.bellenor.live.ui.chat.activity.HnChatMatchActivity;
import com.bellenor.live.ui.chat.fragment.HnHotChatFragment;
import com.bellenor.live.ui.chat.fragment.HnMessageFragment;
import com.bellenor.live.ui.home.activity.HnAttentionActivity;
import com.bellenor.live.ui.home.activity.HnHotChatActivity;

import ui.tabs.BaseTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HnMainMessageFragment extends BaseFragment {

  @BindView(com.dudubj.gmy.R.id.mSlidTab)
  public SlidingTabLayout mSlidTab;

  @BindView(com.dudubj.gmy.R.id.mViewPager)
  public ViewPager mViewPager;

  @BindView(R.id.mTvNeglect)
  public ImageView mTvNeglect;

  @BindView(R.id.viewStatus)
  public View viewStatus;

  @BindView(R.id.mIvHotChat)
  public ImageView mIvHotChat;

  @BindView(R.id.mLlMoveView)
  public HnMoveLinerLayout mLlMoveView;

  /**
   * These are parallel lists filled by setupTabs: index i of fragments is the page for title i of
   * tabCates, and the adapter reads both.
   */
  private List<BaseFragment> fragments = new ArrayList<>();
  private List<HnTabCateBean> tabCates = new ArrayList<>();

  /**
   * Loops over every tab so the title at index gets the selected style and all others are reset.
   * An index outside the list leaves every title unselected, and exceptions raised while styling
   * are caught and ignored.
   */
  private void setCheckTitle(int index) {
    if (mActivity == null || mSlidTab == null) {
      return;
    }

    try {
      for (int i = 0; i < tabCates.size(); i++) {
        if (i == index) {
          setTabStyle(index, true, mSlidTab);
        } else {
          setTabStyle(i, false, mSlidTab);
        }
      }
    } catch (Exception e) {
    }
  }

  private void setupTabs() {
    // Both lists are cleared first so a repeated fetchData does not append a second pair of pages.
    fragments.clear();
    tabCates.clear();
    tabCates.add(new HnTabCateBean("home", getString(R.string.private_chat), "1"));
    tabCates.add(new HnTabCateBean("home", ViewUtils.getString(R.string.hot_public_chat), "2"));
    fragments.add(HnMessageFragment.newInstance());
    fragments.add(HnHotChatFragment.newInstance("home"));

    // The lists are filled before this check, so even when the activity is gone the index-based
    // casts elsewhere still find their fragments; only the adapter and the listener are skipped.
    if (mActivity == null || getActivity() == null) {
      return;
    }

    BaseTabPagerAdapter fragmentPagerAdapter =
        new BaseTabPagerAdapter(getChildFragmentManager(), fragments, tabCates);
    // With two pages this limit is 2, so neither page is destroyed while the other is shown.
    mViewPager.setOffscreenPageLimit(fragments.size());
    mViewPager.setAdapter(fragmentPagerAdapter);
    mSlidTab.setViewPager(mViewPager);

    // The page-change listener is attached only after this, so the first page's title style is
    // applied by hand.
    mViewPager.setCurrentItem(0);
    setCheckTitle(0);
    mViewPager.addOnPageChangeListener(
        new ViewPager.OnPageChangeListener() {
          @Override
          public void onPageScrollStateChanged(int arg0) {}

          @Override
          public void onPageScrolled(int arg0, float arg1, int arg2) {}

          @Override
          public void onPageSelected(int pos) {
            setCheckTitle(pos);
            // The clear-all button acts only on the private-message list, so it is visible on page
            // 0 and gone on page 1.
            if (mTvNeglect != null) {
              mTvNeglect.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
            }
            if (pos == 2) {
              ((HnMainActivity) getActivity()).setTabBarVisible(false);

            } else {
              ((HnMainActivity) getActivity()).setTabBarVisible(true);
            }
          }
        });
  }

  @Override
  public void fetchData() {
    setupTabs();
  }

  @Override
  public int getContentViewId() {
    return R.layout.fragment_home_message;
  }

  @Override
  public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mActivity.addRelateStatusBar(viewStatus);

    if (mLlMoveView != null) {
      mLlMoveView.setOnFloatClickListener(
          new HnMoveLinerLayout.OnClickListener() {
            @Override
            public void onClick() {
              if (mActivity == null) {
                return;
              }

              // A progress indicator stays up until a permission callback calls done. Each
              // callback first returns if the fragment is no longer attached to an activity.
              mActivity.showDoing("", null);
              PermissionManager.getInstance()
                  .setCallback(
                      new PermissionManager.PermissionCallback() {
                        @Override
                        public void onDenied(String permission) {
                          // Denial still opens the match screen and additionally shows a toast.
                          if (getActivity() == null || mActivity == null) {
                            return;
                          }
                          mActivity.done();
                          openActivity(HnChatMatchActivity.class);
                          ToastUtils.showToast(R.string.open_location_have_match_good_user);
                        }

                        @Override
                        public void onGranted() {
                          if (getActivity() == null || mActivity == null) {
                            return;
                          }
                          mActivity.done();
                          openActivity(HnChatMatchActivity.class);
                        }

                        @Override
                        public void rationale(boolean isForever) {}
                      })
                  .requestPermissions(mActivity, Permission.Group.LOCATION);
            }
          });
    }
  }

  @OnClick({R.id.mIvAttention, R.id.mIvHotChat, R.id.mTvNeglect})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.mIvAttention: // 我的关注
        HnAttentionActivity.start(mActivity);
        break;
      case R.id.mIvHotChat: // 热聊
        HnHotChatActivity.start(mActivity);
        break;
      case R.id.mTvNeglect:
        // Clearing happens only while the message page is showing. The cast holds because
        // setupTabs puts HnMessageFragment at index 0.
        if (mViewPager.getCurrentItem() == 0 && fragments.size() > 0) {
          ((HnMessageFragment) fragments.get(0)).neglectAll();
        }
        break;
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Becoming hidden pauses whichever page is current, and becoming visible resumes it.
    if (isVisibleToUser) {
      onBecomeVisible();
    } else {
      pauseCurrentTab();
    }
  }

  public void refreshMessageList() {
    // The size check matters because the list is empty until fetchData has run.
    if (fragments.size() > 0) {
      ((HnMessageFragment) fragments.get(0)).refreshList();
    }
  }

  /** 恢复当前页面（私信 / 公聊） */
  public void resumeCurrentTab() {
    // Before fetchData fills the list, getCurrentItem returns 0, which is not below the empty
    // list's size of 0, so this returns early instead of indexing.
    if (mViewPager == null || mViewPager.getCurrentItem() >= fragments.size()) {
      return;
    }
    switch (mViewPager.getCurrentItem()) {
      // The position decides the cast: 0 resumes the message list and 1 rejoins the hot chat room.
      case 0:
        ((HnMessageFragment) fragments.get(mViewPager.getCurrentItem())).onTabResume();
        break;
      case 1:
        ((HnHotChatFragment) fragments.get(mViewPager.getCurrentItem())).enterRoom();
        break;
    }
  }

  /** 暂停当前页面 */
  public void pauseCurrentTab() {
    if (mViewPager == null || mViewPager.getCurrentItem() >= fragments.size()) {
      return;
    }
    // This mirrors resumeCurrentTab: 0 pauses the message list and 1 leaves the chat room.
    switch (mViewPager.getCurrentItem()) {
      case 0:
        ((HnMessageFragment) fragments.get(mViewPager.getCurrentItem())).onTabPause();
        break;
      case 1:
        ((HnHotChatFragment) fragments.get(mViewPager.getCurrentItem())).leaveRoom();
        break;
    }
  }

  /** 当切换到该 Fragment 时调用 */
  public void onBecomeVisible() {
    resumeCurrentTab();
  }

  /**
   * The tab strip comes in as a parameter that shadows the field. A null title view for the
   * position is skipped.
   */
  public void setTabStyle(int position, boolean selected, SlidingTabLayout mSlidTab) {
    // 获取对应位置的 TabView
    if (mSlidTab == null) {
      return;
    }
    TextView tabTextView = mSlidTab.getTitleView(position);
    if (tabTextView != null) {
      // 设置字体大小和粗细
      tabTextView.setTextSize(selected ? 20 : 15);
      tabTextView.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
    }
  }

  public void resetToFirstTab() {
    if (mViewPager == null) return;
    // If the page actually changes, the page-change listener also restyles the titles and shows
    // the clear-all button.
    mViewPager.setCurrentItem(0); // 强制切回第一个 Tab
  }
}
