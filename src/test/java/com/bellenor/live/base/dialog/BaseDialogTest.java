package com.bellenor.live.base.dialog;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import com.bellenor.live.R;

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
        ShadowLooper.idleMainLooper();
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
    }
}
