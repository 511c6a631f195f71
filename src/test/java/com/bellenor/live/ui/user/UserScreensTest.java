package com.bellenor.live.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellenor.live.ui.mine.MineHost;
import com.bellenor.live.ui.skill.SkillHost;
import com.bellenor.live.ui.user.activity.HnEditMessageActivity;
import com.bellenor.live.ui.user.activity.HnFeedbackActivity;
import com.bellenor.live.ui.user.activity.HnMineSignAndTaskActivity;
import com.bellenor.live.ui.user.activity.HnRoomCollectActivity;
import com.bellenor.live.ui.web.HnWebServiceActivity;
import com.hn.library.control.HnUserControl;
import com.seldarel.model.HnHomeCateRoomModel;

import local.backend.LocalBackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Mine tab's own-profile screens: editing the signature, kept rooms, the daily sign-in. */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Before
    public void setUp() throws Exception {
        SkillHost.agreed();
        MineHost.signInGuest(backend.baseUrl());
    }

    private static <T extends android.app.Activity> T open(Class<T> screen) throws Exception {
        return SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    @Test
    public void signatureEditedOnTheProfileIsReadBack() throws Exception {
        MineHost.bindPhone(backend, "13800005678");
        HnEditMessageActivity edit = open(HnEditMessageActivity.class);
        assertTrue("profile not loaded", SkillHost.await(() -> HnUserControl.getInstance().getUserNickname().contentEquals(edit.mEtName.getText()), 10_000));
        edit.mTvSign.performClick();
        SkillHost.await(() -> ShadowDialog.getLatestDialog() != null, 2_000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mEdSign)).setText("Night owl, karaoke fan");
        dialog.findViewById(R.id.tvSave).performClick();
        assertTrue("not saved", SkillHost.await(() -> "Night owl, karaoke fan".contentEquals(edit.mTvSign.getText()), 10_000));

        HnEditMessageActivity again = open(HnEditMessageActivity.class);
        assertTrue("not read back", SkillHost.await(() -> "Night owl, karaoke fan".contentEquals(again.mTvSign.getText()), 10_000));
    }

    @Test
    public void roomKeptFromItsPageIsListedUnderKeptRooms() throws Exception {
        boolean[] kept = {false};
        HnUserControl.getInstance().setRoomCollect("N", "20001", new HnUserControl.ActionListener() {
            @Override
            public void onSuccess(String key, String state, Object data) {
                kept[0] = true;
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        assertTrue(SkillHost.await(() -> kept[0], 10_000));

        HnRoomCollectActivity rooms = open(HnRoomCollectActivity.class);
        RecyclerView list = rooms.mRecycler;
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue("not listed", SkillHost.await(() -> adapter.getData().size() == 1, 10_000));
        assertEquals("Aria's Night Songs", ((HnHomeCateRoomModel.DBean.ListBean) adapter.getData().get(0)).getRoom_name());
    }

    @Test
    public void dailySignInAddsItsPoints() throws Exception {
        HnMineSignAndTaskActivity task = open(HnMineSignAndTaskActivity.class);
        RecyclerView days = task.mRecyclerSign;
        assertTrue("days not shown", SkillHost.await(() -> days.getChildCount() > 0, 10_000));
        days.getChildAt(0).findViewById(R.id.mSignLayout).performClick();
        assertTrue("not signed", SkillHost.await(() -> "10".equals(HnUserControl.getInstance().loadUserInfo().getUser_score()), 10_000));
    }

    @Test
    public void feedbackSentFromTheHelpPageReachesTheServer() throws Exception {
        HnWebServiceActivity help = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnWebServiceActivity.class)
                .putExtra("title", "Customer service").putExtra("url", backend.baseUrl() + "/").putExtra("type", HnWebServiceActivity.TYPE_HELP));
        help.mTvSubtitle.performClick();
        HnFeedbackActivity feedback = SkillHost.start(SkillHost.nextStarted());
        feedback.mEtReason.setText("The room list does not refresh");
        feedback.mEtPhone.setText("9876543210");
        feedback.findViewById(R.id.mTvCommit).performClick();
        assertTrue("not received", SkillHost.await(() -> backend.reportContents().contains("The room list does not refresh"), 10_000));
    }
}
