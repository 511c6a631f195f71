/*
 * Sends a code to a new phone number, tries a wrong code first, then the code the backend
 * recorded. The wrong code must leave no stored user; the right one must store the number and lead
 * to the main screen.
 */
package com.bellenor.live.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.HnMainActivity;
import com.bellenor.live.ui.login.activity.HnLoginActivity;
import com.bellenor.live.ui.skill.SkillHost;
import com.hn.library.control.HnUserControl;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Signing in with a phone number and the code the backend texts to it. */
@RunWith(NewProcessRunner.class)
public class PhoneLoginTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void phoneAndTextedCodeSignInANewAccount() throws Exception {
        // the id every device has
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5e1f0c0ffee0b001");
        SkillHost.agreed();
        HnLoginActivity login = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnLoginActivity.class));
        StartHost.tap(login.findViewById(R.id.cbLoginAgree));
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900002222");
        StartHost.tap(login.findViewById(R.id.mBtnSendCode));
        assertTrue("no code sent", SkillHost.await(() -> backend.sentCode("13900002222") != null, 10_000));

        ((EditText) login.findViewById(R.id.et_pwd)).setText("000000");
        StartHost.tap(login.findViewById(R.id.tv_login));
        // Refusal needs both a toast and still no stored user, so a toast alone, or a user stored
        // despite the toast, fails the check.
        assertTrue("wrong code not refused", SkillHost.await(() -> ShadowToast.getTextOfLatestToast() != null
                && HnUserControl.getInstance().loadUserInfo() == null, 10_000));

        ((EditText) login.findViewById(R.id.et_pwd)).setText(backend.sentCode("13900002222"));
        StartHost.tap(login.findViewById(R.id.tv_login));
        // Sign-in is judged by the stored phone number matching the number that was typed.
        assertTrue("not signed in", SkillHost.await(() -> "13900002222".equals(HnUserControl.getInstance().getUserPhone()), 10_000));
        Intent[] next = {null};
        assertTrue(SkillHost.await(() -> (next[0] = SkillHost.nextStarted()) != null, 10_000));
        // Unlike PasswordLoginTest, which expects the profile form, this sign-in expects the main
        // screen next.
        assertEquals(HnMainActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
