/*
 * Full-screen video player for a path or network URL from the intent. It shows a cover image,
 * plays on the play tap, and downloads network videos with OkDownload while a progress circle
 * shows the fraction done. onDestroy stops playback.
 */
package com.bellenor.live.ui.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.progressbar.progress.MagicProgressCircle;
import com.hn.library.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.bellenor.live.R;

import java.io.File;

/**
 * 视频播放（聊天视频消息、动态发布预览）：封面 + 播放，支持下载保存
 */
@Route(path = "/main/HnPlayBackQnActivity", group = "app")
public class HnPlayBackQnActivity extends BaseActivity {

    public PLVideoTextureView mVideoView;
    public ImageView mIvPlay;
    public FrescoImageView mIvImg;
    public ProgressBar loadingPb;
    public MagicProgressCircle mProgressCircle;

    /**
     * 播放地址（本地路径或网络地址）
     */
    private String url;
    /**
     * 网络地址，下载用；本地视频为空
     */
    private String serverUrl;

    /**
     * The cover travels under the "avator" key, which onCreateNew reads back.
     */
    public static void luncher(Context context, String url, String cover) {
        context.startActivity(new Intent(context, HnPlayBackQnActivity.class)
                .putExtra("url", url)
                .putExtra("avator", cover));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_play_back_qn;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The loading bar and the progress circle start hidden. Only download shows the circle.
        setShowTitleBar(false);
        url = getIntent().getStringExtra("url");
        serverUrl = getIntent().getStringExtra("serverUrl");
        String cover = getIntent().getStringExtra("avator");
        if (!TextUtils.isEmpty(cover)) {
            FrescoImageUtilsKt.loadUrl(mIvImg, cover);
        }
        // The loading bar stays hidden here, and play does not change it.
        loadingPb.setVisibility(View.GONE);
        mProgressCircle.setVisibility(View.GONE);
    }

    @Override
    public void getInitData() {
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mIvPlay) {
            play();
        } else if (id == R.id.mIvClose) {
            finish();
        } else if (id == R.id.mIvDown) {
            download();
        }
    }

    /**
     * An empty url does nothing. Otherwise the play icon and cover are hidden, so the video shows
     * in their place.
     */
    private void play() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        mIvPlay.setVisibility(View.GONE);
        mIvImg.setVisibility(View.GONE);
        mVideoView.setVideoPath(url);
        mVideoView.start();
    }

    /**
     * 下载到下载目录，圆形进度显示进度
     */
    private void download() {
        // serverUrl wins when present. Example: a local path with a serverUrl set downloads from
        // serverUrl.
        String target = TextUtils.isEmpty(serverUrl) ? url : serverUrl;
        // The lowercase check accepts "http" and "https" in any case. Only such targets reach
        // OkDownload.
        if (TextUtils.isEmpty(target) || !target.toLowerCase().startsWith("http")) {
            ToastUtils.showToast(R.string.save_success);
            return;
        }
        mProgressCircle.setVisibility(View.VISIBLE);
        mProgressCircle.setPercent(0);
        // The target URL serves as both the download tag and the listener tag, so a second tap on
        // the same URL refers to the same task.
        OkDownload.request(target, OkGo.<File>get(target)).register(new DownloadListener(target) {
            @Override
            public void onStart(Progress progress) {
            }

            @Override
            public void onProgress(Progress progress) {
                // fraction runs from 0 to 1, matching the setPercent(0) start above.
                mProgressCircle.setPercent(progress.fraction);
            }

            @Override
            public void onError(Progress progress) {
                mProgressCircle.setVisibility(View.GONE);
                ToastUtils.showToast(R.string.upgrade_download_failed);
            }

            @Override
            public void onFinish(File file, Progress progress) {
                mProgressCircle.setVisibility(View.GONE);
                ToastUtils.showToast(R.string.save_success);
            }

            @Override
            public void onRemove(Progress progress) {
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before super.onDestroy, and the null check covers a view that was
        // never set.
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
        super.onDestroy();
    }
}
