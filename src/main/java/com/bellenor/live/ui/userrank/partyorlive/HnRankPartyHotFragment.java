/*
 * Shows the hot ranking of party rooms as a header of three podium slots above a RecyclerView of
 * the remaining entries, with pull-to-refresh and a loading layout. initView builds the adapter
 * and header, wires clicks and registers this fragment as HnRankBiz's callback. fetchData asks
 * HnRankBiz for the ranking, and the answer returns through requestSuccess or requestFail.
 * requestSuccess puts the first three entries in rankList and the rest in the adapter's data, then
 * updateTopThree paints the header and setEmpty overlays placeholders and the empty state. Header
 * click handlers index rankList, so it and the adapter data are the state all paths share.
 */
package com.bellenor.live.ui.userrank.partyorlive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.ImageLoader;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.seldarel.model.HnRankHotModel;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.userrank.HnRankBiz;
import com.bellenor.live.ui.userrank.activity.HnLastRankNewActivity;

import app.rank.pk.RoomRankHotAdapter;

import java.util.ArrayList;
import java.util.List;

public class HnRankPartyHotFragment extends BaseFragment implements BaseViewCallback {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mSpring;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadingLayout;

    /**
     * Created in initView; fetchData dereferences it, so a fetch may run only after initView.
     */
    private HnRankBiz rankBiz;

    /**
     * Holds the ranked entries from the fourth onward, plus the header view; requestSuccess edits
     * its getData() list in place.
     */
    private RoomRankHotAdapter adapter;
    /**
     * Holds at most three entries, the header's first, second and third place, in server order; it
     * is never reassigned, only cleared and refilled.
     */
    private List<HnRankHotModel.DBean.ListBean> rankList = new ArrayList<>();

    @BindView(com.bellenor.live.R.id.rlLastRank)
    public RelativeLayout rlLastRank;
    @BindView(R.id.tvTime)
    public TextView tvTime;

    /**
     * Inflated once in initView and added to the adapter as its header.
     */
    private View headerView;
    /**
     * Bound from headerView in initView; updateTopThree creates it again only if it is still null.
     */
    private ViewHolder viewHolder;

    public static HnRankPartyHotFragment newInstance() {
        return new HnRankPartyHotFragment();
    }

    /**
     * Fills the three header slots from rankList. Slot one is painted only when an entry exists;
     * slots two and three show either their entry or the logo, the waiting text, a dash and a
     * hidden go button. With two entries, for example, slots one and two show cover, name and
     * value, and slot three shows the placeholder.
     */
    private void updateTopThree() {
        if (headerView == null || mActivity == null) return;
        if (viewHolder == null) {
            viewHolder = new ViewHolder(headerView);
        }
        // Returns before touching any view when rankList is empty; setEmpty paints the
        // placeholders for that case.
        if (rankList == null || rankList.size() < 1 || getActivity() == null || mActivity == null) {
            return;
        }
        // Go buttons are made visible and relabelled first because an earlier paint or setEmpty
        // may have hidden them; the branches below hide them again for slots without an entry.
        viewHolder.mLlRankOne.setVisibility(View.VISIBLE);
        viewHolder.mLlRankTwo.setVisibility(View.VISIBLE);
        viewHolder.mLlRankThree.setVisibility(View.VISIBLE);
        viewHolder.mTvGoOne.setText(com.bellenor.live.R.string.go_to_room);
        viewHolder.mTvGoTwo.setText(com.bellenor.live.R.string.go_to_room);
        viewHolder.mTvGoThree.setText(com.bellenor.live.R.string.go_to_room);
        viewHolder.mTvGoOne.setVisibility(View.VISIBLE);
        viewHolder.mTvGoTwo.setVisibility(View.VISIBLE);
        viewHolder.mTvGoThree.setVisibility(View.VISIBLE);

        if (rankList.size() > 0) {
            ImageLoader.loadRoundedThumbnail(getActivity(), viewHolder.mIvImgOne, rankList.get(0).getRoom_cover(), 14);
            viewHolder.mTvNameOne.setText(rankList.get(0).getRoom_name());
            // Appending "" passes a CharSequence to setText, so the value is shown as text rather
            // than being read as a string resource id.
            viewHolder.mTvNumOne.setText(rankList.get(0).getRoom_hot_rank_total_value() + "");

            // The GIF is loaded whatever the status; only its visibility depends on the entry's
            // live status.
            FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvGIFOne, com.bellenor.live.R.drawable.gif_icon_home_user_inroom);
            // The constant-first equals treats a null live status as not "Y", which hides the GIF.
            if ("Y".equals(rankList.get(0).getLive_status())) {
                viewHolder.mIvGIFOne.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mIvGIFOne.setVisibility(View.GONE);
            }
        }

        if (rankList.size() > 1) {
            ImageLoader.loadRoundedThumbnail(getActivity(), viewHolder.mIvImgTwo, rankList.get(1).getRoom_cover(), 14);
            viewHolder.mTvNameTwo.setText(rankList.get(1).getRoom_name());
            viewHolder.mTvNumTwo.setText(rankList.get(1).getRoom_hot_rank_total_value() + "");

            FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvGIFTwo, com.bellenor.live.R.drawable.gif_icon_home_user_inroom);
            if ("Y".equals(rankList.get(1).getLive_status())) {
                viewHolder.mIvGIFTwo.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mIvGIFTwo.setVisibility(View.GONE);
            }
        } else {
            // Placeholder for a missing second entry; the go button is hidden, and its click
            // handler also checks the list size.
            ImageLoader.loadResourceWithTransform(getActivity(), viewHolder.mIvImgTwo, com.bellenor.live.R.drawable.logo, 14);
            viewHolder.mTvNameTwo.setText(com.bellenor.live.R.string.wait_you_to_rank);
            viewHolder.mTvNumTwo.setText("—");
            viewHolder.mTvGoTwo.setVisibility(View.GONE);
        }

        if (rankList.size() > 2) {
            ImageLoader.loadRoundedThumbnail(getActivity(), viewHolder.mIvImgThree, rankList.get(2).getRoom_cover(), 14);
            viewHolder.mTvNameThree.setText(rankList.get(2).getRoom_name());
            viewHolder.mTvNumThree.setText(rankList.get(2).getRoom_hot_rank_total_value() + "");

            FrescoImageUtilsKt.loadResourceSized(viewHolder.mIvGIFThree, com.bellenor.live.R.drawable.gif_icon_home_user_inroom);
            if ("Y".equals(rankList.get(2).getLive_status())) {
                viewHolder.mIvGIFThree.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mIvGIFThree.setVisibility(View.GONE);
            }
        } else {
            ImageLoader.loadResourceWithTransform(getActivity(), viewHolder.mIvImgThree, com.bellenor.live.R.drawable.logo, 14);
            viewHolder.mTvNameThree.setText(com.bellenor.live.R.string.wait_you_to_rank);
            viewHolder.mTvNumThree.setText("—");
            viewHolder.mTvGoThree.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.fragment_rank_party_or_live;
    }

    /**
     * Sets up views in dependency order: the callback target before any fetch, the adapter before
     * the header is attached, and the holder before its click listeners.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rlLastRank.setVisibility(View.GONE);
        rlLastRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HnLastRankNewActivity.Launcher.start(mActivity);
            }
        });
        rankBiz = new HnRankBiz(this.mActivity);
        rankBiz.setCallback(this);

        // retryLoad sets status 4 again before each retried fetch.
        mLoadingLayout.setStatus(4);
        mLoadingLayout.setEmptyText(com.bellenor.live.R.string.now_no_party_or_live_rank);

        // The list given here becomes the adapter's data, which requestSuccess clears and refills,
        // so it must be mutable.
        adapter = new RoomRankHotAdapter(new ArrayList<HnRankHotModel.DBean.ListBean>());
        HnLinearLayoutManager linearLayoutManager = new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(adapter);
        // Inflated without a parent; it joins the list only through addHeaderView below.
        headerView = getLayoutInflater().inflate(com.bellenor.live.R.layout.layout_rank_partyor_live_head, null);
        if (headerView != null) {
            viewHolder = new ViewHolder(headerView);
        }
        // Each go button reads rankList at click time and checks its size first, so a click after
        // a shorter reload opens the current entry or nothing.
        viewHolder.mTvGoOne.setOnClickListener(view -> enterRoomOne(view));

        viewHolder.mTvGoTwo.setOnClickListener(view -> {
            if (rankList.size() > 1) {
                HnRoomEnterActivity.actionStart(getActivity(), TrackEvents.Companion.getPartyListEnterRoom(), rankList.get(1).getRoom_id(), false, "0", null);
            }
        });

        viewHolder.mTvGoThree.setOnClickListener(view -> enterRoomThree(view));

        // Tapping the empty hint in the header retries the fetch.
        viewHolder.mTvEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fetchData();
            }
        });

        adapter.addHeaderView(headerView);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @androidx.annotation.NonNull View view, int position) {

                // The position is checked against the adapter's data size before getData().get, so
                // an index past the data returns instead of throwing.
                if (position >= getAdapter(HnRankPartyHotFragment.this).getData().size()) {
                    return;
                }

                // Only the item's mTvGo child opens a room; other child clicks are ignored.
                if (view.getId() == com.bellenor.live.R.id.mTvGo) {
                    HnRoomEnterActivity.actionStart(getActivity(), TrackEvents.Companion.getPartyListEnterRoom(), getAdapter(HnRankPartyHotFragment.this).getData().get(position).getRoom_id(), false, "0", null);
                }

            }
        });
        mLoadingLayout.setRetryListener(view -> retryLoad(view));
        // REFRESH mode allows pull-down refresh only; every refresh runs the same fetchData as the
        // first load.
        mSpring.setMode(PtrFrameLayout.Mode.REFRESH);
        mSpring.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                fetchData();
            }
        });
    }

    /**
     * Static accessor the item click listener uses to reach this fragment's adapter.
     */
    public static RoomRankHotAdapter getAdapter(HnRankPartyHotFragment mFragment) {
        return mFragment.adapter;
    }

    private void enterRoomOne(View view) {
        if (rankList.size() > 0) {
            HnRoomEnterActivity.actionStart(getActivity(), TrackEvents.Companion.getPartyListEnterRoom(), rankList.get(0).getRoom_id(), false, "0", null);
        }
    }

    private void enterRoomThree(View view) {
        if (rankList.size() > 2) {
            HnRoomEnterActivity.actionStart(getActivity(), TrackEvents.Companion.getPartyListEnterRoom(), rankList.get(2).getRoom_id(), false, "0", null);
        }
    }

    /**
     * Puts the loading layout back into status 4 before fetching, as initView does for the first
     * load.
     */
    private void retryLoad(View view) {
        mLoadingLayout.setStatus(4);
        fetchData();
    }

    @Override
    public void fetchData() {
        // The result arrives through requestSuccess or requestFail, because initView made this
        // fragment the callback.
        rankBiz.fetchRoomHotRank();
    }

    /**
     * Called on both success and failure so the pull-to-refresh indicator stops; the null check
     * covers a fragment whose views are unbound.
     */
    public void refreshFinish() {
        if (mSpring != null) {
            mSpring.refreshComplete();
        }
    }


    @Override
    public void requestFail(String apiCode, int code, String info) {
        if (mActivity == null) {
            return;
        }
        // State 0 is set before setEmpty, which switches to state 1 when both lists are empty.
        setLoadViewState(0, mLoadingLayout);
        refreshFinish();
        ToastUtils.show(info);
        setEmpty();
    }

    @Override
    public void requestSuccess(String apiCode, String info, Object o) {
        if (mActivity == null) {
            return;
        }

        if (rankBiz == null) {
            return;
        }
        refreshFinish();
        setLoadViewState(0, mLoadingLayout);

        if ("RankHot".equals(apiCode)) {
            HnRankHotModel hnRankHotModel = (HnRankHotModel) o;
            // A null or empty ranking returns before the lists are cleared, so entries from a
            // previous load stay; only setEmpty runs.
            if (hnRankHotModel == null || hnRankHotModel.getD() == null || hnRankHotModel.getD().getList() == null || hnRankHotModel.getD().getList().size() <= 0) {
                setEmpty();
                return;
            }

            // Both lists are cleared before refilling so entries from a previous load never mix
            // with the new ones.
            rankList.clear();
            adapter.getData().clear();

            // The first three entries fill the header, the rest go to the list
            if (hnRankHotModel.getD().getList().size() > 3) {
                // Example: ten entries put indexes 0 to 2 in rankList and indexes 3 to 9, seven
                // entries, in the adapter. Three or fewer entries all go to rankList and leave the
                // adapter empty. addAll copies the elements out of the subList views.
                rankList.addAll(hnRankHotModel.getD().getList().subList(0, 3));
                adapter.getData().addAll(hnRankHotModel.getD().getList().subList(3, hnRankHotModel.getD().getList().size()));
            } else {
                rankList.addAll(hnRankHotModel.getD().getList());
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // Runs before setEmpty because setEmpty overwrites empty slots with placeholders after
        // updateTopThree has painted the filled ones.
        updateTopThree();
        setEmpty();
    }

    @Override
    public void requesting() {
    }

    /**
     * Picks the loading-layout state and the header placeholders from the sizes of rankList and
     * the adapter data. It returns early while the fragment is detached or its loading layout or
     * adapter is missing.
     */
    public void setEmpty() {
        if (!isAdded()) return;
        if (mActivity == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        if (mLoadingLayout == null) {
            return;
        }
        // State 1 only when both lists are empty; any entry in the header or the list gives state
        // 0.
        if (rankList.size() < 1 && adapter.getData().size() < 1) {
            setLoadViewState(1, mLoadingLayout);
        } else {
            setLoadViewState(0, mLoadingLayout);
        }

        if (viewHolder == null) return;
        // Placeholders apply only when the list below the header is empty, which after a load
        // means at most three entries. Example: one entry leaves slot one as painted and blanks
        // slots two and three; zero entries blank all three.
        if (adapter.getData().size() < 1) {
            if (rankList.size() == 0) {
                ImageLoader.loadResourceWithTransform(getActivity(), viewHolder.mIvImgOne, com.bellenor.live.R.drawable.logo, 14);
                viewHolder.mTvNameOne.setText(com.bellenor.live.R.string.wait_you_to_rank);
                viewHolder.mTvNumOne.setText("—");
                viewHolder.mTvGoOne.setVisibility(View.GONE);

                ImageLoader.loadResourceWithTransform(getActivity(), viewHolder.mIvImgTwo, com.bellenor.live.R.drawable.logo, 14);
                viewHolder.mTvNameTwo.setText(com.bellenor.live.R.string.wait_you_to_rank);
                viewHolder.mTvNumTwo.setText("—");
                viewHolder.mTvGoTwo.setVisibility(View.GONE);

                ImageLoader.loadResourceWithTransform(getActivity(), viewHolder.mIvImgThree, com.bellenor.live.R.drawable.logo, 14);
                viewHolder.mTvNameThree.setText(com.bellenor.live.R.string.wait_you_to_rank);
                viewHolder.mTvNumThree.setText("—");
                viewHolder.mTvGoThree.setVisibility(View.GONE);
            }
            if (rankList.size() == 1) {
                ImageLoader.loadResourceWithTransform(getActivity(), viewHolder.mIvImgTwo, com.bellenor.live.R.drawable.logo, 14);
                viewHolder.mTvNameTwo.setText(com.bellenor.live.R.string.wait_you_to_rank);
                viewHolder.mTvNumTwo.setText("—");
                viewHolder.mTvGoTwo.setVisibility(View.GONE);

                ImageLoader.loadResourceWithTransform(getActivity(), viewHolder.mIvImgThree, com.bellenor.live.R.drawable.logo, 14);
                viewHolder.mTvNameThree.setText(com.bellenor.live.R.string.wait_you_to_rank);
                viewHolder.mTvNumThree.setText("—");
                viewHolder.mTvGoThree.setVisibility(View.GONE);
            }

            if (rankList.size() == 2) {
                ImageLoader.loadResourceWithTransform(getActivity(), viewHolder.mIvImgThree, com.bellenor.live.R.drawable.logo, 14);
                viewHolder.mTvNameThree.setText(com.bellenor.live.R.string.wait_you_to_rank);
                viewHolder.mTvNumThree.setText("—");
                viewHolder.mTvGoThree.setVisibility(View.GONE);
            }

            // The empty hint shows whenever the list under the header is empty, even if all three
            // podium slots are filled.
            viewHolder.mTvEmpty.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvEmpty.setVisibility(View.GONE);
        }
        setNetwork(mLoadingLayout);
    }

    /**
     * Holds the header's nineteen views; every id is required, so binding fails if the header
     * layout lacks one.
     */
    public static class ViewHolder {
        @BindView(com.bellenor.live.R.id.mIvImgTwo)
        public ImageView mIvImgTwo;
        @BindView(com.bellenor.live.R.id.mTvNameTwo)
        public TextView mTvNameTwo;
        @BindView(com.bellenor.live.R.id.mTvGoTwo)
        public TextView mTvGoTwo;
        @BindView(com.bellenor.live.R.id.mIvImgOne)
        public ImageView mIvImgOne;
        @BindView(com.bellenor.live.R.id.mTvNameOne)
        public TextView mTvNameOne;
        @BindView(com.bellenor.live.R.id.mTvGoOne)
        public TextView mTvGoOne;
        @BindView(com.bellenor.live.R.id.mIvImgThree)
        public ImageView mIvImgThree;
        @BindView(com.bellenor.live.R.id.mTvNameThree)
        public TextView mTvNameThree;
        @BindView(com.bellenor.live.R.id.mTvGoThree)
        public TextView mTvGoThree;
        @BindView(com.bellenor.live.R.id.mTvNumTwo)
        public com.hn.library.view.edit.HnSkinTextView mTvNumTwo;
        @BindView(com.bellenor.live.R.id.mTvNumOne)
        public com.hn.library.view.edit.HnSkinTextView mTvNumOne;
        @BindView(com.bellenor.live.R.id.mTvNumThree)
        public com.hn.library.view.edit.HnSkinTextView mTvNumThree;
        @BindView(com.bellenor.live.R.id.mLlRankTwo)
        public LinearLayout mLlRankTwo;
        @BindView(com.bellenor.live.R.id.mLlRankOne)
        public LinearLayout mLlRankOne;
        @BindView(com.bellenor.live.R.id.mLlRankThree)
        public LinearLayout mLlRankThree;
        @BindView(com.bellenor.live.R.id.mIvGIFOne)
        public com.hn.library.fresco.FrescoImageView mIvGIFOne;
        @BindView(com.bellenor.live.R.id.mIvGIFTwo)
        public com.hn.library.fresco.FrescoImageView mIvGIFTwo;
        @BindView(com.bellenor.live.R.id.mIvGIFThree)
        public com.hn.library.fresco.FrescoImageView mIvGIFThree;
        @BindView(com.bellenor.live.R.id.mTvEmpty)
        public TextView mTvEmpty;

        /**
         * ButterKnife.bind fills the fields through HnRankPartyHotFragment$ViewHolder_ViewBinding.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
