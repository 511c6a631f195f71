/*
 * Starts one file's upload each time its Observable is subscribed, using the batch's type and
 * folder and registering an adapter that feeds the result back into that subscription's emitter.
 */
package com.hn.library.control;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class UploadSubscriber implements ObservableOnSubscribe<String> {
    public final BatchUploadFunction uploadCallback;
    public final String filePath;

    public UploadSubscriber(BatchUploadFunction batchUploadFunction,
                            String filePath) {
        this.uploadCallback = batchUploadFunction;
        this.filePath = filePath;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        UploadManager.uploadToFolder(filePath, uploadCallback.uploadType, uploadCallback.folder,
                new UploadListenerAdapter(UploadSubscriber.this, emitter));
    }
}
