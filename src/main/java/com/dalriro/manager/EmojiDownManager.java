/*
 * Keeps one shared EmojiDownManager that fetches emoji files into the app's external files folder
 * and records each finished one in Hawk under "emoji_id_" plus its id. prepareDownloads filters a
 * list on an io thread down to beans with no stored record, or whose recorded path is blank or
 * names a missing file. startDownloadBatch then claims the beans whose id is not already in
 * pendingList and runs downloadEmojiFile for each on io threads. handleEmojiEvent applies the same
 * record check to one pushed event and downloads it directly. The download callbacks save the
 * path, notify the listener when one is set, and take the bean back off pendingList.
 */
package com.dalriro.manager;

import android.os.Environment;
import android.text.TextUtils;

import com.hn.library.control.FileDownloader;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ViewUtils;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnEmojiDownBean;
import com.seldarel.event.HnEmojiEvent;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * type  静态资源分发
 */
public class EmojiDownManager {
    /**
     * Log tag for every message here; the anonymous download callback reads it through the static
     * getTag.
     */
    private String tag = "HnEmojiDownManager";
    //单列模式
    private static EmojiDownManager instance;
    //正在下载的队列
    private List<HnEmojiDownBean> pendingList = new ArrayList<>();
    /**
     * Receives each finished or failed download. Every call site checks it for null first, so
     * downloads run and only log when none is set.
     */
    private EmojiDownCallback listener;

    /**
     * From the download path, onSuccess always gets manual=false and a null option, and onError
     * gets the downloader's code and message with the bean.
     */
    public interface EmojiDownCallback {
        void onSuccess(boolean manual, HnEmojiDownBean response, Object option);

        void onError(int code, String message, HnEmojiDownBean info);
    }

    /**
     * Static accessors used from the anonymous callback in downloadEmojiFile to reach this
     * instance's tag and listener.
     */
    public static String getTag(EmojiDownManager manager) {
        return manager.tag;
    }

    public static EmojiDownCallback getListener(EmojiDownManager manager) {
        return manager.listener;
    }


    //过滤掉正在下载的队列,添加到下载队列
    private synchronized List<HnEmojiDownBean> addUndownloaded(List<HnEmojiDownBean> resultList) {
        // Runs under the instance lock, like getDownloadingIds and removeFromQueue, so checking
        // and claiming an id happen together. The id list is rebuilt for each element, so
        // duplicates inside resultList are dropped too: for ids A, A, B, the second A finds A
        // already pending, and only A and B are added and returned.
        List<HnEmojiDownBean> addedList = new ArrayList<>();
        for (int index = 0; index < resultList.size(); index++) {
            if (!getDownloadingIds().contains(resultList.get(index).getEmojiId())) {
                pendingList.add(resultList.get(index));
                addedList.add(resultList.get(index));
            }
        }
        return addedList;
    }


    /**
     * 找出列表中没有下载过文件
     */
    private List<HnEmojiDownBean> findUndownloaded(List<HnEmojiDownBean> resultList) {
        // Keeps a bean when Hawk holds no record for its id or the record has an empty id, or when
        // storage is mounted and the recorded path is blank or the file is gone. When storage is
        // not mounted, a bean that has a record is treated as present and left out.
        List<HnEmojiDownBean> undownloadedList = new ArrayList<>();
        for (HnEmojiDownBean hnEmojiDownBean : resultList) {
            String key = "emoji_id_" + hnEmojiDownBean.getEmojiId();
            HnEmojiDownBean info = Hawk.get(key);
            if (info != null && !TextUtils.isEmpty(info.getEmojiId())) {
                //已下载的文件,需要重新下载--1.文件路径不存在,2.文件也不存在
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    if (TextUtils.isEmpty(info.getEmojiSourcePath())) {
                        undownloadedList.add(hnEmojiDownBean);
                    } else {
                        //file存在
                        File file = new File(info.getEmojiSourcePath());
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
    public static EmojiDownManager getInstance() {
        if (null == instance) {
            instance = new EmojiDownManager();
        }
        return instance;
    }

    //主要是用于写入数据库之后的数据下载(异步)
    public void prepareDownloads(final List<HnEmojiDownBean> resultList) {
        // Both the Hawk reads and file checks in findUndownloadedList and the batch start in
        // startDownloads run on the io scheduler, away from the caller's thread.
        Observable.just(resultList)
                .map((Function<List<HnEmojiDownBean>, List>) this::findUndownloadedList)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe((Consumer<List>) this::startDownloads);
    }

    private List findUndownloadedList(List<HnEmojiDownBean> resultList) throws Exception {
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
     *
     * @return 是否开始下载
     */
    public boolean downloadEmojiFile(final HnEmojiDownBean bean, boolean isFigth) {
        // Returns true whenever the bean is non-null with a non-empty URL, even if an exception is
        // caught along the way. It returns false only for a null bean or an empty URL.
        if (null != bean && !TextUtils.isEmpty(bean.getEmojiSourceUrl())) {
            try {
                LogUtil.log(tag, "文件包下载的地址:" + bean.getEmojiSourceUrl());
                // The file name is the text after the last slash: a URL ending in /pack/smile.zip
                // gives smile.zip, saved as micemoji/smile.zip. A URL with no slash uses the whole
                // string, because lastIndexOf returns -1 and the substring starts at 0.
                int indexId = bean.getEmojiSourceUrl().lastIndexOf("/");
                String fileName = bean.getEmojiSourceUrl().substring(indexId + 1, bean.getEmojiSourceUrl().length());
                String path = ViewUtils.getAppContext().getExternalFilesDir(null) + "/micemoji/";
                String zipPath = path + fileName;
                File dest = new File(path);
                //判断本地是否存储文件
                if (!dest.exists()) {
                    dest.mkdirs();
                }
                if (dest.exists()) {
                    //把文件存储到本地
                    File zipFile = new File(zipPath);
                    // Any earlier copy at this path is deleted, and an empty file is created
                    // before the downloader writes to it.
                    if (zipFile.exists()) {
                        zipFile.delete();
                    }
                    zipFile.createNewFile();
                    LogUtil.log(tag, "文件是否创建成功：" + zipFile.exists());

                    FileDownloader.download(bean.getEmojiSourceUrl(), zipPath, new FileDownloader.DownloadCallback() {
                        @Override
                        public void onDownloaded(String s, String s1) {
                            // The stored path plus the Hawk record under emoji_id_<id> are what
                            // findUndownloaded and handleEmojiEvent read later to skip this id.
                            bean.setEmojiSourcePath(s1);
                            Hawk.put("emoji_id_" + bean.getEmojiId(), bean);
                            LogUtil.log(getTag(EmojiDownManager.this), "emoji文件下载完成" + s1);
                            if (getListener(EmojiDownManager.this) != null) {
                                getListener(EmojiDownManager.this).onSuccess(false, bean, null);
                            }
                            // Success and failure both dequeue the bean, so a failed one is
                            // downloaded again by a later batch.
                            removeFromQueue(bean);
                        }

                        @Override
                        public void onFailure2(int i, String s) {
                            if (getListener(EmojiDownManager.this) != null) {
                                getListener(EmojiDownManager.this).onError(i, s, bean);
                            }
                            removeFromQueue(bean);
                            LogUtil.log(getTag(EmojiDownManager.this), "emoji文件下载失败:" + s);
                        }
                    });
                }
            } catch (Exception e) {
                LogUtil.log(tag, "下载出现异常：" + e.getMessage());
                // An exception before the download starts still frees the id in pendingList, so a
                // later batch can claim it again.
                removeFromQueue(bean);
            }
            return true;
        }
        return false;
    }

    /**
     * 启动一个线程队列,对正在下载任务做筛选去重
     */
    public void startDownloadBatch(List<HnEmojiDownBean> resultList) {
        // Ids are claimed under the lock before any work is scheduled. A second batch that
        // overlaps while the first is still pending gets only the ids not yet claimed, and returns
        // early if none are left.
        if (resultList.size() == 0) {
            return;
        }
        List<HnEmojiDownBean> lists = addUndownloaded(resultList);
        if (lists == null || lists.size() <= 0) {
            return;
        }
        // Each claimed bean is downloaded on an io thread, and the Boolean result is ignored.
        Observable.fromIterable(lists).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map((HnEmojiDownBean s1) -> downloadBean(s1)).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
            }
        });
    }

    private Boolean downloadBean(HnEmojiDownBean s) throws Exception {
        return downloadEmojiFile(s, false);
    }

    /**
     * 得到当前的下载元素id集合
     */
    public synchronized List<String> getDownloadingIds() {
        // Returns a fresh list of the pending ids, so callers can read it without holding the
        // lock.
        List<String> idList = new ArrayList<>();
        for (int index = 0; index < pendingList.size(); index++) {
            idList.add(pendingList.get(index).getEmojiId());
        }
        return idList;
    }

    /**
     * 消息通道流收到的消息
     */
    public boolean handleEmojiEvent(HnEmojiEvent event) {
        // For a non-empty source, it downloads and returns true when no record exists for the id,
        // or when storage is mounted and the recorded path is blank or missing. These downloads
        // call downloadEmojiFile directly and never enter pendingList. It returns false otherwise.
        if (!TextUtils.isEmpty(event.getEmojiSource())) {
            HnEmojiDownBean info = Hawk.get("emoji_id_" + event.getEmojiId());
            if (info == null || TextUtils.isEmpty(info.getEmojiId())) {
                HnEmojiDownBean hnEmojiDownBean = new HnEmojiDownBean(event.getEmojiId(), event.getEmojiSource());
                downloadEmojiFile(hnEmojiDownBean, true);
                return true;
            } else {
                //已下载的文件,需要重新下载--1.文件路径不存在,2.文件也不存在
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    if (TextUtils.isEmpty(info.getEmojiSourcePath())) {
                        HnEmojiDownBean hnEmojiDownBean = new HnEmojiDownBean(event.getEmojiId(), event.getEmojiSource());
                        downloadEmojiFile(hnEmojiDownBean, true);
                        return true;
                    } else {
                        //file存在
                        File file = new File(info.getEmojiSourcePath());
                        if (!file.exists()) {
                            HnEmojiDownBean hnEmojiDownBean = new HnEmojiDownBean(event.getEmojiId(), event.getEmojiSource());
                            downloadEmojiFile(hnEmojiDownBean, true);
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        return false;
    }

    public synchronized void removeFromQueue(HnEmojiDownBean cBean) {
        if (cBean == null) {
            return;
        }
        LogUtil.log(tag, "移除需要下载元素之前的集合长度：" + pendingList.size());
        // Each pendingList entry whose id matches triggers remove(cBean). The list size is logged
        // before and after.
        for (int index = 0; index < pendingList.size(); index++) {
            if (pendingList.get(index).getEmojiId().equals(cBean.getEmojiId())) {
                pendingList.remove(cBean);
            }
        }
        LogUtil.log(tag, "移除需要下载元素之后的集合长度：" + pendingList.size());
    }
}
