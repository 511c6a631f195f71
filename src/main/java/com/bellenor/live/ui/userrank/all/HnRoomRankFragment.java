/*
 * Shows a room's rank in three segments, one ViewPager page per segment. Each page is inflated on
 * first use and given its own adapter, and the segment tabs and the pager keep each other in step.
 * Arguments choose the room, the rich flag, party or non-party segments and the starting segment.
 * load(position) records the page in loadingPage and starts a fresh HnRankBiz request. That
 * request's callback resets loadingPage to the same position before forwarding, so requestSuccess
 * and requestFail update the matching page and adapter.
 */
package com.bellenor.live.ui.userrank.all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.tab.SegmentTabLayout;
import com.hn.library.tab.listener.OnTabSelectListener;
import com.hn.library.utils.ViewUtils;
import com.seldarel.model.HnRankModel;
import com.bellenor.live.live.adapter.HnLiveRoomRankAdapter;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.userrank.HnRankBiz;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.binding.FragmentRoomChildRankBinding;

/**
 * 房间魅力榜（第 0 页）/ 贡献榜（第 1 页）：日榜、周榜、总榜三个分段（派对榜为小时榜、日榜、周榜），每段一页列表
 */
public class HnRoomRankFragment extends BaseFragment implements BaseViewCallback {

    /**
     * mSlidTab takes its id from the imported R class, while mVp names com.bellenor.live.R
     * explicitly.
     */
    @BindView(R.id.mSlidTab)
    public SegmentTabLayout mSlidTab;
    @BindView(com.bellenor.live.R.id.mVp)
    public ViewPager mVp;

    /**
     * The length of CATEGORIES (3) sets the page count and the array sizes in both modes, so
     * PARTY_CATEGORIES must have the same length.
     */
    private static final String[] CATEGORIES = {HnRankBiz.DAY, HnRankBiz.WEEK, HnRankBiz.ALL};
    private static final String[] PARTY_CATEGORIES = {HnRankBiz.HOUR_LIST, HnRankBiz.DAILY_LIST, HnRankBiz.WEEKLY_LIST};

    private String[] categories = CATEGORIES;
    /**
     * Each slot stays null until the pager first creates that position. getPage fills pages and
     * adapters together.
     */
    private final FragmentRoomChildRankBinding[] pages = new FragmentRoomChildRankBinding[CATEGORIES.length];
    private final HnLiveRoomRankAdapter[] adapters = new HnLiveRoomRankAdapter[CATEGORIES.length];
    private HnRankBiz biz;
    private String roomId;
    /**
     * True when the "position" argument is 1.
     */
    private boolean rich;
    /**
     * 当前回调所属的分段，每个请求回调前会设为发起该请求的分段
     */
    private int loadingPage = -1;

    /**
     * Sets only "id", so "position" defaults to 0, "isParty" to false and "type" is absent.
     */
    public static HnRoomRankFragment newInstance(String roomId) {
        HnRoomRankFragment fragment = new HnRoomRankFragment();
        Bundle args = new Bundle();
        args.putString("id", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_room_rank;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 房间排行页传入 id（房间，"0" 为全部），派对榜传入 roomId、type 与 isParty；position 0 魅力榜，1 贡献榜
        Bundle args = getArguments();
        // "id" is used when it is present; otherwise "roomId" is used. Arguments holding only
        // roomId "12" give "12".
        roomId = args.getString("id", args.getString("roomId"));
        // "0" becomes null, and fetchCoinRank receives that null as the room.
        if ("0".equals(roomId)) {
            roomId = null;
        }
        rich = args.getInt("position", 0) == 1;
        biz = new HnRankBiz(mActivity);
        biz.setCallback(this);

        // Categories and tab labels switch together, so tab i always maps to categories[i].
        if (args.getBoolean("isParty")) {
            categories = PARTY_CATEGORIES;
            mSlidTab.setTabData(new String[]{ViewUtils.getStringById(com.bellenor.live.R.string.user_rank_hour),
                    ViewUtils.getStringById(com.bellenor.live.R.string.day_rank),
                    ViewUtils.getStringById(com.bellenor.live.R.string.week_rank)});
        } else {
            mSlidTab.setTabData(new String[]{ViewUtils.getStringById(com.bellenor.live.R.string.day_rank),
                    ViewUtils.getStringById(com.bellenor.live.R.string.week_rank),
                    ViewUtils.getStringById(com.bellenor.live.R.string.user_rank_all)});
        }
        mVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The count is 3 in both modes.
                return CATEGORIES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // getPage builds each page once and returns the cached binding after that.
                View view = getPage(container, position).getRoot();
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // A limit equal to the page count keeps all three pages created once they exist.
        mVp.setOffscreenPageLimit(CATEGORIES.length);
        // This is -1 when "type" is missing or not among the active categories; that value, or 0,
        // leaves the pager on page 0. Party mode with DAILY_LIST gives 1. The listener is added
        // only after this step, so this jump does not load, and fetchData loads the current item
        // instead.
        int start = Arrays.asList(categories).indexOf(args.getString("type"));
        if (start > 0) {
            mVp.setCurrentItem(start);
            mSlidTab.setCurrentTab(start);
        }
        // Each selection reloads that segment, even when it has been loaded before.
        mVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mSlidTab.setCurrentTab(position);
                load(position);
            }
        });
        mSlidTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Moving the pager fires onPageSelected, which performs the load.
                mVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Inflates the page and its adapter once. The reload listener captures position, so a retry
     * reloads this segment. A row tap opens the home page of that row's user.
     */
    private FragmentRoomChildRankBinding getPage(ViewGroup container, int position) {
        if (pages[position] == null) {
            FragmentRoomChildRankBinding page = FragmentRoomChildRankBinding.inflate(getLayoutInflater(), container, false);
            HnLiveRoomRankAdapter adapter = new HnLiveRoomRankAdapter(new ArrayList<>());
            adapter.setOnItemClickListener((a, v, index) -> HnUserHomeActivity.launch(mActivity, adapter.getItem(index).getUser_id()));
            page.recycler.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
            page.recycler.setAdapter(adapter);
            page.rootLayout.setOnReloadListener(v -> load(position));
            pages[position] = page;
            adapters[position] = adapter;
        }
        return pages[position];
    }

    @Override
    public void fetchData() {
        load(mVp.getCurrentItem());
    }

    /**
     * If the page is not created yet, the status step is skipped and the response is later ignored
     * because pages[position] is null.
     */
    private void load(int position) {
        loadingPage = position;
        if (pages[position] != null) {
            pages[position].rootLayout.setStatus(4);
        }
        // A new biz is made for each load, and its callback captures position. For example, after
        // load(0) and then load(2), a late reply to page 0 sets loadingPage back to 0 before
        // requestSuccess runs.
        biz = new HnRankBiz(mActivity);
        biz.setCallback(new BaseViewCallback() {
            @Override
            public void requesting() {
                HnRoomRankFragment.this.requesting();
            }

            @Override
            public void requestSuccess(String type, String response, Object obj) {
                loadingPage = position;
                HnRoomRankFragment.this.requestSuccess(type, response, obj);
            }

            @Override
            public void requestFail(String type, int code, String msg) {
                loadingPage = position;
                HnRoomRankFragment.this.requestFail(type, code, msg);
            }
        });
        // Uses categories[position] as the segment, rich for the rank kind and roomId, which is
        // null when all rooms are wanted.
        biz.fetchCoinRank(roomId, rich, categories[position]);
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String type, String response, Object obj) {
        // Drops callbacks after detach, callbacks with other tags, and callbacks for a page that
        // was never created.
        if (!isAdded() || !HnRankBiz.RANK_DATA_TAG.equals(type) || loadingPage < 0 || pages[loadingPage] == null) {
            return;
        }
        HnRankModel model = (HnRankModel) obj;
        // An empty or missing rank clears the list and sets status 1.
        if (model == null || model.getD() == null || model.getD().getRank() == null || model.getD().getRank().isEmpty()) {
            adapters[loadingPage].setList(new ArrayList<>());
            pages[loadingPage].rootLayout.setStatus(1);
            return;
        }
        adapters[loadingPage].setList(model.getD().getRank());
        pages[loadingPage].rootLayout.setStatus(0);
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        // Unlike requestSuccess, this path does not check the type tag.
        if (!isAdded() || loadingPage < 0 || pages[loadingPage] == null) {
            return;
        }
        // A failure sets status 2 and keeps the current rows.
        pages[loadingPage].rootLayout.setStatus(2);
    }
}
