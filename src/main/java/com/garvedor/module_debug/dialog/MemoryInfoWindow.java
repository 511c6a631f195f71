/*
 * Floating window that shows the app's Java heap figures from Runtime, refreshed every two
 * seconds. The constructor inflates the layout, registers with the default EventBus and starts an
 * RxJava interval that ticks on the io scheduler and writes the text on the main thread. The
 * PushMessage subscriber has an empty body, so the registration only keeps the window on the bus.
 * cancelTimer disposes the interval, and startTimer calls it first so a restart does not leave two
 * timers running.
 */
package com.garvedor.module_debug.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.widget.TextView;

import com.hjq.xtoast.XToast;
import com.garvedor.module_debug.DisplayHelper;
import com.garvedor.module_debug.R;

import event.PushMessage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 内存信息 悬浮窗
 */
public class MemoryInfoWindow extends XToast {
    private Activity activity;
    private TextView memoryText;
    private Disposable timer;

    public MemoryInfoWindow(Activity activity) {
        super(activity.getApplication());
        this.activity = activity;
        setContentView(R.layout.toast_cache_window);
        setGravity(Gravity.CENTER);
        initView();
    }

    private void initView() {
        // Guarded because registering the same object twice with EventBus throws.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        memoryText = (TextView) findViewById(R.id.tvNowMemoryInfo);
        startTimer();
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.dispose();
        }
    }

    public void startTimer() {
        cancelTimer();
        // Emits at once (initial delay 0) and then every 2000 ms until disposed.
        timer = Observable.interval(0, 2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (memoryText == null){
                            return;
                        }
                        long maxCache = Runtime.getRuntime().maxMemory();// 最大分配内存
                        long totalMemory = Runtime.getRuntime().totalMemory();// 已分配内存
                        long freeMemory = Runtime.getRuntime().freeMemory(); // 已分配内存中的剩余空间
                        // Integer division truncates to whole megabytes, e.g. 268435456 bytes /
                        // 1048576 gives 256, and 1.9 MB shows as 1.
                        maxCache = maxCache / (1024 * 1024);
                        totalMemory = totalMemory / (1024 * 1024);
                        freeMemory = freeMemory / (1024 * 1024);
                        String msg = "最大分配内存：" + maxCache + "M" + "\n已分配：" + totalMemory + "M" + "\n这" + totalMemory + "M" + "中有" + freeMemory + "M" + "空闲";
                        memoryText.setText(msg);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusData(final PushMessage msg) {

    }

    /**
     * 设置布局的高度
     */
    @Override
    public XToast setHeight(int height) {
        // Ignores the argument and uses the full screen height of the activity.
        return super.setHeight(DisplayHelper.getScreenHeight(activity));
    }

}
