package com.bellenor.live.ui.mine;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.skill.SkillHost;
import com.google.gson.Gson;
import com.hn.library.config.AppConstants;
import com.hn.library.control.HnUserControl;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldarel.model.HnLoginModel;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import local.backend.LocalBackendRule;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The host's part in the Mine and wallet tests: a guest signed in as the login screen leaves it, profile kept; the photo picker. */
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

    /** The user taps the photo slot and picks the photo; the picker hands it over compressed, and the app uploads it. */
    public static void pickPhoto(View slot, File picked) throws Exception {
        Object before = SelectorProviders.getInstance().getSelectorConfig().onResultCallListener;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the picker drops taps within 600 ms of the last
        StartHost.tap(slot);
        assertTrue("picker not opened", SkillHost.await(() -> {
            Object l = SelectorProviders.getInstance().getSelectorConfig().onResultCallListener;
            return l != null && l != before;
        }, 10_000));
        Files.write(picked.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getAbsolutePath());
        media.setCompressed(true);
        media.setCompressPath(picked.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        Dialog uploading = ShadowDialog.getLatestDialog();
        assertTrue("not uploaded", SkillHost.await(() -> !uploading.isShowing(), 20_000));
    }
}
