/*
 * Lets the user browse the mounts they own in a paged three-column grid, preview the worn one as
 * an SVGA animation, pick another, or take the current one off. HnMallBiz does the network work
 * and reports back through requestSuccess and requestFail, and both filter on the api name. The
 * list reply fills dataList and replaces mount with what the server says is worn. applyMount and
 * the take-off reply change mount, and refreshAvatarFrame redraws the preview from it. pageIndex
 * is shared by first load, paging and reloading, and a reply for page 1 clears the list before
 * adding rows.
 */
package com.bellenor.live.ui.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.seldarel.model.HnMallListModel;
import com.seldarel.model.HnMyDressUpModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnMallBiz;
import com.bellenor.live.ui.mall.dialog.HnPersonalityMountDialog;

import java.util.ArrayList;
import java.util.List;

import app.mall.adapter.PersonalityTireMoreAdapter;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.view.CustomLoadMoreView;

/**
 * 我的座驾
 */
public class HnEditMountActivity extends BaseActivity implements BaseViewCallback {
    /**
     * Bound by HnEditMountActivity_ViewBinding and set back to null by its unbind, which is why
     * refreshAvatarFrame checks it for null.
     */
    @BindView(R.id.mSVGAImage)
    public SVGAImageView mSVGAImage;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    /**
     * Created in onCreateNew. Both callbacks ignore replies while it is null or the activity is
     * finishing.
     */
    private HnMallBiz biz;
    /**
     * Starts at 1. Only a page 1 reply clears dataList, refreshes the preview and re-highlights
     * the worn item.
     */
    private int pageIndex = 1;  //列表 页码
    private List<HnMallListModel.DBean.ListBean> dataList = new ArrayList<>();
    private PersonalityTireMoreAdapter adapter;
    /**
     * Null until a list reply or applyMount sets it. An ornament id of "0" means nothing is worn,
     * and every check here treats null and "0" the same way.
     */
    private HnMyDressUpModel.DBean.UserAvatarFrameBean mount;   //当前 选中
    /**
     * Inflated once in initAdapter and reused by every showEmptyView call.
     */
    private View emptyView;
    private boolean inRoom;    //true 房间内打开

    /**
     * Opens the screen and passes the "inRoom" flag, which onCreateNew reads back with false as
     * the default.
     */
    public static void start(Activity act, boolean inRoom) {
        act.startActivity(new Intent(act, HnEditMountActivity.class)
                .putExtra("inRoom", inRoom)
        );
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_user_mount;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.mount);
        setShowSubTitle(true);

        inRoom = getIntent().getBooleanExtra("inRoom", false);

        // The activity is its own callback, so the results of every biz call arrive in
        // requestSuccess or requestFail.
        biz = new HnMallBiz(this);
        biz.setListener(this);

        // The title bar's subtitle slot serves as the take-off button.
        mSubtitle.setText(R.string.cancel_mount);
        mSubtitle.setOnClickListener(this::onCancelClick);

        initAdapter();
    }

    private void initAdapter() {
        mRecycler.setBackgroundColor(ContextCompat.getColor(HnEditMountActivity.this, R.color.main_color));
        // setPadding takes raw pixels, not dp.
        mRecycler.setPadding(10, 0, 10, 0);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new GridLayoutManager(HnEditMountActivity.this, 3));
        // The adapter is built over dataList. Later changes are made to dataList itself and then
        // announced with notifyDataSetChanged.
        adapter = new PersonalityTireMoreAdapter(dataList, true);

        // Inflating with the parent but attachToRoot false gives the view layout params without
        // adding it; showEmptyView hands it to the adapter later.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout mLoading = emptyView.findViewById(com.dudubj.gmy.R.id.mLoading);
        mLoading.setEmptyText(ViewUtils.getStringById(R.string.now_no_data));
        mLoading.setStatus(1);

        mRecycler.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // The next page is requested once the user scrolls within six items of the end.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Positions outside dataList are ignored before it is indexed.
            if (position >= dataList.size()) return;
            // The tapped item is highlighted at once, before the user confirms. Only the dialog's
            // confirm button calls applyMount.
            this.adapter.setSelectedOrnamentId(dataList.get(position).getOrnament_id());
            HnPersonalityMountDialog.newInstance(dataList.get(position), false)
                    .setSureClickListener(() -> applyMount(position))
                    .show(getFragmentManager(), "personalityMount");

        });
    }

    /**
     * 取消佩戴
     */
    private void onCancelClick(View view) {
        // Null and "0" both mean nothing is worn, so only a toast is shown and no request is sent.
        // Otherwise mount id "0" is sent to the server, and requestSuccess hides the preview when
        // a "MallEditUserMount" reply has code "0".
        if (mount == null || "0".equals(mount.getOrnament_id())) {
            //未佩戴
            ToastUtils.showToastMsg(ViewUtils.getStringById(R.string.mount_not_selected));
            return;
        }
        biz.setUserMount("0");
    }

    @Override
    public void getInitData() {
        // Always asks for the page held in pageIndex, so callers set it first: loadNextPage raises
        // it and applyMount resets it to 1.
        biz.loadMyDressUpList("mount", pageIndex);
    }

    @Override
    public void requesting() {
    }

    private void loadNextPage() {
        // The page is bumped before the request; a failed load rolls it back in requestFail, so
        // the next scroll asks for the same page.
        pageIndex++;
        getInitData();
    }

    /**
     * The argument is used as a position in dataList. An expired item is not applied; instead the
     * list is reloaded from page 1, so the next reply clears and refills it. Otherwise the item's
     * fields are copied into mount, which is created if null, and the preview is redrawn from it.
     */
    private void applyMount(int selectedOrnamentId) {
        if ("Y".equals(dataList.get(selectedOrnamentId).getExpire_flg())) {
            //已过期
            pageIndex = 1; //重置页码
            getInitData();  //重新请求数据
        } else {
            if (null == mount) mount = new HnMyDressUpModel.DBean.UserAvatarFrameBean();
            mount.setOrnament_id(dataList.get(selectedOrnamentId).getOrnament_id());
            mount.setOrnament_name(dataList.get(selectedOrnamentId).getOrnament_name());
            mount.setOrnament_static_img(dataList.get(selectedOrnamentId).getOrnament_static_img());
            mount.setOrnament_source(dataList.get(selectedOrnamentId).getOrnament_source());
            // The item's effective-day value fills the expire-time field of mount.
            mount.setOrnament_expire_time(dataList.get(selectedOrnamentId).getOrnament_effective_day());
            mount.setShow_time(dataList.get(selectedOrnamentId).getShow_time());
            refreshAvatarFrame();
        }
    }

    private void setEnterText(SVGADynamicEntity dynamicEntity, String mountName, String nickName, String key) {
        StringBuilder spannableString = new StringBuilder(String.format(ViewUtils.getStringById(R.string.mount_enter_is_here), nickName, mountName));
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(22.0f);
        dynamicEntity.setDynamicText(new StaticLayout(spannableString, 0, spannableString.length(), textPaint, 0, Layout.Alignment.ALIGN_NORMAL,
                1.0f, 0.0f, false), key);
    }

    /**
     * Returns early once the binding has nulled the view. A worn mount with a non-empty source URL
     * is shown and its animation loaded asynchronously. In every other case the animation is
     * stopped and the view hidden.
     */
    private void refreshAvatarFrame() {

        if (mSVGAImage == null) return;

        if (mount != null && !"0".equals(mount.getOrnament_id())
                && !TextUtils.isEmpty(mount.getOrnament_source())
        ) {
            mSVGAImage.setVisibility(View.VISIBLE);
            try {
                // The second lambda ignores load failures reported by the player. The catch covers
                // only exceptions thrown while the load is being started.
                SvgaPlayer.loadSvgaFromUrl(mount.getOrnament_source(),
                        svgaVideoEntity -> {

                            // The rank strings are tested in a fixed order and the first match
                            // wins, so a name containing two of them takes the earlier branch.
                            // Each match hides one named layer through an SVGADynamicEntity
                            // wrapped in an SVGADrawable. An empty name or one that matches
                            // nothing plays the animation unchanged.
                            if (!TextUtils.isEmpty(mount.getOrnament_name())) {
                                if (mount.getOrnament_name().contains(ViewUtils.getStringById(R.string.knighthood_rank_knight))) {
                                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                                    dynamicEntity.setHidden(true, "psd_1248");
                                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                                    mSVGAImage.setImageDrawable(drawable);
                                } else if (mount.getOrnament_name().contains(ViewUtils.getStringById(R.string.knighthood_rank_baron))) {
                                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                                    dynamicEntity.setHidden(true, "psd_17");
                                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                                    mSVGAImage.setImageDrawable(drawable);
                                } else if (mount.getOrnament_name().contains(ViewUtils.getStringById(R.string.knighthood_rank_viscount))) {
                                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                                    dynamicEntity.setHidden(true, "psd_1319");
                                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                                    mSVGAImage.setImageDrawable(drawable);
                                } else if (mount.getOrnament_name().contains(ViewUtils.getStringById(R.string.knighthood_rank_earl))) {
                                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                                    dynamicEntity.setHidden(true, "psd_1602");
                                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                                    mSVGAImage.setImageDrawable(drawable);
                                } else if (mount.getOrnament_name().contains(ViewUtils.getStringById(R.string.knighthood_rank_marquis))) {
                                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                                    dynamicEntity.setHidden(true, "psd_1857");
                                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                                    mSVGAImage.setImageDrawable(drawable);
                                } else if (mount.getOrnament_name().contains(ViewUtils.getStringById(R.string.knighthood_rank_duke))) {
                                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                                    dynamicEntity.setHidden(true, "psd_2003");
                                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                                    mSVGAImage.setImageDrawable(drawable);
                                } else if (mount.getOrnament_name().contains(ViewUtils.getStringById(R.string.knighthood_rank_emperor))) {
                                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                                    dynamicEntity.setHidden(true, "psd_2277");
                                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                                    mSVGAImage.setImageDrawable(drawable);
                                } else {
                                    if (null != mSVGAImage) mSVGAImage.setVideoItem(svgaVideoEntity);
                                }
                            } else {
                                if (null != mSVGAImage) mSVGAImage.setVideoItem(svgaVideoEntity);
                            }
                            // Whichever branch set the content, playback restarts from the first
                            // frame.
                            if (null != mSVGAImage) mSVGAImage.stepToFrame(0, true);
                            return null;
                        }, () -> null

                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Playback is stopped before the view is hidden, so no animation keeps running out of
            // sight.
            mSVGAImage.stopAnimation();
            mSVGAImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestFail(String apiName, int responseCode, String msg) {
        // Replies that arrive after the activity starts finishing are dropped.
        if (isFinishing() || biz == null) return;
        done();
        if ("MallMyDressUpList".equals(apiName)) {
            // showEmptyView acts only when dataList is empty, so a failed later page keeps the
            // rows already shown.
            showEmptyView();
            ViewUtils.updateLoadMoreState(adapter, pageIndex, 20, dataList.size());
            // Page 1 is never rolled back below 1.
            if (pageIndex > 1) {
                pageIndex--;
            }
        } else {
            // Failures from any other api are shown only as a toast with the server's message.
            ToastUtils.showToastMsg(msg);
        }
    }

    @Override
    public void requestSuccess(String apiName, String code, Object result) {
        if (isFinishing() || biz == null) return;
        done();
        if ("MallMyDressUpList".equals(apiName)) {
            HnMallListModel model = (HnMallListModel) result;
            // A missing body or list leaves dataList untouched, even on page 1.
            if (model != null && model.getD() != null && model.getD().getList() != null) {
                // Example: page 1 returns 20 items and clears the list first; page 2 then appends
                // 20 more, giving 40 rows.
                if (pageIndex == 1) dataList.clear();
                dataList.addAll(model.getD().getList());
                adapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                showEmptyView();
            }
            ViewUtils.updateLoadMoreState(adapter, pageIndex, 20, dataList.size());
            // mount is replaced by whatever the server returns on every page whose body is
            // present, not only on page 1.
            if (model != null && model.getD() != null) mount = model.getD().getUser_mount();
            // The preview and highlight are refreshed only for page 1, so scrolling to later pages
            // does not restart the animation.
            if (pageIndex == 1) {
                refreshAvatarFrame();
                // When something is worn, that item is highlighted.
                if (mount != null && !"0".equals(mount.getOrnament_id())) {
                    if (dataList.size() > 0 && adapter != null) {
                        adapter.setSelectedOrnamentId(mount.getOrnament_id());
                    }
                }
            }
        } else if ("MallEditUserMount".equals(apiName)) {
            // Code "0" counts as a successful take-off. mount is marked as not worn, the preview
            // is hidden and the adapter's selection is set to "-1".
            if ("0".equals(code)) {
                //未佩戴
                mount.setOrnament_id("0");
                refreshAvatarFrame();
                adapter.setSelectedOrnamentId("-1");
            }
        }
    }

    /**
     * Synchronized on the activity, and does nothing while dataList has rows. A View can have only
     * one parent, so the empty view is detached from any earlier container before the adapter is
     * given it again.
     */
    public synchronized void showEmptyView() {
        if ((null == dataList || dataList.size() < 1)) {
            if (null == adapter || null == emptyView) return;
            if ((ViewGroup) emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            adapter.setEmptyView(emptyView);
        }
    }


}
