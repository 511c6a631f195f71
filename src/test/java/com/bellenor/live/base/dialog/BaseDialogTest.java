/*
 * Robolectric tests, run under the new-process runner, for two dialog behaviours. A BaseDialog
 * built with outside-cancel off is still showing after a back key press. A tip raised over a
 * DialogFragment calls its listener on the main looper's thread.
 */
package com.bellenor.live.base.dialog;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import com.bellenor.live.R;
import com.bellenor.live.ui.account.dailog.HnRechargeLimitDialog;
import com.bellenor.live.ui.userhome.SocialHost;

import app.dialog.DialogBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.shadows.ShadowLooper;

/** The dialog that takes its size, place and cancelling from a builder. */
@RunWith(NewProcessRunner.class)
public class BaseDialogTest {

    @Test
    public void backLeavesADialogOpenWhoseOutsideTouchDoesNotCancel() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        BaseDialog dialog = new BaseDialog(screen, new DialogBuilder().setOutCancel(false).setResId(R.layout.dialog_community_tip), 0);
        dialog.show();
        // Runs queued main-thread work so the dialog's window is attached before the key events
        // arrive.
        ShadowLooper.idleMainLooper();
        // Both DOWN and UP are sent because a Dialog acts on back when the key is released.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aTipOverADialogFragmentCallsItsListenerOnTheMainThread() throws Exception {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HnRechargeLimitDialog dialog = HnRechargeLimitDialog.newInstance();
        dialog.show(screen.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        // A one-slot array lets the lambda record the thread, since locals captured by a lambda
        // must be effectively final.
        Thread[] ran = new Thread[1];
        dialog.setTipDialog("ok", 2, () -> ran[0] = Thread.currentThread());
        // Polls for up to 5,000 ms instead of assuming when the tip calls back.
        assertTrue("not called", SocialHost.idleUntil(() -> ran[0] != null, 5_000));
        assertSame(Looper.getMainLooper().getThread(), ran[0]);
    }
}
