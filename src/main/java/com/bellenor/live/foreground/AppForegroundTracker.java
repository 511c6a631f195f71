/*
 * Tracks whether any of the app's activities is on screen by receiving every activity lifecycle
 * callback from the Application it is registered on. A resume marks the app as foreground at once.
 * A pause schedules a check BACKGROUND_DELAY_MS later, and that check marks the app as background
 * only if no resume came in meanwhile, so moving from one activity to the next does not flip the
 * state. Each real change is stored and published through dispatchStateChange. On the same
 * callbacks it attaches or detaches the floating view for most screens, mirrors the current
 * activity and foreground flag into ForegroundActivityManager, and counts started activities so it
 * can show a toast when the app leaves the screen.
 */
package com.bellenor.live.foreground;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.hn.library.utils.LogUtil;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.orhanobut.hawk.Hawk;
import com.seldarel.event.EventBusBean;
import com.bellenor.live.HnSplashActivity;
import com.bellenor.live.floatingview.FloatingView;
import com.bellenor.live.live.LiveRoomActivity;
import com.bellenor.live.newcore.ui.NewLiveRoomActivity;
import com.bellenor.live.room.activity.HnRoomActivity;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.room.activity.HnRoomExitCollectActivity;
import com.bellenor.live.room.activity.HnRoomInviteDialogActivity;
import com.bellenor.live.room.activity.HnRoomPkSearchActivity;
import com.bellenor.live.room.music.HnRoomAddMusicActivity;
import com.bellenor.live.room.music.HnRoomMusicActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.chat.activity.HnCallVoiceActivity;
import com.bellenor.live.ui.login.activity.HnFirstEditMessageActivity;
import com.bellenor.live.ui.login.activity.HnGuideActivity;
import com.bellenor.live.ui.login.activity.HnLoginActivity;
import com.bellenor.live.ui.login.activity.HnSelectSexActivity;
import com.bellenor.live.ui.setting.activity.HnCancelAccountSuccessActivity;
import com.bellenor.live.ui.skill.activity.HnSkillHintActivity;
import com.bellenor.live.ui.skill.activity.HnSkillHintEarCallActivity;
import com.bellenor.live.ui.user.activity.HnGetUserHeadActivity;
import com.bellenor.live.ui.web.HnWebActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 界面在前后台切换的监听类
 */

public class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Grace period after a pause. For example, a pause at 0 ms followed by a resume at 100 ms
     * cancels the pending check, so no background change is reported.
     */
    public static final long BACKGROUND_DELAY_MS = 300;
    /**
     * The single shared tracker, created by register; getInstance returns null until register or a
     * getOrCreate call has run.
     */
    private static AppForegroundTracker instance;
    /**
     * Starts false, so the first resume after launch counts as a change from background and
     * dispatches a foreground state.
     */
    private boolean foreground = false;
    /**
     * Fetched lazily in onActivityStopped through the app context and then reused.
     */
    private ActivityManager activityManager;
    /**
     * True from a pause until the next resume; the delayed check reads it to tell whether a resume
     * came in during the grace period.
     */
    private boolean paused = true;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the tracker, so the
     * delayed check runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * The most recently posted background check, kept so a later pause or resume can cancel it
     * before it runs.
     */
    private Runnable pendingCheck;

    /**
     * Started activities minus stopped ones; it reaches zero or below once no activity of the app
     * is started.
     */
    private long startedCount = 0;

    public AppForegroundTracker() {
    }

    /**
     * @return 如果应用程序的所有窗口都不显示，则返回true
     */
    public boolean isBackground() {
        return !foreground;
    }
    /**
     * @return 应用如果至少有一个窗口显示，则返回true
     */
    public boolean isForeground() {
        return foreground;
    }

    /**
     * @return 返回{@link AppForegroundTracker}的实例，给定的{@link Application}必须
     *   已经有一个{@link Application}.注册回调
     *   {@link Application#registerActivityLifecycleCallbacks}
     */
    public static AppForegroundTracker getInstance(){
        // Never creates an instance; returns null if neither register nor getOrCreate has run yet.
        return instance;
    }

    public static AppForegroundTracker getOrCreate(Application application){
        if(instance == null){
            register(application);
        }
        return instance;
    }

    /**
     * If the application context is not an Application, nothing is registered, and null is
     * returned while no instance exists.
     */
    public static AppForegroundTracker getOrCreate(Context context){
        if(instance == null){
            Context appContext = context.getApplicationContext();
            if(appContext instanceof Application){
                register((Application)appContext);
            }
        }

        return instance;
    }

    /**
     * 使用给定的上下文，注册实例进行回调
     * 
     * @return 返回{@link AppForegroundTracker}的实例，给定的{@link Application}必须
     *   已经有一个{@link Application}.注册回调
     *   {@link Application#registerActivityLifecycleCallbacks}
     */
    public static AppForegroundTracker register(Application application) {
        // Only the first call creates and registers the tracker; a later call with another
        // Application returns the existing instance without registering it there.
        if (instance == null) {
            instance = new AppForegroundTracker();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    /**
     * 关联界面在前后台切换的监听和数据库
     */
    private synchronized void dispatchStateChange(Activity activity, boolean background) {
        // Null activities are ignored, and so are all calls until the "first_agree_urle"
        // preference is true; in that case even the Hawk flag is not written.
        if (activity == null) {
            return;
        }
        if (!SharedPrefs.getBoolean("first_agree_urle", false)) {
            return;
        }
        // Stores true when called from the delayed pause check and false when called from a
        // resume.
        Hawk.put("app_in_background", background);
        try {
            // Splash, login and guide screens post nothing; on any other activity the
            // "start_websocket_service" event is posted on both transitions, whatever the value of
            // background.
            if (activity instanceof HnSplashActivity
                    || activity instanceof HnLoginActivity
                    || activity instanceof HnGuideActivity
                    ) {
            } else {
                EventBus.getDefault().post(new EventBusBean(0, "start_websocket_service",null));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Records a newly created activity as current before it is resumed; onActivityResumed sets
        // it again later.
        ForegroundActivityManager.getInstance().setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(final Activity activity) {
        // This exclusion list holds the same twenty activity types as the one in
        // onActivityResumed, so the floating view is detached only from screens it was attached
        // to; keep both lists in step when editing.
        if (!(activity instanceof HnSplashActivity)
                && !(activity instanceof HnLoginActivity)
                && !(activity instanceof HnGuideActivity)
                && !(activity instanceof HnFirstEditMessageActivity)
                && !(activity instanceof HnSelectSexActivity)
                && !(activity instanceof HnRoomEnterActivity)
                && !(activity instanceof HnRoomActivity)
                && !(activity instanceof HnRoomInviteDialogActivity)
                && !(activity instanceof HnRoomAddMusicActivity)
                && !(activity instanceof HnRoomMusicActivity)
                && !(activity instanceof HnSkillHintActivity)
                && !(activity instanceof HnSkillHintEarCallActivity)
                && !(activity instanceof HnGetUserHeadActivity)
                && !(activity instanceof HnBindPhoneHintActivity)
                && !(activity instanceof HnCancelAccountSuccessActivity)
                && !(activity instanceof HnRoomExitCollectActivity)
                && !(activity instanceof LiveRoomActivity)
                && !(activity instanceof NewLiveRoomActivity)
                && !(activity instanceof HnCallVoiceActivity)
                && !(activity instanceof HnRoomPkSearchActivity)
        ) {
            FloatingView.getInstance().detachActivity(activity);
        }

        // ForegroundActivityManager is told at once, while this tracker's own foreground flag
        // waits for the delayed check.
        ForegroundActivityManager.getInstance().setForeground(false);
        paused = true;

        // Cancelling the earlier check keeps at most one background check pending.
        if (pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
        }

        handler.postDelayed(pendingCheck = new Runnable() {
            @Override
            public void run() {
                // A resume sets paused to false and removes this runnable. So if A pauses at 0 ms
                // and B resumes at 50 ms, nothing is dispatched. If nothing resumes within 300 ms,
                // foreground becomes false and the paused activity is passed with background set
                // to true.
                if (foreground && paused) {
                    foreground = false;
                    dispatchStateChange(activity, true);
                }
            }
        }, BACKGROUND_DELAY_MS);
    }

    @Override
    public void onActivityStopped(final Activity activity) {
        // Decremented first, so the count stays correct even when the code below throws.
        --startedCount;
        try {
            // After the user agrees, the check compares the top task's package with this
            // activity's package. Before that, it relies on startedCount instead.
            if (SharedPrefs.getBoolean("first_agree_urle", false)) {
                // The ActivityManager is looked up once, on the first stop after the user agrees.
                if (activityManager == null)
                    activityManager = (ActivityManager) ViewUtils.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
                if (activityManager == null)
                    return;
                // get(0) throws when the task list is empty; the catch below absorbs that.
                String currentPackageName = activityManager.getRunningTasks(1).get(0).topActivity.getPackageName(); //不一定安全
                String currentClassName = activityManager.getRunningTasks(1).get(0).topActivity.getClassName();//不一定安全
                String packageName = activity.getPackageName();
                LogUtil.logInfo("onActivityStopped","packageName："+packageName+"，currentClassName："+currentClassName+"，currentPackageName："+currentPackageName);
                // An empty package name skips the toast; otherwise the toast appears when another
                // package's activity is on top.
                if (!TextUtils.isEmpty(packageName) && !packageName.equals(currentPackageName)) {
                    ToastUtils.showToast("Team game is running in the background~");
                }
            } else {
                // Example: A starts (1), B starts (2), A stops (1) and no toast is shown; B stops
                // (0) and the toast is shown, unless the stopping activity is HnWebActivity or the
                // "Web_Activity_Show" flag is set.
                if (startedCount <= 0
                        && !(activity instanceof HnWebActivity)
                        && !SharedPrefs.getBoolean("Web_Activity_Show", false)) {
                    ToastUtils.showToast("Team game is running in the background~");
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(final Activity activity) {
        // Android starts the next activity before it stops the previous one, so switching screens
        // within the app keeps the count at one or more.
        ++startedCount;
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        // The floating view is attached to every resumed activity outside this list; it mirrors
        // the detach list in onActivityPaused.
        if (!(activity instanceof HnSplashActivity)
                && !(activity instanceof HnLoginActivity)
                && !(activity instanceof HnGuideActivity)
                && !(activity instanceof HnFirstEditMessageActivity)
                && !(activity instanceof HnSelectSexActivity)
                && !(activity instanceof HnSkillHintActivity)
                && !(activity instanceof HnSkillHintEarCallActivity)
                && !(activity instanceof HnGetUserHeadActivity)
                && !(activity instanceof HnRoomEnterActivity)
                && !(activity instanceof HnRoomInviteDialogActivity)
                && !(activity instanceof HnRoomActivity)
                && !(activity instanceof HnRoomAddMusicActivity)
                && !(activity instanceof HnRoomMusicActivity)
                && !(activity instanceof HnBindPhoneHintActivity)
                && !(activity instanceof HnCancelAccountSuccessActivity)
                && !(activity instanceof HnRoomExitCollectActivity)
                && !(activity instanceof LiveRoomActivity)
                && !(activity instanceof NewLiveRoomActivity)
                && !(activity instanceof HnCallVoiceActivity)
                && !(activity instanceof HnRoomPkSearchActivity)
        ) {
            FloatingView.getInstance().attachActivity(activity);
        }
        // Resuming any activity other than HnWebActivity clears "Web_Activity_Show", so the toast
        // suppression in onActivityStopped lasts only while a web screen is the most recently
        // resumed one.
        if (!(activity instanceof HnWebActivity)) {
            SharedPrefs.putBoolean2("Web_Activity_Show", false);
        }
        ForegroundActivityManager.getInstance().setCurrentActivity(activity);
        ForegroundActivityManager.getInstance().setForeground(true);
        paused = false;
        // Read before foreground is set. Only the first resume after a background period
        // dispatches a foreground state, and switching between activities within the grace period
        // dispatches nothing.
        boolean wasBackground = !foreground;
        foreground = true;
        // The pending check is dropped so it cannot run later for a pause that this resume has
        // already answered.
        if (pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
        }
        if (wasBackground) {
            dispatchStateChange(activity, false);
        }
    }

}
