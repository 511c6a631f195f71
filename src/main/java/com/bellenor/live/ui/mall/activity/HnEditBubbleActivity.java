/*
 * Screen that lists the user's bubble ornaments in a paged three-column grid and previews one
 * bubble around a sample text. onCreateNew wires an HnMallBiz with this activity as its listener
 * and builds the adapter. getInitData requests the current page, and requestSuccess or requestFail
 * receive every result, told apart by request tag. Page 1 replaces dataList, later pages append to
 * it, and a failed load steps page back. Confirming an item in the dialog copies its fields into
 * userBubble and redraws the preview from its nine-patch image and gif list. The subtitle button
 * asks the server to clear the bubble, and a success response resets userBubble to id "0".
 */
package com.bellenor.live.ui.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.glide.NinePatchHelper;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.calnotix.chatui.util.DensityUtil;
import com.seldarel.model.HnMallListModel;
import com.seldarel.model.HnMyDressUpModel;
import com.bellenor.live.biz.HnMallBiz;
import com.bellenor.live.ui.mall.dialog.HnPersonalityBubbleDialog;
import app.mall.adapter.PersonalityTireMoreAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 气泡编辑界面
 */
public class HnEditBubbleActivity extends BaseActivity implements BaseViewCallback {
    /**
     * Sends the dress-up list and bubble edit requests; their results come back to requestSuccess
     * and requestFail, matched against myDressUpListTag and userBubbleEditTag.
     */
    private HnMallBiz mallBiz;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;

    @BindView(com.bellenor.live.R.id.mTvState)
    public TextView mTvState;
    @BindView(com.bellenor.live.R.id.mTvContent)
    public TextView mTvContent;
    @BindView(com.bellenor.live.R.id.mFlContent)
    public FrameLayout mFlContent;
    @BindView(com.bellenor.live.R.id.mIvLeftTop)
    public FrescoImageView mIvLeftTop;
    @BindView(com.bellenor.live.R.id.mIvRightTop)
    public FrescoImageView mIvRightTop;
    @BindView(com.bellenor.live.R.id.mIvLeftBottom)
    public FrescoImageView mIvLeftBottom;
    @BindView(com.bellenor.live.R.id.mIvRightBottom)
    public FrescoImageView mIvRightBottom;
    @BindView(com.bellenor.live.R.id.mIvBigLeftBottom)
    public FrescoImageView mIvBigLeftBottom;
    @BindView(com.bellenor.live.R.id.mIvBigRightBottom)
    public FrescoImageView mIvBigRightBottom;


    private PersonalityTireMoreAdapter adapter;
    /**
     * One-based page index. It is raised before a load-more request and lowered again on failure,
     * so the next attempt asks for the same page.
     */
    private int page = 1;
    private boolean inRoom;
    private View emptyView;
    /**
     * Bubble shown in the preview. It is replaced by the server's value on each list response and
     * overwritten locally when the user confirms an item; an ornament id of "0" means no bubble.
     */
    private HnMyDressUpModel.DBean.UserAvatarFrameBean userBubble;
    /**
     * The adapter is built on this same list, so changes here appear after notifyDataSetChanged.
     */
    private List<HnMallListModel.DBean.ListBean> dataList = new ArrayList<>();

    /**
     * Runs when the dialog's confirm button is pressed and only changes the local preview; it
     * sends no request itself.
     */
    private void applyBubble(int position) {
        // 已过期的气泡：刷新当前列表
        if ("Y".equals(dataList.get(position).getExpire_flg())) {
            // Resetting to page 1 makes requestSuccess clear dataList and reload from the top
            // instead of appending.
            page = 1;
            getInitData();
            return;
        }
        if (userBubble == null) {
            // Creates an empty bean when the user had no bubble, so the item's fields can be
            // copied into it.
            userBubble = new HnMyDressUpModel.DBean.UserAvatarFrameBean();
        }
        userBubble.setOrnament_id(dataList.get(position).getOrnament_id());
        userBubble.setOrnament_name(dataList.get(position).getOrnament_name());
        userBubble.setOrnament_static_img(dataList.get(position).getOrnament_static_img());
        userBubble.setOrnament_source(dataList.get(position).getOrnament_source());
        // The expire time is filled from the item's effective-day value.
        userBubble.setOrnament_expire_time(dataList.get(position).getOrnament_effective_day());
        userBubble.setShow_time(dataList.get(position).getShow_time());
        userBubble.setOrnament_9patch(dataList.get(position).getOrnament_9patch());
        userBubble.setBobble_gif_list(dataList.get(position).getBobble_gif_list());
        refreshBubblePreview();
    }

    private void loadNextPage() {
        // Incremented before the request, so requestSuccess sees page greater than 1 and appends
        // the results.
        page++;
        getInitData();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
        // Positions past the end of dataList are ignored.
        if (position >= dataList.size()) {
            return;
        }
        // The item is marked selected as soon as it is clicked, before the dialog is confirmed.
        adapter.setSelectedOrnamentId(dataList.get(position).getOrnament_id());
        // The lambda captures position, and applyBubble reads dataList at that index only when
        // confirm is pressed.
        HnPersonalityBubbleDialog.newInstance(dataList.get(position), false).setSureClickListener(() -> applyBubble(position)).show(getFragmentManager(), "personalityBubble");
    }

    private void onCancelBubble(View view) {
        // With no bubble (null or id "0") only a toast is shown; otherwise setUserBubble("0") asks
        // the server to clear it, and the reply arrives under userBubbleEditTag.
        if (userBubble == null || "0".equals(userBubble.getOrnament_id())) {
            ToastUtils.showShortToast("未选择气泡");
            return;
        }
        mallBiz.setUserBubble("0");
    }

    public static void start(Activity activity, boolean inRoom) {
        // The inRoom extra is read back in onCreateNew and defaults to false.
        activity.startActivity(new Intent(activity, HnEditBubbleActivity.class).putExtra("inRoom", inRoom));
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_edit_user_bubble;
    }

    /**
     * 刷新气泡预览
     */
    private void refreshBubblePreview() {
        // Returns before any work when the content frame is not bound.
        if (mFlContent == null) {
            return;
        }
        // A null bubble, id "0" or an empty nine-patch URL each clear the gif decorations; this
        // branch leaves the frame's visibility and the text background as they are.
        if (userBubble == null || "0".equals(userBubble.getOrnament_id()) || TextUtils.isEmpty(userBubble.getOrnament_9patch())) {

            // 没有气泡或气泡没有九宫格图：清除gif装饰
            DensityUtil.showBubbleGifs(null, mIvLeftTop, mIvLeftBottom, mIvRightTop, mIvRightBottom, mIvBigLeftBottom, mIvBigRightBottom);

        } else {
            // Loads the nine-patch image as a Bitmap and caches the decoded resource on disk.
            RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(this)
                    .asBitmap()
                    .load(userBubble.getOrnament_9patch())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            // The load is asynchronous, so the background is set when the bitmap arrives, after
            // the gifs and visibility below have already been applied.
            bitmapRequestBuilder.into(new SimpleTarget<Bitmap>() {
                                          @Override
                                          public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                              // A bitmap that carries its own nine-patch chunk
                                              // uses it; otherwise NinePatchHelper.createChunk
                                              // builds a chunk from the bitmap's width and height.
                                              // Both cases pass an empty Rect as padding.
                                              if (NinePatch.isNinePatchChunk(resource.getNinePatchChunk())) {
                                                  NinePatchDrawable did = new NinePatchDrawable(resource, resource.getNinePatchChunk(), new Rect(), null);
                                                  mTvContent.setBackground(did);
                                              } else {
                                                  byte[] chunk = NinePatchHelper.createChunk(resource.getWidth(), resource.getHeight());
                                                  NinePatchDrawable did = new NinePatchDrawable(resource, chunk, new Rect(), null);
                                                  mTvContent.setBackground(did);
                                              }

                                          }
                                      }
            );

            // 显示气泡的gif装饰
            DensityUtil.showBubbleGifs(userBubble.getBobble_gif_list(), mIvLeftTop, mIvLeftBottom, mIvRightTop, mIvRightBottom, mIvBigLeftBottom, mIvBigRightBottom);
            mFlContent.setVisibility(View.VISIBLE);
        }
    }

    private void initAdapter() {
        mRecycler.setBackgroundColor(ContextCompat.getColor(this, com.bellenor.live.R.color.main_color));
        // Padding values are in pixels.
        mRecycler.setPadding(10, 0, 10, 0);
        mRecycler.setHasFixedSize(true);
        // Three columns per row.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PersonalityTireMoreAdapter(dataList, true);
        // Inflated against the RecyclerView's parent for layout params but not attached, so it can
        // later be handed to the adapter.
        emptyView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mLoading = emptyView.findViewById(com.dudubj.gmy.R.id.mLoading);
        mLoading.setEmptyText(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_data));
        mLoading.setStatus(1);
        mRecycler.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires once the list is scrolled to within 6 items of its end.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void getInitData() {
        // Requests the "bubble" dress-up list for the current page.
        mallBiz.loadMyDressUpList("bubble", page);
    }

    @Override
    public void onCreateNew(Bundle mFatherState) {
        setShowBack(true);
        setTitle(com.bellenor.live.R.string.bubble);
        setShowSubTitle(true);
        inRoom = getIntent().getBooleanExtra("inRoom", false);
        mallBiz = new HnMallBiz(this);
        // The listener is set here, before any request can be sent.
        mallBiz.setListener(this);
        mSubtitle.setText(com.bellenor.live.R.string.cancle_bubble);
        // The subtitle serves as the cancel-bubble button.
        mSubtitle.setOnClickListener(this::onCancelBubble);
        initAdapter();
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String requestName, int requestStatusCode, String response) {
        // Drops callbacks that arrive after the activity is finishing or before mallBiz exists.
        if (isFinishing() || mallBiz == null) {
            return;
        }
        done();
        if (mallBiz.myDressUpListTag.equals(requestName)) {
            // A failed list load still shows the empty view when no data is held.
            showEmptyView();
            // Updates the load-more state from the page, a page size of 20 and the current item
            // count.
            ViewUtils.updateLoadMoreState(adapter, page, 20, dataList.size());
            if (page > 1) {
                // Rolls back the increment made by loadNextPage; page 1 is never lowered.
                page--;
            }
        } else {
            ToastUtils.showShortToast(response);
        }
    }

    @Override
    public void requestSuccess(String requestName, String responseCode, Object data) {
        if (isFinishing() || mallBiz == null) {
            return;
        }
        done();
        if (mallBiz.myDressUpListTag.equals(requestName)) {
            HnMallListModel module = (HnMallListModel) data;
            // A missing list leaves dataList unchanged, and showEmptyView still runs on both
            // paths.
            if (module != null && module.getD() != null && module.getD().getList() != null) {
                if (page == 1) {
                    // The first page replaces the old data; for example, a refresh after an
                    // expired bubble clears it before adding the new items.
                    dataList.clear();
                }
                dataList.addAll(module.getD().getList());
                adapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                showEmptyView();
            }
            ViewUtils.updateLoadMoreState(adapter, page, 20, dataList.size());
            if (module != null && module.getD() != null) {
                // Any bubble applied locally through applyBubble is overwritten by the server's
                // value here, on every page.
                userBubble = module.getD().getUser_bubble();
            }
            // The preview and the selected item are refreshed only on the first page, because only
            // then has userBubble just been reset from a full reload.
            if (page == 1) {
                refreshBubblePreview();
                // With a bubble set, that bubble is marked selected.
                if (userBubble != null && !"0".equals(userBubble.getOrnament_id()) && dataList.size() > 0 && adapter != null) {
                    adapter.setSelectedOrnamentId(userBubble.getOrnament_id());
                }
            }

        } else if(mallBiz.userBubbleEditTag.equals(requestName) && "0".equals(responseCode)) {
            // Marking the bubble as "0" makes the refresh below take the clearing branch.
            userBubble.setOrnament_id("0");
            refreshBubblePreview();
            // Sets the adapter's selected ornament id to "-1".
            adapter.setSelectedOrnamentId("-1");
        }
    }


    /**
     * Acts only when the list is empty. The empty view is first removed from any current parent,
     * because a view can have only one parent, then given to the adapter.
     */
    public synchronized void showEmptyView() {
        if (dataList == null || dataList.size() < 1) {
            if (adapter != null) {
                if (emptyView != null) {
                    if (emptyView.getParent() != null) {
                        ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                    }
                    adapter.setEmptyView(emptyView);
                }
            }
        }
    }
}
