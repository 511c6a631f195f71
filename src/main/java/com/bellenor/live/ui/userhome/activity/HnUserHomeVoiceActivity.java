/*
 * Shows one user's voice posts in a paged list, lets the viewer like or unlike each post, opens an
 * action dialog for a post, and drops posts removed through that dialog. HnCommunityBiz sends the
 * requests and has this activity set as its listener, so results come back to requestSuccess and
 * requestFail. Those methods update the shared items list that the adapter displays. The page
 * field holds the paging state: getInitData resets it to 1, load-more raises it before each
 * request, and a failed list request steps it back. The user id and the title name come from the
 * extras that luncher puts on the intent.
 */
package com.bellenor.live.ui.userhome.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.view.CustomLoadMoreView;
import com.calnotix.chatui.util.AudioPlayer;
import com.seldarel.model.HnCommunityListModel;
import com.bellenor.live.biz.HnCommunityBiz;
import com.bellenor.live.ui.community.adapter.CommunityVoiceAdapter;
import com.bellenor.live.ui.community.dialog.CommunityPopDialog;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class HnUserHomeVoiceActivity extends BaseActivity implements BaseViewCallback {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;

    @BindView(R.id.loading)
    public HnLoadingLayout mLoading;
    /**
     * Handed to the adapter by reference, so every change to this list must be followed by a
     * notify call on the adapter before it shows on screen.
     */
    private List<HnCommunityListModel.DBean.ItemsBean> items = new ArrayList<>();
    private int page = 1;
    private CommunityVoiceAdapter adapter;
    private HnCommunityBiz biz;
    private View emptyView;
    private String userId;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.bbs_fragment_community_list;
    }

    @Override
    public void getInitData() {
        // Resetting page to 1 makes the next list success clear items before appending, which
        // replaces the list instead of extending it.
        page = 1;
        biz.queryPosts(1, userId, null, true, null);
    }



    @Override
    public void onCreateNew(Bundle bundle) {
        setShowBack(true);
        userId = getIntent().getStringExtra("uid");
        setTitle(String.format(ViewUtils.getStringById(com.bellenor.live.R.string.user_home_voice_posts_title), getIntent().getStringExtra("name")));
        biz = new HnCommunityBiz(this);
        biz.setListener(this);
        mLoading.setStatus(4);
        mLoading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        // A reload from the loading layout repeats the first-page query through getInitData.
        mLoading.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getInitData();
            }
        });
        initAdapter();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is paused and released on every pause, and the adapter's voice is stopped
        // too, so playback started from this list does not carry on after the screen is paused.
        AudioPlayer.pause();
        LogUtil.onPagePause(getClass().getSimpleName());
        AudioPlayer.release();
        if (adapter!=null)
            adapter.stopVoice();
    }

    private void showFunDialog(String posts, int position, String publisher) {
        String from = "CommunityListAndDetail";
        // Marks the dialog as coming from the viewer's own posts when the publisher id equals the
        // logged-in user id. An empty publisher keeps the default source.
        if (!TextUtils.isEmpty(publisher) && publisher.equals(HnUserControl.getInstance().loadUserInfo().getUser_id())) {
            from = "CommunityMine";
        }
        CommunityPopDialog.newInstance(from, publisher, posts, position, true).setListener(new CommunityPopDialog.PopActionListener() {
            @Override
            public void onAction(int type, String action, int tag) {
                if (isFinishing()) return;
                // type 2: the post was removed, drop it from the list
                if (2 == type) {
                    // The list position was passed to the dialog and comes back as tag. Its range
                    // is checked again because the list may have changed while the dialog was
                    // open.
                    if (tag < items.size() && tag >= 0) {
                        items.remove(tag);
                        if (adapter != null) {
                            adapter.notifyItemRemoved(tag);
                        }
                        // Runs after the removal so that deleting the last post shows the empty
                        // view.
                        setEmpty();
                    }
                }
            }
        }).show(getSupportFragmentManager(), "communityFun");
    }

    private void initAdapter() {
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new CommunityVoiceAdapter(items);
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores a click for a row whose item is no longer in items.
                if (position >= items.size()) return;
                if (view.getId() == com.bellenor.live.R.id.mTvZanNum) {
                    // A like id that is non-empty and not "0" means the post is already liked, so
                    // the tap sends "N" to unlike it; otherwise it sends "Y". The position goes
                    // with the request so the reply can find the item.
                    if (!TextUtils.isEmpty(items.get(position).getPosts_like_id()) && !"0".equals(items.get(position).getPosts_like_id())) {
                        biz.likePost(items.get(position).getShort_posts_id(), "N", position);
                    } else {
                        biz.likePost(items.get(position).getShort_posts_id(), "Y", position);
                    }
                } else if (view.getId() == com.bellenor.live.R.id.mTvReport) {

                    showFunDialog(items.get(position).getShort_posts_id(), position, items.get(position).getUser_id());
                }
            }
        });

        // Inflated against the recycler's parent only for its layout parameters and left
        // unattached. setEmpty gives it to the adapter when the list is empty.
        emptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout loading = emptyView.findViewById(R.id.mLoading);
        loading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        loading.setStatus(1);
    }

    private void initListener() {
        mRefresh.disableWhenHorizontalMove(true);
        // Mode NONE leaves the pull gestures off, and the adapter's load-more module drives paging
        // instead.
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires when six items are left past the visible area, so the next page is
        // requested before the user reaches the bottom.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the call, and requestFail steps it back if that page
                // fails, so the same page is asked for again next time.
                page += 1;
                biz.loadPosts(page, userId);
            }
        });
    }

    @Override
    public void requestFail(String request, int errCode, String message) {
        if (isFinishing() || biz == null) return;
        closeRefresh(mRefresh);
        resetLoadState();
        if ("Commnunity_List".equals(request)) {
            ToastUtils.showToast(message);
            setEmpty();
            ViewUtils.updateLoadMoreState(adapter, page, 20, items.size());
            // Rolling back keeps page in step with what has loaded: if page 3 fails, page returns
            // to 2 and the next load-more asks for 3 again. Page 1 is never lowered.
            if (page > 1) page -= 1;
        } else if ("Commnunity_Zan".equals(request)) {
            ToastUtils.showToast(message);
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String request, String action, Object data) {
        if (isFinishing() || biz == null) return;
        closeRefresh(mRefresh);
        if ("Commnunity_List".equals(request)) {
            resetLoadState();
            HnCommunityListModel model = (HnCommunityListModel) data;
            // When the response has no data or no items, the list stays as it was, but the empty
            // view and the load-more state are still updated below.
            if (!(model.getD() == null || model.getD().getItems() == null)) {
                // Only a first-page result replaces the list; later pages are appended to it.
                if (page == 1) {
                    items.clear();
                }
                items.addAll(model.getD().getItems());
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
            setEmpty();
            ViewUtils.updateLoadMoreState(adapter, page, 20, items.size());
        } else if ("Commnunity_Zan".equals(request)) {
            // action carries the new like id, data the item position
            if (TextUtils.isEmpty(action)) return;
            // The reply's data is read as the row position, and a position past the end is ignored
            // in case the list shrank in the meantime.
            int po = Integer.parseInt(data.toString());
            if (po >= items.size()) return;
            // Flips the local state to match the request that was sent. A liked post loses its
            // like id and one from its count; an unliked post takes the new id and gains one, so a
            // count of 5 becomes 6.
            if (!TextUtils.isEmpty(items.get(po).getPosts_like_id()) && !"0".equals(items.get(po).getPosts_like_id())) {
                items.get(po).setPosts_like_id(null);
                items.get(po).setShort_posts_like_num(items.get(po).getShort_posts_like_num() - 1);
            } else {
                items.get(po).setPosts_like_id(action);
                items.get(po).setShort_posts_like_num(items.get(po).getShort_posts_like_num() + 1);
            }
            if (adapter != null)
                adapter.notifyItemChanged(po);
        }
    }

    private void setEmpty() {
        if (isFinishing()) return;
        if ((items == null || items.size() < 1) && adapter != null && emptyView != null) {
            // A view can have only one parent, so it is detached from any earlier parent before
            // the adapter takes it again.
            if ((ViewGroup) emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            adapter.setEmptyView(emptyView);
        }
        setNetwork(mLoading);
    }

    public void resetLoadState() {
        if (mLoading == null) return;
        setLoadViewState(0, mLoading);
    }


    /**
     * Starts this screen with the uid and name extras that onCreateNew reads for the query and the
     * title.
     */
    public static void luncher(Activity activity, String uid, String name) {
        activity.startActivity(new Intent(activity, HnUserHomeVoiceActivity.class)
                .putExtra("uid", uid).putExtra("name", name));
    }


}
