/*
 * Keeps one shared GiftDownManager that fetches gift resources through OkDownload and records each
 * ready one in Hawk under "gift_id_new_" plus its id. prepareDownloads filters a list on an io
 * thread to beans with no usable record, and startDownloadBatch claims unclaimed ids in
 * pendingList and calls downloadGift for each on io threads. When a download finishes, a .svga
 * file is recorded by its own path. Any other file is unpacked by unzip into a folder named after
 * the archive, that folder is recorded, and the archive is deleted. handleGiftEvent downloads a
 * pushed non-svga source directly. Every finish or error dequeues the bean and tells the listener,
 * when one is set.
 */
package com.dalriro.manager;

import android.os.Environment;
import android.text.TextUtils;

import com.hn.library.utils.FileUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnGiftDownBean;
import com.seldarel.event.HnGiftEvent;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * type  静态资源分发
 */
public class GiftDownManager {
    /**
     * Log tag for messages here; the anonymous download listener reads it through the static
     * getTag.
     */
    private String tag = "HnGiftDownManager";
    //单列模式
    private static GiftDownManager instance;
    //正在下载的队列
    private List<HnGiftDownBean> pendingList = new ArrayList<>();
    /**
     * Receives success and failure for each gift. Every call site checks it for null, so with none
     * set the results are only logged.
     */
    private GiftDownCallback listener;

    /**
     * onSuccess always gets manual=false and a null option. onError2 gets code 1 for both a
     * download error and an unzip failure.
     */
    public interface GiftDownCallback {
        void onSuccess(boolean manual, HnGiftDownBean response, Object option);
        void onError2(int code, String message, HnGiftDownBean info);
    }

    public static GiftDownCallback getListener(GiftDownManager manager) {
        return manager.listener;
    }

    public static String getTag(GiftDownManager manager) {
        return manager.tag;
    }


    //过滤掉正在下载的队列,添加到下载队列
    private synchronized List<HnGiftDownBean> addUndownloaded(List<HnGiftDownBean> resultList) {
        // Runs under the instance lock, so checking and claiming ids cannot interleave with
        // removeFromQueue. Because the id list is rebuilt for each element, repeated ids inside
        // resultList are claimed once: for ids A, A, B, the result is A and B.
        List<HnGiftDownBean> addedList = new ArrayList<>();
        for (int index = 0; index < resultList.size(); index++) {
            if (!getDownloadingIds().contains(resultList.get(index).getGiftId())) {
                pendingList.add(resultList.get(index));
                addedList.add(resultList.get(index));
            }
        }
        return addedList;
    }


    /**
     * 找出列表中没有下载过文件
     */
    private List<HnGiftDownBean> findUndownloaded(List<HnGiftDownBean> resultList) {
        // Keeps a bean when no record exists under gift_id_new_<id> or its id is empty, or when
        // storage is mounted and the recorded path is blank or missing. When storage is unmounted,
        // a recorded bean counts as present.
        List<HnGiftDownBean> undownloadedList = new ArrayList<>();
        for (HnGiftDownBean hnEmojiDownBean : resultList) {
            String key = "gift_id_new_" + hnEmojiDownBean.getGiftId();
            HnGiftDownBean info = Hawk.get(key);
            if (info != null && !TextUtils.isEmpty(info.getGiftId())) {
                //已下载的文件,需要重新下载--1.文件路径不存在,2.文件也不存在
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    if (TextUtils.isEmpty(info.getGiftSourcePath())) {
                        undownloadedList.add(hnEmojiDownBean);
                    } else {
                        //file存在
                        File file = new File(info.getGiftSourcePath());
                        if (!file.exists()) {
                            undownloadedList.add(hnEmojiDownBean);
                        }
                    }
                }
            } else {
                undownloadedList.add(hnEmojiDownBean);
            }
        }
        return undownloadedList;
    }

    /**
     * Creates the shared instance on the first call and returns that same one afterward.
     */
    public static GiftDownManager getInstance() {
        if (null == instance) {
            instance = new GiftDownManager();
        }
        return instance;
    }

    //主要是用于写入数据库之后的数据下载(异步)
    public void prepareDownloads(final List<HnGiftDownBean> resultList) {
        // The Hawk and file checks and the batch start both run on the io scheduler.
        Observable.just(resultList)
                .map((Function<List<HnGiftDownBean>, List>) this::findUndownloadedList)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe((Consumer<List>) this::startDownloads);
    }

    private List findUndownloadedList(List<HnGiftDownBean> resultList) throws Exception {
        return findUndownloaded(resultList);
    }

    /**
     * A null or empty filtered list starts nothing.
     */
    private void startDownloads(List resultList) throws Exception {
        if (resultList != null && resultList.size() > 0) {
            startDownloadBatch(resultList);
        }
    }


    /**
     * 单独的下载
     * @return 是否开始下载
     */
    public boolean downloadGift(final HnGiftDownBean bean, boolean isFigth) {
        // Returns true once the bean has a URL and storage is mounted, even if a later step
        // throws. It returns false for a null bean, an empty URL or unmounted storage.
        if (null != bean && !TextUtils.isEmpty(bean.getGiftSourceUrl())) {
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                return false;
            }
            try {
                String giftSourceUrl = bean.getGiftSourceUrl();
                LogUtil.log(tag,"文件包下载的地址:"+giftSourceUrl);
                int indexId = giftSourceUrl.lastIndexOf("/");
                // Splits the URL's last segment into paths under the zip folder: a URL ending in
                // /g/bird.zip gives zipPath zip/bird.zip and unzipPath zip/bird. A name with no
                // dot makes the substring end at -1 and throw, which the catch below logs while it
                // dequeues the bean.
                String fileName = giftSourceUrl.substring(indexId + 1, giftSourceUrl.length());
                String parentPath = ViewUtils.getAppContext().getExternalFilesDir(null) + "/zip/";

                int lastIndex = fileName.lastIndexOf(".");
                String unzipPath = ViewUtils.getAppContext().getExternalFilesDir(null) + "/zip/" + fileName.substring(0, lastIndex);
                String zipPath = parentPath + fileName;
                LogUtil.log(tag,"文件包本地存储的地址:"+zipPath+"--->"+unzipPath);
                File dest = new File(parentPath);
                //判断本地是否存储文件
                if (!dest.exists()) {
                    dest.mkdirs();
                }
                // The folder for the unpacked contents is created up front, before any download
                // starts, so unzip can write into it.
                File unzipDir = new File(unzipPath);
                if (!unzipDir.exists()) {
                    unzipDir.mkdirs();
                }
                if (dest.exists()) {
                    //把文件存储到本地
                    File zipFile = new File(zipPath);
                    // Any earlier copy at zipPath is deleted and replaced by an empty file.
                    if (zipFile.exists()) {
                        zipFile.delete();
                    }
                    zipFile.createNewFile();
                    LogUtil.log(tag,"文件是否创建成功："+zipFile.exists());
                    GetRequest<File> request = OkGo.get(bean.getGiftSourceUrl());
                    // The OkDownload task is tagged with the gift id, carries the bean as extra1,
                    // and is saved to OkDownload's store before start. The listener is registered
                    // under the same id.
                    OkDownload.request(bean.getGiftId(), request).priority(1).extra1(bean).save().register(new DownloadListener(bean.getGiftId()) {
                        @Override
                        public void onStart(Progress progress) {

                        }

                        @Override
                        public void onProgress(Progress progress) {

                        }

                        @Override
                        public void onError(Progress progress) {
                            if (getListener(GiftDownManager.this) != null){
                                // Assumes progress.exception is set; the bean is dequeued after
                                // an error, so a later batch downloads it again.
                                getListener(GiftDownManager.this).onError2(1,progress.exception.getMessage(),bean);
                            }
                            removeFromQueue(bean);
                            LogUtil.log(getTag(GiftDownManager.this),"礼物id:"+bean.getGiftId()+" 下载失败:");
                        }

                        @Override
                        public void onFinish(File file, Progress progress) {
                            // Any exception while recording or unpacking is swallowed here, so the
                            // removeFromQueue call below still runs for every finished download.
                            try{
                                // The suffix test is case-sensitive. A .svga file needs no
                                // unpacking, so its own absolute path becomes the recorded source
                                // path.
                                if (file.getAbsolutePath().endsWith(".svga")){
                                    bean.setGiftSourcePath(file.getAbsolutePath());
                                    Hawk.put("gift_id_new_" + bean.getGiftId(), bean);
                                    LogUtil.log(getTag(GiftDownManager.this), "礼物id:"+bean.getGiftId()+"svga文件下载完成" +file.getAbsolutePath());
                                    if (getListener(GiftDownManager.this) != null) {
                                        getListener(GiftDownManager.this).onSuccess(false, bean, null);
                                    }
                                }
                                else{
                                    //解压文件
                                    boolean b = unzipArchive(GiftDownManager.this, file.getAbsolutePath(), unzipPath);
                                    if (b) {
                                        // The recorded path is the folder, not a file.
                                        // findUndownloaded and handleGiftEvent only test that this
                                        // folder exists.
                                        bean.setGiftSourcePath(unzipPath);
                                        Hawk.put("gift_id_new_" + bean.getGiftId(), bean);
                                        LogUtil.log(getTag(GiftDownManager.this), "礼物id:"+bean.getGiftId()+" zip文件下载完成" + unzipPath);
                                        if (getListener(GiftDownManager.this) != null) {
                                            getListener(GiftDownManager.this).onSuccess(false, bean, null);
                                        }
                                        //解压完成删除本地的zip文件
                                        FileUtils.deleteFile(file);
                                    } else {
                                        //解压失败
                                        if (getListener(GiftDownManager.this) != null) {
                                            // An unpack failure leaves no Hawk record and keeps
                                            // the archive, so a later batch finds the gift still
                                            // undownloaded.
                                            getListener(GiftDownManager.this).onError2(1, "礼物id:"+bean.getGiftId()+" 解压失败", bean);
                                        }
                                    }
                                }
                            }catch (Exception eve){

                            }

                            // Runs after both success and failure, so the id can be claimed again.
                            removeFromQueue(bean);
                        }

                        @Override
                        public void onRemove(Progress progress) {

                        }
                    }).start();
                }
            } catch (Exception e) {
                LogUtil.log(tag, "下载出现异常：" + e.getMessage());
                // Frees the claimed id after a setup exception so a later batch can retry it.
                removeFromQueue(bean);
            }
            return true;
        }
        return false;
    }

    /**
     * Static bridge used by the anonymous listener to call this instance's private unzip.
     */
    public static boolean unzipArchive(GiftDownManager manager, String path, String unzipPath) {
        return manager.unzip(path, unzipPath);
    }

    /**
     * 启动一个线程队列,对正在下载任务做筛选去重
     */
    public void startDownloadBatch(List<HnGiftDownBean> resultList) {
        // Ids are claimed under the lock before scheduling. A batch whose ids are all already
        // pending returns without starting anything.
        if (resultList.size() == 0) {
            return;
        }
        List<HnGiftDownBean> lists = addUndownloaded(resultList);
        if (lists == null || lists.size() <= 0) {
            return;
        }
        // Each claimed bean is downloaded on an io thread, and the Boolean result is ignored.
        Observable.fromIterable(lists).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map((HnGiftDownBean s1) -> downloadBean(s1)).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
            }
        });
    }

    private Boolean downloadBean(HnGiftDownBean s) throws Exception {
        return downloadGift(s, false);
    }

    /**
     * 得到当前的下载元素id集合
     */
    public synchronized List<String> getDownloadingIds() {
        // Returns a fresh list of the pending ids, so callers can read it without the lock.
        List<String> idList = new ArrayList<>();
        for (int index = 0; index < pendingList.size(); index++) {
            idList.add(pendingList.get(index).getGiftId());
        }
        return idList;
    }

    /**
     * 消息通道流收到的消息
     */
    public boolean handleGiftEvent(HnGiftEvent event) {
        // Sources ending in .svga in any letter case, and empty sources, return false without
        // downloading.
        if (!TextUtils.isEmpty(event.getGiftSource()) && !event.getGiftSource().toLowerCase().endsWith(".svga")) {
            // It downloads and returns true when there is no record, or when storage is mounted
            // and the recorded path is blank or gone. These downloads bypass pendingList.
            HnGiftDownBean info = Hawk.get("gift_id_new_" + event.getGiftId());
            if (info == null || TextUtils.isEmpty(info.getGiftId())) {
                HnGiftDownBean hnEmojiDownBean = new HnGiftDownBean(event.getGiftId(), event.getGiftSource());
                downloadGift(hnEmojiDownBean, true);
                return true;
            } else {
                //已下载的文件,需要重新下载--1.文件路径不存在,2.文件也不存在
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    if (TextUtils.isEmpty(info.getGiftSourcePath())) {
                        HnGiftDownBean hnEmojiDownBean = new HnGiftDownBean(event.getGiftId(), event.getGiftSource());
                        downloadGift(hnEmojiDownBean, true);
                        return true;
                    } else {
                        //file存在
                        File file = new File(info.getGiftSourcePath());
                        if (!file.exists()) {
                            HnGiftDownBean hnEmojiDownBean = new HnGiftDownBean(event.getGiftId(), event.getGiftSource());
                            downloadGift(hnEmojiDownBean, true);
                            return true;
                        }
                    }
                }
                // A record whose path still exists, or any record while storage is unmounted,
                // means the gift is already usable.
                return false;
            }
        }
        return false;
    }

    public synchronized void removeFromQueue(HnGiftDownBean cBean) {
        if (cBean == null){
            return;
        }
        LogUtil.log(tag,"移除需要下载元素之前的集合长度："+pendingList.size());
        // Each pendingList entry with a matching gift id triggers remove(cBean). The size is
        // logged before and after.
        for (int index = 0;index < pendingList.size();index++){
            if (pendingList.get(index).getGiftId().equals(cBean.getGiftId())){
                pendingList.remove(cBean);
            }
        }
        LogUtil.log(tag,"移除需要下载元素之后的集合长度："+pendingList.size());
    }


    /**
     * 解压文件
     */
    private boolean unzip(String zipFileString, String outPathString) {
        try {
            // It returns false only when opening the archive or reading the next entry throws. A
            // failure inside one entry is printed and extraction moves on, so the result can be
            // true even though some entries were not written.
            ZipInputStream inZip = new ZipInputStream(new BufferedInputStream(
                    new FileInputStream(zipFileString)));
            ZipEntry zipEntry;
            String szName = "";
            while ((zipEntry = inZip.getNextEntry()) != null) {
                try {
                    LogUtil.log("Unzip: ", "=" + zipEntry);
                    byte[] buffer = new byte[1024 * 4];
                    int count;
                    szName = zipEntry.getName();
                    // Each entry is resolved against the output folder. An entry whose canonical
                    // path does not start with the folder's canonical path plus a separator, such
                    // as ../x.png, is skipped and logged.
                    File temp = new File(outPathString, szName);
                    String outCanonicalPath = new File(outPathString).getCanonicalPath();
                    if (!temp.getCanonicalPath().startsWith(outCanonicalPath + File.separator)) {
                        LogUtil.log(tag, "跳过解压条目:" + szName);
                        continue;
                    }
                    //判断本地是否存储文件
                    File dest = new File(outPathString);
                    // The output folder is recreated if needed, since the download path creates it
                    // earlier but unzip may run after it was removed.
                    if (!dest.exists()) {
                        dest.mkdirs();
                    }

                    // Folder entries are created as folders, and the parent folders of a file
                    // entry are created before it is written. A failure is caught per entry and
                    // extraction continues.
                    if (zipEntry.isDirectory()) {
                        temp.mkdirs();
                        continue;
                    }
                    // A file entry such as img/a.png needs img created under the output folder
                    // before it can be written.
                    File parent = temp.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    FileOutputStream out = new FileOutputStream(temp);
                    BufferedOutputStream BufOut = new BufferedOutputStream(out,
                            4096);
                    // Copies the current entry in 4 KB reads until read returns -1 at the entry's
                    // end.
                    while ((count = inZip.read(buffer, 0, 4096)) != -1) {
                        BufOut.write(buffer, 0, count);
                    }
                    BufOut.flush();
                    BufOut.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // Closes the archive after the last entry. Reaching this point returns true whatever
            // happened to the individual entries.
            inZip.close();
            LogUtil.log(tag,"解析成功");
            return true;
        } catch (Exception ex) {
            LogUtil.log(tag,"解压失败:"+ex.getMessage());
            return false;
        }
    }

}
