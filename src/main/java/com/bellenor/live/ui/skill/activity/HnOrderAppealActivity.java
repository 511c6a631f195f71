/*
 * Lets the user appeal an order: they pick a reason in a dialog, type an optional remark capped at
 * maxRemarkLength characters, and attach up to six proof images, each uploaded as soon as it is
 * picked. imageList drives a horizontal RecyclerView and ends with an "add" placeholder tile while
 * there is room for another image. The listener registered in getInitData turns each finished
 * upload into a list entry. On submit, the non-placeholder entries are copied into imageUrls and
 * posted with the order id and reason. On success an EventBus event is posted and the screen
 * closes after a tip dialog.
 */
package com.bellenor.live.ui.skill.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.PictureSelectorHelper;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.config.NetConstant;
import com.hn.library.control.UploadManager;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.permission.PermissionManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.calnotix.chatui.util.DensityUtil;
import com.seldarel.bean.HnLocalImageModel;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.BaseResponseModel;
import com.yanzhenjie.permission.runtime.Permission;
import com.bellenor.live.R;
import com.bellenor.live.ui.skill.dialog.HnSkillOrderReasonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import listener.OnPictureSelectListener;

/**
 * 订单申诉：选择申诉原因、填写备注并上传凭证后提交
 */
public class HnOrderAppealActivity extends BaseActivity {
    @BindView(R.id.mTvReason)
    public TextView mTvReason;//申诉原因
    @BindView(R.id.mEtRemark)
    public EditText mEtRemark;//申诉备注
    @BindView(R.id.mTvRemarkNum)
    public TextView mTvRemarkNum; //申诉备注字符长度
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;

    /**
     * Renders imageList one row per entry, so it must be notified after every change to that list.
     */
    private BaseRecyclerAdapter adapter;
    /**
     * Null until a reason is confirmed in the dialog, and submitting is refused while it is empty.
     */
    private String appealReason;//申诉原因
    /**
     * Read from the "orderId" extra and sent as order_id.
     */
    private String orderId;
    /**
     * Shared by the counter text and the truncation in remarkWatcher.
     */
    private int maxRemarkLength = 50;//申诉备注最大长度
    /**
     * Holds uploaded images in pick order, plus a trailing "add" entry when fewer than six images
     * are held. Uploaded entries are typed "localPath" but hold the URL returned by the upload.
     */
    private List<HnLocalImageModel> imageList = new ArrayList<>();
    /**
     * Rebuilt from imageList on each submit tap.
     */
    private List<String> imageUrls = new ArrayList<>(); //已上传成功的图片数组

    @Override
    public int getContentViewId() {
        return R.layout.activity_order_appeal;
    }

    /**
     * Puts the order id under the "orderId" extra, which onCreateNew reads back.
     */
    public static void luncher(Activity mContext, String orderId) {
        mContext.startActivity(new Intent(mContext, HnOrderAppealActivity.class)
                .putExtra("orderId", orderId));
    }

    @Override
    public void getInitData() {
        // Receives the results of uploads started by upLoadImag. The error and success callbacks
        // call done() to dismiss the progress that showDoing opened.
        UploadManager.setListener(new UploadManager.UploadListener() {
            @Override
            public void uploadError(int statusCode, String error) {
                done();
                ToastUtils.showToast(error);
            }

            @Override
            public void uploadProgress(int currentSize) {
            }

            @Override
            public void uploadSuccess(String url, Object data, int mode) {
                if (HnOrderAppealActivity.this.isFinishing()) {
                    return;
                }
                done();
                // Uploads start only from the "add" tile, so the last entry is the placeholder; it
                // is dropped, the image appended, and a placeholder re-added while under six.
                // Example: 2 images + add (3 entries) → 2 → 3 → 4 entries; with 5 images the sixth
                // fills the list and no placeholder follows.
                imageList.remove(imageList.size() - 1);
                HnLocalImageModel hnLocalImageModel = new HnLocalImageModel();
                hnLocalImageModel.setType("localPath");
                hnLocalImageModel.setUrl(url);
                imageList.add(hnLocalImageModel);
                if (6 > imageList.size()) {
                    HnLocalImageModel addHnLocalImageModel = new HnLocalImageModel("", "add");
                    imageList.add(addHnLocalImageModel);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // Null when the screen is started without the extra.
        orderId = getIntent().getStringExtra("orderId");

        setShowBack(true);
        setMainColorTitleBar();
        setTitle(R.string.appeal);//申诉
        initAdapter();
        DensityUtil.init(this);
        // Shows the empty counter, e.g. "（0/50)", before any typing.
        mTvRemarkNum.setText("（" + 0 + "/" + maxRemarkLength + ")");
        mEtRemark.addTextChangedListener(remarkWatcher);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imageUrls != null) {
            imageUrls.clear();
        }
        if (imageList != null) {
            imageList.clear();
        }
    }

    /**
     * Clicks arrive through the generated binding, which debounces them.
     */
    @OnClick({R.id.mTvReason, R.id.mTvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvReason: //申诉原因
                // Opens the dialog with the current reason and the "appeal" key; confirming stores
                // the chosen title and shows it in mTvReason.
                HnSkillOrderReasonDialog.newInstance(appealReason, "appeal").setSureListener(new HnSkillOrderReasonDialog.ReasonSureListener() {
                    @Override
                    public void sureClick(String title) {
                        appealReason = title;
                        mTvReason.setText(appealReason);
                    }
                }).show(getSupportFragmentManager(),"");
                break;
            case R.id.mTvSubmit: //提交
                if (TextUtils.isEmpty(appealReason)) {
                    ToastUtils.showToast("请选择申诉原因");
                    break;
                }
                // Clearing first keeps repeated taps from piling up duplicate URLs. At most six
                // URLs result, because imageList never holds more than six images.
                imageUrls.clear();
                for (int i = 0; i < imageList.size(); i++) {
                    if (!"add".equals(imageList.get(i).getType())) {
                        imageUrls.add(imageList.get(i).getUrl());
                    }
                }
                // At least one uploaded image is required; return here has the same effect as
                // break.
                if (imageUrls.size() < 1) {
                    ToastUtils.showToast("请上传服务凭证");
                    return;
                }
                submitAppeal();
                break;
            default:
                break;
        }
    }

    /**
     * appeal_remark is sent only when the trimmed remark is non-empty, so a whitespace-only remark
     * is omitted. appeal_images is the URLs joined by commas, e.g. ["a","b"] → "a,b". The request
     * is posted as multipart.
     */
    private void submitAppeal() {
        HnHashMap hnHashMap = new HnHashMap();
        hnHashMap.put("order_id", orderId);
        hnHashMap.put("appeal_reason", appealReason);
        if (!TextUtils.isEmpty(mEtRemark.getText().toString()) && !TextUtils.isEmpty(mEtRemark.getText().toString().trim())) {
            hnHashMap.put("appeal_remark", mEtRemark.getText().toString().trim());
        }
        if (null != imageUrls && imageUrls.size() > 0) {
            hnHashMap.put("appeal_images", TextUtils.join(",", imageUrls));
        }

        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/technician/order/appeal"))
                .params(hnHashMap)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel down,String msg) {
                        if (HnOrderAppealActivity.this.isFinishing()) {
                            return;
                        }
                        // Notifies EventBus subscribers of this key, passing the order id.
                        EventBus.getDefault().post(new EventBusBean(0, "EventBus_RefundRefuse_Apply",orderId));
                        // The screen closes only after the tip dialog is dismissed, and not if it
                        // is already finishing.
                        setTipDialog("提交成功", 2, new OnTipDismissListener() {
                            @Override
                            public void onTipDisMiss() {
                                if (HnOrderAppealActivity.this.isFinishing()) {
                                    return;
                                }
                                finish();
                            }
                        });

                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        // On failure the server message is toasted and the screen stays open, so
                        // the user can submit again.
                        if (HnOrderAppealActivity.this.isFinishing()) {
                            return;
                        }
                        ToastUtils.showToast(msg);
                    }
                });

    }

    /**
     * showDoing blocks the screen until the upload listener calls done(). The result arrives in
     * the listener set in getInitData, not here.
     */
    private void upLoadImag(String path) {
        //图片上传
        showDoing("", null);
        UploadManager.upload(path, 1);
    }

    /**
     * 选择照片
     */
    private void checkPermission() {
        // Requests the storage permission group. Once it is granted, the picker opens for one
        // cropped image, and its compressed path is uploaded. If the compressed path is empty,
        // nothing is uploaded.
        if (isFinishing()) {
            return;
        }

        PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                if (HnOrderAppealActivity.this.isFinishing()) {
                    return;
                }
                PictureSelectorHelper.getInstance().selectSingleCropDefault(HnOrderAppealActivity.this, false, true, true, false, new OnPictureSelectListener() {
                    @Override
                    public void onResult(LocalMedia result) {
                        if (!TextUtils.isEmpty(result.getCompressPath())) {
                            upLoadImag(result.getCompressPath());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onDenied(String permission) {
                // Denial sends the user to the settings dialog for that permission.
                PermissionManager.getInstance().showSettingsDialog(HnOrderAppealActivity.this, permission);
            }

            @Override
            public void rationale(boolean doNotAskAgain) {
            }
        }).requestPermissions(this, Permission.Group.STORAGE);
    }

    //申诉备注输入监听
    public TextWatcher remarkWatcher = new TextWatcher() {
        // Set in onTextChanged and read in afterTextChanged, so it always holds the latest text.
        private CharSequence temp;
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The cursor is captured before any trimming, because tempSelection is derived from
            // it.
            selectionStart = mEtRemark.getSelectionStart();
            selectionEnd = mEtRemark.getSelectionEnd();
            // Over the limit, the counter is refreshed by the nested watcher pass that setText
            // triggers once the text is back at the limit.
            if (temp.length() <= maxRemarkLength) {
                mTvRemarkNum.setText("（" + temp.length() + "/" + maxRemarkLength + ")");
            }
            if (temp.length() > maxRemarkLength) {
                try {
                    // Deletes the excess characters just before the cursor at once, so one
                    // over-limit keystroke is undone and a paste that overshoots by more is cut
                    // back to the limit.
                    int tempSelection = selectionStart - (temp.length() - maxRemarkLength);
                    // Example with a limit of 50: pasting 5 characters at cursor 20 into 48
                    // characters gives length 53 and selectionStart 25, so tempSelection = 25 − 3
                    // = 22, and 22..25 is deleted, keeping 2 pasted characters. Any exception from
                    // delete or setSelection is ignored, leaving the text unchanged.
                    s.delete(tempSelection, selectionEnd);
                    mEtRemark.setText(s);
                    mEtRemark.setSelection(tempSelection);
                } catch (Exception e) {
                }
            }
        }
    };

    /**
     * The list starts with only the placeholder, so the first row is the add tile.
     */
    private void initAdapter() {
        imageList.clear();
        HnLocalImageModel addHnLocalImageModel = new HnLocalImageModel("", "add");
        imageList.add(addHnLocalImageModel);
        adapter = new BaseRecyclerAdapter() {
            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                HnLocalImageModel hnLocalImageModel = imageList.get(position);


                // A placeholder row shows only the add icon, while an image row shows the image
                // and a delete button.
                if ("add".equals(hnLocalImageModel.getType())) {
                    holder.getView(R.id.mIvImage).setVisibility(View.GONE);
                    holder.getView(R.id.mIvAddImage).setVisibility(View.VISIBLE);
                    holder.getView(R.id.mIvDelete).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.mIvImage).setVisibility(View.VISIBLE);
                    holder.getView(R.id.mIvAddImage).setVisibility(View.GONE);
                    FrescoImageUtilsKt.loadUrlMidWithPlaceholder((FrescoImageView) holder.getView(R.id.mIvImage),hnLocalImageModel.getUrl());
                    holder.getView(R.id.mIvDelete).setVisibility(View.VISIBLE);
                }
                holder.getView(R.id.mIvDelete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the entry at the bound position; notifyDataSetChanged rebinds
                        // every row, so positions stay current. If the list was full (six images,
                        // no placeholder), a placeholder is appended: 6 → 5 images + add.
                        imageList.remove(position);
                        if (!"add".equals(imageList.get(imageList.size() - 1).getType())) {
                            HnLocalImageModel hnLocalImageModel = new HnLocalImageModel();
                            hnLocalImageModel.setType("add");
                            imageList.add(hnLocalImageModel);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
                // Tapping the add tile starts the permission and picker flow in checkPermission.
                holder.getView(R.id.mIvAddImage).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        checkPermission();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return imageList.size();
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_feekback_image;
            }
        };
        mRecycler.setHasFixedSize(true);
        // Lays the tiles out in a horizontal row.
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mRecycler.setAdapter(adapter);
    }
}
