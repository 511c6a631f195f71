/*
 * Shows a floating window over the app that lists tracking error logs captured from logcat.
 * LogcatCollector pushes each line to onLine, which keeps only lines from this process and posts a
 * LogUpdater to the list. LogUpdater accepts error-level lines that mention logTag and merges
 * continuation lines into the last entry. The buttons export, clear or scroll the list. Tapping an
 * entry toggles its expansion, and a long press copies its content.
 */
package com.garvedor.module_debug.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Process;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.xtoast.XToast;
import com.hn.library.utils.ToastUtils;
import com.garvedor.module_debug.LogExporter;
import com.garvedor.module_debug.R;
import com.garvedor.module_debug.adapter.TrackLogAdapter;
import com.garvedor.module_debug.bean.TrackLogBean;

import java.util.ArrayList;

import app.logcat.LogcatCollector;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

/**
 * 需要显示在整个应用上方的悬浮窗口
 */
public class TrackToastWindow extends XToast<TrackToastWindow> implements View.OnClickListener, LogcatCollector.LogListener {

    private View saveButton;
    private View cleanButton;
    private RecyclerView trackList;
    private View downButton;

    private TrackLogAdapter adapter;
    /**
     * Substring matched against both the tag and the content before a new entry is admitted.
     */
    private String logTag = "HnTracking";
    /**
     * Used for the list's layout manager, the clipboard and the height calculation; the window
     * itself is built on the application context.
     */
    private Activity activity;

    public TrackToastWindow(Activity activity) {
        super(activity.getApplication());
        this.activity = activity;
        setContentView(R.layout.toast_track_window);
        // 设置窗口的重力方向
        setGravity(Gravity.CENTER);
        initViews();

        // Registers for every logcat line from now on; onLine may run off the main thread, which is
        // why it posts to the list.
        LogcatCollector.attach(this);
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getApplicationContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 25 dp at density 2.75 gives 68.75 + 0.5 = 69.25,
        // which is cast to 69.
        return (int) (dp * density + 0.5F);
    }


    public static int getContentHeight(Context context) {
        // The context must be an Activity or the cast below throws. The result is the full display
        // height minus the status bar, e.g. 2340 - 69 = 2271.
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels - getStatusBarHeight(context);
    }


    public static int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            // Reads the platform's internal status_bar_height resource id by reflection; any
            // failure is printed and leaves result at 0.
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimen = dimenClass.newInstance();
            int resourceId = (Integer) dimenClass.getField("status_bar_height").get(dimen);
            result = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A result of 0, whether from a failure or from the resource itself, falls back to 25 dp.
        if (result == 0) {
            result = dpToPx(context, 25F);
        }
        return result;
    }

    private void initViews() {
        saveButton = findViewById(R.id.iv_log_save);
        cleanButton = findViewById(R.id.iv_log_clean);
        trackList = (RecyclerView) findViewById(R.id.rvTrackLog);
        downButton = findViewById(R.id.ib_log_down);

        adapter = new TrackLogAdapter(new ArrayList<TrackLogBean>());
        trackList.setLayoutManager(new LinearLayoutManager(activity));

        trackList.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                adapter.toggleExpanded(i);
            }
        });

        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                if (activity == null) {
                    return true;
                }
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the content of the entry at the pressed position; the long press is
                // always reported as handled.
                ClipData mClipData = ClipData.newPlainText("text", adapter.getData().get(position).getContent());
                cm.setPrimaryClip(mClipData);
                ToastUtils.show("已复制到剪贴板");
                return true;
            }
        });


        saveButton.setOnClickListener(this);
        cleanButton.setOnClickListener(this);
        downButton.setOnClickListener(this);
    }

    /**
     * 日志接收回调
     */
    @Override
    public void onLine(TrackLogBean trackLog) {
        // The pid arrives as a string, and a non-numeric value makes parseInt throw. Lines from
        // other processes are dropped.
        if (Integer.parseInt(trackLog.getPid()) == Process.myPid()) {
            trackList.post(new TrackToastWindow.LogUpdater(trackLog));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == saveButton) {
            // 输出日志
            LogExporter.export();
            // Collection is resumed once the export has run.
            LogcatCollector.resume();
        } else if (v == cleanButton) {
            // Both the collector's pending lines and the displayed list are emptied.
            LogcatCollector.getPending().clear();
            adapter.clear2();
        } else if (v == downButton) {
            try {
                // On an empty list the target is -1; any exception from the scroll is ignored.
                trackList.smoothScrollToPosition(adapter.getData().size() - 1);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public TrackToastWindow setHeight(int heightPx) {
        // The requested height is ignored: the window is always half the content height, e.g. 2271
        // / 2 = 1135 px.
        return super.setHeight(TrackToastWindow.getContentHeight(activity) / 2);
    }

    public class LogUpdater implements Runnable {
        private TrackLogBean logBean;

        private LogUpdater(TrackLogBean logBean) {
            this.logBean = logBean;
        }

        @Override
        public void run() {
            // Only error-level ("E") lines are shown.
            if (!logBean.getLevel().equals("E")) {
                return;
            }
            if (adapter.getData().size() > 0) {
                TrackLogBean trackLogBean = adapter.getData().get(adapter.getData().size() - 1);
                // A line with the same level, tag and time as the last entry counts as a
                // continuation and is appended to that entry, even without logTag.
                if (logBean.getLevel().equals(trackLogBean.getLevel()) && logBean.getTag().equals(trackLogBean.getTag()) && logBean.getTime().equals(trackLogBean.getTime())) {

                    // Once the last entry holds both "headers" and "body", further continuation
                    // lines are dropped.
                    if (trackLogBean.getContent().contains("headers") && trackLogBean.getContent().contains("body")
                    ) {
                        return;
                    }

                    adapter.getData().get(adapter.getData().size() - 1).appendContent(logBean.getContent());
                    adapter.notifyItemChanged(adapter.getData().size() - 1);
                } else if (logBean.getContent().contains(logTag) || logBean.getTag().contains(logTag)) {
                    adapter.addLog(logBean);
                    trackList.smoothScrollToPosition(adapter.getData().size() - 1);
                }
            } else if (logBean.getContent().contains(logTag) || logBean.getTag().contains(logTag)) {
                adapter.addLog(logBean);
                trackList.smoothScrollToPosition(adapter.getData().size() - 1);
            }
        }
    }

}
