/*
 * Tests the side menu that opens from the home avatar: the about dialog, the login-password row
 * for a guest and for a phone user, binding an inviter by hand or from a copied link, the login
 * page's two modes, and logging out from the menu and from settings. The helpers share the walk.
 * openSideMenu opens the drawer, dialog finds a DialogFragment by tag, and find locates a view by
 * type. signInWithThePhone and confirmLogout make a sign-in and sign-out pair, which the last test
 * runs more than once.
 */
package com.bellenor.live.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.newlogin.ui.NewLoginActivity;
import com.bellenor.live.ui.setting.activity.HnUserSettingPwdForgetActivity;
import com.bellenor.live.ui.userhome.SocialHost;
import com.hn.library.control.HnUserControl;

import local.backend.LocalBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.bellenor.live.run.NewProcessRunner;

/** The main screen's side menu: about us, binding the code of the friend who invited the user, signing in and out. */
@RunWith(NewProcessRunner.class)
public class SideMenuTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    /**
     * Waits up to 2 s for the tag, then returns whatever the lookup gives. That is null if the
     * fragment never appeared, and the caller then fails when it uses the result.
     */
    private static DialogFragment dialog(HnMainActivity main, String tag) throws InterruptedException {
        SocialHost.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null, 2_000);
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Depth-first search in child order that tests the view itself first. It returns the first
     * view of the given type, or null when the tree has none, so the dialog's text field can be
     * reached without its id.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The user taps the avatar at the top of the home tab, and the side menu slides in. */
    private static HnMainActivity openSideMenu() throws Exception {
        return openSideMenu((HnMainActivity) SocialHost.coldStartToMain());
    }

    private static HnMainActivity openSideMenu(HnMainActivity main) throws Exception {
        // The home fragment must already be attached; get() throws if it is not.
        HnHomeUnifiedFragment home = (HnHomeUnifiedFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnHomeUnifiedFragment).findFirst().get();
        StartHost.tap(home.getView().findViewById(R.id.rlHomeAvatar));
        // The drawer opens by animation, so its open state is awaited for up to 5 s instead of
        // read at once.
        assertTrue("menu not open", StartHost.framesUntil(main, () -> main.homeDrawerLayout.isDrawerOpen(GravityCompat.START), 5_000));
        return main;
    }

    @Test
    public void aboutUsListsTheServersContacts() throws Exception {
        HnMainActivity main = openSideMenu();
        StartHost.tap(main.homeSideMenu.findViewById(R.id.rowAboutUs));
        DialogFragment about = dialog(main, "TeamAboutUsDialog");
        // The contacts arrive from the server, so they are awaited. The slogan is looked up only
        // after that, and it must also be visible.
        assertTrue("contacts not listed", SocialHost.idleUntil(() -> StartHost.text(about.getDialog().getWindow().getDecorView(), "Customer service") != null, 10_000));
        View slogan = StartHost.text(about.getDialog().getWindow().getDecorView(), "Meet friends by voice");
        assertTrue("slogan not shown", slogan != null && slogan.isShown());
    }

    @Test
    public void aGuestsLoginPasswordAsksForAPhoneFirstAndClosesOnItsWord() throws Exception {
        HnMainActivity main = openSideMenu();
        StartHost.tap(main.homeSideMenu.findViewById(R.id.rowLoginPassword));
        // Right after the cold start the user has no phone, so this row brings up the bind-phone
        // dialog; for a phone user the same row opens the set-password dialog.
        closeByItsWord(dialog(main, "TeamBindPhoneDialog"));
    }

    /** The user taps 关闭 at the dialog's top right, and the dialog goes. */
    private static void closeByItsWord(DialogFragment shown) throws InterruptedException {
        View close = shown.getDialog().findViewById(R.id.ivClose);
        StartHost.tapWord(close, "关闭");
        // The dialog counts as closed once it is gone or no longer showing.
        assertTrue("not closed", SocialHost.idleUntil(() -> shown.getDialog() == null || !shown.getDialog().isShowing(), 5_000));
    }

    @Test
    public void aSharedLinkCopiedBeforeTheFirstStartBindsItsInviter() throws Exception {
        ((android.content.ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(android.content.ClipData.newPlainText("", backend.baseUrl() + "/invite?a=10001&invite_code=10001"));
        HnMainActivity main = openSideMenu();
        assertTrue("inviter not bound", SocialHost.idleUntil(() -> StartHost.text(main.homeSideMenu.findViewById(R.id.rowBindInviteCode), "10001") != null, 10_000));
    }

    @Test
    public void invitationCodeIsBoundOnce() throws Exception {
        HnMainActivity main = openSideMenu();
        StartHost.tap(main.homeSideMenu.findViewById(R.id.rowBindInviteCode));
        DialogFragment bind = dialog(main, "TeamBindInvitationDialog");
        View content = bind.getDialog().getWindow().getDecorView();
        // Types into the first EditText found in the dialog's view tree.
        find(content, EditText.class).setText("10001");
        // Waits up to 2 s for the confirm button to turn enabled; the result is not asserted, so
        // the tap happens either way.
        SocialHost.idleUntil(() -> content.findViewById(R.id.tvBtnRight).isEnabled(), 2_000);
        StartHost.tap(content.findViewById(R.id.tvBtnRight));
        assertTrue("not bound", SocialHost.idleUntil(() -> "10001".equals(HnUserControl.getInstance().loadUserInfo().getUser_register_invite_code()), 10_000));
        // The local copy of the code is blanked and the profile is asked for again.
        // hasRegisterInviteCode can then only turn true if the backend kept the binding.
        HnUserControl.getInstance().loadUserInfo().setUser_register_invite_code("");
        HnUserControl.getInstance().getProfile(null);
        assertTrue("not read back", SocialHost.idleUntil(main.homeSideMenu::hasRegisterInviteCode, 10_000));
    }

    @Test
    public void theLoginPageOffersForgotPasswordInItsPasswordMode() throws Exception {
        // Logging out the cold-start user opens the new login page, which starts in its code mode.
        StartHost.tap(openSideMenu().homeSideMenu.findViewById(R.id.tvLogout));
        NewLoginActivity login = StartHost.start(StartHost.awaitStartedActivity(5_000));
        assertFalse("shown with the code", login.findViewById(R.id.tvForgotPassword).isShown());
        // tvSwitchMode changes to password mode, where the forgot-password link is then tapped.
        StartHost.tap(login.findViewById(R.id.tvSwitchMode));
        StartHost.tap(login.findViewById(R.id.tvForgotPassword));
        assertEquals(HnUserSettingPwdForgetActivity.class.getName(), StartHost.awaitStartedActivity(2_000).getComponent().getClassName());
    }

    /** The seed's phone user (Aria) signs in with a code on the login page; returns the main screen it opens. */
    private HnMainActivity signInWithThePhone(NewLoginActivity login) throws Exception {
        ((EditText) login.findViewById(R.id.etPhone)).setText("9800000001");
        StartHost.tap(login.findViewById(R.id.btnSendCode));
        assertTrue("no code sent", SocialHost.idleUntil(() -> backend.sentCode("9800000001") != null, 10_000));
        ((EditText) login.findViewById(R.id.etCode)).setText(backend.sentCode("9800000001"));
        StartHost.tap(login.findViewById(R.id.tvSignIn));
        HnMainActivity main = StartHost.start(StartHost.awaitStartedActivity(10_000));
        // The seeded phone user's id must be 10001.
        assertEquals("10001", HnUserControl.getInstance().loadUserInfo().getUser_id());
        return main;
    }

    /** The phone user's logout asks the phone user's question; confirmed, it opens the login page once, quietly. */
    private static NewLoginActivity confirmLogout(Activity screen) throws Exception {
        // The logout confirmation is a plain Dialog, read as the latest one through ShadowDialog.
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The question must be the text of R.string.sure_logiut.
        assertEquals(screen.getString(R.string.sure_logiut), ((TextView) confirm.findViewById(R.id.mTvHintContent)).getText().toString());
        StartHost.tap(confirm.findViewById(R.id.mTvRight));
        Intent next = StartHost.awaitStartedActivity(10_000);
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        // Lets outstanding answers arrive first, so a late second start of the login page or an
        // error toast would happen before the checks that follow.
        SocialHost.idleUntilAnswered(10_000);
        assertNull("login page opened again", StartHost.awaitStartedActivity(3_000));
        assertNotEquals("用户授权信息无效", ShadowToast.getTextOfLatestToast());
        // The captured login intent is started only after those checks and returned for the next
        // sign-in.
        return StartHost.start(next);
    }

    @Test
    public void phoneUserSignedInFromTheMenuLogsOutFromTheMenuAndFromSettings() throws Exception {
        StartHost.tap(openSideMenu().homeSideMenu.findViewById(R.id.tvLogout));
        HnMainActivity main = openSideMenu(signInWithThePhone(StartHost.start(StartHost.awaitStartedActivity(5_000))));
        StartHost.tap(main.homeSideMenu.findViewById(R.id.rowLoginPassword)); // a phone user sets a password, or closes the dialog
        // Now signed in by phone, the same row opens the set-password dialog, which is closed by
        // its word.
        closeByItsWord(dialog(main, "TeamSetLoginPasswordDialog"));
        StartHost.tap(main.homeSideMenu.findViewById(R.id.tvLogout));
        // The second logout goes through the confirm dialog and is followed by a fresh phone
        // sign-in.
        main = signInWithThePhone(confirmLogout(main));
        // main is reassigned above, so this final copy is what the lambda captures.
        HnMainActivity signedIn = main;
        SocialHost.idleUntil(() -> signedIn.getSupportFragmentManager().findFragmentByTag("signDialog") != null, 10_000);
        DialogFragment sign = dialog(main, "signDialog"); // the day's sign-in: its days say no stray 返回, its 关闭 closes it
        assertTrue("no sign-in days", SocialHost.idleUntil(() -> ((ViewGroup) sign.getDialog().findViewById(R.id.mRecycler)).getChildCount() > 0, 10_000));
        // Checks which words appear on the sign-in list: "返回" must not appear, while "第七天" must.
        assertFalse(StartHost.wordOn(sign.getDialog().findViewById(R.id.mRecycler), "返回"));
        assertTrue(StartHost.wordOn(sign.getDialog().findViewById(R.id.mRecycler), "第七天"));
        StartHost.tapWord(sign.getDialog().findViewById(R.id.mIvClose), "关闭");

        StartHost.tap(main.mTabMine);
        // The settings entry lives on the Mine tab, and the third logout runs from the settings
        // screen.
        StartHost.tap(main.findViewById(R.id.settingLayout));
        Activity settings = StartHost.start(StartHost.awaitStartedActivity(2_000));
        StartHost.tap(settings.findViewById(R.id.mTvLogout));
        confirmLogout(settings);
    }
}
