/*
 * Maps each file path of a batch to a one-file upload stream for BatchUploader's concatMap. It
 * carries the batch's upload type, folder and callback, which UploadSubscriber and
 * UploadListenerAdapter read when the upload runs.
 */
package com.hn.library.control;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

class BatchUploadFunction implements Function<String, ObservableSource<String>> {
    public final int uploadType;
    public final String folder;
    public final BatchUploader.BatchCallback callback;

    public BatchUploadFunction(int uploadType, String folder,
                               BatchUploader.BatchCallback callback){
        this.uploadType = uploadType;
        this.folder = folder;
        this.callback = callback;
    }

    @Override
    public ObservableSource<String> apply(String filePath) throws Exception {
        // Nothing uploads until concatMap subscribes; the upload is then started on the io
        // scheduler.
        return Observable.create(new UploadSubscriber(BatchUploadFunction.this, filePath))
                .subscribeOn(Schedulers.io());
    }
}
