/*
 * Base OkGo callback that parses responses into T, stamps each request with auth, signature and
 * device parameters, and reduces outcomes to onRequestSuccess or onRequestFailure. Parsing is
 * delegated to JsonConvert, which is handed, in order of preference, an explicit Type, an explicit
 * Class, or the type argument of the subclass's generic superclass. On HTTP 200 with a
 * BaseResponseModel body, the server code c triggers EventBus posts and then success (c == 0) or
 * failure. Other bodies succeed when non-null. HTTP errors and transport failures report a failure
 * whose message depends on whether the network is available.
 */
package com.hn.library.okgocallback;

import android.text.TextUtils;

import com.hn.library.R;
import com.hn.library.base.EventMessage;
import com.hn.library.config.NetConstant;
import com.hn.library.utils.DeviceUtils;
import com.hn.library.utils.EncryptUtils;
import com.hn.library.utils.ShareAttributionHelper;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.utils.TokenUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.writelog.LogWriter;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.BaseResponseModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;

import appcontext.AppContextHolder;

/**
 * JSON 响应回调基类。
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    /**
     * Target type for parsing. It stays null until a constructor sets it or the first conversion
     * resolves it from the generic superclass, and it is then cached for later calls.
     */
    private Type type;
    /**
     * Consulted only while type is null; it selects JsonConvert's Class-based route.
     */
    private Class<T> clazz;

    private static final String AUTH_LOG_TAG = "NewLogin";

    /**
     * Returns the encoded path of the underlying OkHttp request, or an empty string when there is
     * no raw call or request.
     */
    private static String encodedRequestPath(com.lzy.okgo.model.Response<?> response) {
        if (response.getRawCall() == null || response.getRawCall().request() == null) {
            return "";
        }
        HttpUrl url = response.getRawCall().request().url();
        return url.encodedPath();
    }

    /**
     * With this constructor the instance must be a parameterized subclass, e.g. new
     * JsonCallback<Foo>() {...}, so that convertResponse can read Foo from getGenericSuperclass.
     */
    public JsonCallback() {
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        if (type == null) {
            if (clazz == null) {
                // For an anonymous new JsonCallback<List<Foo>>() {}, the generic superclass is
                // JsonCallback<List<Foo>>, so argument 0 is List<Foo>. A raw subclass fails the
                // ParameterizedType cast.
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                // A Class wins only when no Type was given.
                return new JsonConvert<T>(clazz).convertResponse(response);
            }
        }
        return new JsonConvert<T>(type).convertResponse(response);
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);
        // Both branches pass the HTTP code and the exception into a format string resource; only
        // the wording changes with connectivity.
        if (!DeviceUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            onRequestFailure(response.code(), String.format(ViewUtils.getStringById(R.string.json_callback_network_disconnected_detail), response.code(), response.getException()));
        } else {
            onRequestFailure(response.code(), String.format(ViewUtils.getStringById(R.string.json_callback_network_weak_detail), response.code(), response.getException()));
        }
        // Logs the full request line when it is available, otherwise only the exception.
        if (null != response.getRawCall() && null != response.getRawCall().request()) {
            LogWriter.logInfo("数据JsonCallback-onError", response.getRawCall().request().toString() + ";;;;" + response.getException().toString());
        } else {
            LogWriter.logInfo("数据JsonCallback-onError", response.getException().toString());
        }
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        // Seconds since the epoch. The same value is sent as timestamp and folded into sign, so
        // both must come from this single reading.
        long currentTimeStamp = System.currentTimeMillis()/1000;
        // The ENCODE header is added only when not pointing at the test server.
        if(!NetConstant.SERVER_IS_TEST) {
            request.headers("ENCODE", "gz");
        }
        // The stored TOKEN goes out both as the Authorization header and as the access_token
        // parameter. sign is the MD5 of token, an underscore, the timestamp and a fixed suffix. An
        // empty token is still sent, as empty values.
        request.headers("Authorization", SharedPrefs.getString("TOKEN",""))
                /**  请求参数  **/
                .params("access_token", SharedPrefs.getString("TOKEN",""))
                .params("sign", EncryptUtils.md5Encryp(SharedPrefs.getString("TOKEN","") + "_" + currentTimeStamp + "_SIGN_SALT_PLACEHOLDER"))
                .params("timestamp", currentTimeStamp) //请求时间
                /**  公开参数  **/
                .params("public_imei", AppContextHolder.getDeviceImei())  //设备号
                .params("public_app_os", "Android")  //设备类型
                .params("public_app_flg", "bpour")  //渠道标识
                .params("public_app_version", "V3.4.2")  //当前版本名称
                .params("public_app_version_code", 184L)
                .params("public_device_id", AppContextHolder.getAndroidId()) //设备标识
                ;
        //渠道号
        String strChannel = ShareAttributionHelper.getAttribution(AppContextHolder.getContext()).getChannel();
        // Falls back from the attribution channel to ViewUtils' channel name; the parameter is
        // left out if both are empty.
        if (TextUtils.isEmpty(strChannel)) {
            strChannel = ViewUtils.getChannelName();
        }
        if(!TextUtils.isEmpty(strChannel))
            request.params("public_app_channel",strChannel);

        // OAID
        String oaid = SharedPrefs.getString("oaid", "");
        // public_oaid is sent even when no OAID is stored.
        request.params("public_oaid", oaid);

        // 参数中含 access_token 与 sign，日志只记录地址
        LogWriter.logError("数据请求数据","url："+request.getUrl(),null);
    }

    @Override
    public void onSuccess(Response<T> response) {

        // Non-200 responses skip body handling and report the HTTP code as the error code.
        if (200 == response.code()) {
            if (response.body() instanceof BaseResponseModel) {
                BaseResponseModel model = (BaseResponseModel)response.body();

                // These checks are separate ifs, so one code can post several events before the
                // final dispatch below. For example, 10058 posts both User_Not_InThisRoom and
                // Teenagers_Model, then ends in onRequestFailure.
                if (TokenUtils.isTokenInvalid(model.getC())) {
                    String path = encodedRequestPath(response);
                    String detail = "TokenInvalid | scope=JsonCallback path=" + path + " code=" + model.getC() + " msg=" + model.getM() + " action=LoginFailurePosted";
                    EventBus.getDefault().post(new EventBusBean(0, "LoginFailure", model.getM()));
                }
                if (10031 == model.getC()) {
                    EventBus.getDefault().post(new EventBusBean(0, "User_Not_InThisRoom", model));
                }
                // 10057 posts only Teenagers_Model; 10058 and 10094 post User_Not_InThisRoom
                // first.
                if (10058 == model.getC() ||
                        10094 == model.getC() ||
                        10057 == model.getC()) {
                    if (10058 == model.getC() || 10094 == model.getC()) {
                        EventBus.getDefault().post(new EventBusBean(0, "User_Not_InThisRoom", model));
                    }
                    EventBus.getDefault().post(new EventBusBean(model.getC(), "Teenagers_Model", model.getM()));
                }
                if (10044 == model.getC()) {
                    EventBus.getDefault().post(new EventBusBean(model.getC(), "-2", model.getM()));
                }

                // Only c == 0 counts as success. 10054, 10090 and 10091 first post an EventMessage
                // with id 17, 20 and 21 respectively, and 10083 shows a non-empty m as a toast.
                // Every nonzero code ends in onRequestFailure with c and m.
                if (model.getC() == 0) {
                    onRequestSuccess(response.body(), "");
                } else if (model.getC() == 10054) {
                    EventBus.getDefault().post(new EventMessage(17,model.getM()));
                    onRequestFailure(model.getC(), model.getM());
                } else if (model.getC() == 10090) {
                    EventBus.getDefault().post(new EventMessage(20,model.getM()));
                    onRequestFailure(model.getC(), model.getM());
                } else if (model.getC() == 10091) {
                    EventBus.getDefault().post(new EventMessage(21,model.getM()));
                    onRequestFailure(model.getC(), model.getM());
                } else if (model.getC() == 10083) {
                    if(!TextUtils.isEmpty(model.getM())) {
                        ToastUtils.showToast(model.getM());
                    }
                    onRequestFailure(model.getC(), model.getM());
                } else if (10002 == model.getC()) {

                    onRequestFailure(model.getC(), model.getM());
                }   else {
                    onRequestFailure(model.getC(), model.getM());
                }
            } else {
                // Bodies that are not a BaseResponseModel, such as String or JSONObject, succeed
                // whenever they are non-null; a null body fails with code 3.
                T data = response.body();
                if (data != null) {
                    onRequestSuccess(response.body(), "");
                } else {
                    if (!DeviceUtils.isNetworkAvailable(AppContextHolder.getContext())) {
                        onRequestFailure(3, ViewUtils.getStringById(R.string.json_callback_network_disconnected));
                    } else {

                        onRequestFailure(3, String.format(ViewUtils.getStringById(R.string.json_callback_network_weak_detail), response.code(), response.getException()));
                    }
                }
            }
        } else {
            if (!DeviceUtils.isNetworkAvailable(AppContextHolder.getContext())) {
                onRequestFailure(response.code(), ViewUtils.getStringById(R.string.json_callback_network_disconnected));
            } else {

                onRequestFailure(response.code(), String.format(ViewUtils.getStringById(R.string.json_callback_network_weak_detail), response.code(), response.getException()));
            }
        }
    }

    /**
     * Receives a server code, an HTTP code, or 3 for an empty non-model body, together with a
     * display message.
     */
    public abstract void onRequestFailure(int errCode, String errMsg);

    /**
     * msg is passed as an empty string on every success path in this class.
     */
    public abstract void onRequestSuccess(T data, String msg);
}
