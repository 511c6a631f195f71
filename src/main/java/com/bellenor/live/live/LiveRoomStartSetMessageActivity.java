/*
 * Runs the setup screen a host fills in before going live, then starts the broadcast. getInitData
 * loads the room settings from the JSON cached under CACHE_LIVE_ROOM_START, or from the network
 * through mRoomBiz, and setMessage copies them into the name field, cover, review badge,
 * background list and category list. Picking a cover, background, category, topic or music updates
 * shared fields: roomCover, the "Y" marker in mRoomBgData, selectRoomTipItem, mRoomBean's notice
 * word and the mLocal* music fields. The start button checks these fields and may first close a
 * floating room. startLive then asks for permissions and sends the request, and requestSuccess
 * handles the "LiveRoomStart" reply by setting up music and opening the room.
 */
package com.bellenor.live.live;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.activity.ActivityStack;
import app.api.ApiEndpoints;

import com.control.PictureSelectorHelper;
import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hjq.gson.factory.GsonFactory;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.GlideUtils;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.permission.PermissionManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.view.roundbutton.RoundButton;
import com.hn.library.writelog.LogWriter;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnMediaFileInfo;
import com.seldarel.bean.HnRoomFloatBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.BaseResponseModel;
import com.yanzhenjie.permission.runtime.Permission;
import com.bellenor.live.floatingview.FloatingView;
import com.bellenor.live.live.bean.HnLiveRoomSetModel;
import com.bellenor.live.live.bean.HnLiveRoomStartModel;
import com.bellenor.live.live.biz.HnLiveBiz;
import com.bellenor.live.live.dialog.HnLiveRoomSetDatePickDialog;
import com.bellenor.live.live.dialog.HnLiveRoomSetTopicDialog;
import com.bellenor.live.newcore.ui.NewLiveRoomActivity;
import com.bellenor.live.room.activity.HnRoomActivity;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.room.activity.HnRoomMessageActivity;
import com.bellenor.live.room.activity.HnRoomMessageOperationActivity;
import com.bellenor.live.room.music.HnRoomAddMusicActivity;
import com.bellenor.live.room.music.HnRoomMusicActivity;
import com.bellenor.live.room.music.RoomMusicPlayer;
import com.bellenor.live.room.music.RoomMusicPlayers;
import com.bellenor.live.ui.gift.biganim.TxGiftSVGACacheControl;
import com.bellenor.live.ui.music.dialog.MusicListDialog;
import com.bellenor.live.ui.web.HnWebActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import listener.OnPictureSelectListener;

/**
 * mRoomBiz reports its results back to this activity through the BaseViewCallback methods, and
 * each result is told apart by its requestTag string.
 */
public class LiveRoomStartSetMessageActivity extends BaseActivity implements BaseViewCallback {

    @BindView(R.id.mLoading)
    public HnLoadingLayout mLoading;

    @BindView(R.id.ivBg)
    public ImageView ivBg;

    @BindView(com.bellenor.live.R.id.llRoomSetRoot)
    public RelativeLayout llRoomSetRoot;

    @BindView(com.bellenor.live.R.id.mLiveRoomSetToolbar)
    public RelativeLayout mLiveRoomSetToolbar;

    @BindView(com.bellenor.live.R.id.tvAuthHost)
    public TextView tvAuthHost;

    @BindView(com.bellenor.live.R.id.mRecyclerBg)
    public RecyclerView mRecyclerBg;

    @BindView(com.bellenor.live.R.id.mIvImg)
    public FrescoImageView mIvImg;

    @BindView(com.bellenor.live.R.id.mTvImageState)
    public SuperTextView mTvImageState;

    @BindView(com.bellenor.live.R.id.mImageStateBg)
    public SuperTextView mImageStateBg;

    @BindView(com.bellenor.live.R.id.mEtName)
    public EditText mEtName;

    @BindView(com.bellenor.live.R.id.rlRoomSetTopic)
    public RelativeLayout rlRoomSetTopic;

    @BindView(com.bellenor.live.R.id.tvTopicReview)
    public TextView tvTopicReview;

    @BindView(com.bellenor.live.R.id.tvMusic)
    public TextView tvMusic;

    @BindView(com.bellenor.live.R.id.rlRoomSetMusic)
    public RelativeLayout rlRoomSetMusic;

    @BindView(com.bellenor.live.R.id.mTvTip)
    public TextView mTvTip;

    @BindView(com.bellenor.live.R.id.mRecyclerTip)
    public RecyclerView mRecyclerTip;

    @BindView(com.bellenor.live.R.id.tvStartLive)
    public TextView tvStartLive;

    private HnLiveBiz mRoomBiz;
    private String mRoomId;
    private BaseRecyclerAdapter mBgAdapter;
    /**
     * Backgrounds shown in mRecyclerBg. The row whose getSelected() is "Y" is the chosen one, and
     * startLive sends the id of the first such row.
     */
    private List<HnLiveRoomSetModel.DBean.RoomBackgroundListBean> mRoomBgData = new ArrayList<>();
    private BaseRecyclerAdapter mTipAdapter;
    /**
     * Categories shown in mRecyclerTip. The isCheck flag only sets how a row is drawn, while the
     * id that is sent is kept separately in selectRoomTipItem.
     */
    private List<HnLiveRoomSetModel.DBean.LiveCategoryBean> mRoomTipData = new ArrayList<>();
    /**
     * Passed to scrollToPosition for the background list in setMessage. Nothing in this class
     * reassigns it, so it stays 0.
     */
    private int mRoomBgItem = 0;
    /**
     * Holds the server's room_category, or "normal" when that is empty. It is read only to pick a
     * scroll offset for the category list.
     */
    private String mRoomTipItem = "normal";
    /**
     * Category id passed to startLive. setMessage sets it to the first category, and a category
     * click replaces it.
     */
    private String selectRoomTipItem = "";
    private HnLiveRoomSetModel.DBean mRoomBean;
    /**
     * Cover path passed to startLive; when it is empty the start button refuses to continue. It
     * comes from the room settings, from a freshly picked local file, or from the uploaded path.
     */
    private String roomCover = "";
    /**
     * The cover held just before a new pick, kept so uploadError can put roomCover back.
     */
    private String mLastRoomCover = "";
    /**
     * Title suggestions of the currently checked category. Tapping mTvTip copies a random one into
     * the name field.
     */
    private List<String> mRandomTitles = new ArrayList<>();

    /**
     * Set to true when there is no usable cache, so requestSuccess applies the network room data
     * only in that case.
     */
    private boolean isRequest = false; // 是否使用请求返回的房间信息

    /**
     * The cover picker opens only after the permission is granted; a denied request does nothing.
     * A picked non-empty path is set as roomCover at once and then replaced by the uploaded path
     * on success, or by the cover held before the pick on failure.
     */
    private void checkPermission() {
        // Stops here if the activity is already closing, so no permission prompt or picker opens
        // for a dying screen.
        if (isFinishing()) return;
        PermissionManager
                .getInstance()
                .setCallback(new PermissionManager.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (isFinishing()) return;
                        PictureSelectorHelper.getInstance()
                                .selectSingleCropDefault(LiveRoomStartSetMessageActivity.this, true, true, true, false, new OnPictureSelectListener() {
                                    @Override
                                    public void onResult(LocalMedia mImageInfo) {
                                        // A result without a compressed path is ignored, and the
                                        // current cover is kept.
                                        if (!TextUtils.isEmpty(mImageInfo.getCompressPath())) {
                                            // roomCover is switched to the local file before the
                                            // upload finishes. The old value is saved first so
                                            // uploadError can restore it.
                                            mLastRoomCover = roomCover;
                                            roomCover = mImageInfo.getCompressPath();
                                            // The progress view stays up until done() runs in one
                                            // of the upload callbacks.
                                            showDoing("", null);
                                            uploadHead(mImageInfo.getCompressPath());
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }

                    @Override
                    public void onDenied(String permission) {
                    }

                    @Override
                    public void rationale(boolean should) {
                    }
                })
                .requestPermissions(this, Permission.Group.STORAGE);
    }


    /**
     * Clears any floating room window and finishes every room-related activity still on the stack.
     * It then tells listeners of "finish_Room" which room was closed. Only roomId is read here.
     */
    private void closeFloat(String roomId, HnRoomFloatBean bean) {
        FloatingView.getInstance().remove();
        FloatingView.destroy();
        // 关闭房间页
        ActivityStack.getInstance().finishActivityByClass(HnRoomActivity.class);
        ActivityStack.getInstance().finishActivityByClass(HnRoomMessageActivity.class);
        ActivityStack.getInstance().finishActivityByClass(HnRoomMusicActivity.class);
        ActivityStack.getInstance().finishActivityByClass(HnRoomAddMusicActivity.class);
        ActivityStack.getInstance().finishActivityByClass(HnRoomMessageOperationActivity.class);
        ActivityStack.getInstance().finishActivityByClass(LiveRoomActivity.class);
        ActivityStack.getInstance().finishActivityByClass(NewLiveRoomActivity.class);
        // With an empty roomId, the activities are still finished but no event is posted.
        if (!TextUtils.isEmpty(roomId)) {
            EventBus.getDefault()
                    .post(new EventBusBean(0, "finish_Room", roomId));
        }
    }

    /**
     * 结束直播
     */
    private void doLiveEnd(String roomId) {
        // Creates the biz object if needed, asks it to end the live, and leaves the given room
        // only after that end call succeeds. On failure it only shows the server's message.
        if (mRoomBiz == null) {
            mRoomBiz = new HnLiveBiz(this);
        }
        mRoomBiz.endLive(new BaseViewCallback() {
            @Override
            public void requestSuccess(String requestTag, String str, Object bean) {
                ToastUtils.showToast("成功结束直播");
                if (mRoomBiz != null) {
                    mRoomBiz.leaveRoom(roomId);
                }
            }

            @Override
            public void requestFail(String requestTag, int errCode, String errStr) {
                ToastUtils.showToast(errStr);
            }

            @Override
            public void requesting() {
            }
        });
    }

    /**
     * Picks a uniformly random suggestion. Math.random() lies in [0,1), so the truncated index
     * runs from 0 to size-1; with 3 titles and 0.7, 0.7 × 3 = 2.1 becomes index 2. Returns "" when
     * there are no titles.
     */
    private String getRandomTitle() {
        if (mRandomTitles.size() > 0) {
            int index = (int) (Math.random() * mRandomTitles.size());
            return "" + mRandomTitles.get(index);
        }
        return "";
    }

    /**
     * Builds two horizontal lists over mRoomBgData and mRoomTipData. Both adapters read these
     * lists live, so callers must call notifyDataSetChanged after changing them.
     */
    private void initAdapter() {
        mRecyclerBg.setLayoutManager(new HnLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerBg.setNestedScrollingEnabled(false);
        mBgAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return mRoomBgData.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 mHolder, int position) {
                // Guards against a bind for a position the list no longer has.
                if (position >= mRoomBgData.size()) return;

                GlideUtils.loadUrlMidWithPlaceholder((FrescoImageView) mHolder.getView(com.bellenor.live.R.id.mIvImg), mRoomBgData.get(position).getRoom_background_url());
                mHolder.setText(com.bellenor.live.R.id.mTvName, mRoomBgData.get(position).getRoom_background_name());
                RelativeLayout mRlBg = (RelativeLayout) mHolder.getView(com.bellenor.live.R.id.mRlClick);
                // Binding the selected row also repaints the page background. Any rebind after
                // setMessage or a click therefore keeps ivBg in step with the "Y" row.
                if ("Y".equals(mRoomBgData.get(position).getSelected())) {
                    mRlBg.setBackgroundResource(com.bellenor.live.R.drawable.shape_white_6);
                    loadRootBg(mRoomBgData.get(position).getRoom_background_url());
                } else {
                    mRlBg.setBackgroundResource(com.bellenor.live.R.drawable.shape_transparent_6);
                }
                mRlBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the tapped row "Y" and every other row "N", so exactly one
                        // background is selected, which is what startLive relies on.
                        for (int i = 0; i < mRoomBgData.size(); i++) {
                            if (position == i) {
                                mRoomBgData.get(i).setSelected("Y");
                            } else {
                                mRoomBgData.get(i).setSelected("N");
                            }
                        }
                        notifyDataSetChanged();

                        // Loads the background directly as well as through the rebind, so the page
                        // updates without waiting for the selected row to be bound again.
                        loadRootBg(mRoomBgData.get(position).getRoom_background_url());

                        // The scroll is wrapped so an exception from the layout manager is only
                        // logged and does not end the click handling.
                        try {
                            mRecyclerBg.scrollToPosition(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public int getLayoutID(int viewType) {
                return com.bellenor.live.R.layout.adapter_set_room_live_message_bg;
            }

        };
        mRecyclerBg.setAdapter(mBgAdapter);

        mRecyclerTip.setLayoutManager(new HnLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerTip.setNestedScrollingEnabled(false);
        mTipAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return mRoomTipData.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 mHolder, int position) {
                // Same bound check as the background adapter.
                if (position >= mRoomTipData.size()) return;

                RoundButton mTvTip = (RoundButton) mHolder.getView(com.bellenor.live.R.id.mTvTip);
                mTvTip.setText(mRoomTipData.get(position).getCategory_name());

                // The checked category gets the selected tab drawable; all others get the plain
                // one.
                if (mRoomTipData.get(position).isCheck()) {
                    mTvTip.setBackground(ContextCompat.getDrawable(LiveRoomStartSetMessageActivity.this, com.bellenor.live.R.drawable.live_room_set_tab_select_bg));
                } else {
                    mTvTip.setBackground(ContextCompat.getDrawable(LiveRoomStartSetMessageActivity.this, com.bellenor.live.R.drawable.live_set_message_tab_bg));
                }


                mHolder.getView(com.bellenor.live.R.id.mTvTip).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click records the category id to send, moves the check to this row,
                        // and replaces the suggested titles with this category's own list.
                        selectRoomTipItem = mRoomTipData.get(position).getCategory_id();
                        for (int i = 0; i < mRoomTipData.size(); i++) {
                            mRoomTipData.get(i).setCheck(position == i);
                        }
                        notifyDataSetChanged();

                        if (mRandomTitles.size() > 0) {
                            mRandomTitles.clear();
                        }
                        mRandomTitles.addAll(mRoomTipData.get(position).getCategory_title_list());
                    }
                });
            }

            @Override
            public int getLayoutID(int viewType) {
                return com.bellenor.live.R.layout.adapter_set_live_room_message_tip;
            }

        };
        mRecyclerTip.setAdapter(mTipAdapter);
    }

    private void initConst() {
        // The roomId extra is sent with the settings request in getInitData.
        mRoomId = getIntent().getStringExtra("roomId");
        mRoomBiz = new HnLiveBiz(this);
        // Registering this activity means the results of getRoomSetMessage and startLive arrive in
        // requestSuccess and requestFail.
        mRoomBiz.setListener(this);

        mLoading.setMessage(ViewUtils.getStringById(com.bellenor.live.R.string.now_no_room_set_wait_try));
        // Shows the loading layout in state 4 with the wait message. Later, setLoadViewState(0)
        // shows the room data, and state 1 marks a failure.
        setLoadViewState(4, mLoading);

        // 开启可以获取焦点
        mEtName.setFocusable(true);
        mEtName.setFocusableInTouchMode(true);

        // Lifts the suggestion label above overlapping siblings in its RelativeLayout so it stays
        // visible and tappable.
        mTvTip.bringToFront();

        // Pushes the toolbar down by the status bar height so it does not sit under the status
        // bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLiveRoomSetToolbar.getLayoutParams();
        layoutParams.topMargin = getStatusBarHeight();
        mLiveRoomSetToolbar.setLayoutParams(layoutParams);

        // Only non-anchors see the host certification entry.
        if (HnUserControl.getInstance().isAnchor()) {
            tvAuthHost.setVisibility(View.GONE);
        } else {
            tvAuthHost.setVisibility(View.VISIBLE);
        }


        // The music player is set up before the null check below, so the check only guards the
        // playlist read.
        mMusicManager = RoomMusicPlayers.get();
        mMusicManager.initData();
        if (mMusicManager == null)
            return;
        // Shows the file name of the first selected track in the saved playlist. If none is
        // selected, the label keeps its default text.
        List<HnMediaFileInfo> localList = mMusicManager.getPlayList();
        if (localList.size() > 0) {
            for (HnMediaFileInfo bean : localList) {
                if (bean != null && bean.isSelected()) {
                    tvMusic.setText(bean.getFileName());
                    break;
                }
            }
        }
    }

    private void initRoomTipData() {
        // setMessage appends categories without clearing, so the list must start empty here.
        mRoomTipData.clear();
    }

    /**
     * 设置页面大背景，有本地缓存时优先用本地文件
     */
    private synchronized void loadRootBg(String url) {
        // A null root view means the views are not bound, so there is nowhere to draw.
        if (llRoomSetRoot == null) {
            return;
        }
        // A non-empty result is used as a local file path. An empty result falls back to loading
        // the URL from the network.
        String localPath = TxGiftSVGACacheControl.getInstance().isNeedDownloadBigGift(url, url);
        if (!TextUtils.isEmpty(localPath)) {
            LogWriter.write("个播房缓存", "svga文件本地：设置页面大背景");
            GlideUtils.loadLocalImage(ivBg, localPath);
        } else {
            LogWriter.write("个播房缓存", "svga文件网络：设置页面大背景");
            GlideUtils.loadUrlImage(ivBg, url);
        }
    }

    public static void luncher(BaseActivity mActivity, String mRoomId) {
        // Opens the screen without the in-room flag.
        luncher(mActivity, mRoomId, false);
    }

    /**
     * Starts this screen with the room id and the inTheRoom flag as intent extras.
     */
    public static void luncher(BaseActivity mActivity, String mRoomId, boolean inTheRoom) {
        Intent mIntent = new Intent(mActivity, LiveRoomStartSetMessageActivity.class);
        mIntent.putExtra("roomId", mRoomId);
        mIntent.putExtra("inTheRoom", inTheRoom);
        mActivity.startActivity(mIntent);
    }

    @Override
    public void getInitData() {
        // An empty string means nothing is cached yet.
        String mOld = SharedPrefs.getString("CACHE_LIVE_ROOM_START", "");
        if (TextUtils.isEmpty(mOld)) {
            isRequest = true;
            // 那就正常请求
        } else {
            // The cache holds the same model as the network reply, so the screen can be filled at
            // once without waiting.
            HnLiveRoomSetModel mBack = GsonFactory.getSingletonGson().fromJson(mOld, HnLiveRoomSetModel.class);
            if (mBack != null && mBack.getD() != null) {
                isRequest = false;
                // 使用本地数据
                mRoomBean = mBack.getD();
                tvStartLive.setVisibility(View.VISIBLE);
                setLoadViewState(0, mLoading);
                setMessage();
            } else {
                isRequest = true;
                // 那就正常请求
            }
        }

        // The request is always sent. When the cache was used, isRequest is false and
        // requestSuccess drops the reply. A failed request still goes through requestFail, which
        // shows the error state and hides the start button.
        mRoomBiz.getRoomSetMessage(mRoomId, HnLiveBiz.LIVE_ROOM_SET_LIVE);
    }

    public int getStatusBarHeight() {
        Resources resources = this.getResources();
        // Looks up the platform's status_bar_height dimension by name and returns its size in
        // pixels.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setImmersionStatue();
        setShowTitleBar(false);

        // initConst must run before getInitData is used, because it creates mRoomBiz and binds the
        // listener that handles its results.
        initConst();
        initRoomTipData();

        // The adapters are attached here, and setMessage later fills their lists and refreshes
        // them.
        initAdapter();

    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_live_room_set;
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(EventBusBean mEventBus) {
        if ("Close_SetRoomMessageActivity".equals(mEventBus.getType())) {
            // Skips a second finish() when the screen is already closing.
            if (isFinishing()) return;
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer holds this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({
            com.bellenor.live.R.id.mIvImg,
            com.bellenor.live.R.id.tvAdvance,
            com.bellenor.live.R.id.mTvTip,
            com.bellenor.live.R.id.tvStartLive,
            com.bellenor.live.R.id.mRoomSetBack,
            com.bellenor.live.R.id.tvAuthHost,
            com.bellenor.live.R.id.rlRoomSetTopic,
            com.bellenor.live.R.id.rlRoomSetMusic
    })
    public void onViewClicked(View view) {
        // Every listed click goes through the one-second debounce, including the back button.
        if (!showCanClickTouch()) {
            return;
        }
        switch (view.getId()) {
            // 设置话题
            case com.bellenor.live.R.id.rlRoomSetTopic:
                showTopicDialog();
                break;
            // 设置音乐
            case com.bellenor.live.R.id.rlRoomSetMusic:
                showMusicChooseDialog();
                break;
            // 设定时开播
            case com.bellenor.live.R.id.tvAdvance:
                showDatePickDialog();
                break;
            // 主播认证
            case com.bellenor.live.R.id.tvAuthHost:
                // Opens the certification web page, passing the current user id appended to the
                // endpoint URL.
                HnWebActivity.luncher(this, "主播认证申请", ApiEndpoints.anchorApplyUrl + HnUserControl.getInstance().getUserId(), "certification");
                break;
            // 开始直播
            case com.bellenor.live.R.id.tvStartLive:
                // A voice call marked in preferences blocks starting a live.
                if (com.hn.library.utils.SharedPrefs.getBoolean("is_in_call_voice", false)) {
                    ToastUtils.showToast("当前正在通话中，结束通话再来吧");
                    return;
                }
                String roomName = mEtName.getText().toString();
                if (TextUtils.isEmpty(roomName)) {
                    ToastUtils.showToast("请输入房间标题");
                    return;
                }
                // Checks the name length in Java chars, 4 to 20 inclusive; "abc" at 3 is rejected
                // and a 20-char name passes. Each Chinese character counts as 1.
                if (roomName.length() < 4 || roomName.length() > 20) {
                    ToastUtils.showToast("房间名称长度请保持在4-20位");
                    return;
                }
                if (TextUtils.isEmpty(roomCover)) {
                    ToastUtils.showToast("请上传房间封面");
                    return;
                }
                // 关闭其它直播房间
                if (Hawk.contains("ROOM_FLOAT_SERVICE_BEAN")) {
                    HnRoomFloatBean mFloatBean = Hawk.get("ROOM_FLOAT_SERVICE_BEAN");
                    if (mFloatBean == null) {
                        startLive(roomName);
                    } else {
                        // The left button only dismisses the dialog. The dialog cannot be closed
                        // by tapping outside or pressing back, so the user must choose.
                        CommDialog.create(this)
                                .setDualButtons(new CommDialog.DualListener() {
                                    @Override
                                    public void leftClick() {

                                    }

                                    @Override
                                    public void rightClick() {
                                        // Closes the old room locally and tells the server the
                                        // user left. The new live starts only after the server
                                        // confirms the leave.
                                        closeFloat(mFloatBean.getRoomId(), mFloatBean);
                                        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/profile/leaveRoom"))
                                                .execute(new JsonCallback<BaseResponseModel>() {
                                                    @Override
                                                    public void onRequestFailure(int errorCode, String errorMsg) {
                                                        // The reply may arrive after the screen closed, so
                                                        // nothing is touched in that case.
                                                        if (isFinishing()) return;
                                                        ToastUtils.showToast(errorMsg);
                                                    }

                                                    @Override
                                                    public void onRequestSuccess(BaseResponseModel model, String errorMsg) {
                                                        if (isFinishing()) return;
                                                        startLive(roomName);
                                                    }
                                                });
                                    }
                                })
                                .setOutsideAndBackCancelable(false, false)
                                .setHintText(com.bellenor.live.R.string.enter_this_room_must_exit_now_room)
                                .showSafely();
                    }
                } else {
                    startLive(roomName);
                }

                break;
            // 返回
            case com.bellenor.live.R.id.mRoomSetBack:
                finish();
                break;
            case com.bellenor.live.R.id.mIvImg:
                // The cover flow starts with a storage permission request.
                checkPermission();
                break;
            case com.bellenor.live.R.id.mTvTip:
                // Fills the name field with a suggestion only when the checked category has
                // titles.
                if (mRandomTitles.size() > 0) {
                    mEtName.setText(getRandomTitle());
                }
                break;
        }
    }

    @Override
    public void requestFail(String requestTag, int errCode, String errStr) {
        // A late reply after closing, or with no biz object, is ignored.
        if (isFinishing() || mRoomBiz == null) return;
        // Hides the progress view that requesting() showed.
        done();
        if ("LiveRoomMessage".equals(requestTag)) {
            // 房间信息
            mLoading.setMessage(errStr);
            // Switches to state 1 with the error text and the retry setup from setNetwork. The
            // start button is hidden, so no live can start without room data.
            setLoadViewState(1, mLoading);
            setNetwork(mLoading);
            tvStartLive.setVisibility(View.GONE);

            ToastUtils.showToast(errStr);
        } else if ("LiveRoomStart".equals(requestTag)) {
            ToastUtils.showToast(errStr);
        }
    }

    @Override
    public void requestSuccess(String requestTag, String str, Object bean) {
        // Same late-reply guard as requestFail.
        if (isFinishing() || mRoomBiz == null) return;
        done();
        if ("LiveRoomMessage".equals(requestTag)) {
            // 房间信息
            if (isRequest) {
                tvStartLive.setVisibility(View.VISIBLE);
                setLoadViewState(0, mLoading);
                // 没有可用的缓存时才用请求结果设定房间信息
                mRoomBean = ((HnLiveRoomSetModel) bean).getD();
                setMessage();
            }
        } else if ("LiveRoomSetNotice".equals(requestTag)) {
            ToastUtils.showToast(str);
        } else if ("LiveRoomStart".equals(requestTag)) {
            // 开始直播
            HnLiveRoomStartModel mBack = (HnLiveRoomStartModel) bean;
            // A reply without data counts as a missing room.
            if (mBack != null && mBack.getD() != null) {
                // 把选中的本地音乐设为播放列表
                if (!TextUtils.isEmpty(mLocalMusicPath) && !TextUtils.isEmpty(mLocalMusicId) && mMusicPos >= 0) {
                    List<HnMediaFileInfo> mFileList = new ArrayList<>();
                    mFileList.add(new HnMediaFileInfo(mLocalMusicPath, true, mMusicPos, mLocalMusicId));
                    mMusicManager.resetData(mFileList);
                }

                // Opens the room using the room id returned by the start request.
                HnRoomEnterActivity.luncher(this, mBack.getD()
                        .getRoom_id(), false, "0", null);
            } else {
                ToastUtils.showToast("房间不存在");
            }
        }
    }

    @Override
    public void requesting() {
        // Shows the shared progress view while a biz request is running; each result callback
        // calls done() to hide it.
        showDoing("",null);
    }

    private void setMessage() {
        // Without room data the page shows state 1 and keeps its current fields.
        if (mRoomBean == null) {
            setLoadViewState(1, mLoading);
            return;
        }
        // An empty notice leaves the topic label as it was.
        if (!TextUtils.isEmpty(mRoomBean.getRoom_notice_word())) {
            tvTopicReview.setText(mRoomBean.getRoom_notice_word());
        }
        // 设置房间名，封面，背景...
        mEtName.setText(mRoomBean.getRoom_name());
        // Status "Y" uses the approved cover and hides the badge. Any other status uses the check
        // image as the cover, so a pending or rejected image is still what startLive sends.
        if ("Y".equals(mRoomBean.getRoom_cover_check_status())) {
            // 没有违规 正常
            GlideUtils.loadUrlMidSized(mIvImg, mRoomBean.getRoom_cover(), 120.0F);
            roomCover = mRoomBean.getRoom_cover();
            mImageStateBg.setVisibility(View.GONE);
            mTvImageState.setVisibility(View.GONE);
        } else {
            // 违规的要显示审核失败/待审
            roomCover = mRoomBean.getRoom_cover_check_image();
            GlideUtils.loadUrlMidWithPlaceholder(mIvImg, mRoomBean.getRoom_cover_check_image());
            mImageStateBg.setVisibility(View.VISIBLE);
            mTvImageState.setVisibility(View.VISIBLE);
            // "C" shows the under-review badge; every other non-"Y" status shows the failed badge.
            if ("C".equals(mRoomBean.getRoom_cover_check_status())) {
                // 待审
                mTvImageState.setText(com.bellenor.live.R.string.under_review);
                mTvImageState.setSolid(ContextCompat.getColor(this, com.bellenor.live.R.color.message_auditing));
                mImageStateBg.setSolid(ContextCompat.getColor(this, com.bellenor.live.R.color.message_auditing_tra));
            } else {
                // 其它是 审核失败
                mTvImageState.setText("审核失败");
                mTvImageState.setSolid(ContextCompat.getColor(this, com.bellenor.live.R.color.message_audit_nopass));
                mImageStateBg.setSolid(ContextCompat.getColor(this, com.bellenor.live.R.color.message_audit_nopass_tra));
            }
        }
        // 默认普通房间
        mRoomTipItem = mRoomBean.getRoom_category();
        // An empty category becomes "normal" in both the field and mRoomBean.
        if (TextUtils.isEmpty(mRoomTipItem)) {
            mRoomTipItem = "normal";
            mRoomBean.setRoom_category("normal");
        }
        // Scrolls the category list to a fixed index for each known category. Unknown values use
        // 3, the same as "normal".
        switch (mRoomTipItem) {
            case "normal":
                mRecyclerTip.scrollToPosition(3);
                break;
            case "team_battles":
                mRecyclerTip.scrollToPosition(4);
                break;
            case "music":
                mRecyclerTip.scrollToPosition(2);
                break;
            case "radio":
                mRecyclerTip.scrollToPosition(1);
                break;
            case "order":
                mRecyclerTip.scrollToPosition(5);
                break;
            case "friend":
                mRecyclerTip.scrollToPosition(0);
                break;
            default:
                mRecyclerTip.scrollToPosition(3);
                break;
        }
        mRoomBgData.clear();
        // Replaces the backgrounds with the server list.
        mRoomBgData.addAll(mRoomBean.getRoom_background_list());
        if (!mRoomBgData.isEmpty()) {
            // 是否有选中项
            boolean hasSelected = false;
            for (int i = 0; i < mRoomBgData.size(); i++) {
                if ("Y".equals(mRoomBgData.get(i).getSelected())) {
                    hasSelected = true;
                    break;
                }
            }
            // If nothing is marked, the first row is marked "Y". Its bind then loads the page
            // background, and startLive always finds a selected id.
            if (!hasSelected) {
                // 如果都没选中，那么就选中第一个
                mRoomBgData.get(0).setSelected("Y");
            }
        }
        if (mBgAdapter != null) {
            mBgAdapter.notifyDataSetChanged();
        }
        mRecyclerBg.scrollToPosition(mRoomBgItem);

        if (mRoomBean.getLive_category() != null && mRoomBean.getLive_category()
                .size() > 0) {
            // Copies the categories into mRoomTipData with only the first one checked. The checked
            // row does not follow mRoomTipItem.
            List<HnLiveRoomSetModel.DBean.LiveCategoryBean> mCache = new ArrayList<>(mRoomBean.getLive_category());
            for (int i = 0; i < mCache.size(); i++) {
                HnLiveRoomSetModel.DBean.LiveCategoryBean bean = mCache.get(i);
                bean.setCheck(i == 0);
                mRoomTipData.add(bean);
            }
            if (mTipAdapter != null) {
                mTipAdapter.notifyDataSetChanged();
            }

            // Seeds the title suggestions from the first category to match the check placed on it.
            mRandomTitles.addAll(mRoomTipData.get(0).getCategory_title_list());
        }
        if (mRoomTipData.size() > 0) {
            // Defaults the category to send to the first one. With no categories it keeps its
            // previous value.
            selectRoomTipItem = mRoomTipData.get(0).getCategory_id();
        }
    }


    private RoomMusicPlayer mMusicManager;
    /**
     * Local file path of the track picked in the dialog. It is used after a successful start to
     * build the playlist.
     */
    private String mLocalMusicPath = "";
    private String mLocalMusicId = "";
    /**
     * -9 means no track has been picked; any negative value skips the playlist reset in
     * requestSuccess.
     */
    private int mMusicPos = -9;

    private void showMusicChooseDialog() {
        if (isFinishing()) return;
        MusicListDialog.Companion
                .createDialog()
                .setItemSelectListener(holder -> {
                    // The Kotlin callbacks must return a value, so both lambdas return null.
                    holder.onSelect((bean, integer) -> {
                        if (tvMusic != null) {
                            if (bean != null) {
                                // A track with a title stores its path, id and position. An empty
                                // title or a null bean only resets the label, and any earlier pick
                                // stays in the fields.
                                if (!TextUtils.isEmpty(bean.getMusic_source_title())) {
                                    // 既定音乐为选的音乐
                                    mLocalMusicPath = bean.getLocal_path();
                                    mLocalMusicId = bean.getMusic_source_id();
                                    mMusicPos = integer;
                                    tvMusic.setText(bean.getMusic_source_title());
                                } else {
                                    tvMusic.setText("选择音乐");
                                }
                            } else {
                                tvMusic.setText("选择音乐");
                            }
                        }
                        return null;
                    });
                    return null;
                })
                .show(getSupportFragmentManager());
    }

    /**
     * 设置时间开播
     */
    private void showDatePickDialog() {
        // The chosen value is only shown in a toast; nothing is stored or sent.
        HnLiveRoomSetDatePickDialog.newInstance()
                .setOnItemClickListener(new HnLiveRoomSetDatePickDialog.OnItemClickListener() {
                    @Override
                    public void onSureClick(String data) {
                        ToastUtils.showToast(data);
                    }
                })
                .show(getSupportFragmentManager(), "datePickDialog");
    }

    private void startLive(String roomName) {
        // Microphone, camera and storage are requested together. The start request goes out only
        // when all are granted.
        PermissionManager.getInstance()
                .setCallback(new PermissionManager.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // 开始直播
                        if (isFinishing() || mRoomBiz == null || mRoomBean == null)
                            return;
                        String roomBackground = "";
                        // With no background list, the background value stored in the room data is
                        // sent instead.
                        if (mRoomBgData.isEmpty()) {
                            roomBackground = "" + mRoomBean.getRoom_background();
                        } else {
                            // Takes the id of the first row marked "Y".
                            for (int i = 0; i < mRoomBgData.size(); i++) {
                                if ("Y".equals(mRoomBgData.get(i).getSelected())) {
                                    roomBackground = mRoomBgData.get(i).getRoom_background_id();
                                    break;
                                }
                            }
                        }
                        // No selected id means the start request is not sent.
                        if (TextUtils.isEmpty(roomBackground)) {
                            ToastUtils.showToast("请选择房间背景~");
                        } else {
                            // The reply arrives in requestSuccess or requestFail with the
                            // "LiveRoomStart" tag.
                            mRoomBiz.startLive(roomName, roomCover, roomBackground, selectRoomTipItem, mRoomBean.getRoom_notice_word());
                        }

                    }

                    @Override
                    public void onDenied(String permission) {
                        if (isFinishing()) return;
                        // A denial leads to the system settings dialog so the user can grant the
                        // permission there.
                        PermissionManager.getInstance().showSettingsDialog(LiveRoomStartSetMessageActivity.this, permission);
                    }

                    @Override
                    public void rationale(boolean should) {

                    }
                })
                .requestPermissionGroups(this, Permission.Group.MICROPHONE, Permission.Group.CAMERA, Permission.Group.STORAGE);
    }

    private long mClickTime = 0L;

    /**
     * Accepts a click only if at least 1000 ms have passed since the last accepted one. Rejected
     * clicks do not update the time, so accepted clicks at 5000 and 6100 ms pass, while a click at
     * 5600 ms is dropped.
     */
    private boolean showCanClickTouch() {
        if (System.currentTimeMillis() - mClickTime < 1000) {
            return false;
        } else {
            mClickTime = System.currentTimeMillis();
            return true;
        }
    }

    /**
     * 上传房间封面
     */
    private void uploadHead(String mPath) {
        // Starts the upload through the shared UploadManager, and the listener set next handles
        // its result.
        com.hn.library.control.UploadManager.upload(mPath, 1);
        com.hn.library.control.UploadManager.setListener(new com.hn.library.control.UploadManager.UploadListener() {

            @Override
            public void uploadError(int errCode, String errMsg) {
                // A result after the screen closed is ignored, and roomCover keeps whatever it
                // held.
                if (isFinishing()) return;
                done();
                // Puts back the cover from before the pick so startLive does not send a local file
                // path.
                roomCover = mLastRoomCover;
                ToastUtils.showToast("上传失败");
            }

            @Override
            public void uploadSuccess(String imagePath, Object bean, int salt) {
                if (isFinishing()) return;
                done();
                // On success the cover is the uploaded path, the review badge is hidden and
                // mRoomBean is updated; on failure roomCover returns to the cover held before the pick.
                roomCover = imagePath;

                // 封面设为上传后的图片路径
                if (mImageStateBg != null) {
                    mImageStateBg.setVisibility(View.GONE);
                }
                if (mRoomBean != null) {
                    // Keeps mRoomBean in step with roomCover for code that reads the cover from
                    // the room data.
                    mRoomBean.setRoom_cover(roomCover);
                }
                if (mIvImg != null) {
                    GlideUtils.loadUrlMidWithPlaceholder(mIvImg, roomCover);
                }
            }

            @Override
            public void uploadProgress(int progress) {

            }
        });
    }

    /**
     * 设置话题
     */
    private void showTopicDialog() {
        // Without room data there is no notice to edit.
        if (mRoomBean == null) {
            return;
        }
        HnLiveRoomSetTopicDialog dialog = HnLiveRoomSetTopicDialog.newInstance(mRoomBean.getRoom_notice_word());
        dialog.setOnItemClickListener(new HnLiveRoomSetTopicDialog.OnItemClickListener() {
            @Override
            public void onSureClick(String topic) {
                // The topic is stored even when empty, and startLive sends mRoomBean's notice
                // word. The label changes only for a non-empty topic.
                mRoomBean.setRoom_notice_word(topic);
                if (!TextUtils.isEmpty(topic)) {
                    tvTopicReview.setText(topic);
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "topicDialog");
    }
}
