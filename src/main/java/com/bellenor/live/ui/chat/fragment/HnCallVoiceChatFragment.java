/*
 * Runs the connected stage of a voice call: it shows mic, hands-free, hang-up and gift controls,
 * counts call time and sends heartbeats while the call is live. initView reads the call bean from
 * the arguments and, when the current user is the call's sender, starts the timer at zero;
 * otherwise no timer runs until startTimer is called with an offset. Each one-second tick runs on
 * the main thread, sends a heartbeat every tenth tick and pushes the formatted elapsed time to
 * callListener. Mic and hands-free clicks flip local flags, redraw the icons and forward the new
 * state to callListener, while hang-up goes through callBiz, which reports back to requestSuccess
 * and requestFail.
 */
package com.bellenor.live.ui.chat.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class HnCallVoiceChatFragment extends BaseFragment implements BaseViewCallback, HnOnSendGiftListener {

    /**
     * Public so the generated view binding can assign it; unbind sets these three views back to
     * null, which is why the icon updaters check for null.
     */
    @BindView(R.id.mTvConnectSuccess)
    public TextView mTvConnectSuccess;   //接通成功提示

    @BindView(R.id.mTvCloseMic)
    public HnSkinTextView mTvCloseMic;   //关闭麦克风

    @BindView(R.id.mTvHandsFree)
    public HnSkinTextView mTvHandsFree;  //免提


    /**
     * Filled from the "bean" argument in initView and supplies the call id and both participants.
     */
    private HnCallVoiceBean callBean;
    /**
     * Handle of the running tick stream; null when no timer runs, so stopTimer can be called any
     * number of times.
     */
    private Disposable timerDisposable;

    private HnCallBiz callBiz;   //通话接口


    /**
     * The true default means initData draws the open-mic icon unless setMicOn changed it first.
     */
    private boolean micOn = true;           // false 关闭 true：打开
    private boolean handsFreeOn = false;     //false 关闭 true： 打开


    // 麦克风：更新麦克风状态
    private void updateMicIcon() {
        // After unbind the view is null, so a late call just returns.
        if (mTvCloseMic == null) return;
        if (micOn) {
            mTvCloseMic.setTopDrawable(R.drawable.tx_icon_call_voice_speak_open);
        } else {
            mTvCloseMic.setTopDrawable(R.drawable.tx_icon_call_voice_speak_close);
        }
    }
    // 免提：更新免提状态
    private void updateHandsFreeIcon() {
        if (mTvHandsFree == null) return;
        if (handsFreeOn) {
            mTvHandsFree.setTopDrawable(R.drawable.tx_icon_call_voice_mic_open);
        } else {
            mTvHandsFree.setTopDrawable(R.drawable.tx_icon_call_voice_mic_close);
        }
    }



    // 格式化通话时长（秒）为 mm:ss 或 HH:mm:ss
    public static String formatDuration(long duration) {
        // Splits the seconds into hours, minutes and seconds, padding each value below 10 with a
        // zero; hours appear only when non-zero. Example: 3725 gives hour 1, minute (3725 - 3600)
        // / 60 = 2, second 5, so "01:02:05"; 65 gives "01:05".
        if (duration == 0) return "00:00";
        long hour = duration / 60 / 60;
        long minute = (duration - hour * 60 * 60) / 60;
        long second = duration - hour * 60 * 60 - minute * 60;
        if (hour == 0) {
            return (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
        } else {
            return (hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
        }
    }

    /**
     * Time in milliseconds of the last click accepted by showCanClickTouch; the 0 start lets the
     * first click through.
     */
    public long lastClickTime = 0;

    /**
     * Stores the bean under the "bean" key that initView reads back; with the bare constructor
     * getArguments() in initView would be null.
     */
    public static HnCallVoiceChatFragment newInstance(HnCallVoiceBean hnCallVoiceBean) {
        Bundle args = new Bundle();
        HnCallVoiceChatFragment fragment = new HnCallVoiceChatFragment();
        args.putParcelable("bean", hnCallVoiceBean);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Handles one tick, counting from 0 at subscription. Ticks 0, 10, 20 and so on send a
     * heartbeat, so the first one goes out at once. The shown time is startTime + tick + 1, so
     * after startTimer(30) the first tick shows "00:31".
     */
    private void onTick(long startTime,Long tick) throws Exception {
        if (mActivity == null) return;
        // 每10秒发送一次心跳
        if (tick % 10 == 0){
            HnCallBiz.sendPageHeartBeat(callBean.getCall_id());
        }

        if (callListener != null) {
            callListener.showMessage(formatDuration(startTime + tick + 1));
        }
    }

    @Override
    public void initData() {
        // Draws both icons from the current flags, so values set through setMicOn or
        // setHandsFreeOn before this point show up.
        updateMicIcon();
        updateHandsFreeIcon();
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // callBiz reports request progress and results to this fragment through the
        // BaseViewCallback methods below.
        callBiz = new HnCallBiz(mActivity);
        callBiz.setListener(this);
        callBean = getArguments().getParcelable("bean");

        // Only the sender's side starts counting at zero here; the other side waits for an
        // explicit startTimer call.
        if (HnUserControl.getInstance().isCurrentUser(callBean.getSender_match_user().getUser_id())){
            startTimer(0);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_call_voice_chat;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both lifecycle ends stop the timer; stopTimer nulls the handle, so whichever runs second
        // does nothing.
        stopTimer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopTimer();
    }

    @Override
    public void requesting() {
        if (mActivity == null) return;
        // Shows the activity's progress indicator while a callBiz request runs; requestSuccess and
        // requestFail dismiss it with done().
        mActivity.showDoing("", true, null);
    }

    @Override
    public void requestSuccess(String tag, String code, Object object) {
        if (mActivity == null || callBiz == null) return;
        mActivity.done();
        // For the hang-up tag the host is also asked to hide its loading state.
        if ("CallVideoHangup".equals(tag)) {
            if (callListener != null) {
                callListener.hideLoading();
            }
        }
    }

    @Override
    public void requestFail(String tag, int code, String errMsg) {
        if (mActivity == null || callBiz == null) return;
        mActivity.done();
        // Only hang-up failures are shown to the user; other tags just dismiss the progress
        // indicator.
        if ("CallVideoHangup".equals(tag)) {
            ToastUtils.showToast(errMsg);
        }
    }

    /**
     * Host callback for the time text and the mic and hands-free states; it may be null, so each
     * use checks it.
     */
    public RichFragmentCallback callListener;

    public void clearCallListener() {
        this.callListener = null;
    }

    public void setCallListener(RichFragmentCallback callListener) {
        this.callListener = callListener;
    }


    /**
     * Allows one click per second: with a click at 5000 ms accepted, one at 5600 ms returns false
     * and leaves lastClickTime alone, and one at 6000 ms is accepted again.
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

    @OnClick({R.id.mTvCloseMic, R.id.mTvHandsFree, R.id.mTvHangup,R.id.mTvSendGift})
    public void onViewClicked(View view) {
        // One shared timestamp covers all four buttons, so any accepted click also blocks the
        // others for a second.
        if (!showCanClickTouch()) {
            return;
        }
        switch (view.getId()) {
            case R.id.mTvCloseMic: //关闭麦克风
                // The new mic state goes to the host through setRefreshEnabled.
                micOn = !micOn;
                updateMicIcon();
                if (callListener != null) {
                    callListener.setRefreshEnabled(micOn);
                }
                break;
            case R.id.mTvHandsFree: //免提
                // The new hands-free state goes to the host through setLoadMoreEnabled.
                handsFreeOn = !handsFreeOn;
                updateHandsFreeIcon();
                if (callListener != null) {
                    callListener.setLoadMoreEnabled(handsFreeOn);
                }
                break;
            case R.id.mTvHangup:  //挂断
                hangUp();
                break;
            case R.id.mTvSendGift:  //送礼物

                // The dialog needs the child fragment manager, so nothing is shown once the
                // fragment is detached.
                if (getActivity()  == null){
                    return;
                }
                showGiftDialog();

                break;
        }
    }

    @Override
    public void onSuccess(HnGiftSendSucceccBean bean) {
        // Reposts a successful gift send on the default EventBus, wrapped in
        // HnCallVoiceSendGiftEventBusBean, for subscribers elsewhere.
        EventBus.getDefault().post(new HnCallVoiceSendGiftEventBusBean(bean));
    }

    @Override
    public void onWall(String roomId, String userId, String userName, String userAvatar, ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean> seatList, String scene, boolean fromRoom, boolean allSeats, HnGiftEvent giftEvent) {

        // Uses this fragment as the listener, so sends from the gift wall also reach onSuccess.
        HnGiftWallDialog.newInstance(roomId,userId,userName,userAvatar,seatList,scene,fromRoom,allSeats,giftEvent).setOnSendGiftListener(this).show(getChildFragmentManager(), "");

    }

    /**
     * Only sets the flag; the icon is redrawn at initData or on the next click.
     */
    public void setMicOn(boolean micOn) {
        this.micOn = micOn;
    }

    public void setHandsFreeOn(boolean handsFreeOn) {
        this.handsFreeOn = handsFreeOn;
    }


    //送礼物弹框
    public void showGiftDialog() {
        // Gifts go to the other participant: the recipient when the current user is the sender,
        // otherwise the sender.
        if (HnUserControl.getInstance().isCurrentUser(callBean.getSender_match_user().getUser_id())){
            HnGiftDialog.newInstance(null,  callBean.getRecipient_match_user().getUser_id(), callBean.getRecipient_match_user().getUser_name(), callBean.getRecipient_match_user().getUser_avatar(),null, "SendUser",false).setOnSendGiftListener(this).show(getChildFragmentManager(), "gift");

        }else {

            HnGiftDialog.newInstance(null, callBean.getSender_match_user().getUser_id(), callBean.getSender_match_user().getUser_name(), callBean.getSender_match_user().getUser_avatar(),null, "SendUser",false).setOnSendGiftListener(this).show(getChildFragmentManager(), "gift");

        }

    }



    //接通后开始计算通话时长
    public void startTimer(long startSeconds) {
        // Nothing starts without a call id, which every heartbeat needs.
        if (callBean != null && !TextUtils.isEmpty(callBean.getCall_id())) {
            if (mTvConnectSuccess != null) {
                // The connected notice stays for 3 seconds; the delayed hide re-checks the view
                // and activity because the fragment may be gone by then.
                mTvConnectSuccess.setVisibility(View.VISIBLE);  //显示接通成功提示
                mTvConnectSuccess.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mTvConnectSuccess != null && mActivity != null) {
                            mTvConnectSuccess.setVisibility(View.GONE);  //隐藏接通成功提示
                        }
                    }
                }, 3000);
            }
            // Disposes any running stream first, so repeated calls restart the count instead of
            // running two timers.
            stopTimer();
            // Emits 0, 1, 2 and so on every second, starting at once; subscription is on the io
            // scheduler but onTick runs on the main thread.
            timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> onTick(startSeconds, tick));
        }
    }
    // 停止计时
    public void stopTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }
    // 挂断通话接口
    public void hangUp() {
        if (callBean == null) return;
        // The result comes back through the callbacks that initView registered with callBiz.
        callBiz.hangUpAnswered(callBean.getCall_id());
    }

}
