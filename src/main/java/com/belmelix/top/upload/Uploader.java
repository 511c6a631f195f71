package com.belmelix.top.upload;

/**
 * The upload entry under the name the library module uses; see {@link TemUploader}.
 */
public final class Uploader {
    public static final TemUploader INSTANCE = TemUploader.INSTANCE;

    private Uploader() {
    }
}
