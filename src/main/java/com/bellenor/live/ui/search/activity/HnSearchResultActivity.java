/*
 * Shows search results in two swipeable tabs, users first and rooms second, each backed by its own
 * fragment in a ViewPager. The key from the launching intent fills the search box, the pager and
 * its listeners are built, and a first search is queued on the pager. Each search reads and trims
 * the box, then hands a HnSearchEvent straight to the fragment of the current page;
 * setSearchKeyword instead broadcasts the event on the default EventBus. Changing page empties the
 * box, and the search button dims while the box is empty.
 */
package com.bellenor.live.ui.search.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseFragment;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.KeyboardUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ResourceUtils;
import com.hn.library.utils.InputMethodUtils;
import com.hn.library.view.edit.HnEditText;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.seldarel.bean.HnTabCateBean;
import com.seldarel.event.HnSearchEvent;
import com.bellenor.live.ui.search.fragment.HnSearchRoomFragment;
import com.bellenor.live.ui.search.fragment.HnSearchUserFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import ui.tabs.BaseTabPagerAdapter;
import com.hn.library.tab.listener.OnTabSelectListener;
import com.calnotix.chatui.util.DensityUtil;

/**
 * 搜索结果
 */
public class HnSearchResultActivity extends BaseActivity {
    @BindView(R.id.mEtSearch)
    public HnEditText mEtSearch;
    @BindView(R.id.mSlidTab)
    public SlidingTabLayout mSlidTab;
    @BindView(R.id.mViewPager)
    public  ViewPager mViewPager;
    @BindView(com.bellenor.live.R.id.mLlClick)
    public LinearLayout mLlClick;
    @BindView(com.bellenor.live.R.id.mTvSearch)
    public TextView mTvSearch;


    /**
     * Parallel lists filled once in initViewPager: tab i labels fragment i, and doSearch relies on
     * index 0 being the user fragment and index 1 the room fragment.
     */
    private List<HnTabCateBean> tabs = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Holds the intent key until the first search runs, then the trimmed box text of each search
     * that passes the empty check.
     */
    private String searchKey;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_search_result;
    }

    @Override
    public void getInitData() {


    }

    /**
     * Indexes above 4 are dropped here; any other index goes straight to the pager.
     */
    public void selectTab(int index){
        if(index>4){
            return;
        }
        mViewPager.setCurrentItem(index);
    }


    /**
     * Starts this screen with the key under the "searchKey" extra, which onCreateNew reads back.
     */
    public static void luncher(Activity activity, String key){
        activity.startActivity(new Intent(activity, HnSearchResultActivity.class).putExtra("searchKey", key));
    }

    /**
     * Unlike doSearch, this neither trims nor checks for an empty keyword, and it does not hide
     * the keyboard; it posts the event with the current page index.
     */
    public void setSearchKeyword(String keyword){
        mEtSearch.setText(keyword);
        searchKey = keyword;
        EventBus.getDefault().post(new HnSearchEvent(searchKey, mViewPager.getCurrentItem()));
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        searchKey = getIntent().getStringExtra("searchKey");
        mEtSearch.setText(searchKey);
        initViewPager();
        // Queued on the pager rather than called now, so the first search runs after onCreateNew
        // and initViewPager have returned.
        mViewPager.post(this::doSearch);
    }


    private void initViewPager() {
        //标签页
        tabs.add(new HnTabCateBean("0", ResourceUtils.getStringById(com.bellenor.live.R.string.search_result_tab_find_users), searchKey));
        tabs.add(new HnTabCateBean("1", ResourceUtils.getStringById(com.bellenor.live.R.string.search_result_tab_find_rooms), searchKey));


        //对应fragment
        fragments.add(HnSearchUserFragment.newInstance());
        fragments.add(HnSearchRoomFragment.newInstance());
        // With a limit equal to the tab count (2), both fragments stay alive, so the fragments
        // that doSearch calls keep their state when the user swipes away and back.
        mViewPager.setOffscreenPageLimit(tabs.size());
        mViewPager.setAdapter(new BaseTabPagerAdapter(getSupportFragmentManager(), fragments, tabs));
        mSlidTab.setViewPager(mViewPager);


        mSlidTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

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
                if (mEtSearch != null) {
                    // Clearing the box on every page change means the new tab needs a fresh query;
                    // the text watcher then dims the search button.
                    mEtSearch.setText("");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mEtSearch.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event));

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Dimming is only visual: the button still fires onViewSearch, and doSearch
                // answers an empty box with a toast.
                if (TextUtils.isEmpty(s.toString())) {
                    mTvSearch.setAlpha(0.3f);
                } else {
                    mTvSearch.setAlpha(1f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        RxTextView.textChanges(mEtSearch).debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {

                    }
                });

        DensityUtil.init(this);
        // The handler returns false, so the pager still receives the touch and can swipe; the
        // touch only hides the keyboard on the way.
        mViewPager.setOnTouchListener((v, event) -> handleViewPagerTouch(v, event));
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever this screen is paused.
        InputMethodUtils.hideSoftInput(mEtSearch, this);
    }

    @OnClick(com.bellenor.live.R.id.mTvSearch)
    public void onViewSearch() {
        doSearch();
    }


    /**
     * Consumes only the keyboard's search action by returning true; other actions return false so
     * the edit text keeps its default handling.
     */
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch();
            return true;
        }
        return false;
    }


    private boolean handleViewPagerTouch(View v, MotionEvent event) {
        KeyboardUtils.hideKeyboard(mEtSearch);
        return false;
    }

    private void doSearch() {
        KeyboardUtils.hideKeyboard(mEtSearch);
        // Trimmed, so "  abc " searches for "abc" and a box holding only spaces counts as empty.
        searchKey = mEtSearch.getText()
                .toString()
                .trim();
        if (TextUtils.isEmpty(searchKey)) {
            ToastUtils.show(ResourceUtils.getStringById(com.bellenor.live.R.string.search_hint));
            return;
        }
        // Needs both fragments built by initViewPager; with the pager unbound or fewer than two
        // fragments, nothing is searched.
        if (mViewPager == null || fragments.size() <= 1) {
            return;
        }
        if (mViewPager.getCurrentItem() < fragments.size()) {
            // Page 0 goes to the user fragment and page 1 to the room fragment, each called
            // directly with its own page index rather than through the EventBus; the instanceof
            // checks skip the call if the list order differs.
            switch (mViewPager.getCurrentItem()) {
                case 0:
                    if (fragments.get(0) instanceof HnSearchUserFragment) {
                        ((HnSearchUserFragment) fragments.get(0)).onSearchEvent(new HnSearchEvent(searchKey, 0));
                    }
                    break;
                case 1:
                    if (fragments.get(1) instanceof HnSearchRoomFragment) {
                        ((HnSearchRoomFragment) fragments.get(1)).onSearchEvent(new HnSearchEvent(searchKey, 1));
                    }

                    break;
                default:
                    break;
            }
        }
    }
}
