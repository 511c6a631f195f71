/*
 * Shows one dispatched order, passed in as an extra, with a live countdown to the order's
 * countdown time. onCreateNew reads the bean and calls updateView, which fills every field once
 * and then starts a one-second RxJava interval. Each tick recomputes the remaining seconds and
 * updates only the countdown text and the grab button's visibility. The timer stops itself at zero
 * and is also disposed in onDestroy. The grab button throttles taps and shows a loading state, and
 * the HnSkillBiz callbacks call done().
 */
package com.bellenor.live.ui.skill.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Checkable
import android.widget.TextView
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.getColorCompat
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.notEmpty
import com.hn.library.ext.putExtras
import com.hn.library.ext.setLastClickTime
import com.hn.library.ext.visibleOrGone
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.hn.library.utils.DateUtils
import com.seldarel.model.HnSkillOrderCenterModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnSkillBiz
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 派单中心
 */

class HnOrderMessageNewChildActivity : BaseActivity(), BaseViewCallback {

    companion object {

        /**
         * Key shared by start and onCreateNew; the bean only arrives if both sides use it.
         */
        const val EXTRA_PARAM_BEAN = "PARAM_BEAN"

        fun start(activity: BaseActivity, param: HnSkillOrderCenterModel.DBean.ListBean) {
            activity.startActivity(
                Intent(activity, HnOrderMessageNewChildActivity::class.java).putExtras(EXTRA_PARAM_BEAN to param)
            )
        }

    }

    private var bean: HnSkillOrderCenterModel.DBean.ListBean? = null

    /**
     * Lazy, so HnSkillBiz is created on first access with this activity registered as its
     * callback. requestSuccess compares tags against its grabOrderTag.
     */
    private val biz: HnSkillBiz by lazy {
        HnSkillBiz(this).apply {
            setCallback(this@HnOrderMessageNewChildActivity)
        }
    }


    /**
     * Returns early once finishing so no view work runs on a closing screen; otherwise done() runs
     * for every tag before the tag is checked.
     */
    override fun requestSuccess(tag: String?, api: String?, data: Any?) {
        if (isFinishing) return
        done()

        if (biz.grabOrderTag == tag) {
        }
    }

    /**
     * Same finishing guard as requestSuccess; the failure text is only logged when it is not
     * empty.
     */
    override fun requestFail(tag: String?, code: Int, desc: String?) {
        if (isFinishing) return
        done()
        desc?.logIfNotEmpty()
    }

    override fun requesting() {
    }


    override fun onCreateNew(bundle: Bundle?) {
        setMainColorTitleBar()
        title = "派单中心"

        // If the extra is absent, bean stays null and updateView skips filling the fields.
        bean = intent.getParcelableExtra(EXTRA_PARAM_BEAN)

        updateView()

        findViewById<TextView>(R.id.tvGetOrder)?.run {
            setOnClickListener {
                // 1 秒内的重复点击不处理
                val currentTimeMillis = System.currentTimeMillis()
                // A Checkable view bypasses the one-second gap. With the last click at 10 000 ms,
                // a tap at 10 800 ms gives 800, which is dropped, while a tap at 11 100 ms gives 1
                // 100, which is handled.
                if (currentTimeMillis - getLastClickTime() > 1000L || this is Checkable) {
                    setLastClickTime(currentTimeMillis)
                    showDoing("", null)
                }
            }
        }

    }

    /**
     * Kept so that startCountdown, tickCountdown and onDestroy can all dispose the same
     * subscription.
     */
    private var timer: Disposable? = null
    private fun updateView() {
        val bean = this.bean
        if (bean != null) {
            findViewById<TextView>(R.id.tvCountDown).run {
                // countdown is in seconds, so the current millis are divided by 1000. For example,
                // countdown 5 000 at 4 880 000 ms leaves 120 seconds, shown through
                // formatDuration.
                val distance = bean.countdown - System.currentTimeMillis() / 1000
                if (distance <= 0) {
                    setTextColor(getColorCompat(R.color.comm_text_color_black_s))
                    text = bean.status
                } else {
                    setTextColor(getColorCompat(R.color.comm_text_color_black))
                    text = "用户确认中 ${DateUtils.formatDuration(distance)}"
                }
            }

            findViewById<FrescoImageView>(R.id.ivHeader).run {
                loadUrlMidWithPlaceholder(bean.user_avatar)
            }

            findViewById<TextView>(R.id.tvName).run {
                text = bean.user_nickname
            }

            findViewById<TextView>(R.id.tvSkillProject).run {
                text = bean.skill_name
            }

            findViewById<TextView>(R.id.tvSkillType).run {
                text = bean.accompany_type
            }

            findViewById<TextView>(R.id.tvSkillTime).run {
                text = bean.skill_unit
            }

            findViewById<TextView>(R.id.tvSkillPrice).run {
                text = bean.order_coin
            }

            findViewById<TextView>(R.id.tvSkillExpect).run {
                text = bean.wish_desc
            }

            findViewById<TextView>(R.id.tvGetOrder).run {
                // The button is shown only when countdown is above zero.
                visibleOrGone(bean.countdown > 0)

                // accept_status picks the label and the selected state; any value other than the
                // two listed leaves the button blank and unselected.
                when (bean.accept_status) {
                    "acceptable" -> {
                        text = "抢单"
                        isSelected = true
                    }
                    "accepted" -> {
                        text = "已抢单"
                        isSelected = false
                    }
                    else -> {
                        text = ""
                        isSelected = false
                    }
                }
            }
        }

        // Runs even when bean is null, so the timer is started either way.
        startCountdown()
    }


    override fun getContentViewId(): Int {
        return R.layout.adapter_order_message_new
    }

    override fun getInitData() {

    }

    private fun startCountdown() {
        // Disposing the earlier interval first keeps repeated calls from stacking timers.
        timer?.dispose()
        // Emits immediately and then every second; observeOn moves each tick to the main thread
        // before it touches views.
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                tickCountdown(it)
            }.subscribe()
    }

    private fun tickCountdown(l: Long) {
        if (isFinishing) return
        bean.notEmpty {
            findViewById<TextView>(R.id.tvCountDown).run {
                val distance = it.countdown - System.currentTimeMillis() / 1000
                // At zero or below the timer stops itself and the order's status replaces the
                // countdown text.
                if (distance <= 0) {
                    timer?.dispose()
                    setTextColor(getColorCompat(R.color.comm_text_color_black_s))
                    text = it.status
                } else {
                    setTextColor(getColorCompat(R.color.comm_text_color_black))
                    text = "用户确认中 ${DateUtils.formatDuration(distance)}"
                }
            }

            findViewById<TextView>(R.id.tvGetOrder).run{
                visibleOrGone(it.countdown > 0)
            }
        }
    }

    /**
     * Disposing here stops ticks after the views are gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.dispose()
    }

}
