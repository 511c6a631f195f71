package com.bellenor.live.ui.skill;

import android.app.Activity;
import android.content.Intent;

import com.bellenor.live.HnApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hn.library.config.AppConstants;
import com.hn.library.utils.SharedPrefs;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part in the skill tests: a signed-in guest, Android starting activities, and time passing.
 */
public final class SkillHost {

    private SkillHost() {
    }

    /** The user has agreed to the consent on the launcher screen: the app records it and finishes its start-up. */
    public static void agreed() {
        SharedPrefs.putBoolean2(AppConstants.PrefKey.FIRST_AGREE_URLE, true);
        HnApplication application = (HnApplication) RuntimeEnvironment.getApplication();
        application.initBaseComponents();
        application.initAfterAgree();
        application.initStartupTasks();
    }

    /** Signs a new guest in on the local backend and keeps the session where the app reads it. */
    public static String signInGuest(String baseUrl) throws Exception {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(baseUrl + "/account/register/index")
                .post(new FormBody.Builder().add("public_device_id", "skill-test").build()).build();
        try (Response response = client.newCall(request).execute()) {
            JsonObject d = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("d");
            String token = d.get("access_token").getAsString();
            String uid = d.get("user_id").getAsString();
            SharedPrefs.saveUserSession(uid, "", token);
            return uid;
        }
    }

    /** Lets the app run until the condition holds or the time passes. */
    public static boolean await(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Android starts the activity of the intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The activity the app asked Android to start last, if any. */
    public static Intent nextStarted() {
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
