/*
 * Signs in a guest before each test, then checks the mall's frame tab and the newer dress-up page.
 * The buying test follows the guest through the bind-phone detour, a first purchase, a profile
 * reload and a second purchase on a freshly opened mall. Along the way it tracks the coin balance
 * that HnUserControl holds. The wearing test buys over the backend and wears the frame from the
 * wear list. openFrames starts a new mall activity each time it is called and returns its frame
 * fragment.
 */
package com.bellenor.live.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.R;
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
import com.seldarel.model.HnLoginModel;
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

    private static HnPersonalityTireFragment openFrames() throws Exception {
        HnPersonalityMallActivity mall = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnPersonalityMallActivity.class));
        // The frame fragment is found by type; get() throws if it is not attached.
        return (HnPersonalityTireFragment) mall.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HnPersonalityTireFragment).findFirst().get();
    }

    @Test
    public void mallListsFramesAndBuysTheChosenOneForCoins() throws Exception {
        HnPersonalityTireFragment frames = openFrames();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) frames.mRecycler.getAdapter();
        // The seeded mall has exactly one frame on sale.
        assertTrue("frames not listed", SkillHost.await(() -> adapter.getData().size() == 1, 10_000));
        // The item is cast to the list model's bean to read its name.
        assertEquals("Golden frame", ((HnMallListModel.DBean.ListBean) adapter.getData().get(0)).getOrnament_name());

        // a guest binds a phone first: 去绑定 on the hint, then the phone and the texted code on the bind card
        StartHost.tap(frames.tvBuy);
        // The first buy tap does not buy anything; the guest is sent to the bind-phone hint first.
        Intent asked = SkillHost.nextStarted();
        assertEquals("a guest binds a phone before buying", HnBindPhoneHintActivity.class.getName(), asked.getComponent().getClassName());
        HnBindPhoneHintActivity hint = SkillHost.start(asked);
        StartHost.tap(StartHost.text(hint.getWindow().getDecorView(), "去绑定"));
        AppCompatActivity bindScreen = SkillHost.start(StartHost.awaitStartedActivity(2_000));
        // The bind dialog appears asynchronously. This wait is not asserted, so a missing dialog
        // surfaces in the lookup that follows.
        SkillHost.await(() -> bindScreen.getSupportFragmentManager().findFragmentByTag("TeamBindPhoneDialog") != null, 2_000);
        View card = ((DialogFragment) bindScreen.getSupportFragmentManager().findFragmentByTag("TeamBindPhoneDialog")).getDialog().getWindow().getDecorView();
        ((EditText) card.findViewById(R.id.etPhone)).setText("9800000035");
        StartHost.tap(card.findViewById(R.id.tvSend));
        assertTrue("no code sent", SkillHost.await(() -> backend.sentCode("9800000035") != null, 10_000));
        ((EditText) card.findViewById(R.id.etInput)).setText(backend.sentCode("9800000035"));
        StartHost.tap(card.findViewById(R.id.tvBtnRight));
        // The bind screen finishing is taken as the sign that the phone is bound.
        assertTrue("not bound", SkillHost.await(bindScreen::isFinishing, 10_000));

        // The condition is never true, so this is a plain wait of about 1.1 s before buy is tapped
        // again.
        SkillHost.await(() -> false, 1_100);
        StartHost.tap(frames.tvBuy);
        // After the first purchase the balance string must read "700".
        assertTrue("not bought", SkillHost.await(() -> "700".equals(HnUserControl.getInstance().getUserCoin()), 10_000));

        // a later visit: back on the main screen the profile is read again, and the mall opens anew
        frames.getActivity().finish();
        // The current user object is kept so the check below can tell, by reference, when
        // getProfile has stored a new one.
        HnLoginModel.DBean known = HnUserControl.getInstance().getUserInfo();
        HnUserControl.getInstance().getProfile(null);
        assertTrue("profile not read", SkillHost.await(() -> HnUserControl.getInstance().getUserInfo() != known, 10_000));
        HnPersonalityTireFragment again = openFrames();
        assertTrue("frames not listed", SkillHost.await(() -> ((BaseQuickAdapter<?, ?>) again.mRecycler.getAdapter()).getData().size() == 1, 10_000));
        StartHost.tap(again.tvBuy);
        // A null intent means no bind hint this time, because the reloaded profile already carries
        // the bound phone.
        assertNull("asked to bind again", SkillHost.nextStarted());
        // The balance goes from 700 to 400, so the second purchase takes another 300 coins.
        assertTrue("not bought on the later visit", SkillHost.await(() -> "400".equals(HnUserControl.getInstance().getUserCoin()), 10_000));
    }

    @Test
    public void myDressUpListsTheBoughtFrameAndWearsIt() throws Exception {
        backend.post("/ornament/ornament/buy", "access_token", HnUserControl.getInstance().loadUserInfo().getAccess_token(), "ornament_id", "1");
        HnMyDressUpNewActivity dressUp = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnMyDressUpNewActivity.class));
        MyDressUpWearFragment frames = (MyDressUpWearFragment) dressUp.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyDressUpWearFragment).findFirst().get();
        // The list's id is read from a different R class than the row's id used below.
        RecyclerView list = frames.getView().findViewById(com.dudubj.gmy.R.id.recyclerview);
        DressUpWearAdapter adapter = (DressUpWearAdapter) list.getAdapter();
        assertTrue("bought frame not listed", SkillHost.await(() -> adapter.getData().size() == 1, 10_000));

        StartHost.tap(list.getChildAt(0).findViewById(com.bellenor.live.R.id.tvUsage));
        // Wearing is confirmed when the adapter's selected ornament id becomes "1", the frame that
        // was bought.
        assertTrue("not worn", SkillHost.await(() -> "1".equals(adapter.getSelectedOrnamentId()), 10_000));
    }
}
