/*
 * Shows the signed-in user's editable profile (avatar, nickname, intro, gender, birth date, city,
 * job, sound type, photo album and voice intro) and sends edits through an HnEditBiz instance.
 * onCreateNew wires the biz listener, the address picker, the album list, the voice-update event
 * subscription and the debounced voice clicks, and getInitData then asks the biz to load the
 * profile. Results come back through requestSuccess and requestFail, keyed by a request-type
 * string. The loaded userInfo is the shared model that click handlers, dialog callbacks and
 * activity results read or update before changing the matching view. Several handlers return early
 * while it is null, so those edits open only after the detail load succeeds.
 */
package com.bellenor.live.ui.user.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.control.PictureSelectorHelper;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.permission.PermissionListRationale;
import com.hn.library.permission.PermissionManager;
import com.hn.library.picker.address_picker.City;
import com.hn.library.picker.address_picker.HnAddressPickerTask;
import com.hn.library.picker.address_picker.Province;
import com.hn.library.picker.date_picker.HnDatePickerDialog;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.calnotix.chatui.util.DensityUtil;
import com.calnotix.chatui.util.AudioPlayer;
import com.seldarel.model.HnUserHeadCerficationModel;
import com.seldarel.model.HnUserInfoEditModel;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.bellenor.live.R;
import com.bellenor.live.activity.user.HnEditVoiceActivity;
import com.bellenor.live.activity.user.VoiceSignUpdateModel;
import com.bellenor.live.biz.HnEditBiz;
import com.bellenor.live.manager.HnSuperRichConfig;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.community.activity.HnCommunityLookMaxImageActivity;
import com.bellenor.live.ui.userhome.dialog.EditGenderDialog;
import com.bellenor.live.ui.userhome.dialog.EditJobDialog;
import com.bellenor.live.ui.userhome.dialog.EditNameDialog;
import com.bellenor.live.ui.userhome.dialog.EditSignDialog;
import com.bellenor.live.ui.userhome.dialog.TimbreSelectDialog;

import app.ui.adapter.UserHomeAlbumAdapter;

import bus.LiveDataBus;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Unit;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import listener.OnPictureSelectListener;

/****
 * 功能:编辑用户信息
 */

public class HnEditMessageActivity extends BaseActivity implements BaseViewCallback {
    /**
     * This view is bound through a different R class than the other views. Its status is set to 4
     * before loading, to 0 after a successful detail load, and to 1 when the load fails or returns
     * no data.
     */
    @BindView(com.dudubj.gmy.R.id.loading)
    public HnLoadingLayout mLoadLayout;
    @BindView(R.id.mIvHead)
    public FrescoImageView mIvHead;
    @BindView(R.id.mEtName)
    public TextView mEtName;
    @BindView(R.id.ivHeaderStatus)
    public ImageView ivHeaderStatus;
    @BindView(R.id.mTvJob)
    public TextView mTvJob;
    @BindView(R.id.mTvSign)
    public TextView mTvSign;
    @BindView(R.id.mTvSoundType)
    public TextView mTvSoundType;
    @BindView(R.id.mTvSex)
    public TextView mTvSex;
    @BindView(R.id.mTvBirth)
    public TextView mTvBirth;
    @BindView(R.id.mTvCity)
    public TextView mTvCity;

    /**
     * Created and executed once in onCreateNew, and reused for every city click. Its selected
     * province and city are checked for null before they seed the dialog.
     */
    private HnAddressPickerTask addressPickerTask;
    /**
     * Created on the first birthday click and reused after that, so its listener is attached only
     * once.
     */
    private HnDatePickerDialog birthdayPickerDialog;
    /**
     * Filled from the "UserInfoEditDetail" response and null until then. It is replaced on each
     * reload, including the one after the album upload screen returns.
     */
    private HnUserInfoEditModel.DBean userInfo;
    /**
     * Runs every profile request. Its results arrive in requesting, requestSuccess and
     * requestFail, because this activity registers as its listener.
     */
    private HnEditBiz biz;

    @BindView(R.id.rvAlbum)
    public HnMeaRecyclerView rvAlbum;

    @BindView(R.id.ivVoiceWave)
    public FrescoImageView ivVoiceWave;
    @BindView(R.id.mIvVoicePlay)
    public ImageView mIvVoicePlay;
    @BindView(R.id.mTvLong)
    public TextView mTvLong;
    @BindView(R.id.tvVoiceHint)
    public TextView tvVoiceHint;

    @BindView(R.id.llVoice)
    public LinearLayout llVoice;

    @BindView(R.id.rlVoiceToEdit)
    public RelativeLayout rlVoiceToEdit;

    /**
     * Holds album image URLs as strings. After refreshAlbum, index 0 always holds the "-1" entry.
     */
    private UserHomeAlbumAdapter albumAdapter;
    /**
     * Chooses whether a voice-row tap stops or starts playback. The completion callback clears it,
     * and so does onPause.
     */
    private boolean isVoicePlaying = false;

    /**
     * Disposed in onPause only when the activity is finishing and the disposable is not already
     * disposed.
     */
    private Disposable requestDisposable;
    private Disposable eventDisposable;

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_message;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setColorStatue(R.color.main_color, true);
        setToolbarColor(R.color.main_color);
        setContentLayoutColor(R.color.main_color);
        setTitle(R.string.edit_user_message);
        setShowBack(true);
        // biz must exist before getInitData calls loadEditInfo and before any click can start an
        // update.
        biz = new HnEditBiz(this);
        biz.setListener(this);
        mLoadLayout.setEmptyText(ViewUtils.getString(R.string.now_no_user_info));
        // Status 4 is shown until the detail request answers and requestSuccess or requestFail
        // changes it.
        mLoadLayout.setStatus(4, mLoadLayout);
        addressPickerTask = new HnAddressPickerTask(this, mTvCity);
        addressPickerTask.execute();
        // Runs before any refreshAlbum call. refreshAlbum uses albumAdapter without a null check,
        // and both methods bail out on the same missing rvAlbum.
        initAlbumView();
        subscribeVoiceSignEvent();
        initListener();
        DensityUtil.init(this);
    }

    @Override
    public void getInitData() {
        // Also called again when the album upload screen returns with request code 11001.
        biz.loadEditInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases the shared player and resets the flag, so the next tap after resuming
        // starts playback rather than trying to stop it.
        AudioPlayer.stop();
        LogUtil.log(getClass().getSimpleName());
        AudioPlayer.release();
        isVoicePlaying = false;
        // Subscriptions are dropped only when the screen is really closing, so a paused screen
        // that is still alive keeps them.
        if (isFinishing()) {
            if (requestDisposable != null && !requestDisposable.isDisposed()) {
                requestDisposable.dispose();
            }
            if (eventDisposable != null && !eventDisposable.isDisposed()) {
                eventDisposable.dispose();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Copies the avatar frame from the cached user into userInfo whenever the screen comes
        // back, but only when both objects exist.
        if (userInfo != null && HnUserControl.getInstance().loadUserInfo() != null) {
            userInfo.setUser_avatar_frame(HnUserControl.getInstance().loadUserInfo().getUser_avatar_frame());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.log(getClass().getSimpleName());
        // onPause has already released the player. This second release covers the stop path.
        AudioPlayer.release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from the intro editor. The returned intro replaces userInfo's intro, and the sign
        // row shows it, or blank text when it is empty.
        if (requestCode == 1001 && data != null) {
            if (userInfo != null) {
                userInfo.setUser_intro("" + data.getStringExtra("intro"));
                if (TextUtils.isEmpty(userInfo.getUser_intro())) {
                    mTvSign.setText("");
                } else {
                    mTvSign.setText(userInfo.getUser_intro());
                }
            }
        }else if(requestCode == 1 && data != null){
            if (userInfo != null) {
                userInfo.setUser_profession(data.getStringExtra("job"));
                mTvJob.setText(TextUtils.isEmpty(userInfo.getUser_profession()) ? ViewUtils.getString(R.string.choose_your_job) : userInfo.getUser_profession());
            }
        } else if (273 == requestCode && data != null) {
            if (userInfo != null) {
                userInfo.setUser_voice_intro(data.getStringExtra("path"));
                userInfo.setUser_voice_intro_duration(data.getStringExtra("time"));
            }
        }else if(requestCode == 11001){
            getInitData();
        }
    }

    @Override
    public void requesting() {
        // Any biz request start shows the progress dialog. done() in the result callbacks hides
        // it.
        showDoing("", null);
    }

    @Override
    public void requestFail(String typeRequest, int errNo, String message) {
        // Name errors are toasted before the finishing check, so they appear even while the screen
        // is closing.
        if ("EditName".equals(typeRequest)) {
            ToastUtils.showError(message);
        }
        // Once the screen is past this guard, the progress dialog is closed first and then each
        // request type chooses how its error is shown.
        if (!isFinishing() && biz != null) {
            done();
            if ("UserInfoEditDetail".equals(typeRequest)) {
                // A failed profile load switches the loading layout to status 1 instead of showing
                // a toast.
                mLoadLayout.setStatus(1, mLoadLayout);
            } else if ("EditBirth".equals(typeRequest) || "EditCity".equals(typeRequest)) {
                // Birth and city failures show a tip dialog of type 3 with the server message.
                setTipDialog(message, 3);
            } else {
                ToastUtils.showError(message);
            }
        }
    }

    @Override
    public void requestSuccess(String typeRequest, String responseString, Object response) {
        // Results that arrive after the screen starts finishing are dropped without closing the
        // progress dialog.
        if (isFinishing() || biz == null)
            return;
        done();
        // responseString holds the new avatar URL. It is shown and stored only when it is not
        // empty, but the certification request is sent in either case.
        if ("EditAvatar".equals(typeRequest)) {
            if (!TextUtils.isEmpty(responseString)) {
                if (mIvHead != null) {
                    FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvHead, responseString);
                }
                if (userInfo != null) {
                    userInfo.setUser_avatar(responseString);
                }
            }
            biz.requestAvatarCertification(responseString);

        } else if ("UserAvatarCerfication".equals(typeRequest)) {
            // Review state of the avatar. Flag "C" with a certification URL, for example, shows
            // the checking icon, loads that URL into the head view and writes it into both
            // userInfo and the cached user. Any other flag only shows the change-avatar icon.
            final HnUserHeadCerficationModel model = (HnUserHeadCerficationModel) response;
            if (ivHeaderStatus == null || model == null || model.getD() == null) {
                return;
            }
            switch (model.getD().getCheck_flg()) {
                case "C":
                    ivHeaderStatus.setImageResource(R.drawable.icon_edit_change_header_checking);
                    if (!TextUtils.isEmpty(model.getD().getCertification_url())) {
                        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvHead, model.getD().getCertification_url());
                        if (userInfo != null) userInfo.setUser_avatar(model.getD().getCertification_url());
                        if(HnUserControl.getInstance().loadUserInfo()!=null)HnUserControl.getInstance().loadUserInfo().setUser_avatar(model.getD().getCertification_url());
                    }
                    break;
                default:
                    ivHeaderStatus.setImageResource(R.drawable.icon_edit_change_header_new);
                    break;
            }
        } else if ("UserInfoEditDetail".equals(typeRequest)) {
            // Status 0 is set before setMessage runs. If getD() is null, setMessage then sets
            // status 1.
            mLoadLayout.setStatus(0, mLoadLayout);
            userInfo = ((HnUserInfoEditModel) response).getD();
            setMessage();
        } else if ("EditBirth".equals(typeRequest)) {
            // The cached user gets the new birth date even when the screen model is not loaded
            // yet.
            if(HnUserControl.getInstance().loadUserInfo()!=null)HnUserControl.getInstance().loadUserInfo().setUser_birth(responseString);
            // This and the city branch below only touch the screen model once userInfo is loaded.
            if (userInfo == null) return;
            userInfo.setUser_birth(responseString);
            mTvBirth.setText(TextUtils.isEmpty(userInfo.getUser_birth()) ? ViewUtils.getString(R.string.choose_you_age) : "" + userInfo.getUser_birth());
        } else if ("EditCity".equals(typeRequest) && userInfo != null) {
            userInfo.setUser_city(responseString);
            mTvCity.setText(TextUtils.isEmpty(userInfo.getUser_city()) ? ViewUtils.getString(R.string.choose_your_city) : userInfo.getUser_city());
        }
    }

    /**
     * Name, avatar and intro edits need a bound phone, and without one the bind-phone hint screen
     * opens. Sex, sound type, job and intro need userInfo. Birth date and city need neither.
     */
    @OnClick({R.id.mEtName, R.id.mTvSex, R.id.mTvBirth, R.id.mTvJob, R.id.mTvCity, R.id.mIvHead, R.id.mTvSign, R.id.mTvSoundType, R.id.mRlHead})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mEtName:
                if (!HnUserControl.getInstance().hasUserPhone()) {
                    HnBindPhoneHintActivity.luncher(this,getString(R.string.please_bind_phone_first));
                    return;
                }
                if (userInfo == null) return;
                EditNameDialog.newInstance(userInfo.getUser_nickname())
                        .setOnNameSavedListener(name -> onNameSaved(name))
                        .show(getSupportFragmentManager(), "");
                break;
            case R.id.mIvHead:
            case R.id.mRlHead:
                if (isFinishing()) return;
                if (!HnUserControl.getInstance().hasUserPhone()) {
                    HnBindPhoneHintActivity.luncher(this,getString(R.string.please_bind_phone_first));
                    return;
                }

                pickAvatar();
                break;
            case R.id.mTvSex:
                if (userInfo == null) return;
                EditGenderDialog.newInstance(userInfo.getUser_gender())
                        .setListener(gender -> onGenderSelected(gender))
                        .show(getSupportFragmentManager(), "");
                break;
            case R.id.mTvSign:
                if (!HnUserControl.getInstance().hasUserPhone()) {
                    HnBindPhoneHintActivity.luncher(this,getString(R.string.please_bind_phone_first));
                    return;
                }
                if (userInfo == null) return;
                EditSignDialog.newInstance(userInfo.getUser_intro())
                        .setOnSignSavedListener(intro -> onSignSaved(intro))
                        .show(getSupportFragmentManager(), "");
                break;
            case R.id.mTvSoundType:
                if (userInfo == null) return;
                // The timbre dialog is seeded from the cached sound type held by HnUserControl,
                // not from userInfo.
                TimbreSelectDialog.newInstance(HnUserControl.getInstance().getUserSoundType())
                        .setOnSoundTypeListener(soundType -> onSoundTypeSelected(soundType))
                        .show(getSupportFragmentManager(), "");
                break;
            case R.id.mTvJob:
                if (userInfo == null) return;
                EditJobDialog.newInstance(userInfo.getUser_profession())
                        .setOnSaveListener(job -> onJobSaved(job))
                        .show(getSupportFragmentManager(), "");
                break;
            case R.id.mTvBirth:
                showBirthdayPicker();
                break;
            case R.id.mTvCity:
                // When no earlier pick exists, the dialog opens on empty Province and City values.
                // Both branches send only the city name to the biz, and the result comes back as
                // "EditCity".
                final Province province = addressPickerTask.getSelectProvince();
                final City city = addressPickerTask.getSelectCity();
                if (province == null || city == null) {
                    addressPickerTask.showAddressDialog(new Province(""), new City(""), null, false,
                            new HnAddressPickerTask.onPickedListener() {
                                @Override
                                public void onPicked(String provinceName, String cityName, String districtName) {
                                    if (biz != null) biz.updateCity(cityName);
                                }
                            });
                    return;
                }
                addressPickerTask.showAddressDialog(province, city, null, false, new HnAddressPickerTask.onPickedListener() {
                    @Override
                    public void onPicked(String provinceName, String cityName, String districtName) {
                        onCityPicked(provinceName, cityName, districtName);
                    }
                });
                break;
        }
    }

    /**
     * Only the label changes here. userInfo is not touched.
     */
    private void onSoundTypeSelected(String soundType) {
        if (mTvSoundType != null) {
            mTvSoundType.setText(soundType);
        }
    }

    /**
     * The label and the model change together. The model update is skipped when the label view is
     * unbound.
     */
    private void onNameSaved(String name) {
        if (mEtName != null) {
            mEtName.setText(name);
            if (userInfo != null) {
                userInfo.setUser_nickname(name);
            }
        }
    }

    private void onSignSaved(String intro) {
        if (mTvSign != null) {
            mTvSign.setText(intro);
            if (userInfo != null) {
                userInfo.setUser_intro(intro);
            }
        }
    }

    /**
     * Any value other than "male" shows the girl label, while the raw value is stored in the
     * model.
     */
    private void onGenderSelected(String gender) {
        if (mTvSex != null) {
            if ("male".equals(gender)) {
                mTvSex.setText(R.string.boy);
            } else {
                mTvSex.setText(R.string.girl);
            }
            if (userInfo != null) {
                userInfo.setUser_gender(gender);
            }
        }
    }

    private void onJobSaved(String job) {
        if (mTvJob != null) {
            mTvJob.setText(job);
            if (userInfo != null) {
                userInfo.setUser_profession(job);
            }
        }
    }

    /**
     * The picked date returns through onBirthdayPicked, which sends it to the biz. The label
     * changes only when "EditBirth" succeeds.
     */
    private void showBirthdayPicker() {
        if (birthdayPickerDialog == null) {
            birthdayPickerDialog = new HnDatePickerDialog(this);
            birthdayPickerDialog.setBirthdayListener((year, month, day) -> onBirthdayPicked(year, month, day));
        }
        birthdayPickerDialog.show();
    }

    private void onBirthdayPicked(String mYear, String month, String day) {
        // An empty year, month or day sends no request.
        if (TextUtils.isEmpty(mYear) || TextUtils.isEmpty(month) || TextUtils.isEmpty(day)) {
            return;
        }
        // Only the month is zero-padded. For example, "1995", "3", "17" becomes "1995-03-17". A
        // non-numeric month makes parseInt throw.
        int mMonth = Integer.parseInt(month);
        String date = "" + mYear + "-" + (mMonth < 10 ? "0" + mMonth : "" + mMonth) + "-" + day;
        if (biz != null) biz.updateBirth(date);
    }

    /**
     * Restores the idle voice look after playback stops or completes.
     */
    private void refreshVoiceVisibility() {
        if (userInfo == null || mIvVoicePlay == null || mTvLong == null) {
            return;
        }
        // A voice intro counts only when it starts with "http". Otherwise the row is hidden and
        // the no-voice hint is shown.
        if (TextUtils.isEmpty(userInfo.getUser_voice_intro()) || !userInfo.getUser_voice_intro().startsWith("http")) {
            tvVoiceHint.setHint(getString(R.string.you_not_have_voice));
            llVoice.setVisibility(View.GONE);
            ivVoiceWave.setVisibility(View.GONE);
            mIvVoicePlay.setVisibility(View.GONE);
            mTvLong.setVisibility(View.GONE);
        } else {
            tvVoiceHint.setHint("");
            llVoice.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadResourceSized(ivVoiceWave, R.drawable.icon_white_wave_gif_big_1);
            mIvVoicePlay.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_skill_voice_play));
            // The duration text gets a '' suffix, so "15" displays as 15''.
            mTvLong.setText(userInfo.getUser_voice_intro_duration() + "''");
            mTvLong.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_white));
            ivVoiceWave.setVisibility(View.VISIBLE);
            mIvVoicePlay.setVisibility(View.VISIBLE);
            mTvLong.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills every label from userInfo. Empty fields show blank text here, whereas the birth, city
     * and job update paths show prompt strings.
     */
    private void setMessage() {
        if (isFinishing())
            return;
        if (userInfo == null) {
            mLoadLayout.setStatus(1, mLoadLayout);
            return;
        }
        FrescoImageUtilsKt.loadUrlMidStatic(mIvHead, userInfo.getUser_avatar());
        mEtName.setText(userInfo.getUser_nickname());
        if (TextUtils.isEmpty(userInfo.getUser_intro()))
            mTvSign.setText("");
        else
            mTvSign.setText(userInfo.getUser_intro());
        // Only "male" and "female" map to labels. Any other gender value leaves the row blank.
        if ("male".equals(userInfo.getUser_gender())) {
            mTvSex.setText(R.string.boy);
        } else if ("female".equals(userInfo.getUser_gender())) {
            mTvSex.setText(R.string.girl);
        } else {
            mTvSex.setText("");
        }
        if (TextUtils.isEmpty(userInfo.getUser_birth()))
            mTvBirth.setText("");
        else
            mTvBirth.setText("" + userInfo.getUser_birth());
        if (TextUtils.isEmpty(userInfo.getUser_city()))
            mTvCity.setText("");
        else
            mTvCity.setText(userInfo.getUser_city());
        if (TextUtils.isEmpty(userInfo.getUser_profession()))
            mTvJob.setText("");
        else
            mTvJob.setText(userInfo.getUser_profession());
        if (mTvSoundType != null)
            mTvSoundType.setText(HnUserControl.getInstance().getUserSoundType());
        // Sends an empty URL to fetch the current avatar review state, which sets the status icon
        // through the "UserAvatarCerfication" branch.
        if (biz != null) biz.requestAvatarCertification("");
        refreshAlbum();
        refreshVoiceSection();
    }

    private void pickAvatar() {
        // Picking starts behind the storage permission request, and the upload result returns as
        // "EditAvatar".
        requestAvatarPermission();
    }

    /**
     * The province and district names are not sent. Only the city reaches the biz.
     */
    private void onCityPicked(String provinceName, String cityName, String districtName) {
        if (biz != null) biz.updateCity(cityName);
    }

    private void refreshAlbum() {
        if (rvAlbum == null || userInfo == null) return;
        // Clears the old entries before re-adding, so a reload replaces the list instead of
        // appending to it.
        albumAdapter.getData().clear();
        albumAdapter.notifyDataSetChanged();
        if (userInfo.getImages() != null) {
            for (HnUserInfoEditModel.DBean.ImagesBean bean : userInfo.getImages()) {
                albumAdapter.addData(bean.getUser_image_url());
            }
        }
        // The add entry is inserted at index 0 after the images. Two images a and b give ["-1", a,
        // b], and a null image list gives ["-1"].
        albumAdapter.addData(0,"-1");
    }

    private void requestAvatarPermission() {
        // Only READ_EXTERNAL_STORAGE is requested. The picker opens only after the permission is
        // granted and while the screen is alive.
        AndPermission.with(this).runtime().permission(Permission.READ_EXTERNAL_STORAGE).rationale(new PermissionListRationale()).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                if (isFinishing()) return;
                PictureSelectorHelper.getInstance()
                        .selectSingleCropDefault(HnEditMessageActivity.this, true, true,
                                true, true, new OnPictureSelectListener() {
                                    @Override
                                    public void onResult(LocalMedia localMedia) {
                                        // Only the compressed path is used, and an empty path ends
                                        // the pick with no preview or upload.
                                        if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                                            // GIFs are handled separately only for users who pass
                                            // isLastMonthSuperUser. Other users' GIFs follow the
                                            // normal path below.
                                            if (localMedia.getCompressPath().toLowerCase().endsWith(".gif") && HnSuperRichConfig.getInstance().isLastMonthSuperUser()) {
                                                // The limit is 5 × 1024 × 1024 = 5,242,880 bytes. A
                                                // larger GIF is rejected with a toast and nothing is
                                                // uploaded.
                                                if (localMedia.getSize() > 5 * 1024 * 1024) {
                                                    ToastUtils.show(getString(R.string.edit_profile_avatar_gif_max_size));
                                                    return;
                                                } else {
                                                    FrescoImageUtilsKt.loadFileImage(mIvHead, localMedia.getCompressPath());
                                                    showDoing("", null);
                                                    biz.uploadAvatar(localMedia.getCompressPath());
                                                }
                                                return;
                                            }
                                            // The local file is previewed right away, before the
                                            // upload returns the server URL.
                                            FrescoImageUtilsKt.loadFileImage(mIvHead, localMedia.getCompressPath());
                                            if (!isFinishing() && biz != null) {
                                                showDoing("", null);
                                                biz.uploadAvatar(localMedia.getCompressPath());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
            }
        }).onDenied(new Action<List<String>>() {

            @Override
            public void onAction(List<String> data) {
                if (isFinishing()) return;
                // The permission names from data are turned into readable text, joined with
                // newlines and placed into the always-failed message.
                PermissionManager.getInstance().showMessage(getApplicationContext(), String.format(ViewUtils.getString(R.string.message_permission_always_failed),
                        TextUtils.join("\n", Permission.transformText(getApplicationContext(), data))));
            }
        }).start();
    }

    private void requestPermissionGroup() {
        // Requests the camera permission group. A denial shows the same permission message as the
        // avatar flow.
        AndPermission.with(this).runtime().permission(Permission.Group.CAMERA).rationale(new PermissionListRationale()).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                isFinishing();
            }
        }).onDenied(new Action<List<String>>() {

            @Override
            public void onAction(List<String> data) {
                if (isFinishing()) return;
                PermissionManager.getInstance().showMessage(getApplicationContext(), String.format(ViewUtils.getString(R.string.message_permission_always_failed),
                        TextUtils.join("\n", Permission.transformText(getApplicationContext(), data))));
            }
        }).start();
    }

    private void initListener() {
        // Taps are debounced to one per 1000 ms, so a quick double tap cannot start and stop
        // playback at once.
        if (llVoice != null)
            AndroidViewExtKt.setOnDebouncedClickListener(llVoice, 1000L, this::onVoiceClick);

        if (rlVoiceToEdit != null)
            AndroidViewExtKt.setOnDebouncedClickListener(rlVoiceToEdit, 1000L, this::onVoiceEditClick);
    }

    /**
     * Returns Unit as a Kotlin lambda callback. Returning null is accepted there.
     */
    private Unit onVoiceClick(LinearLayout linearLayout) {
        if (userInfo == null) return null;
        // While the "is_in_call_voice" preference is true, playback is refused with a toast.
        if (SharedPrefs.getBoolean("is_in_call_voice", false)) {
            ToastUtils.show(getString(R.string.edit_profile_call_in_progress));
            return null;
        }
        toggleVoicePlayback();
        return null;
    }

    private void toggleVoicePlayback() {
        if (ivVoiceWave == null) return;
        // With no voice intro, the tap opens the voice editor with an empty path and duration "0"
        // instead of playing.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getUser_voice_intro())) {
            HnEditVoiceActivity.Companion.start(this, "", "0");
            return;
        }
        // The icons switch before the player call in both directions. The completion callback
        // later resets the flag and restores the idle look.
        if (isVoicePlaying) {
            refreshVoiceVisibility();
            AudioPlayer.stop();
            isVoicePlaying = false;
        } else {
            showVoicePlayingState();
            isVoicePlaying = true;
            AudioPlayer.playSound(userInfo.getUser_voice_intro(), mp ->
                    onVoicePlayCompleted(mp)
            );
        }
    }

    private void showVoicePlayingState() {
        if (ivVoiceWave == null || mIvVoicePlay == null) return;
        // Shows the animated wave at a 30f square size and the pause icon while audio plays.
        FrescoImageUtilsKt.loadResourceSquare(ivVoiceWave, R.drawable.icon_white_wave_gif_big, 30f);
        mIvVoicePlay.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_skill_voice_pause));
    }

    /**
     * Runs when the player finishes, so the next tap starts playback again.
     */
    private void onVoicePlayCompleted(MediaPlayer mp) {
        isVoicePlaying = false;
        refreshVoiceVisibility();
    }

    /**
     * Blocked while finishing, before userInfo loads, or during a voice call. The editor then
     * opens with the current path and duration.
     */
    private Unit onVoiceEditClick(RelativeLayout relativeLayout) {
        if (isFinishing() || userInfo == null) {
            return null;
        }
        if (SharedPrefs.getBoolean("is_in_call_voice", false)) {
            ToastUtils.show(getString(R.string.edit_profile_call_in_progress));
            return null;
        }
        // Empty values are written back as "" and "0", so the editor never receives null.
        if (TextUtils.isEmpty(userInfo.getUser_voice_intro())) {
            userInfo.setUser_voice_intro("");
        }
        if (TextUtils.isEmpty(userInfo.getUser_voice_intro_duration())) {
            userInfo.setUser_voice_intro_duration("0");
        }
        HnEditVoiceActivity.Companion.start(this, userInfo.getUser_voice_intro(), userInfo.getUser_voice_intro_duration());
        return null;
    }

    /**
     * Only VoiceSignUpdateModel payloads are used. The duration and URL replace the model's values
     * before the voice section is redrawn.
     */
    private void onVoiceRecordResult(Object o) {
        if (isFinishing()) return;
        if (userInfo == null || !(o instanceof VoiceSignUpdateModel)) {
            return;
        }
        VoiceSignUpdateModel voiceSignUpdateModel = (VoiceSignUpdateModel) o;
        userInfo.setUser_voice_intro_duration(voiceSignUpdateModel.getDuration());
        userInfo.setUser_voice_intro(voiceSignUpdateModel.getVoice_url());
        refreshVoiceSection();
    }

    private void subscribeVoiceSignEvent() {
        // Observed with this activity as the lifecycle owner, so events arrive only while it is
        // alive.
        LiveDataBus.INSTANCE.with("UPDATE_VOICE_SIGN")
                .observe(this, o -> onVoiceRecordResult(o), true);
    }

    /**
     * Unlike refreshVoiceVisibility, this checks only for emptiness, not for an "http" prefix. It
     * also leaves the visibility of the wave, play and duration views unchanged.
     */
    private void refreshVoiceSection() {
        if (userInfo == null || mIvVoicePlay == null) return;
        if (TextUtils.isEmpty(userInfo.getUser_voice_intro())) {
            tvVoiceHint.setHint(getString(R.string.you_not_have_voice));
            llVoice.setVisibility(View.GONE);
        } else {
            tvVoiceHint.setHint("");
            llVoice.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadResourceSized(ivVoiceWave, R.drawable.icon_white_wave_gif_big_1);
            mIvVoicePlay.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_skill_voice_play));
            mTvLong.setText(userInfo.getUser_voice_intro_duration() + "''");
            mTvLong.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_white));
        }
    }

    private void initAlbumView() {
        if (isFinishing() || rvAlbum == null) return;
        // Horizontal list with vertical scrolling turned off, so the row does not take vertical
        // scroll gestures.
        rvAlbum.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvAlbum.setHasFixedSize(true);
        albumAdapter = new UserHomeAlbumAdapter();
        albumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (isFinishing()) return;
                // Taps outside the current data range are ignored. A photo tap opens the full
                // viewer with the whole data list and the tapped position.
                if (position >= 0 && position < albumAdapter.getData().size()) {
                    // "-1" marks the add-photo entry at the head of the album
                    if("-1".equals(albumAdapter.getData().get(position)))
                        startActivityForResult(new Intent(HnEditMessageActivity.this,HnUploadMineAlbumActivity.class),11001);
                    else
                        HnCommunityLookMaxImageActivity.launch(HnEditMessageActivity.this,albumAdapter.getData(),position);
                }
            }
        });
        rvAlbum.setAdapter(albumAdapter);
    }
}
