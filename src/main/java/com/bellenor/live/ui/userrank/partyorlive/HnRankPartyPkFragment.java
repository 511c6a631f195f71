/*
 * Shows a pager of rooms currently in a PK above a paged weekly PK ranking list. The fragment
 * registers itself as the callback of an HnRankBiz. fetchData asks it for the live PK rooms and
 * for one page of the weekly rank, and the results come back through requestSuccess or
 * requestFail, tagged "RoomPking" or "RoomPkWeek". The pager reads from pkRooms, which is replaced
 * on each success, while the list rows live in the adapter and grow page by page. pageIndex is
 * shared by pull-to-refresh, the reload button and load-more; initView must run before any fetch,
 * because it creates rankBiz and the adapter.
 */
package com.bellenor.live.ui.userrank.partyorlive;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.BaseFragment;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.DensityUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.HnPartyPkRankRoomModel;
import com.seldarel.model.HnRankPkWeekModel;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.userrank.HnRankBiz;
import com.bellenor.live.ui.userrank.dialog.PkRuleDialog;
import com.bellenor.live.widget.NoScrollRecyclerView;
import com.bellenor.live.widget.PkRankRoomViewHolder;

import app.rank.pk.PkRankAdapter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.hn.library.banner.convenientbanner.holder.CBViewHolderCreator;

public class HnRankPartyPkFragment extends BaseFragment implements BaseViewCallback {
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mSpring;
    @BindView(R.id.recyclerview)
    public NoScrollRecyclerView mRecycler;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadingLayout;
    private HnRankBiz rankBiz;
    private PkRankAdapter adapter;
    /**
     * One-based page of the weekly rank: reset to 1 by refresh and reload, raised by load-more,
     * and stepped back when a later weekly page fails.
     */
    private int pageIndex = 1;
    private ConvenientBanner banner;
    private RelativeLayout emptyRoomLayout;
    private LinearLayout emptyView;
    /**
     * The banner is given this same list instance, so success handling clears and refills it in
     * place instead of replacing it.
     */
    private List<HnPartyPkRankRoomModel.DBean.ListBean> pkRooms = new ArrayList<>();
    /**
     * Taken from the latest PK-room response; showRuleDialog does nothing until it is set.
     */
    private String ruleUrl;

    public static HnRankPartyPkFragment newInstance() {
        HnRankPartyPkFragment fragment = new HnRankPartyPkFragment();
        return fragment;
    }

    private void initRefresh() {
        mLoadingLayout.setStatus(4);
        mLoadingLayout.setEmptyText("\u8fd8\u6ca1\u6709\u4eba\u4e0a\u699c\u54e6~");
        // Reload starts again from the first page and repeats both requests.
        mLoadingLayout.setOnReloadListener(v2 -> {
            mLoadingLayout.setStatus(4);
            pageIndex = 1;
            fetchData();
        });

        mSpring.setRefreshEnabled(true);
        mSpring.setMode(PtrFrameLayout.Mode.REFRESH);
        mSpring.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Setting page 1 makes the weekly success branch drop the old rows before adding
                // new ones, so a refresh replaces the list instead of appending to it.
                pageIndex = 1;
                fetchData();
            }
        });
    }

    /**
     * Writes the page straight into the fragment and returns the same value it was given.
     */
    public static int setPage(HnRankPartyPkFragment fragment, int page) {
        fragment.pageIndex = page;
        return page;
    }

    private void initRv() {
        adapter = new PkRankAdapter();
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more is triggered once the list scrolls within six items of its end, so the next
        // page is requested before the user reaches the bottom.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the fetch. If the weekly request fails, requestFail
                // steps it back: for example, page 2 becomes 3, the request fails, it returns to
                // 2, and the next load-more asks for page 3 again.
                pageIndex += 1;
                fetchData();
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                if (mActivity == null || adapter == null) return;
                // Ignores clicks whose position is outside the data list, so the get(position)
                // calls below cannot throw.
                if (position >= adapter.getData().size()) return;
                int id = view.getId();
                //房间
                if (id == com.bellenor.live.R.id.rlRootView) {
                    HnRoomEnterActivity.luncher(mActivity, adapter.getData().get(position).getRoom_id(), false, "", "");
                //用户头像
                } else if (id == com.bellenor.live.R.id.ivHostHead) {
                    HnUserHomeActivity.launch(mActivity, adapter.getData().get(position).getUser_id());
                }
            }
        });

        // The header holds the banner, the placeholder for no PK rooms and the empty-rank view.
        // These fields stay null if inflation gives nothing, and setBanner and setEmpty check for
        // that.
        View headerView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.header_room_pk, null);
        if (headerView != null) {
            banner = headerView.findViewById(com.bellenor.live.R.id.mBanner);
            emptyRoomLayout = headerView.findViewById(com.bellenor.live.R.id.rlEmptyPkRoom);
            emptyView = headerView.findViewById(com.bellenor.live.R.id.llEmptyView);
            adapter.addHeaderView(headerView);
        }

        // Orientation 1 is vertical, not reversed.
        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, 1, false));
        mRecycler.setAdapter(adapter);
    }

    private void setBanner() {
        // Does nothing until the header views exist.
        if (emptyRoomLayout == null || banner == null) return;
        // With no live PK rooms, the placeholder takes the banner's place.
        if (pkRooms.size() == 0) {
            AndroidViewExtKt.setVisible(emptyRoomLayout, true);
            AndroidViewExtKt.setVisible(banner, false);
            return;
        }
        AndroidViewExtKt.setVisible(emptyRoomLayout, false);
        AndroidViewExtKt.setVisible(banner, true);
        // Looping is turned on only for two or more pages, so a single room does not cycle.
        if (pkRooms.size() < 2) {
            banner.disableLoop();
        } else {
            banner.enableLoop();
        }
        banner.setPages(new CBViewHolderCreator() {
                    @Override
                    public PkRankRoomViewHolder createHolder(View itemView) {
                        return new PkRankRoomViewHolder(mActivity, itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return com.bellenor.live.R.layout.banner_layout_party_pking_rank;
                    }
                }, pkRooms)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL, DensityUtils.dp2px(mActivity, 8.0F))
                .setPageIndicator(new int[]{com.bellenor.live.R.drawable.indicator_normal, com.bellenor.live.R.drawable.indicator_selected})
                .setOnItemClickListener(position -> onBannerClick(position));
    }

    private void onBannerClick(int position) {
        if (mActivity.isFinishing()) {
            return;
        }
        ConvenientBanner.PLACEHOLDER.equals(pkRooms.get(position));
    }

    public static PkRankAdapter getAdapter(HnRankPartyPkFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Adds to the current page and returns the new value; for example, pageIndex 2 with
     * addPage(fragment, 1) gives 3.
     */
    public static int addPage(HnRankPartyPkFragment fragment, int page) {
        return fragment.pageIndex += page;
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.fragment_rank_party_pk;
    }

    @Override
    public void fetchData() {
        // Both requests run on every fetch, load-more included, so the pager is refreshed each
        // time another rank page is requested.
        rankBiz.fetchPkingRooms();
        rankBiz.fetchPkWeekRank(pageIndex);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rankBiz = new HnRankBiz(mActivity);
        rankBiz.setCallback(this);
        initRv();
        initRefresh();
    }

    @Override
    public void requesting() {
    }

    /**
     * Stops the pull-to-refresh spinner; it is safe to call before the view is bound.
     */
    public void refreshFinish() {
        if (mSpring != null) {
            mSpring.refreshComplete();
        }
    }

    @Override
    public void requestFail(String errorId, int code, String msg) {
        // Ignores results that arrive after the activity is gone or is finishing.
        if (null != mActivity && !mActivity.isFinishing() && null != rankBiz) {
            refreshFinish();
            // Only a failed weekly page after the first is rolled back. A failed first page, or a
            // failed PK-room request, leaves pageIndex as it is.
            if ("RoomPkWeek".equals(errorId) && pageIndex > 1) {
                pageIndex -= 1;
                if (null != adapter) adapter.getLoadMoreModule().loadMoreFail();
            }
            setLoadViewState(0, mLoadingLayout);
            ToastUtils.showToast(msg);
            // The empty view is worked out again from whatever rows the adapter already holds, so
            // rows from earlier pages stay visible after a failure.
            setEmpty();
        }
    }

    @Override
    public void requestSuccess(String url, String msg, Object bean) {
        if (null != mActivity && !mActivity.isFinishing() && null != rankBiz) {
            refreshFinish();
            setLoadViewState(0, mLoadingLayout);
            if ("RoomPking".equals(url)) {
                HnPartyPkRankRoomModel model = (HnPartyPkRankRoomModel) bean;
                // A response without a list keeps the previous rooms and banner unchanged.
                if (null == model || null == model.getD() || null == model.getD().getList()) return;
                // Clearing and refilling keeps the list instance the banner is bound to.
                if (pkRooms.size() > 0) pkRooms.clear();
                pkRooms.addAll(model.getD().getList());
                ruleUrl = model.getD().getRule_url();
                setBanner();
            } else if ("RoomPkWeek".equals(url)) {
                if (mActivity == null) return;
                refreshFinish();
                HnRankPkWeekModel hnRankPkWeekModel = (HnRankPkWeekModel) bean;
                // A weekly response with no data adds nothing; only the empty view is updated.
                if (null == hnRankPkWeekModel.getD() || null == hnRankPkWeekModel.getD().getList() || null == hnRankPkWeekModel.getD().getList()) {
                    setEmpty();
                    return;
                }
                // A first-page result replaces the rows; later pages are appended after the rows
                // already shown.
                if (pageIndex == 1) {
                    adapter.getData().clear();
                }
                if (null != adapter) {
                    adapter.getData().addAll(hnRankPkWeekModel.getD().getList());
                    adapter.notifyDataSetChanged();
                }
                // Runs after the rows change, so the empty view matches the new count.
                setEmpty();
                ViewUtils.updateLoadMoreState(adapter, pageIndex, 20, adapter.getData().size());
            }
        }
    }

    public void setEmpty() {
        // getData holds only the rank rows, not the header, so the empty view shows exactly when
        // no rank row is loaded.
        if (null != adapter && null != emptyView) {
            AndroidViewExtKt.setVisible(emptyView, adapter.getData().size() <= 0);
        }
    }

    public void showRuleDialog() {
        // The dialog can appear only after a PK-room response has supplied a non-empty rule URL.
        if (!TextUtils.isEmpty(ruleUrl)) {
            PkRuleDialog.newInstance(ruleUrl).show(getChildFragmentManager(), "");
        }
    }
}
