/*
 * Checks at runtime whether the app may use permission-guarded features: granted permissions
 * together with their app-op modes, live probes of the microphone and camera, and whether location
 * providers are on. hasPermissions wraps checkPermissions, and countGrantedPermissions calls it
 * once for each entry of a fixed list held in a static field. checkAppOp reads an app-op mode by
 * reflection on the app ops service, and checkLocationAppOp combines two such reads into a
 * three-way result. The probes open and release real hardware while they run.
 */
package com.hn.library.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.hardware.Camera;
import android.location.LocationManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.CHANGE_CONFIGURATION;
import static android.Manifest.permission.CHANGE_WIFI_STATE;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * 权限核查
 *
 */

public class PermissionUtils {

    /**
     * Same values as the allowed and ignored modes of AppOpsManager; checkLocationAppOp compares
     * checkAppOp results against MODE_IGNORED.
     */
    public static final int MODE_ALLOWED = 0;

    public static final int MODE_IGNORED = 1;

    /**
     * Scratch list used only by countGrantedPermissions, which clears it before filling and again
     * after counting, so it is empty between calls.
     */
    private static List<String> permissions = new ArrayList<>();

    /**
     * Returns the app-op mode for op, or -1 below KitKat or when the reflective call fails and no
     * fallback applies.
     */
    public static int checkAppOp(Context context, int op, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            Object service = context.getSystemService(Context.APP_OPS_SERVICE);
            Class clazz = service.getClass();

            try {
                // checkOp(int, int, String) is looked up by reflection and called with the calling
                // uid and this package name; any failure, including a missing method, drops to the
                // catch.
                Method method = clazz.getDeclaredMethod("checkOp",
                        new Class[]{int.class, int.class, String.class});
                return (int) method.invoke(service, op,
                        Binder.getCallingUid(), context.getPackageName()
                );
            } catch (Exception e) {
                e.printStackTrace();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On Marshmallow and later the permission string is passed as the op name to
                    // noteOp, with the app's own uid.
                    return AppOpsManagerCompat.noteOp(
                            context,
                            permission,
                            context.getApplicationInfo().uid,
                            context.getPackageName()
                    );
                }
            }

            return -1;
        }

        return -1;
    }

    /**
     * 统计常用权限中已授予的数量
     *
     * @param context context
     * @return 已授予的权限数量
     */
    public static int countGrantedPermissions(Context context) {
        permissions.clear();

        permissions.add(READ_EXTERNAL_STORAGE);
        permissions.add(WRITE_EXTERNAL_STORAGE);
        permissions.add(CHANGE_WIFI_STATE);
        permissions.add(CHANGE_CONFIGURATION);
        permissions.add(READ_PHONE_STATE);
        permissions.add(CAMERA);
        permissions.add(RECORD_AUDIO);


        // Each of the seven entries is checked on its own, so the result ranges from 0 to 7; below
        // Marshmallow every check passes and the result is 7.
        int count = 0;
        for (int i = 0; i < permissions.size(); i++) {
            if (hasPermissions(context, permissions.get(i))) {
                count++;
            }
        }

        permissions.clear();

        return count;
    }

    public static boolean checkPermissions(@NonNull Context context, @NonNull List<String> permissions) {
        // Before runtime permissions, install-time grants are taken as enough.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        for (String permission : permissions) {
            // -1 is the denied result; a denied permission fails at once without its app op being
            // checked.
            if (ContextCompat.checkSelfPermission(context, permission) == -1) {
                return false;
            }
            // A permission with no mapped app op skips this step; otherwise the op must report 0
            // (allowed), so a granted permission whose op is ignored still fails. An empty list
            // returns true.
            String op = AppOpsManagerCompat.permissionToOp(permission);
            if (!TextUtils.isEmpty(op) && AppOpsManagerCompat.noteProxyOp(context, op, context.getPackageName()) != 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * 检查是否有对应的权限
     *
     * @param context     context
     * @param permissions permissions 需要的权限
     * @return 当API < 23以下或者无需请求或者有权限时返回true， 其他返回false
     */
    public static boolean hasPermissions(@NonNull Context context, @NonNull String... permissions) {
        return checkPermissions(context, Arrays.asList(permissions));
    }

    public static boolean canRecordAudio() {
        //录制时，没有权限的话，创建出来的AudioRecord会异常
        final int frequency = 8000;
        final int channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
        final int encodingBitrate = AudioFormat.ENCODING_PCM_16BIT;
        final int source = MediaRecorder.AudioSource.MIC;

        try {
            // Mono 16-bit PCM at 8000 Hz from the microphone, with the minimum buffer size for
            // that format.
            int minBufferSize = AudioRecord.getMinBufferSize(frequency, channelConfig, encodingBitrate);
            AudioRecord audioRecord = new AudioRecord(source, frequency, channelConfig, encodingBitrate, minBufferSize);
            audioRecord.startRecording();
            // A recorder that does not start stays stopped, which is taken as no access; the
            // recorder is released on both the false and true paths.
            if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
                audioRecord.release();
                return false;
            }
            audioRecord.release();
        } catch (Exception e) {
            // startRecording throws IllegalStateException on a recorder that failed to initialize,
            // which lands here as no access.
            return false;
        }

        return true;
    }

    public static boolean canUseCamera() {
        Camera camera = null;
        try {
            // Opens the first back-facing camera; Camera.open() returns null when there is none,
            // and the NullPointerException that follows is caught as false.
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            camera.setParameters(parameters);
        } catch (Exception e) {
            // The camera may already be open when a later step throws, so it is released before
            // returning.
            if (camera != null) {
                camera.release();
            }
            return false;
        }

        camera.release();
        return true;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsProvider = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkProvider = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either the GPS or the network provider being on counts as enabled.
        return (isGpsProvider || isNetworkProvider);
    }

    public static int checkLocationAppOp(Context context) {
        // Location services being off returns 1 before any app-op check.
        if (!isLocationEnabled(context)) {
            return 1;
        }
        // 2、1 为系统内部的定位操作码
        int appOpsManagerResult1 = checkAppOp(context, 2,
                AppOpsManager.OPSTR_FINE_LOCATION);
        int appOpsManagerResult2 = checkAppOp(context, 1,
                AppOpsManager.OPSTR_FINE_LOCATION);
        // Either op reporting ignored gives 0; any other mix of modes, including -1 from a failed
        // read, gives -1, so 1 means location off, 0 means ignored and -1 everything else.
        if (MODE_IGNORED == appOpsManagerResult1 || MODE_IGNORED == appOpsManagerResult2) {
            return 0;
        }
        return -1;
    }

}
