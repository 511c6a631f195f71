/*
 * Shows an incoming voice call and sends the user's answer or refusal for it through an
 * `HnCallBiz` whose results come back to this fragment. `initView` reads the call bean from the
 * arguments and creates the biz object with this fragment as its listener. `initData` then starts
 * an RxJava timer that sends a page heartbeat for the call id until the view or fragment is
 * destroyed. Answering first asks for the microphone permission and turns on audio in the hosting
 * `HnCallVoiceActivity`; later answer taps skip that step. `requestSuccess` and `requestFail`
 * report the outcome through an optional `RichFragmentCallback` set by the host.
 */
package com.bellenor.live.ui.chat.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.permission.PermissionManager;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.bean.HnCallVoiceBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.permission.runtime.Permission;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnCallBiz;
import com.bellenor.live.ui.chat.activity.HnCallVoiceActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class HnCallVoiceReceiveFragment extends BaseFragment implements BaseViewCallback {

    /**
     * Holds the time in ms of the last accepted tap; starting at 0 lets the first tap through.
     */
    public long lastClickTime = 0L;
    private HnCallBiz callBiz;
    private HnCallVoiceBean bean;
    private  Disposable timerDisposable;
    /**
     * Set once the microphone permission is granted and never reset in this class, so later answer
     * taps call `answerCall` directly.
     */
    private boolean callAccepted = false;

    /**
     * Stores the bean under "bean", the key `initView` reads back; `getArguments()` is null when
     * the fragment is not built here.
     */
    public static HnCallVoiceReceiveFragment newInstance(HnCallVoiceBean bean){
        HnCallVoiceReceiveFragment fragment = new HnCallVoiceReceiveFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean",bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_call_voice_receive;
    }

    @Override
    public void initData() {
        // `startPolling` needs the `bean` loaded in `initView`, and it does nothing while the bean
        // or its call id is missing.
        startPolling();
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bean = getArguments().getParcelable("bean");
        callBiz = new HnCallBiz(mActivity);
        callBiz.setListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Polling is stopped here and in `onDestroyView`; the second call does nothing because
        // `stopPolling` nulls the disposable.
        stopPolling();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopPolling();
    }

    @SuppressLint("WrongConstant")
    @OnClick({R.id.mTvAnswer, R.id.mTvRefuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvRefuse:
                // Both buttons share one 1-second guard, so answering right after refusing is
                // rejected as well.
                if (!showCanClickTouch()) return;
                callBiz.declineCall(bean.getCall_id());
                break;
            case R.id.mTvAnswer:
                if (!showCanClickTouch()) return;
                if (callAccepted) {
                    callBiz.answerCall(bean.getCall_id());
                    break;
                }
                // The permission result arrives later, when the fragment may already be detached;
                // that is why `mActivity` is checked before it is used.
                new RxPermissions(this).request(Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            if (mActivity == null) return;
                            ((HnCallVoiceActivity) mActivity).enableAudio();
                            callAccepted = true;
                            callBiz.answerCall(bean.getCall_id());
                        } else {
                            // On denial, the missing permission's readable names are joined by
                            // newlines into the resource message, and a dialog pointing to the app
                            // settings is shown.
                            if (mActivity == null || mActivity.isFinishing()) {
                                return;
                            }
                            String format = String.format(ViewUtils.getStringById(R.string.message_permission_always_failed), TextUtils.join("\n", Permission.transformText(mActivity, Manifest.permission.RECORD_AUDIO)));
                            PermissionManager.getInstance().showSettingsDialog(mActivity, format);
                        }

                    }
                });
                break;
        }
    }

    /**
     * The tick count passed in by the interval is not used; each tick only sends the heartbeat for
     * this call id.
     */
    private void queryCallStatus(Long aLong) throws Exception {
        if (mActivity == null) return;
        HnCallBiz.sendPageHeartBeatCall(bean.getCall_id());
    }

    @Override
    public void requesting() {}

    @Override
    public void requestFail(String tag, int code, String msg) {
        // Failures of any tag are shown as a toast, unless the fragment is no longer attached.
        if (mActivity == null || callBiz == null) {
            return;
        }
        ToastUtils.showToastMsg(msg);
    }

    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        if (callBiz == null) {
            return;
        }
        // The tag names which request finished: answer updates the host title, while refuse shows
        // a toast and asks the host to refresh.
        if (callBiz.videoAnswerEvent.equals(tag)) {
            if (callback != null) {
                callback.setTitleState("", true);
            }
        } else if (callBiz.videoRefuseEvent.equals(tag)) {
            ToastUtils.showToastRes(R.string.you_have_refuse_call_voice);
            if (callback != null) {
                callback.refresh();
            }
        }
    }

    /**
     * For example, with `lastClickTime` at 5000 a tap at 5800 gives 800 < 1000 and returns false
     * without moving the mark, so the next tap is accepted from 6000 on.
     */
    public boolean showCanClickTouch() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 1000) return false;
        lastClickTime = System.currentTimeMillis();
        return true;
    }

    public void setCallback(RichFragmentCallback callback) {
        this.callback = callback;
    }

    /**
     * This field may be null; it is set by the host and cleared by `clearCallback`, so each use
     * checks it first.
     */
    public RichFragmentCallback callback;

    public void startPolling() {
        if (bean == null || TextUtils.isEmpty(bean.getCall_id()))
            return;

        // Any earlier timer is cancelled first, so repeated calls never leave two heartbeats
        // running.
        stopPolling();

        // Reports the call as still open every 10 seconds
        timerDisposable = Observable.interval(0, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::queryCallStatus);
    }

    /**
     * This is safe to call any number of times; after the first call the field is null.
     */
    public void stopPolling() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    public void clearCallback() {
        this.callback = null;
    }

}
