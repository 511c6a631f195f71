/*
 * Passes the duration and tick interval straight to CountDownTimer and leaves onTick and onFinish
 * to subclasses.
 */
package com.bellenor.live.utils;

import android.os.CountDownTimer;

/**
 * 倒计时基类：子类实现 onTick / onFinish，start() 开始，cancel() 取消
 */
public abstract class CountDownBase extends CountDownTimer {

    public CountDownBase(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
