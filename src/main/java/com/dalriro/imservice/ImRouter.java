/*
 * Opens app screens through ARouter paths in the app group. Each method packs its argument into a
 * Bundle under the keys that path's screen reads, then navigates right away.
 */
package com.dalriro.imservice;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldarel.bean.HnCallImMatchBean;
import com.seldarel.bean.HnImKnighthoodUpgradBean;
import com.seldarel.event.HnFirstRechargeEvent;

public class ImRouter {

    /**
     * Created lazily with double-checked locking on the class. All callers share one instance,
     * which holds no state of its own.
     */
    private static ImRouter sImRouter;

    public static ImRouter getInstance() {
        if (null == sImRouter) {
            synchronized (ImRouter.class) {
                if (null == sImRouter) {
                    sImRouter = new ImRouter();
                }
            }
        }
        return sImRouter;
    }

    public void openCallVoice(HnCallImMatchBean bean) {
        Bundle bundle = new Bundle();
        // havePermission is always false here, and the call data goes under bean.
        bundle.putBoolean("havePermission", false);
        bundle.putParcelable("bean", bean.getData());
        ARouter.getInstance().build("/main/HnCallVoiceActivity", "app").with(bundle).navigation();
    }

    public void openFirstRechargeAward(HnFirstRechargeEvent.DataBean bean) {
        Bundle bundle = new Bundle();
        // Only the reward list from the event data is passed on, under bean.
        bundle.putParcelableArrayList("bean", bean.getReward_list());
        ARouter.getInstance().build("/main/HnFirstRechargeAwardActivity", "app").with(bundle).navigation();
    }

    public void openUserHead(String msg) {
        Bundle bundle = new Bundle();
        bundle.putString("headTitle", msg);
        ARouter.getInstance().build("/main/HnGetUserHeadActivity", "app").with(bundle).navigation();
    }

    public void openLogin(String msg) {
        Bundle bundle = new Bundle();
        // isMulLogin is always true on this path, and the caller's message is forwarded unchanged
        // under msg.
        bundle.putBoolean("isMulLogin", true);
        bundle.putString("msg", msg);
        ARouter.getInstance().build("/main/HnLoginActivity", "app").with(bundle).navigation();
    }

    public void openKnighthoodUpgrade(HnImKnighthoodUpgradBean bean) {
        Bundle bundle = new Bundle();
        // The upgrade data goes under the key msg, not bean.
        bundle.putParcelable("msg", bean.getData());
        ARouter.getInstance().build("/main/HnMineKnighthoodUpgradeActivity", "app").with(bundle).navigation();
    }
}
