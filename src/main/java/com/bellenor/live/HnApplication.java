/*
 * Sets up the application process: on creation it stores a static instance for getAppContext,
 * installs app config and web/game handlers, gives WebView a per-process data directory, and
 * registers foreground and recharge tracking. Hawk, ARouter, Fresco, OpenInstall, IM, the login
 * watcher, the uploader and the startup tasks are set up only when the "first_agree_urle"
 * preference is true. The same flag gates the cache clearing in onLowMemory and onTrimMemory. The
 * ANR watchdog is started whatever the flag says.
 */
package com.bellenor.live;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.fm.openinstall.OpenInstall;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.launchstarter.TaskDispatcher;
import com.hn.library.launchstarter.utils.ProcessUtils;
import com.hn.library.newconfig.AppConfig;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.anr.ANRError;
import com.hn.library.utils.anr.ANRWatchDog;
import com.hn.library.writelog.LogWriter;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.LogInterceptor;
import com.belmelix.top.web.game.plugin.NavigatorHolder;
import com.bellenor.live.foreground.AppForegroundTracker;
import com.bellenor.live.im.ImChatHelper;
import com.bellenor.live.task.StartupTaskA;
import com.bellenor.live.task.StartupTaskB;
import com.bellenor.live.task.StartupTaskC;
import com.bellenor.live.task.StartupTaskD;
import com.bellenor.live.track.TrackManager;
import com.bellenor.live.ui.account.recharge.gift.RechargeGiftSuccessManager;
import com.bellenor.live.ui.newlogin.LoginFlow;
import com.bellenor.live.ui.web.GameExitDialog;
import com.bellenor.live.ui.web.WebEventDispatcher;
import com.bellenor.live.upload.AppRemoteUploadConfigFetcher;
import com.belmelix.top.upload.TemUploader;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import appcontext.AppContextHolder;

/**
 * 介绍：应用的Application，在这里初始化SDK并设置一些基础配置
 */
public class HnApplication extends AppContextHolder {

    public static boolean isInitialized = false;
    /**
     * Assigned at the start of onCreate; getAppContext dereferences it, so calling that before
     * onCreate throws NullPointerException.
     */
    public static HnApplication instance;

    /**
     * Receives every Hawk log message through the interceptor set in initHawkAndARouter and does
     * nothing with it, so Hawk logs are dropped.
     */
    private static void discardLog(String message) {

    }

    private final String appPackage = "com.example.liveapp";

    /**
     * On Android P and later, gets the current ActivityThread through its static
     * currentActivityThread method and sets its private mHiddenApiWarningShown flag to true by
     * reflection. Any reflection failure is swallowed and leaves the flag unchanged.
     */
    private void disableHiddenApiWarning() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        try {
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception ignored) {

        }
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files right after the base context is attached, before
        // onCreate or any code needing classes from them runs.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getAppContext works for everything called below.
        instance = this;
        AppConfig.install();
        NavigatorHolder.setNavigator(new WebEventDispatcher());
        GameExitDialog.registerHandlers();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Since Android P, processes of one app must not share a WebView data directory, so
            // each process uses its own name as suffix. The call throws if WebView was already
            // used in this process, hence the catch.
            String processName = Application.getProcessName();
            try {
                WebView.setDataDirectorySuffix(processName);
            } catch (Throwable ignored) {
                //ignore all exception here
            }
        }
        AppForegroundTracker.register(this);
        RechargeGiftSuccessManager.register2();

        // 只有已同意协议时才进行初始化
        if (SharedPrefs.getBoolean("first_agree_urle", false)) {
            initBaseComponents();

            // 后续的其他组件初始化
            initAfterAgree();

            // 初始化SDK组件
            initStartupTasks();
        }

        // Runs whether or not agreement was given; startAnrWatchdog itself decides by the debug
        // and test-server flags.
        startAnrWatchdog();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try {
            // Before agreement the image pipeline is not set up on this path (Fresco is
            // initialized only in initAfterAgree), so nothing is cleared.
            if (!SharedPrefs.getBoolean("first_agree_urle", false)) return;
            Glide.get(this).clearMemory();
            FrescoImageUtilsKt.clearMemoryCache();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        try {
            if (!SharedPrefs.getBoolean("first_agree_urle", false)) return;
            // 释放内存
            if (level >= TRIM_MEMORY_MODERATE) {
                // Reached only at TRIM_MEMORY_MODERATE (60) or higher. For example, level 20 (UI
                // hidden) or 40 (background) leaves the caches intact, while 60 or 80 (complete)
                // clears the Glide and Fresco memory caches and lets Glide trim further for that
                // level.
                Glide.get(this).clearMemory();
                FrescoImageUtilsKt.clearMemoryCache();
                Glide.get(this).trimMemory(level);
            }
        } catch (Exception ignored) {
        }
    }

    private void startAnrWatchdog() {
        // Runs only when debug logging and the test server are both on. A main-thread stall over
        // 3000 ms fires the listener, even with a debugger attached, and only the main thread's
        // trace is reported.
        if (LogUtil.isDebug && NetConstant.SERVER_IS_TEST) {
            new ANRWatchDog(3000)
                    .setIgnoreDebugger(true)
                    .setReportMainThreadOnly()
                    .setANRListener(new ANRWatchDog.ANRListener() {
                        @Override
                        public void onAppNotResponding(ANRError e) {
                            LogUtil.error("", "ANRWatchDog ------------------------------------------------> ");
                            StringBuilder builder = new StringBuilder();
                            // The cause carries the stalled thread's stack. Its frames are joined
                            // with CRLF and written to logcat, and also to LogWriter together with
                            // the current user id.
                            final StackTraceElement[] stackTrace = e.getCause().getStackTrace();
                            for (int i = 0; i < stackTrace.length; i++) {
                                builder.append(stackTrace[i].toString());
                                builder.append("\r\n");
                            }

                            LogUtil.error("", "ANRWatchDog ---> ANR出现：" + e.getMessage());
                            LogUtil.error("", "ANRWatchDog ---> ANR出现：" + e.getCause().getMessage());
                            LogUtil.error("", "ANRWatchDog ---> ANR出现：" + builder.toString());
                            LogWriter.logInfo("ANR出现 userId：" + HnUserControl.getInstance().getUserId(),
                                    e.getMessage() + "\r\n" + e.getCause().getMessage() + "\r\n" + builder.toString());
                            LogUtil.error("", "ANRWatchDog ------------------------------------------------> ");
                        }
                    })
                    .start();
        }
    }

    private void initHawkAndARouter() {
        // init hawk
        Hawk.init(getApplicationContext())
                .setLogInterceptor(new LogInterceptor() {
                    @Override
                    public void onLog(String message) {
                        discardLog(message);
                    }
                })
                .build();
        // ARouter logging and debug mode have to be switched on before ARouter.init to take
        // effect.
        if (LogUtil.isDebug) {
            ARouter.openLog();    // 打印日志
            ARouter.openDebug();  // 开启调试模式
        }
        ARouter.init(this);
    }

    private void initFresco() {
        Fresco.initialize(this, FrescoConfig.getImagePipelineConfig(this));
    }

    private void initTrackManager() {
        TrackManager.getInstance().init(this);
        TrackManager.getInstance().start();
    }

    /**
     * 统一在同意协议后继续初始化
     */
    public void initAfterAgree() {
        // Hawk, ARouter, Fresco and OpenInstall are set up in every process; the IM, login watcher
        // and uploader below are set up only in the main process.
        initHawkAndARouter();

        initFresco();

        //init OpenInstall
        OpenInstall.init(this);

        // 以下只在主进程初始化
        if (!ProcessUtils.isMainProcess(this)) {
            return;
        }

        // IM 初始化
        ImChatHelper.enableIm();
        ImChatHelper.initIm(this);

        LoginFlow.initWatcher(this);

        // 文件上传：存储配置从服务端拉取
        TemUploader.init(new AppRemoteUploadConfigFetcher());
    }

    /**
     * 判断是否主进程
     */
    private boolean isMainProcess() {
        // Scans the running app processes for the entry with this pid and returns true once the
        // recorded name equals the package name. processName starts empty and keeps the last
        // matched name, so no entry before the match can succeed. Returns false if no entry
        // matches.
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : list) {
            if (process.pid == pid) processName = process.processName;
            if (processName.equals(getPackageName()) && pid == android.os.Process.myPid()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 启动任务初始化
     */
    public void initStartupTasks() {
        // TaskDispatcher.init is called before createInstance. Tasks are added in the order D, A,
        // B, C and started, then await is called on the same thread, which here is the one running
        // onCreate.
        TaskDispatcher.init(this);
        TaskDispatcher dispatcher = TaskDispatcher.createInstance();
        dispatcher.addTask(new StartupTaskD())
                .addTask(new StartupTaskA())
                .addTask(new StartupTaskB())
                .addTask(new StartupTaskC())
                .start();
        dispatcher.await();
    }
}
