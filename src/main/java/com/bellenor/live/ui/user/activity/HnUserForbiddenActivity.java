/*
 * Submits a ban on another account from a form. The form has a ban duration chosen from the
 * configured list, device and IP ban toggles, a written reason, and up to three evidence images.
 * The target id and display name arrive as intent extras set by luncher and are read in
 * onCreateNew. The durations and the image strip each sit in a list backed by its own adapter,
 * while selectedTypeIndex and the two boolean flags hold the rest of the form state. Each image is
 * uploaded as soon as it is picked, so only the returned URLs are sent on commit. After a
 * successful post, a success dialog shows and the screen closes 1.5 seconds later.
 */
package com.bellenor.live.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.control.PictureSelectorHelper;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.control.UploadManager;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.permission.PermissionManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.bean.HnLocalImageModel;
import com.seldarel.bean.HnReportDataBean;
import com.seldarel.model.BaseResponseModel;
import com.yanzhenjie.permission.runtime.Permission;
import com.bellenor.live.R;
import com.bellenor.live.room.dialog.HnRoomReportSuccessDialog;

import java.util.ArrayList;
import java.util.List;

import listener.OnPictureSelectListener;

/**
 * 描述：封号
 */

public class HnUserForbiddenActivity extends BaseActivity {
    //封禁时长recycler
    @BindView(R.id.mTypeRecycler)
    public RecyclerView mTypeRecycler;
    //举报内容
    @BindView(R.id.mEtReason)
    public EditText mEtReason;
    //选择图片recycler
    @BindView(R.id.mImageRecycler)
    public RecyclerView mImageRecycler;
    //提交
    @BindView(R.id.mTvCommit)
    public TextView mTvCommit;

    /**
     * Target account id, taken from the "to_user_id" extra and sent unchanged as the to_user_id
     * form field.
     */
    private String toUserId;
    private BaseRecyclerAdapter typeAdapter, imageAdapter;
    private HnRoomReportSuccessDialog successDialog;

    //封禁设备
    @BindView(R.id.mRgDeviceModel)
    public RadioGroup mRgDeviceModel;
    @BindView(R.id.mRbDeviceYes)
    public RadioButton mRbDeviceYes;
    @BindView(R.id.mRbDeviceNo)
    public RadioButton mRbDeviceNo;

    //封禁ip
    @BindView(R.id.mRgIpModel)
    public RadioGroup mRgIpModel;
    @BindView(R.id.mRbIpYes)
    public RadioButton mRbIpYes;
    @BindView(R.id.mRbIpNo)
    public RadioButton mRbIpNo;

    /**
     * Sent as "Y" or "N". The listeners in initRadioGroups keep these in sync with the radio
     * buttons, and the buttons are first checked from these defaults.
     */
    private boolean deviceForbid = true;    // 默认封禁设备 Y
    private boolean ipForbid = true;        // 默认封禁ip Y

    /**
     * Duration options built from app config; the first one starts selected, which matches
     * selectedTypeIndex's initial value of 0.
     */
    private List<HnReportDataBean> reportTypes = new ArrayList<>();
    /**
     * Image strip contents: uploaded images of type "localPath", plus one trailing placeholder of
     * type "add" that opens the picker while fewer than three images exist.
     */
    private List<HnLocalImageModel> imageList = new ArrayList<>();
    /**
     * Rebuilt from imageList on each commit tap and holds only the URLs of uploaded images.
     */
    private List<String> imageUrls = new ArrayList<>();

    /**
     * Index into reportTypes of the chosen duration; commit sends nothing when it is out of range,
     * for example when config gave no durations.
     */
    private int selectedTypeIndex = 0;

    /**
     * Checks the buttons before the listeners are attached, so this initial state never passes
     * through the change callbacks.
     */
    private void initRadioGroups() {
        // 设备封禁
        mRbDeviceYes.setChecked(deviceForbid);
        mRbDeviceNo.setChecked(!deviceForbid);
        mRgDeviceModel.setOnCheckedChangeListener((group, checkedId) -> {
            onDeviceRadioChanged(group, checkedId);
        });

        mRbIpYes.setChecked(ipForbid);
        mRbIpNo.setChecked(!ipForbid);
        mRgIpModel.setOnCheckedChangeListener((group, checkedId) -> {
            onIpRadioChanged(group, checkedId);
        });
    }

    private void onDeviceRadioChanged(RadioGroup group, int checkedId) {
        // Any other id leaves the flag unchanged.
        switch (checkedId) {
            case R.id.mRbDeviceYes:
                deviceForbid = true;
                break;

            case R.id.mRbDeviceNo:
                deviceForbid = false;
                break;
        }
    }

    private void onIpRadioChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.mRbIpYes:
                ipForbid = true;
                break;

            case R.id.mRbIpNo:
                ipForbid = false;
                break;
        }
    }

    /**
     * Requests the storage permission group and, once it is granted, opens a single-image picker.
     * Only a non-empty compressed path is uploaded, and denial or cancel does nothing.
     */
    private void checkPermission() {
        if (isFinishing()) {
            return;
        }
        PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                // The grant can arrive after the activity has started finishing, so the picker is
                // not opened then.
                if (isFinishing()) {
                    return;
                }
                PictureSelectorHelper.getInstance().selectSingleCropDefault(HnUserForbiddenActivity.this,
                        false, true, true, false, new OnPictureSelectListener() {
                            @Override
                            public void onResult(LocalMedia s) {
                                if (!TextUtils.isEmpty(s.getCompressPath()))
                                    upLoadImag(s.getCompressPath());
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
            public void rationale(boolean status) {

            }
        }).requestPermissions(this, Permission.Group.STORAGE);

    }

    private void initAdapter() {
        //初始化封禁时长
        initTypeData();

        //初始化图片
        imageList.clear();
        // Seeds the strip with the placeholder so that the first cell is the add button.
        HnLocalImageModel model = new HnLocalImageModel("", "add");
        imageList.add(model);

        // Two-column grid of duration chips.
        mTypeRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        typeAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return reportTypes.size();
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_room_reprot_type;
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, final int position) {
                TextView tv = (TextView) holder.getView(R.id.mTvReportType);
                tv.setText(reportTypes.get(position).getTypeName());
                if (reportTypes.get(position).isSelect()) {
                    tv.setSelected(true);
                } else {
                    tv.setSelected(false);
                }
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Single choice: marks only the tapped entry and records its index for
                        // commit. It then redraws every chip so the previous choice loses its
                        // selected look.
                        for (int i = 0; i < reportTypes.size(); i++) {
                            if (position == i) {
                                selectedTypeIndex = position;
                                reportTypes.get(i).setSelect(true);
                            } else {
                                reportTypes.get(i).setSelect(false);
                            }
                        }
                        typeAdapter.notifyDataSetChanged();

                    }
                });
            }
        };
        mTypeRecycler.setHasFixedSize(true);
        mTypeRecycler.setAdapter(typeAdapter);

        mImageRecycler.setLayoutManager(new HnLinearLayoutManager(this, HnLinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return imageList.size();
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_room_report_image;
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, final int position) {
                HnLocalImageModel model = imageList.get(position);
                // Placeholder cells show only the add icon; image cells show the picture and a
                // delete button.
                if ("add".equals(model.getType())) {
                    holder.getView(R.id.mIvImage).setVisibility(View.GONE);
                    holder.getView(R.id.mIvAddImage).setVisibility(View.VISIBLE);
                    holder.getView(R.id.mIvDelete).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.mIvImage).setVisibility(View.VISIBLE);
                    holder.getView(R.id.mIvAddImage).setVisibility(View.GONE);

                    FrescoImageUtilsKt.loadUrlMidWithPlaceholder((FrescoImageView) holder.getView(R.id.mIvImage), model.getUrl());
                    holder.getView(R.id.mIvDelete).setVisibility(View.VISIBLE);
                }

                holder.getView(R.id.mIvDelete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the tapped image, then makes sure the list ends in a
                        // placeholder. Example: deleting one of three images leaves two, and an
                        // "add" entry is appended. From [image, add], deleting the image leaves
                        // [add] and nothing is appended.
                        imageList.remove(position);
                        HnLocalImageModel model = imageList.get(imageList.size() - 1);
                        if (!"add".equals(model.getType())) {
                            HnLocalImageModel localModel = new HnLocalImageModel();
                            localModel.setType("add");
                            imageList.add(localModel);
                        }
                        imageAdapter.notifyDataSetChanged();
                    }
                });
                // Only the placeholder shows this icon, so tapping it starts a new pick.
                holder.getView(R.id.mIvAddImage).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkPermission();
                    }
                });
            }
        };
        mImageRecycler.setHasFixedSize(true);
        mImageRecycler.setAdapter(imageAdapter);
    }

    /**
     * Rebuilds reportTypes from the config's forbid_duration list and leaves it empty if the
     * config or the list is missing or the list is empty.
     */
    private void initTypeData() {
        reportTypes.clear();
        if (HnAppConfigUtil.getConfigOrDefault() == null) {
            return;
        }
        if (HnAppConfigUtil.getConfigOrDefault().getForbid_duration() == null) {
            return;
        }
        if (HnAppConfigUtil.getConfigOrDefault().getForbid_duration().size() == 0) {
            return;
        }
        // 时间 单位 天，-1为永久
        for (int i = 0; i < HnAppConfigUtil.getConfigOrDefault().getForbid_duration().size(); i++) {
            String s = HnAppConfigUtil.getConfigOrDefault().getForbid_duration().get(i);
            // Null entries are skipped, so there can be fewer chips than config entries.
            if (s == null) {
                continue;
            }
            // Example: ["-1", "7"] gives the chips "永久" (id "-1", preselected) and "7天" (id "7").
            // reportUser sends the id, not the label, as duration.
            if ("-1".equals(s)) {
                reportTypes.add(new HnReportDataBean(s, "永久", i == 0));
            } else {
                reportTypes.add(new HnReportDataBean(s, s + "天", i == 0));
            }

        }
    }

    private void initView() {
        mTvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, first a non-blank reason and then at least one uploaded
                // image; each failure shows a toast and stops.
                if (TextUtils.isEmpty(mEtReason.getText().toString().trim())) {
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.input_report_content));
                    return;
                }

                // Cleared first so that repeated taps don't accumulate URLs from earlier attempts.
                imageUrls.clear();

                // Skips the "add" placeholder so that only uploaded image URLs are collected.
                for (int i = 0; i < imageList.size(); i++) {
                    if (!"add".equals(imageList.get(i).getType())) {
                        imageUrls.add(imageList.get(i).getUrl());
                    }
                }
                if (imageUrls.size() == 0) {
                    ToastUtils.showToast("请上传违规证据图");
                    return;
                }

                if (selectedTypeIndex < reportTypes.size()) {
                    // Sends the selected chip's id as the duration. Image URLs are joined with
                    // commas, for example URLs a and b become "a,b".
                    reportUser(reportTypes.get(selectedTypeIndex).getTypeId(),
                            mEtReason.getText().toString().trim(),
                            imageUrls.size() < 1 ? null : TextUtils.join(",", imageUrls));
                }
            }
        });

    }

    /**
     * Starts the screen with the extras onCreateNew reads: "to_user_id" for the request and
     * "userName" for the title.
     */
    public static void luncher(Activity activity, String toUserId, String userName) {
        activity.startActivity(new Intent(activity, HnUserForbiddenActivity.class).putExtra("to_user_id", toUserId)
                .putExtra("userName", userName));
    }

    /**
     * Posts a multipart form with duration, desc, to_user_id and the two ban flags as "Y" or "N";
     * images is added only when non-empty. A failure shows the server message. Both callbacks
     * return early once the activity is finishing.
     */
    private void reportUser(String time, String desc, String images) {

        HnHashMap hnHashMap = new HnHashMap();
        if (!TextUtils.isEmpty(images)) {
            hnHashMap.put("images", images);
        }
        hnHashMap.put("duration", time);
        hnHashMap.put("desc", desc);
        hnHashMap.put("to_user_id", toUserId);

        hnHashMap.put("device_forbid", deviceForbid ? "Y" : "N");
        hnHashMap.put("ip_forbid", ipForbid == false ? "N" : "Y");

        ((PostRequest) ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/user/user/forbidAccount")).params(hnHashMap))
                .isMultipart(true)).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String message) {
                if (isFinishing()) {
                    return;
                }
                ToastUtils.showMessage(message);
            }

            @Override
            public void onRequestSuccess(BaseResponseModel responseModel, String message) {
                if (isFinishing()) {
                    return;
                }
                // mRgDeviceModel hosts the delayed close, and this check skips the dialog and the
                // close once the views have been unbound.
                if (mRgDeviceModel != null) {
                    // Creates the dialog only once and reuses it for later successes.
                    if (successDialog == null) {
                        successDialog = HnRoomReportSuccessDialog.newInstance();
                    }
                    successDialog.show(getSupportFragmentManager(), "reportSuccess");
                    mRgDeviceModel.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) {
                                return;
                            }
                            // Dismisses only while the dialog is attached and resumed, so a dialog
                            // that isn't showing is left alone. The activity finishes either way.
                            if (successDialog != null && successDialog.isAdded() && successDialog.isResumed()) {
                                successDialog.dismiss();
                            }
                            finish();
                        }
                    }, 1500);
                }

            }
        });
    }

    /**
     * Shows a busy indicator, then starts the upload with type 1 and registers a listener that
     * clears the indicator on success and on error.
     */
    private void upLoadImag(String path) {
        showDoing("", null);
        UploadManager.upload(path, 1);
        UploadManager.setListener(new UploadManager.UploadListener() {
            @Override
            public void uploadError(int code, String msg) {
                done();
                ToastUtils.showToast(msg);
            }

            @Override
            public void uploadSuccess(String url, Object uploadType, int id) {
                if (isFinishing()) {
                    return;
                }
                done();
                //删除最后一个,然后添加新的
                imageList.remove(imageList.size() - 1);
                // The tapped cell was the trailing placeholder, so the new image takes its place.
                HnLocalImageModel model = new HnLocalImageModel();
                model.setType("localPath");
                model.setUrl(url);
                imageList.add(model);
                // Example: [add] becomes [image, add], while [image, image, add] becomes three
                // images with no placeholder, which caps the strip at three.
                if (3 > imageList.size()) {
                    HnLocalImageModel ima = new HnLocalImageModel("", "add");
                    imageList.add(ima);
                }
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void uploadProgress(int count) {

            }
        });
    }

    @Override
    public void getInitData() {
        // Builds both lists and their adapters; the durations are read from config at this point.
        initAdapter();
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // Reads the extras set by luncher, and the title shows the target's display name.
        toUserId = getIntent().getStringExtra("to_user_id");
        setMainColorTitleBar();
        setTitle("封号：" + getIntent().getStringExtra("userName"));
        setShowBack(true);
        initView();
        initRadioGroups();
    }

    /**
     * 描述：获取layoutid
     *
     * @return layoutId
     */
    @Override
    public int getContentViewId() {
        return R.layout.activity_user_report;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the image state when the screen is destroyed.
        if (imageUrls != null) {
            imageUrls.clear();
        }
        if (imageList != null) {
            imageList.clear();
        }
    }
}
