/*
 * Lets the user browse the voice halos they own in a paged three-column grid, preview the worn one
 * as an SVGA animation beside their avatar, choose another or take it off. Paging, list handling
 * and callbacks follow the same flow as HnEditMountActivity. Applying or removing a halo here also
 * updates the cached user info and posts a "Change_SpeakHalo_Success" EventBus event. When no halo
 * is worn, a bundled default animation is shown rather than hiding the preview.
 */
package com.bellenor.live.ui.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnMallListModel;
import com.seldarel.model.HnMyDressUpModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnMallBiz;
import com.bellenor.live.ui.mall.dialog.HnPersonalitySpeakHaloDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.mall.adapter.PersonalityTireMoreAdapter;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.view.CustomLoadMoreView;

/**
 * 语音光波
 */
public class HnEditSpeakActivity extends BaseActivity implements BaseViewCallback {
    @BindView(R.id.mSVGAImage)
    public SVGAImageView mSVGAImage;
    /**
     * Shows the avatar held by HnUserControl. It is loaded once, in onCreateNew.
     */
    @BindView(R.id.mIvHead)
    public FrescoImageView mIvHead;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    private HnMallBiz biz;
    private int pageIndex = 1;  //列表 页码
    private List<HnMallListModel.DBean.ListBean> dataList = new ArrayList<>();
    private PersonalityTireMoreAdapter adapter;
    /**
     * Null until a list reply or applyHalo sets it. Null and an ornament id of "0" both count as
     * no halo worn.
     */
    private HnMyDressUpModel.DBean.UserAvatarFrameBean speakHalo;   //当前 选中
    private View emptyView;
    private boolean inRoom;    //true 房间内打开

    public static void start(Activity act, boolean inRoom) {
        act.startActivity(new Intent(act, HnEditSpeakActivity.class)
                .putExtra("inRoom", inRoom)
        );
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_user_speak_halo;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.speak_halo);
        setShowSubTitle(true);

        inRoom = getIntent().getBooleanExtra("inRoom", false);

        biz = new HnMallBiz(this);
        biz.setListener(this);

        mSubtitle.setText(R.string.cancel_speak_halo);
        mSubtitle.setOnClickListener(this::onCancelClick);

        initAdapter();
        // The avatar comes from the cached user info, not from any list reply.
        FrescoImageUtilsKt.loadUrlMidStatic(mIvHead, HnUserControl.getInstance().getUserAvatar());
    }

    private void initAdapter() {
        mRecycler.setBackgroundColor(ContextCompat.getColor(HnEditSpeakActivity.this, R.color.main_color));
        mRecycler.setPadding(10, 0, 10, 0);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new GridLayoutManager(HnEditSpeakActivity.this, 3));
        adapter = new PersonalityTireMoreAdapter(dataList, true);

        // Given layout params without being attached; showEmptyView hands it to the adapter when
        // the list is empty.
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
            // The tapped item is highlighted before the user confirms. Only the dialog's confirm
            // button calls applyHalo.
            this.adapter.setSelectedOrnamentId(dataList.get(position).getOrnament_id());
            HnPersonalitySpeakHaloDialog.newInstance(dataList.get(position), false)
                    .setSureClickListener(() -> applyHalo(position))
                    .show(getFragmentManager(), "personalityMount");

        });
    }

    /**
     * 取消佩戴
     */
    private void onCancelClick(View view) {
        // With nothing worn, only a toast is shown and no request is sent. Otherwise sound wave
        // "0" is sent to the server, and requestSuccess finishes the change when a
        // "MallEditUserSoundWave" reply has code "0".
        if (speakHalo == null || "0".equals(speakHalo.getOrnament_id())) {
            //未佩戴
            ToastUtils.showToastMsg("未选择光波");
            return;
        }
        biz.setUserSoundWave("0");
    }

    @Override
    public void getInitData() {
        // Requests the page held in pageIndex from the "sound_wave" category, so callers set
        // pageIndex first.
        biz.loadMyDressUpList("sound_wave", pageIndex);
    }

    @Override
    public void requesting() {
    }

    private void loadNextPage() {
        // The page is bumped before the request and rolled back in requestFail if that page fails.
        pageIndex++;
        getInitData();
    }

    /**
     * The argument is used as a position in dataList. An expired item instead triggers a reload
     * from page 1, which clears and refills the list. Otherwise speakHalo takes the item's fields
     * and the cached user info takes the new source. The event is posted so other listeners see
     * the change, then the preview is redrawn.
     */
    private void applyHalo(int selectedOrnamentId) {
        if ("Y".equals(dataList.get(selectedOrnamentId).getExpire_flg())) {
            //已过期
            pageIndex = 1; //重置页码
            getInitData();  //重新请求数据
        } else {
            if (null == speakHalo) speakHalo = new HnMyDressUpModel.DBean.UserAvatarFrameBean();
            speakHalo.setOrnament_id(dataList.get(selectedOrnamentId).getOrnament_id());
            speakHalo.setOrnament_name(dataList.get(selectedOrnamentId).getOrnament_name());
            speakHalo.setOrnament_static_img(dataList.get(selectedOrnamentId).getOrnament_static_img());
            speakHalo.setOrnament_source(dataList.get(selectedOrnamentId).getOrnament_source());
            speakHalo.setOrnament_expire_time(dataList.get(selectedOrnamentId).getOrnament_effective_day());
            speakHalo.setShow_time(dataList.get(selectedOrnamentId).getShow_time());
            HnUserControl.getInstance().loadUserInfo().setUser_sound_wave_source(dataList.get(selectedOrnamentId).getOrnament_source());
            EventBus.getDefault().post(new EventBusBean(0, "Change_SpeakHalo_Success", ""));
            refreshHaloView();
        }
    }

    private void refreshHaloView() {

        if (mSVGAImage == null) return;
        // A running animation is stopped first, because both branches below load a new one into
        // the same view.
        if (mSVGAImage.isAnimating()) {
            mSVGAImage.stopAnimation();
            mSVGAImage.clearAnimation();
        }
        // Null, "0" or an empty source all fall through to the default animation.
        if (speakHalo != null && !"0".equals(speakHalo.getOrnament_id())
                && !TextUtils.isEmpty(speakHalo.getOrnament_source())
        ) {
            mSVGAImage.setVisibility(View.VISIBLE);
            try {
                // The failure lambda ignores load errors. The catch covers only exceptions thrown
                // while the load is being started.
                SvgaPlayer.loadSvgaFromUrl(speakHalo.getOrnament_source(), svgaVideoEntity -> {
                    if (null != mSVGAImage) {
                        mSVGAImage.setVideoItem(svgaVideoEntity);
                        // stepToFrame with true starts playback from the first frame.
                        mSVGAImage.stepToFrame(0, true);
                    }
                    return null;
                }, () -> null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The view is kept visible and the bundled default halo is loaded by name instead.
            mSVGAImage.setVisibility(View.VISIBLE);
            SvgaPlayer.loadSvgaByName("def_speak_halo.svga", svgaVideoEntity -> {
                if (null != mSVGAImage) {
                    mSVGAImage.setVideoItem(svgaVideoEntity);
                    mSVGAImage.stepToFrame(0, true);
                }
                return null;
            }, () -> null);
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
            if (pageIndex > 1) {
                pageIndex--;
            }
        } else {
            ToastUtils.showToastMsg(msg);
        }
    }

    @Override
    public void requestSuccess(String apiName, String code, Object result) {
        if (isFinishing() || biz == null) return;
        done();
        if ("MallMyDressUpList".equals(apiName)) {
            HnMallListModel model = (HnMallListModel) result;
            // A missing body or list leaves dataList untouched. On page 1 the old rows are cleared
            // before new ones are appended, so 20 rows followed by a page-2 reply of 20 gives 40.
            if (model != null && model.getD() != null && model.getD().getList() != null) {
                if (pageIndex == 1) dataList.clear();
                dataList.addAll(model.getD().getList());
                adapter.notifyDataSetChanged();
                showEmptyView();
            } else {
                showEmptyView();
            }
            ViewUtils.updateLoadMoreState(adapter, pageIndex, 20, dataList.size());
            // speakHalo is replaced by the server's value on every page whose body is present.
            if (model != null && model.getD() != null) speakHalo = model.getD().getUser_sound_wave();
            // Only page 1 refreshes the preview and highlight, so loading later pages does not
            // restart the animation.
            if (pageIndex == 1) {
                refreshHaloView();
                // When something is worn, that item is highlighted.
                if (speakHalo != null && !"0".equals(speakHalo.getOrnament_id())) {
                    if (dataList.size() > 0 && adapter != null) {
                        adapter.setSelectedOrnamentId(speakHalo.getOrnament_id());
                    }
                }
            }
        } else if ("MallEditUserSoundWave".equals(apiName)) {
            // Code "0" completes the take-off. The halo is marked as not worn, the default preview
            // returns and the selection is set to "-1". The cached source is cleared to null and
            // the same event as in applyHalo is posted.
            if ("0".equals(code)) {
                //未佩戴
                speakHalo.setOrnament_id("0");
                refreshHaloView();
                adapter.setSelectedOrnamentId("-1");
                HnUserControl.getInstance().loadUserInfo().setUser_sound_wave_source(null);
                EventBus.getDefault().post(new EventBusBean(0, "Change_SpeakHalo_Success", ""));
            }
        }
    }

    /**
     * Synchronized on the activity, and does nothing while dataList has rows. The empty view is
     * detached from any earlier parent before the adapter is given it, because a View can have
     * only one parent.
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
