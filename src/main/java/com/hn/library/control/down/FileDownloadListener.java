package com.hn.library.control.down;

import java.io.File;

/**
 * Progress and result of a {@link DownloadTask}. onFinished comes last, after either result.
 */
public interface FileDownloadListener {

    void onCompleted(File file);

    void onFailed(File file, Exception e);

    void onFinished();

    void onProgress(int progress);
}
