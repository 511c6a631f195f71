package com.bellenor.live.ui.mine;

import com.google.gson.Gson;
import com.hn.library.config.AppConstants;
import com.hn.library.control.HnUserControl;
import com.seldarel.model.HnLoginModel;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import local.backend.LocalBackendRule;

/** The host's part in the Mine and wallet tests: a guest signed in as the login screen leaves it, profile kept. */
public final class MineHost {

    private MineHost() {
    }

    /** Signs a new guest in on the local backend and keeps the login answer where the app keeps it. */
    public static HnLoginModel.DBean signInGuest(String baseUrl) throws Exception {
        Request request = new Request.Builder().url(baseUrl + "/account/register/index")
                .post(new FormBody.Builder().add("public_device_id", "mine-test").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            HnLoginModel model = new Gson().fromJson(response.body().string(), HnLoginModel.class);
            AppConstants.saveUserInfo(model);
            HnUserControl.getInstance().setUserInfo(model.getD());
            return model.getD();
        }
    }

    /** The user binds a phone with the code the backend sent, and the app records it as its bind screen does. */
    public static void bindPhone(LocalBackendRule backend, String phone) throws Exception {
        String token = HnUserControl.getInstance().loadUserInfo().getAccess_token();
        post(backend.baseUrl() + "/account/verifycode/bindPhone", new FormBody.Builder().add("access_token", token).add("phone", phone));
        post(backend.baseUrl() + "/user/bind/phone", new FormBody.Builder().add("access_token", token).add("phone", phone)
                .add("code", backend.sentCode(phone)));
        HnUserControl.getInstance().setAccountLoginMethod(false);
        HnUserControl.getInstance().loadUserInfo().setUser_phone(phone);
    }

    private static void post(String url, FormBody.Builder form) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute().close();
    }
}
