/*
 * Each test runs in a fresh sandbox through NewProcessRunner. One test cold-starts with no backend
 * rule, so activation and guest login fail and a retry dialog must show. Others call
 * DefaultBootstrapMapper and SessionManager directly to pin which LoginEffect each login result or
 * session snapshot yields. One binds the IM connection banner twice to check that the second bind
 * leaves its top margin unchanged.
 */
package com.bellenor.live.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hn.library.utils.SharedPrefs;
import com.orhanobut.hawk.Hawk;
import com.bellenor.live.R;
import com.bellenor.live.ui.newlogin.im.ImConnectionBanner;
import com.bellenor.live.ui.newlogin.api.LoginResult;
import com.bellenor.live.ui.newlogin.domain.DefaultBootstrapMapper;
import com.bellenor.live.ui.newlogin.domain.LoginEffect;
import com.bellenor.live.ui.newlogin.session.LogoutReason;
import com.bellenor.live.ui.newlogin.session.SessionManager;
import com.bellenor.live.ui.newlogin.session.SessionSnapshot;
import com.bellenor.live.ui.newlogin.session.SessionState;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The login state machine's rules and its error path when the backend can't be reached. */
@RunWith(NewProcessRunner.class)
public class ColdStartTest {

    @Test
    public void coldStartWithoutBackendAsksToRetryAndStaysOnSplash() throws Exception {
        // no backend on this machine: activation and the guest login fail
        StartHost.openSplash();
        // Kept so that the dialog shown after the failed login can be told apart from the consent
        // dialog.
        Dialog consent = ShadowDialog.getLatestDialog();
        StartHost.agree();

        // Eight seconds lets the failing network calls finish; a null result means no activity was
        // started in that time.
        assertNull("no screen may open without a session", StartHost.awaitStartedActivity(8_000));
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(retry != consent && retry.isShowing());
        TextView hint = retry.findViewById(R.id.mTvHintContent);
        assertTrue(hint.getText().length() > 0);
        TextView retryButton = retry.findViewById(R.id.mTvRight);
        assertEquals(retry.getContext().getString(R.string.again_try), retryButton.getText().toString());
        // An empty TOKEN preference shows that the failed guest login stored no session.
        assertTrue(SharedPrefs.getString("TOKEN", "").isEmpty());
    }

    @Test
    public void theImBannerBoundAgainStaysJustBelowTheStatusBar() {
        // A bare Activity with a FrameLayout root keeps the banner apart from any app screen.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(screen);
        TextView banner = new TextView(screen);
        root.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        screen.setContentView(root);
        ImConnectionBanner.bind(banner);
        // Runs whatever bind posted to the main looper before the margin is read.
        ShadowLooper.idleMainLooper();
        int top = ((ViewGroup.MarginLayoutParams) banner.getLayoutParams()).topMargin;
        assertTrue("the banner is moved below the status bar", top > 0);

        // If a second bind added its offset again, the margin would grow past top, for example to
        // twice it, and the equality below would fail.
        ImConnectionBanner.bind(banner);
        ShadowLooper.idleMainLooper();
        assertEquals(top, ((ViewGroup.MarginLayoutParams) banner.getLayoutParams()).topMargin);
    }

    @Test
    public void expiredTokenOfRegisteredUserGoesToLoginButGuestRetries() {
        // The same TokenInvalid result is mapped under each session state, so only the state
        // decides the effect.
        LoginResult expired = new LoginResult.TokenInvalid(104, "expired");

        LoginEffect registered = DefaultBootstrapMapper.INSTANCE.login(expired, SessionState.REGISTERED);
        assertTrue(registered instanceof LoginEffect.GoLogin);
        assertEquals(LogoutReason.TOKEN_EXPIRED, ((LoginEffect.GoLogin) registered).getReason());
        assertTrue(!((LoginEffect.GoLogin) registered).getClearTask());

        // For a guest, an invalid token yields no effect (null), while an Error result such as
        // code 500 asks to retry.
        assertNull(DefaultBootstrapMapper.INSTANCE.login(expired, SessionState.GUEST));
        assertTrue(DefaultBootstrapMapper.INSTANCE.login(new LoginResult.Error(500, ""), SessionState.GUEST)
                instanceof LoginEffect.AskRetry);
    }

    @Test
    public void reauthIsRequiredOnlyWithoutCredentials() {
        // The first argument decides the result: false here gives GoLogin carrying the snapshot's
        // reason, and true with the same reason gives null.
        SessionSnapshot loggedOut = new SessionSnapshot(false, SessionState.NONE, LogoutReason.KICKED_OFFLINE);
        LoginEffect effect = DefaultBootstrapMapper.INSTANCE.startSession(loggedOut);
        assertTrue(effect instanceof LoginEffect.GoLogin);
        assertEquals(LogoutReason.KICKED_OFFLINE, ((LoginEffect.GoLogin) effect).getReason());

        SessionSnapshot loggedIn = new SessionSnapshot(true, SessionState.GUEST, LogoutReason.KICKED_OFFLINE);
        assertNull(DefaultBootstrapMapper.INSTANCE.startSession(loggedIn));
    }

    @Test
    public void sessionDroppedForExpiryIsReportedByTheNextSnapshot() {
        // the app sets up its storage once the user has agreed
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        // Reauthenticating records the reason, so the next snapshot reports that reauth is
        // required and why.
        SessionManager.INSTANCE.reauthenticate(LogoutReason.TOKEN_EXPIRED);

        SessionSnapshot snapshot = SessionManager.INSTANCE.getSnapshot();
        assertTrue(snapshot.isReauthRequired());
        assertEquals(LogoutReason.TOKEN_EXPIRED, snapshot.getReauth());
    }
}
