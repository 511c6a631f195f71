/*
 * Shows the private-message tab: a header grid of four message shortcuts, then a conversation list
 * loaded in a single request of up to 200 rows. When the reply carries a stranger summary, a built
 * stranger row is placed first. refreshList is the only loading path and is called from fetchData,
 * pull-to-refresh and onTabResume. It also shows a banner when notifications are off; the banner
 * can be closed or used to open the app's notification settings. neglectAll clears unread counts
 * on the server, then zeroes them locally. binding is set in initView and nulled in onDestroyView,
 * and each callback that touches views checks it first, so late replies are dropped.
 */
package com.bellenor.live.ui.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.BaseFragment;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.bean.HnChatFriendMsgBean;
import com.seldarel.bean.HnMessageHeadBean;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnMessageListDataModel;
import com.seldarel.model.HnMessageListDataModel.DBean.UserDialogBean;
import com.bellenor.live.R;
import com.bellenor.live.ui.chat.activity.HnChatActivity;
import com.bellenor.live.ui.chat.activity.HnInteractiveMsgActivity;
import com.bellenor.live.ui.chat.activity.HnStrangerMessageActivity;
import com.bellenor.live.ui.chat.activity.HnSystemMessageActivity;
import com.bellenor.live.ui.chat.activity.HnSystemNoticeActivity;
import com.bellenor.live.ui.chat.adapter.MessageHeadAdapter;
import com.bellenor.live.ui.skill.activity.HnOrderMessageNewActivity;
import com.bellenor.live.ui.chat.adapter.MessageListAdapter;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiEndpoints;
import app.ui.binding.HeadMessageBinding;
import app.ui.binding.MessageBinding;

/**
 * 消息页的私信列表：头部消息入口、陌生人消息入口与会话列表（下拉刷新、一键已读），通知未开启时顶部提示去开启
 */
public class HnMessageFragment extends BaseFragment {

    private MessageBinding binding;
    private MessageListAdapter adapter;

    public static HnMessageFragment newInstance() {
        return new HnMessageFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MessageBinding.bind(mRootView);
        adapter = new MessageListAdapter(new ArrayList<>());
        binding.mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        binding.mRecycler.setAdapter(adapter);
        binding.mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        binding.mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshList();
            }
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Checked against the data item count, which does not include the header view.
            if (position < 0 || position >= adapter.getDefItemCount()) {
                return;
            }
            UserDialogBean item = adapter.getItem(position);
            // The stranger row opens the stranger list whichever child view was tapped.
            if (item.getItemType() == UserDialogBean.TYPE_STRANGER) { // 陌生人入口
                HnStrangerMessageActivity.start(mActivity);
            } else if (view.getId() == R.id.mIvHead) {
                HnUserHomeActivity.launch(mActivity, item.getUser_id());
            } else if (view.getId() == R.id.mLlClick) {
                HnChatActivity.startChatActivity(mActivity, new HnChatFriendMsgBean(item.getUser_id(), item.getUser_avatar(),
                        item.getUser_nickname(), item.getUser_frame_source(), item.getUser_bubble_info()), false);
            }
        });
        addMessageHead();
        binding.mIvClose.setOnClickListener(v -> binding.mRlNotify.setVisibility(View.GONE));
        binding.mTvNotifyOpen.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, mActivity.getPackageName())));
    }

    /**
     * 列表头部：通知、系统、互动、订单消息入口（MessageHeadAdapter 的顺序）
     */
    private void addMessageHead() {
        HeadMessageBinding head = HeadMessageBinding.inflate(getLayoutInflater(), binding.mRecycler, false);
        List<HnMessageHeadBean> entries = new ArrayList<>();
        // Four blank entries, one for each shortcut. Using the count as the grid's span puts all
        // of them in a single row.
        for (int i = 0; i < 4; i++) entries.add(new HnMessageHeadBean());
        MessageHeadAdapter headAdapter = new MessageHeadAdapter(entries);
        head.recycler.setLayoutManager(new GridLayoutManager(mActivity, entries.size()));
        head.recycler.setAdapter(headAdapter);
        headAdapter.setOnItemClickListener((a, view, position) -> {
            // Positions must follow MessageHeadAdapter's order. A position outside 0 to 3 does
            // nothing.
            switch (position) {
                case 0:
                    HnSystemNoticeActivity.start(mActivity, true);
                    break;
                case 1:
                    HnSystemMessageActivity.launch(mActivity, false);
                    break;
                case 2:
                    HnInteractiveMsgActivity.start(mActivity, 0, 0);
                    break;
                case 3:
                    HnOrderMessageNewActivity.Companion.start(mActivity);
                    break;
            }
        });
        // Added as an adapter header, so it scrolls with the list and setList does not replace it.
        adapter.addHeaderView(head.getRoot());
    }

    @Override
    public void fetchData() {
        refreshList();
    }

    /**
     * 重新拉取会话列表
     */
    public void refreshList() {
        // Does nothing before initView or after onDestroyView.
        if (binding == null) {
            return;
        }
        // Checked again on every refresh, so coming back from the system settings updates the
        // banner. A banner the user closed appears again if notifications are still off.
        binding.mRlNotify.setVisibility(NotificationManagerCompat.from(mActivity).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
        // One fixed request for page 1 with 200 rows. No further pages are fetched.
        OkGo.<HnMessageListDataModel>post(NetConstant.setHttpUrl("/user/message/list"))
                .params("page", "1")
                .params("pagesize", "200")
                .params("top_message", "1")
                .params("hide_stranger", "1")
                .tag(this)
                .execute(new JsonCallback<HnMessageListDataModel>() {
                    @Override
                    public void onRequestSuccess(HnMessageListDataModel model, String msg) {
                        if (binding == null) return;
                        closeRefresh(binding.mRefresh);
                        HnMessageListDataModel.DBean d = model == null ? null : model.getD();
                        List<UserDialogBean> rows = new ArrayList<>();
                        if (d != null && d.getStranger() != null) { // 陌生人消息汇总在最前
                            // Builds a row from the summary, copying its time into update_time and
                            // its unread_num into unread.
                            UserDialogBean stranger = new UserDialogBean(UserDialogBean.TYPE_STRANGER);
                            stranger.setUser_id(d.getStranger().getUser_id());
                            stranger.setContent(d.getStranger().getContent());
                            stranger.setUpdate_time(d.getStranger().getTime());
                            stranger.setUnread(d.getStranger().getUnread_num());
                            rows.add(stranger);
                        }
                        if (d != null && d.getUser_dialog() != null) rows.addAll(d.getUser_dialog());
                        // Replaces all data rows in one step, including a stranger row from an
                        // earlier refresh.
                        adapter.setList(rows);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (binding == null) return;
                        closeRefresh(binding.mRefresh);
                        ToastUtils.showToast(msg);
                    }
                });
    }

    /**
     * 全部标为已读
     */
    public void neglectAll() {
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl(ApiEndpoints.messageCleanAllUnreadNum))
                .tag(this)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (binding == null) return;
                        // The stranger row at the top is zeroed too.
                        for (UserDialogBean item : adapter.getData()) {
                            item.setUnread(0);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
    }

    /**
     * 切回私信页时刷新
     */
    public void onTabResume() {
        refreshList();
    }

    /**
     * 离开私信页：停止未完成的请求
     */
    public void onTabPause() {
        // A refresh still in flight when the tab is left never lands. onTabResume loads the list
        // again.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onDestroyView() {
        // Cancelled before binding is nulled. The callbacks also check binding in case a reply is
        // already being delivered.
        OkGo.getInstance().cancelTag(this);
        binding = null;
        super.onDestroyView();
    }
}
