/*
 * Drives the splash screen's consent dialog through StartHost, with the LocalBackendRule backend
 * running. Agreeing must set the first_agree_urle preference and lead to HnMainActivity with a
 * stored TOKEN. Declining must finish the splash without setting it.
 */
package com.bellenor.live.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.hn.library.utils.SharedPrefs;
import com.bellenor.live.HnMainActivity;
import com.bellenor.live.HnSplashActivity;
import com.bellenor.live.R;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.shadows.ShadowDialog;

/** The launcher asks for consent first; agreeing stores it and the cold start goes on to the main screen. */
@RunWith(NewProcessRunner.class)
public class ConsentTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void agreeingStoresConsentAndColdStartReachesMain() throws Exception {
        StartHost.openSplash();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        assertTrue(consent.isShowing());
        // Before any choice the preference is unset, so the default false comes back.
        assertFalse(SharedPrefs.getBoolean("first_agree_urle", false));

        StartHost.agree();

        assertTrue(SharedPrefs.getBoolean("first_agree_urle", false));
        // Thirty seconds covers activation and the guest login against the backend before the main
        // screen is started.
        Intent next = StartHost.awaitStartedActivity(30_000);
        assertNotNull("the cold start opened no screen", next);
        assertEquals(HnMainActivity.class.getName(), next.getComponent().getClassName());
        // the guest login stored a session
        assertFalse(SharedPrefs.getString("TOKEN", "").isEmpty());
    }

    @Test
    public void decliningLeavesWithoutConsent() {
        HnSplashActivity splash = StartHost.openSplash();
        // its close at the top right says 关闭, and does as 不同意
        assertTrue(StartHost.wordOn(ShadowDialog.getLatestDialog().findViewById(R.id.mIvFinish), "关闭"));

        // The decline button ends the start here: no next activity is awaited, and only the
        // splash's finishing and the unset preference are checked.
        StartHost.tapConsent(R.id.mTvNoAgree);

        assertTrue(splash.isFinishing());
        assertFalse(SharedPrefs.getBoolean("first_agree_urle", false));
    }
}
