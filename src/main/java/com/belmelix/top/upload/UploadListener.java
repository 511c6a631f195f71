package com.belmelix.top.upload;

import app.upload.UploadError;
import app.upload.UploadResult2;

import nullability.NotNull;

public interface UploadListener {
    /**
     * Progress, success and error arrive through separate callbacks; progress is a plain int.
     */
    public abstract void onSuccess(@NotNull UploadResult2 result);

    public abstract void onError(@NotNull UploadError error);

    public abstract void onProgress(int progress);
}
