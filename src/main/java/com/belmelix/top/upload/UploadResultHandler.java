/*
 * Holds the setter for a function that takes a StorageConfig and returns Unit.
 */
package com.belmelix.top.upload;

import kotlin.jvm.functions.Function1;
import app.upload.StorageConfig;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface UploadResultHandler {
    void setOnResult(@NotNull Function1<? super StorageConfig, Unit> onResult);
}
