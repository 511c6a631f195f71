/*
 * Runs a real-name identity check screen with two tabs: a quick mode that sends the name and ID
 * number to the server, starts ZIMFacade face verification with the returned certify id, then asks
 * the server for the verdict; and a manual mode that uploads ID card photos through UploadManager
 * and submits their URLs with the name and number. The selected tab lives in quickAuthMode, which
 * both updateTabUi and the commit click read. Upload results come back through a listener
 * registered in getInitData and are routed by imageType, which each photo click sets before the
 * picker opens. On success the cached user's certification flag is updated and the user is sent to
 * either the skill selection screen or the state screen, chosen by the applySkill extra.
 */
package com.bellenor.live.ui.setting.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.control.PictureSelectorHelper;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.control.UploadManager;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.permission.PermissionManager;
import com.hn.library.tab.CommonTabLayout;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnEditText;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.calnotix.chatui.util.DensityUtil;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnAliMetaInfoModel;
import com.seldarel.model.HnAliResultModel;
import com.seldarel.model.HnRealNameAliMsgModel;
import com.seldarel.model.HnTencentUserInfoModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.permission.runtime.Permission;
import com.bellenor.live.HnApplication;
import com.bellenor.live.R;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.skillauth.activity.HnSkillAuthChooseSkillActivity;
import com.bellenor.live.ui.web.HnWebActivity;

import app.api.ApiEndpoints;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import listener.OnPictureSelectListener;

import com.hn.library.tab.listener.OnTabSelectListener;
import com.hn.library.tab.TabEntity;

/**
 * description:认证
 */
@Route(group = "app", path = "/main/HnRealNameActivity")
public class HnRealNameActivity extends BaseActivity {

    @BindView(R.id.mEtName)
    public HnEditText mEtName;
    @BindView(R.id.mEtCard)
    public HnEditText mEtCard;
    @BindView(R.id.mIvFront)
    public FrescoImageView mIvFront;
    @BindView(R.id.mIvReverse)
    public FrescoImageView mIvReverse;
    @BindView(R.id.mIvHand)
    public FrescoImageView mIvHand;
    @BindView(R.id.mLlImage)
    public LinearLayout mLlImage;
    @BindView(R.id.mTvCommit)
    public TextView mTvCommit;
    @BindView(R.id.mSpaceEmpty)
    public Space mSpaceEmpty;
    /**
     * Holds one of the three image keys below; the upload listener files the finished URL under
     * whatever key this holds at the moment the upload ends.
     */
    private String imageType;
    /**
     * Compared against imageType in uploadSuccess to decide which preview and path field receive
     * the uploaded URL.
     */
    private final String frontImageKey = "FrontImage";
    private final String reverseImageKey = "ReverseImage";
    private final String handImageKey = "HandImage";

    /**
     * Server URLs of uploaded photos; front and reverse must both be non-empty for a manual
     * submit, while handImagePath may stay null and is sent as is.
     */
    private String frontImagePath, reverseImagePath, handImagePath;

    @BindView(R.id.mCbAgree)
    public CheckBox mCbAgree;
    @BindView(R.id.mTvRule)
    public TextView mTvRule;
    @BindView(R.id.mIvHandHint)
    public FrescoImageView mIvHandHint;
    @BindView(R.id.llRealNameHead)
    public LinearLayout llRealNameHead;
    @BindView(com.dudubj.gmy.R.id.mSlidTab)
    public CommonTabLayout mSlidTab;

    /**
     * Position 0 is the quick tab and position 1 the manual tab; this order must match the
     * position == 0 test in the tab listener and the indexes used in updateTabUi.
     */
    private ArrayList<TabEntity> tabList = new ArrayList<>();

    /**
     * Filled by submitTencentCertification and sent as order_id by queryTencentCertifyResult;
     * reset to "" after a failed init or a successful result query.
     */
    private String agreementNo;
    /**
     * orderId and certifyId are filled by requestAliCertifyInit and consumed once by
     * handleCertifyIntent, which nulls them after issuing the result query.
     */
    private String orderId;
    private String certifyId;
    /**
     * Starts true so the first layout, applied at the end of onCreateNew, is the quick tab.
     */
    private boolean quickAuthMode = true;
    private boolean waitingForResult = false;
    /**
     * Read from the launch intent; decides whether a successful check leads to skill selection or
     * to the certification state screen.
     */
    private boolean applySkill = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_real_name;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setColorStatue(R.color.main_color, true);
        setToolbarColor(R.color.main_color);
        setContentLayoutColor(R.color.main_color);
        applySkill = getIntent().getBooleanExtra("applySkill", false);
        setTitle(R.string.real_name_authentication);
        // The enter event is reported only when the screen was opened for a skill application and
        // a non-empty trackConst extra was passed, as launchWithTrack does.
        if (applySkill && !TextUtils.isEmpty(getIntent().getStringExtra("trackConst"))) {
            PageTrackReporter.INSTANCE.reportEnter(getIntent().getStringExtra("trackConst"), PageTrackReporter.INSTANCE.getTimestampSuffix());
        }
        setShowBack(true);
        FrescoImageUtilsKt.loadResourceSquare(mIvHandHint, R.drawable.icon_realname_type);
        DensityUtil.adaptDensity(this);
        // The add order fixes the tab positions the listener and updateTabUi rely on.
        tabList.add(new TabEntity(getString(R.string.real_name_tab_quick_auth)));
        tabList.add(new TabEntity(getString(R.string.real_name_tab_manual_auth)));
        mSlidTab.setTabData(tabList);
        mSlidTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                quickAuthMode = position == 0;
                updateTabUi();
            }

            // Reselecting also reapplies the layout, so tapping the current tab leaves the state
            // consistent with its position.
            @Override
            public void onTabReselect(int position) {
                quickAuthMode = position == 0;
                updateTabUi();
            }
        });
        // Applies the initial quickAuthMode layout, since no tab event fires at setup.
        updateTabUi();
    }

    /**
     * A URI delivered to the already running instance goes to handleCertifyIntent, which queries a
     * result only for type=realname.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleCertifyIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (waitingForResult) {
            waitingForResult = false;
        }
    }

    private Bundle createBundle() {
        return new Bundle();
    }

    private void applyBundle(Bundle bundle) {

    }

    /**
     * Registers the upload callbacks before any photo can be chosen; each callback returns early
     * once the activity is finishing so no views are touched during teardown.
     */
    @Override
    public void getInitData() {
        UploadManager.setListener(new UploadManager.UploadListener() {
            @Override
            public void uploadError(int code, String message) {
                if (isFinishing()) {
                    return;
                }
                ToastUtils.showErrorToast(message);
                // done() pairs with the showDoing call made in the picker's onResult just before
                // the upload started.
                done();
            }

            @Override
            public void uploadSuccess(String url, Object obj, int types) {
                if (isFinishing()) {
                    return;
                }
                done();
                // Only the URL and the current imageType are used; obj and types are ignored, and
                // an imageType matching no key leaves every path unchanged.
                if (frontImageKey.equals(imageType)) {
                    frontImagePath = url;
                    FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvFront, frontImagePath);
                    mIvFront.setVisibility(View.VISIBLE);
                } else if (reverseImageKey.equals(imageType)) {
                    reverseImagePath = url;
                    FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvReverse, reverseImagePath);
                    mIvReverse.setVisibility(View.VISIBLE);
                } else if (handImageKey.equals(imageType)) {
                    handImagePath = url;
                    FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvHand, handImagePath);
                    mIvHand.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void uploadProgress(int progress) {

            }
        });
    }

    /**
     * Photo tiles only record which slot to fill and go through the permission check; the commit
     * button validates in a fixed order (agreement box, name, ID number, number length) and stops
     * at the first failure with a toast.
     */
    @OnClick({R.id.mRlFront, R.id.mRlReverse, R.id.mRlHand, R.id.mTvCommit, R.id.mTvRule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mRlFront:
                imageType = frontImageKey;
                checkPermission();
                break;
            case R.id.mRlReverse:
                imageType = reverseImageKey;
                checkPermission();
                break;
            case R.id.mRlHand:
                imageType = handImageKey;
                checkPermission();
                break;
            case R.id.mTvCommit:
                if (mEtCard == null) {
                    return;
                }
                if (!mCbAgree.isChecked()) {
                    ToastUtils.showToast(R.string.please_agree_real_name_rule);
                    return;
                }
                if (TextUtils.isEmpty(mEtName.getText().toString().trim())) {
                    ToastUtils.showToast(R.string.please_input_your_real_name);
                    return;
                }
                if (TextUtils.isEmpty(mEtCard.getText().toString().trim())) {
                    ToastUtils.showToast(R.string.please_input_your_card_id);
                    return;
                }
                // The trimmed number must be exactly 15 or 18 characters long, so for example 17
                // characters is rejected; no character or checksum test is made here.
                if (mEtCard.getText().toString().trim().length() != 15 && mEtCard.getText().toString().trim().length() != 18) {
                    ToastUtils.showToast(R.string.please_input_id_number_15_or_18);
                    return;
                }
                // Only the quick path is debounced, because each accepted click starts a server
                // request and a face verification session.
                if (quickAuthMode) {
                    if (!showCanClickTouch()) {
                        return;
                    }
                    startFaceVerify(mEtName.getText().toString().trim(), mEtCard.getText().toString().trim());
                } else {
                    // The hand-held photo is optional, so only the front and reverse URLs are
                    // required.
                    if (TextUtils.isEmpty(frontImagePath) || TextUtils.isEmpty(reverseImagePath)) {
                        ToastUtils.showToast(R.string.upload_card_image);
                        return;
                    }
                    submitCertification(mEtName.getText().toString().trim(), mEtCard.getText().toString().trim(), frontImagePath, reverseImagePath, handImagePath);
                }
                break;
            case R.id.mTvRule:
              String url = ApiEndpoints.userCertificationRuleUrl;
              HnWebActivity.luncher(this, getString(R.string.real_name_rule_page_title), url, "Rule");
                break;
        }
    }

    /**
     * Accepts a click only if at least 1000 ms passed since the last accepted one; accepted at
     * t=5000, a click at 5800 is refused and does not move the stamp, and one at 6000 is accepted
     * and becomes the new stamp.
     */
    private boolean showCanClickTouch() {
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return false;
        }
        lastClickTime = System.currentTimeMillis();
        return true;
    }

    /**
     * Quick mode hides the photo section, shows the header and spacer and relabels the commit
     * button; manual mode does the reverse. The active tab title is styled 16 sp bold and the
     * others 14 sp normal. Any exception is caught, and the remaining steps are skipped.
     */
    private void updateTabUi() {
        try {
            if (quickAuthMode) {
                mLlImage.setVisibility(View.GONE);
                mSpaceEmpty.setVisibility(View.VISIBLE);
                llRealNameHead.setVisibility(View.VISIBLE);
                mTvCommit.setText(R.string.real_name_agree_authorize_continue);
                for (int i = 0; i < tabList.size(); i++) {
                    if (i == 0) {
                        styleTab(0, true);
                    } else {
                        styleTab(i, false);
                    }
                }
            } else {
                mTvCommit.setText(R.string.commit);
                mLlImage.setVisibility(View.VISIBLE);
                mSpaceEmpty.setVisibility(View.GONE);
                llRealNameHead.setVisibility(View.GONE);
                for (int i = 0; i < tabList.size(); i++) {
                    if (i == 1) {
                        styleTab(1, true);
                    } else {
                        styleTab(i, false);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * index must be a valid position in tabList, because getTitleView looks up the title view by
     * that position.
     */
    public void styleTab(int index, boolean isActive) {
        if (mSlidTab == null) {
            return;
        }
        TextView txtTitle = mSlidTab.getTitleView(index);
        txtTitle.setTextSize(isActive ? 16.0f : 14.0f);
        txtTitle.setTypeface(Typeface.defaultFromStyle(isActive ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * The callback is set on the shared PermissionManager before request is called, so the grant
     * or denial for the storage group reaches this screen. On grant a single image is picked with
     * cropping; on denial a dialog pointing to the system settings is shown.
     */
    private void checkPermission() {
        //动态申请权限
        PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                if (isFinishing()) {
                    return;
                }
                PictureSelectorHelper.getInstance().selectSingleCropDefault(HnRealNameActivity.this,
                        false,
                        true,
                        true,
                        false, new OnPictureSelectListener() {
                            @Override
                            public void onResult(LocalMedia media) {
                                // A result without a compressed path is dropped without showing
                                // progress, so the slot keeps its previous image.
                                if (!TextUtils.isEmpty(media.getCompressPath())) {
                                    showDoing("", null);
                                    // The second argument 1 is passed unchanged to UploadManager;
                                    // the URL returns through the listener set in getInitData.
                                    UploadManager.upload(media.getCompressPath(), 1);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void rationale(boolean rationale) {

            }

            @Override
            public void onDenied(String permission) {
                //未授权，可以跳转到系统设置权限界面
                PermissionManager.getInstance().showSettingsDialog(HnRealNameActivity.this, permission);
            }
        }).request(this, Permission.Group.STORAGE);

    }

    /**
     * Starts at 0, so the first quick-mode click always passes the 1000 ms check in
     * showCanClickTouch.
     */
    private long lastClickTime = 0L;

    /**
     * Acts only above Lollipop and only when the camera permission is not yet granted; otherwise
     * it returns without requesting anything.
     */
    @SuppressLint("CheckResult")
    private void checkCameraPermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestCameraAndStoragePermission();
            }
        }
    }

    /**
     * Camera and external storage write are requested together; RxPermissions emits a single
     * Boolean that is true only when every requested permission is granted.
     */
    private void requestCameraAndStoragePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                        }
                    }
                });

    }

    /**
     * Sends the manual form as a multipart POST to addCertification with the two card URLs and the
     * possibly null hand photo URL. A failure shows the server message in a type 3 tip; a success
     * shows a type 2 tip and hands finishWithPendingState to it as the follow-up action.
     */
    public void submitCertification(String name, String number, String front_img, String back_img, String user_img) {
        HnHashMap httpParams = new HnHashMap();
        httpParams.put("realname", name);
        httpParams.put("number", number);
        httpParams.put("front_img", front_img);
        httpParams.put("back_img", back_img);
        httpParams.put("user_img", user_img);
        PostRequest request = OkGo.post(NetConstant.setHttpUrl("/user/profile/addCertification"));
        request.params(httpParams);
        request.isMultipart(true);
        request.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String message) {
                if (isFinishing()) {
                    return;
                }
                setTipDialog(message, 3);
            }

            @Override
            public void onRequestSuccess(BaseResponseModel response, String msgInfo) {
                if (isFinishing()) {
                    return;
                }
                setTipDialog(ViewUtils.getStringById(R.string.apply_success_please_wait), 2, () -> finishWithPendingState());
            }
        });
    }

    /**
     * Marks the cached user with flag "C", unlike "Y" in finishWithCertifiedState, then routes on
     * applySkill and closes this screen. The isFinishing guard stops a late tip callback from
     * navigating a second time.
     */
    @Deprecated
    private void finishWithPendingState() {
        if (isFinishing()) {
            return;
        }
        if (HnUserControl.getInstance().loadUserInfo() != null) {
            HnUserControl.getInstance().loadUserInfo().setUser_certification_flg("C");
        }
        if (applySkill) {
            HnSkillAuthChooseSkillActivity.actionStart(this, TrackEvents.Companion.getApplySelectSkills());
        } else {
            openActivity(HnRealNameStateActivity.class);
        }
        finish();
    }

    /**
     * Both launchers start the screen from any Context; launchForApplySkill sets only the
     * applySkill extra, while launchWithTrack also passes the trackConst that onCreateNew reports.
     */
    public static void launchForApplySkill(Context context, boolean applySkill) {
        context.startActivity(new Intent(context, HnRealNameActivity.class).putExtra("applySkill", applySkill));
    }

    public static void launchWithTrack(Context context, boolean applySkill, String trackConst) {
        context.startActivity(new Intent(context, HnRealNameActivity.class)
                .putExtra("applySkill", applySkill)
                .putExtra("trackConst", trackConst));
    }

    /**
     * Opens a progress view and asks the server to start a check for the given name and number. On
     * success it stores order_id and certify_id for handleCertifyIntent; a reply without data
     * shows the hint to use manual verification instead.
     */
    public void requestAliCertifyInit(String name, String number) {
        showDoing("", null);
        PostRequest request = OkGo.post(NetConstant.setHttpUrl("/user/profile/aliUserCertificationInit"));
        request.params("realname", name, new boolean[0]);
        request.params("number", number, new boolean[0]);
        request.isMultipart(true);
        request.execute(new JsonCallback<HnRealNameAliMsgModel>() {
            @Override
            public void onRequestFailure(int code, String message) {
                if (HnRealNameActivity.this.isFinishing()) {
                    return;
                }
                done();
                ToastUtils.showErrorToast(message);
            }

            @Override
            public void onRequestSuccess(HnRealNameAliMsgModel realNameAliMsgModel, String msgInfo) {
                if (HnRealNameActivity.this.isFinishing()) {
                    return;
                }
                done();
                if (realNameAliMsgModel.getD() != null) {
                    orderId = realNameAliMsgModel.getD().getOrder_id();
                    certifyId = realNameAliMsgModel.getD().getCertify_id();
                } else {
                    ToastUtils.showToast(R.string.quick_auth_failed_use_manual);
                }
            }
        });
    }

    /**
     * ZIMFacade is installed once per process, tracked through HnApplication.isInitialized. The
     * device meta info it returns is sent as mate_info with the name and number, and the certify
     * id from the reply starts verify. Its callback always calls queryCertifyResult, so the
     * server, not the local response, decides the outcome. An exception thrown during setup only
     * closes the progress view.
     */
    private void startFaceVerify(String name, String number) {
        try {
            showDoing("", null);
            if (!HnApplication.isInitialized) {
                ZIMFacade.install(this);
                HnApplication.isInitialized = true;
            }
            String metaInfo = ZIMFacade.getMetaInfos(this);
            PostRequest request = OkGo.post(NetConstant.setHttpUrl("/user/profile/aliCloudUserCertificationInit"));
            request.params("realname", name, new boolean[0]);
            request.params("number", number, new boolean[0]);
            request.params("mate_info", metaInfo, new boolean[0]);
            request.isMultipart(true);
            request.execute(new JsonCallback<HnAliMetaInfoModel>() {
                @Override
                public void onRequestFailure(int code, String message) {
                    if (HnRealNameActivity.this.isFinishing()) {
                        return;
                    }
                    done();
                    ToastUtils.showErrorToast(message);
                    // Clears agreementNo so a later queryTencentCertifyResult does not reuse an
                    // order from an earlier attempt.
                    agreementNo = "";
                }

                @Override
                public void onRequestSuccess(HnAliMetaInfoModel model, String msgInfo) {
                    if (HnRealNameActivity.this.isFinishing()) {
                        return;
                    }
                    done();
                    if (model == null || model.getD() == null) {
                        ToastUtils.showToast(R.string.quick_auth_failed_use_manual);
                        return;
                    }
                    // Observable.just serves only to run verify on the io scheduler; the emitted
                    // bean is unused and model.getD() is read again inside.
                    Observable.just(model.getD())
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(bean -> ZIMFacadeBuilder
                                    .create(HnRealNameActivity.this)
                                    .verify(model.getD().getCertify_id(), true, new ZIMCallback() {
                                        @Override
                                        public boolean response(ZIMResponse resultInfo) {
                                            queryCertifyResult(model.getD().getCertify_id(), model.getD().getOrder_id());
                                            // Returning true hands the response back to ZIMFacade
                                            // as handled; resultInfo itself is never inspected.
                                            return true;
                                        }
                                    }));
                }
            });
        } catch (Exception e) {
            done();
        }
    }

    /**
     * Asks the server for the face verification verdict. Check flag "Y" leads to
     * finishWithCertifiedState, and any message m in the reply is shown whether the check passed
     * or not; a reply without data shows the manual verification hint.
     */
    private void queryCertifyResult(String certifyId, String orderId) {
        PostRequest request = OkGo.post(NetConstant.setHttpUrl("/user/profile/aliCloudUserCertificationResult"));
        request.params("order_id", orderId, new boolean[0]);
        request.params("certify_id", certifyId, new boolean[0]);
        request.isMultipart(true);
        request.execute(new JsonCallback<HnAliResultModel>() {
            @Override
            public void onRequestFailure(int code, String message) {
                if (HnRealNameActivity.this.isFinishing()) {
                    return;
                }
                done();
                ToastUtils.showErrorToast(message);
            }

            @Override
            public void onRequestSuccess(HnAliResultModel model, String msgInfo) {
                if (HnRealNameActivity.this.isFinishing()) {
                    return;
                }
                done();
                if (model != null && model.getD() != null) {
                    if ("Y".equals(model.getD().getCheck_flg())) {
                        finishWithCertifiedState();
                    }
                    if (!TextUtils.isEmpty(model.getM())) {
                        ToastUtils.showToast(model.getM());
                    }
                } else {
                    ToastUtils.showToast(R.string.quick_auth_failed_use_manual);
                }
            }
        });
    }

    /**
     * Queries the result of the check started by requestAliCertifyInit. Flag "Y" shows the pending
     * tip and then finishWithPendingState; any other flag shows a failure tip, and a request
     * failure shows the server message as a type 3 tip.
     */
    public void queryAliCertifyResult(String orderId, String certifyId) {
        showDoing("", null);
        PostRequest request = OkGo.post(NetConstant.setHttpUrl("/user/profile/aliUserCertificationResult"));
        request.params("order_id", orderId, new boolean[0]);
        request.params("certify_id", certifyId, new boolean[0]);
        request.isMultipart(true);
        request.execute(new JsonCallback<HnRealNameAliMsgModel>() {
            @Override
            public void onRequestFailure(int code, String message) {
                if (HnRealNameActivity.this.isFinishing()) {
                    return;
                }
                done();
                setTipDialog(message, 3);
            }


            @Override
            public void onRequestSuccess(HnRealNameAliMsgModel response, String msgInfo) {
                if (HnRealNameActivity.this.isFinishing()) {
                    return;
                }
                done();
                if ("Y".equals(response.getD().getCheck_flg())) {
                    setTipDialog(ViewUtils.getStringById(R.string.apply_success_please_wait), 2, () -> finishWithPendingState());
                } else {
                    setTipDialog(getString(R.string.real_name_auth_failed), 3);
                }
            }
        });
    }

    /**
     * Writes flag "Y" to the cached user if one is loaded, then routes exactly like
     * finishWithPendingState: skill selection when applySkill is set, the state screen otherwise,
     * and finishes.
     */
    private void finishWithCertifiedState() {
        if (isFinishing()) {
            return;
        }
        if (HnUserControl.getInstance().loadUserInfo() != null) {
            HnUserControl.getInstance().loadUserInfo().setUser_certification_flg("Y");
        }
        if (applySkill) {
            HnSkillAuthChooseSkillActivity.actionStart(this, TrackEvents.Companion.getApplySelectSkills());
        } else {
            openActivity(HnRealNameStateActivity.class);
        }
        finish();
    }


    /**
     * Sends the ID number and name to txUserCertification. The agreementNo in the reply is kept
     * for queryTencentCertifyResult, and the response is logged before the bundle from
     * createBundle is passed to applyBundle; a reply without data shows the manual verification
     * hint.
     */
    public void submitTencentCertification(String idNo, String name) {
        showDoing("", null);
        PostRequest request = OkGo.post(NetConstant.setHttpUrl("/user/profile/txUserCertification"));
        request.params("id_card", idNo, new boolean[0]);
        request.params("name", name, new boolean[0]);
        request.isMultipart(true);
        request.execute(new JsonCallback<HnTencentUserInfoModel>() {
            @Override
            public void onRequestFailure(int code, String message) {
                if (HnRealNameActivity.this.isFinishing()) {
                    return;
                }
                done();
                ToastUtils.showErrorToast(message);
                agreementNo = "";
            }

            @Override
            public void onRequestSuccess(HnTencentUserInfoModel response, String msgInfo) {
                if (HnRealNameActivity.this.isFinishing()) {
                    return;
                }
                if (response.getD() != null) {
                    agreementNo = response.getD().getAgreementNo();
                    Bundle bundle = createBundle();
                    LogUtil.logInfo("", "腾讯云刷脸认证：HnTencentUserInfoModel：\n" + response.toString());
                    applyBundle(bundle);
                } else {
                    ToastUtils.showToast(R.string.quick_auth_failed_use_manual);
                }
            }
        });
    }

    /**
     * Acts only when the intent carries a URI whose type query parameter is "realname", for
     * example a URI ending in ?type=realname, and both ids from requestAliCertifyInit are present.
     * Nulling the ids right after the query is issued makes a second delivery of the same URI do
     * nothing.
     */
    public void handleCertifyIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        if (data == null) {
            return;
        }
        String type = data.getQueryParameter("type");
        if ("realname".equals(type)) {
            waitingForResult = false;
            if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(certifyId)) {
                queryAliCertifyResult(orderId, certifyId);
                orderId = null;
                certifyId = null;
            }
        }
    }

    /**
     * Sends the stored agreementNo as order_id. Any successful reply is treated as a passed check,
     * shows the success toast, clears agreementNo and finishes through finishWithCertifiedState; a
     * failure only shows the server message.
     */
    public void queryTencentCertifyResult() {
        showDoing("", null);
        PostRequest request = OkGo.post(NetConstant.setHttpUrl("/user/profile/txUserCertificationResult"));
        request.params("order_id", agreementNo, new boolean[0]);
        request.isMultipart(true);
        request.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String message) {
                if (HnRealNameActivity.this.isFinishing()) {
                    return;
                }
                done();
                ToastUtils.showErrorToast(message);
            }

            @Override
            public void onRequestSuccess(BaseResponseModel response, String msgInfo) {
                if (HnRealNameActivity.this.isFinishing()) {
                    return;
                }
                done();
                ToastUtils.showToast(R.string.tencent_real_name_verify_success);
                agreementNo = "";
                finishWithCertifiedState();
            }
        });
    }


}
