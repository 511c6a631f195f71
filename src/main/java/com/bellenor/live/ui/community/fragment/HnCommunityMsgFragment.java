/*
 * Shows a paged list of community messages, opens the matching user, post, comment or wall page
 * when parts of a row are tapped, and lets the user reply to a message through an input dialog.
 * initView creates the biz object with this fragment as its callback, then builds the adapter and
 * the listeners. fetchData, pull-to-refresh and load-more all call loadMessages with the shared
 * page counter. Results come back through requestSuccess and requestFail, told apart by tag: page
 * 1 replaces the list and later pages append to it. replyPosition links the tapped reply button to
 * the later send from the dialog.
 */
package com.bellenor.live.ui.community.fragment;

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
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.BaseFragment;
import com.hn.library.control.HnUserControl;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.model.HnCommunityMessageModel;
import com.bellenor.live.biz.HnCommunityBiz;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.community.activity.HnCommunityCommentActivity;
import com.bellenor.live.ui.community.activity.HnCommunityDetailActivity;
import com.bellenor.live.ui.community.adapter.CommunityMessageAdapter;
import com.bellenor.live.ui.community.dialog.CommentInputDialog;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.wall.activity.HnConfessionWallCommActivity;
import com.bellenor.live.ui.wall.activity.HnConfessionWallDetailActivity;
import com.bellenor.live.utils.CommentInputListener;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * 社区消息列表
 */
public class HnCommunityMsgFragment extends BaseFragment implements BaseViewCallback {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoading;
    private HnCommunityBiz biz;
    private CommunityMessageAdapter adapter;
    /**
     * This is the same list instance handed to the adapter, and responses change it in place
     * before notifying the adapter, so assigning a new list to this field would detach it from
     * what the adapter shows.
     */
    private List<HnCommunityMessageModel.DBean.ItemsBean> items = new ArrayList<>();
    /**
     * Page numbers are 1-based. fetchData and refresh reset this to 1 and load-more increments it;
     * requestSuccess reads it to choose between clearing and appending.
     */
    private int page = 1;
    private View emptyView;
    /**
     * -1 means no reply target. The reply button sets it, and onSend checks it against the list
     * size before use.
     */
    private int replyPosition = -1;
    /**
     * Normally created by initListener; showInputMsgDialog also creates it if it is still null.
     */
    private CommentInputDialog inputDialog;

    public static HnCommunityMsgFragment newInstance() {
        return new HnCommunityMsgFragment();
    }


    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.bbs_fragment_community_list;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        biz = new HnCommunityBiz(this.mActivity);
        biz.setListener(this);
        // The layout starts in status 4 until the first response arrives; restoreLoadState later
        // sets it to 0.
        mLoading.setStatus(4);
        mLoading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data_community_msg));
        mLoading.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                HnCommunityMsgFragment.this.fetchData();
            }
        });
        // initAdapter must run before initListener, because initListener calls
        // adapter.getLoadMoreModule() and would hit a null adapter otherwise.
        initAdapter();
        initListener();
    }

    @Override
    public void fetchData() {
        // Resetting to 1 makes requestSuccess clear the old rows instead of appending a duplicate
        // first page.
        page = 1;
        biz.loadMessages(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void initAdapter() {
        mRecycler.setLayoutManager(new HnLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        adapter = new CommunityMessageAdapter(items);
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards against a stale position after the list has been cleared or shrunk by a
                // refresh.
                if (position >= items.size()) {
                    return;
                }
                // The image opens the sender's home (send_user_id), while the head opens the home
                // of user_id.
                if (view.getId() == com.bellenor.live.R.id.mIvImag) {
                    HnUserHomeActivity.launch(mActivity, items.get(position).getSend_user_id());
                } else if (view.getId() == com.bellenor.live.R.id.mIvUserHead) {
                    HnUserHomeActivity.launch(mActivity, items.get(position).getUser_id());
                } else if (view.getId() == com.bellenor.live.R.id.mTvReply) {
                    replyPosition = position;
                    // The hint only changes when the dialog exists; since initListener creates it,
                    // it is normally set before showing.
                    if (inputDialog != null)
                        inputDialog.setHint("@" + items.get(position).getSend_user_nickname(), true);
                    showInputMsgDialog();
                } else if (view.getId() == com.bellenor.live.R.id.mLlContent || view.getId() == com.bellenor.live.R.id.mRlClick) {
                    // The branches are tried in order. Wall types go first, then the deleted
                    // checks, which also catch any other type with an empty or "0" id. For
                    // example, a "comment" message with comment_id "0" shows the comment-deleted
                    // tip, while a "reply" with comment_id "12" and post "34" opens the comment
                    // page for 12 in post 34.
                    if ("love_wall_comment".equals(items.get(position).getMessage_type())
                            ||"love_wall_like".equals(items.get(position).getMessage_type())) {
                        //留言板的评论
                        HnConfessionWallDetailActivity.start5(mActivity,null,items.get(position).getShort_posts_id());
                    } else if ("love_wall_reply".equals(items.get(position).getMessage_type())) {
                        HnConfessionWallCommActivity.luncher(mActivity,items.get(position).getMessage_target_extra().getComment_id(),items.get(position).getShort_posts_id());

                    } else if ("reply_delete".equals(items.get(position).getMessage_type())
                            || TextUtils.isEmpty(items.get(position).getMessage_target_extra().getComment_id())
                            || "0".equals(items.get(position).getMessage_target_extra().getComment_id())) {
                        //评论和动态删除提示
                        mActivity.setTipDialog(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_community_comment_delete), 3);
                    } else if ("posts_delete".equals(items.get(position).getMessage_type())
                            || TextUtils.isEmpty(items.get(position).getShort_posts_id())
                            || "0".equals(items.get(position).getShort_posts_id())) {
                        mActivity.setTipDialog(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_community_delete), 3);
                    } else if ("reply".equals(items.get(position).getMessage_type())) {
                        HnCommunityCommentActivity.luncher(mActivity, items.get(position).getMessage_target_extra().getComment_id(), items.get(position).getShort_posts_id());
                    } else {
                        HnCommunityDetailActivity.luncher(mActivity, items.get(position).getShort_posts_id());
                    }
                }
            }
        });

        // The view is inflated against the recycler's parent without being attached, so setEmpty
        // can hand it to the adapter later.
        emptyView = LayoutInflater.from(mActivity).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        // This local shadows the field mLoading, so only the empty view's own layout is configured
        // here and is fixed at status 1.
        HnLoadingLayout mLoading = emptyView.findViewById(R.id.mLoading);
        mLoading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data_community_msg));
        mLoading.setStatus(1);
    }

    private void initInputDialog() {
        inputDialog = CommentInputDialog.newInstance();
        inputDialog.setListener(new CommentInputListener() {
            @Override
            public void onTextMsg(String inputStr) {


            }

            @Override
            public void onSend(String msg, boolean isDashang) {
                // Sending stops if the fragment is detached or the text is empty. A user without a
                // bound phone is sent to the bind-phone screen and nothing is posted.
                if (getActivity() == null) {
                    return;
                }
                if (TextUtils.isEmpty(msg))
                    return;
                if (!HnUserControl.getInstance().hasUserPhone()) {
                    launchBindPhoneHint();
                    return;
                }

                // Only "reply" messages (a reply to a comment, mentioning the sender) and
                // "comment" messages (a new comment on the post) send anything; other types drop
                // the text silently.
                if ( replyPosition != -1 && replyPosition < items.size() && biz != null) {

                    if ("reply".equals(items.get(replyPosition).getMessage_type())) {
                        biz.addCommentReplyWithAt(msg,
                                items.get(replyPosition).getMessage_target_extra().getComment_id(),
                                items.get(replyPosition).getShort_posts_id(),
                                items.get(replyPosition).getSend_user_id()
                        );
                    } else if ("comment".equals(items.get(replyPosition).getMessage_type())) {
                        biz.addComment(items.get(replyPosition).getShort_posts_id(), msg);
                    }
                }
            }
        });
    }

    /**
     * 跳转绑定手机号页面
     */
    private void launchBindPhoneHint() {
        // Opens the bind-phone prompt with a hint saying a phone is needed to comment.
        HnBindPhoneHintActivity.luncher(mActivity, mActivity.getString(com.bellenor.live.R.string.community_bind_phone_to_comment_hint));
    }
    /** ---- 输入dialog ---- */

    /**
     * 显示输入框
     */
    private void showInputMsgDialog() {
        if (null == inputDialog) {
            initInputDialog();
        }
        // Shown through the activity's framework FragmentManager under a fixed tag.
        inputDialog.show(mActivity.getFragmentManager(), "commentInputDialog");
    }


    private void initListener() {
        mRefresh.disableWhenHorizontalMove(true);
        // Pull only refreshes; paging is handled by the adapter's load-more module.
        mRefresh.setMode(com.hn.library.refresh.PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrRefreshHandler() {
            @Override
            public void onRefreshBegin(com.hn.library.refresh.PtrFrameLayout frame) {
                page = 1;
                biz.loadMessages(page);
            }
        });
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires when the list is scrolled to within 3 items of its end, before the
        // footer is reached.
        adapter.getLoadMoreModule().setPreLoadNumber(3);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is bumped before the request; on failure requestFail passes that page
                // to updateLoadMoreState, then steps it back.
                page++;
                biz.loadMessages(page);
            }
        });

        // Created up front so the first reply tap can set the "@nickname" hint before the dialog
        // is shown.
        initInputDialog();
    }

    private void setEmpty() {
        if (mActivity == null)
            return;
        // When there are no items, the empty view is detached from any earlier parent first, since
        // a view can have only one parent. setNetwork runs whether or not the list is empty.
        if (null == items || items.size() < 1) {
            if (adapter != null) {
                if (emptyView != null) {
                    if ((ViewGroup) emptyView.getParent() != null) {
                        ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                    }
                    adapter.setEmptyView(emptyView);
                }
            }
        }

        setNetwork(mLoading);
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        // Callbacks that arrive after the activity or biz is gone are ignored.
        if (mActivity == null || biz == null)
            return;
        closeRefresh(mRefresh);
        restoreLoadState();

        if ("Commnunity_Message".equals(tag)) {
            ToastUtils.showLoadError(msg);
            setEmpty();
            // For example, if loading page 3 fails, updateLoadMoreState sees page 3 and then page
            // drops to 2, so the next load-more asks for page 3 again. A failed page 1 stays at 1.
            ViewUtils.updateLoadMoreState(adapter, page, 10, items.size());
            if (page > 1)
                page--;
        } else {
            // Failures of other requests, such as sending a reply, only show the server message.
            ToastUtils.showToast(msg);
        }
    }

    /**
     * 重置加载布局的状态
     */
    public void restoreLoadState() {
        if (mLoading == null)
            return;
        // Puts the loading layout into state 0 after each response, so it stops showing the
        // initial status.
        setLoadViewState(0, mLoading);
    }

    @Override
    public void requestSuccess(String tag, String url, Object ob) {
        if (mActivity == null || biz == null)
            return;
        closeRefresh(mRefresh);


        if ("Commnunity_Message".equals(tag)) {
            restoreLoadState();
            HnCommunityMessageModel model = (HnCommunityMessageModel) ob;
            // A response without data or items leaves the list unchanged and only refreshes the
            // empty state.
            if (null != model && model.getD() != null && null != model.getD().getItems()) {
                // For example, with 25 rows loaded, a refresh that returns 10 items leaves exactly
                // those 10 rows.
                if (page == 1)
                    items.clear();
                items.addAll(model.getD().getItems());
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                // A page size of 10 is passed here and on failure, so these calls share one
                // assumption about server page length.
                ViewUtils.updateLoadMoreState(adapter, page, 10, items.size());
                setEmpty();
            } else {
                setEmpty();
            }
        } else if ("Commnunity_AddCommentReply".equals(tag)
                ||"Commnunity_AddComment".equals(tag)) {
            // Both kinds of send only show a success tip; the message list is not reloaded.
            mActivity.setTipDialog(ViewUtils.getStringById(com.bellenor.live.R.string.reply_success), 2);
        }
    }
}
