package appcontext;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.belmelix.top.web.game.DeviceId;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.writelog.LogWriter;

/**
 * 应用基类：保存进程内唯一的 Application，供没有 Context 的代码取用，并提供设备标识。
 */
public class AppContextHolder extends Application {

    private static AppContextHolder app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // SharedPrefs is read by the subclass right after super.onCreate(), before any consent.
        SharedPrefs.init(this);
    }

    /**
     * 同意协议后初始化的基础组件
     */
    public void initBaseComponents() {
        LogWriter.init(this);
    }

    /**
     * Null before the application is created.
     */
    public static Application getApp() {
        return app;
    }

    public static Context get() {
        return app;
    }

    public static Context getContext() {
        return app == null ? null : app.getApplicationContext();
    }

    public static Context getAppContext() {
        return getContext();
    }

    /**
     * ANDROID_ID of the device, or null when it can't be read. (Not named getDeviceId: Context has
     * an instance method of that name.)
     */
    public static String getAndroidId() {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 设备号：本机保存的唯一 UUID，第一次取时生成
     */
    public static String getDeviceNo() {
        Context context = getContext();
        if (context == null) {
            return "";
        }
        new DeviceId(context);
        return DeviceId.getDeviceUuid().toString();
    }

    /**
     * IMEI where the system still hands it out (below Android 10, with READ_PHONE_STATE), else "".
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceImei() {
        Context context = getContext();
        if (context == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }
}
