/*
 * Keeps a local copy of each gift animation or image, keyed by gift id in Hawk storage under
 * "gift_id_new_" plus the id. The resolve methods return a recorded file path when one exists.
 * When there is no record or no file, they queue a background download and return null, so a later
 * call can find the file. The download methods run an OkDownload task: on finish, svga and mp4
 * files are rewritten with each byte value raised by one and the original is removed, while the
 * plain variant records the raw file. The decrypt methods undo the shift into a sibling file on an
 * io thread and hand that file's path, or an empty string on failure, to a listener on the main
 * thread.
 */
package com.hn.library.svga;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.text.TextUtils;

import com.hn.library.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnGiftDownBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * 礼物下载管理器
 */

public class HnGiftDownManager {

    /**
     * Log tag passed to every LogUtil call in this class.
     */
    private String tag="HnGiftDownManager";
    /**
     * Created lazily by getInstance. The class has no explicit constructor, so other code can
     * still create its own instances, and each of those holds its own decryptListener while
     * sharing the same Hawk records.
     */
    private static HnGiftDownManager sInstance;

    /**
     * 获取实例
     *
     * @return HnGiftDownManager
     */
    public static HnGiftDownManager getInstance() {
        // The check outside the lock skips locking once the instance exists. The second check
        // inside stops two threads that both saw null from each creating one.
        if (sInstance == null) {
            synchronized (HnGiftDownManager.class) {
                if (sInstance == null) {
                    sInstance = new HnGiftDownManager();
                }
            }
        }
        return sInstance;
    }


    /**
     * Returns the recorded path for the gift, or null while a download is started. An empty url,
     * or one not starting with "http", yields null and starts nothing. Example: a record with path
     * "/d/g" whose file exists returns "/d/g"; if that file was deleted, a new download is queued
     * and null is returned.
     */
    public String resolveGiftPath(String GiftId,String GiftUrl){
        String GiftPath=null;
        if(!TextUtils.isEmpty(GiftUrl)) {
            if(!GiftUrl.startsWith("http")){
                return GiftPath;
            }
            // A record counts only if it carries a non-empty gift id; otherwise the else branch
            // below treats it as absent and queues a download.
            HnGiftDownBean hnGiftDownBean= (HnGiftDownBean) Hawk.get("gift_id_new_"+GiftId);
            if(hnGiftDownBean!=null&&!TextUtils.isEmpty(hnGiftDownBean.getGiftId())){
                // When external storage is not mounted, the file checks are skipped and the
                // recorded path is returned as it is, possibly null, without knowing whether the
                // file exists.
                if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    //判断路径文件是否存在
                    if (TextUtils.isEmpty(hnGiftDownBean.getGiftSourcePath())) {
                        // A fresh bean holding only the id and url is queued, so the stored record
                        // is replaced only when the new download finishes and records a path.
                        scheduleDownloadAndDecrypt(new HnGiftDownBean(GiftId, GiftUrl));
                        return GiftPath;
                    } else if (!new File(hnGiftDownBean.getGiftSourcePath()).exists()) {
                        //重新下载
                        scheduleDownloadAndDecrypt(new HnGiftDownBean(GiftId, GiftUrl));
                        return GiftPath;
                    }
                }
                //直接返回路径
                GiftPath = hnGiftDownBean.getGiftSourcePath();
            }else{
                // No usable record: a download is queued and the method returns null.
                scheduleDownloadAndDecrypt(new HnGiftDownBean(GiftId, GiftUrl));
            }
        }
        return GiftPath;
    }

    /**
     * Same lookup and download rules as resolveGiftPath, so for the same inputs and stored state
     * it gives the same result and queues the same kind of download.
     */
    public String resolveGiftPathSecondary(String GiftId,String GiftUrl){
        String temp=null;
        if(!TextUtils.isEmpty(GiftUrl)) {
            if(!GiftUrl.startsWith("http")){
                return temp;
            }
            HnGiftDownBean hnGiftDownBean= (HnGiftDownBean) Hawk.get("gift_id_new_"+GiftId);
            if(hnGiftDownBean!=null&&!TextUtils.isEmpty(hnGiftDownBean.getGiftId())){
                if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    //判断路径文件是否存在
                    if (TextUtils.isEmpty(hnGiftDownBean.getGiftSourcePath())) {
                        scheduleDownloadAndDecrypt(new HnGiftDownBean(GiftId, GiftUrl));
                        return temp;
                    } else if (!new File(hnGiftDownBean.getGiftSourcePath()).exists()) {
                        //重新下载
                        scheduleDownloadAndDecrypt(new HnGiftDownBean(GiftId, GiftUrl));
                        return temp;
                    }
                }
                //直接返回路径
                temp = hnGiftDownBean.getGiftSourcePath();
            }else{
                scheduleDownloadAndDecrypt(new HnGiftDownBean(GiftId, GiftUrl));
            }
        }
        return temp;
    }


    /**
     * Same lookup as resolveGiftPath, but misses queue scheduleDownloadPlain. The recorded path
     * therefore points at the downloaded file unchanged rather than at a shifted copy.
     */
    public String resolveGiftPathPlain(String GiftId,String GiftUrl){

        String GiftPath =null;
        if(!TextUtils.isEmpty(GiftUrl)) {
            if(!GiftUrl.startsWith("http")){
                return GiftPath;
            }
            HnGiftDownBean hnGiftDownBean=Hawk.get("gift_id_new_"+GiftId);
            if(hnGiftDownBean!=null&&!TextUtils.isEmpty(hnGiftDownBean.getGiftId())){
                if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    //判断路径文件是否存在
                    if (TextUtils.isEmpty(hnGiftDownBean.getGiftSourcePath())) {
                        scheduleDownloadPlain(new HnGiftDownBean(GiftId, GiftUrl));
                        return GiftPath;
                    } else if (!new File(hnGiftDownBean.getGiftSourcePath()).exists()) {
                        //重新下载
                        scheduleDownloadPlain(new HnGiftDownBean(GiftId, GiftUrl));
                        return GiftPath;
                    }
                }
                //直接返回路径
                GiftPath = hnGiftDownBean.getGiftSourcePath();
            }else{
                scheduleDownloadPlain(new HnGiftDownBean(GiftId, GiftUrl));
            }

        }
        return GiftPath;
    }

    /**
    * 加密
    * @param filePathName 源文件
    * @return String  加密后得目录
    */
    public String encryptSvga(String filePathName) {

        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        String encryptPath=null;
        try {
            // The output path is the input minus its last extension, e.g. "/d/gift.svga" becomes
            // "/d/gift". With no dot at all, lastIndexOf gives -1, substring throws, and the catch
            // returns null. A dot only in a directory name cuts there, e.g. "/d.x/gift" becomes
            // "/d".
            encryptPath= filePathName.substring(0, filePathName.lastIndexOf("."));
            bis = new BufferedInputStream(new FileInputStream(filePathName));
            bos = new BufferedOutputStream(new FileOutputStream(encryptPath));
            int b;
            // Each byte is read as 0..255 and written as value plus one. write keeps only the low
            // eight bits, so bytes 0x41, 0xFF become 0x42, 0x00.
            while ((b = bis.read()) != -1) {
                bos.write(b + 1);
            }
        } catch (Exception e) {
            LogUtil.log(tag, "svga\u6587\u4ef6\u52a0\u5bc6\u5931\u8d25");
            // A failure part way through can leave a partial output file on disk but reports null,
            // so callers record nothing.
            encryptPath=null;
        } finally {
            // Closing bos flushes its buffer, so the output file is complete only after this
            // block. Errors while closing are swallowed and do not change the returned path.
            try {
                    if (bis != null) {
                        bis.close();
                    }
                    if (bos != null) {
                        bos.close();
                    }

            } catch (Exception e) {
            }
        }
        return encryptPath;
    }

    /**
     * 加密
     * @param filePathName 源文件
     * @return String  加密后得目录
     */
    public String encryptVideo(String filePathName) {
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        String encryptPath=null;
        try {
            // Same byte shift as encryptSvga, but "_v" is appended. For example, "/d/gift.mp4"
            // becomes "/d/gift_v", while encryptSvga on the same file would write "/d/gift".
            encryptPath= filePathName.substring(0, filePathName.lastIndexOf("."))+"_v";
            bis = new BufferedInputStream(new FileInputStream(filePathName));
            bos = new BufferedOutputStream(new FileOutputStream(encryptPath));
            int b;
            while ((b = bis.read()) != -1) {
                bos.write(b + 1);
            }
        } catch (Exception e) {
            LogUtil.log(tag, "video\u6587\u4ef6\u52a0\u5bc6\u5931\u8d25");
            encryptPath=null;
        } finally {
            try {
                if (bis != null) {
                    bis.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (Exception e) {
            }
        }
        return encryptPath;
    }

    //解密到 .1 文件，完成后通知已设置的监听器
    public void decryptFile(String path) {
        // subscribeOn puts the file work on an io thread wherever it sits in the chain, while
        // observeOn delivers the result on the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                BufferedInputStream bis = null;
                BufferedOutputStream bos = null;
                // Any failure, including a missing or null path, emits an empty string instead of
                // an error, so the consumer receives one value per call.
                try {
                    bis = new BufferedInputStream(new FileInputStream(path));
                    // The output is the input path with ".1" added, e.g. "/d/gift" gives
                    // "/d/gift.1". An existing file of that name is overwritten.
                    String temp = path + ".1";
                    bos = new BufferedOutputStream(new FileOutputStream(temp));
                    int b;
                    while ((b = bis.read()) != -1) {
                        // Subtracting one reverses the encrypt shift. A 0 byte gives -1, and write
                        // keeps its low eight bits, giving 255.
                        bos.write(b - 1);
                    }

                    emitter.onNext(temp);

                } catch (Exception e) {
                    //文件解密失败
                    emitter.onNext("");
                } finally {
                    try {
                        if (bis != null) {
                            bis.close();
                        }
                        if (bos != null) {
                            bos.close();
                        }
                    } catch (Exception e) {
                        emitter.onComplete();
                    }
                    emitter.onComplete();
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                // Results go to the single decryptListener field, so with several decrypts in
                // flight, whichever listener is set at delivery time receives all of them.
                notifyDecryptFinish(s);
            }
        });
    }

    /**
     * Same as decryptFile, but reports to the listener passed in, so concurrent callers each get
     * their own result. A null listener still runs the decrypt but drops the result.
     */
    public void decryptFileWithListener(String path, final @Nullable DecryptFinishListener listener) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                BufferedInputStream bis = null;
                BufferedOutputStream bos = null;
                try {
                    bis = new BufferedInputStream(new FileInputStream(path));
                    String temp = path + ".1";
                    bos = new BufferedOutputStream(new FileOutputStream(temp));
                    int b;
                    while ((b = bis.read()) != -1) {
                        bos.write(b - 1);
                    }
                    emitter.onNext(temp);
                } catch (Exception e) {
                    emitter.onNext("");
                } finally {
                    try {
                        if (bis != null) bis.close();
                        if (bos != null) bos.close();
                    } catch (Exception ignored) {
                    }
                    emitter.onComplete();
                }
            }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                if (listener != null) listener.onDecryptFinish(s);
            }
        });
    }

    /**
     * 解密到 .temp 后缀文件，完成后回调监听器
     */
    public void decryptTempFileWithListener(String path, final @Nullable DecryptFinishListener listener) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                BufferedInputStream bis = null;
                BufferedOutputStream bos = null;
                try {
                    bis = new BufferedInputStream(new FileInputStream(path));
                    // The output takes a ".temp" suffix instead of ".1", e.g. "/d/gift" gives
                    // "/d/gift.temp". The byte shift and failure handling match
                    // decryptFileWithListener.
                    String temp = path + ".temp";
                    bos = new BufferedOutputStream(new FileOutputStream(temp));
                    int b;
                    while ((b = bis.read()) != -1) {
                        bos.write(b - 1);
                    }
                    emitter.onNext(temp);
                } catch (Exception e) {
                    emitter.onNext("");
                } finally {
                    try {
                        if (bis != null) bis.close();
                        if (bos != null) bos.close();
                    } catch (Exception ignored) {
                    }
                    emitter.onComplete();
                }
            }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                if (listener != null) listener.onDecryptFinish(s);
            }
        });
    }


    /**
     * Receives the decrypted file path, or an empty string when decrypting failed. The decrypt
     * methods call it on the main thread.
     */
    public interface DecryptFinishListener{
        void onDecryptFinish(String path);
    }

    /**
     * Replaces any earlier listener. Only one is held, and decryptFile reports every result to it.
     */
    public void setOnDecryptFinishListener(DecryptFinishListener listener) {
        this.decryptListener = listener;
    }


    /**
     * Returns false only for a null bean or an empty url. Otherwise it returns true even when
     * building the task throws, so true means a task was attempted, not that the download
     * succeeded. Files are processed later in onFinish.
     */
    public boolean startDownloadAndDecrypt(HnGiftDownBean hnGiftDownBean){
        if(null==hnGiftDownBean||TextUtils.isEmpty(hnGiftDownBean.getGiftSourceUrl())){
            return false;
        }
        try {
            GetRequest<File> request = OkGo.get(hnGiftDownBean.getGiftSourceUrl());
            // The gift id serves as both the task tag and the listener tag, and the bean travels
            // with the task as extra1. save stores the task before register and start.
            OkDownload.request(hnGiftDownBean.getGiftId(), request)
                    .priority(1)
                    .extra1(hnGiftDownBean)
                    .save()
                    .register(new DownloadListener(hnGiftDownBean.getGiftId()) {
                        @Override
                        public void onStart(Progress progress) {

                        }

                        @Override
                        public void onProgress(Progress progress) {

                        }

                        @Override
                        public void onError(Progress progress) {
                            LogUtil.log(tag, "\u793c\u7269id:"+hnGiftDownBean.getGiftId()+" \u4e0b\u8f7d\u5931\u8d25:" + progress.exception.getMessage());
                        }

                        @Override
                        public void onFinish(File file, Progress progress) {
                            // Exceptions while processing the finished file are swallowed, leaving
                            // any previous Hawk record for this gift unchanged.
                            try {
                                // Only .mp4/.MP4, lowercase .svga, and .png/.jpg/.jpeg endings are
                                // handled. Any other file stays on disk with no record stored.
                                if (file.getAbsolutePath().endsWith(".mp4")||file.getAbsolutePath().endsWith(".MP4")) {
                                    LogUtil.log(tag, "\u793c\u7269id:"+hnGiftDownBean.getGiftId()+",mp4\u6587\u4ef6\u4e0b\u8f7d\u5b8c\u6210\uff1a" + file.getAbsolutePath());
                                    // mp4 files also go through encryptSvga, so the stored path is
                                    // the name without its extension, e.g. ".../a.mp4" becomes
                                    // ".../a".
                                    String vPath = encryptSvga(file.getAbsolutePath());
                                    if (!TextUtils.isEmpty(vPath)) {
                                        LogUtil.log(tag, "\u793c\u7269id:"+hnGiftDownBean.getGiftId()+",mp4\u6587\u4ef6\u52a0\u5bc6\u5b8c\u6210\uff1a" + vPath);
                                        hnGiftDownBean.setGiftSourcePath(vPath);
                                        Hawk.put("gift_id_new_"+hnGiftDownBean.getGiftId(), hnGiftDownBean);
                                    }
                                    // The downloaded original is deleted even when encryption
                                    // returned null. That leaves no usable file and no new record,
                                    // so a later resolve call queues another download.
                                    if (file.exists()) {
                                        file.delete();
                                    }

                                }else if(file.getAbsolutePath().endsWith(".svga")){
                                    LogUtil.log(tag, "\u793c\u7269id:"+hnGiftDownBean.getGiftId()+",svga\u6587\u4ef6\u4e0b\u8f7d\u5b8c\u6210\uff1a" + file.getAbsolutePath());
                                    String sPath= encryptSvga(file.getAbsolutePath());
                                    if (!TextUtils.isEmpty(sPath)) {
                                        LogUtil.log(tag, "\u793c\u7269id:"+hnGiftDownBean.getGiftId()+",svga\u6587\u4ef6\u52a0\u5bc6\u5b8c\u6210\uff1a" + sPath);
                                        hnGiftDownBean.setGiftSourcePath(sPath);
                                        Hawk.put("gift_id_new_"+hnGiftDownBean.getGiftId(), hnGiftDownBean);
                                    }
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                }else if(file.getAbsolutePath().endsWith(".png")||file.getAbsolutePath().endsWith(".jpg")||file.getAbsolutePath().endsWith(".jpeg")) {
                                    LogUtil.log(tag, "\u793c\u7269id:"+hnGiftDownBean.getGiftId()+",\u56fe\u7247\u6587\u4ef6\u4e0b\u8f7d\u5b8c\u6210\uff1a" + file.getAbsolutePath());
                                    // Images are recorded as downloaded and not deleted, so
                                    // resolve returns the raw file path.
                                    hnGiftDownBean.setGiftSourcePath(file.getAbsolutePath());
                                    Hawk.put("gift_id_new_"+hnGiftDownBean.getGiftId(), hnGiftDownBean);
                                }

                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onRemove(Progress progress) {

                        }
                    })
                    .start();
        }catch (Exception e){
            LogUtil.log(tag, "\u4e0b\u8f7d\u51fa\u73b0\u5f02\u5e38\uff1a"+e.getMessage());
        }
        return true;
    }

    /**
     * Same task setup and return rule as startDownloadAndDecrypt. On finish, though, it records
     * the downloaded file's path for any extension, without shifting or deleting the file.
     */
    public boolean startDownloadPlain(HnGiftDownBean hnGiftDownBean){
        if(null==hnGiftDownBean||TextUtils.isEmpty(hnGiftDownBean.getGiftSourceUrl())){
            return false;
        }
        try {
            GetRequest<File> request = OkGo.get(hnGiftDownBean.getGiftSourceUrl());
            OkDownload.request(hnGiftDownBean.getGiftId(), request)
                    .priority(1)
                    .extra1(hnGiftDownBean)
                    .save()
                    .register(new DownloadListener(hnGiftDownBean.getGiftId()) {
                        @Override
                        public void onStart(Progress progress) {

                        }

                        @Override
                        public void onProgress(Progress progress) {

                        }

                        @Override
                        public void onError(Progress progress) {
                            LogUtil.log(tag, "\u793c\u7269id:"+hnGiftDownBean.getGiftId()+" \u4e0b\u8f7d\u5931\u8d25:" + progress.exception.getMessage());
                        }

                        @Override
                        public void onFinish(File file, Progress progress) {
                            try {
                                    LogUtil.log(tag, "\u793c\u7269id:"+hnGiftDownBean.getGiftId()+",\u672a\u52a0\u5bc6\u6587\u4ef6\u4e0b\u8f7d\u5b8c\u6210\uff1a" + file.getAbsolutePath());
                                    hnGiftDownBean.setGiftSourcePath(file.getAbsolutePath());
                                    Hawk.put("gift_id_new_"+hnGiftDownBean.getGiftId(), hnGiftDownBean);
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onRemove(Progress progress) {

                        }
                    })
                    .start();
        }catch (Exception e){
            LogUtil.log(tag, "\u4e0b\u8f7d\u51fa\u73b0\u5f02\u5e38\uff1a"+e.getMessage());
        }
        return true;
    }

    /**
     * Downloads the file and, for an .mp4/.MP4 result, deletes it on finish without storing a
     * record. Other files are kept but not recorded, and nothing is returned to the caller.
     */
    public void startDownloadAndDeleteMp4(HnGiftDownBean hnGiftDownBean){
        if(null==hnGiftDownBean||TextUtils.isEmpty(hnGiftDownBean.getGiftSourceUrl())){
            return;
        }
        try {
            GetRequest<File> request = OkGo.get(hnGiftDownBean.getGiftSourceUrl());
            OkDownload.request(hnGiftDownBean.getGiftId(), request)
                    .priority(1)
                    .extra1(hnGiftDownBean)
                    .save()
                    .register(new DownloadListener(hnGiftDownBean.getGiftId()) {
                        @Override
                        public void onStart(Progress progress) {

                        }

                        @Override
                        public void onProgress(Progress progress) {

                        }

                        @Override
                        public void onError(Progress progress) {
                            LogUtil.log(tag, "\u793c\u7269id:"+hnGiftDownBean.getGiftId()+" \u4e0b\u8f7d\u5931\u8d25:" + progress.exception.getMessage());
                        }

                        @Override
                        public void onFinish(File file, Progress progress) {
                            try {
                                if (file.getAbsolutePath().endsWith(".mp4")||file.getAbsolutePath().endsWith(".MP4")) {
                                    LogUtil.log(tag, "\u793c\u7269id:"+hnGiftDownBean.getGiftId()+",mp4\u6587\u4ef6\u52a0\u8f7d\u5b8c\u6210\uff1a" + file.getAbsolutePath());
                                    if (file.exists()) {
                                        file.delete();
                                    }

                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onRemove(Progress progress) {

                        }
                    })
                    .start();
        }catch (Exception e){
            LogUtil.log(tag, "\u4e0b\u8f7d\u51fa\u73b0\u5f02\u5e38\uff1a"+e.getMessage());
        }

    }
    /**
     * Skips null beans, empty urls and unmounted external storage, then starts the download task
     * from an io thread. The subscription is not kept, which is why CheckResult is suppressed.
     */
    @SuppressLint("CheckResult")
    public void scheduleDownloadAndDecrypt(HnGiftDownBean bean) {
        if (null == bean || TextUtils.isEmpty(bean.getGiftSourceUrl())) {
            return;
        }
        if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            return;
        }
        // Both subscribeOn and observeOn use io, so the map and the consumer both run off the main
        // thread.
        Observable.just(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<HnGiftDownBean, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull HnGiftDownBean b) throws Exception {
                        return runDownloadAndDecrypt(b);
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean b) throws Exception {
                        // The boolean from startDownloadAndDecrypt ends here and changes nothing.
                        onDecryptDownloadFinish(b);
                    }
                });
    }

    private Boolean runDownloadAndDecrypt(HnGiftDownBean bean) throws Exception {
        return startDownloadAndDecrypt(bean);
    }

    /**
     * Empty; it accepts the validation result from startDownloadAndDecrypt and ignores it.
     */
    private static void onDecryptDownloadFinish(Boolean b) throws Exception {
    }

    /**
     * Same checks and threading as scheduleDownloadAndDecrypt, but it runs startDownloadPlain, so
     * the raw downloaded path is what gets recorded.
     */
    @SuppressLint("CheckResult")
    public void scheduleDownloadPlain(HnGiftDownBean bean) {
        if (null == bean || TextUtils.isEmpty(bean.getGiftSourceUrl())) {
            return;
        }
        if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            return;
        }
        Observable.just(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<HnGiftDownBean, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull HnGiftDownBean b) throws Exception {
                        return runDownloadPlain(b);
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean b) throws Exception {
                        onPlainDownloadFinish(b);
                    }
                });
    }

    private Boolean runDownloadPlain(HnGiftDownBean bean) throws Exception {
        return startDownloadPlain(bean);
    }

    /**
     * Empty; it accepts the validation result from startDownloadPlain and ignores it.
     */
    private static void onPlainDownloadFinish(Boolean b) throws Exception {
    }

    /**
     * Shared by all decryptFile calls on this instance. It stays null until
     * setOnDecryptFinishListener is called, and notifyDecryptFinish skips the callback while it is
     * null.
     */
    private DecryptFinishListener decryptListener;

    /**
     * Called on the main thread from decryptFile's consumer. With no listener set, the decrypted
     * path or empty string is dropped.
     */
    private void notifyDecryptFinish(String path) throws Exception {
        if (decryptListener != null) {
            decryptListener.onDecryptFinish(path);
        }
    }
}
