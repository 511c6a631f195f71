/*
 * Lists the user's owned entrance effects page by page and previews one as an SVGA animation above
 * the list. onCreateNew wires the adapter and the HnMallBiz listener, getInitData requests the
 * current page, and requestSuccess fills dataList and stores the user's current effect in
 * avatarFrame; on page one it also rebuilds the preview through refreshEffect. Tapping an item
 * opens a confirmation dialog whose sure button copies that item into avatarFrame and replays the
 * preview. The subtitle button asks the server to set effect "0", and a successful reply resets
 * the preview and the highlight. refreshEffect loads the avatar with Glide, then an SVGA file, and
 * renderSvga fills in the avatar, the wealth icon and the nickname text.
 */
package com.bellenor.live.ui.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import app.mall.adapter.MallEnterRoomEffectAdapter;
import com.seldarel.model.HnMallListModel;
import com.seldarel.model.HnMyDressUpModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnMallBiz;
import com.bellenor.live.ui.mall.dialog.HnPersonalityEnterRoomDialog;
import com.bellenor.live.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的装扮列表页
 */
public class HnEditEnterEffectActivity extends BaseActivity implements BaseViewCallback {

    private HnMallBiz mallBiz;
    /**
     * Backing list shared with the adapter: requestSuccess clears it on page one and appends later
     * pages, then notifies the adapter.
     */
    private List<HnMallListModel.DBean.ListBean> dataList = new ArrayList<>();
    private MallEnterRoomEffectAdapter adapter;
    /**
     * One-based page index; loadNextPage raises it before requesting, and a failed list request
     * lowers it again when it is above 1, so the next load asks for the same page.
     */
    private int pageNo = 1;
    private View emptyView;
    private boolean inRoom;
    /**
     * Effect shown in the preview; null or ornament id "0" means none, which makes refreshEffect
     * play the default animation and makes onCancelClick refuse.
     */
    private HnMyDressUpModel.DBean.UserAvatarFrameBean avatarFrame;
    /**
     * Circular avatar built in renderSvga, kept so onDestroy can recycle it.
     */
    private Bitmap cachedBitmap;

    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mSVGAImage)
    public SVGAImageView mSVGAImage;

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_user_enter_effect;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.enter_room_effect);
        setShowSubTitle(true);
        inRoom = getIntent().getBooleanExtra("inRoom", false);
        mallBiz = new HnMallBiz(this);
        mallBiz.setListener(this);
        mSubtitle.setText(R.string.cancel_enter_room_effect);
        mSubtitle.setOnClickListener(this::onCancelClick);
        initAdapter();
    }

    private void loadNextPage() {
        pageNo++;
        getInitData();
    }

    /**
     * Runs from the dialog's sure button. An item flagged expired ("Y") is not applied; the list
     * is reloaded from page one instead. Otherwise the item's fields are copied into avatarFrame,
     * with the effective-day value going into the expire-time field, and the preview is rebuilt.
     * Only the local preview changes here; no request is sent.
     */
    private void onEffectSelected(int i) {
        if ("Y".equals(dataList.get(i).getExpire_flg())) {
            pageNo = 1;
            getInitData();
        } else {
            if (null == avatarFrame) avatarFrame = new HnMyDressUpModel.DBean.UserAvatarFrameBean();
            avatarFrame.setOrnament_id(dataList.get(i).getOrnament_id());
            avatarFrame.setOrnament_name(dataList.get(i).getOrnament_name());
            avatarFrame.setOrnament_static_img(dataList.get(i).getOrnament_static_img());
            avatarFrame.setOrnament_source(dataList.get(i).getOrnament_source());
            avatarFrame.setOrnament_expire_time(dataList.get(i).getOrnament_effective_day());
            avatarFrame.setShow_time(dataList.get(i).getShow_time());
            refreshEffect();
        }
    }

    /**
     * Positions at or past the end of dataList are ignored; the item is highlighted at once,
     * before the dialog is confirmed.
     */
    private void onItemClick(BaseQuickAdapter na, View v, int i) {
        if (i >= dataList.size()) return;
        String id = dataList.get(i).getOrnament_id();
        adapter.setSelectedOrnamentId(id);
        HnPersonalityEnterRoomDialog.newInstance(dataList.get(i), false)
                .setSureClickListener(() -> onEffectSelected(i))
                .show(getFragmentManager(), "personalityMount");
    }

    /**
     * Sends ornament id "0" to clear the effect, only when one is set; the reply is handled in
     * requestSuccess under MallEditUserEntranceEffects.
     */
    private void onCancelClick(View v) {
        if (null == avatarFrame || "0".equals(avatarFrame.getOrnament_id())) {
            ToastUtils.showToast("未选择特效");
            return;
        }
        mallBiz.setUserEntranceEffects("0");
    }

    /**
     * The inRoom flag travels as an intent extra that onCreateNew reads back.
     */
    public static void start(Activity activity, boolean inRoom) {
        Intent intent = new Intent(activity, HnEditEnterEffectActivity.class);
        intent.putExtra("inRoom", inRoom);
        activity.startActivity(intent);
    }


    /**
     * Builds the preview from a decoded SVGA: key psd_37 gets the avatar cut to a circle, psd_43
     * the icon for the user's wealth level, and psd_45 a white 24-pixel layout of the nickname
     * followed by the enter-room string. Returns early if the activity is finishing, the decode
     * gave nothing, or the avatar bitmap was recycled.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    private void renderSvga(Bitmap bitmap, SVGAVideoEntity svgaVideo) {
        if (isFinishing()) return;
        if (null == svgaVideo || bitmap.isRecycled()) return;

        SVGADynamicEntity entity = new SVGADynamicEntity();
        cachedBitmap = ImageUtils.toCircleBitmap(bitmap);
        entity.setDynamicImage(cachedBitmap, "psd_37");

        Bitmap levelBitmap = BitmapFactory.decodeResource(getResources(), LevelIconUtils.getWealthIconRes(HnUserControl.getInstance().loadUserInfo().getUser_rich_level()));
        entity.setDynamicImage(levelBitmap, "psd_43");

        StringBuilder nick = new StringBuilder(HnUserControl.getInstance().getMediumNickname() + ViewUtils.getStringById(R.string.user_enter_room));
        TextPaint paint = new TextPaint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(24f);
        StaticLayout textLayout = new StaticLayout(nick, 0, nick.length(), paint, 0, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        entity.setDynamicText(textLayout, "psd_45");

        SVGADrawable drawable = new SVGADrawable(svgaVideo, entity);
        mSVGAImage.setImageDrawable(drawable);
        // Jumps to frame 0 with play set to true, so the animation starts from its beginning.
        mSVGAImage.stepToFrame(0, true);
    }

    /**
     * Stops any running preview, then picks the source: the bundled def_enter_room.svga when no
     * effect is set or the effect has no source URL, otherwise that URL. Both branches first load
     * the user's avatar as a 50x50 center-cropped bitmap, because renderSvga needs it for the
     * avatar slot.
     */
    private void refreshEffect() {
        if (null == mSVGAImage) return;
        if (mSVGAImage.isAnimating()) {
            mSVGAImage.stopAnimation();
            mSVGAImage.clearAnimation();
        }

        mSVGAImage.setVisibility(View.VISIBLE);

        if (null == avatarFrame || "0".equals(avatarFrame.getOrnament_id()) || TextUtils.isEmpty(avatarFrame.getOrnament_source())) {
            // 未设置特效时播放默认进场动画
            try {
                Glide.with(this)
                        .asBitmap()
                        .load(NetConstant.setImageUriMin(HnUserControl.getInstance().getUserAvatar()))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .override(50, 50)
                        .into(new SimpleTarget<Bitmap>() {
                            @RequiresApi(api = Build.VERSION_CODES.P)
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The avatar arrives asynchronously, so the activity may be
                                // finishing by now.
                                if (isFinishing()) return;
                                SvgaPlayer.loadSvgaByName("def_enter_room.svga",
                                        svgaVideo -> {
                                            renderSvga(resource, svgaVideo);
                                            return null;
                                        },
                                        () -> null);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Glide.with(this)
                    .asBitmap()
                    .load(NetConstant.setImageUriMin(HnUserControl.getInstance().getUserAvatar()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .override(50, 50)
                    .into(new SimpleTarget<Bitmap>() {
                        @RequiresApi(api = Build.VERSION_CODES.P)
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            try {
                                if (isFinishing()) return;
                                // avatarFrame is read when the avatar arrives, not when
                                // refreshEffect ran, so a change made in between is what gets
                                // played.
                                SvgaPlayer.loadSvgaFromUrl(avatarFrame.getOrnament_source(),
                                        svgaVideo -> {
                                            renderSvga(resource, svgaVideo);
                                            return null;
                                        },
                                        () -> null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Sets up a vertical list, an empty-state view for showEmptyView, and load-more that triggers
     * six items before the end and calls loadNextPage.
     */
    private void initAdapter() {
        mRecycler.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color));
        mRecycler.setPadding(10, 0, 10, 0);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new MallEnterRoomEffectAdapter(dataList, true);
        // Inflated with the list's parent only for layout params and left unattached;
        // showEmptyView hands it to the adapter.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout hnLoadingLayout = emptyView.findViewById(com.dudubj.gmy.R.id.mLoading);
        hnLoadingLayout.setEmptyText(ViewUtils.getStringById(R.string.now_no_data));
        hnLoadingLayout.setStatus(1);
        mRecycler.setAdapter(adapter);

        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Requests the entrance_effects dressing list for pageNo; the reply reaches requestSuccess or
     * requestFail with url MallMyDressUpList.
     */
    @Override
    public void getInitData() {
        mallBiz.loadMyDressUpList("entrance_effects", pageNo);
    }

    @Override
    public void requesting() {

    }

    /**
     * For the list request, shows the empty view, updates load-more with a page size of 20 and
     * steps pageNo back so the failed page is asked for again; any other failure shows the
     * server's text as a toast.
     */
    @Override
    public void requestFail(String url, int requestCode, String responseString) {
        if (isFinishing()) {
            return;
        }
        if (mallBiz != null) {
            done();
            if ("MallMyDressUpList".equals(url)) {
                showEmptyView();
                // Runs before pageNo is lowered, so it receives the number of the page that
                // failed.
                ViewUtils.updateLoadMoreState(adapter, pageNo, 20, dataList.size());
                if (pageNo > 1) {
                    pageNo--;
                }
            } else {
                ToastUtils.showToast(responseString);
            }
        }
    }

    /**
     * Handles both the list reply and the clear-effect reply. For the list, page one replaces
     * dataList and later pages append: after a first page of 20 and a second of 7, dataList holds
     * 27 and pageNo is 2.
     */
    @Override
    public void requestSuccess(String url, String resultCode, Object data) {
        if (isFinishing()) {
            return;
        }
        if (mallBiz != null) {
            done();
            if ("MallMyDressUpList".equals(url)) {
                HnMallListModel m = (HnMallListModel) data;
                if (m != null && m.getD() != null && m.getD().getList() != null) {
                    if (pageNo == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(m.getD().getList());
                    adapter.notifyDataSetChanged();
                    showEmptyView();
                } else {
                    showEmptyView();
                }
                ViewUtils.updateLoadMoreState(adapter, pageNo, 20, dataList.size());

                // A response without D keeps the current effect.
                if (m != null && m.getD() != null) avatarFrame = m.getD().getUser_entrance_effects();
                // Only the first page resets the preview and the highlight, so paging does not
                // restart the animation.
                if (pageNo == 1) {
                    refreshEffect();

                    if (null != avatarFrame && !"0".equals(avatarFrame.getOrnament_id())) {
                        // The active effect is highlighted.
                        if (dataList.size() > 0 && null != adapter)
                            adapter.setSelectedOrnamentId(avatarFrame.getOrnament_id());
                    }
                }
            } else if ("MallEditUserEntranceEffects".equals(url)) {
                // A resultCode of "0" counts as success: the local effect becomes none, the
                // preview falls back to the default animation, and "-1" is passed as the selected
                // id.
                if ("0".equals(resultCode)) {
                    avatarFrame.setOrnament_id("0");
                    refreshEffect();
                    adapter.setSelectedOrnamentId("-1");
                }
            }
        }
    }

    /**
     * Acts only when the list is empty. The view is first removed from any earlier parent, since a
     * View may have only one parent, then given to the adapter.
     */
    public synchronized void showEmptyView() {
        if ((dataList == null || dataList.size() < 1) && adapter != null) {
            if (emptyView != null) {
                if ((ViewGroup) emptyView.getParent() != null) {
                    ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                }
                adapter.setEmptyView(emptyView);
            }
        }
    }

    /**
     * Stops playback and recycles the last circular avatar built by renderSvga.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mSVGAImage && mSVGAImage.isAnimating()) {
            mSVGAImage.stopAnimation();
        }
        if (null != cachedBitmap) {
            cachedBitmap.recycle();
        }
    }
}
