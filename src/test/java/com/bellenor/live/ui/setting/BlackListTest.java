/*
 * Covers the settings screen reached from the Mine tab: blocking a user from their page and
 * finding them in the blacklist, the update check with nothing newer, an offered upgrade whose
 * download goes through the unknown-apps permission to Android's installer, where a later download
 * is stored, and a plain file download. Each test runs against the local backend rule. The upgrade
 * tests call backend.publishVersion before the cold start so that the check finds a newer version.
 * Dialogs, popups and toasts are read through Robolectric shadows, and launches are read through
 * StartHost.awaitStartedActivity.
 */
package com.bellenor.live.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.HnMainActivity;
import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.main.HnMainMineFragment;
import com.bellenor.live.ui.setting.activity.HnBlackListActivity;
import com.bellenor.live.ui.setting.activity.HnSettingActivity;
import com.bellenor.live.ui.userhome.SocialHost;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.hn.library.control.FileDownloader;
import com.hn.library.control.down.DownloaderFactory;
import com.hn.library.control.down.StoragePaths;
import com.hn.library.control.down.UpdateDownloader;

import local.backend.LocalBackendRule;

import java.io.File;
import java.net.URL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings, reached from the Mine tab: a user blocked from their page's menu is listed under Blacklist; the update check, and a newer version offered. */
@RunWith(NewProcessRunner.class)
public class BlackListTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Test
    public void userBlockedFromTheirPageIsListedInSettingsBlacklist() throws Exception {
        HnMainActivity main = (HnMainActivity) SocialHost.coldStartToMain();
        // The page is opened for id 10002, the user the blacklist is later expected to show as
        // Leo.
        HnUserHomeActivity.launch(main, "10002");
        HnUserHomeActivity home = StartHost.start(StartHost.awaitStartedActivity(5_000));
        // The block flag is later read through getDetail(), so the detail must be loaded before
        // the menu is used.
        assertTrue(SocialHost.idleUntil(() -> home.getDetail() != null, 10_000));
        StartHost.tapWord(home.findViewById(R.id.mIvMore), "更多");
        // The more menu is a PopupWindow, not a dialog, so it is taken from the shadow
        // application's latest popup window.
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        StartHost.tap(menu.getContentView().findViewById(R.id.mTvBlack));
        // The block counts as done once the page's detail reports the black flag as Y after the
        // request returns.
        assertTrue(SocialHost.idleUntil(() -> "Y".equals(home.getDetail().getUser_black_flg()), 10_000));

        StartHost.tap(openSettings(main).findViewById(R.id.mTvBlackList));
        HnBlackListActivity blackList = StartHost.start(StartHost.awaitStartedActivity(2_000));

        RecyclerView list = blackList.findViewById(R.id.recyclerview);
        // A first child alone is not enough; it must also carry a name view before it is cast and
        // read.
        assertTrue(SocialHost.idleUntil(() -> list.getChildCount() > 0
                && list.getChildAt(0).findViewById(R.id.mTvName) != null, 10_000));
        assertEquals("Leo", ((TextView) list.getChildAt(0).findViewById(R.id.mTvName)).getText().toString());
        StartHost.tapWord(blackList.findViewById(R.id.lib_base_back), "返回"); // the title bar's back, as on every such screen
        assertTrue(blackList.isFinishing());
    }

    @Test
    public void updateCheckSaysOnTheFirstTapThatTheAppIsTheNewest() throws Exception {
        Activity setting = openSettings((HnMainActivity) SocialHost.coldStartToMain());
        StartHost.tap(setting.findViewById(R.id.mTvUpdata));
        // With no version published, one tap is expected to end in the now_version_is_new toast.
        assertTrue(SocialHost.idleUntil(() -> setting.getString(R.string.now_version_is_new).equals(ShadowToast.getTextOfLatestToast()), 10_000));
    }

    @Test
    public void aNewerVersionIsOfferedWithItsNotesDownloadedAndHandedToTheInstallerAndItsCloseWordDismissesIt() throws Exception {
        backend.publishVersion("185", "V3.5.0", "Rooms load faster"); // out before the app starts
        Activity setting = openSettings((HnMainActivity) SocialHost.coldStartToMain());
        StartHost.tap(setting.findViewById(R.id.mTvUpdata));
        // The test waits for a dialog that has the cancel view, which tells the upgrade dialog
        // apart from any other latest dialog; the failure message carries the last toast.
        assertTrue("not offered: " + ShadowToast.getTextOfLatestToast(), SocialHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.mIvCancle) != null, 10_000));
        Dialog upgrade = ShadowDialog.getLatestDialog();
        // Each of the four words must be found in the dialog's decor view, including the version
        // name and notes passed to publishVersion and the update word that is tapped next.
        for (String word : new String[]{"发现新版本", "V3.5.0", "Rooms load faster", "立即更新"}) {
            StartHost.onScreen(StartHost.text(upgrade.getWindow().getDecorView(), word));
        }
        // update now: the build downloads (Android lets the app store it), then the app asks to install it
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        StartHost.tap(StartHost.text(upgrade.getWindow().getDecorView(), "立即更新"));
        // A different latest dialog marks the end of the download; the upgrade dialog itself stays
        // open and is tapped again further down.
        assertTrue("not downloaded: " + ShadowToast.getTextOfLatestToast(), SocialHost.idleUntil(() -> ShadowDialog.getLatestDialog() != upgrade, 10_000));
        Dialog install = ShadowDialog.getLatestDialog();
        // The new dialog must show the install_apk_permission text before any install happens.
        StartHost.onScreen(StartHost.text(install.getWindow().getDecorView(), setting.getString(R.string.install_apk_permission)));
        // 确定: Android's page for installing unknown apps opens, the user turns it on and comes back; Android's installer gets the build
        StartHost.tap(StartHost.text(install.getWindow().getDecorView(), "确定"));
        // The confirm tap starts one activity, which in turn starts Android's unknown-apps
        // settings page; the two launches are awaited in that order.
        Activity asking = StartHost.start(StartHost.awaitStartedActivity(5_000));
        Intent page = StartHost.awaitStartedActivity(2_000);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, page.getAction());
        // Allowing package installs on the shadow package manager and then returning RESULT_OK to
        // the asking activity plays the part of the user turning the setting on and coming back.
        Shadows.shadowOf(setting.getPackageManager()).setCanRequestPackageInstalls(true);
        Shadows.shadowOf(asking).receiveResult(page, Activity.RESULT_OK, null);
        // The build's bytes are fetched straight from the backend so that their count can be
        // compared with the size the file provider reports.
        byte[] build = new URL(backend.baseUrl() + "/files/bellenor.apk").openStream().readAllBytes();
        assertInstallerGets(build, StartHost.awaitStartedActivity(5_000));
        // with unknown apps allowed, 立即更新 downloads and hands the build to the installer without asking
        StartHost.tap(StartHost.text(upgrade.getWindow().getDecorView(), "立即更新"));
        assertInstallerGets(build, StartHost.awaitStartedActivity(10_000));
        assertFalse(ShadowToast.showedToast(setting.getString(R.string.upload_fail_to_weixin_upload)));
        StartHost.tapWord(upgrade.findViewById(R.id.mIvCancle), "关闭");
        // The tap on the close word must leave the upgrade dialog no longer showing within the
        // limit.
        assertTrue("not closed", SocialHost.idleUntil(() -> !upgrade.isShowing(), 5_000));
    }

    @Test
    public void aDownloadAfterTheNewBuildsIsSavedInTheMusicFolderWithItsOwnExtension() throws Exception {
        backend.publishVersion("185", "V3.5.0", "Rooms load faster");
        Activity setting = openSettings((HnMainActivity) SocialHost.coldStartToMain());
        StartHost.tap(setting.findViewById(R.id.mTvUpdata));
        assertTrue("not offered: " + ShadowToast.getTextOfLatestToast(), SocialHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.mIvCancle) != null, 10_000));
        Dialog upgrade = ShadowDialog.getLatestDialog();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        StartHost.tap(StartHost.text(upgrade.getWindow().getDecorView(), "立即更新"));
        assertTrue("not downloaded: " + ShadowToast.getTextOfLatestToast(), SocialHost.idleUntil(() -> ShadowDialog.getLatestDialog() != upgrade, 10_000));

        // a song downloaded afterwards goes to the music folder as .mp3, not beside the build as .apk
        String[] saved = new String[1];
        // The downloader is created with the name intro and the song's URL; the expected path
        // joins the music folder under StoragePaths.getRoot(), that name and the URL's .mp3,
        // giving music/intro.mp3 instead of the build's folder and .apk.
        DownloaderFactory.getInstance().createDownloader("intro", backend.baseUrl() + "/audio/intro10001.mp3").download(
                new UpdateDownloader.UpdateCallback() {
                    @Override
                    public void onSuccess(String fileUri) {
                        saved[0] = fileUri;
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // A failure also fills the slot, with its message, so the wait ends and
                        // the path assertion shows the reason.
                        saved[0] = errorMsg;
                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                });
        assertTrue("not downloaded", SocialHost.idleUntil(() -> saved[0] != null, 10_000));
        assertEquals(new File(StoragePaths.getRoot(), "music/intro.mp3").getPath(), saved[0]);
    }

    @Test
    public void aFileFromAHostWithoutDotComIsDownloaded() throws Exception {
        // The target lies in the app's cache directory, and the URL comes from backend.baseUrl(),
        // the host the test name describes.
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "intro.mp3");
        String[] done = new String[1];
        FileDownloader.download(backend.baseUrl() + "/audio/intro10001.mp3", target.getPath(), new FileDownloader.DownloadCallback() {
            @Override
            public void onDownloaded(String url, String filePath) {
                done[0] = filePath;
            }

            @Override
            public void onFailure2(int code, String msg) {
                // A failure writes a prefixed message into the slot, so the wait ends and the path
                // check fails with the reason.
                done[0] = "failed: " + msg;
            }
        });
        assertTrue("not downloaded", SocialHost.idleUntil(() -> done[0] != null, 10_000));
        assertEquals(target.getPath(), done[0]);
        assertTrue(target.length() > 0);
    }

    /** Android's installer is started on the downloaded build, named through the app's file provider. */
    private static void assertInstallerGets(byte[] build, Intent installer) throws Exception {
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The URI must name the app's file provider authority, and the flag checked next must
        // grant the installer read access to it.
        assertEquals("com.bellenor.live.file.path.share", installer.getData().getAuthority());
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Querying the provider for that URI must give a row whose display name matches the
        // prefix, digits and .apk pattern, and whose size equals the fetched build's byte count.
        try (Cursor file = RuntimeEnvironment.getApplication().getContentResolver().query(installer.getData(), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertTrue(file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)).matches("YuYinShiPinJiaoYou\\d+\\.apk"));
            assertEquals(build.length, file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    /** The user opens the Mine tab and taps its settings entry. */
    private static Activity openSettings(HnMainActivity main) throws Exception {
        StartHost.tap(main.mTabMine);
        HnMainMineFragment mine = (HnMainMineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnMainMineFragment).findFirst().get();
        StartHost.tap(mine.getView().findViewById(R.id.settingLayout));
        Intent settings = StartHost.awaitStartedActivity(2_000);
        // The started intent must target HnSettingActivity before it is brought up, so a wrong
        // screen fails here rather than at a later cast.
        assertEquals(HnSettingActivity.class.getName(), settings.getComponent().getClassName());
        return StartHost.start(settings);
    }
}
