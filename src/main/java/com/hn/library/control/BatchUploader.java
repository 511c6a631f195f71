/*
 * Uploads a list of files one after another through UploadManager and reports either the resulting
 * file ids or an error message to a BatchCallback. Paths go through concatMap, so each upload
 * starts only after the previous one has emitted its id and completed, which keeps UploadManager's
 * single static listener pointing at the current upload. Ids are collected on the main thread in
 * input order, and onAllSuccess fires once their count matches the number of paths.
 */
package com.hn.library.control;

import android.annotation.SuppressLint;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量上传工具类
 */
public class BatchUploader {

    /**
     * onAllSuccess is called on the main thread after observeOn; onError may also come straight
     * from an upload listener rather than through the stream.
     */
    public interface BatchCallback {
        void onAllSuccess(List<String> fileIds);
        void onError(String errorMsg);
    }

    /**
     * 批量上传
     * @param filePaths 要上传的文件路径列表
     * @param uploadType 上传类型 (UploadManager.TYPE_*)
     * @param folder 上传文件夹
     * @param callback 回调
     */
    @SuppressLint("CheckResult")
    public static void uploadAll(List<String> filePaths, int uploadType, String folder, BatchCallback callback) {
        // Shared with the subscriber below and touched only on the main thread, because observeOn
        // moves every emitted id there first.
        final List<String> resultFileIds = new ArrayList<>();
        try {
        // The returned Disposable is not kept, so the batch cannot be cancelled from here; the
        // CheckResult suppression covers that ignored result.
        Observable.fromIterable(filePaths)
                .concatMap(new BatchUploadFunction(uploadType, folder, callback))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String fileId) throws Exception {
                        resultFileIds.add(fileId);
                        // Counts against the input size: with three paths, onAllSuccess fires
                        // after the third id, while an empty list completes without calling either
                        // callback method.
                        if (resultFileIds.size() == filePaths.size()) {
                            callback.onAllSuccess(resultFileIds);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors that travel through the stream, such as an exception thrown while
                        // building an upload, end the whole batch with their message.
                        callback.onError(throwable.getMessage());
                    }
                });
        } catch (Exception e) {
            // Catches only exceptions thrown synchronously while assembling and subscribing, for
            // example a null list rejected by fromIterable.
            callback.onError(e.getMessage());
        }
    }

    /**
     * 批量上传, 使用默认上传文件夹.
     */
    @SuppressLint("CheckResult")
    public static void uploadAllDefault(List<String> filePaths, BatchCallback callback) {
        final List<String> resultFileIds = new ArrayList<>();
        try {
            // Same pipeline as uploadAll, but every file is sent as an image to the default folder
            // through uploadWithListener, and the folder is not a parameter.
            Observable.fromIterable(filePaths)
                    .concatMap(new Function<String, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(String filePath) throws Exception {
                            return Observable.create(new ObservableOnSubscribe<String>() {
                                @Override
                                public void subscribe(ObservableEmitter<String> emitter)
                                        throws Exception {
                                    UploadManager.uploadWithListener(filePath, 
                                        UploadManager.TYPE_IMAGE, 
                                        new UploadManager.UploadListener() {
                                            @Override
                                            public void uploadSuccess(String fileId, Object extraObject, int uploadType) {
                                                emitter.onNext(fileId);
                                                emitter.onComplete();
                                            }

                                            @Override
                                            public void uploadError(int statusCode, String errorMsg) {
                                                // A failed file reports through the callback
                                                // directly rather than through the emitter.
                                                callback.onError(errorMsg);
                                            }

                                            @Override
                                            public void uploadProgress(int progress) {
                                                // 可以在这里处理进度更新
                                            }
                                        });
                                }
                            }).subscribeOn(Schedulers.io());
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String fileId) throws Exception {
                            resultFileIds.add(fileId);
                            if (resultFileIds.size() == filePaths.size()) {
                                callback.onAllSuccess(resultFileIds);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            callback.onError(throwable.getMessage());
                        }
                    });
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
    }
}
