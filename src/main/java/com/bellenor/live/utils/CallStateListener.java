/*
 * Reports each call start and end once. OFFHOOK while not in a call fires onCallStarted, IDLE
 * while in a call fires onCallEnded, and inCall drops repeated states. RINGING is ignored, so a
 * call that is never answered fires nothing.
 */
package com.bellenor.live.utils;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * 系统通话状态：来电接通或拨出时 onCallStarted，挂断回到空闲时 onCallEnded
 */
public class CallStateListener extends PhoneStateListener {

    public interface Callback {
        void onCallStarted();

        void onCallEnded();
    }

    private Callback callback;
    private boolean inCall;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        // With no callback set, states are neither reported nor tracked in inCall.
        if (callback == null) {
            return;
        }
        if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
            if (!inCall) {
                inCall = true;
                callback.onCallStarted();
            }
        } else if (state == TelephonyManager.CALL_STATE_IDLE) {
            if (inCall) {
                inCall = false;
                callback.onCallEnded();
            }
        }
    }
}
