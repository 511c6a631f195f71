/*
 * Lists stranger conversations page by page from /user/message/strangerList. Pull-to-refresh
 * starts again from page 1, and the adapter's load-more module asks for the next page. The shared
 * page field decides both what is requested and how the reply is applied: page 1 replaces the
 * list, later pages are appended, and a failed later page steps page back so the same page is
 * asked for again. Tapping the avatar opens the user's home page; tapping the row opens a chat.
 * Every request is tagged with this activity and cancelled in onDestroy.
 */
package com.bellenor.live.ui.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.view.CustomLoadMoreView;
import com.lzy.okgo.OkGo;
import com.hn.library.utils.ToastUtils;
import com.seldarel.bean.HnChatFriendMsgBean;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnMessageListDataModel;
import com.seldarel.model.HnMessageListDataModel.DBean.UserDialogBean;
import com.bellenor.live.R;
import com.bellenor.live.ui.chat.adapter.StrangerMessageAdapter;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.StrangerMessageBinding2;

/**
 * 陌生人消息：消息页陌生人入口打开的会话列表（分页，下拉刷新）
 */
public class HnStrangerMessageActivity extends BaseActivity {

    /**
     * Also the end-of-list test: a reply with fewer rows than this means there are no more pages.
     */
    private static final int PAGE_SIZE = 20;

    private StrangerMessageBinding2 binding;
    private StrangerMessageAdapter adapter;
    /**
     * Counts from 1. Refresh resets it, load-more increments it, and a failed later page rolls it
     * back.
     */
    private int page = 1;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HnStrangerMessageActivity.class));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_hn_stranger_message;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.stranger_message);
        binding = StrangerMessageBinding2.bind(((ViewGroup) findViewById(com.hn.library.R.id.layout_content)).getChildAt(0));
        adapter = new StrangerMessageAdapter(new ArrayList<>());
        binding.recyclerview.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerview.setAdapter(adapter);
        // Refresh only. Paging comes from the adapter's load-more module instead.
        binding.ptrRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        binding.ptrRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reset before the request so that the success callback replaces the list instead
                // of appending to it.
                page = 1;
                getInitData();
            }
        });
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Incremented before the request and decremented on failure. For example, if page 3
            // fails, page drops back to 2 and the next load-more asks for 3 again.
            page++;
            getInitData();
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Skips positions that no longer point at a row, for example after the list has
            // changed.
            if (position < 0 || position >= adapter.getData().size()) {
                return;
            }
            UserDialogBean item = adapter.getItem(position);
            if (view.getId() == R.id.mIvHead) {
                HnUserHomeActivity.launch(this, item.getUser_id());
            } else if (view.getId() == R.id.mLlClick) {
                HnChatActivity.startChatActivity(this, new HnChatFriendMsgBean(item.getUser_id(), item.getUser_avatar(),
                        item.getUser_nickname(), item.getUser_frame_source(), item.getUser_bubble_info()), false);
            }
        });
        // 长按菜单：0 标为已读（本地清零），1 删除会话（同房间内陌生人消息浮层）
        adapter.setOnFloatMenuItemClickListener((view, menuPos, position) -> {
            if (position < 0 || position >= adapter.getData().size()) {
                return;
            }
            UserDialogBean item = adapter.getItem(position);
            if (menuPos == 0) {
                // Only the local item is zeroed; no request is sent.
                item.setUnread(0);
                adapter.notifyItemChanged(position);
            } else if (menuPos == 1) {
                removeDialog(item);
            }
        });
        binding.loadingLayout.setEmptyText(getString(R.string.stranger_message_empty_hint));
        // The layout starts in state 4 until the first reply arrives.
        setLoadViewState(4, binding.loadingLayout);
    }

    @Override
    public void getInitData() {
        // page is sent as an int and pagesize as a string. The tag lets onDestroy cancel the call.
        OkGo.<HnMessageListDataModel>post(NetConstant.setHttpUrl("/user/message/strangerList"))
                .params("page", page)
                .params("pagesize", String.valueOf(PAGE_SIZE))
                .isMultipart(true)
                .tag(this)
                .execute(new JsonCallback<HnMessageListDataModel>() {
                    @Override
                    public void onRequestSuccess(HnMessageListDataModel model, String msg) {
                        if (isFinishing()) return;
                        closeRefresh(binding.ptrRefresh);
                        // A null model, body or list is treated as an empty page.
                        List<UserDialogBean> rows = model == null || model.getD() == null || model.getD().getUser_dialog() == null
                                ? new ArrayList<>() : model.getD().getUser_dialog();
                        if (page == 1) {
                            adapter.setList(rows);
                        } else {
                            adapter.addData(rows);
                        }
                        // For example, 20 rows call loadMoreComplete, so another page may be asked
                        // for, while 7 rows call loadMoreEnd. If the last page has exactly 20
                        // rows, one more request returning 0 rows ends the list.
                        if (rows.size() < PAGE_SIZE) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // Based on the adapter's full data, not just this page, so an empty first
                        // page and a list emptied by deletion lead to the same state.
                        setLoadViewState(adapter.getData().isEmpty() ? 1 : 0, binding.loadingLayout);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) return;
                        closeRefresh(binding.ptrRefresh);
                        // Only a failed later page is rolled back. A failed first page shows the
                        // error state instead.
                        if (page > 1) {
                            page--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            setLoadViewState(2, binding.loadingLayout);
                        }
                    }
                });
    }

    private void removeDialog(UserDialogBean item) {
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/message/removeDialog"))
                .params("to_user_id", item.getUser_id())
                .isMultipart(true)
                .tag(this)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (isFinishing()) return;
                        // The row is removed only after the server accepts the deletion.
                        adapter.remove(item);
                        setLoadViewState(adapter.getData().isEmpty() ? 1 : 0, binding.loadingLayout);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy, so tagged callbacks do not run on a destroyed
        // activity.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
