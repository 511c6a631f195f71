/*
 * Drives a voice call screen from a per-second countdown to a service-finished state that closes
 * the host activity on its own. initData copies the remaining and total durations from the base
 * fragment, then either shows the error view or starts the one-second call countdown. When that
 * countdown reaches zero, onServiceFinished sets the order status to 3, swaps the visible view
 * group and starts a second, leave countdown over the total duration. Two RxJava disposables hold
 * these timers, and each view switch or teardown goes through stopAllTimers. A later connection
 * for the same user in status 3 accepts the order, and the successful response cancels the leave
 * countdown and completes the order.
 */
package com.bellenor.live.ui.heartbeat.fragment

import android.annotation.SuppressLint
import android.view.View

import com.hn.library.utils.LogUtil
import com.hn.library.utils.TimeUtils
import com.hn.library.utils.ViewUtils
import com.seldarel.model.HnSkillOrderCenterModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnHeartBeatCallBiz
import com.bellenor.live.ui.heartbeat.activity.HeartbeatCallVoiceDefaults
import com.bellenor.live.ui.heartbeat.dialog.ChangeTechnicianDialog
import com.bellenor.live.ui.heartbeat.dialog.HnHeartbeatRenewalDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_call_voice_normal.*

import java.util.concurrent.TimeUnit

/**
 * 心动通话界面
 */
class HeartbeatCallVoiceFragment : HnCallVoiceFragment() {
    private val callBiz by lazy(LazyThreadSafetyMode.NONE) { HnHeartBeatCallBiz(mActivity) }
    private var renewalDialog: HnHeartbeatRenewalDialog? = null
    /**
     * Seconds left on the call; startCountdown decrements it and showRenewalDialog extends it.
     */
    private var remainingTime = 0L
    /**
     * Length in seconds of the leave countdown started once the service finishes.
     */
    private var totalDuration = 0L
    /**
     * Holds the leave countdown; startLeaveCountdown replaces it and stopTimer clears it.
     */
    private var timerDisposable: io.reactivex.disposables.Disposable? = null
    /**
     * Holds the per-second call countdown; stopCountdown clears it.
     */
    private var countDownDisposable: io.reactivex.disposables.Disposable? = null

    private fun dismissHintDialog() {
        // Dismisses only a dialog that is on screen; dismissAllowingStateLoss lets this run from
        // onDestroyView and onDestroy after state has been saved.
        if (hintDialog?.dialog != null && hintDialog?.dialog?.isShowing ?: false) {
            hintDialog?.dismissAllowingStateLoss()
        }
    }

    /**
     * The two local stop helpers null their disposables, so the second call from onDestroyView and
     * then onDestroy finds nothing left to dispose.
     */
    private fun stopAllTimers() {
        stopCountdown()
        stopHeartbeat()
        stopTimer()
    }

    private fun showHintDialog(contentInfo: String, leftBtnInfo: String, rightBtnInfo: String) {
        //是否退出提示的确定或取消提示框
        val dialog = ChangeTechnicianDialog.newInstance(contentInfo, leftBtnInfo, rightBtnInfo)
        hintDialog = dialog
        // Only the cancel callback acts, finishing the dialog's activity; confirm leaves the call
        // running.
        dialog?.setOnConfirmListener(object : ChangeTechnicianDialog.ChangeTechnicianListener {
            override fun onCancel() {
                dialog.mActivity.finish()
            }

            override fun onConfirm() {
            }
        })
        hintDialog?.show(childFragmentManager, "hintDialog")
    }

    /**
     * Kept so dismissHintDialog can close it on teardown or when the leave countdown ends.
     */
    var hintDialog: ChangeTechnicianDialog? = null

    @SuppressLint("CheckResult")
    private fun initListener() {

        mReplaceLeaveBtn.setOnClickListener {
            if (mActivity != null && !mActivity.isFinishing) {
                mActivity.finish()
            }
        }
        // Unlike the other two leave buttons, this one asks for confirmation before leaving.
        mFinishLeaveBtn.setOnClickListener {
            val contentInfo = ViewUtils.getStringById(R.string.normal_leave_hint)
            val leftBtnInfo = ViewUtils.getStringById(R.string.normal_determine_hint)
            val rightBtnInfo = ViewUtils.getStringById(R.string.normal_cancel_hint)
            showHintDialog(contentInfo, leftBtnInfo, rightBtnInfo)
        }
        mLeaveBtn.setOnClickListener {
            if (mActivity != null && !mActivity.isFinishing) {
                mActivity.finish()
            }
        }
        mFlPrivateBtn.setOnClickListener {
            if (mActivity != null && !mActivity.isFinishing) {
                openPrivateChat()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_call_voice_normal

    override fun initView(view: View?) {
    }

    override fun initData() {
        // The countdown decrements this local copy, while showRenewalDialog reads
        // remainingDuration again from the base fragment.
        remainingTime = remainingDuration
        totalDuration = totalCallDuration
        setClickViews(mReplaceLeaveBtn, mFinishLeaveBtn, mFlPrivateIv)
        if (isSuperCall) {
            mLeaveText.setImageResource(R.drawable.icon_heartbeat_leave_text_super)
            mLeaveText2.setImageResource(R.drawable.icon_heartbeat_leave_text_super)
            mPrivateIv.setImageResource(R.drawable.icon_heartbeat_private_chat_text_super)
        } else {
            mLeaveText.setImageResource(R.drawable.icon_heartbeat_leave_text)
            mLeaveText2.setImageResource(R.drawable.icon_heartbeat_leave_text)
            mPrivateIv.setImageResource(R.drawable.icon_heartbeat_private_chat_text)
        }
        initListener()
        // Status 2 opens directly on the error view, and no countdown starts.
        if (listBean?.callVoiceStatus == 2) {
            showErrorView()
        } else {
            startCallTimer()
        }
    }

    private fun startCallTimer() {
        stopWaitingTimer()
        startCountdown()
    }

    private fun startCountdown() {
        // Disposing first keeps a restart from showRenewalDialog from leaving two countdowns
        // running at once.
        countDownDisposable?.dispose()
        countDownDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The zero check comes before the decrement, so the display reaches 0 one tick
                // before the service finishes: with remainingTime 3, the ticks show 2, 1 and 0,
                // and the fourth tick, four seconds in, calls onServiceFinished.
                if (remainingTime == 0L) {
                    onServiceFinished()
                }
                remainingTime--
                mTvCallTime.text = String.format(
                    ViewUtils.getStringById(R.string.normal_call_voice_count_down),
                    TimeUtils.formatDuration(remainingTime)
                )
            }
    }

    private fun startLeaveCountdown(
        duration: Long,
        onNext: (Long) -> Unit,
        onComplete: () -> Unit
    ) {
        stopTimer()  // 确保每次调用前停止旧定时器
        // intervalRange emits 1 through duration, the first value at once and then one per second,
        // and observeOn moves each value to the main thread. With duration 5, the handler sees 1
        // to 5 over four seconds, and onComplete follows the fifth value.
        timerDisposable = Observable.intervalRange(1, duration, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { onNext(it) }
            .doOnComplete { onComplete() }
            .subscribe()
    }

    /**
     * 停止倒计时
     */
    private fun stopCountdown() {
        countDownDisposable?.dispose()
        countDownDisposable = null
    }

    /**
     * 停止定时器
     */
    private fun stopTimer() {
        timerDisposable?.dispose()
        timerDisposable = null
    }

    override fun showRenewalDialog() {
        // 显示续费弹窗
        val free_call_time = remainingDuration
        // A toMinutes result above zero gives text such as "5分钟"; zero or less passes an empty
        // string to the dialog.
        val freeTimeStr =
            toMinutes(free_call_time).let { minutes ->
                if (minutes > 0) return@let "${minutes}分钟"
                ""
            }
        renewalDialog = HnHeartbeatRenewalDialog.newInstance(false, "", freeTimeStr)
        renewalDialog!!.show(childFragmentManager)
        // Extends the call: with 10 seconds left and a call_countdown of 60, the countdown
        // restarts from 70.
        remainingTime += heartbeatConfig.call_countdown
        startCountdown()
    }

    override fun onHangUp() {
        super.onHangUp()
        // super.onHangUp runs first, then the timers stop before the activity finishes.
        stopAllTimers()
        mActivity.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissHintDialog()
        stopAllTimers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissHintDialog()
        stopAllTimers()
    }

    override fun onConnectionSuccess(bookOrderBeanVoice: HnSkillOrderCenterModel.DBean.ListBean?) {
        HeartbeatCallVoiceDefaults.bindOrder(this, bookOrderBeanVoice)
        LogUtil.e("onConnectionSuccess$bookOrderBeanVoice")
        // Accepts only once the call is in status 3, which onServiceFinished sets, and only when
        // the incoming order has the same user_id as listBean. The release order id is stored on
        // both the fragment and listBean before the request.
        if (bookOrderBeanVoice != null && listBean.callVoiceStatus == 3 && bookOrderBeanVoice.user_id == listBean.user_id) {
            releaseOrderId = bookOrderBeanVoice.release_order_id
            listBean.release_order_id = releaseOrderId
            heartbeatCallBiz.acceptOrder(releaseOrderId)
        }
    }

    override fun requestSuccess(tag: String?, msg: String?, result: Any?) {
        super.requestSuccess(tag, msg, result)
        // Responses that arrive after the activity has gone or while it is finishing are ignored.
        if (activity != null && !requireActivity().isFinishing) {
            // A successful accept response stops the leave countdown, so the screen no longer
            // closes on its own, and passes the stored release order id to orderHelper to
            // complete.
            if (heartbeatCallBiz != null && heartbeatCallBiz.heartbeatAcceptOrderKey.equals(tag)) {
                stopTimer()
                orderHelper.setReleaseOrderId(listBean.release_order_id)
                orderHelper.complete()
            }
        }
    }

    override fun onServiceFinished() {
        dismissRenewalDialog()
        // Status 3 is what later lets onConnectionSuccess accept a matching order.
        listBean.callVoiceStatus = 3
        mGroupServiceFinishView.visibility = View.VISIBLE
        mGroupCallReplaceView.visibility = View.GONE
        mGroupErrorView.visibility = View.GONE
        setCallButtonsEnabled(false)
        mTvCallTime.visibility = View.GONE
        // 开始倒计时
        startLeaveCountdown(totalDuration, {
            // 更新挂断按钮的时间显示
            mTvLeaveCountDown.text = "${totalDuration - it}s"
        }, {
            // 倒计时结束，退出页面
            dismissHintDialog()
            // Reached after the last tick, where the leave text is totalDuration minus the tick:
            // with totalDuration 5 it has shown 4s down to 0s. The hint dialog is closed before
            // the activity finishes.
            mActivity.finish()
        })
        // 释放心跳检测
        stopHeartbeat()
        // 释放倒计时
        stopCountdown()
    }

    override fun showErrorView() {
        dismissRenewalDialog()
        mGroupErrorView.visibility = View.VISIBLE
        mGroupServiceFinishView.visibility = View.GONE
        mGroupCallReplaceView.visibility = View.GONE
        setCallButtonsEnabled(false)
        mTvCallTime.visibility = View.GONE
        // Unlike onServiceFinished, this starts no leave countdown, and stopAllTimers also cancels
        // any leave countdown already running.
        stopAllTimers()
    }

    override fun showCallingView() {
        dismissRenewalDialog()
        resetCallState()
        mGroupCallReplaceView.visibility = View.VISIBLE
        mGroupServiceFinishView.visibility = View.GONE
        mGroupErrorView.visibility = View.GONE
        setCallButtonsEnabled(false)
        mTvCallTime.visibility = View.GONE
        // Same teardown as the error view, after resetCallState; no countdown keeps running while
        // the calling view is shown.
        stopAllTimers()
    }

    override fun dismissRenewalDialog() {
        super.dismissRenewalDialog()
        // The base class closes its own dialogs, and this also closes the renewal dialog created
        // in showRenewalDialog.
        dismissDialog(renewalDialog)
    }
}
