/*
 * Hosts the heartbeat voice call as a sequence of fragments in one container. It starts with the
 * calling fragment, and show later swaps in the boss or companion call fragment or a fresh calling
 * fragment as the call goes on. The activity implements the fragments' CallVoiceView and keeps the
 * shared order, config, connected and rematching state that the fragments read and set. Call
 * events from EventBus go to whichever fragment is current. A shared preference flag is true while
 * the page lives, and onDestroy clears it, unregisters from EventBus and leaves the voice channel.
 */
package com.bellenor.live.ui.heartbeat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;


import com.hjq.gson.factory.GsonFactory;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.AppConstants;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.utils.SharedPrefs;
import com.seldarel.bean.HnAcceptVoiceCallBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnHeartbeatConfigModel;
import com.seldarel.model.HnSkillOrderCenterModel;
import com.bellenor.live.R;
import com.bellenor.live.room.agora.VoiceRtcHelper;
import com.bellenor.live.ui.heartbeat.fragment.CallVoiceCallFragment;
import com.bellenor.live.ui.heartbeat.fragment.HeartbeatCallVoiceBossFragment;
import com.bellenor.live.ui.heartbeat.fragment.HeartbeatCallVoiceFragment;
import com.bellenor.live.ui.heartbeat.fragment.HnCallVoiceFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.binding.HeartBeatCallVoiceBinding;

/**
 * 心动语音通话页：先显示呼叫（匹配）界面，接通后进入通话界面（老板一方、陪玩一方各自的界面）；
 * 接通、挂断、续费由 IM 推送的事件（AppConstants.TechnicianVoiceEvent）驱动。
 */
public class HnHeartbeatCallVoiceActivity extends BaseActivity implements HnCallVoiceFragment.CallVoiceView {

    /**
     * The config travels as a Parcelable and the order as JSON, and onCreateNew reads both back
     * under these keys.
     */
    private static final String EXTRA_CONFIG = "config";
    private static final String EXTRA_ORDER = "order";

    private HeartBeatCallVoiceBinding binding;
    private HnHeartbeatConfigModel.Config config;
    private HnSkillOrderCenterModel.DBean.ListBean order;
    /**
     * The fragment most recently passed to show. Events and joinVoiceChannel are sent to it.
     */
    private HnCallVoiceFragment current;
    /**
     * Set by fragments through setConnected, and cleared when a call ends or matching restarts.
     */
    private boolean connected;
    /**
     * This one flag answers both isRetryCall and isChangeTechnicianHidden.
     */
    private boolean rematching;

    /**
     * @param config 心动配置（时长、价格、等待秒数）
     * @param order  订单；老板发起时对方用户为空，陪玩接单时带老板的资料
     */
    public static void start2(Activity activity, HnHeartbeatConfigModel.Config config, HnSkillOrderCenterModel.DBean.ListBean order) {
        Intent intent = new Intent(activity, HnHeartbeatCallVoiceActivity.class);
        intent.putExtra(EXTRA_CONFIG, config);
        intent.putExtra(EXTRA_ORDER, GsonFactory.getSingletonGson().toJson(order));
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_heart_beat_call_voice;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        setSwipeBackEnable(false);
        binding = HeartBeatCallVoiceBinding.bind(((ViewGroup) findViewById(com.hn.library.R.id.layout_content)).getChildAt(0));
        config = getIntent().getParcelableExtra(EXTRA_CONFIG);
        String json = getIntent().getStringExtra(EXTRA_ORDER);
        order = TextUtils.isEmpty(json) ? null : GsonFactory.getSingletonGson().fromJson(json, HnSkillOrderCenterModel.DBean.ListBean.class);
        // A missing or empty order extra becomes an empty order, so getOrderInfo and
        // setReleaseOrderId always have an object to work with after creation.
        if (order == null) {
            order = new HnSkillOrderCenterModel.DBean.ListBean();
        }
        // Registered here and unregistered in onDestroy. Events that arrive before the first
        // fragment is shown are dropped by the null check in onVoiceEvent.
        EventBus.getDefault().register(this);
        // The flag stays true for the page's whole lifetime, and onDestroy sets it back to false.
        SharedPrefs.putBoolean("is_in_heart_beat_call_voice", true);
    }

    @Override
    public void getInitData() {
        // Loads the SVGA background by asset name. Both callbacks return null because the loader
        // expects a return value, and the failure callback does nothing else.
        SvgaPlayer.loadSvgaByName("heartbeat/call_voice_bg.svga", videoItem -> {
            binding.svgBg.setVideoItem(videoItem);
            binding.svgBg.startAnimation();
            return null;
        }, () -> null);
        show(CallVoiceCallFragment.newInstance());
    }

    private void show(HnCallVoiceFragment fragment) {
        current = fragment;
        // commitAllowingStateLoss lets a swap triggered by a late event run even after the state
        // has been saved, but such a change is not restored later.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceEvent(EventBusBean event) {
        // Events that arrive before the first fragment, or after finishing has started, are
        // dropped.
        if (event == null || current == null || isFinishing()) {
            return;
        }
        if (AppConstants.TechnicianVoiceEvent.TECHNICIAN_ACCEPT_VOICE_CALLS.equals(event.getType())) {
            // The payload is parsed again as JSON from its toString form. A null payload passes
            // null to the fragment.
            HnAcceptVoiceCallBean accept = event.getObj() == null ? null
                    : GsonFactory.getSingletonGson().fromJson(event.getObj().toString(), HnAcceptVoiceCallBean.class);
            current.onConnectionSuccess(accept);
        } else if (AppConstants.TechnicianVoiceEvent.HANG_UP_TECHNICIAN_VOICE_CALLS.equals(event.getType())) {
            current.onCallEnd();
        } else if (AppConstants.TechnicianVoiceEvent.RENEWAL_TECHNICIAN_ORDER.equals(event.getType())) {
            current.showRenewalDialog();
        }
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    @Override
    public void setHasPeerUser(boolean hasPeerUser) {
        // With a peer user the boss call fragment is shown. Otherwise the companion fragment is
        // shown and then joins the voice channel.
        if (hasPeerUser) {
            show(new HeartbeatCallVoiceBossFragment());
        } else {
            // 陪玩一方进入通话界面，加入语音频道
            show(new HeartbeatCallVoiceFragment());
            // Runs the replace right away so that current is attached before joinVoiceChannel is
            // called on it.
            getSupportFragmentManager().executePendingTransactions();
            current.joinVoiceChannel();
        }
    }

    @Override
    public boolean isRetryCall() {
        return rematching;
    }

    @Override
    public void notifyCallEnded(boolean hasPeerUser) {
        connected = false;
        // After a hang-up the side with a peer user returns to the boss call fragment, and the
        // other side closes the page.
        if (hasPeerUser) {
            show(new HeartbeatCallVoiceBossFragment());
        } else {
            finish();
        }
    }

    @Override
    public boolean isChangeTechnicianHidden() {
        return rematching;
    }

    @Override
    public void setRematching(boolean rematching) {
        this.rematching = rematching;
    }

    @Override
    public void setReleaseOrderId(String releaseOrderId) {
        // Stored on the shared order, so fragments shown later read the new id through
        // getOrderInfo.
        order.setRelease_order_id(releaseOrderId);
    }

    @Override
    public void restartMatching() {
        connected = false;
        // Goes back to a fresh calling fragment with connected reset.
        show(CallVoiceCallFragment.newInstance());
    }

    @Override
    public HnSkillOrderCenterModel.DBean.ListBean getOrderInfo() {
        return order;
    }

    @Override
    public HnHeartbeatConfigModel.Config getConfig() {
        return config;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        SharedPrefs.putBoolean("is_in_heart_beat_call_voice", false);
        // Leaves the voice channel whatever state the call had reached.
        VoiceRtcHelper.leaveVoiceChannel();
        super.onDestroy();
    }
}
