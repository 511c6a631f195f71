/*
 * Receives the outcome of an upload: a result on success, an error on failure, and progress as an
 * int along the way.
 */
package com.belmelix.top.upload;

import app.upload.UploadError;
import app.upload.UploadResult;

import org.jetbrains.annotations.NotNull;

public interface UploadListener {
    public abstract void onSuccess(@NotNull UploadResult result);

    public abstract void onError(@NotNull UploadError error);

    public abstract void onProgress(int progress);
}
