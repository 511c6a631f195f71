/*
 * Keeps local copies of mood resource files. downloadAsync checks on an io thread which beans are
 * not yet on disk and passes the rest to enqueueDownloads. enqueueDownloads drops ids that are
 * already pending and calls download for each remaining bean. pendingBeans is the shared state:
 * collectNewBeans adds to it, and removePending takes from it after success, failure or an
 * exception, so an id can be queued again later. Each finished bean is saved in Hawk under
 * "mood_id" plus its id, which filterUndownloaded reads on the next call.
 */
package com.dalriro.manager;

import android.os.Environment;
import android.text.TextUtils;

import com.hn.library.control.FileDownloader;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ViewUtils;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnMoodDownBean;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HnMoodDownManager {
    /**
     * Folder every download is written into; a file is named by the part of its URL after the last
     * slash, so two URLs ending in the same name share one file.
     */
    public static String moodDir = ViewUtils.getAppContext().getExternalFilesDir(null) + "/micemood/";

    private String tag = "HnMoodDownManager";
    /**
     * Created lazily by the first getInstance call and then reused, so every caller shares one
     * pendingBeans list.
     */
    private static HnMoodDownManager instance;

    public static HnMoodDownManager getInstance() {
        if (instance == null) {
            instance = new HnMoodDownManager();
        }
        return instance;
    }

    /**
     * Beans whose download has started and not yet ended; ids here are skipped by collectNewBeans.
     * It is read and changed only inside the synchronized methods below.
     */
    private List<HnMoodDownBean> pendingBeans = new ArrayList<>();

    /**
     * 过滤出尚未下载到本地的心情文件，并加入下载队列
     */
    public void downloadAsync(List<HnMoodDownBean> datas) {
        // The filter in map runs on the io scheduler set by subscribeOn, so the disk and Hawk
        // reads stay off the caller's thread.
        Observable.just(datas).map(new Function<List<HnMoodDownBean>, List<HnMoodDownBean>>() {
            @Override
            public List<HnMoodDownBean> apply(List<HnMoodDownBean> datas) throws Exception {
                return filterUndownloaded(datas);
            }
        }).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<HnMoodDownBean>>() {
            @Override
            public void accept(List<HnMoodDownBean> ds) throws Exception {
                // An empty result means every bean already has a file, so nothing is queued.
                if (ds != null && ds.size() > 0) {
                    enqueueDownloads(ds);
                }
            }
        });
    }

    /**
     * A bean counts as not downloaded when Hawk has no record for its id, the record has an empty
     * id or path, or the path names a missing file. When external storage is not mounted, a bean
     * with a record is left out, so it is treated as downloaded. Example: for ids 1 and 2, where
     * only 2 is saved with an existing file, the result holds bean 1.
     */
    private List<HnMoodDownBean> filterUndownloaded(List<HnMoodDownBean> downloaded) {
        List<HnMoodDownBean> undownloaded = new ArrayList<>();
        for (HnMoodDownBean moodDownBean : downloaded) {
            HnMoodDownBean local = Hawk.get("mood_id" + moodDownBean.getMoodId());
            if (local == null || TextUtils.isEmpty(local.getMoodId())) {
                undownloaded.add(moodDownBean);
            } else {
                // 如果已经下载但是文件不存在，说明可能被删除了，不应该算入下载完成项
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    if (TextUtils.isEmpty(local.getMoodSourcePath())) {
                        undownloaded.add(moodDownBean);
                    } else {
                        File file = new File(local.getMoodSourcePath());
                        if (!file.exists()) {
                            undownloaded.add(moodDownBean);
                        }
                    }
                }
            }
        }
        return undownloaded;
    }

    private DownloadListener listener;

    public interface DownloadListener {
        void onComplete(boolean isVideo, HnMoodDownBean song, Object data);

        void onFailure(int errorCode, String errorMessage, HnMoodDownBean song);
    }

    /**
     * Returns false only when the bean or its URL is missing; otherwise it returns true, even
     * after a caught exception, and the outcome reaches callers only through listener. isVideo is
     * not read, and onComplete always gets false. Example: a URL ending in "/m1.zip" gives the
     * path moodDir + "m1.zip"; a URL with no slash gives index -1, so the whole URL becomes the
     * name.
     */
    public boolean download(final HnMoodDownBean moodBean, boolean isVideo) {
        if (moodBean == null || TextUtils.isEmpty(moodBean.getMoodSourceUrl())) {
            return false;
        }
        try {
            LogUtil.log(tag, "动态心情文件包下载的地址:" + moodBean.getMoodSourceUrl());
            int downindex = moodBean.getMoodSourceUrl().lastIndexOf("/");
            final String moodName = moodBean.getMoodSourceUrl().substring(downindex + 1);
            String finalfilepath = moodDir + moodName;
            File fmood = new File(moodDir);
            if (!fmood.exists()) {
                fmood.mkdirs();
            }
            if (fmood.exists()) {
                File fpath = new File(finalfilepath);
                // An old file at that path is deleted and an empty one created before the download
                // writes to it, so earlier content is not kept.
                if (fpath.exists()) {
                    fpath.delete();
                }
                fpath.createNewFile();
                LogUtil.log(tag, "文件是否创建成功：" + fpath.exists());
                FileDownloader.download(moodBean.getMoodSourceUrl(), finalfilepath, new FileDownloader.DownloadCallback() {
                    @Override
                    public void onDownloaded(String source, String target) {
                        // The bean is saved with its local path, which filterUndownloaded later
                        // checks to skip it.
                        moodBean.setMoodSourcePath(target);
                        Hawk.put("mood_id" + moodBean.getMoodId(), moodBean);
                        LogUtil.log(tag, "动态表情文件下载完成" + target);
                        if (listener != null) {
                            listener.onComplete(false, moodBean, null);
                        }
                        // Removed from the pending list on success and on failure, so a failed
                        // bean is part of the list returned by the next collectNewBeans call.
                        removePending(moodBean);
                    }

                    @Override
                    public void onFailure2(int errorCode, String message) {
                        if (listener != null) {
                            listener.onFailure(errorCode, message, moodBean);
                        }
                        removePending(moodBean);
                        LogUtil.log(tag, "emoji文件下载失败:" + message);
                    }
                });
            } else {
                // The folder could not be created, so the bean leaves the pending list and no
                // download starts.
                removePending(moodBean);
            }
        } catch (Exception e) {
            LogUtil.log(tag, "下载出现异常：" + e.getMessage());
            removePending(moodBean);
        }
        return true;
    }

    // 统一下载队列
    public void enqueueDownloads(List<HnMoodDownBean> beans) {
        if (beans.size() == 0) {
            return;
        }
        // 这里仅添加新加入的“需要开始下载的元素”
        List<HnMoodDownBean> task = collectNewBeans(beans);
        if (task == null || task.size() <= 0) {
            return;
        }
        // Each bean in task goes through download one after another on an io thread; the Boolean
        // result is not used.
        Observable.fromIterable(task).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new Function<HnMoodDownBean, Boolean>() {
            @Override
            public Boolean apply(HnMoodDownBean hnMoodDownBean) throws Exception {
                return downloadBean(hnMoodDownBean);
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {

            }
        });
    }

    private Boolean downloadBean(HnMoodDownBean hnMoodDownBean) throws Exception {
        return download(hnMoodDownBean, false);
    }


    /**
     * Builds a new list of ids, so callers can read it without holding the lock.
     */
    public synchronized List<String> getPendingIds() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < pendingBeans.size(); i++) {
            ids.add(pendingBeans.get(i).getMoodId());
        }
        return ids;
    }

    // 判断又没有新添加的元素，
    // 新的话，我们要跟之前的下载队列比较，剔除已在队列中的，剩下的，才是准备下载的
    private synchronized List<HnMoodDownBean> collectNewBeans(List<HnMoodDownBean> newBeans) {
        List<HnMoodDownBean> added = new ArrayList<>();
        for (int i = 0; i < newBeans.size(); i++) {
            // getPendingIds is rebuilt on every pass and pendingBeans grows inside the loop, so a
            // repeated id in newBeans is added once. Example: with pending [a] and input [a,b,b],
            // the method returns [b] and pending becomes [a,b].
            if (!getPendingIds().contains(newBeans.get(i).getMoodId())) {
                pendingBeans.add(newBeans.get(i));
                added.add(newBeans.get(i));
            }
        }
        return added;
    }

    public synchronized void removePending(HnMoodDownBean downBean) {
        if (downBean != null) {
            LogUtil.log(tag, "移除需要下载元素之前的集合长度：" + pendingBeans.size());
            for (int i = 0; i < pendingBeans.size(); i++) {
                // Matches by mood id, then removes through List.remove, which compares with the
                // bean's equals.
                if (pendingBeans.get(i).getMoodId().equals(downBean.getMoodId())) {
                    pendingBeans.remove(downBean);
                }
            }
            LogUtil.log(tag, "移除需要下载元素之后的集合长度：" + pendingBeans.size());
        }
    }

}
