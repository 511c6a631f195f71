/*
 * Shows the user's owned profile effects in a paged three-column grid, previews the active effect
 * as an SVGA animation and lets the user clear it. HnMallBiz sends each request, and its replies
 * come back through requestSuccess/requestFail, which branch on the "what" tag. The page field is
 * shared state: load-more raises it, a failed later page lowers it again, and page 1 replaces
 * dataList while other pages append to it. avatarFrame holds the active effect; it is set from
 * each list reply or from a confirmed dialog choice, and refreshAvatarFrame renders it.
 * onCreateNew must build mallBiz and the adapter before getInitData runs.
 */
package com.bellenor.live.ui.mall.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.opensource.svgaplayer.SVGAImageView;
import com.seldarel.model.HnMallListModel;
import com.seldarel.model.HnMyDressUpModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnMallBiz;
import com.bellenor.live.ui.mall.dialog.HnPersonalityHomeEffDialog;

import app.mall.adapter.PersonalityTireMoreAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户主页特效
 */
@SuppressLint("Registered")
public class HnEditUserHomeEffActivity extends BaseActivity implements BaseViewCallback {

    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mSVGAImage)
    public SVGAImageView mSVGAImage;
    @BindView(R.id.mRlHint)
    public TextView mRlHint;

    private HnMallBiz mallBiz;
    private PersonalityTireMoreAdapter adapter;
    /**
     * One-based page sent with the list request; it is raised before the request, not after the
     * reply.
     */
    private int page = 1;
    /**
     * The adapter is built on this same list, so changing it in place and then notifying the
     * adapter updates the grid.
     */
    private List<HnMallListModel.DBean.ListBean> dataList = new ArrayList<>();
    /**
     * Active effect; null or an ornament id of "0" both mean no effect.
     */
    private HnMyDressUpModel.DBean.UserAvatarFrameBean avatarFrame;
    private View emptyView;

    private void loadNextPage() {
        // Incremented first; requestFail rolls it back if this page fails to load.
        page++;
        getInitData();
    }

    /**
     * Runs when the dialog confirms a choice. An item flagged "Y" is not previewed; instead the
     * list reloads from page 1. Any other item has its fields copied into avatarFrame, with its
     * effective-day value going into the expire-time slot, and only the local preview changes; no
     * request is sent here.
     */
    private void selectEffect(int pos) {
        if ("Y".equals(dataList.get(pos).getExpire_flg())) {
            page = 1;
            getInitData();
        } else {
            if (avatarFrame == null) {
                avatarFrame = new HnMyDressUpModel.DBean.UserAvatarFrameBean();
            }
            avatarFrame.setOrnament_id(dataList.get(pos).getOrnament_id());
            avatarFrame.setOrnament_name(dataList.get(pos).getOrnament_name());
            avatarFrame.setOrnament_static_img(dataList.get(pos).getOrnament_static_img());
            avatarFrame.setOrnament_source(dataList.get(pos).getOrnament_source());
            avatarFrame.setOrnament_expire_time(dataList.get(pos).getOrnament_effective_day());
            avatarFrame.setShow_time(dataList.get(pos).getShow_time());
            refreshAvatarFrame();
        }
    }

    /**
     * item点击事件
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Positions beyond the loaded items are ignored.
        if (position >= dataList.size()) {
            return;
        }
        // The item is highlighted as soon as it is tapped, before the dialog confirms anything.
        this.adapter.setSelectedOrnamentId(dataList.get(position).getOrnament_id());
        HnPersonalityHomeEffDialog.newInstance(dataList.get(position), false)
                .setOnSelectListener(() -> selectEffect(position))
                .show(getFragmentManager(), "personalityHomeEff");

    }

    private void onCancelClick(View v) {

        // With no active effect there is nothing to clear, so only a toast is shown. Otherwise "0"
        // is sent, and local state is reset only when the "MallEditUserHomeEff" reply arrives with
        // errorNo "0".
        if (avatarFrame == null || "0".equals(avatarFrame.getOrnament_id())) {
            ToastUtils.showToast("未选择特效");
            return;
        }
        mallBiz.setUserProfileEffects("0");
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, HnEditUserHomeEffActivity.class);
        activity.startActivity(intent);
    }

    private void refreshAvatarFrame() {
        // The view can be null if this runs outside the binding's lifetime.
        if (mSVGAImage == null) return;
        // The effect is hidden when there is none, when its id is "0", or when it has no source
        // URL to load.
        if (avatarFrame == null || "0".equals(avatarFrame.getOrnament_id()) || TextUtils.isEmpty(avatarFrame.getOrnament_source())) {
            mSVGAImage.stopAnimation();
            mSVGAImage.setVisibility(View.GONE);
        } else {
            mSVGAImage.setVisibility(View.VISIBLE);
            try {
                // Loading is asynchronous, so the callback checks the view again. stepToFrame(0,
                // true) starts playback from the first frame. A failed load is ignored, and
                // exceptions thrown synchronously are only logged.
                SvgaPlayer.loadSvgaFromUrl(avatarFrame.getOrnament_source(), videoItem -> {
                    if (mSVGAImage != null) {
                        mSVGAImage.setVideoItem(videoItem);
                        mSVGAImage.stepToFrame(0, true);
                    }
                    return null;
                }, () -> {
                    return null;
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initAdapter() {
        mRecycler.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color));
        // Padding values are raw pixels.
        mRecycler.setPadding(10,0,10,0);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PersonalityTireMoreAdapter(dataList, true);
        // The parent is passed only for layout params; false keeps the view detached so the
        // adapter can take it later.
        emptyView =  LayoutInflater.from(this).inflate(R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout refreshLayout = (HnLoadingLayout) emptyView.findViewById(com.dudubj.gmy.R.id.mLoading);
        refreshLayout.setEmptyText(ViewUtils.getStringById(R.string.now_no_data));
        refreshLayout.setStatus(1);
        mRecycler.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // More loading starts once the grid is within 6 items of its end.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_user_mount;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.user_home_effects);
        setShowSubTitle(true);
        mallBiz = new HnMallBiz(this);
        mallBiz.setListener(this);

        // The toolbar subtitle acts as the cancel-effect button.
        mSubtitle.setText(R.string.cancel_enter_room_effect);
        mSubtitle.setOnClickListener(this::onCancelClick);

        initAdapter();
        mRlHint.setText("我的特效");
    }

    @Override
    public void getInitData() {
        // Asks for the "profile_effects" category at the current page; the reply returns through
        // the callbacks below.
        mallBiz.loadMyDressUpList("profile_effects", page);
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestFail(String what, int errorCode, String result) {
        // Replies that arrive after the activity starts finishing are dropped.
        if (!isFinishing() && mallBiz != null) {
            done();
            if ("MallMyDressUpList".equals(what)) {
                showEmptyView();
                // 20 is passed as the page size when updating the load-more state.
                ViewUtils.updateLoadMoreState(adapter, page, 20, dataList.size());
                // Undoes loadNextPage's increment, so a later retry requests the same page again;
                // page 1 never drops below 1.
                if (page > 1) {
                    page--;
                }
            } else {
                ToastUtils.showToast(result);
            }
        }
    }

    @Override
    public void requestSuccess(String what, String errorNo, Object result) {
        if (!isFinishing() && mallBiz != null) {
            done();
            if ("MallMyDressUpList".equals(what)) {
                HnMallListModel mallListModel = (HnMallListModel) result;
                // A reply without a list leaves dataList unchanged and only shows the empty view
                // if the list is already empty.
                if (mallListModel == null
                        ||mallListModel.getD() == null
                        || mallListModel.getD().getList() == null) {
                    showEmptyView();
                }else {
                    // Page 1 replaces the list, so a reset to page 1 drops stale items; later
                    // pages append to it.
                    if (page == 1) dataList.clear();
                    dataList.addAll(mallListModel.getD().getList());
                    adapter.notifyDataSetChanged();
                    showEmptyView();
                }
                ViewUtils.updateLoadMoreState(adapter, page, 20, dataList.size());
               //刷新界面
                if (mallListModel != null && mallListModel.getD() != null) {
                    // Every list reply overwrites the local choice with the server's active
                    // effect, including later pages; a reply whose D holds no effect sets it to
                    // null.
                    avatarFrame = mallListModel.getD().getUser_profile_effects();
                }
                // The preview and highlight are refreshed only on the first page, so appending
                // further pages keeps them as they are.
                if (page == 1) {
                    refreshAvatarFrame();
                    // The effect the server reports as active is marked as selected.
                    if (avatarFrame != null && !"0".equals(avatarFrame.getOrnament_id()) && dataList.size() > 0 && adapter != null) {
                        adapter.setSelectedOrnamentId(avatarFrame.getOrnament_id());
                    }
                }
            } else if ("MallEditUserHomeEff".equals(what) && "0".equals(errorNo)) {
                // Marks the effect as cleared locally with id "0", which refreshAvatarFrame treats
                // as none.
                avatarFrame.setOrnament_id("0");
                refreshAvatarFrame();
                // Selects id "-1" in the adapter instead of the removed effect's id.
                adapter.setSelectedOrnamentId("-1");
            }
        }
    }


    public synchronized void showEmptyView() {
        // Acts only when the list is empty; a non-empty list leaves any earlier empty view set.
        if ((dataList == null || dataList.size() < 1) && emptyView != null && adapter != null) {
            // A View can have only one parent, so it is detached before being handed to the
            // adapter again.
            if ((ViewGroup) emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            adapter.setEmptyView(emptyView);
        }
    }
}
