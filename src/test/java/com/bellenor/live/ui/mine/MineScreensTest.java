/*
 * Opens screens reached from the Mine tab directly by intent, without the main screen. Before each
 * test, setUp accepts the agreement and signs a fresh guest in on the local backend. Each test
 * starts one activity through SkillHost.start and polls with SkillHost.await until the backend's
 * answer shows. It then asserts on text, list counts or the latest toast. uid keeps the guest's id
 * for tests that need it, such as the invite code and the gift that raises charm.
 */
package com.bellenor.live.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.start.StartHost;
import com.bellenor.live.ui.customerservice.CustomerServiceMviActivity;
import com.bellenor.live.ui.giftredemption.GiftRedemptionMviActivity;
import com.bellenor.live.ui.invite.share.InviteShareMviActivity;
import com.bellenor.live.ui.level.activity.HnMyCharmActivity;
import com.bellenor.live.ui.level.activity.HnMyLevelActivity;
import com.bellenor.live.ui.level.dialog.RichRuleDialog;
import com.bellenor.live.ui.skill.SkillHost;
import com.bellenor.live.ui.skillauth.activity.HnSkillAuthChooseSkillActivity;

import local.backend.LocalBackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab's own screens: my level, inviting friends, applying to offer a skill, customer service, gift codes. */
@RunWith(NewProcessRunner.class)
public class MineScreensTest {

    @Rule
    public final LocalBackendRule backend = new LocalBackendRule();

    /**
     * User id of the guest that setUp signs in, set anew before each test.
     */
    private String uid;

    @Before
    public void setUp() throws Exception {
        SkillHost.agreed();
        uid = MineHost.signInGuest(backend.baseUrl()).getUser_id();
    }

    @Test
    public void myLevelShowsWhatTheNextCharmLevelNeeds() throws Exception {
        // another user sends this one a Heart (10 coins): 10 charm, and level 2 starts at 100
        String sender = backend.post("/account/register/index", "public_device_id", "charm-sender").getAsJsonObject("d").get("access_token").getAsString();
        // The gift is posted straight to the backend before the level screen opens, so the first
        // load already counts the charm.
        backend.post("/live/gift/send", "access_token", sender, "room_id", "20001", "to_user_id", uid, "gift_id", "2");
        HnMyLevelActivity level = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnMyLevelActivity.class));
        // The charm page is the first fragment of the level screen, so index 0 is taken.
        HnMyCharmActivity charm = (HnMyCharmActivity) level.getSupportFragmentManager().getFragments().get(0);
        // 100 for level 2 minus the 10 charm received leaves 90.
        assertTrue("level not shown", SkillHost.await(() -> charm.mTvNeed.getText().toString().equals("距离升级还需90"), 10_000));

        // 规则 opens the level rule, 关闭 closes it; 返回 leaves the screen
        StartHost.tapWord(charm.mIvLevel, "规则");
        // The rule dialog is a fragment in the charm page's child manager, so it is searched there
        // rather than in the activity's manager.
        RichRuleDialog rule = (RichRuleDialog) charm.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RichRuleDialog).findFirst().get();
        StartHost.tapWord(rule.getDialog().findViewById(com.bellenor.live.R.id.ivClose), "关闭");
        // isAdded turning false shows that the close removed the dialog fragment.
        assertFalse(rule.isAdded());
        StartHost.tapWord(level.ivBack, "返回");
        assertTrue(level.isFinishing());
    }

    @Test
    public void inviteScreenShowsTheInviteCode() throws Exception {
        InviteShareMviActivity invite = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), InviteShareMviActivity.class));
        TextView code = invite.findViewById(com.bellenor.live.R.id.tvInviteCode);
        // The shown code must contain the guest's user id; contains allows other text around it.
        assertTrue("code not shown", SkillHost.await(() -> code.getText().toString().contains(uid), 10_000));
    }

    @Test
    public void skillAuthEntryListsTheSkillsToApplyFor() throws Exception {
        // trackConst is passed as an empty extra; the poll waits until the adapter exists and
        // holds at least one skill.
        HnSkillAuthChooseSkillActivity choose = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), HnSkillAuthChooseSkillActivity.class).putExtra("trackConst", ""));
        assertTrue("skills not listed", SkillHost.await(() -> choose.mRecycler.getAdapter() != null && choose.mRecycler.getAdapter().getItemCount() > 0, 10_000));
    }

    @Test
    public void customerServiceOffersItsQuestionsAndAnswersAMessage() throws Exception {
        CustomerServiceMviActivity service = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), CustomerServiceMviActivity.class));
        RecyclerView chat = service.getBinding().chatRecycler;
        // The opening message is a single row that lists the questions. Both counts are checked,
        // so the row is laid out before getChildAt(0) is read.
        assertTrue("questions not offered", SkillHost.await(() -> chat.getAdapter().getItemCount() == 1 && chat.getChildCount() == 1, 10_000));
        assertEquals("1. How do I recharge?\n2. How do I withdraw?",
                ((TextView) chat.getChildAt(0).findViewById(com.bellenor.live.R.id.tvFaqList)).getText().toString());

        service.getBinding().inputEdit.setText("Where is my order?");
        StartHost.tap(service.getBinding().sendButton);
        // Three items: the questions row, the sent message and the reply.
        assertTrue("no answer", SkillHost.await(() -> chat.getAdapter().getItemCount() == 3, 10_000));
    }

    @Test
    public void giftCodeThatIsNotValidIsRefused() throws Exception {
        GiftRedemptionMviActivity redeem = SkillHost.start(new Intent(RuntimeEnvironment.getApplication(), GiftRedemptionMviActivity.class));
        redeem.getBinding().giftCodeEditText.setText("ABC123");
        StartHost.tap(redeem.getBinding().confirmButton);
        // The refusal comes as a toast after the backend answers, so the latest toast is polled
        // rather than read once.
        assertTrue("not refused", SkillHost.await(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()), 10_000));
    }
}
