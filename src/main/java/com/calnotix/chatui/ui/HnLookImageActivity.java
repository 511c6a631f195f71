/*
 * Full-screen image viewer that reads "url", "dialog_id" and "read_type" from its launching
 * Intent, loads the url with Glide into a pinch-zoom view and lets the user save it. Tapping the
 * back icon or the image closes the screen. When the image arrives for a read-once message with a
 * dialog id, a timer text view is made visible. The download button requests storage permission
 * first; only on grant does downloadImage save the file through OkDownload into the app's external
 * files folder, driving the progress circle and triggering a media scan when finished.
 */
package com.calnotix.chatui.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.hn.library.base.BaseActivity;
import com.hn.library.permission.PermissionManager;
import com.hn.library.progressbar.progress.MagicProgressCircle;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.image.PinchImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.MessageType;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;

public class HnLookImageActivity extends BaseActivity {
    private final int countdownMessage = 0x00010010;
    public PinchImageView imageView;
    public ImageView backView;
    public TextView timeView;
    public MagicProgressCircle progressCircle;
    private int countdown = 5;
    private boolean imageLoaded = false;
    private String imageUrl;
    private String dialogId;
    private String readType = MessageType.READ_NORAML;

    @Override
    public int getContentViewId() {
        return R.layout.activity_look_image;
    }

    @Override
    public void getInitData() {

    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        setImmersionStatue();
        backView = findViewById(R.id.iv_back);
        imageView = findViewById(R.id.image);
        timeView = (TextView) findViewById(R.id.mTvTime);
        progressCircle = findViewById(R.id.mProgressCircle);
        backView.setImageResource(R.drawable.ic_back_white);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imageUrl = getIntent().getStringExtra("url");
        dialogId = getIntent().getStringExtra("dialog_id");
        // Overwrites the READ_NORAML default; if the extra is missing readType becomes null, and
        // the later checks still work because equals is called on the constant.
        readType = getIntent().getStringExtra("read_type");
        findViewById(R.id.mIvDown).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is set on the shared PermissionManager before the request, and
                // onGranted downloads whatever imageUrl holds at that moment.
                PermissionManager.getInstance().setCallback(
                        new PermissionManager.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                downloadImage(imageUrl);
                            }

                            @Override
                            public void onDenied(String permission) {
                                // On denial the user is sent toward the settings dialog instead of
                                // retrying the request here.
                                PermissionManager.getInstance().showSettingsDialog(HnLookImageActivity.this, permission);

                            }

                            @Override
                            public void rationale(boolean showRationale) {

                            }
                        }).requestPermissions(HnLookImageActivity.this, Permission.Group.STORAGE);
            }
        });

        // Glide decodes the image at a target size of 540 by 960 pixels, and the same drawable
        // serves as placeholder while loading and as the error image.
        RequestOptions options = new RequestOptions()
                .override(540,960)
                .placeholder(R.drawable.icon_def_place_one)
                .error(R.drawable.icon_def_place_one);
        // Both listener methods return false, so Glide still puts the loaded image or the error
        // drawable into the view itself.
        Glide.with(this).load(imageUrl).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                imageLoaded = true;
                // Both conditions must hold: a non-empty dialog id and a read type of READ_ONCE; a
                // null readType simply fails the equals check.
                if (!TextUtils.isEmpty(dialogId) && MessageType.READ_ONCE.equals(readType)) {
                    TextView textView = timeView;
                    if (textView != null) {
                        textView.setVisibility(View.VISIBLE);
                    }
                }
                return false;
            }
        }).into(imageView);

    }

    private void checkReadOnce() {
        if (!TextUtils.isEmpty(dialogId) && MessageType.READ_ONCE.equals(readType)) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkReadOnce();
    }


    /**
     * Does nothing for an empty url; otherwise queues a background download and reports progress
     * and completion through the listener.
     */
    private void downloadImage(String url) {

        //这里的保存文件夹也自己选择合适位置
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Lower-casing first means "HTTP" and "https" urls both pass; anything else, such as a
        // local path, only shows a toast.
        if (!url.toLowerCase().startsWith("http")) {
            ToastUtils.showToast("非网络图片无法下载");
            return;
        }
        // Path is the app's external files dir, then the folder name from NetworkUtils, then
        // "images", ending in a slash so OkDownload treats it as a folder.
        String savePath = ViewUtils.getAppContext().getExternalFilesDir(null) + "/" + NetworkUtils.getFolderName() + "/images/";

        File saveFile = new File(savePath);
        // mkdirs also creates any missing parent folders.
        if (!saveFile.exists()) {
            saveFile.mkdirs();
        }
        GetRequest request = OkGo.get(url);
        long currentTime = System.currentTimeMillis();
        // The current time in milliseconds serves as task tag, listener tag and part of the file
        // name, so each tap makes a separate task; the extension is the text after the last dot,
        // e.g. ".../pic.jpg" saves as tt<millis>.jpg.
        com.lzy.okserver.OkDownload.request("" + currentTime, request)
                .priority(1)
                .folder(savePath)
                .fileName("tt" + currentTime + "." + url.substring(url.lastIndexOf(".") + 1))
                .save()
                .register(new com.lzy.okserver.download.DownloadListener("" + currentTime) {

                    @Override
                    public void onProgress(final Progress progress) {
                        // runOnUiThread makes the view update run on the main thread;
                        // progress.fraction runs from 0 to 1.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressCircle != null) {
                                    progressCircle.setPercent(progress.fraction);

                                }

                            }
                        });
                    }

                    @Override
                    public void onError(Progress progress) {
                        LogUtil.e("");
                    }

                    @Override
                    public void onFinish(File file, Progress progress) {
                        try {
                            if (progressCircle != null) {
                                // Resets the circle to empty once the download ends.
                                progressCircle.setPercent(0);

                            }

                            // The media scan broadcast lets gallery apps list the saved file.
                            if (file.exists()) {
                                Intent intent =
                                        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                intent.setData(Uri.fromFile(file));
                                HnLookImageActivity.this.sendBroadcast(intent);
                                ToastUtils.showToast("保存成功");
                            }

                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void onRemove(Progress progress) {

                    }

                    @Override
                    public void onStart(Progress progress) {

                    }
                })
                .start();

    }
}
