/*
 * Runs the outgoing stage of a voice call while the other side has not answered: it shows mic,
 * hands-free, cancel and gift controls, sends a heartbeat every 10 seconds and hangs up by itself
 * when nobody answers. initView reads the call bean and creates callBiz with this fragment as its
 * listener; initData draws the icons, posts a 30-second no-answer message and starts the
 * heartbeat. The handler turns that message into a toast and a second 30-second delay, after which
 * it hangs up with the flag true, while the cancel button hangs up with false. Cancel results
 * arrive in requestSuccess, and both destroy callbacks remove pending messages and stop the
 * heartbeat.
 */
package com.bellenor.live.ui.chat.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.utils.ToastUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.bean.HnCallVoiceBean;
import com.seldarel.bean.HnGiftSendSucceccBean;
import com.seldarel.event.HnGiftEvent;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnCallBiz;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.ui.chat.model.HnCallVoiceSendGiftEventBusBean;
import com.bellenor.live.ui.gift.HnOnSendGiftListener;
import com.bellenor.live.ui.gift.dialog.HnGiftDialog;
import com.bellenor.live.ui.gift.dialog.HnGiftWallDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class HnCallVoiceDialFragment extends BaseFragment implements BaseViewCallback, HnOnSendGiftListener {


    @BindView(R.id.mTvCloseMic)
    public HnSkinTextView mTvCloseMic;   //关闭麦克风

    @BindView(R.id.mTvHandsFree)
    public HnSkinTextView mTvHandsFree;  //免提


    @BindView(R.id.mTvSendGift)
    public ImageView mTvSendGift;  //送礼物


    private HnCallVoiceBean callBean;
    /**
     * Handle of the 10-second heartbeat stream; null when stopped, so stopTimer can run
     * repeatedly.
     */
    private Disposable timerDisposable;

    private HnCallBiz callBiz;   //通话接口


    /**
     * Message codes for the two delayed steps of the no-answer timeout; they only need to differ
     * from each other.
     */
    private final int timeoutWhat=10015;

    private final int callWhat=10014;
    @SuppressLint("HandlerLeak")
    private Handler handler= new Handler() {
        @Override
        public void handleMessage (Message msg) {
            super.handleMessage (msg);
            int what = msg.what;

            if (what == timeoutWhat) {   //30秒内无人接听
                ToastUtils.showToastRes(R.string.other_phone_not_hand_please_wait_try);            //对方一直未接听，请稍后再拨

                handler.sendEmptyMessageDelayed(callWhat,30000);   //30秒后挂断

            }else if (what == callWhat) {
                // Only this timeout path passes true; the cancel button passes false.
                callBiz.hangUpCall(callBean.getCall_id(),true);
            }
        }
    };

    private boolean micOn = true;           // false 关闭 true：打开
    private boolean handsFreeOn = false;     //false 关闭 true： 打开


    // 麦克风：更新麦克风状态
    private void updateMicIcon() {
        // Picks the top drawable from micOn; runs from initData and after each toggle.
        if (micOn) {
            mTvCloseMic.setTopDrawable(R.drawable.tx_icon_call_voice_speak_open);
        } else {
            mTvCloseMic.setTopDrawable(R.drawable.tx_icon_call_voice_speak_close);
        }
    }
    // 免提：更新免提状态
    private void updateHandsFreeIcon() {
        if (handsFreeOn) {
            mTvHandsFree.setTopDrawable(R.drawable.tx_icon_call_voice_mic_open);
        } else {
            mTvHandsFree.setTopDrawable(R.drawable.tx_icon_call_voice_mic_close);
        }
    }






    /**
     * Time in milliseconds of the last accepted click; the 0 start lets the first click through.
     */
    public long lastClickTime = 0;

    /**
     * Stores the bean under "bean", which initView reads back.
     */
    public static HnCallVoiceDialFragment newInstance(HnCallVoiceBean hnCallVoiceBean) {
        Bundle args = new Bundle();
        HnCallVoiceDialFragment fragment = new HnCallVoiceDialFragment();
        args.putParcelable("bean", hnCallVoiceBean);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Sends the dial-stage heartbeat for the current call id; ticks arrive once at subscription
     * and then every 10 seconds.
     */
    private void onTick(Long tick) throws Exception {
        if (mActivity == null) return;
        HnCallBiz.sendPageHeartBeatCall(callBean.getCall_id());

    }

    @Override
    public void initData() {
        updateMicIcon();
        updateHandsFreeIcon();
        // Starts the first 30-second step of the no-answer timeout handled by handler.
        handler.sendEmptyMessageDelayed(timeoutWhat,30000);  //30秒内无人接听
        startTimer();
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        callBean = getArguments().getParcelable("bean");
        // callBiz reports to this fragment through the BaseViewCallback methods below.
        callBiz = new HnCallBiz(mActivity);
        callBiz.setListener(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_call_voice_dial;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removing both codes keeps a pending timeout from toasting or hanging up after the screen
        // is gone; onDestroyView and onDestroy both do it, so either one alone is enough.
        if (handler != null) {
            handler.removeMessages(timeoutWhat); //30s拨打无人接听
            handler.removeMessages(callWhat); //超时挂断

        }
        stopTimer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            handler.removeMessages(timeoutWhat); //30s拨打无人接听
            handler.removeMessages(callWhat); //超时挂断
        }
        stopTimer();
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String tag, String code, Object object) {
        // Ignores results that arrive after the fragment has lost its activity.
        if (mActivity == null || callBiz == null) return;
        if ("CallVideoCancel".equals(tag)) {
            // Code "Y" gets the no-answer text and any other code the cancelled text; in both
            // cases the host is told through onLoadFinish.
            if ("Y".equals(code)) {
                ToastUtils.showToastRes(R.string.other_no_answer);                    //对方无应答
            } else {
                ToastUtils.showToastRes(R.string.you_have_cancel_voice_call);         //您已取消语音通话
            }
            if (callListener != null) {
                callListener.onLoadFinish();
            }
        }
    }

    @Override
    public void requestFail(String tag, int code, String errMsg) {
        if (mActivity == null || callBiz == null) return;
        // Every failed request, whatever its tag, is shown as a toast with errMsg.
        ToastUtils.showToast(errMsg);
    }

    /**
     * Host callback; it may be null, so each use checks it.
     */
    public RichFragmentCallback callListener;

    public void setCallListener(RichFragmentCallback callListener) {
        this.callListener = callListener;
    }

    public void clearCallListener() {
        this.callListener = null;
    }


    /**
     * Allows one click per second across all buttons: a click 600 ms after an accepted one returns
     * false and does not move lastClickTime.
     */
    public boolean showCanClickTouch() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) < 1000) {
            return false;
        } else {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
    }

    @OnClick({R.id.mTvCloseMic, R.id.mTvHandsFree, R.id.mTvCancel,R.id.mTvSendGift})
    public void onViewClicked(View view) {
        // Each case applies the throttle itself, so a click on any other id does nothing and
        // leaves lastClickTime alone.
        switch (view.getId()) {
            case R.id.mTvCloseMic: //关闭麦克风

                if (!showCanClickTouch()) {
                    return;
                }

                micOn = !micOn;
                updateMicIcon();
                // The new mic state goes to the host through setRefreshEnabled.
                if (callListener != null) {
                    callListener.setRefreshEnabled(micOn);
                }
                break;
            case R.id.mTvHandsFree: //免提
                if (!showCanClickTouch()) {
                    return;
                }
                handsFreeOn = !handsFreeOn;
                updateHandsFreeIcon();
                // The new hands-free state goes to the host through setLoadMoreEnabled.
                if (callListener != null) {
                    callListener.setLoadMoreEnabled(handsFreeOn);
                }
                break;
            case R.id.mTvCancel:   //取消

                if (!showCanClickTouch()) {
                    return;
                }
                // User cancel; the handler's timeout path makes the same call with true instead of
                // false.
                callBiz.hangUpCall(callBean.getCall_id(),false);
                break;

            case R.id.mTvSendGift:  //送礼物


                // The activity check comes before the throttle, so a click while detached does not
                // use up the one-second window.
                if (getActivity()  == null){
                    return;
                }
                if (!showCanClickTouch()) {
                    return;
                }

                showGiftDialog();

                break;
        }
    }

    @Override
    public void onSuccess(HnGiftSendSucceccBean bean) {
        // Reposts a successful gift send on the default EventBus, wrapped in
        // HnCallVoiceSendGiftEventBusBean.
        EventBus.getDefault().post(new HnCallVoiceSendGiftEventBusBean(bean));
    }

    @Override
    public void onWall(String roomId, String userId, String userName, String userAvatar, ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean> seatList, String scene, boolean fromRoom, boolean allSeats, HnGiftEvent giftEvent) {

        // Uses this fragment as the listener, so sends from the gift wall also reach onSuccess.
        HnGiftWallDialog.newInstance(roomId,userId,userName,userAvatar,seatList,scene,fromRoom,allSeats,giftEvent).setOnSendGiftListener(this).show(getChildFragmentManager(), "");

    }



    //送礼物弹框
    public void showGiftDialog() {
        // Gifts go to the other participant: the recipient when the current user is the sender,
        // otherwise the sender.
        if (HnUserControl.getInstance().isCurrentUser(callBean.getSender_match_user().getUser_id())){
            HnGiftDialog.newInstance(null, callBean.getRecipient_match_user().getUser_id(), callBean.getRecipient_match_user().getUser_name(), callBean.getRecipient_match_user().getUser_avatar(),null, "SendUser",false).setOnSendGiftListener(this).show(getChildFragmentManager(), "gift");

        }else {

            HnGiftDialog.newInstance(null, callBean.getSender_match_user().getUser_id(), callBean.getSender_match_user().getUser_name(), callBean.getSender_match_user().getUser_avatar(),null, "SendUser",false).setOnSendGiftListener(this).show(getChildFragmentManager(), "gift");

        }

    }



    //拨打中每10秒发送一次心跳
    public void startTimer() {
        // Needs a call id; without one no heartbeat runs.
        if (callBean != null && !TextUtils.isEmpty(callBean.getCall_id())) {


            // Disposes a previous stream, so calling startTimer twice still leaves one heartbeat.
            stopTimer();
            // Fires at once and then every 10 seconds; onTick runs on the main thread.
            timerDisposable = Observable.interval(0, 10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> onTick(tick));
        }
    }
    // 停止计时
    public void stopTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }


}
