/*
 * A shared instance sends notification, overlay and runtime permission requests through
 * AndPermission and reports results to one PermissionCallback held in a field. Callers set the
 * callback, then call a request method. The granted and denied actions read the field when they
 * fire, while the notification and overlay rationales get the value held at request time. Denied
 * runtime requests become a formatted message for onDenied, which screens can pass to
 * showSettingsDialog. clearCallback drops the reference.
 */
package com.hn.library.permission;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.hn.library.R;
import com.hn.library.dialog.CommDialog;
import com.hn.library.utils.ViewUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

/**
 * 权限管理
 */
public class PermissionManager {

    private static PermissionManager instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }


    /**
     * onDenied gets an empty hint for the overlay request and a formatted message for the others.
     * rationale is called only by NotificationRationale and FloatWindowRationale.
     */
    public interface PermissionCallback {
        /**
         * 权限被通过
         */
        void onGranted();

        /**
         * 权限被拒绝
         */
        void onDenied(String hint);

        /**
         * 是否弹出权限设置
         */
        void rationale(boolean isShow);
    }

    /**
     * A single slot shared by every request, so setting a new callback before an earlier request
     * finishes sends that request's results to the new one.
     */
    private PermissionCallback callback;

    /**
     * isShow decides whether NotificationRationale shows its dialog, and the rationale keeps the
     * callback set at this moment.
     */
    public void requestNotification(final Context context, final boolean isShow) {
        AndPermission.with(context)
                .notification()
                .permission()
                .rationale(new NotificationRationale(isShow, callback))
                .onGranted(new Action<Void>() {
                    @Override
                    public void onAction(Void data) {
                        if (callback != null) {
                            callback.onGranted();
                        }
                    }
                })
                .onDenied(new Action<Void>() {
                    @Override
                    public void onAction(Void data) {
                        if (callback != null) {
                            // The notification denial passes the fixed
                            // message_notification_rationale text, as the Void result carries no
                            // permission names.
                            String message = ViewUtils.getStringById(R.string.message_notification_rationale);
                            callback.onDenied(message);
                        }
                    }
                }).start();
    }

    public void requestFloatWindow(final Context context) {
        AndPermission.with(context).overlay()
                .rationale(new FloatWindowRationale(callback))
                .onGranted(new Action<Void>() {
                    @Override
                    public void onAction(Void data) {
                        if (callback != null) {
                            callback.onGranted();
                        }
                    }
                })
                .onDenied(new Action<Void>() {
                    @Override
                    public void onAction(Void data) {
                        if (callback != null) {
                            // The overlay denial sends an empty hint, so showSettingsDialog would
                            // use its default app-name text if given it.
                            callback.onDenied("");
                        }
                    }
                }).start();
    }

    @SuppressLint("WrongConstant")
    public void requestPermissions(final Context context, String... perms) {
        AndPermission.with(context)
                .runtime()
                .permission(perms)
                .rationale(new PermissionListRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (callback != null) {
                            callback.onGranted();
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // Without a context neither the names nor the string can be resolved, so
                        // the denial is dropped and the callback is not called.
                        if (context == null) {
                            return;
                        }
                        List<String> permissionNames = Permission.transformText(context, data);
                        // Uses the same template as the PermissionListRationale dialog, here sent
                        // to onDenied instead of being shown.
                        String message = context.getString(R.string.message_permission_rationale, TextUtils.join("\n", permissionNames));
                        if (callback != null) {
                            callback.onDenied(message);
                        }
                    }
                })
                .start();
    }

    /**
     * Same flow as requestPermissions but takes whole permission groups, and its denial message
     * uses the message_permission_always_failed template.
     */
    public void requestPermissionGroups(final Context context, String[]... groups) {
        AndPermission.with(context)
                .runtime()
                .permission(groups)
                .rationale(new PermissionListRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (callback != null) {
                            callback.onGranted();
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (context == null) {
                            return;
                        }
                        if (callback != null) {
                            List<String> permissionNames = Permission.transformText(context, data);
                            // String.format fills the template with the newline-joined names, so
                            // labels A and B give "A\nB".
                            String message = String.format(ViewUtils.getStringById(R.string.message_permission_always_failed), TextUtils.join("\n", permissionNames));
                            callback.onDenied(message);
                        }
                    }
                })
                .start();
    }

    /**
     * Results that arrive after this call find a null callback and are dropped.
     */
    public void clearCallback() {
        this.callback = null;
    }

    /**
     * Returns the shared instance for chaining, as in
     * getInstance().setCallback(cb).requestPermissions(ctx, perms).
     */
    public PermissionManager setCallback(PermissionCallback callback) {
        this.callback = callback;
        return instance;
    }

    /**
     * requestPermissions and showSettingsDialog under the names some screens call.
     */
    public void request(Context context, String... perms) {
        requestPermissions(context, perms);
    }

    /**
     * Alias that forwards unchanged to showSettingsDialog.
     */
    public void showMessage(Context context, String hintText) {
        showSettingsDialog(context, hintText);
    }

    /**
     * Shows a dialog that outside touches cannot dismiss. The right button calls
     * PermissionSettings.openSettings, and the left button has no action of its own.
     */
    public void showSettingsDialog(final Context context, String hintText) {
        // A null or empty hint is replaced by a default asking the user to allow the app, named by
        // the app_name string, to enable permissions.
        if (TextUtils.isEmpty(hintText)) {
            hintText = "请允许" + ViewUtils.getStringById(R.string.app_name) + "开启权限";
        }
        // This check comes after the default hint is built, so a null context still returns
        // without showing anything.
        if (context == null) {
            return;
        }
        String finalHintText = hintText;
        CommDialog.create(context).setDualButtons(new CommDialog.DualListener() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                if (context == null) {
                    return;
                }
                PermissionSettings.with(context).openSettings();
            }
        }).setHintText(finalHintText).setOutsideCancelable(false).showSafely();
    }
}
