/*
 * Collects the profile data needed for skill authentication (avatar, nickname, photo album, voice
 * intro, signature, timbre and a reason), then sends the nickname and moves on to skill selection.
 * HnEditBiz sends every request and reports back through requestSuccess/requestFail by tag, so all
 * list and view updates happen there. Picked images go through the shared static UploadManager
 * listener, and the uploadingAvatar flag decides whether the uploaded URL becomes the avatar or a
 * new album photo. photoList uses a "-1" entry as the add tile and keeps it at index 0 whenever it
 * is present. Voice playback is toggled through AudioPlayer, and stopVoice resets the icons
 * whenever playback ends or the screen pauses.
 */
package com.bellenor.live.ui.skillauth.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.Nullable;

import com.control.PictureSelectorHelper;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.control.HnUserControl;
import com.hn.library.control.UploadManager;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.permission.PermissionManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.calnotix.chatui.util.AudioPlayer;
import com.seldarel.model.HnMinePhotoAddModel;
import com.seldarel.model.HnMinePhotoAlbunModel;
import com.yanzhenjie.permission.runtime.Permission;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnEditBiz;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.skill.dialog.HnSkillOrderReasonDialog;
import com.bellenor.live.ui.user.activity.HnEditIntroActivity;
import com.bellenor.live.ui.userhome.dialog.RecordSoundDialog;
import com.bellenor.live.ui.userhome.dialog.TimbreSelectDialog;

import java.util.ArrayList;
import java.util.List;

import listener.OnPictureSelectListener;

/**
 * 描述：技能认证 输入信息页面
 */
public class HnSkillAuthInputMessageActivity extends BaseActivity implements BaseViewCallback {
    @BindView(R.id.mEtName)
    public EditText mEtName;
    @BindView(R.id.mIvImg)
    public FrescoImageView mIvImg;
    @BindView(R.id.mEtWx)
    public EditText mEtWx;
    @BindView(R.id.mTvSign)
    public TextView mTvSign;

    /**
     * These two views are bound with ids from com.dudubj.gmy.R rather than this app's R class, so
     * the layout must contain those ids.
     */
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(com.dudubj.gmy.R.id.mLoadLayout)
    public HnLoadingLayout mLoadLayout;
    @BindView(R.id.mTvSoundType)
    public TextView mTvSoundType;
    @BindView(R.id.mIvAnim)
    public FrescoImageView mIvAnim;
    @BindView(R.id.ivPlay)
    public ImageView mIvPlay;
    @BindView(R.id.mTvLong)
    public TextView mTvLong;
    @BindView(R.id.rlVoice)
    public LinearLayout mRlVoice;
    @BindView(R.id.mTvNoVoiceSign)
    public TextView mTvNoVoiceSign;
    @BindView(R.id.mTvReason)
    public TextView mTvReason;

    /**
     * Created in onCreateNew with this activity as listener. The null check in
     * requestSuccess/requestFail drops replies that arrive before it exists.
     */
    private HnEditBiz editBiz;
    /**
     * Index 0 holds the "-1" add-tile entry while it is present, and real photos follow it, newest
     * first. The entry is dropped once an added photo makes the list larger than 9, and restored
     * after a delete.
     */
    private List<HnMinePhotoAlbunModel.DBean.ListBean> photoList = new ArrayList<>();
    private BaseRecyclerAdapter photoAdapter;
    /**
     * 是否是上传的头像
     */
    private boolean uploadingAvatar = false;

    /**
     * Playable only when it starts with "http". It is set from the album load or from a saved
     * recording.
     */
    private String voiceUrl;


    @Override
    public int getContentViewId() {
        return R.layout.activity_skill_auth_input_message;
    }


    /**
     * Starts the screen with no extras. All data is loaded from the server in getInitData.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, HnSkillAuthInputMessageActivity.class);
        context.startActivity(intent);
    }


    /**
     * 打开相册选择一张照片上传
     */
    private void pickPhotoFromAlbum() {
        // The count includes the add tile. With the tile plus 8 photos, size 9 passes. A server
        // list of 9 photos plus the tile gives size 10, so the tile stays visible but shows the
        // max toast.
        if (photoList.size() < 10) {
            PermissionManager.getInstance()
                    .setCallback(new PermissionManager.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            if (isFinishing()) {
                                return;
                            }
                            // Must be cleared before picking, because the same upload listener
                            // serves the avatar path, and a stale true would send the album photo
                            // to updateAvatar.
                            uploadingAvatar = false;
                            // Same call as the avatar picker except that the first flag is false
                            // here.
                            PictureSelectorHelper.getInstance().selectSingleCropDefault(HnSkillAuthInputMessageActivity.this,
                                    false, true, true, false,
                                    new OnPictureSelectListener() {
                                        @Override
                                        public void onResult(LocalMedia result) {
                                            // Only the compressed file is uploaded. If there is no
                                            // compressed path, nothing happens and no loading
                                            // dialog is shown.
                                            if (!TextUtils.isEmpty(result.getCompressPath())) {
                                                // The loading dialog stays up until the upload
                                                // listener calls done() on success or error.
                                                showDoing("", null);
                                                UploadManager.upload(result.getCompressPath(), 1);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }

                        @Override
                        public void onDenied(String p) {
                            if (isFinishing()) {
                                return;
                            }
                            // After a denial, offers the system settings dialog for the denied
                            // permission instead of silently doing nothing.
                            PermissionManager.getInstance().showSettingsDialog(HnSkillAuthInputMessageActivity.this, p);
                        }

                        @Override
                        public void rationale(boolean show) {

                        }
                    })
                    .requestPermissions(this, Permission.Group.STORAGE);
        } else {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.upload_photo_max_hint));
        }
    }


    /**
     * Only updates the label. The save check reads the timbre from HnUserControl, not from this
     * text.
     */
    private void setSoundTypeText(String soundType) {
        if (mTvSoundType != null) {
            mTvSoundType.setText(soundType);
        }
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setMainColorTitleBar();
        setShowBack(true);
        setTitle("完善资料");

        // Pre-fills avatar and nickname from the locally cached user before the album request
        // returns.
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvImg, HnUserControl.getInstance().getUserAvatar());
        mEtName.setText(HnUserControl.getInstance().getUserNickname());

        // Must be created before initListener and getInitData, since both the upload callback and
        // the initial load call into it.
        editBiz = new HnEditBiz(this);
        editBiz.setListener(this);

        // Horizontal strip, so the add tile at index 0 appears first on the left.
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        initAdapter();
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(photoAdapter);
        initListener();
    }

    private void initAdapter() {
        // Seeds the add tile so the strip is usable even if the album request fails or returns no
        // list.
        photoList.add(new HnMinePhotoAlbunModel.DBean.ListBean("-1"));

        photoAdapter = new BaseRecyclerAdapter() {

            @Override
            public int getItemCount() {
                return photoList.size();
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_skill_auth_input_message;
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // The "-1" id marks the add tile: only the add icon is shown, and tapping it opens
                // the album picker.
                if ("-1".equals(photoList.get(position).getUser_image_id())) {
                    holder.setViewVisible(R.id.mIvAlbum, false);
                    holder.setViewVisible(R.id.mIvDelete, false);
                    holder.setViewVisible(R.id.mIvAdd, true);
                    // Listeners are set on every bind because recycled holders may have shown a
                    // photo before.
                    holder.getView(R.id.mIvAdd).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            pickPhotoFromAlbum();
                        }
                    });
                } else {
                    holder.setViewVisible(R.id.mIvAlbum, true);
                    holder.setViewVisible(R.id.mIvDelete, true);
                    holder.setViewVisible(R.id.mIvAdd, false);
                    FrescoImageUtilsKt.loadUrlMidWithPlaceholder(
                            (FrescoImageView) holder.getView(R.id.mIvAlbum),
                            photoList.get(position).getUser_image_url());
                    holder.getView(R.id.mIvDelete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CommDialog.create(HnSkillAuthInputMessageActivity.this)
                                    .setDualButtons(new CommDialog.DualListener() {
                                        @Override
                                        public void rightClick() {
                                            // The position captured at bind time is what the
                                            // delete branch of requestSuccess reads back from
                                            // action and bounds-checks before removing.
                                            editBiz.deletePhoto(photoList.get(position).getUser_image_id(), position);
                                        }

                                        @Override
                                        public void leftClick() {

                                        }
                                    })
                                    .setHintText(ViewUtils.getStringById(R.string.sure_delete_choose_photo))
                                    .showSafely();
                        }
                    });

                    holder.getView(R.id.mIvAlbum).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }
            }
        };
    }


    private void initListener() {
        // Replaces the single static upload listener; both image paths report here, and
        // uploadingAvatar decides where the URL goes.
        UploadManager.setListener(new UploadManager.UploadListener() {
            @Override
            public void uploadSuccess(String url, Object extra, int position) {
                if (isFinishing()) {
                    return;
                }
                // Closes the loading dialog opened in the picker callback before the follow-up
                // request opens its own.
                done();
                if (uploadingAvatar) {
                    editBiz.updateAvatar(url);
                } else {
                    editBiz.addPhoto(url);
                }
            }

            @Override
            public void uploadError(int position, String msg) {
                if (isFinishing()) {
                    return;
                }
                done();
                ToastUtils.showToast(msg);
            }

            @Override
            public void uploadProgress(int progress) {

            }
        });
    }

    @Override
    public void getInitData() {
        // Loads the album, voice intro and signature; the reply arrives in requestSuccess with tag
        // "MinePhotoAlbum".
        editBiz.loadPhotoAlbum();
    }


    @OnClick({R.id.mLlVoice, R.id.mTvSign, R.id.mTvSave, R.id.mIvAdd, R.id.mTvSoundType, R.id.rlVoice,
            R.id.mTvReason})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvAdd:
                // Avatar path: shows the local file in mIvImg right away, uploads it, and on
                // success calls updateAvatar. The "EditAvatar" reply then reloads the server URL.
                PermissionManager
                        .getInstance()
                        .setCallback(new PermissionManager.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                if (isFinishing()) {
                                    return;
                                }
                                uploadingAvatar = true;
                                PictureSelectorHelper.getInstance().selectSingleCropDefault(HnSkillAuthInputMessageActivity.this,
                                        true, true, true, false,
                                        new OnPictureSelectListener() {
                                            @Override
                                            public void onResult(LocalMedia result) {
                                                if (!TextUtils.isEmpty(result.getCompressPath())) {
                                                    showDoing("", null);
                                                    FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvImg, result.getCompressPath());
                                                    UploadManager.upload(result.getCompressPath(), 1);
                                                }
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                            }

                            @Override
                            public void onDenied(String p) {
                                if (isFinishing()) {
                                    return;
                                }
                                PermissionManager.getInstance().showSettingsDialog(HnSkillAuthInputMessageActivity.this, p);
                            }

                            @Override
                            public void rationale(boolean show) {

                            }
                        })
                        .requestPermissions(this, Permission.Group.STORAGE);
                break;

            //声音相关
            case R.id.rlVoice:
                // Playback is refused while the shared preference says a voice call is active.
                if (SharedPrefs.getBoolean("is_in_call_voice", false)) {
                    ToastUtils.showMessage("当前正在通话中，结束通话再来吧");
                    return;
                }
                // Recordings that have not produced an http URL are ignored, matching the check
                // used when showing the voice row.
                if (TextUtils.isEmpty(voiceUrl) || !voiceUrl.startsWith("http")) {
                    return;
                }
                // Icons are reset to idle first. The branch below either leaves them idle (stop)
                // or switches them to playing.
                if (mIvAnim != null) {
                    FrescoImageUtilsKt.loadResourceSized(mIvAnim, R.drawable.icon_white_wave_gif_big_1);
                }
                if (mIvPlay != null) {
                    mIvPlay.setImageResource(R.drawable.icon_skill_voice_play);
                }
                // Acts as a toggle. If audio is playing, it is stopped and released. Otherwise any
                // earlier player is released, the pause icon and animated wave are shown, and
                // onVoiceCompleted restores the idle state when the clip ends.
                if (AudioPlayer.isPlaying()) {
                    AudioPlayer.stop();
                    LogUtil.log(getClass().getSimpleName());
                    AudioPlayer.release();
                } else {
                    AudioPlayer.stop();
                    LogUtil.log(getClass().getSimpleName());
                    AudioPlayer.release();
                    mIvPlay.setImageResource(R.drawable.icon_skill_voice_pause);
                    FrescoImageUtilsKt.loadResourceSquare(mIvAnim, R.drawable.icon_white_wave_gif_big, 30);
                    AudioPlayer.play(voiceUrl, this::onVoiceCompleted);
                }
                break;
            case R.id.mLlVoice:
                if (SharedPrefs.getBoolean("is_in_call_voice", false)) {
                    ToastUtils.showMessage("当前正在通话中，结束通话再来吧");
                    // Stopping playback first keeps the current clip from sounding over the
                    // recording dialog.
                    return;
                }

                //1. 暂停播放
                stopVoice();

                //2. 打开语音录制
                RecordSoundDialog.newInstance().setCallback(new RecordSoundDialog.RecordSaveListener() {
                    @Override
                    public void onRecordSaved(String recordVoiceUrl, String duration) {
                        // Duration arrives in milliseconds and is shown in whole seconds, for
                        // example "15300" becomes 15300 / 1000 = 15, shown as 15''. A non-numeric
                        // duration throws NumberFormatException.
                        voiceUrl = recordVoiceUrl;
                        if (TextUtils.isEmpty(voiceUrl) || !voiceUrl.startsWith("http")) {
                            //显示请录制语音
                            mRlVoice.setVisibility(View.GONE);
                            mTvNoVoiceSign.setVisibility(View.VISIBLE);
                        } else {
                            mRlVoice.setVisibility(View.VISIBLE);
                            mTvNoVoiceSign.setVisibility(View.GONE);
                            mTvLong.setText(Long.parseLong(duration) / 1000 + "''");
                        }
                    }
                }).show(getSupportFragmentManager(), "recordSoundDialog");

                break;
            case R.id.mTvSave:
                // Both checks reject a list that is empty or holds only the add tile. When 9
                // photos have removed the tile, index 0 is a real photo and the check passes.
                if (photoList.size() < 1) {
                    ToastUtils.showMessage("至少上传1张照片哦～");
                    return;
                }
                if (photoList.size() == 1 && "-1".equals(photoList.get(0).getUser_image_id())) {
                    ToastUtils.showMessage("至少上传1张照片哦～");
                    return;
                }

                // Rejects blank or whitespace-only names; the same rule applies to the signature
                // below.
                if (TextUtils.isEmpty(mEtName.getText().toString()) || TextUtils.isEmpty(mEtName.getText().toString().trim())) {
                    ToastUtils.showMessage("请输入昵称");
                    return;
                }

                if (TextUtils.isEmpty(mTvSign.getText().toString()) || TextUtils.isEmpty(mTvSign.getText().toString().trim())) {
                    ToastUtils.showMessage("请输入个性签名");
                    return;
                }

                // The timbre is checked in HnUserControl, so picking one in the dialog only counts
                // if it is stored there.
                if (TextUtils.isEmpty(HnUserControl.getInstance().getUserSoundType())) {
                    ToastUtils.showMessage("请选择音色");
                    return;
                }

                // Only the nickname is sent here. WeChat text and reason are stored when the
                // "EditName" reply arrives, and that reply also starts skill selection.
                editBiz.updateNickname(mEtName.getText().toString());
                break;
            case R.id.mTvSign:
                // Request code 1001 is the one onActivityResult handles to update the signature.
                HnEditIntroActivity.start(this, ViewUtils.getStringById(R.string.you_not_have_intro),
                        mTvSign.getText().toString(), 1001, false);
                break;
            case R.id.mTvSoundType:
                // The current timbre is passed in so the dialog can start from it; the chosen
                // value only updates the label.
                TimbreSelectDialog.newInstance(HnUserControl.getInstance().getUserSoundType())
                        .setOnSoundTypeListener(this::setSoundTypeText)
                        .show(getSupportFragmentManager(), "");
                break;
            case R.id.mTvReason:
                // The chosen reason is kept only as text in mTvReason and read when the "EditName"
                // reply arrives.
                HnSkillOrderReasonDialog.newInstance("", "apply_skill").setSureListener(new HnSkillOrderReasonDialog.ReasonSureListener() {
                    @Override
                    public void sureClick(String value) {
                        mTvReason.setText(value);
                    }
                }).show(this.getSupportFragmentManager(), "");
                break;
            default:
        }
    }

    /**
     * 语音播放完成 回调
     */
    private void onVoiceCompleted(MediaPlayer mp) {
        // Resets playback and icons when a clip finishes on its own.
        stopVoice();
    }

    /**
     * Used on completion, before recording and in onPause. It stops and releases the player, then
     * restores the idle wave and play icon, with null guards for the views.
     */
    public void stopVoice() {
        AudioPlayer.stop();
        LogUtil.log(getClass().getSimpleName());
        AudioPlayer.release();
        if (mIvAnim != null) {
            FrescoImageUtilsKt.loadResourceSized(mIvAnim, R.drawable.icon_white_wave_gif_big_1);
        }
        if (mIvPlay != null) {
            mIvPlay.setImageResource(R.drawable.icon_skill_voice_play);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //编辑简介后 页面数据在这里更新
        if (requestCode == 1001 && data != null) {
            if (TextUtils.isEmpty(data.getStringExtra("intro"))) {
                mTvSign.setText("");
            } else {
                mTvSign.setText(data.getStringExtra("intro"));
            }
        }
    }

    @Override
    public void requestSuccess(String tag, String action, Object response) {
        // Replies that arrive after finishing are dropped so views of a closing screen are not
        // touched.
        if (isFinishing() || editBiz == null) {
            return;
        }
        // Every successful tag dismisses the loading dialog before its own handling.
        done();
        if ("MinePhotoAlbum".equals(tag)) {
            // The loading layout is switched to state 0, or to state 1 when the response has no
            // data object.
            setLoadViewState(0, mLoadLayout);
            HnMinePhotoAlbunModel model = (HnMinePhotoAlbunModel) response;
            if (model.getD() == null) {
                setLoadViewState(1, mLoadLayout);
                return;
            }
            // A voice intro is shown only if it is an http URL; otherwise the row is hidden and
            // the record prompt shown.
            if (!TextUtils.isEmpty(model.getD().getUser_voice_intro())
                    && model.getD().getUser_voice_intro().startsWith("http")) {
                //语音有效 校验录制后 http开头，这里展示 否则不展示
                voiceUrl = model.getD().getUser_voice_intro();

                //显示语音 不显示“请录制”
                mRlVoice.setVisibility(View.VISIBLE);
                mTvNoVoiceSign.setVisibility(View.GONE);
                mTvLong.setText(model.getD().getUser_voice_intro_duration() + "''");
            } else {
                //显示请录制语音
                mRlVoice.setVisibility(View.GONE);
                mTvNoVoiceSign.setVisibility(View.VISIBLE);
            }
            mTvSign.setText(model.getD().getUser_intro());
            // The list is rebuilt only when the server sends one, with the add tile re-seeded at
            // index 0. No cap is applied here, so more than 9 server photos keep the add tile.
            if (model.getD().getList() != null) {
                photoList.clear();
                photoList.add(new HnMinePhotoAlbunModel.DBean.ListBean("-1"));
                photoList.addAll(model.getD().getList());
                if (photoAdapter != null) {
                    photoAdapter.notifyDataSetChanged();
                }
            }
            mTvSoundType.setText(HnUserControl.getInstance().getUserSoundType());
        } else if ("MinePhotoAlbumAdd".equals(tag)) {
            HnMinePhotoAddModel model = (HnMinePhotoAddModel) response;
            // The new photo goes to index 1, right after the add tile. With the tile plus 8 photos
            // the list becomes 10, above 9, so the tile is removed, leaving 9 photos and no add
            // button.
            photoList.add(1, new HnMinePhotoAlbunModel.DBean.ListBean(model.getD().getUser_image_id(),
                    model.getD().getUser_image_url(), model.getD().getUser_image_check_flg(), false));
            if (photoList.size() > 9) {
                //1的位置 添加
                photoList.remove(0);
            }
            if (photoAdapter != null) {
                photoAdapter.notifyDataSetChanged();
            }
        } else if ("MinePhotoAlbumDelete".equals(tag)) {
            // Action carries the index sent with deletePhoto; an out-of-range index is ignored,
            // and a non-numeric one throws NumberFormatException.
            int position = Integer.parseInt(action);
            if (position >= photoList.size() || position < 0) {
                return;
            }
            photoList.remove(position);
            // If 9 photos had removed the add tile, deleting one leaves 8, and the tile is put
            // back at index 0.
            if (!"-1".equals(photoList.get(0).getUser_image_id())) {
                photoList.add(0, new HnMinePhotoAlbunModel.DBean.ListBean("-1"));
            }
            photoAdapter.notifyDataSetChanged();
        } else if ("EditAvatar".equals(tag)) {
            // Action carries the new avatar URL, which replaces the local preview shown when the
            // image was picked.
            if (!TextUtils.isEmpty(action) && mIvImg != null) {
                FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvImg, action);
            }
        } else if ("EditName".equals(tag)) {
            // Runs only after the nickname save succeeds. Cached profile data is reset, the WeChat
            // text and reason are stored, and then skill selection starts.
            HnUserControl.getInstance().resetPerfectData();
            HnUserControl.getInstance().setAppSession(mEtWx.getText().toString(), mTvReason.getText().toString());

            //跳转到技能选择界面
            HnSkillAuthChooseSkillActivity.actionStart(this, TrackEvents.Companion.getApplySelectSkills());
        }

    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        if (isFinishing() || editBiz == null) {
            return;
        }
        // Any failed request, including album load and photo add or delete, only closes the
        // loading dialog and shows the server message.
        done();
        ToastUtils.showToast(msg);
    }

    @Override
    public void requesting() {
        // HnEditBiz calls this when a request starts, so the matching done() is in
        // requestSuccess/requestFail.
        showDoing("", null);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases audio when the screen leaves the foreground, so playback does not
        // continue in the background.
        stopVoice();
    }
}
