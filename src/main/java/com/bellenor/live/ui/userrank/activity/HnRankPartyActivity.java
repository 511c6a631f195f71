/*
 * Shows a two-tab party ranking screen. Each tab is an HnRoomRankFragment for room "0" hosted in a
 * NoScrollViewPager, with titles shown in a SlidingTabLayout. onCreateNew fills tabCates and
 * fragments in the same order, and RankPagerAdapter reads both by the same index, so the two lists
 * must stay aligned. Each page change goes through setCheckTitle to restyle the tab titles and may
 * reset the root background. The question icon asks a page fragment, cast to
 * HnRankPartyPkFragment, to show its rule dialog.
 */
package com.bellenor.live.ui.userrank.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeView;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseFragment;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.ViewUtils;
import com.seldarel.bean.HnTabCateBean;
import com.bellenor.live.R;
import com.bellenor.live.ui.userrank.all.HnRoomRankFragment;
import com.bellenor.live.ui.userrank.partyorlive.HnRankPartyPkFragment;
import com.bellenor.live.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class HnRankPartyActivity extends BaseActivity {

    /**
     * 遮罩
     */
    @BindView(R.id.mViewTop)
    public View mViewTop;

    /**
     * These ids come from the com.dudubj.gmy resource class, not this app's R, so the layout must
     * define them under that package.
     */
    @BindView(com.dudubj.gmy.R.id.mSlidTitleTab)
    public SlidingTabLayout mSlidTitleTab;
    @BindView(com.dudubj.gmy.R.id.mViewPager)
    public NoScrollViewPager mViewPager;

    /**
     * fragments and tabCates are parallel lists: the fragment at index i is the page for tab i.
     * getCount uses the size of tabCates while getItem indexes fragments, so a new tab needs a
     * fragment at the same index.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<HnTabCateBean> tabCates = new ArrayList<>();

    @BindView(R.id.mTvQuestions)
    public ImageView mTvQuestions;
    @BindView(R.id.mRootRl)
    public RelativeLayout mRootRl;
    @BindView(R.id.viewRadiusBg)
    public ShapeView viewRadiusBg;

    @Override
    public int getContentViewId() {
        return R.layout.activity_party_or_live_rank;
    }

    @Override
    public void onCreateNew(Bundle bundle) {
        setShowTitleBar(false);
        addRelateStatusBar(mViewTop);
        setImmersionStatue();

        // The third constructor argument becomes the tab's pos, which getItem passes to the page
        // as the "position" argument.
        HnTabCateBean rank_unlock = new HnTabCateBean("0", ViewUtils.getStringById(R.string.charm_rank), 0);//魅力榜
        tabCates.add(rank_unlock);
        HnTabCateBean rank_lock = new HnTabCateBean("1", ViewUtils.getStringById(R.string.contribute_rank), 1);//贡献榜
        tabCates.add(rank_lock);

        fragments.add(HnRoomRankFragment.newInstance("0"));
        fragments.add(HnRoomRankFragment.newInstance("0"));

        // The limit equals the page count (2 here), so the pager keeps both pages alive and does
        // not rebuild them when the user swipes between them.
        mViewPager.setOffscreenPageLimit(fragments.size());
        RankPagerAdapter adapter = new RankPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // The tab strip is attached to the pager before a tab is selected, so it can read the page
        // count and the titles from the adapter.
        mSlidTitleTab.setViewPager(mViewPager);
        mSlidTitleTab.setCurrentTab(0);
        mViewPager.setCurrentItem(0);

        //默认设置点击效果
        setCheckTitle(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                setCheckTitle(position);

                // the third page keeps its current background
                if(position == 0){
                    mRootRl.setBackgroundResource(0);

                }else if(position != 2){
                    mRootRl.setBackgroundResource(0);

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if(mTvQuestions!=null){
            // The helper is a Kotlin extension, so the lambda must return kotlin Unit;
            // onQuestionsClicked satisfies that from Java by returning null. The 1000 is passed as
            // the debounce interval.
            AndroidViewExtKt.setOnDebouncedClickListener(mTvQuestions, 1000, view -> onQuestionsClicked(view));
        }

    }

    /**
     * Marks only the selected tab as checked and every other tab as unchecked. For example,
     * position 1 with two tabs sets tab 0 to false and tab 1 to true. It returns early once the
     * activity is finishing or the tab view has been unbound, and it ignores any exception so that
     * a styling failure cannot interrupt page selection.
     */
    private void setCheckTitle(int position) {

        if (isFinishing() || mSlidTitleTab == null)
            return;

        try {

            for (int i = 0; i < tabCates.size(); i++) {
                if (i == position) {
                    setTabTextState(position, true, mSlidTitleTab);
                } else {
                    setTabTextState(i, false, mSlidTitleTab);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void getInitData() {
    }

    @OnClick(R.id.mIvBack)
    public void onViewClicked() {
        finish();
    }

    /**
     * Forwards to NoScrollViewPager. The null check covers calls made after unbind has cleared the
     * field.
     */
    public void setNoScroll(boolean noScroll) {
        if(mViewPager != null)
            mViewPager.setNoScroll(noScroll);
    }


    /**
     * 问号
     */
    private Unit onQuestionsClicked(ImageView view){

        // The index lookup and the cast both sit inside the try, so any failure is only printed
        // and no dialog appears.
        try {
            ((HnRankPartyPkFragment)fragments.get(2)).showRuleDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Puts the isParty flag into the launch intent before starting the screen.
     */
    public static void start(Activity activity,boolean isParty) {
        activity.startActivity(new Intent(activity, HnRankPartyActivity.class).putExtra("isParty",isParty));
    }


    /**
     * getItem attaches a fresh argument Bundle to the already-built fragment each time the pager
     * asks for that page.
     */
    public class RankPagerAdapter extends FragmentPagerAdapter {
        public RankPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabCates.size();
        }

        @Override
        public Fragment getItem(int position) {
            BaseFragment allListFragment = fragments.get(position);
            Bundle args = new Bundle();
            args.putString("roomId", "0");
            args.putInt("position", tabCates.get(position).getPos());
            // Page 0 asks for "hour_list" and every later page asks for "weekly_list". For
            // example, position 1 gets pos 1 and type "weekly_list".
            args.putString("type",position == 0 ?"hour_list" :"weekly_list");
            args.putBoolean("isParty",true);
            allListFragment.setArguments(args);
            return allListFragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // SlidingTabLayout uses these names as the labels on the tab strip.
            return tabCates.get(position).getName();
        }
    }
}
