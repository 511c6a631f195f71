/*
 * Exercises screens reached from settings against a local backend: web rule pages, the rank
 * switch, the floating-window permission page, about us, setting a password, teenager mode,
 * cancelling the account, logging out, real-name checks and binding a phone. setUp signs in a
 * guest and opens HnSettingActivity directly by Intent into the setting field; each test then goes
 * on through the tap helper, which brings up the next started activity. Server results are
 * confirmed through HnUserControl's stored user info, through a freshly opened settings screen, or
 * by asking the backend directly.
 */
package com.bellenor.live.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.main.dialog.TeamBindPhoneLauncherActivity;
import com.bellenor.live.ui.mine.MineHost;
import com.bellenor.live.ui.setting.activity.HnAboutUsActivity;
import com.bellenor.live.ui.setting.activity.HnCancelAccountActivity;
import com.bellenor.live.ui.setting.activity.HnCancelAccountSuccessActivity;
import com.bellenor.live.ui.setting.activity.HnRealNameActivity;
import com.bellenor.live.ui.setting.activity.HnRealNameStateActivity;
import com.bellenor.live.ui.setting.activity.HnSettingActivity;
import com.bellenor.live.ui.setting.activity.HnUserSettingPwdSettingActivity;
import com.bellenor.live.ui.setting.activity.HnUserSettingPwdUpdateActivity;
import com.bellenor.live.ui.skill.SkillHost;
import com.bellenor.live.ui.teenagers.activity.HnTeenagersNotOpenHintActivity;
import com.hn.library.control.HnUserControl;
import com.hn.library.view.edit.PwdEditText;
import com.google.gson.JsonObject;

import local.backend.LocalBackendRule;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** Settings, reached from the Mine tab's settings entry: its switches, about us, password, teenager mode, cancel account, rule pages. */
@RunWith(NewProcessRunner.class)
public class SettingsScreensTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    /**
     * Supplies the new files handed to the photo picker in the manual real-name test.
     */
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    /**
     * Set in setUp for each test; some tests open a second settings screen with openSettings to
     * read state after a change.
     */
    private HnSettingActivity setting;

    @Before
    public void setUp() throws Exception {
        SkillHost.agreed();
        // A guest is signed in against the backend's base URL before settings opens, so the screen
        // starts with that user's info.
        MineHost.signInGuest(backend.baseUrl());
        setting = openSettings();
    }

    private static HnSettingActivity openSettings() throws Exception {
        return SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnSettingActivity.class));
    }

    /**
     * The return type is inferred at the call site, so a wrong screen fails as a
     * ClassCastException on assignment; null comes back when the tap started nothing.
     */
    private static <T extends android.app.Activity> T tap(android.app.Activity on, int id) throws Exception {
        StartHost.tap(on.findViewById(id));
        Intent next = SkillHost.nextStarted();
        return next == null ? null : SkillHost.start(next);
    }

    /** The web page opened shows the title on its bar, and the page it loads is the one the backend serves under that title. */
    private static void showsThePage(android.app.Activity web, String title) throws Exception {
        StartHost.onScreen(StartHost.text(web.getWindow().getDecorView(), title));
        // The WebView is taken as the first child of the mFrame container, and its Robolectric
        // shadow gives the URL it last loaded.
        String page = Shadows.shadowOf((WebView) ((ViewGroup) web.findViewById(R.id.mFrame)).getChildAt(0)).getLastLoadedUrl();
        // That URL is fetched with OkHttp, and the body must hold the same title in a title
        // element, which ties the bar's title to the served page.
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(page).build()).execute()) {
            assertTrue(page, served.body().string().contains("<title>" + title + "</title>"));
        }
    }

    @Test
    public void sdkAndPersonalInfoListsOpenTheirPages() throws Exception {
        showsThePage(tap(setting, R.id.tvSDK), "第三方SDK信息收集清单");
        showsThePage(tap(setting, R.id.tvCollectUserInfo), "个人信息收集清单");
    }

    @Test
    public void rankSwitchTurnedOffIsReadBackFromTheServer() throws Exception {
        // The guest starts with rank shown, so the switch begins checked.
        assertTrue(setting.mIvShowRank.isChecked());
        StartHost.tap(setting.mIvShowRank);
        // The switch being enabled again, together with the stored flag reading N, marks the save
        // as finished.
        assertTrue("not saved", SkillHost.await(() -> setting.mIvShowRank.isEnabled()
                && "N".equals(HnUserControl.getInstance().loadUserInfo().getUser_rank_show_flg()), 10_000));

        // The stored flag is set back to Y locally, so a later N after getProfile can only come
        // from the server's copy.
        HnUserControl.getInstance().loadUserInfo().setUser_rank_show_flg("Y");
        HnUserControl.getInstance().getProfile(null);
        assertTrue("not read back", SkillHost.await(() -> "N".equals(HnUserControl.getInstance().loadUserInfo().getUser_rank_show_flg()), 10_000));
        // A fresh settings screen must show the switch unchecked.
        assertFalse(openSettings().mIvShowRank.isChecked());
    }

    @Test
    public void floatingWindowAllowedInAndroidShowsAsOnOnThePermissionPage() throws Exception {
        ShadowSettings.setCanDrawOverlays(true); // the user allowed the app's floating window in Android's settings
        android.app.Activity permissions = tap(setting, R.id.mTvPermissionOpen);
        // With overlays allowed, the opened label is shown and the open prompt is hidden.
        assertTrue("not shown on", permissions.findViewById(R.id.mTvWindowOpened).isShown());
        assertFalse(permissions.findViewById(R.id.mTvWindowOpen).isShown());
    }

    @Test
    public void aboutUsShowsTheServersSlogan() throws Exception {
        HnAboutUsActivity about = tap(setting, R.id.mTvAbout);
        TextView slogan = about.findViewById(R.id.mTvHint);
        // The slogan arrives from the backend after the screen opens, so the text is polled.
        assertTrue(SkillHost.await(() -> "Meet friends by voice".equals(slogan.getText().toString()), 10_000));
    }

    @Test
    public void passwordSetWithTheTextedCodeTurnsTheEntryIntoChangePassword() throws Exception {
        // The phone is bound first so that the code sent to it can be read back through
        // backend.sentCode.
        MineHost.bindPhone(backend, "13800001234");
        HnUserSettingPwdSettingActivity pwd = tap(setting, R.id.tvAccountPwd);
        ((EditText) pwd.findViewById(R.id.etPwd1)).setText("secret12");
        ((EditText) pwd.findViewById(R.id.etPwd2)).setText("secret12");
        StartHost.tap(pwd.findViewById(R.id.mBtnSendCode));
        assertTrue("no code sent", SkillHost.await(() -> backend.sentCode("13800001234") != null, 10_000));
        ((EditText) pwd.findViewById(R.id.etAuthCode)).setText(backend.sentCode("13800001234"));
        StartHost.tap(pwd.findViewById(R.id.tvSure));
        assertTrue("not set", SkillHost.await(pwd::isFinishing, 10_000));

        // The result is kept as Object so that the instanceof check reports a wrong screen,
        // instead of a cast failing on assignment.
        Object next = tap(setting, R.id.tvAccountPwd);
        assertTrue(next instanceof HnUserSettingPwdUpdateActivity);
    }

    @Test
    public void teenagerModeOpensWithAPasswordAndOnlyThatPasswordClosesIt() throws Exception {
        HnTeenagersNotOpenHintActivity teen = tap(setting, R.id.mTvTeenager);
        // 123456 opens the mode, and the same value is the one that closes it later.
        enterTeenagerPassword(teen, "123456");
        assertTrue("not opened", SkillHost.await(() -> "Y".equals(HnUserControl.getInstance().loadUserInfo().getUser_teenagers_flg()), 10_000));
        assertEquals("关闭青少年模式", ((TextView) teen.findViewById(R.id.mTvOpen)).getText().toString());

        enterTeenagerPassword(teen, "999999");
        // 999999 is refused with a toast, and the stored flag stays Y.
        assertTrue("wrong password not refused", SkillHost.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertEquals("Y", HnUserControl.getInstance().loadUserInfo().getUser_teenagers_flg());

        enterTeenagerPassword(teen, "123456");
        assertTrue("not closed", SkillHost.await(() -> "N".equals(HnUserControl.getInstance().loadUserInfo().getUser_teenagers_flg()), 10_000));
        showsThePage(tap(teen, R.id.mTvTeenagersRule), "青少年模式规则");
    }

    /**
     * Taps the open or close button and types into the latest dialog's password field; no confirm
     * tap follows, so callers wait on the stored flag or a toast.
     */
    private static void enterTeenagerPassword(HnTeenagersNotOpenHintActivity teen, String password) {
        StartHost.tap(teen.findViewById(R.id.mTvOpen));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((PwdEditText) dialog.findViewById(R.id.mPwdEt)).setText(password);
    }

    @Test
    public void cancelledAccountEndsOnTheDoneScreen() throws Exception {
        HnCancelAccountActivity cancel = tap(setting, R.id.mRlCancelAccount);
        RecyclerView notes = cancel.findViewById(R.id.mRecycler);
        assertTrue("notes not shown", SkillHost.await(() -> notes.getChildCount() > 0, 10_000));
        StartHost.tap(cancel.findViewById(R.id.mTvCancelAccount));
        // The latest dialog's mTvRight button confirms the cancel.
        StartHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.mTvRight));
        assertTrue("not cancelled", SkillHost.await(cancel::isFinishing, 10_000));
        // After the cancel screen finishes, the next started intent must be the success screen,
        // which shows the done text.
        Intent next = SkillHost.nextStarted();
        assertEquals(HnCancelAccountSuccessActivity.class.getName(), next.getComponent().getClassName());
        HnCancelAccountSuccessActivity done = SkillHost.start(next);
        StartHost.onScreen(StartHost.text(done.getWindow().getDecorView(), "账号已注销"));
    }

    @Test
    public void userWithABoundPhoneLoggedOutGoesBackToLogin() throws Exception {
        // a guest has no log out (the side menu's login takes its place); a bound phone makes the account formal
        MineHost.bindPhone(backend, "13800005678");
        HnSettingActivity formal = openSettings();
        StartHost.tap(formal.findViewById(R.id.mTvLogout));
        StartHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.mTvRight));
        // A one-element array lets the lambda store the intent it polled, so that intent can be
        // checked after the wait.
        Intent[] next = {null};
        assertTrue(SkillHost.await(() -> (next[0] = SkillHost.nextStarted()) != null, 10_000));
        // Any started class whose name contains Login passes, and the failure message shows the
        // class name that was found.
        assertTrue(next[0].getComponent().getClassName(), next[0].getComponent().getClassName().contains("Login"));
    }

    @Test
    public void realNameIsNotPassedWithoutTheFaceCheck() throws Exception {
        HnRealNameActivity realName = tap(setting, R.id.mTvRealName);
        StartHost.tap(realName.mCbAgree);
        realName.mEtName.setText("Li Lei");
        realName.mEtCard.setText("110101199003071234");
        StartHost.tap(realName.findViewById(R.id.mTvCommit));
        // The name and ID number are only form input, and the test expects the backend's refusal
        // toast for them.
        assertTrue("not refused", SkillHost.await(() -> "实名认证服务暂不可用".equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertEquals("N", HnUserControl.getInstance().loadUserInfo().getUser_certification_flg());
        showsThePage(tap(realName, R.id.mTvRule), "实名认证规则");
    }

    @Test
    public void manualRealNameApplicationWithThreeUploadedPhotosIsShownPending() throws Exception {
        HnRealNameActivity realName = tap(setting, R.id.mTvRealName);
        // Title 1 switches to the manual application tab, whose three photo slots are filled from
        // the temporary folder.
        StartHost.tap(realName.mSlidTab.getTitleView(1));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        for (int slot : new int[]{R.id.mRlFront, R.id.mRlReverse, R.id.mRlHand}) MineHost.pickPhoto(realName.findViewById(slot), temp.newFile());
        StartHost.tap(realName.mCbAgree);
        realName.mEtName.setText("Li Lei");
        realName.mEtCard.setText("110101199003071234");
        StartHost.tap(realName.findViewById(R.id.mTvCommit));
        Intent[] next = {null};
        // Each poll takes the next started intent, so intents for other screens are passed over
        // until one targets HnRealNameStateActivity.
        assertTrue("not submitted", SkillHost.await(() -> (next[0] = SkillHost.nextStarted()) != null
                && next[0].getComponent().getClassName().equals(HnRealNameStateActivity.class.getName()), 10_000));
        HnRealNameStateActivity state = SkillHost.start(next[0]);
        // The name is masked to its first and last characters with four asterisks between them,
        // giving L****i for the entered name.
        assertTrue("not shown pending", SkillHost.await(() -> "L****i".equals(state.mTvRealName.getText().toString()), 10_000));
        assertEquals(state.getString(R.string.real_name_state_reviewing_title), state.mTvTitle.getText().toString());

        // The backend is asked directly for the certification record, the d object of its reply,
        // using the user's access token.
        JsonObject held = backend.post("/user/profile/certification", "access_token",
                HnUserControl.getInstance().loadUserInfo().getAccess_token()).getAsJsonObject("d");
        // The flag C goes with the pending state shown above; the ID number is stored as entered,
        // and each photo URL points into the backend's upload area.
        assertEquals("C", held.get("user_certification_flg").getAsString());
        assertEquals("110101199003071234", held.get("id_number").getAsString());
        for (String photo : new String[]{"front_img", "back_img", "user_img"}) {
            assertTrue(photo, held.get(photo).getAsString().startsWith(backend.baseUrl() + "/s3/uploads/"));
        }
    }

    @Test
    public void phoneBoundThroughTheBindRouteShowsOnSettings() throws Exception {
        StartHost.tap(setting.findViewById(R.id.mTvPhone));
        // The phone entry starts one activity, which starts the launcher that holds the bind
        // dialog; the two are brought up in turn.
        SkillHost.start(SkillHost.nextStarted());
        TeamBindPhoneLauncherActivity host = SkillHost.start(SkillHost.nextStarted());
        // The bind dialog is a DialogFragment found by its tag, and its fields are read from the
        // dialog window's decor view.
        DialogFragment bind = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("TeamBindPhoneDialog");
        android.view.View content = bind.getDialog().getWindow().getDecorView();
        ((EditText) content.findViewById(R.id.etPhone)).setText("9876543210");
        StartHost.tap(content.findViewById(R.id.tvSend));
        assertTrue("no code sent", SkillHost.await(() -> backend.sentCode("9876543210") != null, 10_000));
        ((EditText) content.findViewById(R.id.etInput)).setText(backend.sentCode("9876543210"));
        StartHost.tap(content.findViewById(R.id.tvBtnRight));
        assertTrue("not bound", SkillHost.await(host::isFinishing, 10_000));
        // A new settings screen shows the number masked to its first three and last three digits,
        // so 9876543210 becomes 987****210.
        assertEquals("987****210", ((TextView) openSettings().findViewById(R.id.mTvPhone)).getText().toString());
    }
}
