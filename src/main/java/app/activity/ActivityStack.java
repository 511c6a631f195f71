/*
 * Tracks open AppCompatActivity screens in one static list, oldest first and newest last. push
 * appends, getTopActivity reads the last entry, and the finish methods call finish() on an
 * activity before dropping it from the list. getInstance lazily creates a singleton, but the list
 * is a public static field, so every instance and any outside code share it and can replace it.
 */
package app.activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 类说明：堆栈式管理
 */
public class ActivityStack {

    /**
     * Created on the first getInstance call; it holds no state of its own.
     */
    private static ActivityStack instance;
    /**
     * Starts as an ArrayList; push and getSize put in an empty Stack only if the field has been
     * set to null.
     */
    public static List<AppCompatActivity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public List<AppCompatActivity> getActivities() {
        return activities;
    }

    /* 添加Activity到堆栈*/
    public void push(AppCompatActivity activity) {
        if (activities == null) {
            activities = new Stack<>();
        }
        activities.add(activity);
    }

    /**
     * 获取当前Activity堆栈中的栈顶Activity实例
     */
    public AppCompatActivity getTopActivity() {
        AppCompatActivity activity = null;
        if (activities != null && activities.size() != 0) {
            // The last element is the most recently pushed activity; an empty or null list yields
            // null.
            activity = activities.get(activities.size() - 1);
        }
        return activity;
    }

    /**
     * 结束程序
     */
    public void exitApp() {
        try {
            // Finishing runs first so every listed activity gets its finish() call before the
            // process exits.
            finishAll();
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            System.exit(-1); // 非正常退出程序
        }
    }

    /**
     * 结束当前显示的Activity
     */
    public synchronized void finishTopActivity() {

        AppCompatActivity activity = getTopActivity();
        finishActivity(activity);
    }

    /**
     * 结束指定的Activity
     */
    public synchronized void finishActivity(AppCompatActivity activity) {
        if (activity != null) {
            activity.finish();
            // Only the first entry equal to the argument is removed; a null argument is ignored.
            activities.remove(activity);
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public synchronized void finishActivityByClass(Class<?> cls) {

        // Only the first activity of exactly this class is finished, since subclasses do not
        // match. The break matters: finishActivity removes from the list being iterated, and
        // continuing the for-each would throw ConcurrentModificationException.
        for (AppCompatActivity activity : activities) {

            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
                break;
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public synchronized void finishAll() {
        // Walks from newest to oldest, skips null entries, and clears the list once at the end
        // instead of removing inside the loop.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i) != null) {
                activities.get(i).finish();
            }
        }
        activities.clear();
    }

    public synchronized void finishAllExcept(Class<?> clazz) {
        // Iterating backwards keeps unvisited indices valid as finishActivity removes entries;
        // with [A, B, A] and clazz A, only B is finished and [A, A] remains.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).getClass().equals(clazz)) {
                finishActivity(activities.get(i));
            }
        }
    }

    /**
     * Matches the exact runtime class. T is chosen by the caller, so a wrong T fails with
     * ClassCastException at the caller's assignment, not here.
     */
    public <T extends AppCompatActivity> T getActivityByClass(Class<? extends AppCompatActivity> clazz) {
        for (AppCompatActivity activity : activities) {
            if (activity.getClass().equals(clazz)) {
                return (T) activity;
            }
        }
        return null;
    }

    /**
     * activity数量
     */
    public int getSize() {
        if (activities == null)
            activities = new Stack<>();
        return activities.size();
    }

    /**
     * 是否有activity
     */
    public boolean hasActivities() {
        return activities != null && activities.size() > 0;
    }
}
