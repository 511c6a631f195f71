package com.bellenor.live.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.mall.activity.HnMyDressUpNewActivity;
import com.bellenor.live.ui.mall.activity.HnPersonalityMallActivity;
import com.bellenor.live.ui.mall.fragment.MyDressUpWearFragment;
import com.bellenor.live.ui.mall.fragment.HnPersonalityTireFragment;
import com.bellenor.live.ui.mine.MineHost;
import com.bellenor.live.ui.skill.SkillHost;
import androidx.recyclerview.widget.RecyclerView;

import app.mall.adapter.DressUpWearAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.control.HnUserControl;
import com.seldarel.model.HnMallListModel;

import local.backend.LocalBackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;

/** The dress-up mall lists what is on sale and buys it for coins as the backend answers; my dress-up wears what was bought. */
@RunWith(NewProcessRunner.class)
public class MallScreensTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    @Before
    public void setUp() throws Exception {
        SkillHost.agreed();
        MineHost.signInGuest(backend.baseUrl());
    }

    @Test
    public void mallListsFramesAndBuysTheChosenOneForCoins() throws Exception {
        HnPersonalityMallActivity mall = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnPersonalityMallActivity.class));
        HnPersonalityTireFragment frames = (HnPersonalityTireFragment) mall.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnPersonalityTireFragment).findFirst().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) frames.mRecycler.getAdapter();
        assertTrue("frames not listed", SkillHost.await(() -> adapter.getData().size() == 1, 10_000));
        assertEquals("Golden frame", ((HnMallListModel.DBean.ListBean) adapter.getData().get(0)).getOrnament_name());

        StartHost.tap(frames.tvBuy);
        assertEquals("a guest binds a phone before buying", HnBindPhoneHintActivity.class.getName(), SkillHost.nextStarted().getComponent().getClassName());

        MineHost.bindPhone(backend, "9800000001");
        SkillHost.await(() -> false, 1_100);
        StartHost.tap(frames.tvBuy);
        assertTrue("not bought", SkillHost.await(() -> "700".equals(HnUserControl.getInstance().getUserCoin()), 10_000));
    }

    @Test
    public void myDressUpListsTheBoughtFrameAndWearsIt() throws Exception {
        backend.post("/ornament/ornament/buy", "access_token", HnUserControl.getInstance().loadUserInfo().getAccess_token(), "ornament_id", "1");
        HnMyDressUpNewActivity dressUp = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnMyDressUpNewActivity.class));
        MyDressUpWearFragment frames = (MyDressUpWearFragment) dressUp.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyDressUpWearFragment).findFirst().get();
        RecyclerView list = frames.getView().findViewById(com.dudubj.gmy.R.id.recyclerview);
        DressUpWearAdapter adapter = (DressUpWearAdapter) list.getAdapter();
        assertTrue("bought frame not listed", SkillHost.await(() -> adapter.getData().size() == 1, 10_000));

        StartHost.tap(list.getChildAt(0).findViewById(com.bellenor.live.R.id.tvUsage));
        assertTrue("not worn", SkillHost.await(() -> "1".equals(adapter.getSelectedOrnamentId()), 10_000));
    }
}
