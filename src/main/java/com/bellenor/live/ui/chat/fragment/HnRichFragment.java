/*
 * Shows a rich ranking page in the chat section: a highlighted top-gift banner above a paged list
 * of ranking entries. Each load first asks HnMostRichBiz.loadFirstMaxRanking for the top entry and
 * feeds it to updateRank for the banner. It then asks the same biz for ranking page `page`. That
 * page's result comes back to this fragment's own requestSuccess/requestFail, because initView
 * registers the fragment as the biz callback. The banner entry's message id, kept in topMsgId, is
 * shared with the list handler so that entry is dropped from the list. A main-thread EventBus
 * subscriber rebuilds the banner from pushed top-gift events, and visibility changes report page
 * enter and leave tracking.
 */
package com.bellenor.live.ui.chat.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hjq.gson.factory.GsonFactory;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.event.EventBusBean;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnMostRichBiz;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.chat.activity.HnChatPublicAndRichActivity;
import com.bellenor.live.ui.chat.adapter.RichRankAdapter;
import com.bellenor.live.ui.chat.dialog.RichRulePopupWindow;
import com.bellenor.live.ui.chat.model.HnMostRichModel;
import com.bellenor.live.ui.chat.model.HnTopGiftModel;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息页面  富豪榜
 **/
public class HnRichFragment extends BaseFragment implements BaseViewCallback {


    /**
     * Created lazily from GsonFactory's shared instance on the first top-gift event and reused
     * after that.
     */
    private com.google.gson.Gson gson;
    /**
     * Message id of the entry now shown in the banner; showTopGift sets it, and requestSuccess
     * uses it to remove the same entry from a ranking page so it is not listed twice.
     */
    private String topMsgId;

    @BindView(com.dudubj.gmy.R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(com.dudubj.gmy.R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(R.id.rvNewRank)
    public RecyclerView rvNewRank;
    @BindView(R.id.llRichRank)
    public RelativeLayout llRichRank;
    @BindView(R.id.tvRichEmpty)
    public TextView tvRichEmpty;
    @BindView(R.id.fivUserFrom)
    public FrescoImageView fivUserFrom;
    @BindView(R.id.fivUserTo)
    public FrescoImageView fivUserTo;
    @BindView(R.id.fivGiftSmall)
    public FrescoImageView fivGiftSmall;
    @BindView(R.id.tvReceiveInfo)
    public TextView tvReceiveInfo;
    @BindView(R.id.tvEatWatermelon)
    public TextView tvEatWatermelon;
    @BindView(R.id.tvQuestion)
    public TextView tvQuestion;
    /**
     * Entry currently in the banner; null means no banner is shown, and updateRank compares its
     * coin total with a new first entry to decide whether to replace it.
     */
    private HnMostRichModel.DBean.ListBean topBean;

    private View emptyView;
    private RichRankAdapter adapter;
    /**
     * Backing list handed to RichRankAdapter in initRv; it is changed in place and the adapter
     * notified, so it must not be swapped for a new list.
     */
    private List<HnMostRichModel.DBean.ListBean> dataList = new ArrayList<>();

    /**
     * 1-based page of the ranking list; refresh and reload reset it to 1, load-more increments it,
     * and a failed list request rolls it back by one.
     */
    private int page = 1;
    private HnMostRichBiz biz;
    /**
     * One popup shared by showRuleDialog, which stores the rules, and showRuleAnchor, which
     * displays it; whichever runs first creates it.
     */
    private RichRulePopupWindow ruleDialog;

    /**
     * Builds the view for an empty list; it is inflated against the RecyclerView's parent without
     * attaching, so it can be handed to the adapter and to ViewUtils.handleLoadResult.
     */
    private void initEmptyView() {
        emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_data_layout, (ViewGroup) rvNewRank.getParent(), false);
        HnLoadingLayout mLoading = emptyView.findViewById(com.dudubj.gmy.R.id.mLoading);
        mLoading.setEmptyText("\u8fd9\u7247\u8352\u571f\u4ec0\u4e48\u4e5f\u6ca1\u6709~");
        mLoading.setStatus(1);
    }

    /**
     * 进入房间，没有房间时进入用户主页
     */
    private void enterRoomOrHome(HnMostRichModel.DBean.ListBean bean, View view) {
        // An entry without a room id opens the sender's profile; otherwise the room is opened by
        // its id.
        if (TextUtils.isEmpty(bean.getRoom_id())) {
            // 去用户详情
            HnUserHomeActivity.launch(getContext(), bean.getSend_user_id());
        } else {
            HnRoomEnterActivity.luncher(getContext(), bean.getRoom_id(), false, "", "");
        }
    }

    /**
     * Banner avatar taps open a profile by user id: the sender's here, the receiver's in
     * openReceiverHome.
     */
    private void openSenderHome(HnMostRichModel.DBean.ListBean bean, View view) {
        HnUserHomeActivity.launch(mActivity, bean.getSend_user_id());
    }

    private void openReceiverHome(HnMostRichModel.DBean.ListBean bean, View view) {
        HnUserHomeActivity.launch(mActivity, bean.getGet_user_id());
    }

    /**
     * 加载更多完成
     */
    private void loadMoreFinish() {
        // The adapter only exists once initRv has run, so a result arriving earlier skips the
        // load-more reset.
        if (adapter != null) {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Only stores the rules; the popup is not shown until showRuleAnchor runs. Nothing happens
     * while the host activity is missing or finishing, or when the response has no rules.
     */
    private void showRuleDialog(List<HnMostRichModel.DBean.RuleBean> rule) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        if (rule == null) {
            return;
        }
        if (ruleDialog == null) {
            ruleDialog = new RichRulePopupWindow(mActivity);
        }
        ruleDialog.setRules(rule);
    }

    private void showRuleAnchor(View anchor) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (ruleDialog == null) {
            ruleDialog = new RichRulePopupWindow(mActivity);
        }
        ruleDialog.showAt(anchor);
    }

    /**
     * Fills the banner from one entry and shows it while hiding the empty text. The null checks
     * matter because unbinding sets the bound view fields to null, and event callbacks can still
     * arrive after that.
     */
    private void showTopGift(HnMostRichModel.DBean.ListBean bean) {
        if (bean == null) {
            return;
        }
        if (mActivity == null) {
            return;
        }
        if (tvRichEmpty == null) {
            return;
        }
        tvRichEmpty.setVisibility(View.GONE);
        llRichRank.setVisibility(View.VISIBLE);
        tvEatWatermelon.setVisibility(View.VISIBLE);

        // Recorded here so the next ranking page drops this entry.
        topMsgId = bean.getGift_top_msg_id();
        FrescoImageUtilsKt.loadUrlMidStatic(fivUserFrom, bean.getSend_user_avatar());
        FrescoImageUtilsKt.loadUrlMidStatic(fivUserTo, bean.getGet_user_avatar());
        // Text is the sender nickname, a fixed joiner, the receiver nickname, the send text, a
        // fixed phrase, then gift name, 'x' and count, e.g. ending in 'Rosex3'.
        tvReceiveInfo.setText(bean.getSend_user_nickname() + "\u5bf9" + bean.getGet_user_nickname() + bean.getSend_gift_text() + "\uff0c\u58d5\u5237" + bean.getGift_name() + "x" + bean.getGift_number());
        FrescoImageUtilsKt.loadBigImage(fivGiftSmall, bean.getGift_logo());

        // The listeners capture this bean, so each banner update replaces them; updateRank clears
        // them when the banner is hidden.
        tvEatWatermelon.setOnClickListener(view -> enterRoomOrHome(bean, view));

        fivUserFrom.setOnClickListener(itemView -> openSenderHome(bean, itemView));

        fivUserTo.setOnClickListener(itemView -> openReceiverHome(bean, itemView));
        // Stored last, so updateRank's coin comparison uses the entry now on screen.
        topBean = bean;
    }

    /**
     * Two-step load: first the top entry, then the ranking page. The page request is started in
     * both the success and the failure branch, so the list still loads when the top request fails.
     * Its result reaches this fragment's requestSuccess/requestFail, not this anonymous callback.
     */
    private void getData() {
        biz.loadFirstMaxRanking(new BaseViewCallback() {
            @Override
            public void requesting() {

            }

            @Override
            public void requestFail(String requestUrl, int errno, String msg) {
                // Drops the result once the host activity is finishing or the fragment is
                // detached.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (!HnRichFragment.this.isAdded()) {
                    return;
                }

                biz.loadRankingList(page, "max");

                // A failed top request hides the banner only under HnChatPublicAndRichActivity;
                // under other hosts the previous banner stays.
                if (mActivity instanceof HnChatPublicAndRichActivity) {
                    updateRank(null);
                }
            }

            @Override
            public void requestSuccess(String requestUrl, String msg, Object data) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (!HnRichFragment.this.isAdded()) {
                    return;
                }
                HnMostRichModel mostRichModel = (HnMostRichModel) data;
                // updateRank runs before the list request starts, so topMsgId is already set when
                // that page is filtered.
                updateRank(mostRichModel);

                boolean isHomeRank = mActivity instanceof HnChatPublicAndRichActivity;

                biz.loadRankingList(page, "max");
            }
        });
    }

    private void initRefresh() {
        // Pull-to-refresh and the loading layout's reload action both restart from page 1 through
        // getData.
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getData();
            }
        });
        mLoadLayout.setOnReloadListener(view -> {
            page = 1;
            getData();
        });
        mLoadLayout.setStatus(4);
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String requestUrl, int errno, String msg) {
        // Ignores results before initView has created biz, or once the fragment has no activity.
        if (biz == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // Only the ranking-list result is handled here; requestUrl serves as the request key.
        if ("Most_Rich_List".equals(requestUrl)) {
            // Undoes the increment from onLoadMore, so the next load-more retries the same page;
            // page 1 is never taken below 1.
            if (page > 1) {
                page--;
            }
            refreshFinish();
            loadMoreFinish();
            ToastUtils.showToast(msg);

            // The empty view and loading layout must both exist before the load state is updated
            // from the adapter's item count.
            if (emptyView == null) {
                return;
            }
            if (mLoadLayout == null) {
                return;
            }
            ViewUtils.handleLoadResult(mLoadLayout, adapter.getData().size(), adapter, emptyView);
        }
    }

    @Override
    public void requestSuccess(String requestUrl, String msg, Object data) {
        if (biz == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if ("Most_Rich_List".equals(requestUrl)) {
            refreshFinish();
            loadMoreFinish();
            HnMostRichModel mostRichModel = (HnMostRichModel) data;

            // Rules come with each list response and are stored in the popup for a later
            // showRuleAnchor.
            if (mostRichModel != null && mostRichModel.getD() != null) {
                showRuleDialog(mostRichModel.getD().getRule());
            }

            if (mostRichModel != null && mostRichModel.getD() != null && mostRichModel.getD().getList() != null) {
                // Page 1 replaces the data; later pages append to it.
                if (page == 1) {
                    dataList.clear();
                }

                // 列表中去掉已置顶展示的那一条
                int delete = 0;
                // Scans from the end and removes at most one entry whose message id matches the
                // banner's, then stops; delete records whether one was removed. Walking backwards
                // keeps the indices still to visit valid after a removal.
                if (!TextUtils.isEmpty(topMsgId)) {
                    for (int i = mostRichModel.getD().getList().size() - 1; i >= 0; i--) {
                        HnMostRichModel.DBean.ListBean listBean = mostRichModel.getD().getList().get(i);
                        if (listBean != null) {
                            if (topMsgId.equals(listBean.getGift_top_msg_id())) {
                                mostRichModel.getD().getList().remove(i);
                                delete = 1;
                                break;
                            }
                        }
                    }
                }
                dataList.addAll(mostRichModel.getD().getList());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                // The page size given to ViewUtils is 20, or 19 when the banner's entry was
                // removed, so a 20-item response filtered down to 19 is compared against 19.
                ViewUtils.updateLoadMoreState(adapter, page, 20 - delete, dataList.size());

                if (emptyView == null) {
                    return;
                }
                if (mLoadLayout == null) {
                    return;
                }
                ViewUtils.handleLoadResult(mLoadLayout, adapter.getData().size(), adapter, emptyView);
            }

        }

    }

    /**
     * Must run after initEmptyView, because the empty view is handed to the adapter here.
     */
    private void initRv() {
        rvNewRank.setHasFixedSize(true);
        rvNewRank.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        adapter = new RichRankAdapter(dataList);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires when 6 items remain before the end of the list.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Load-more reruns the whole getData chain, so the banner is checked again before
                // the next page is requested.
                page += 1;
                getData();
            }

        });
        adapter.setEmptyView(emptyView);
        rvNewRank.setAdapter(adapter);
    }


    /**
     * 离开页面埋点
     */
    public void trackPause() {
        PageTrackReporter.INSTANCE.reportLeave(TrackEvents.Companion.getMessageRichList(), random);
    }

    /**
     * 进入页面埋点
     */
    public void trackResume() {
        // A new suffix is made each time the page becomes visible, and trackPause reuses it so
        // each enter and leave report pair up.
        random = PageTrackReporter.INSTANCE.getTimestampSuffix();
        PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getMessageRichList(), random);
    }


    @SuppressLint("SetTextI18n")
    public void updateRank(HnMostRichModel mostRichModel) {
        if (mActivity == null || tvRichEmpty == null || llRichRank == null) {
            return;
        }
        if (mostRichModel == null
                || mostRichModel.getD() == null
                || mostRichModel.getD().getList() == null
                || mostRichModel.getD().getList().size() <= 0) {
            tvRichEmpty.setVisibility(View.VISIBLE);

            tvEatWatermelon.setVisibility(View.GONE);
            llRichRank.setVisibility(View.GONE);
            tvEatWatermelon.setOnClickListener(null);
            fivUserFrom.setOnClickListener(null);
            fivUserTo.setOnClickListener(null);

            tvReceiveInfo.setText("");
            topBean = null;

            return;
        }
        HnMostRichModel.DBean.ListBean fistBean = mostRichModel.getD().getList().get(0);
        // A new first entry replaces the banner only when both coin totals are non-empty and the
        // new one is strictly larger. For example, old '500' and new '800' replaces it, while new
        // '500' or '300' keeps the old banner; if either total is empty, the banner stays.
        if (this.topBean == null) {
            showTopGift(fistBean);
        } else if (!TextUtils.isEmpty(this.topBean.getGift_total_coin())
                && !TextUtils.isEmpty(fistBean.getGift_total_coin())) {
            int oldCoin = Integer.parseInt(this.topBean.getGift_total_coin());
            int currentCoin = Integer.parseInt(fistBean.getGift_total_coin());
            if (currentCoin > oldCoin) {
                showTopGift(fistBean);
            }
        }
    }


    @Override
    public void fetchData() {
        // Entry point for the base fragment's data loading; starts the two-step load at the
        // current page.
        getData();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_rich;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers only once, so a repeated initView cannot register twice; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        biz = new HnMostRichBiz();
        // The fragment itself receives the ranking-list results.
        biz.setCallback(this);

        // Order matters: the empty view must exist before initRv hands it to the adapter.
        initEmptyView();
        initRefresh();
        initRv();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void refreshFinish() {
        if (mRefresh == null) {
            return;
        }
        mRefresh.refreshComplete();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility drives page tracking: becoming visible reports entry, and becoming hidden
        // reports leave.
        if (isVisibleToUser) {
            this.trackResume();
        } else {
            this.trackPause();
        }
    }

    /**
     * Receives top-gift changes on the main thread, so views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void topGiftUpdate(EventBusBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getObj() == null) {
            return;
        }
        if ("gift_top_msg_change".equals(bean.getType())) {
            if (gson == null) {
                gson = GsonFactory.getSingletonGson();
            }
            // The payload's string form is parsed as JSON into HnTopGiftModel.
            HnTopGiftModel hnTopGiftModel = gson.fromJson(bean.getObj().toString(), HnTopGiftModel.class);
            if (hnTopGiftModel == null) {
                updateRank(null);
                return;
            }
            // An event missing data, sender, receiver or gift hides the banner instead of showing
            // a partial entry.
            if (hnTopGiftModel.getData() == null
                    || hnTopGiftModel.getData().getGet_user() == null
                    || hnTopGiftModel.getData().getSend_user() == null
                    || hnTopGiftModel.getData().getGift() == null) {
                updateRank(null);
                return;
            }

            HnTopGiftModel.DataBean dataBean = hnTopGiftModel.getData();
            // Maps the pushed event onto a ranking entry with only display, user and room fields,
            // wrapped as a one-item model, so updateRank's usual rules decide whether it replaces
            // the banner.
            HnMostRichModel.DBean.ListBean listBean = new HnMostRichModel.DBean.ListBean();
            listBean.setSend_user_avatar(dataBean.getSend_user().getUser_avatar());
            listBean.setGet_user_avatar(dataBean.getGet_user().getUser_avatar());
            listBean.setSend_user_nickname(dataBean.getSend_user().getUser_nickname());
            listBean.setGet_user_nickname(dataBean.getGet_user().getUser_nickname());

            listBean.setGift_name(dataBean.getGift().getGift_name());
            listBean.setGift_logo(dataBean.getGift().getGift_logo());

            listBean.setGift_number(dataBean.getGift().getGift_number());
            listBean.setSend_user_id(dataBean.getSend_user().getUser_id());
            listBean.setGet_user_id(dataBean.getGet_user().getUser_id());

            listBean.setRoom_id(dataBean.getRoom_id());
            listBean.setSend_gift_text(dataBean.getSend_gift_text());
            List<HnMostRichModel.DBean.ListBean> list = new ArrayList<>();
            list.add(listBean);

            HnMostRichModel.DBean dBean = new HnMostRichModel.DBean();
            dBean.setList(list);
            HnMostRichModel hnMostRichModel = new HnMostRichModel();
            hnMostRichModel.setD(dBean);
            updateRank(hnMostRichModel);
        }
    }

}
