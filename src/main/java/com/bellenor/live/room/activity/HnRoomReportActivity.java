/*
 * Runs the report screen for either a live room or a user. The picked names come from a string
 * array and can be several at once, evidence images are uploaded one at a time, and an optional
 * reason is typed in. The type grid and the image strip are RecyclerViews drawn straight from
 * mTypeData and mImageData, so each tap edits the list and then calls notifyDataSetChanged. Commit
 * reads both lists, requires at least one type and one image, and sends a multipart POST. On
 * success it shows a dialog and finishes the activity about 1.5 s later.
 */
package com.bellenor.live.room.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.control.PictureSelectorHelper;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.config.NetConstant;
import com.hn.library.control.UploadManager;
import com.hn.library.ext.AndroidViewExtKt;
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
import com.bellenor.live.ui.web.HnWebActivity;

import java.util.ArrayList;
import java.util.List;

import listener.OnPictureSelectListener;

/**
 * 举报
 */
@Route(path = "/app/HnRoomReportActivity")
public class HnRoomReportActivity extends BaseActivity {
    @BindView(R.id.mTypeRecycler)
    public RecyclerView mTypeRecycler;

    @BindView(R.id.mEtReason)
    public EditText mEtReason;

    @BindView(R.id.mImageRecycler)
    public RecyclerView mImageRecycler;

    @BindView(R.id.mTvCommit)
    public TextView mTvCommit;

    @BindView(R.id.mTvName)
    public TextView mTvName;

    /**
     * Both adapters are anonymous BaseRecyclerAdapter subclasses created in initAdapter, which has
     * to run before any list change calls notifyDataSetChanged on them.
     */
    private BaseRecyclerAdapter mTypeAdapter;
    private BaseRecyclerAdapter mImageAdapter;
    /**
     * Holds one bean per entry of R.array.room_report_types, each starting unselected; the bean's
     * select flag is the only record of which types the user chose.
     */
    private List<HnReportDataBean> mTypeData = new ArrayList<>();
    /**
     * Holds uploaded images followed by a trailing "add" placeholder, which stays while fewer than
     * three images are present; the placeholder is always the last item.
     */
    private List<HnLocalImageModel> mImageData = new ArrayList<>();
    /**
     * Both this list and mSelectImageData are rebuilt from scratch on every commit tap and are
     * only read while building the request.
     */
    private List<String> mSelectTypeData = new ArrayList<>();
    private List<String> mSelectImageData = new ArrayList<>();
    /**
     * Sent as room_id when mIsRoom is true and as to_user_id otherwise, and it also picks the
     * endpoint.
     */
    private String mRoomOrUserId;

    private boolean mIsRoom;  //是房间举报用户，还是用户举报用户

    private HnRoomReportSuccessDialog mSuccessDialog;
    /**
     * Opened in a web page from the example link on the last type cell; NetConstant.SERVER_IS_TEST
     * picks which of the two hosts is used.
     */
    private String url = NetConstant.SERVER_IS_TEST ?
            "http://dev.report-host.example/#/reportExample" :
            "https://h5.report-host.example/#/reportExample/";

    /**
     * The extra keys written here must match the ones read in onCreateNew; isRoom decides the
     * label text, the id parameter name and the endpoint.
     */
    public static void luncher(Activity activity, String roomOrUserId, String name, boolean isRoom) {
        Intent intent = new Intent(activity, HnRoomReportActivity.class);
        intent.putExtra("mRoomOrUserId", roomOrUserId);
        intent.putExtra("name", name);
        intent.putExtra("isRoom", isRoom);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_room_report;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // A missing isRoom extra defaults to false, so the screen then behaves as a user report.
        mIsRoom = getIntent().getBooleanExtra("isRoom", false);
        mRoomOrUserId = getIntent().getStringExtra("mRoomOrUserId");
        setTitle(R.string.report);
        setShowBack(true);

        String name = getIntent().getStringExtra("name");

        // The room and user branches differ only in the format string; both insert the name and
        // color it with colorAccent.
        if (mIsRoom) {
            String roomName = ViewUtils.getStringById(R.string.report_user_room);
            String text = String.format(roomName, name);
            // TextUtils.isEmpty also covers null, so with no name nothing is set and mTvName keeps
            // its layout text.
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(name)) {
                // The span covers the first match of the name, for example name "Amy" found at
                // index 7 gives start 7 and end 10, with the end index exclusive.
                int start = text.indexOf(name);
                int length = name.length();
                int end = start + length;
                // indexOf returns -1 when the formatted text does not contain the name, and the
                // text is then shown without color.
                if (start <= -1 || end <= -1) {
                    mTvName.setText(text);
                } else {
                    SpannableString spannableString = new SpannableString(text);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent));
                    spannableString.setSpan(colorSpan,
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTvName.setText(spannableString);
                }
            }
        } else {
            // Same highlighting as the room branch, using the user-name format string.
            String roomName = ViewUtils.getStringById(R.string.report_user_name);
            String text = String.format(roomName, name);
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(name)) {
                int start = text.indexOf(name);
                int length = name.length();
                int end = start + length;
                if (start <= -1 || end <= -1) {
                    mTvName.setText(text);
                } else {
                    SpannableString spannableString = new SpannableString(text);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent));
                    spannableString.setSpan(colorSpan,
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTvName.setText(spannableString);
                }
            }
        }

        // Only the commit click listener is set here; the lists and adapters are set up in
        // getInitData.
        initView();
    }

    @Override
    public void getInitData() {
        // Builds the type list, seeds the image list with its placeholder and attaches both
        // adapters.
        initAdapter();
    }

    /**
     * 权限检查
     */
    private void checkPermission() {
        // Skips the permission request once the activity is closing.
        if (isFinishing()) return;
        // Asks for the storage permission group; only onGranted acts, and rationale and onDenied
        // do nothing.
        PermissionManager.getInstance()
                .setCallback(new PermissionManager.PermissionCallback() {
                    @Override
                    public void rationale(boolean alwaysDenied) {

                    }

                    @Override
                    public void onGranted() {
                        // The grant callback can arrive after the screen began finishing, so the
                        // picker is not opened then.
                        if (isFinishing()) return;
                        PictureSelectorHelper.getInstance().selectSingleCropDefault(HnRoomReportActivity.this, false, true, true, false, new OnPictureSelectListener() {
                            @Override
                            public void onResult(LocalMedia localMedia) {
                                // Only the compressed file is uploaded, and a picked image with an
                                // empty compress path is ignored.
                                if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                                    upLoadImag(localMedia.getCompressPath());
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }

                    @Override
                    public void onDenied(String message) {

                    }
                }).requestPermissions(this, Permission.Group.STORAGE);
    }

    private void initAdapter() {
        // Clearing inside initTypeData keeps repeated calls from adding the types twice.
        initTypeData();

        // The image strip starts as a single "add" cell; upLoadImag and the delete handler both
        // rely on the placeholder being the last item.
        mImageData.clear();
        HnLocalImageModel model = new HnLocalImageModel("", "add");
        mImageData.add(model);

        // Two columns, so types are laid out in rows of two.
        mTypeRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        mTypeAdapter = new BaseRecyclerAdapter() {

            @Override
            public void onBindView(BaseViewHolder2 holder, final int position) {
                TextView tvType = (TextView) holder.getView(R.id.mTvReportType);
                tvType.setText(mTypeData.get(position).getTypeName());
                TextView tvReportExample = (TextView) holder.getView(R.id.tvReportExample);
                RelativeLayout rootView = (RelativeLayout) holder.getView(R.id.rlRoot);
                // Both branches set white text, so selection is shown only through the root view's
                // selected state.
                if (mTypeData.get(position).isSelect()) {
                    tvType.setTextColor(ContextCompat.getColor(HnRoomReportActivity.this, R.color.white));
                    tvReportExample.setTextColor(ContextCompat.getColor(HnRoomReportActivity.this, R.color.white));
                    rootView.setSelected(true);
                } else {
                    tvType.setTextColor(ContextCompat.getColor(HnRoomReportActivity.this, R.color.white));
                    tvReportExample.setTextColor(ContextCompat.getColor(HnRoomReportActivity.this, R.color.white));
                    rootView.setSelected(false);
                }

                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap flips only this item, so any number of types can be selected
                        // together.
                        if (mTypeData.get(position).isSelect()) {
                            mTypeData.get(position).setSelect(false);
                        } else {
                            mTypeData.get(position).setSelect(true);
                        }
                        mTypeAdapter.notifyDataSetChanged();
                    }
                });

                // The example link shows only on the last cell, for example position 4 of five
                // types.
                holder.setViewVisible(R.id.tvReportExample, position == (mTypeData.size() - 1));
                if (tvReportExample != null){
                    // A 1000 ms debounce stops double taps from opening the page twice; the lambda
                    // returns null to satisfy the Kotlin Unit return type.
                    AndroidViewExtKt.setOnDebouncedClickListener(tvReportExample,1000L, view -> {
                        if (!isFinishing()){
                            HnWebActivity.luncher(HnRoomReportActivity.this, "", url, "carousel");
                        }
                        return null;
                    });
                }
            }

            @Override
            public int getItemCount() {
                return mTypeData.size();
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_room_reprot_type_new;
            }
        };
        // The size of the list changes only through notifyDataSetChanged, never through the
        // RecyclerView's own layout.
        mTypeRecycler.setHasFixedSize(true);
        mTypeRecycler.setAdapter(mTypeAdapter);

        mImageRecycler.setLayoutManager(new HnLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mImageAdapter = new BaseRecyclerAdapter() {

            @Override
            public void onBindView(BaseViewHolder2 holder, final int position) {
                HnLocalImageModel imageModel = mImageData.get(position);
                // A placeholder cell shows only the add icon; an image cell shows the picture and
                // the delete icon.
                if ("add".equals(imageModel.getType())) {
                    holder.getView(R.id.mIvImage).setVisibility(View.GONE);
                    holder.getView(R.id.mIvAddImage).setVisibility(View.VISIBLE);
                    holder.getView(R.id.mIvDelete).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.mIvImage).setVisibility(View.VISIBLE);
                    holder.getView(R.id.mIvAddImage).setVisibility(View.GONE);

                    FrescoImageView imageView = (FrescoImageView) holder.getView(R.id.mIvImage);
                    // The url is the remote address returned by the upload, not a local file path.
                    FrescoImageUtilsKt.loadUrlMidWithPlaceholder(imageView, imageModel.getUrl());

                    holder.getView(R.id.mIvDelete).setVisibility(View.VISIBLE);
                }
                holder.getView(R.id.mIvDelete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the tapped image using the position captured when this cell was
                        // bound.
                        mImageData.remove(position);
                        //如果最后一个不是add图标，则加上
                        if (!"add".equals(mImageData.get(mImageData.size() - 1).getType())) {
                            HnLocalImageModel mode = new HnLocalImageModel();
                            mode.setType("add");
                            mImageData.add(mode);
                        }
                        mImageAdapter.notifyDataSetChanged();
                    }
                });
                holder.getView(R.id.mIvAddImage).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every add tap goes through the permission check before the picker opens.
                        checkPermission();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mImageData.size();
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_room_report_image;
            }
        };
        mImageRecycler.setHasFixedSize(true);
        mImageRecycler.setAdapter(mImageAdapter);
    }

    private void initTypeData() {
        mTypeData.clear();
        // The type names and their order come from the string array resource.
        String[] strArry = getResources().getStringArray(R.array.room_report_types);
        for (String item : strArry) {
            HnReportDataBean model = new HnReportDataBean(item, false);
            mTypeData.add(model);
        }
    }

    private void initView() {
        mTvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectTypeData.clear();
                // Collects the names of selected types in list order.
                for (int i = 0; i < mTypeData.size(); i++) {
                    if (mTypeData.get(i).isSelect()) {
                        mSelectTypeData.add(mTypeData.get(i).getTypeName());
                    }
                }
                // Stops with a toast when no type is selected, so no request is sent.
                if (null == mSelectTypeData || mSelectTypeData.size() < 1) {
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.please_select_report_type));
                    return;
                }
                mSelectImageData.clear();
                // Skips the placeholder so only the uploaded image urls are collected.
                for (int i = 0; i < mImageData.size(); i++) {
                    if (!"add".equals(mImageData.get(i).getType())) {
                        mSelectImageData.add(mImageData.get(i).getUrl());
                    }
                }

                // At least one image is required before anything is sent.
                if (mSelectImageData.size() == 0) {
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.report_upload_evidence_required));
                    return;
                }
                // Types and image urls are each joined with commas, for example "a,b"; the reason
                // is trimmed and may be empty.
                reportUser(TextUtils.join(",", mSelectTypeData), mEtReason.getText().toString().trim(), mSelectImageData.size() < 1 ? null : TextUtils.join(",", mSelectImageData));
            }
        });
    }

    private void reportUser(String type, String content, String image) {
        HnHashMap params = new HnHashMap();
        // The id goes under a different key for each target, matching the endpoint chosen below.
        if (mIsRoom) {
            params.put("room_id", mRoomOrUserId);
        } else {
            params.put("to_user_id", mRoomOrUserId);
        }
        params.put("report_title", type);
        params.put("report_content", content);
        // The report_images key is left out entirely when no image string is given.
        if (!TextUtils.isEmpty(image)) {
            params.put("report_images", image);
        }
        // The endpoint path is chosen by mIsRoom and passed through NetConstant.setHttpUrl.
        PostRequest request = OkGo.post(NetConstant.setHttpUrl(mIsRoom ? "/live/room/addReport" : "/user/user/addReport")).params(params);
        // Parameters are sent as a multipart body.
        request.isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        // Callbacks can arrive after the user left the screen; the toast is
                        // skipped then.
                        if (isFinishing()) return;
                        ToastUtils.showErrorToast(msg);
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (isFinishing()) return;
                        // mTvName is both the handler for the delayed close and a sign that the
                        // views are still bound.
                        if (mTvName != null) {
                            // The dialog is created once and reused if another success arrives.
                            if (mSuccessDialog == null) {
                                mSuccessDialog = HnRoomReportSuccessDialog.newInstance();
                            }
                            mSuccessDialog.show(getSupportFragmentManager(), "reportSuccess");
                            // After 1500 ms the dialog is dismissed and the activity finishes, so
                            // the user sees the confirmation briefly.
                            mTvName.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isFinishing()) return;
                                    // The dismiss runs only while the dialog fragment is added and
                                    // resumed, so one that is no longer shown is not dismissed
                                    // again.
                                    if (mSuccessDialog != null && mSuccessDialog.isAdded() && mSuccessDialog.isResumed()) {
                                        mSuccessDialog.dismiss();
                                    }
                                    finish();
                                }
                            }, 1500);
                        }
                    }
                });
    }

    private void upLoadImag(String path) {
        // showDoing puts up the busy indicator; both upload callbacks call done to remove it.
        showDoing("", null);
        // The second argument is passed to UploadManager unchanged and comes back as the type
        // argument of the callbacks.
        UploadManager.upload(path, 1);
        UploadManager.setListener(new UploadManager.UploadListener() {
            @Override
            public void uploadProgress(int progress) {

            }

            @Override
            public void uploadError(int code, String msg) {
                // An upload error drops the busy indicator and shows the message; the image list
                // is left unchanged.
                done();
                ToastUtils.showToast(msg);
            }

            @Override
            public void uploadSuccess(String path, Object object, int type) {
                // A late success after the screen closed neither touches the list nor redraws it.
                if (isFinishing()) return;
                done();
                // Removes the trailing placeholder, since the add cell that started this upload
                // was last, for example [img1, add] becomes [img1].
                mImageData.remove(mImageData.size() - 1);
                HnLocalImageModel model = new HnLocalImageModel();
                model.setType("localPath");
                model.setUrl(path);
                mImageData.add(model);
                // Adds the placeholder again only while fewer than three items remain, so the
                // third image fills the strip and removes the add cell.
                if (3 > mImageData.size()) {
                    mImageData.add(new HnLocalImageModel("", "add"));
                }
                mImageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Empties the three lists after the base cleanup has run.
        if (mSelectImageData != null) {
            mSelectImageData.clear();
        }

        if (mImageData != null) {
            mImageData.clear();
        }

        if (mSelectTypeData != null) {
            mSelectTypeData.clear();
        }
    }
}
