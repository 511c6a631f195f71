/*
 * Stand-in for Aliyun face verification's ZIMFacade (not served here). The face check service and its
 * camera flow are not available here: verify answers at once, on the main thread, with code 1001.
 */
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {

    public static final int CODE_SYSTEM_EXC = 1001;

    ZIMFacade() {
    }

    public static void install(Context context) {
    }

    /** The device description the server asks for to start a verification. */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("deviceBrand", Build.BRAND);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("appName", context.getPackageName());
        } catch (JSONException ignored) {
        }
        return meta.toString();
    }

    public void verify(String certifyId, boolean useMsgBox, final ZIMCallback callback) {
        if (callback == null) return;
        final ZIMResponse response = new ZIMResponse();
        response.code = CODE_SYSTEM_EXC;
        response.reason = "face verification not available";
        response.msg = response.reason;
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }
}
