/*
 * Reports page enter and leave events for each activity resumed after start has registered this
 * object as a lifecycle listener, naming each page by its simple class name. init must run first,
 * because start does nothing while no Application is held. After a successful start, later calls
 * are ignored so events are not reported twice. The value shared by an enter and its leave is kept
 * per activity instance from onActivityResumed until onActivityPaused.
 */
package com.bellenor.live.track;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面埋点：每个页面进入（onResume）与离开（onPause）各上报一次，进入与离开用同一个随机串配对。
 */
public class TrackManager implements Application.ActivityLifecycleCallbacks {

    private static final TrackManager INSTANCE = new TrackManager();

    private Application application;
    private boolean started;
    private final Map<Activity, String> randoms = new HashMap<>();

    private TrackManager() {
    }

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        application = (Application) context.getApplicationContext();
    }

    /**
     * 开始上报，只注册一次
     */
    public void start() {
        if (application == null || started) {
            return;
        }
        started = true;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        String random = PageTrackReporter.INSTANCE.getTimestampSuffix();
        randoms.put(activity, random);
        PageTrackReporter.INSTANCE.reportEnter(activity.getClass().getSimpleName(), random);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Removal returns null when the activity was resumed before registration, so no unmatched
        // leave is sent.
        String random = randoms.remove(activity);
        if (random != null) {
            PageTrackReporter.INSTANCE.reportLeave(activity.getClass().getSimpleName(), random);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Drops any entry left for a destroyed activity so the map keeps no reference to it.
        randoms.remove(activity);
    }
}
