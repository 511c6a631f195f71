/*
 * Bridges one upload's listener callbacks into a batch stream: a success emits the file id and
 * completes that file's stream so concatMap moves on to the next path, while an error goes
 * straight to the batch callback.
 */
package com.hn.library.control;

import io.reactivex.ObservableEmitter;

class UploadListenerAdapter implements UploadManager.UploadListener {
    public final UploadSubscriber uploadObservable;
    public final ObservableEmitter emitter;

    public UploadListenerAdapter(UploadSubscriber uploadObservable,
                                 ObservableEmitter emitter) {
        this.uploadObservable = uploadObservable;
        this.emitter = emitter;
    }

    @Override
    public void uploadSuccess(String fileId, Object extraObject, int uploadType) {
        emitter.onNext(fileId);
        emitter.onComplete();
    }

    @Override
    public void uploadError(int statusCode, String errorMsg) {
        uploadObservable.uploadCallback.callback.onError(errorMsg);
    }

    @Override
    public void uploadProgress(int progress) {
        // 可以在这里处理进度更新
    }
}
