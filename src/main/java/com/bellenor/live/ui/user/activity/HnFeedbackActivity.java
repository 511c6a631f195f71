/*
 * Collects a problem description, a contact string and up to four uploaded images, then posts them
 * as one multipart feedback request. The image grid is driven by imageList, where an "add"
 * placeholder entry sits at the end while fewer than four images exist. Tapping the placeholder
 * asks for storage permission, opens the picture selector and uploads the compressed file through
 * UploadManager. The upload callback then swaps the placeholder for the returned key. On commit,
 * the keys of all non-placeholder entries are joined with commas and submitted. A success dialog
 * is shown and the screen closes 1.5 seconds later.
 */
package com.bellenor.live.ui.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.PictureSelectorHelper;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.config.NetConstant;
import com.hn.library.control.UploadManager;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.permission.PermissionManager;
import com.hn.library.utils.DeviceUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.view.group.KeyboardLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.bean.HnLocalImageModel;
import com.seldarel.model.BaseResponseModel;
import com.yanzhenjie.permission.runtime.Permission;
import com.bellenor.live.R;
import com.bellenor.live.room.dialog.HnRoomReportSuccessDialog;
import com.bellenor.live.ui.customerservice.CustomerServiceMviActivity;

import java.util.ArrayList;
import java.util.List;

import listener.OnPictureSelectListener;

/**
 * describe :用户反馈
 */
public class HnFeedbackActivity extends BaseActivity {

    @BindView(R.id.mEtReason)
    public EditText mEtReason;
    @BindView(R.id.mImageRecycler)
    public RecyclerView mImageRecycler;
    @BindView(R.id.mEtPhone)
    public EditText mEtPhone;
    @BindView(R.id.mKeyBoard)
    public KeyboardLayout mKeyBoard;

    /**
     * Created in initAdapter; both the grid's delete handler and the upload callback call
     * notifyDataSetChanged on it, so initAdapter must run before any upload finishes.
     */
    private BaseRecyclerAdapter adapter;
    /**
     * Grid model: entries of type "add" are the placeholder tile, and every other entry carries an
     * uploaded key in its url. When present, the placeholder is always the last entry.
     */
    private List<HnLocalImageModel> imageList = new ArrayList<>();
    /**
     * Rebuilt from imageList on each commit; it holds only uploaded keys, never the placeholder.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Created lazily on the first successful submit and reused afterwards.
     */
    private HnRoomReportSuccessDialog reportDialog;

    /**
     * images is either a comma-joined key string or null; the "images" parameter is left out when
     * it is null or empty, so the request then carries only content and user_link.
     */
    private void submitFeedback(String content,String phone,String images){
        HnHashMap map = new HnHashMap();
        map.put("content", content);
        map.put("user_link", phone);
        if (!TextUtils.isEmpty(images)){
            map.put("images", images);
        }
        ((PostRequest) ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/app/basic/feedback")).params(map))
                .isMultipart(true))
                .execute(new JsonCallback<BaseResponseModel>(){
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        // The callback can arrive after the user has left the screen; returning
                        // early avoids a toast from a finishing activity.
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtils.showToast(msg);
                    }
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        // mImageRecycler becomes null once the bindings are cleared, and it is
                        // needed below to schedule the delayed close.
                        if (isFinishing() || mImageRecycler == null) {
                            return;
                        }
                        if (reportDialog == null) {
                            reportDialog = HnRoomReportSuccessDialog.newInstance();
                        }
                        reportDialog.show(getSupportFragmentManager(), "reportSuccess");
                        // Posting through the recycler view's handler keeps the success dialog
                        // visible for 1500 ms before the activity finishes.
                        // dismissAllowingStateLoss avoids the exception a plain dismiss throws if
                        // the activity state has already been saved.
                        mImageRecycler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isFinishing()) {
                                    return;
                                }
                                if (reportDialog != null) {
                                    reportDialog.dismissAllowingStateLoss();
                                }
                                finish();
                            }
                        }, 1500);
                    }
                });
    }

    /**
     * Posts to the customerService endpoint with no parameters and forwards the outcome to
     * listener. Both calls pass an empty "from" tag and no data, so the receiver learns only
     * success or failure plus the error code and message.
     */
    private void requestCustomerService(BaseViewCallback listener){
        ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/app/basic/customerService")).isMultipart(true))
                .execute(new JsonCallback<BaseResponseModel>(){
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) {
                            listener.requestFail("",code,msg);
                        }
                    }
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (listener != null) {
                            listener.requestSuccess("","", null);
                        }
                    }
                });
    }

    /**
     * Requests the storage permission group; when granted, opens the single-picture selector. Only
     * a result with a non-empty compressed path is uploaded, so a pick without a compressed file
     * does nothing.
     */
    private void checkPermission(){
        if (isFinishing()){
            return;
        }
        PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                if (isFinishing()){
                    return;
                }
                PictureSelectorHelper.getInstance().
                        selectSingleCropDefault(HnFeedbackActivity.this,
                                false,true,
                                true,false,
                                new OnPictureSelectListener() {
                                    @Override
                                    public void onResult(LocalMedia media) {
                                        if (!TextUtils.isEmpty(media.getCompressPath())){
                                            upLoadImag(media.getCompressPath());
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
            }

            @Override
            public void onDenied(String rationaleMessage) {
                // On denial, the rationale text goes to the settings dialog so the user can grant
                // the permission there.
                PermissionManager.getInstance().showSettingsDialog(HnFeedbackActivity.this,rationaleMessage);
            }

            @Override
            public void rationale(boolean rationale) {

            }
        }).requestPermissions(HnFeedbackActivity.this, Permission.Group.STORAGE);
    }

    /**
     * Resets the grid to a single placeholder in four columns, builds the adapter and registers
     * the upload callback that grows imageList.
     */
    private void initAdapter(){
        imageList.clear();
        HnLocalImageModel model = new HnLocalImageModel("","add");
        imageList.add(model);
        mImageRecycler.setLayoutManager(new GridLayoutManager(this,4));
        adapter = new BaseRecyclerAdapter(){
            @Override
            public int getItemCount() {
                return imageList.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, final int position) {
                final HnLocalImageModel item = imageList.get(position);
                // The placeholder shows only the add icon; an image tile shows the picture and its
                // delete button and hides the add icon.
                if ("add".equals(item.getType())){
                    holder.getView(R.id.mIvImage).setVisibility(View.GONE);
                    holder.getView(R.id.mIvAddImage).setVisibility(View.VISIBLE);
                    holder.getView(R.id.mIvDelete).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.mIvImage).setVisibility(View.VISIBLE);
                    holder.getView(R.id.mIvAddImage).setVisibility(View.GONE);
                    FrescoImageUtilsKt.loadUrlMidWithPlaceholder((FrescoImageView) holder.getView(R.id.mIvImage), item.getUrl());
                    holder.getView(R.id.mIvDelete).setVisibility(View.VISIBLE);
                }
                // Removes the tapped image, then appends a placeholder if the new last entry is
                // not one. Example: four images and no placeholder, delete one, and three images
                // plus a new placeholder remain.
                holder.getView(R.id.mIvDelete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageList.remove(position);
                        if (!"add".equals(imageList.get(imageList.size()-1).getType())) {
                            HnLocalImageModel model = new HnLocalImageModel();
                            model.setType("add");
                            imageList.add(model);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
                // Every tap on the add tile starts the permission-then-picker flow; the upload
                // continues in upLoadImag.
                holder.getView(R.id.mIvAddImage).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkPermission();
                    }
                });
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_feekback_image;
            }
        };
        mImageRecycler.setHasFixedSize(true);
        mImageRecycler.setAdapter(adapter);
        UploadManager.setListener(new UploadManager.UploadListener() {
            @Override
            public void uploadProgress(int count) {

            }

            @Override
            public void uploadError(int index, String msg) {
                // Ends the waiting state started in upLoadImag before showing the error, so the
                // screen is not left blocked.
                done();
                ToastUtils.showErrorToast(msg);
            }

            @Override
            public void uploadSuccess(String key, Object obj, int index) {
                if (isFinishing()) {
                    return;
                }
                done();
                // The upload started from the placeholder, which is the last entry here. Example:
                // [img, img, add] becomes [img, img, img], and since 3 < 4 a new placeholder is
                // appended. With [img, img, img, add] the result is four images and no
                // placeholder.
                imageList.remove(imageList.size() - 1);
                HnLocalImageModel model = new HnLocalImageModel();
                model.setType("localPath");
                model.setUrl(key);
                imageList.add(model);
                if (4 > imageList.size()) {
                    HnLocalImageModel modelLocal = new HnLocalImageModel("","add");
                    imageList.add(modelLocal);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows the waiting state first; the result comes back through the listener registered in
     * initAdapter.
     */
    private void upLoadImag(String filePath){
        showDoing("",null);
        UploadManager.upload(filePath,1);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void getInitData() {

    }

    /**
     * The subtitle becomes the entry point to customer service, and initAdapter runs before any
     * upload can be triggered.
     */
    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(R.string.feedback);
        setShowBack(true);
        setShowSubTitle(true);
        setMainColorTitleBar();
        mSubtitle.setText("联系客服");
        initAdapter();
        // Touching the keyboard layout or the grid hides the soft keyboard for both text fields.
        // Returning false lets the touch continue to scrolling and child clicks.
        mKeyBoard.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                DeviceUtils.hideKeyboard(mEtPhone,HnFeedbackActivity.this);
                DeviceUtils.hideKeyboard(mEtReason,HnFeedbackActivity.this);
                return false;
            }
        });
        mImageRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                DeviceUtils.hideKeyboard(mEtPhone,HnFeedbackActivity.this);
                DeviceUtils.hideKeyboard(mEtReason,HnFeedbackActivity.this);
                return false;
            }
        });
        mSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while starting the customer-service screen is caught, so the tap
                // cannot crash this screen.
                try {
                    CustomerServiceMviActivity.start(HnFeedbackActivity.this);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Empties both lists when the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imagePaths !=null ) {
            imagePaths.clear();
        }
        if (imageList !=null ) {
            imageList.clear();
        }
    }

    /**
     * Validation stops at the first problem: an empty trimmed description comes first, then an
     * empty trimmed contact. Placeholder entries are skipped when collecting keys. Example: keys
     * "a" and "b" are sent as "a,b"; no images sends null, so submitFeedback omits the images
     * parameter.
     */
    @OnClick(R.id.mTvCommit)
    public void onViewClicked() {
        if (TextUtils.isEmpty(mEtReason.getText().toString().trim())){
            ToastUtils.showToast("请描述您遇到的问题");
            return;
        }
        if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())){
            ToastUtils.showToast("请填写您的联系方式（请填写QQ/手机号/邮箱）");
            return;
        }
        imagePaths.clear();
        for (int i=0;i<imageList.size();i++){
            if (!"add".equals(imageList.get(i).getType())){
                imagePaths.add(imageList.get(i).getUrl());
            }
        }
        submitFeedback(mEtReason.getText().toString().trim(), mEtPhone.getText().toString().trim(),
        imagePaths.size() < 1 ?null : TextUtils.join(",", imagePaths));
    }
}
