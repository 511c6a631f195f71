/*
 * Creates an account entirely over the backend's endpoints: it registers, binds a phone with a
 * texted code, and sets a password with a second code. It then signs in with that phone and
 * password through the login screen's password mode. The test checks that the stored user is that
 * same account and that the next screen is the first-profile form.
 */
package com.bellenor.live.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.widget.EditText;

import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.login.activity.HnFirstEditMessageActivity;
import com.bellenor.live.ui.login.activity.HnLoginActivity;
import com.bellenor.live.ui.login.activity.HnLoginByPwdActivity;
import com.bellenor.live.ui.skill.SkillHost;
import com.google.gson.JsonObject;
import com.hn.library.control.HnUserControl;
import com.hn.library.utils.AESCBCUtil;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;

/** Signing in with the phone number and the password set on the account. */
@RunWith(NewProcessRunner.class)
public class PasswordLoginTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void phoneAndPasswordSignInFromThePasswordScreen() throws Exception {
        // an account that bound its phone and set a password on another device
        JsonObject d = backend.post("/account/register/index", "public_device_id", "other-phone").getAsJsonObject("d");
        String token = d.get("access_token").getAsString();
        backend.post("/account/verifycode/bindPhone", "access_token", token, "phone", "13700003333");
        // sentCode returns the code that the preceding bindPhone request caused the backend to
        // record.
        backend.post("/user/bind/phone", "access_token", token, "phone", "13700003333", "code", backend.sentCode("13700003333"));
        backend.post("/account/verifycode/bindPhone", "access_token", token, "phone", "13700003333"); // a fresh code
        // The new password is passed through AESCBCUtil.encryptPwd before it is posted, not sent
        // as plain text.
        backend.post("/user/profile/settingPassword", "access_token", token, "code", backend.sentCode("13700003333"),
                "new_password", AESCBCUtil.encryptPwd("secret12"));

        // the id every device has
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5e1f0c0ffee0b002");
        SkillHost.agreed();
        HnLoginActivity login = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnLoginActivity.class));
        StartHost.tap(login.findViewById(R.id.mIvAccount));
        // nextStarted yields the intent that the account icon's tap launched, and that intent is
        // then started as the password screen.
        HnLoginByPwdActivity byPwd = SkillHost.start(SkillHost.nextStarted());
        ((EditText) byPwd.findViewById(R.id.etAccount)).setText("13700003333");
        EditText pwd = byPwd.findViewById(R.id.etPwd);
        pwd.setText("secret12");
        StartHost.tapWord(byPwd.findViewById(R.id.ivEyes), "显示");
        // The eye tap must switch the field to HideReturnsTransformationMethod, under which the
        // password characters are shown rather than masked.
        assertTrue("password not shown", pwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);

        StartHost.tap(byPwd.findViewById(R.id.tvLogin));
        // Requires a stored user whose id equals the one the registration returned, so signing in
        // to some other account would not pass.
        assertTrue("not signed in", SkillHost.await(() -> HnUserControl.getInstance().loadUserInfo() != null
                && d.get("user_id").getAsString().equals(HnUserControl.getInstance().loadUserInfo().getUser_id()), 10_000));
        // A one-element array lets the lambda store the intent it polls for, because lambdas can
        // only capture effectively final locals.
        Intent[] next = {null};
        assertTrue(SkillHost.await(() -> (next[0] = SkillHost.nextStarted()) != null, 10_000));
        // a new account has no gender yet: the profile form comes first
        assertEquals(HnFirstEditMessageActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
