/*
 * Loads one room's settings, lets the user edit them on a form, and sends them back through
 * HnRoomBiz. getInitData asks HnRoomBiz for the settings, and requestSuccess, under the tag
 * "RoomSetMessage", stores the result in mRoomBean and has setMessage fill every view from it.
 * From then on mRoomBean is the working draft: radio-group listeners, category chips and upload
 * callbacks write into it, and the throttled save button checks the name, background and password
 * before sending the draft's fields with updateRoomMessage. The category in mRoomTipItem decides,
 * in setRoomSetData, which sections show, which flags are forced and which backgrounds are
 * offered. A "RoomUpdateMessage" success shows a dialog and then either closes the screen or
 * enters the room, depending on the inTheRoom extra.
 */
package com.bellenor.live.room.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.control.PictureSelectorHelper;
import com.coorchice.library.SuperTextView;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.control.HnUserControl;
import com.hn.library.control.UploadManager;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.permission.PermissionManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.ScreenUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnEditText;
import com.hn.library.view.roundbutton.RoundButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldarel.bean.HnRoomSetBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnRoomSetMessageModel;
import com.yanzhenjie.permission.runtime.Permission;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.adapter.HnRoomBackgroundAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import listener.OnPictureSelectListener;

/**
 * Description: 修改房间信息交互界面
 */
public class HnRoomSetMessageActivity extends BaseActivity implements BaseViewCallback {

    /**
     * Overlay whose state is switched with setLoadViewState: 4 while waiting for the settings, 0
     * once they arrive, and 1 when the fetch fails or returns no data.
     */
    @BindView(com.dudubj.gmy.R.id.mLoading)
    public HnLoadingLayout mLoading;
    /**
     * Shows the approved cover, or the pending check image while a cover is under review; after a
     * cover upload succeeds it shows the new URL.
     */
    @BindView(R.id.mIvImg)
    public FrescoImageView mIvImg;
    @BindView(R.id.mEtName)
    public HnEditText mEtName;

    @BindView(R.id.mRgPwd)
    public RadioGroup mRgPwd;
    @BindView(R.id.mRbPublic)
    public RadioButton mRbPublic;
    @BindView(R.id.mRbEncrypt)
    public RadioButton mRbEncrypt;
    @BindView(R.id.mLlPwdChose)
    public LinearLayout mLlPwdChose;

    @BindView(R.id.mLlPwd)
    public LinearLayout mLlPwd;
    @BindView(R.id.mEtPwd)
    public HnEditText mEtPwd;

    @BindView(R.id.mLlMicModel)
    public LinearLayout mLlMicModel;
    @BindView(R.id.mRbFreedomModel)
    public RadioButton mRbFreedomModel;
    @BindView(R.id.mRgModel)
    public RadioGroup mRgModel;
    @BindView(R.id.mRbRowModel)
    public RadioButton mRbRowModel;

    @BindView(R.id.mLlOpenState)
    public LinearLayout mLlOpenState;
    @BindView(R.id.mRgState)
    public RadioGroup mRgState;
    @BindView(R.id.mRbTurnon)
    public RadioButton mRbTurnon;

    /**
     * Tapping this overlay starts the cover picker through onViewClicked; a successful cover
     * upload hides it.
     */
    @BindView(R.id.mImageStateBg)
    public SuperTextView mImageStateBg;
    @BindView(R.id.mTvImageState)
    public SuperTextView mTvImageState;

    @BindView(R.id.mLlOpenHeart)
    public LinearLayout mLlOpenHeart;
    @BindView(R.id.mRgHeartState)
    public RadioGroup mRgHeartState;
    @BindView(R.id.mRbHeartOpen)
    public RadioButton mRbHeartOpen;
    @BindView(R.id.mRbHeartClose)
    public RadioButton mRbHeartClose;

    /**
     * Horizontal list of backgrounds for the current category, where index 0 is the slot for a
     * background the user uploads.
     */
    @BindView(R.id.mRecyclerBg)
    public RecyclerView mRecyclerBg;

    /**
     * Horizontal chips built from mRoomTipData; the chip whose type equals mRoomTipItem is drawn
     * highlighted.
     */
    @BindView(R.id.mRecyclerTip)
    public RecyclerView mRecyclerTip;

    @BindView(R.id.mRbTurnoff)
    public RadioButton mRbTurnoff;

    @BindView(R.id.mRgLeaveModeState)
    public RadioGroup mRgLeaveModeState;
    @BindView(R.id.mRbLeaveModeOn)
    public RadioButton mRbLeaveModeOn;
    @BindView(R.id.mRbLeaveModeOff)
    public RadioButton mRbLeaveModeOff;

    /**
     * Read from the "roomId" extra and used for both the fetch and the update request.
     */
    private String mRoomId;
    private HnRoomBiz mRoomBiz;

    /**
     * Null until the settings fetch succeeds, so every listener and the save handler check it
     * first. It is edited in place, and on save most of its fields are sent exactly as they stand.
     */
    private HnRoomSetMessageModel.DBean mRoomBean;
    /**
     * Filled in onCreateNew with five label/type pairs; their order fixes each chip's position.
     */
    private List<HnRoomSetBean> mRoomTipData = new ArrayList<>();
    private BaseRecyclerAdapter mTipAdapter;
    /**
     * Current category code. setMessage overwrites it with the server value, and a chip tap
     * replaces it; it is sent as the category on save and drives the background filter in
     * setRoomSetData.
     */
    private String mRoomTipItem = "normal";
    private HnRoomBackgroundAdapter mBgAdapter;

    /**
     * Turned on by the first touch on the password field, which also clears the masked text.
     * Nothing here turns it off again, so later saves keep sending the field's text.
     */
    private boolean mChangePwd = false;//是否更改了密码，用于区分是否提交新密码
    /**
     * Rebuilt by setRoomSetData and handed to mBgAdapter: a placeholder entry made with "-1" at
     * index 0, followed by the room backgrounds that match the current category.
     */
    private ArrayList<HnRoomSetMessageModel.DBean.RoomBackgroundListBean> mFilterBg = new ArrayList<>();

    /**
     * Defaults inTheRoom to false, so after a successful save the screen enters the room instead
     * of just closing.
     */
    public static void luncher(Activity activity, String id) {
        luncher(activity, id, false);
    }

    /**
     * Both extras are read back later: "roomId" in onCreateNew and "inTheRoom" when the update
     * succeeds.
     */
    public static void luncher(Activity activity, String id, boolean inTheRoom) {
        activity.startActivity(new Intent(activity, HnRoomSetMessageActivity.class).putExtra("roomId", id).putExtra("inTheRoom", inTheRoom));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_set_room_message;
    }

    /**
     * Sets up the title bar with a "save" subtitle, the save handler, the waiting state, the
     * category list, both adapters and the radio listeners. The settings themselves are requested
     * in getInitData, not here.
     */
    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setMainColorTitleBar();
        setShowBack(true);
        setShowTitleBar(true);
        setTitle(R.string.room_message_set);
        setShowSubTitle(true);
        mRoomId = getIntent().getStringExtra("roomId");
        mRoomBiz = new HnRoomBiz(this);
        // Both requests report back to requestSuccess and requestFail, told apart by their tag
        // strings.
        mRoomBiz.setCallback(this);
        mSubtitle.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_black));
        mSubtitle.setText(R.string.save);
        // throttleFirst keeps only the first tap in each 1200 ms window, so a quick double tap
        // sends one update, not two.
        RxView.clicks(mSubtitle).throttleFirst(1200, TimeUnit.MILLISECONDS).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Object o) {
                // Saving before the settings have loaded does nothing.
                if (mRoomBean == null) {
                    return;
                }
                ScreenUtils.hideSoftInput(mEtName);
                ScreenUtils.hideSoftInput(mEtPwd);

                //名称
                if (TextUtils.isEmpty(mEtName.getText().toString().trim())) {
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.please_input_you_room_name));
                    return;
                }
                // The trimmed name must be 4 to 20 characters long; "abc" (3) is rejected, and so
                // is a 21-character name.
                if (mEtName.getText().toString().trim().length() < 4 || mEtName.getText().toString().trim().length() > 20) {
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.room_name_length_hint));
                    return;
                }
                //房间背景Id
                String bgId = "";
                // Three cases pick the background. If index 0 (the upload slot) is selected, the
                // uploaded URL goes in bgUrl and the room's current background id goes in bgId. If
                // another index is selected, that item's id is sent and bgUrl stays "". If nothing
                // is selected, the current id is sent. For example, selecting index 2 sends item
                // 2's id with an empty URL.
                String bgUrl = "";
                if (mBgAdapter.haveSelect()) {
                    if (mBgAdapter.getSelectPos() == 0) {
                        //自己上传的背景
                        bgUrl = mBgAdapter.getItem(0).getRoom_background_url();
                        bgId = String.valueOf(mRoomBean.getRoom_background());
                    } else {
                        bgId = mBgAdapter.getItem(mBgAdapter.getSelectPos()).getRoom_background_id();
                    }
                } else {
                    bgId = String.valueOf(mRoomBean.getRoom_background());
                }
                if (TextUtils.isEmpty(bgId) && TextUtils.isEmpty(bgUrl)) {
                    ToastUtils.showMessage("请选择房间背景~");
                    return;
                }
                // These checks run only after the field has been touched. An encrypted room ("Y")
                // needs a non-empty password of at least 6 characters, and in any room text
                // containing "*" is rejected, since "*" is the character used by the mask
                // "******".
                if (mChangePwd) {
                    //修改了密码

                    //密码房,必须输入密码
                    if ("Y".equals(mRoomBean.getRoom_auth_flg())) {
                        if (TextUtils.isEmpty(mEtPwd.getText().toString().trim())) {
                            ToastUtils.showToast(ViewUtils.getStringById(R.string.please_set_your_room_pwd));
                            return;
                        }
                        if (mEtPwd.getText().toString().trim().length() < 6) {
                            ToastUtils.showToast(ViewUtils.getStringById(R.string.room_pwd_length_hint));
                            return;
                        }
                    }
                    if (mEtPwd.getText().toString().trim().contains("*")) {
                        ToastUtils.showToast(ViewUtils.getStringById(R.string.please_input_true_pwd_and_six_number));
                        return;
                    }
                    // Argument order: id, name, cover, background id, auth flag, password, live
                    // model, open flag, category, heart flag, offline flag, background URL. The
                    // category comes from mRoomTipItem, not from mRoomBean.
                    mRoomBiz.updateRoomMessage(mRoomId, mEtName.getText().toString().trim(), mRoomBean.getRoom_cover(), bgId,
                            mRoomBean.getRoom_auth_flg(), mEtPwd.getText().toString().trim(), mRoomBean.getRoom_live_model(),
                            mRoomBean.getRoom_open_flg(), mRoomTipItem, mRoomBean.getRoom_heart_stat_open_flg(), mRoomBean.getRoom_offline_mode_flg(), bgUrl);
                } else {
                    //没有改密码,传空的密码字符即可
                    mRoomBiz.updateRoomMessage(mRoomId, mEtName.getText().toString().trim(), mRoomBean.getRoom_cover(), bgId,
                            mRoomBean.getRoom_auth_flg(), "", mRoomBean.getRoom_live_model(), mRoomBean.getRoom_open_flg(),
                            mRoomTipItem, mRoomBean.getRoom_heart_stat_open_flg(), mRoomBean.getRoom_offline_mode_flg(), bgUrl);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // State 4 is shown until the fetch result arrives; the empty text belongs to that overlay.
        mLoading.setEmptyText(ViewUtils.getStringById(R.string.now_no_room_set_wait_try));
        setLoadViewState(4, mLoading);
        // Clearing first keeps the list at exactly these five chips. Their order gives positions 0
        // to 4: friend, music, normal, team_battles, circle.
        mRoomTipData.clear();
        mRoomTipData.add(new HnRoomSetBean(ViewUtils.getStringById(R.string.making_friends), "friend"));
        mRoomTipData.add(new HnRoomSetBean(ViewUtils.getStringById(R.string.music), "music"));
        mRoomTipData.add(new HnRoomSetBean(ViewUtils.getStringById(R.string.normal_chat), "normal"));
        mRoomTipData.add(new HnRoomSetBean(ViewUtils.getStringById(R.string.team_battles), "team_battles"));
        mRoomTipData.add(new HnRoomSetBean(ViewUtils.getStringById(R.string.small_circle), "circle"));

        // setRoomSetData later calls mBgAdapter without a null check, so the adapters must exist
        // before the fetch result is handled.
        initAdapter();
        initListener();
        mEtName.setFocusable(true);
        mEtName.setFocusableInTouchMode(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreateNew, so the event bus holds no reference to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(EventBusBean bean) {
        // Another part of the app can close this screen by posting an EventBusBean of this type.
        // The isFinishing check skips a second finish when the screen is already closing.
        if ("Close_SetRoomMessageActivity".equals(bean.getType())) {
            if (isFinishing()) {
                return;
            }
            finish();
        }
    }

    private void initAdapter() {
        // Vertical scrolling is turned off and nested scrolling is disabled, so the list only
        // moves sideways inside the page.
        mRecyclerBg.setLayoutManager(new HnLinearLayoutManager(this, HnLinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerBg.setNestedScrollingEnabled(false);
        mBgAdapter = new HnRoomBackgroundAdapter(new ArrayList<>());
        mRecyclerBg.setAdapter(mBgAdapter);
        mBgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Index 0 opens the background picker and upload instead of selecting, and
                // selection moves there only after the upload succeeds. Any other index is
                // selected at once; the scroll call is wrapped so a failure there does not undo
                // the selection.
                if (position == 0) {
                    checkPermission(false);
                } else {
                    mBgAdapter.setSelectPos(position);
                    try {
                        mRecyclerBg.scrollToPosition(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mRecyclerTip.setLayoutManager(new HnLinearLayoutManager(this, HnLinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerTip.setNestedScrollingEnabled(false);
        // Item count and binding read mRoomTipData directly, and the highlight follows
        // mRoomTipItem, so notifyDataSetChanged is enough to move the highlight.
        mTipAdapter = new BaseRecyclerAdapter() {

            @Override
            public int getItemCount() {
                return mRoomTipData.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Skips binding for a position beyond the data, such as after the list shrinks.
                if (position >= mRoomTipData.size()) {
                    return;
                }
                RoundButton view = holder.getView(R.id.mTvTip);
                view.setText(mRoomTipData.get(position).getName());
                if (mRoomTipItem.equals(mRoomTipData.get(position).getType())) {
                    view.setBtnBackgroundColor(ContextCompat.getColor(HnRoomSetMessageActivity.this, R.color.main_color_theme_tra_80));
                    view.setTextColor(ContextCompat.getColor(HnRoomSetMessageActivity.this, R.color.main_color_theme));
                } else {
                    view.setTextColor(ContextCompat.getColor(HnRoomSetMessageActivity.this, R.color.comm_text_color_black_hs));
                    view.setBtnBackgroundColor(0xFFF5F5F5);
                }
                // The listener is set again on every bind and captures that bind's position. A tap
                // sets the category, rebuilds sections and backgrounds through setRoomSetData,
                // then redraws both lists.
                holder.getView(R.id.mTvTip).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mRoomTipItem = mRoomTipData.get(position).getType();
                        setRoomSetData();
                        notifyDataSetChanged();
                        if (mBgAdapter != null) {
                            mBgAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_set_room_message_tip;
            }
        };
        mRecyclerTip.setAdapter(mTipAdapter);
    }

    /**
     * Each radio group writes its choice straight into mRoomBean, using "Y"/"N" for the auth, open
     * and heart flags, "free"/"auth" for the live model and "1"/"0" for the offline mode. Calls to
     * setChecked in setMessage and setRoomSetData also fire these listeners. Before the data loads
     * they skip the write because mRoomBean is null.
     */
    private void initListener() {
        mRgPwd.setOnCheckedChangeListener((radioGroup, id) -> {
            switch (id) {
                case R.id.mRbEncrypt:
                    if (mRoomBean != null) {
                        mRoomBean.setRoom_auth_flg("Y");
                    }
                    if (mLlPwd != null) {
                        mLlPwd.setVisibility(View.VISIBLE);
                    }
                    break;
                // Choosing public hides the password row and closes its keyboard; the password
                // text is still sent if mChangePwd is set.
                case R.id.mRbPublic:
                    if (mRoomBean != null) {
                        mRoomBean.setRoom_auth_flg("N");
                    }
                    if (mLlPwd != null) {
                        mLlPwd.setVisibility(View.GONE);
                    }
                    ScreenUtils.hideSoftInput(mEtPwd);
                    break;
                default:
                    break;
            }
        });
        mRgModel.setOnCheckedChangeListener((radioGroup, id) -> {
            switch (id) {
                case R.id.mRbFreedomModel:
                    if (mRoomBean != null) {
                        mRoomBean.setRoom_live_model("free");
                    }
                    break;
                case R.id.mRbRowModel:
                    if (mRoomBean != null) {
                        mRoomBean.setRoom_live_model("auth");
                    }
                    break;
                default:
                    break;
            }
        });
        mRgState.setOnCheckedChangeListener((radioGroup, id) -> {
            switch (id) {
                case R.id.mRbTurnon:
                    if (mRoomBean != null) {
                        mRoomBean.setRoom_open_flg("Y");
                    }
                    break;
                case R.id.mRbTurnoff:
                    if (mRoomBean != null) {
                        mRoomBean.setRoom_open_flg("N");
                    }
                    break;
                default:
                    break;
            }
        });
        mRgLeaveModeState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.mRbLeaveModeOn:
                        if (mRoomBean != null) {
                            mRoomBean.setRoom_offline_mode_flg("1");
                        }
                        break;
                    case R.id.mRbLeaveModeOff:
                        if (mRoomBean != null) {
                            mRoomBean.setRoom_offline_mode_flg("0");
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        mRgHeartState.setOnCheckedChangeListener((radioGroup, id) -> {
            switch (id) {
                case R.id.mRbHeartOpen:
                    if (mRoomBean != null) {
                        mRoomBean.setRoom_heart_stat_open_flg("Y");
                    }
                    break;
                case R.id.mRbHeartClose:
                    if (mRoomBean != null) {
                        mRoomBean.setRoom_heart_stat_open_flg("N");
                    }
                    break;
                default:
                    break;
            }
        });

        // The first touch clears the field, removing the "******" mask, and marks the password as
        // changed. Returning false lets the normal touch handling, such as focus and cursor, still
        // run.
        mEtPwd.setOnTouchListener((v, ev) -> {
            if (!mChangePwd) {
                mChangePwd = true;
                mEtPwd.setText("");
            }
            return false;
        });

    }

    /**
     * Cover picking uses the cover branch of checkPermission (isHead true).
     */
    @OnClick(R.id.mImageStateBg)
    public void onViewClicked() {
        checkPermission(true);
    }

    @Override
    public void requesting() {

    }

    /**
     * The reply comes back to requestSuccess or requestFail under the tag "RoomSetMessage".
     */
    @Override
    public void getInitData() {
        /**请求房间信息*/
        mRoomBiz.requestRoomSetMessage(mRoomId);
    }

    /**
     * Asks for the storage permission group and, once granted, opens the picker: the cover picker
     * when isHead is true, the background picker with its own crop arguments otherwise. Both send
     * the picked file to the "room" folder. A denial or a cancelled pick leaves the screen as it
     * was.
     */
    private void checkPermission(boolean isHead) {
        if (isFinishing()) {
            return;
        }
        PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                if (isFinishing()) {
                    return;
                }
                if (isHead) {
                    PictureSelectorHelper.getInstance().selectSingleCropDefault(HnRoomSetMessageActivity.this, true, true, true, false, new OnPictureSelectListener() {
                        @Override
                        public void onResult(LocalMedia media) {
                            // Nothing is uploaded unless the picker returned a compressed path.
                            if (!TextUtils.isEmpty(media.getCompressPath())) {
                                showDoing("", null);
                                UploadManager.uploadToFolder(media.getCompressPath(), 1, "room", new UploadManager.UploadListener() {
                                    @Override
                                    public void uploadError(int code, String desc) {
                                        if (isFinishing()) {
                                            return;
                                        }
                                        // done closes the progress shown by showDoing; on failure
                                        // only a toast is shown and the room data is unchanged.
                                        done();
                                        ToastUtils.showToast("上传失败");
                                    }

                                    @Override
                                    public void uploadSuccess(String url, Object tag, int code) {
                                        if (isFinishing()) {
                                            return;
                                        }
                                        done();
                                        // The new URL is stored as the room cover in mRoomBean, so
                                        // the next save sends it.
                                        if (mImageStateBg != null) {
                                            mImageStateBg.setVisibility(View.GONE);
                                        }
                                        if (mRoomBean != null) {
                                            mRoomBean.setRoom_cover(url);
                                        }
                                        if (mIvImg != null) {
                                            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvImg, url);
                                        }
                                    }

                                    @Override
                                    public void uploadProgress(int progress) {

                                    }
                                });
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    PictureSelectorHelper.getInstance().selectSingleCropped(HnRoomSetMessageActivity.this, true, 9, 16, 560, 940, 512, true, false, false, new OnPictureSelectListener() {
                        @Override
                        public void onResult(LocalMedia media) {
                            if (!TextUtils.isEmpty(media.getCompressPath())) {
                                showDoing("", null);
                                UploadManager.uploadToFolder(media.getCompressPath(), 1, "room", new UploadManager.UploadListener() {
                                    @Override
                                    public void uploadError(int code, String desc) {
                                        if (isFinishing()) {
                                            return;
                                        }
                                        done();
                                        ToastUtils.showToast("上传失败");
                                    }

                                    @Override
                                    public void uploadSuccess(String url, Object tag, int code) {
                                        if (isFinishing()) {
                                            return;
                                        }
                                        done();
                                        // The URL is stored in the placeholder at index 0 and that
                                        // slot is selected, so the save handler sends it as bgUrl.
                                        HnRoomSetMessageModel.DBean.RoomBackgroundListBean item = mBgAdapter.getItem(0);
                                        item.setRoom_background_url(url);
                                        mBgAdapter.setSelectPos(0);
                                    }

                                    @Override
                                    public void uploadProgress(int progress) {

                                    }
                                });
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }

            @Override
            public void onDenied(String permission) {

            }

            @Override
            public void rationale(boolean shouldShow) {

            }
        }).requestPermissions(HnRoomSetMessageActivity.this, Permission.Group.STORAGE);
    }

    /**
     * Results that arrive after the screen starts finishing are dropped.
     */
    @Override
    public void requestSuccess(String tag, String msg, Object baseModel) {
        if (isFinishing()) {
            return;
        }
        if (mRoomBiz == null) {
            return;
        }
        if ("RoomSetMessage".equals(tag)) {
            //获取房间信息接口
            setLoadViewState(0, mLoading);
            //请求成功
            mRoomBean = ((HnRoomSetMessageModel) baseModel).getD();
            setMessage();
        } else if ("RoomUpdateMessage".equals(tag)) {
            //修改房间设置信息接口
            setTipDialog(msg, 2, () -> {
                if (isFinishing()) {
                    return;
                }
                //是否在房间内
                boolean inTheRoom = getIntent().getBooleanExtra("inTheRoom", false);
                if (inTheRoom) {
                    finish();
                } else {
                    //不在房间内,则进入房间
                    HnRoomSetMessageModel model = (HnRoomSetMessageModel) baseModel;
                    HnUserControl.getInstance().setRoomId(model.getD().getRoom_id());
                    HnRoomEnterActivity.luncher(HnRoomSetMessageActivity.this, model.getD().getRoom_id(), false, HnUserControl.getInstance().getUserInfo(), null);
                }
            });
        }
    }

    /**
     * A failed fetch switches the overlay to state 1 and sets up its network view. A failed update
     * only shows the server message, so the form stays filled and can be saved again.
     */
    @Override
    public void requestFail(String tag, int code, String msg) {
        if (isFinishing()) {
            return;
        }
        if (mRoomBiz == null) {
            return;
        }
        if ("RoomSetMessage".equals(tag)) {
            //获取房间信息接口
            setLoadViewState(1, mLoading);
            setNetwork(mLoading);
        } else if ("RoomUpdateMessage".equals(tag)) {
            //修改房间设置信息接口
            ToastUtils.showToast(msg);
        }
    }

    /**
     * Pushes every field of mRoomBean into the views, then applies the category rules and
     * background list through setRoomSetData.
     */
    private void setMessage() {
        if (mRoomBean == null) {
            setLoadViewState(1, mLoading);
            return;
        }
        //房间名称
        mEtName.setText(mRoomBean.getRoom_name());
        //图片
        if ("Y".equals(mRoomBean.getRoom_cover_check_status())) {
            FrescoImageUtilsKt.loadUrlMidSized(mIvImg, mRoomBean.getRoom_cover(), 120.0F);
            mImageStateBg.setVisibility(View.GONE);
            mTvImageState.setVisibility(View.GONE);
        } else {
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvImg, mRoomBean.getRoom_cover_check_image());
            mImageStateBg.setVisibility(View.VISIBLE);
            mTvImageState.setVisibility(View.VISIBLE);
            if ("C".equals(mRoomBean.getRoom_cover_check_status())) {
                mTvImageState.setText(R.string.under_review);
                mTvImageState.setSolid(ContextCompat.getColor(HnRoomSetMessageActivity.this, R.color.message_auditing));
                mImageStateBg.setSolid(ContextCompat.getColor(HnRoomSetMessageActivity.this, R.color.message_auditing_tra));
            } else {
                mTvImageState.setText("审核失败");
                mTvImageState.setSolid(ContextCompat.getColor(HnRoomSetMessageActivity.this, R.color.message_audit_nopass));
                mImageStateBg.setSolid(ContextCompat.getColor(HnRoomSetMessageActivity.this, R.color.message_audit_nopass_tra));
            }
        }
        /**根据房间属性显示不同界面*/

        if (TtRoomConstans.userIsManage(mRoomBean.getOwner_role_flg())) {
            mLlPwd.setVisibility(View.VISIBLE);
            mLlPwdChose.setVisibility(View.VISIBLE);
        } else {
            mLlPwd.setVisibility(View.GONE);
            mLlPwdChose.setVisibility(View.GONE);
        }

        if (TtRoomConstans.userIsSuperOrOwner(mRoomBean.getOwner_role_flg())) {
            //是否开启广场显示，只有房主或超管才能修改
            mLlOpenState.setVisibility(View.VISIBLE);
        } else {
            mLlOpenState.setVisibility(View.GONE);
        }

        //密码
        if ("Y".equals(mRoomBean.getRoom_auth_flg())) {
            mRbEncrypt.setChecked(true);
            mLlPwd.setVisibility(TtRoomConstans.userIsManage(mRoomBean.getOwner_role_flg()) ? View.VISIBLE : View.GONE);
            mEtPwd.setText("******");
        } else {
            mRbPublic.setChecked(true);
            mLlPwd.setVisibility(View.GONE);
        }
        // Any value other than the listed one checks the other option; for example, a null live
        // model selects the row model.
        if ("free".equals(mRoomBean.getRoom_live_model())) {
            mRbFreedomModel.setChecked(true);
        } else {
            mRbRowModel.setChecked(true);
        }
        //房间是否显示在广场
        if ("Y".equals(mRoomBean.getRoom_open_flg())) {
            mRbTurnon.setChecked(true);
        } else {
            mRbTurnoff.setChecked(true);
        }
        //主播掉麦时否在线
        if ("1".equals(mRoomBean.getRoom_offline_mode_flg())) {
            mRbLeaveModeOn.setChecked(true);
        } else {
            mRbLeaveModeOff.setChecked(true);
        }
        //心动值开关状态
        if ("Y".equals(mRoomBean.getRoom_heart_stat_open_flg())) {
            mRbHeartOpen.setChecked(true);
        } else {
            mRbHeartClose.setChecked(true);
        }
        //房间类型
        mRoomTipItem = mRoomBean.getRoom_category();
        if (TextUtils.isEmpty(mRoomTipItem)) {
            mRoomTipItem = "normal";
            mRoomBean.setRoom_category("normal");
        }
        if (mTipAdapter != null) {
            mTipAdapter.notifyDataSetChanged();
        }
        // "normal" leaves the chip list where it is; any value not listed here scrolls to index 3.
        switch (mRoomTipItem) {
            case "friend":
                mRecyclerTip.scrollToPosition(0);
                break;
            case "radio":
                mRecyclerTip.scrollToPosition(1);
                break;
            case "music":
                mRecyclerTip.scrollToPosition(2);
                break;
            case "order":
                mRecyclerTip.scrollToPosition(5);
                break;
            case "team_battles":
                mRecyclerTip.scrollToPosition(4);
                break;
            case "circle":
                mRecyclerTip.scrollToPosition(6);
                break;
            case "normal":
                break;
            default:
                mRecyclerTip.scrollToPosition(3);
                break;
        }

        // The background list is scrolled back to its start after setRoomSetData has scrolled it
        // to the selected item.
        setRoomSetData();
        mRecyclerBg.scrollToPosition(0);
    }

    /**
     * 根据房间类型切换各项显示，并刷新背景列表
     */
    private void setRoomSetData() {
        // team_battles maps to 0, friend to 1, radio to 2, order to 3, normal to 4 and music to 5.
        // "circle" and any other value stay -1 and fall to the default branch.
        int type = -1;
        switch (mRoomTipItem) {
            case "team_battles":
                type = 0;
                break;
            case "friend":
                type = 1;
                break;
            case "radio":
                type = 2;
                break;
            case "order":
                type = 3;
                break;
            case "normal":
                type = 4;
                break;
            case "music":
                type = 5;
                break;
        }
        switch (type) {
            // team_battles and friend hide both sections and force the heart flag to "Y" and the
            // live model to "auth", on the radios and in mRoomBean.
            case 0:
            case 1:
                mLlMicModel.setVisibility(View.GONE);
                mLlOpenHeart.setVisibility(View.GONE);
                mRbHeartOpen.setChecked(true);
                mRbRowModel.setChecked(true);
                if (mRoomBean != null) {
                    mRoomBean.setRoom_heart_stat_open_flg("Y");
                    mRoomBean.setRoom_live_model("auth");
                }
                break;
            // Codes 2 and 3 hide only the mic-model section and force the live model to "auth".
            case 2:
                //电台
                mLlMicModel.setVisibility(View.GONE);
                mLlOpenHeart.setVisibility(View.VISIBLE);
                mRbRowModel.setChecked(true);
                if (mRoomBean != null) {
                    mRoomBean.setRoom_live_model("auth");
                }
                break;
            case 3:
                mLlMicModel.setVisibility(View.GONE);
                mRbRowModel.setChecked(true);
                mLlOpenHeart.setVisibility(View.VISIBLE);
                if (mRoomBean != null) {
                    mRoomBean.setRoom_live_model("auth");
                }
                break;
            // normal, music and unmatched categories show both sections and keep the values
            // already in mRoomBean.
            case 4:
            case 5:
            default:
                mLlMicModel.setVisibility(View.VISIBLE);
                mLlOpenHeart.setVisibility(View.VISIBLE);
                break;
        }

        //房间背景图片列表
        if (mRoomBean != null && !mRoomBean.getRoom_background_list().isEmpty()) {
            mFilterBg.clear();
            mFilterBg.add(new HnRoomSetMessageModel.DBean.RoomBackgroundListBean("-1"));
            int posi = -1;
            for (int i = 0; i < mRoomBean.getRoom_background_list().size(); i++) {
                if (mRoomBean.getRoom_background_list().get(i).getRoom_categorys().contains(mRoomTipItem)) {
                    mFilterBg.add(mRoomBean.getRoom_background_list().get(i));
                    if ("Y".equals(mRoomBean.getRoom_background_list().get(i).getSelected())) {
                        posi = mFilterBg.size() - 1;
                    }
                }
            }
            mBgAdapter.setList(mFilterBg);
            // When no match is marked "Y", the first real background (index 1) is selected. When
            // only the placeholder is left, posi stays -1 and is passed on as it is.
            if (posi == -1 && mFilterBg.size() > 1) {
                mBgAdapter.setSelectPos(1);
                mRecyclerBg.scrollToPosition(1);
            } else {
                mBgAdapter.setSelectPos(posi);
                mRecyclerBg.scrollToPosition(posi);
            }
        }
    }
}
