/*
 * Shows the hourly party ranking in a pull-to-refresh list: HnRankBiz fetches pages of type
 * HOUR_LIST and reports back through requestSuccess or requestFail. On page one the first three
 * entries go into rankItems and fill the header held by ViewHolder, while the rest go to the
 * adapter; later pages only append to the adapter. updateRankViews and setEmpty then decide which
 * header slots show placeholders and whether the empty hint appears. The shared page field drives
 * each request, and a one-second RxJava timer started through startCountdown reloads page one when
 * the list period ends.
 */
package com.bellenor.live.ui.userrank.partyorlive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import app.rank.pk.PartyOrLiveRankAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.DateUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.model.HnRankPartyOrLiveModel;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.userrank.HnRankBiz;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HnRankPartyHourFragment extends BaseFragment implements BaseViewCallback {
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mSpring;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadingLayout;
    @BindView(com.bellenor.live.R.id.rlLastRank)
    public RelativeLayout rlLastRank;
    @BindView(R.id.tvTime)
    public TextView tvTime;

    /**
     * Holds entries from the fourth place down; the first three are shown in the header view, not
     * in this list.
     */
    private PartyOrLiveRankAdapter adapter;
    private HnRankBiz rankBiz;
    /**
     * The top three entries in rank order, index 0 being first place; header click handlers and
     * updateRankViews index into it, so each guards on its size.
     */
    private List<HnRankPartyOrLiveModel.DBean.ListBean> rankItems = new ArrayList<>();
    /**
     * Page asked for by the next fetchData; 1 means replace all shown data, higher values append.
     * Load-more increments it, while pull-to-refresh, retry, tapping the empty hint and the
     * countdown end reset it to 1.
     */
    protected int page = 1;
    private ViewHolder viewHolder;
    private View headView;
    /**
     * Subscription of the running countdown; replaced by each startCountdown and disposed by
     * cancelCountdown.
     */
    private Disposable countdownDisposable;

    /**
     * 取消倒计时
     */
    private void cancelCountdown() {
        // Null until the first startCountdown, so cancelling before any countdown is a no-op.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

    /**
     * Opens first place's room; does nothing while rankItems is empty, for example before the
     * first reply or after an empty one.
     */
    private void onClickRankOne(View v) {
        if (rankItems.size() > 0) {
            HnRoomEnterActivity.actionStart(getActivity(), TrackEvents.Companion.getPartyListEnterRoom(), rankItems.get(0).getRoom_id(), false, "0", null);
        }
    }

    private void onClickRankThree(View v) {
        if (rankItems.size() > 2) {
            HnRoomEnterActivity.actionStart(getActivity(), TrackEvents.Companion.getPartyListEnterRoom(), rankItems.get(2).getRoom_id(), false, "0", null);
        }
    }

    /**
     * The reload button of the loading layout restarts from page 1 so the reply replaces, not
     * appends.
     */
    private void onRetryClick(View v) {
        mLoadingLayout.setStatus(4);
        page = 1;
        fetchData();
    }

    /**
     * endTime is compared against the current time in whole seconds, so it must be an epoch time
     * in seconds; an end 90 seconds ahead gives a start value of 90.
     */
    public void startCountdown(final long endTime) {
        // A one-element array lets the tick lambda lower the remaining seconds in place, which a
        // captured local variable could not allow.
        final long[] time = {endTime - System.currentTimeMillis() / 1000};
        cancelCountdown();
        if (countdownDisposable != null)
            countdownDisposable.dispose();
        // The interval has no initial delay, so the first tick comes at once; ticks are timed on
        // the io scheduler but handled on the main thread, where tvTime may be updated.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(temp -> onCountdownTick(time, temp));
    }

    /**
     * Each tick decrements before showing, so with a start value of 90 the immediate first tick
     * shows 89 and the 90th tick shows 0 and reloads. Ticks arriving while the host activity is
     * finishing change nothing.
     */
    private void onCountdownTick(long[] time ,Long temp) throws Exception {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        time[0]--;
        if (tvTime != null) {
            tvTime.setText("距离榜单结束：" + DateUtils.formatCountdown(time[0]));
        }
        // The reload happens only on the tick where the counter equals exactly 0.
        if (time[0] == 0) {
            cancelCountdown();
            // When the list period ends, the timer stops and data is reloaded from the first page.
            page = 1;
            fetchData();
        }
    }

    public static HnRankPartyHourFragment newInstance() {
        return new HnRankPartyHourFragment();
    }

    @Override
    public void fetchData() {
        // This fragment always requests "hour_list"; replies arrive through requestSuccess or
        // requestFail.
        rankBiz.fetchPartyRankList(page, HnRankBiz.HOUR_LIST);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rlLastRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        rankBiz = new HnRankBiz(mActivity);
        // Replies from rankBiz come back into this fragment through BaseViewCallback, as
        // requestSuccess or requestFail.
        rankBiz.setCallback(this);
        mLoadingLayout.setStatus(4);
        mLoadingLayout.setEmptyText(com.bellenor.live.R.string.now_no_party_or_live_rank);
        adapter = new PartyOrLiveRankAdapter(true, new ArrayList<>());
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts before the very end of the list is reached, with 6 items still ahead.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request so the reply is treated as an append
                // rather than a replacement.
                page++;
                fetchData();
            }
        });
        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mRecycler.setAdapter(adapter);
        // 在recyclerview最上方加载一个View
        headView = getLayoutInflater().inflate(com.bellenor.live.R.layout.layout_rank_partyor_live_head, null);
        // The header is inflated without a parent; its holder has to exist before the button
        // listeners below are set.
        if (headView != null) {
            viewHolder = new ViewHolder(headView);
        }

        // Each header button opens the room of its own slot; the size checks keep taps on
        // placeholder slots from indexing past rankItems.
        viewHolder.mTvGoOne.setOnClickListener(this::onClickRankOne);
        viewHolder.mTvGoTwo.setOnClickListener(temp -> {
            if (rankItems.size() > 1) {
                HnRoomEnterActivity.actionStart(getActivity(), TrackEvents.Companion.getPartyListEnterRoom(), rankItems.get(1).getRoom_id(), false, "0", null);
            }
        });
        viewHolder.mTvGoThree.setOnClickListener(this::onClickRankThree);
        // Tapping the empty hint reloads from page 1.
        viewHolder.mTvEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                fetchData();
            }
        });
        // Added as an adapter header so the podium scrolls together with the list below it.
        adapter.addHeaderView(headView);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                // The position is used as an index into adapter.getData(), so any position at or
                // past its size is ignored.
                if (position >= adapter.getData().size())
                    return;
                if (view.getId() == com.bellenor.live.R.id.mTvGo) { // 前往直播间
                    HnRoomEnterActivity.actionStart(getActivity(), TrackEvents.Companion.getPartyListEnterRoom(), adapter.getData().get(position).getRoom_id(), false, "0", null);
                }
            }
        });
        mLoadingLayout.setOnReloadListener(this::onRetryClick);
        // Pull only refreshes from page 1; fetching further pages is left to the adapter's
        // load-more module.
        mSpring.setMode(PtrFrameLayout.Mode.REFRESH);
        mSpring.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                fetchData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer outlives neither the fragment nor its view, so its ticks stop updating tvTime
        // once either is destroyed.
        cancelCountdown();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelCountdown();
    }

    /**
     * Stops the pull-to-refresh animation; called from both request callbacks, with a null check
     * on the refresh layout first.
     */
    public void refreshFinish() {
        if (mSpring != null) {
            mSpring.refreshComplete();
        }
    }


    @Override
    public void requestFail(String method, int code, String msg) {
        if (mActivity == null) {
            return;
        }
        setLoadViewState(0, mLoadingLayout);
        refreshFinish();
        ToastUtils.showShort(msg);
        setEmpty();
    }

    @Override
    public void requestSuccess(String method, String msg, Object object) {
        if (mActivity == null || rankBiz == null) {
            return;
        }
        refreshFinish();
        setLoadViewState(0, mLoadingLayout);
        if ("RankPartyOrLiveData".equals(method) || "RankPartyLastData".equals(method)) {
            HnRankPartyOrLiveModel partyOrLiveModel = (HnRankPartyOrLiveModel) object;
            // A reply without d or without a list is treated as empty, and data shown from earlier
            // replies stays as it was.
            if (partyOrLiveModel.getD()==null|| partyOrLiveModel.getD().getList() == null || partyOrLiveModel.getD().getList() == null) {
                setEmpty();
                return;
            }
            // Page 1 replaces everything. With 5 entries, entries 0 to 2 go to rankItems and 3 to
            // 4 to the adapter; with 3 or fewer, all go to the header and the list stays empty.
            if (page == 1) {
                rankItems.clear();
                adapter.getData().clear();
                if (partyOrLiveModel.getD().getList().size() > 3) {
                    rankItems.addAll(partyOrLiveModel.getD().getList().subList(0,3));
                    adapter.getData().addAll(partyOrLiveModel.getD().getList().subList(3,
                            partyOrLiveModel.getD().getList().size()));
                    // The base price passed to the adapter is the third place's party_price, which
                    // must parse as a long.
                    adapter.setBasePrice(Long.parseLong(rankItems.get(2).getParty_price()));
                } else {
                    rankItems.addAll(partyOrLiveModel.getD().getList());
                }
            } else {
                // Later pages are appended to the list from their fourth entry on; the header
                // keeps the entries set by page 1.
                adapter.getData().addAll(partyOrLiveModel.getD().getList().subList(3,partyOrLiveModel.getD().getList().size()));
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // 更新排行榜显示
        updateRankViews();
        setEmpty();
        // Runs after setEmpty, using the current page and the adapter's data size to set the
        // load-more state.
        ViewUtils.updateLoadMoreState(adapter, page, 20, adapter.getData().size());
    }

    /**
     * Rebuilds the three header slots from rankItems. Each filled slot shows cover, name, live
     * badge and the party_price gap to the slot above; each missing slot gets the logo, the wait
     * text, a dash and a hidden button. With no entries it returns early and leaves the slots to
     * setEmpty.
     */
    private void updateRankViews() {
        if (headView == null || mActivity == null) {
            return;
        }
        if (viewHolder == null) {
            // Recreated here in case the holder was not made in initView, since every header
            // update below goes through it.
            viewHolder = new ViewHolder(headView);
        }
        if (rankItems == null || rankItems.size() < 1 || getActivity() == null || mActivity == null) {
            return;
        }

        // 更新排行榜显示的第一二三位
        viewHolder.mLlRankOne.setVisibility(View.VISIBLE);
        viewHolder.mLlRankTwo.setVisibility(View.VISIBLE);
        viewHolder.mLlRankThree.setVisibility(View.VISIBLE);
        viewHolder.mTvGoOne.setVisibility(View.VISIBLE);
        viewHolder.mTvGoTwo.setVisibility(View.VISIBLE);
        viewHolder.mTvGoThree.setVisibility(View.VISIBLE);
        viewHolder.mTvGoOne.setText(com.bellenor.live.R.string.go_to_room);
        viewHolder.mTvGoTwo.setText(com.bellenor.live.R.string.go_to_room);
        viewHolder.mTvGoThree.setText(com.bellenor.live.R.string.go_to_room);
        if (rankItems.size() > 0) {
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(viewHolder.mIvImgOne, rankItems.get(0).getRoom_cover());
            viewHolder.mTvNameOne.setText(rankItems.get(0).getRoom_name());
            // First place has no one above it, so a dash stands in for the gap.
            viewHolder.mTvNumOne.setText("-");
            // Only a live status of "Y" shows the animated in-room badge; any other value hides
            // it.
            if ("Y".equals(rankItems.get(0).getLive_status())) {
                viewHolder.mLlGIFOne.setVisibility(View.VISIBLE);
                FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvGIFOne, com.bellenor.live.R.drawable.gif_icon_home_user_inroom);
            } else {
                viewHolder.mLlGIFOne.setVisibility(View.GONE);
            }
        } else {
            FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvImgOne, com.bellenor.live.R.drawable.logo);
            viewHolder.mTvNameOne.setText(com.bellenor.live.R.string.wait_you_to_rank);
            viewHolder.mTvNumOne.setText("—");
            viewHolder.mTvGoOne.setVisibility(View.GONE);
            viewHolder.mLlGIFOne.setVisibility(View.GONE);
        }
        if (rankItems.size() > 1) {
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(viewHolder.mIvImgTwo, rankItems.get(1).getRoom_cover());
            viewHolder.mTvNameTwo.setText(rankItems.get(1).getRoom_name());
            // The gap is the previous place's price minus this one's; with 500 and 320 the text
            // ends in 180. Both prices must parse as longs.
            viewHolder.mTvNumTwo.setText("距前1名" + (Long.parseLong(rankItems.get(0).getParty_price()) - Long.parseLong(rankItems.get(1).getParty_price())));
            if ("Y".equals(rankItems.get(1).getLive_status())) {
                viewHolder.mLlGIFTwo.setVisibility(View.VISIBLE);
                FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvGIFTwo, com.bellenor.live.R.drawable.gif_icon_home_user_inroom);
            } else {
                viewHolder.mLlGIFTwo.setVisibility(View.GONE);
            }
        } else {
            FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvImgTwo, com.bellenor.live.R.drawable.logo);
            viewHolder.mTvNameTwo.setText(com.bellenor.live.R.string.wait_you_to_rank);
            viewHolder.mTvNumTwo.setText("—");
            viewHolder.mTvGoTwo.setVisibility(View.GONE);
            viewHolder.mLlGIFTwo.setVisibility(View.GONE);
        }
        if (rankItems.size() > 2) {
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(viewHolder.mIvImgThree, rankItems.get(2).getRoom_cover());
            viewHolder.mTvNameThree.setText(rankItems.get(2).getRoom_name());
            viewHolder.mTvNumThree.setText("距前1名" + (Long.parseLong(rankItems.get(1).getParty_price()) - Long.parseLong(rankItems.get(2).getParty_price())));
            if ("Y".equals(rankItems.get(2).getLive_status())) {
                viewHolder.mLlGIFThree.setVisibility(View.VISIBLE);
                FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvGIFThree, com.bellenor.live.R.drawable.gif_icon_home_user_inroom);
            } else {
                viewHolder.mLlGIFThree.setVisibility(View.GONE);
            }
        } else {
            FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvImgThree, com.bellenor.live.R.drawable.logo);
            viewHolder.mTvNameThree.setText(com.bellenor.live.R.string.wait_you_to_rank);
            viewHolder.mTvNumThree.setText("—");
            viewHolder.mLlGIFThree.setVisibility(View.GONE);
            viewHolder.mTvGoThree.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses between the list and the empty hint and fills unused header slots. It returns early
     * when the fragment is detached or the activity, adapter or loading layout are not yet set, so
     * it can be called from any reply.
     */
    public void setEmpty() {
        if (!isAdded()) {
            return;
        }
        if (mActivity == null) {
            return;
        }
        if (adapter == null) return;
        if (mLoadingLayout == null) return;
        // Once any entry is held, in the header or the list, the loading layout is switched to
        // state 0.
        if (rankItems.size() >= 1 || adapter.getData().size() >= 1) {
            setLoadViewState(0, mLoadingLayout);
        }
        if (viewHolder == null) {
            return;
        }
        // With an empty list, slots beyond rankItems.size() become placeholders: with 2 entries
        // only slot three is reset. The hint is shown and the divider hidden even when all three
        // header slots are filled.
        if (adapter.getData().size() < 1) {
            if (rankItems.size() == 0) {
                FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvImgOne, com.bellenor.live.R.drawable.logo);
                viewHolder.mTvNameOne.setText(com.bellenor.live.R.string.wait_you_to_rank);
                viewHolder.mTvNumOne.setText("—");
                viewHolder.mTvGoOne.setVisibility(View.GONE);

                FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvImgTwo, com.bellenor.live.R.drawable.logo);
                viewHolder.mTvNameTwo.setText(com.bellenor.live.R.string.wait_you_to_rank);
                viewHolder.mTvNumTwo.setText("—");
                viewHolder.mTvGoTwo.setVisibility(View.GONE);

                FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvImgThree, com.bellenor.live.R.drawable.logo);
                viewHolder.mTvNameThree.setText(com.bellenor.live.R.string.wait_you_to_rank);
                viewHolder.mTvNumThree.setText("—");
                viewHolder.mTvGoThree.setVisibility(View.GONE);
            }
            if (rankItems.size() == 1) {
                FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvImgTwo, com.bellenor.live.R.drawable.logo);
                viewHolder.mTvNameTwo.setText(com.bellenor.live.R.string.wait_you_to_rank);
                viewHolder.mTvNumTwo.setText("—");
                viewHolder.mTvGoTwo.setVisibility(View.GONE);

                FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvImgThree, com.bellenor.live.R.drawable.logo);
                viewHolder.mTvNameThree.setText(com.bellenor.live.R.string.wait_you_to_rank);
                viewHolder.mTvNumThree.setText("—");
                viewHolder.mTvGoThree.setVisibility(View.GONE);
            }
            if (rankItems.size() == 2) {
                FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvImgThree, com.bellenor.live.R.drawable.logo);
                viewHolder.mTvNameThree.setText(com.bellenor.live.R.string.wait_you_to_rank);
                viewHolder.mTvNumThree.setText("—");
                viewHolder.mTvGoThree.setVisibility(View.GONE);
            }
            viewHolder.mTvEmpty.setVisibility(View.VISIBLE);
            viewHolder.mViewLine.setVisibility(View.GONE);
        } else {
            viewHolder.mTvEmpty.setVisibility(View.GONE);
            viewHolder.mViewLine.setVisibility(View.VISIBLE);
        }
        setNetwork(mLoadingLayout);
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.fragment_rank_party_or_live;
    }

    @Override
    public void requesting() {

    }

    /**
     * Holds the header's views: three podium slots, each with cover, name, gap text, room button
     * and live badge, plus the empty hint and a divider.
     */
    public static class ViewHolder {
        @BindView(com.bellenor.live.R.id.mIvImgOne)
        public FrescoImageView mIvImgOne;
        @BindView(com.bellenor.live.R.id.mTvNameOne)
        public TextView mTvNameOne;
        @BindView(com.bellenor.live.R.id.mTvNumOne)
        public HnSkinTextView mTvNumOne;
        @BindView(com.bellenor.live.R.id.mTvGoOne)
        public TextView mTvGoOne;
        @BindView(com.bellenor.live.R.id.mIvGIFOne)
        public FrescoImageView mIvGIFOne;
        @BindView(com.bellenor.live.R.id.mIvGIFTwo)
        public FrescoImageView mIvGIFTwo;
        @BindView(com.bellenor.live.R.id.mIvGIFThree)
        public FrescoImageView mIvGIFThree;
        @BindView(com.bellenor.live.R.id.mLlGIFOne)
        public LinearLayout mLlGIFOne;
        @BindView(com.bellenor.live.R.id.mLlGIFTwo)
        public LinearLayout mLlGIFTwo;
        @BindView(com.bellenor.live.R.id.mLlGIFThree)
        public LinearLayout mLlGIFThree;
        @BindView(com.bellenor.live.R.id.mIvImgTwo)
        public FrescoImageView mIvImgTwo;
        @BindView(com.bellenor.live.R.id.mTvNameTwo)
        public TextView mTvNameTwo;
        @BindView(com.bellenor.live.R.id.mTvNumTwo)
        public HnSkinTextView mTvNumTwo;
        @BindView(com.bellenor.live.R.id.mTvGoTwo)
        public TextView mTvGoTwo;
        @BindView(com.bellenor.live.R.id.mIvImgThree)
        public FrescoImageView mIvImgThree;
        @BindView(com.bellenor.live.R.id.mTvNameThree)
        public TextView mTvNameThree;
        @BindView(com.bellenor.live.R.id.mTvNumThree)
        public HnSkinTextView mTvNumThree;
        @BindView(com.bellenor.live.R.id.mTvGoThree)
        public TextView mTvGoThree;
        @BindView(com.bellenor.live.R.id.mLlRankTwo)
        public LinearLayout mLlRankTwo;
        @BindView(com.bellenor.live.R.id.mLlRankOne)
        public LinearLayout mLlRankOne;
        @BindView(com.bellenor.live.R.id.mLlRankThree)
        public LinearLayout mLlRankThree;
        @BindView(com.bellenor.live.R.id.mTvEmpty)
        public TextView mTvEmpty;
        @BindView(com.bellenor.live.R.id.mViewLine)
        public View mViewLine;

        /**
         * ButterKnife fills every field from the given header view here; the view must contain all
         * the listed ids.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
