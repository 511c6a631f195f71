/*
 * Shows a weekly PK ranking for party rooms. The first three entries of the first page fill three
 * podium slots, and every later entry fills a paged RecyclerView list. Pull-to-refresh, the
 * empty-view tap, the retry listener and load-more all set page and then call fetchData. fetchData
 * asks HnRankBiz for the rooms in PK and for that page of the week rank, and each reply comes
 * back, keyed by its tag, through the BaseViewCallback methods. requestSuccess splits and stores
 * the list, then bindTopThree and setEmpty redraw the podium and the empty state from the shared
 * topRankList and adapter data.
 */
package com.bellenor.live.ui.userrank.partyorlive;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.BaseLazyFragment;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.DeviceUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.model.HnPartyPkRankRoomModel;
import com.seldarel.model.HnRankPkWeekModel;
import com.bellenor.live.R;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.userrank.HnRankBiz;
import com.bellenor.live.ui.userrank.dialog.PkRuleDialog;

import app.rank.pk.PkWeekRankAdapter;

import java.util.ArrayList;
import java.util.List;

public class HnRankPartyPkFragment2 extends BaseLazyFragment implements BaseViewCallback {
    @BindView(com.dudubj.gmy.R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(com.dudubj.gmy.R.id.ptr_refresh)
    public PtrClassicFrameLayout mSpring;
    @BindView(com.dudubj.gmy.R.id.loading)
    public HnLoadingLayout mLoadingLayout;
    @BindView(R.id.mIvImgTwo)
    public FrescoImageView mIvImgTwo;
    @BindView(R.id.mTvNameTwo)
    public TextView mTvNameTwo;
    @BindView(R.id.mIvImgOne)
    public FrescoImageView mIvImgOne;
    @BindView(R.id.mTvNameOne)
    public TextView mTvNameOne;
    @BindView(R.id.mIvImgThree)
    public FrescoImageView mIvImgThree;
    @BindView(R.id.mTvNameThree)
    public TextView mTvNameThree;
    @BindView(R.id.mTvNumTwo)
    public HnSkinTextView mTvNumTwo;
    @BindView(R.id.mTvNumOne)
    public HnSkinTextView mTvNumOne;
    @BindView(R.id.mTvNumThree)
    public HnSkinTextView mTvNumThree;
    @BindView(R.id.mLlRankTwo)
    public LinearLayout mLlRankTwo;
    @BindView(R.id.mLlRankOne)
    public LinearLayout mLlRankOne;
    @BindView(R.id.mLlRankThree)
    public LinearLayout mLlRankThree;
    @BindView(R.id.llEmptyView)
    public LinearLayout llEmptyView;
    @BindView(R.id.fivEmpty)
    public FrescoImageView fivEmpty;
    /**
     * Holds ranks four onward from page 1, plus every entry of each later page.
     */
    private PkWeekRankAdapter adapter;
    /**
     * Created in initView with this fragment as its callback; fetchData and requestSuccess both
     * depend on it existing.
     */
    private HnRankBiz rankBiz;
    /**
     * Set only by a "RoomPking" reply whose list is non-null; until then it stays null, so
     * showRule does nothing.
     */
    private String ruleUrl;
    @BindView(R.id.mIvGIF1)
    public FrescoImageView mIvGIF1;
    @BindView(R.id.mIvGIF2)
    public FrescoImageView mIvGIF2;
    @BindView(R.id.mIvGIF3)
    public FrescoImageView mIvGIF3;
    /**
     * Holds at most three entries and is refilled only when page 1 arrives. The podium click
     * handlers and bindTopThree read it by index.
     */
    private List<HnRankPkWeekModel.DBean.ListBean> topRankList = new ArrayList<>();

    /**
     * A 1-based page number passed to fetchPkWeekRank. requestSuccess compares it with 1 to decide
     * whether to replace the data or append to it.
     */
    private int page = 1;

    public static HnRankPartyPkFragment2 newInstance() {
        HnRankPartyPkFragment2 fragment = new HnRankPartyPkFragment2();
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_rank_party_pk2;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires mSpring's parent to be a FrameLayout, or it throws ClassCastException;
        // 36dp is converted to pixels for this device.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mSpring.getLayoutParams();
        params.topMargin = DeviceUtils.dp2px(mActivity, 36.0F);
        mSpring.setLayoutParams(params);

        // Placeholders are drawn before any data arrives, so the podium is not blank while the
        // first request is pending.
        bindFirst("", "", "", "");
        bindSecond("", "", "", "");
        bindThird("", "", "", "");
        // The callback is registered before any fetch, because every reply from rankBiz is
        // delivered to requestSuccess or requestFail here.
        rankBiz = new HnRankBiz(mActivity);
        rankBiz.setCallback(this);
        mLoadingLayout.setStatus(4);
        mLoadingLayout.setEmptyText("\u6570\u636e\u7edf\u8ba1\u4e2d~\n\u8d76\u7d27\u7ed9\u559c\u6b22\u7684\u6d3e\u5bf9\u9001\u793c\u52a9TA\u4e0a\u699c\u5427");
        mLoadingLayout.setEmptyImage(R.drawable.icon_def_empty);
        // This cast requires the loading layout to sit inside a LinearLayout.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mLoadingLayout.getLayoutParams();
        params1.topMargin = DeviceUtils.dp2px(mActivity, 16.0F);
        mLoadingLayout.setLayoutParams(params1);

        adapter = new PkWeekRankAdapter(new ArrayList<HnRankPkWeekModel.DBean.ListBean>());
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts once six items remain before the end of the list.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is incremented before the fetch. A failed request rolls it back in requestFail.
                page += 1;
                fetchData();
            }
        });
        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mRecycler.setAdapter(adapter);
        // Each podium slot checks the size of topRankList before indexing it: slot one uses index
        // 0, slot two index 1 and slot three index 2. A tap on a placeholder slot therefore does
        // nothing.
        mLlRankOne.setOnClickListener(v -> onRankOneClick(v));
        mLlRankTwo.setOnClickListener(v -> {
            if (topRankList.size() > 1)
                HnRoomEnterActivity.actionStart(
                        getActivity(),
                        TrackEvents.Companion.getPartyListEnterRoom(),
                        topRankList.get(1).getRoom_id(),
                        false,
                        "0",
                        null
                );

        });
        mLlRankThree.setOnClickListener(v -> onRankThreeClick(v));
        // Tapping the empty view restarts the list from page 1.
        llEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                fetchData();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                // Ignores positions past the end of the data, so get() cannot go out of bounds.
                if (position >= adapter.getData().size()) return;
                HnRoomEnterActivity.actionStart(
                        getActivity(),
                        TrackEvents.Companion.getPartyListEnterRoom(),
                        adapter.getData().get(position).getRoom_id(),
                        false,
                        "0",
                        null
                );
            }
        });
        mLoadingLayout.setOnReloadListener(v -> onRetryClick(v));


        // Paging is handled by the adapter's load-more module, so the pull gesture only restarts
        // the list from page 1.
        mSpring.setMode(PtrFrameLayout.Mode.REFRESH);
        mSpring.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                fetchData();
            }
        });
    }

    /**
     * Opens the room of the first-ranked entry, if there is one.
     */
    private void onRankOneClick(View v) {
        if (topRankList.size() > 0)
            HnRoomEnterActivity.actionStart(
                    getActivity(),
                    TrackEvents.Companion.getPartyListEnterRoom(),
                    topRankList.get(0).getRoom_id(),
                    false,
                    "0",
                    null
            );
    }

    private void onRankThreeClick(View v) {
        if (topRankList.size() > 2)
            HnRoomEnterActivity.actionStart(
                    getActivity(),
                    TrackEvents.Companion.getPartyListEnterRoom(),
                    topRankList.get(2).getRoom_id(),
                    false,
                    "0",
                    null
            );
    }


    /**
     * Shows a PkRuleDialog for the stored rule address. Before a usable "RoomPking" reply, the
     * address is empty and nothing is shown.
     */
    public void showRule() {
        if (!TextUtils.isEmpty(ruleUrl)) {
            PkRuleDialog.newInstance(ruleUrl).show(getChildFragmentManager(), "");
        }
    }

    /**
     * Each call sends two separate requests, so a load-more also fetches the rooms in PK again.
     * Each reply arrives on its own, with its own tag.
     */
    @Override
    public void fetchData() {
        rankBiz.fetchPkingRooms();
        rankBiz.fetchPkWeekRank(page);
    }

    /**
     * Ends the pull-to-refresh animation. The null check covers calls made after unbind has
     * cleared the view.
     */
    public void refreshFinish() {
        if (mSpring != null) {
            mSpring.refreshComplete();
        }
    }

    @Override
    public void requesting() {
    }

    /**
     * When the week rank fails on a later page, the earlier increment is undone: if page 3 fails,
     * page goes back to 2, so the next load-more asks for page 3 again. A failure on page 1, or of
     * the rooms-in-PK request, leaves page unchanged.
     */
    @Override
    public void requestFail(String tag, int errorCode, String errorMsg) {
        if (mActivity == null) return;
        if ("RoomPkWeek".equals(tag) && page > 1) {
            page -= 1;
            if (null != adapter) adapter.getLoadMoreModule().loadMoreFail();
        }
        setLoadViewState(0, mLoadingLayout);
        refreshFinish();
        ToastUtils.showToast(errorMsg);
        setEmpty();
    }

    @Override
    public void requestSuccess(String tag, String errorMsg, Object data) {
        // Returns when the fragment is detached, or before initView has created rankBiz.
        if (mActivity == null || rankBiz == null) return;
        refreshFinish();
        setLoadViewState(0, mLoadingLayout);
        // This reply is used only for the rule address. A null list returns early, which skips the
        // podium redraw, setEmpty and the load-more state.
        if ("RoomPking".equals(tag)) {
            HnPartyPkRankRoomModel hnPartyPkRankRoomModel = (HnPartyPkRankRoomModel) data;
            if (hnPartyPkRankRoomModel == null ||hnPartyPkRankRoomModel.getD()==null|| hnPartyPkRankRoomModel.getD().getList() == null) {
                return;
            }
            ruleUrl = hnPartyPkRankRoomModel.getD().getRule_url();
        } else if ("RoomPkWeek".equals(tag)) {
            if (mActivity == null) return;
            refreshFinish();
            HnRankPkWeekModel hnRankPkWeekModel = (HnRankPkWeekModel) data;
            // A reply with no list leaves the current data as it is and only redraws the empty
            // state.
            if (hnRankPkWeekModel == null || hnRankPkWeekModel.getD() == null || hnRankPkWeekModel.getD().getList() == null) {
                setEmpty();
                return;
            }
            //初始值topRankList的size==0
            if (page == 1) {
                topRankList.clear();
                adapter.getData().clear();

                // With 10 entries, entries 0–2 go to the podium and entries 3–9 (seven) go to the
                // list. With three or fewer, all of them go to the podium and the list stays
                // empty, which setEmpty then shows as the empty view.
                if (hnRankPkWeekModel.getD().getList().size() > 3) {
                    topRankList.addAll(hnRankPkWeekModel.getD().getList().subList(0, 3));

                    adapter.getData().addAll(hnRankPkWeekModel.getD().getList().subList(3, hnRankPkWeekModel.getD().getList().size()));
                } else {
                    topRankList.addAll(hnRankPkWeekModel.getD().getList());
                }
            } else {
                // Later pages append all their entries to the list and leave the podium unchanged.
                adapter.getData().addAll(hnRankPkWeekModel.getD().getList());
            }
            if (adapter != null) adapter.notifyDataSetChanged();
        }

        // Runs after both tags, so a usable "RoomPking" reply also redraws the podium from the
        // current topRankList.
        bindTopThree();
        setEmpty();
        // The load-more state is worked out from the current page and the adapter's total item
        // count, not from the size of this reply.
        ViewUtils.setLoadMoreState(
                adapter,
                page,
                page == 1 ? 17 : 20,
                adapter.getData().size()
        );
    }

    //绑定前三名数据
    private void bindTopThree() {
        // Makes all three slots visible and fills each one from topRankList or with a placeholder.
        // An empty list returns early and leaves the slots as they were; in that case setEmpty
        // resets them.
        if (mActivity == null) return;
        if (topRankList == null || topRankList.size() < 1 || getActivity() == null||mActivity == null) return;


        mLlRankOne.setVisibility(View.VISIBLE);
        mLlRankTwo.setVisibility(View.VISIBLE);
        mLlRankThree.setVisibility(View.VISIBLE);

        if (topRankList.size() > 0)
            bindFirst(
                    topRankList.get(0).getRoom_cover(),
                    topRankList.get(0).getRoom_name(),
                    "" + topRankList.get(0).getScore(),
                    topRankList.get(0).getIn_pk_flg()
            );
        if (topRankList.size() > 1)
            bindSecond(
                    topRankList.get(1).getRoom_cover(),
                    topRankList.get(1).getRoom_name(),
                    "" + topRankList.get(1).getScore(),
                    topRankList.get(1).getIn_pk_flg()
            );
        else bindSecond("", "", "", "");
        if (topRankList.size() > 2)
            bindThird(
                    topRankList.get(2).getRoom_cover(),
                    topRankList.get(2).getRoom_name(),
                    "" + topRankList.get(2).getScore(),
                    topRankList.get(2).getIn_pk_flg()
            );
        else bindThird("", "", "", "");
    }


    //绑定第一名
    private void bindFirst(String coverUrl, String nickName, String hnDiamonds, String inPk) {
        // Returns once any slot-one view has been cleared by unbind. An empty cover or name shows
        // the placeholder image, the placeholder text and "-", whatever the score. The overlay
        // appears only when inPk is exactly "Y"; any other value, null included, hides it.
        if (mIvImgOne == null || mTvNameOne == null || mTvNumOne == null || mIvGIF1 == null) return;
        if (TextUtils.isEmpty(coverUrl) || TextUtils.isEmpty(nickName)) {
            FrescoImageUtilsKt.loadResourceSized(mIvImgOne, R.drawable.icon_leave_for_wait);
            mTvNameOne.setText(R.string.wait_you_to_rank);
            mTvNumOne.setText("-");
        } else {
            FrescoImageUtilsKt.loadUrlMidStaticSized(mIvImgOne, coverUrl, 120.0F);
            mTvNameOne.setText(nickName);
            mTvNumOne.setText(hnDiamonds);
        }
        if ("Y".equals(inPk)) {
            mIvGIF1.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadResource(mIvGIF1, R.drawable.icon_gif_host_head);
        } else mIvGIF1.setVisibility(View.GONE);
    }

    //绑定第二名
    private void bindSecond(final String coverUrl, String nickName, String hnDiamonds, String inPk) {
        // Follows the same rules as bindFirst, applied to slot two.
        if (mIvImgTwo == null || mTvNameTwo == null || mTvNumTwo == null || mIvGIF2 == null) return;
        if (TextUtils.isEmpty(coverUrl) || TextUtils.isEmpty(nickName)) {
            FrescoImageUtilsKt.loadResourceSized(mIvImgTwo, R.drawable.icon_leave_for_wait);
            mTvNameTwo.setText(R.string.wait_you_to_rank);
            mTvNumTwo.setText("-");
        } else {
            FrescoImageUtilsKt.loadUrlMidStaticSized(mIvImgTwo, coverUrl, 120.0F);
            mTvNameTwo.setText(nickName);
            mTvNumTwo.setText(hnDiamonds);
        }
        if ("Y".equals(inPk)) {
            mIvGIF2.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadResource(mIvGIF2, R.drawable.icon_gif_host_head);
        } else mIvGIF2.setVisibility(View.GONE);
    }

    //绑定第三名
    private void bindThird(String coverUrl, String nickName, String hnDiamonds, String inPk) {
        // Follows the same placeholder and overlay rules, applied to slot three.
        if (mIvImgThree == null || mTvNameThree == null || mTvNumThree == null) return;
        if (TextUtils.isEmpty(coverUrl) || TextUtils.isEmpty(nickName)) {
            FrescoImageUtilsKt.loadResourceSized(mIvImgThree, R.drawable.icon_leave_for_wait);
            mTvNameThree.setText(R.string.wait_you_to_rank);
            mTvNumThree.setText("-");
        } else {
            FrescoImageUtilsKt.loadUrlMidStaticSized(mIvImgThree, coverUrl, 120.0F);
            mTvNameThree.setText(nickName);
            mTvNumThree.setText(hnDiamonds);
        }
        if ("Y".equals(inPk)) {
            mIvGIF3.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadResource(mIvGIF3, R.drawable.icon_gif_host_head);
        } else mIvGIF3.setVisibility(View.GONE);
    }

    /**
     * Returns unless the fragment is added and both the adapter and the loading layout exist. If
     * there is any data, the loading state is cleared. An empty list shows the empty view, even
     * when the podium has entries, and resets every slot beyond the size of topRankList. For
     * example, with a size of 1, slots two and three become placeholders and slot one is kept.
     */
    public void setEmpty() {
        if (!isAdded()) return;
        if (mActivity == null) return;
        if (adapter == null || mLoadingLayout == null) return;
        if (topRankList.size() >= 1 || adapter.getData().size() >= 1) {
            setLoadViewState(0, mLoadingLayout);
        }
        if (adapter.getData().size() < 1) {
            if (topRankList.size() == 0) {
                bindFirst("", "", "", "");
                bindSecond("", "", "", "");
                bindThird("", "", "", "");
            }
            if (topRankList.size() == 1) {
                bindSecond("", "", "", "");
                bindThird("", "", "", "");
            }
            if (topRankList.size() == 2) {
                bindThird("", "", "", "");
            }
            llEmptyView.setVisibility(View.VISIBLE);

            FrescoImageUtilsKt.loadResourceSquare(fivEmpty, R.drawable.icon_def_empty, 120.0F);
        } else {
            llEmptyView.setVisibility(View.GONE);
        }

        //判断网络开关状态
        setNetwork(mLoadingLayout);
    }

    /**
     * Restarts from page 1 in the same way as a refresh, but first resets the loading layout's
     * status.
     */
    private void onRetryClick(View view) {
        mLoadingLayout.setStatus(4);
        page = 1;
        fetchData();
    }


}
