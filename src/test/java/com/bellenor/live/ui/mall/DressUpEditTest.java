/*
 * A guest is signed in against the local backend before each test. Each test then buys ornament 1
 * directly over the backend and opens the dress-up page. One test checks that the frame edit
 * screen lists exactly that purchase. The other wears the frame and checks that the reset control
 * blanks its name.
 */
package com.bellenor.live.ui.mall;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bellenor.live.R;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.mall.activity.HnEditHeadAndFrameActivity;
import com.bellenor.live.ui.mall.activity.HnMyDressUpActivity;
import com.bellenor.live.ui.mine.MineHost;
import com.bellenor.live.ui.skill.SkillHost;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.control.HnUserControl;

import local.backend.LocalBackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;

/** My dress-up page (the home's "user_dress" entry) leads to each slot's edit screen, which lists what the user owns. */
@RunWith(NewProcessRunner.class)
public class DressUpEditTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Before
    public void setUp() throws Exception {
        SkillHost.agreed();
        // The guest's access token must exist before the tests post to the backend with it.
        MineHost.signInGuest(backend.baseUrl());
    }

    @Test
    public void frameSlotListsTheBoughtFrame() throws Exception {
        backend.post("/ornament/ornament/buy", "access_token", HnUserControl.getInstance().loadUserInfo().getAccess_token(), "ornament_id", "1");
        HnMyDressUpActivity dressUp = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnMyDressUpActivity.class));
        StartHost.tap(dressUp.findViewById(R.id.mRlFrame));
        HnEditHeadAndFrameActivity frames = SkillHost.start(SkillHost.nextStarted());

        // The adapter may be null until the screen loads, so that is checked first. Exactly one
        // item is expected because exactly one ornament was bought.
        assertTrue("bought frame not listed", SkillHost.await(() -> frames.mRecycler.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) frames.mRecycler.getAdapter()).getData().size() == 1, 10_000));
    }

    @Test
    public void resetToDefaultBlanksTheWornFrameWhileOtherSlotsWereNeverOwned() throws Exception {
        String token = HnUserControl.getInstance().loadUserInfo().getAccess_token();
        backend.post("/ornament/ornament/buy", "access_token", token, "ornament_id", "1");
        // Sets the profile's avatar frame to the bought id 1, so the page opens with that frame
        // worn.
        backend.post("/user/profile/update", "access_token", token, "user_avatar_frame", "1");
        HnMyDressUpActivity dressUp = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnMyDressUpActivity.class));
        // "Golden frame" is the name of ornament 1, the same name MallScreensTest reads from the
        // mall list.
        assertTrue("frame not worn", SkillHost.await(() -> "Golden frame".contentEquals(dressUp.mTvFrameName.getText()), 10_000));

        // After tapping mSubtitle, the frame name must read "无" within 10 s.
        StartHost.tap(dressUp.mSubtitle);
        assertTrue("frame not reset", SkillHost.await(() -> "无".contentEquals(dressUp.mTvFrameName.getText()), 10_000));
    }
}
