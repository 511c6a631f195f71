/*
 * Shows the waiting screen for an order: while the order waits to be accepted, a looping calling
 * animation and a countdown run, and on failure a failure animation and a retry button take their
 * place. Views are bound in onViewCreated, so startCalling and showCallFailed may only run after
 * it. startCalling drives the shared CountdownTimer, whose ticks update this view, the timer's
 * listener and the host activity's status text. On completion, the host decides whether calling is
 * restored. Retry resets the views and asks the host activity to load a ready order again.
 */
package com.bellenor.live.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import com.hn.library.base.BaseFragment
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.hn.library.ext.setVisible
import com.hn.library.svga.SvgaPlayer
import com.hn.library.utils.DateUtils
import com.opensource.svgaplayer.SVGAImageView
import com.seldarel.model.HnSkillOrderPayResultModel
import com.bellenor.live.R
import com.bellenor.live.ui.home.activity.HnHomeNowCallEarActivity
import timer.CountdownTimer

class CallEarFragment  : BaseFragment() {

    // 声明视图
    private lateinit var tvCountDown: TextView
    /**
     * These lateinit views are assigned only in onViewCreated; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvCallEar: TextView
    private lateinit var tvRetry: TextView
    private lateinit var svgaCalling: SVGAImageView
    private lateinit var svgaFail: SVGAImageView

    override fun getContentViewId(): Int = R.layout.fragment_home_calling_ear

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvCountDown = view.findViewById(com.dudubj.gmy.R.id.tvCountDown)
        tvCallEar = view.findViewById(R.id.tvCallEar)
        tvRetry = view.findViewById(R.id.tvRetry)
        svgaCalling = view.findViewById(R.id.svgaCalling)
        svgaFail = view.findViewById(R.id.svgaFail)

        // 设置重试按钮点击事件（防抖）
        tvRetry.setOnClickListener(RetryClickListener(tvRetry, 1000, this))
        // 初始化 SVGA 动画
        // 加载呼叫中动画
        SvgaPlayer.loadSvgaByName("svga_ear_calling.svga", { videoItem ->
            svgaCalling.setVideoItem(videoItem)
            // Both animations load up front, even while hidden; stepToFrame(0, true) starts
            // playback from the first frame.
            svgaCalling.stepToFrame(0, true)
        })
        // 加载呼叫失败动画
        SvgaPlayer.loadSvgaByName("svga_ear_call_fail.svga", { videoItem ->
            svgaFail.setVideoItem(videoItem)
            svgaFail.stepToFrame(0, true)
        })
    }

    // 开始呼叫倒计时
    fun startCalling(dBean: HnSkillOrderPayResultModel.DBean) {
        // Switches to the calling state: calling animation, countdown and caption are shown, while
        // retry and the failure animation are hidden.
        svgaCalling.setVisible(true)
        tvCountDown.setVisible(true)
        tvCallEar.setVisible(true)
        tvRetry.setVisible(false)
        svgaFail.setVisible(false)
        (mActivity as HnHomeNowCallEarActivity?)?.apply {
            setTitle("")
            setCloseVisible(true)
        }
        // In the countdown below, timeGap is the elapsed time, so the label shows total minus
        // elapsed: with wait_accept_duration 60 and timeGap 15, DateUtils formats 45.
        tvCallEar.text = "正在为你召唤达人"

        // 启动倒计时
        CountdownTimer.start(
            total = dBean.wait_accept_duration,
            next = { timeGap ->
                // 倒计时时间展示
                val cacheRemainingSec1 = DateUtils.formatDuration(dBean.wait_accept_duration - timeGap)
                tvCountDown.text = "倒计时 $cacheRemainingSec1"
                CountdownTimer.listener?.onTimeTick(dBean.wait_accept_duration,timeGap)
                (mActivity as HnHomeNowCallEarActivity?)?.updateCallingStatusText("倒计时 $cacheRemainingSec1") },
            complete = {
                (mActivity as HnHomeNowCallEarActivity?)?.let { activity ->
                    activity.setTitle("挑选喜欢的达人~~")
                    // 仅当当前正在展示 CallingFragment 时才恢复呼叫界面
                    if (activity.isCallingFragmentActive()) {
                        // The listener receives 1 when the calling fragment was active and calling
                        // was restored, and 0 otherwise.
                        activity.restoreCalling()
                        CountdownTimer.listener?.onCallingComplete(1)
                    } else {
                        CountdownTimer.listener?.onCallingComplete(0)
                    }
                }
            })
    }

    // 呼叫失败
    fun showCallFailed() {
        // 隐藏呼叫中动画
        svgaCalling.setVisible(false)
        // 显示重试按钮
        tvRetry.setVisible(true)
        svgaFail.setVisible(true)
        tvCallEar.text = "达人在来的路上跑丢了"
        // Switches to the failure state and marks the shared timer as not running before notifying
        // its listener.
        tvCountDown.text = "(ˉ▽ˉ；)..."

        // 标记倒计时结束
        CountdownTimer.running = false
        // 通知监听器重置
        CountdownTimer.listener?.onCallFinish()
    }

    /**
     * Only delegates to super; no view or timer state is cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Debounced retry click; the last click time is stored on the view itself through the
     * getLastClickTime and setLastClickTime extensions.
     */
    private class RetryClickListener(
        private val v: View,
        private val mInterval: Long,
        private val fragment: CallEarFragment
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val cacheTime = System.currentTimeMillis()
            // With mInterval 1000, clicks at t and t+800 ms drop the second one, unless the view
            // is Checkable.
            if (cacheTime - v.getLastClickTime() <= mInterval && v !is Checkable) {
                return
            }
            // Only accepted clicks update the stored time, so the interval is measured from the
            // last accepted click.
            v.setLastClickTime(cacheTime)
            val textView = v as TextView
            // 重试逻辑
                // 重置Fragment UI状态
                fragment.tvCountDown.setVisible(false)
                fragment.tvCallEar.setVisible(false)
                fragment.tvRetry.setVisible(false)
                // The cast below is non-null, unlike the safe casts in startCalling, so it throws
                // if the host is a different activity.
                fragment.svgaFail.setVisible(false)
                // 重新加载准备中订单（调用Activity的方法）
                (fragment.mActivity as HnHomeNowCallEarActivity).loadReadyOrder()
        }
    }

}
