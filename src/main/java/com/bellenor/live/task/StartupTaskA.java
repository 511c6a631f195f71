/*
 * Sets the download library's target folder to a download directory under the app's external files
 * area, or under internal files when the external area is unavailable.
 */
package com.bellenor.live.task;

import com.hn.library.launchstarter.Task;
import com.lzy.okserver.OkDownload;

import java.io.File;

/**
 * 启动任务：下载目录（启动广告、礼物动画、音乐）放在应用自己的外部文件目录下。
 */
public class StartupTaskA extends Task {

    @Override
    public void run() {
        File dir = mContext.getExternalFilesDir("download");
        if (dir == null) {
            dir = new File(mContext.getFilesDir(), "download");
        }
        OkDownload.getInstance().setFolder(dir.getAbsolutePath() + File.separator);
    }
}
