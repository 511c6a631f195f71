/*
 * Robolectric tests that drive HnSkillBiz against a LocalBackend on port 8787, signed in as a
 * guest, and record each callback with one Recorder. They check three things. Refused accept and
 * apply-finish steps put the passed row position where the failure code goes, while payment keeps
 * the server's code. The category load hands back its refresh flag as Y or N in msg on both
 * failure and success. A greeting's result carries the target user, avatar, nickname and row.
 * Results arrive asynchronously, so each test waits on the recorder's size before asserting.
 */
package com.bellenor.live.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellenor.live.ui.skill.SkillHost;
import com.hn.library.base.BaseViewCallback;
import com.seldarel.model.HnSkillSayHiToGoldModel;

import java.util.ArrayList;
import java.util.List;

import local.backend.LocalBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.annotation.Config;

import appcontext.AppContextHolder;

/** The rules the skill screens rely on when HnSkillBiz hands results back. */
@RunWith(NewProcessRunner.class)
@Config(application = AppContextHolder.class)
public class HnSkillBizTest {

    /** Records every callback as "type|response-or-code|msg". */
    private static final class Recorder implements BaseViewCallback {
        /**
         * One entry per callback, in arrival order; a success gives type|response and a failure
         * gives type|code|msg.
         */
        final List<String> results = new ArrayList<>();
        /**
         * Only the latest success object; each success overwrites it.
         */
        Object data;

        @Override
        public void requesting() {
        }

        @Override
        public void requestSuccess(String type, String response, Object obj) {
            // A null response appears as the text "null".
            results.add(type + "|" + response);
            data = obj;
        }

        @Override
        public void requestFail(String type, int code, String msg) {
            results.add(type + "|" + code + "|" + msg);
        }
    }

    @Test
    public void refusedOrderStepsReportTheRowPositionButPaymentKeepsTheServerCode() throws Exception {
        // The backend starts before sign-in so the guest session uses its base URL; the finally
        // block stops it even when an assertion fails.
        LocalBackend backend = LocalBackend.start(8787);
        try {
            SkillHost.signInGuest(backend.baseUrl());
            Recorder recorder = new Recorder();
            HnSkillBiz biz = new HnSkillBiz();
            biz.setRequestCallback(recorder);

            // An unknown order id makes each step fail; the second argument is the row position
            // the assertions look for in the code field.
            biz.acceptOrder("missing", 3);
            biz.applyFinish("missing", 5);
            biz.payOrder("missing", 2);
            // Waits up to 10 s for all three results; arrival order is not assumed, hence anyMatch
            // below.
            assertTrue(SkillHost.await(() -> recorder.results.size() == 3, 10_000));

            assertTrue(recorder.results.toString(), recorder.results.stream().anyMatch(r -> r.startsWith("OrderAccept|3|")));
            assertTrue(recorder.results.toString(), recorder.results.stream().anyMatch(r -> r.startsWith("OrderApplyFinish|5|")));
            // Payment fails too, but its code field must not be the row position 2.
            assertTrue(recorder.results.toString(),
                    recorder.results.stream().anyMatch(r -> r.startsWith("OrderPay|") && !r.startsWith("OrderPay|2|")));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void categoryLoadHandsTheRefreshFlagBackOnSuccessAndFailure() throws Exception {
        Recorder recorder = new Recorder();
        HnSkillBiz biz = new HnSkillBiz();
        biz.setListener(recorder);
        // no backend: both loads fail and carry the flag in msg
        biz.fetchSkillCates(false, true);
        // The true passed above comes back as Y at the end of the failure entry, the last field of
        // type|code|msg.
        assertTrue(SkillHost.await(() -> recorder.results.size() == 1, 10_000));
        assertTrue(recorder.results.get(0), recorder.results.get(0).startsWith("SkillCateAll|") && recorder.results.get(0).endsWith("|Y"));

        LocalBackend backend = LocalBackend.start(8787);
        try {
            SkillHost.signInGuest(backend.baseUrl());
            // With a backend running the load succeeds, and the false flag comes back as the
            // response N.
            biz.fetchSkillCates(false, false);
            assertTrue(SkillHost.await(() -> recorder.results.size() == 2, 10_000));
            assertEquals("SkillCateAll|N", recorder.results.get(1));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void sayHiToGoldFillsInTheGreetedUserAndRow() throws Exception {
        LocalBackend backend = LocalBackend.start(8787);
        try {
            SkillHost.signInGuest(backend.baseUrl());
            Recorder recorder = new Recorder();
            HnSkillBiz biz = new HnSkillBiz();
            biz.setCallback(recorder);

            // The arguments are user id, avatar, nickname and row; the assertions read them back
            // from the model.
            biz.sayHi("10002", "a.png", "Bo", 4);
            assertTrue(SkillHost.await(() -> recorder.results.size() == 1, 10_000));

            // An empty response string leaves the entry ending at the separator.
            assertEquals(biz.TAG_SAY_HI + "|", recorder.results.get(0));
            HnSkillSayHiToGoldModel.DBean d = ((HnSkillSayHiToGoldModel) recorder.data).getD();
            assertEquals("10002", d.getToUserId());
            assertEquals("Bo", d.getUserNickName());
            assertEquals("a.png", d.getUserAvatar());
            // Row 4 comes back as the string "4".
            assertEquals("4", d.getPos());
        } finally {
            backend.stop();
        }
    }
}
