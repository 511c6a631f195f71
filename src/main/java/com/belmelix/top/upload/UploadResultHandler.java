package com.belmelix.top.upload;

import app.callable.OneArgFunction;
import app.upload.StorageConfig;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface UploadResultHandler {
    /**
     * The handler is replaced, not added; the result value is passed to it.
     */
    void setOnResult(@NotNull OneArgFunction<? super StorageConfig, Unit> onResult);
}
