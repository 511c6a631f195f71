/*
 * Static helpers shared across screens. They cover a lazily resolved application Context and the
 * resources read through it, the install channel from manifest meta-data, phone-number and
 * keyboard helpers, and end-of-load bookkeeping for pull-to-refresh lists paged by
 * BaseQuickAdapter. The context is found through reflection on ActivityThread and cached in a
 * static field, and several helpers here depend on it. Most list helpers have aliases that only
 * forward to one implementation.
 */
package com.hn.library.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

/**
 * App context and resources, list load states and a few view helpers used all over the app.
 */
public class ViewUtils {

    /**
     * Manifest meta-data that holds the install channel.
     */
    private static final String CHANNEL_KEY = "UMENG_CHANNEL";

    /**
     * Set on the first successful lookup. Until then it stays null, and every call to
     * getAppContext tries the lookup again.
     */
    private static Context sAppContext;

    /**
     * 应用 Context（当前进程的 Application）
     */
    @SuppressLint("PrivateApi")
    public static Context getAppContext() {
        if (sAppContext == null) {
            try {
                // currentApplication() is not public SDK API, so it is reached by reflection. Any
                // failure leaves the cache null.
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                // instanceof also rejects a null result, so the cache only ever holds a real
                // Context.
                if (app instanceof Context) {
                    sAppContext = (Context) app;
                }
            } catch (Exception ignored) {
            }
        }
        return sAppContext;
    }

    public static Context getContext() {
        return getAppContext();
    }

    public static Resources getAppResources() {
        // Reads through the application context, so these are the application's resources, not an
        // Activity's themed ones.
        return getAppContext().getResources();
    }

    public static String getStringById(int resId) {
        return getAppContext().getString(resId);
    }

    public static String getString(int resId) {
        return getStringById(resId);
    }

    /**
     * 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        return StatusBarUtils.getStatusBarHeight(context);
    }

    // ------------------------------------------------------------------ channel

    /**
     * 渠道名（清单 meta-data），没有时为 null
     */
    public static String getChannelName() {
        Context context = getAppContext();
        try {
            // GET_META_DATA is needed here, because without it ApplicationInfo.metaData is not
            // filled in.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get(CHANNEL_KEY);
                // String.valueOf also handles a channel stored as a number in the manifest, so a
                // numeric 1001 comes back as "1001".
                return value == null ? null : String.valueOf(value);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * 普通渠道（没有推广渠道号）
     */
    public static boolean isNormalChannel() {
        // A null channel and an empty one both count, so an app with no channel meta-data is a
        // normal channel.
        return TextUtils.isEmpty(getChannelName());
    }

    // ------------------------------------------------------------------ input

    /**
     * 手机号有效：{@link Constants#PHONE_LENGTH} 位数字（不含国家码）
     */
    public static boolean isValid(String phone) {
        // The && short-circuits, so the length check only runs on a string that PhoneCheckUtils
        // has already accepted.
        return PhoneCheckUtils.isPhoneFormat(phone) && phone.length() == Constants.PHONE_LENGTH;
    }

    /**
     * 隐藏软键盘
     */
    public static void setSoftInputGone(View view, Activity activity) {
        // The activity only supplies the InputMethodManager. The view's window token picks which
        // window's keyboard is hidden, and a null view is skipped.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ------------------------------------------------------------------ refresh and load more

    public static void completeRefresh(PtrClassicFrameLayout refresh) {
        // A null layout is ignored, so any caller may end a refresh without checking first.
        if (refresh != null) {
            refresh.refreshComplete();
        }
    }

    public static void refreshComplete(PtrClassicFrameLayout refresh) {
        completeRefresh(refresh);
    }

    public static void finishRefresh(PtrClassicFrameLayout refresh) {
        completeRefresh(refresh);
    }

    /**
     * Ends paging when fewer rows than {@code page * pageSize} are held, i.e. the last page came
     * back short; otherwise lets the next page load. For example page 3 with 45 rows ends it.
     */
    public static void updateLoadMoreState(BaseQuickAdapter<?, ?> adapter, int page, int pageSize, int size) {
        // An adapter without LoadMoreModule has no footer to update, so the call does nothing.
        if (!(adapter instanceof LoadMoreModule)) {
            return;
        }
        // size is the total number of rows held, not the count of the last page. With pageSize 20,
        // page 2 with 40 rows keeps loading, while 39 rows ends paging. Page 1 with 0 rows also
        // ends it.
        if (size < page * pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    public static void updateLoadMore(BaseQuickAdapter<?, ?> adapter, int page, int pageSize, int size) {
        updateLoadMoreState(adapter, page, pageSize, size);
    }

    public static void setLoadMoreState(BaseQuickAdapter<?, ?> adapter, int page, int pageSize, int size) {
        updateLoadMoreState(adapter, page, pageSize, size);
    }

    public static void setLoadMoreStatus(BaseQuickAdapter<?, ?> adapter, int page, int pageSize, int size) {
        updateLoadMoreState(adapter, page, pageSize, size);
    }

    /**
     * 关闭加载更多
     */
    public static void disableLoadMore(BaseQuickAdapter<?, ?> adapter) {
        if (adapter instanceof LoadMoreModule) {
            // loadMoreEnd(true) ends loading with the end view hidden. Turning the module off
            // afterwards stops it from asking for more pages.
            adapter.getLoadMoreModule().loadMoreEnd(true);
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }
    }

    /**
     * After a load: the loading layout shows the content, and with no rows the adapter shows the
     * empty view.
     */
    public static void handleLoadResult(HnLoadingLayout loading, int count, BaseQuickAdapter<?, ?> adapter, View emptyView) {
        // The status is only changed when it is not already SUCCESS, so repeated calls leave a
        // finished layout alone.
        if (loading != null && loading.getStatus() != HnLoadingLayout.SUCCESS) {
            loading.setStatus(HnLoadingLayout.SUCCESS);
        }
        // The empty view is attached at most once, and only when there are no rows. Nothing here
        // removes it when rows arrive later.
        if (count <= 0 && adapter != null && emptyView != null && !adapter.hasEmptyView()) {
            adapter.setEmptyView(emptyView);
        }
    }

    public static void updateEmptyView(HnLoadingLayout loading, int count, BaseQuickAdapter<?, ?> adapter, View emptyView) {
        handleLoadResult(loading, count, adapter, emptyView);
    }

    public static void showEmptyState(HnLoadingLayout loading, int count, BaseQuickAdapter<?, ?> adapter, View emptyView) {
        handleLoadResult(loading, count, adapter, emptyView);
    }

    public static void showDataState(HnLoadingLayout loading, int count, BaseQuickAdapter<?, ?> adapter, View emptyView) {
        handleLoadResult(loading, count, adapter, emptyView);
    }
}
