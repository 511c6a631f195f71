/*
 * Shows a paged, pull-to-refresh list of system messages and opens other screens when a message is
 * tapped. Refresh, retry and load-more all set pageIndex and call getInitData, which asks
 * HnMessageBiz for that page; the results come back through requestSuccess and requestFail, which
 * tell requests apart by the "where" tag. Tapping the accept or reject button on an organization
 * invite sends a request for that row, and requestSuccess reads the row's position back from flag
 * to update its status. EventBus pushes add new messages to the top of the list or reload it,
 * unless the screen was opened in notice mode. onCreateNew has to create messageBiz before
 * initListener, because the listeners set up there call it.
 */
package com.bellenor.live.ui.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.bean.HnImMessageBean;
import com.seldarel.bean.HnTiantongNoticeBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnMusicLeaderDetailModel;
import com.seldarel.model.HnSystemMessageModel;
import com.bellenor.live.biz.HnMessageBiz;
import com.bellenor.live.live.LiveRoomStartSetMessageActivity;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.account.activity.HnWithdrawLogActivity;
import com.bellenor.live.ui.account.recharge.RechargeMviActivity;
import com.bellenor.live.ui.chat.adapter.HnSystemMessageAdapter;
import com.bellenor.live.ui.guild.activity.HnGuildMessageActivity;
import com.bellenor.live.ui.mall.activity.HnMyDressUpNewActivity;
import com.bellenor.live.ui.user.activity.HnUploadMineAlbumActivity;
import com.bellenor.live.ui.wall.activity.HnConfessionWallDetailActivity;
import com.bellenor.live.ui.web.HnWebActivity;

import app.api.ApiEndpoints;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * <p>
 * 系统消息
 */
public class HnSystemMessageActivity extends BaseActivity implements BaseViewCallback {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;

    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;

    private HnSystemMessageAdapter adapter;
    /**
     * Backing rows for the adapter, which gets this list in its constructor; every change here is
     * followed by a notify call so the list on screen catches up.
     */
    private List<HnSystemMessageModel.DBean.ListBean> messageList = new ArrayList<>();
    private HnMessageBiz messageBiz;
    /**
     * The page number counts from 1; refresh and retry reset it, load-more raises it, and a failed
     * later page lowers it again.
     */
    private int pageIndex = 1;
    private View emptyView;
    /**
     * Set from the "isSystemNotice" extra; when true, EventBus pushes are ignored, the notice
     * title is shown and page tracking is skipped.
     */
    private boolean isNotice = false;

    /**
     * Passes the flag under the same "isSystemNotice" key that onCreateNew reads.
     */
    public static void launch(Activity context, boolean isNoticess) {
        context.startActivity(new Intent(context, HnSystemMessageActivity.class)
                .putExtra("isSystemNotice", isNoticess));
    }

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnRetryListener(v -> {
            pageIndex = 1;
            getInitData();
        });

        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new HnSystemMessageAdapter(messageList, this);
        mRecycler.setHasFixedSize(true);
        // Inflated against the recycler's parent so it gets layout params, but not attached;
        // showEmptyView hands it to the adapter once the list is empty.
        emptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mLoadEmptyLayout = emptyView.findViewById(R.id.mLoading);
        mLoadEmptyLayout.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        mLoadEmptyLayout.setStatus(1);
        mRecycler.setAdapter(adapter);

        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageIndex = 1;
                getInitData();
            }
        });

        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Starts load-more before the very end, once the list has scrolled to within 6 items of
        // its last row.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is raised before the request is sent, so requestFail has to lower it if the
            // request fails.
            pageIndex++;
            getInitData();
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards against positions that are out of range because the list changed after
                // the tap began.
                if (position >= messageList.size()) {
                    return;
                }
                // Rows of item type 1 ignore child clicks.
                if (1 == messageList.get(position).getItemType()) {
                    return;
                }
                if (TextUtils.isEmpty(messageList.get(position).getType())) {
                    return;
                }
                switch (messageList.get(position).getType()) {
                    case "organization_invite":
                        // Only invites with status "C" respond; a successful accept or reject sets
                        // the status to "Y" or "N", so the buttons stop working for that row.
                        if (!"C".equals(messageList.get(position).getStatus())) {
                            return;
                        }
                        if (view.getId() == com.bellenor.live.R.id.mTvLeft) {
                            // The row position goes with the request; requestSuccess parses flag
                            // as this position to update the row.
                            messageBiz.rejectOrganization(messageList.get(position).getSystem_message_id(), position);
                        } else if (view.getId() == com.bellenor.live.R.id.mTvRight) {
                            messageBiz.acceptOrganization(messageList.get(position).getSystem_message_id(), position);
                        }
                        break;
                }
            }
        });
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (position >= messageList.size()) {
                return;
            }
            if (TextUtils.isEmpty(messageList.get(position).getType())) {
                return;
            }
            // The message type string chooses where to go; types not listed here do nothing.
            switch (messageList.get(position).getType()) {
                case "withdraw":
                case "withdraw_fail":
                    openActivity(HnWithdrawLogActivity.class);
                    break;
                case "image_check":
                    openActivity(HnUploadMineAlbumActivity.class);
                    break;
                case "general":
                    if (!TextUtils.isEmpty(messageList.get(position).getTarget_url())) {
                        HnWebActivity.luncher(HnSystemMessageActivity.this,
                                ViewUtils.getStringById(com.bellenor.live.R.string.app_name),
                                messageList.get(position).getTarget_url(),
                                "Other");
                    }
                    break;
                case "apply_for_join_organization":
                    HnGuildMessageActivity.Companion.start(this);
                    break;
                case "recharge":
                    RechargeMviActivity.start(HnSystemMessageActivity.this);
                    break;
                case "certification_anchor":
                    // A target_url of "Y" opens setup for the user's own live room; any other
                    // value opens the anchor application web page, built by appending the user id
                    // to anchorApplyUrl, so id 42 gives anchorApplyUrl followed by "42".
                    if ("Y".equals(messageList.get(position).getTarget_url())) {
                        LiveRoomStartSetMessageActivity.luncher(HnSystemMessageActivity.this, HnUserControl.getInstance().getOwnLiveRoomId(), true);

                    } else {
                        String url = ApiEndpoints.anchorApplyUrl + HnUserControl.getInstance().getUserId();
                        HnWebActivity.luncher(HnSystemMessageActivity.this,
                                ViewUtils.getStringById(com.bellenor.live.R.string.live_host_certification_apply),
                                url,
                                "certification");
                    }
                    break;
                case "love_wall":
                    HnConfessionWallDetailActivity.start5(this, null, messageList.get(position).getTarget_url());
                    break;
                case "music_game":
                    // Only sends the request; the reply comes back through the
                    // MessageMusicLeaderDetail branch of requestSuccess.
                    messageBiz.loadMusicLeaderDetail(messageList.get(position).getTarget_url());
                    break;
                case "room_number":
                    // For this type, target_url holds the room to enter, so an empty value ends
                    // the click.
                    if (TextUtils.isEmpty(messageList.get(position).getTarget_url())) {
                        return;
                    }
                    HnRoomEnterActivity.luncher(HnSystemMessageActivity.this, messageList.get(position).getTarget_url(), false, "", "");
                    break;
                case "mydress":
                    HnMyDressUpNewActivity.Companion.start(this,false);
                    break;
            }
        });
    }

    @Override
    public void getInitData() {
        // Requests whatever page pageIndex holds, so callers must set pageIndex before calling
        // this.
        messageBiz.loadSystemMessages(pageIndex);
    }

    /**
     * Runs on the main thread, so it can change the list and the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void newMessage(EventBusBean busBean) {
        if ("system".equals(busBean.getType())) {
            if (isNotice) {
                return;
            }
            HnImMessageBean messageBean = (HnImMessageBean) busBean.getObj();
            // Copies the pushed IM payload into a list row, using its create_time as the row's
            // update_time.
            HnSystemMessageModel.DBean.ListBean bean = new HnSystemMessageModel.DBean.ListBean();
            bean.setTitle(messageBean.getData().getTitle());
            bean.setContent(messageBean.getData().getContent());
            bean.setTarget_url(messageBean.getData().getTarget_url());
            bean.setType(messageBean.getData().getType());
            bean.setUpdate_time(messageBean.getData().getCreate_time());
            // New messages go to the top, and the list scrolls to position 0 so they can be seen.
            messageList.add(0, bean);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            showEmptyView();
            mRecycler.scrollToPosition(0);
        } else if ("app_system_notify".equals(busBean.getType())) {
            if (isNotice) {
                return;
            }
            HnTiantongNoticeBean bean = (HnTiantongNoticeBean) busBean.getObj();
            if (bean == null) {
                return;
            }
            if (bean.getApp_flg() == null) {
                return;
            }
            if (bean.getApp_flg().size() <= 0) {
                return;
            }
            // Only a "bpour" flag causes a reload from page 1; other flags and an empty or null
            // flag list are ignored.
            if (bean.getApp_flg().contains("bpour")) {
                pageIndex = 1;
                getInitData();
            }
        }
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // Checks first so that a second registration of the same subscriber does not happen.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        isNotice = getIntent().getBooleanExtra("isSystemNotice", false);
        if (!isNotice) {
            setTitle(com.bellenor.live.R.string.system_message);
        } else {
            setTitle(com.bellenor.live.R.string.notice_message);
        }
        setShowBack(true);
        // Must come before initListener, because the retry, refresh, load-more and click listeners
        // all call messageBiz.
        messageBiz = new HnMessageBiz(this);
        messageBiz.setCallback(this);
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreateNew, so no further events reach a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isNotice) {
            // Reports leaving with the random value set in onResume, so each leave pairs with the
            // enter before it.
            PageTrackReporter.INSTANCE.reportLeave(TrackEvents.Companion.getMessageSystemInforms(), random);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isNotice) {
            random = PageTrackReporter.INSTANCE.getTimestampSuffix();
            PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getMessageSystemInforms(), random);
        }
    }

    /**
     * The null check covers callbacks that arrive when the view has not been bound.
     */
    public void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String where, int code, String msg) {
        // Responses that arrive after the activity starts finishing are dropped, so no views are
        // touched.
        if (messageBiz != null && !isFinishing()) {
            if (messageBiz.MessageSystem.equals(where)) {
                refreshFinish();
                showEmptyView();
                /*更新加载更多的的状态*/
                ViewUtils.updateLoadMoreState(adapter, pageIndex, 20, messageList.size());
                // Moves back to the page that failed, so the next load-more asks for it again: if
                // page 3 fails, pageIndex goes back to 2 and the next load-more asks for 3 again;
                // page 1 is never lowered.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void requestSuccess(String where, String flag, Object result) {
        if (messageBiz != null && !isFinishing()) {
            if (messageBiz.MessageSystem.equals(where)) {
                refreshFinish();
                HnSystemMessageModel model = (HnSystemMessageModel) result;
                // A null model, data or list leaves the rows already shown as they are, and only
                // the empty view is checked.
                if (model != null && model.getD() != null && model.getD().getList() != null) {
                    // Page 1 replaces the list, which covers pull-to-refresh and push-triggered
                    // reloads; later pages are added to the end.
                    if (pageIndex == 1) {
                        messageList.clear();
                    }
                    messageList.addAll(model.getD().getList());
                    adapter.notifyDataSetChanged();
                    showEmptyView();
                } else {
                    showEmptyView();
                }
                /*更新加载更多的的状态*/
                ViewUtils.updateLoadMoreState(adapter, pageIndex, 20, messageList.size());
            } else if (messageBiz.MessageAcceptOrganization.equals(where)) {
                BaseResponseModel model = (BaseResponseModel) result;
                // flag holds the row position sent with the accept request; the list may have
                // shrunk since then, so it is range-checked.
                int position = Integer.parseInt(flag);
                if (position >= messageList.size()) {
                    return;
                }
                // Status "Y" fails the "C" check in the child-click handler, so the buttons for
                // this row stop working.
                messageList.get(position).setStatus("Y");
                adapter.notifyItemChanged(position);
                ToastUtils.showToast(model.getM());
            } else if (messageBiz.MessageRejectOrganization.equals(where)) {
                BaseResponseModel model = (BaseResponseModel) result;
                int position = Integer.parseInt(flag);
                if (position >= messageList.size()) {
                    return;
                }
                // Status "N" likewise stops the invite buttons for this row.
                messageList.get(position).setStatus("N");
                adapter.notifyItemChanged(position);
                ToastUtils.showToast(model.getM());
            } else if (messageBiz.MessageMusicLeaderDetail.equals(where)) {
                HnMusicLeaderDetailModel model = (HnMusicLeaderDetailModel) result;
                model.getD();
            }

        }
    }

    /**
     * Called after every list load or change; it gives the adapter the empty view only when the
     * list has no rows.
     */
    public synchronized void showEmptyView() {
        setLoadViewState(0, mLoadLayout);
        if ((messageList == null || messageList.size() < 1) && adapter != null) {
            if (emptyView != null) {
                if (emptyView.getParent() != null) {
                    // If the empty view is still inside a parent, its removal is posted to the
                    // view's message queue rather than done straight away.
                    emptyView.post(new Runnable() {
                        @Override
                        public void run() {
                            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                        }
                    });
                }
                adapter.setEmptyView(emptyView);
            }
        }
        setNetwork(mLoadLayout);
    }
}
