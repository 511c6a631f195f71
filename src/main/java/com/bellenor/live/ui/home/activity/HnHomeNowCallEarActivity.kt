/*
 * Runs an "instant summon" screen in two stages. On create it adds the calling fragment and
 * requests a ready release order. When that request succeeds, it shows a pay dialog over the ready
 * fragment. A successful payment stores the release order id and wait duration and starts the
 * shared CountdownTimer. Each "accept_release_order" EventBus message then switches to the calling
 * fragment and adds a user card. A non-forced exit moves the task to the back while the timer
 * runs, and finishes the page otherwise. Intents with a "type" extra and restoreCalling bring
 * control back in.
 */
package com.bellenor.live.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import bus.LiveDataBus
import com.google.gson.Gson
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.dialog.CommDialog
import com.hn.library.ext.Empty
import com.hn.library.ext.ValueHolder
import com.hn.library.ext.getDrawableCompat
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.setLastClickTime
import com.hn.library.ext.setVisible
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadResourceSized
import com.hn.library.utils.LogUtil
import com.seldarel.event.EventBusBean
import com.seldarel.model.HnNowCallEarUserGetModel
import com.seldarel.model.HnSkillOrderPayResultModel
import com.seldarel.model.HnSkillReadyReleaseOrderModel
import com.bellenor.live.HnMainActivity
import com.bellenor.live.R
import com.bellenor.live.biz.HnSkillBiz
import com.bellenor.live.ui.home.fragment.CallEarFragment
import com.bellenor.live.ui.home.fragment.NowCallEarFragment
import com.bellenor.live.ui.skill.activity.SkillCateAllAndListActivity
import com.bellenor.live.ui.skill.dialog.nowcall.SkillNowCallPriceDialog
import timer.CountdownTimer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import app.activity.ActivityStack

class HnHomeNowCallEarActivity : BaseActivity(), BaseViewCallback {

    /** 是否在前台 */
    var isForeground = false

    /** 派单id */
    var releaseOrderId: String = ""

    /** 等待接单时长 */
    private var waitConfirmDuration = 0L

    /** 准备阶段的碎片 */
    private val readyFragment by lazy { CallEarFragment() }

    /** 拨打阶段的碎片 */
    private val callingFragment by lazy { NowCallEarFragment() }

    /** JSON 解析工具 */
    private val gson by lazy { Gson() }

    /**
     * Results from this biz arrive in this activity's requestSuccess and requestFail and are told
     * apart by tag. The cancel call in confirmCancelOrder passes its own callback instead.
     */
    private val skillBiz by lazy {
        HnSkillBiz(this).apply { setRequestCallback(this@HnHomeNowCallEarActivity) }
    }

    /**
     * 关闭当前页面，在有派单的情况下会提示取消派单
     */
    private fun confirmCancelOrder() {
        // releaseOrderId is only set after a payment succeeds, so before payment the close button
        // just calls exit(). That exit may only background the task if the timer is running.
        if (!TextUtils.isEmpty(releaseOrderId)) {
            CommDialog.create(this)
                .setTitleText("提示")
                .setHintText("是否取消派单？")
                .setRightText("确认")
                .setDualButtonsOnly(object : CommDialog.DualListener {
                    override fun rightClick() {
                        showDoing("", null)
                        // If cancelling succeeds, the page is force-exited, which stops the timer.
                        // If it fails, the progress is cleared and the message logged, and the
                        // page stays open.
                        skillBiz.cancelReleaseOrder(
                            releaseOrderId,
                            object : BaseViewCallback {
                                override fun requestFail(tag: String?, code: Int, msg: String?) {
                                    // The reply can arrive after the page has started finishing,
                                    // and then the UI is left alone.
                                    if (isFinishing) {
                                        return
                                    }
                                    done()
                                    msg?.logIfNotEmpty()
                                }

                                override fun requestSuccess(tag: String?, msg: String?, data: Any?) {
                                    if (isFinishing) {
                                        return
                                    }
                                    done()
                                    exit(true)
                                }

                                override fun requesting() {
                                }

                            }
                        )
                    }

                    override fun leftClick() {
                    }
                })
                .showSafely()
        } else {
            exit()
        }
    }

    /**
     * 切换碎片
     */
    private fun switchFragment(fragment: Fragment) {
        findViewById<ConstraintLayout>(R.id.clRoot)?.run {
            // The calling stage gets a shape background, and every other fragment gets the image
            // background.
            background = getDrawableCompat(if (fragment is NowCallEarFragment) R.drawable.shape_bg_ear_call else R.drawable.icon_ear_call_bg)
        }

        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // Every attached fragment is hidden, including the target. The target is then added if new
        // or shown if already added, so exactly one commit happens in either branch.
        manager.fragments.forEach { f -> f?.let { transaction.hide(it) } }
        // The add path wraps its commit result in ValueHolder. The Empty path is then resolved
        // below by show().commit() on the same transaction.
        when (!fragment.isAdded) {
            true -> ValueHolder(transaction.add(R.id.frame, fragment).commit())
            else -> Empty.INSTANCE
        }.let {
            when (it) {
                is Empty -> transaction.show(fragment).commit()
                is ValueHolder<*> -> it.value
            }
        }
    }

    /**
     * 显示支付弹窗
     */
    private fun showPayDialog(dBean: HnSkillReadyReleaseOrderModel.DBean) {
        // Shows the ready stage under the dialog and hides the calling fragment that onCreateNew
        // added.
        switchFragment(readyFragment)
        SkillNowCallPriceDialog.newInstance(dBean)
            .setListener(object : SkillNowCallPriceDialog.PriceDialogListener {
                override fun onPaySuccess(bean: HnSkillOrderPayResultModel.DBean?) {
                    // Closes the skill category list page once payment succeeds.
                    ActivityStack.getInstance().finishActivityByClass(SkillCateAllAndListActivity::class.java)
                    bean?.let {
                        // With running set, later non-forced exits background the task instead of
                        // finishing it. A listener, if one is registered, is told the summon count
                        // is 0.
                        CountdownTimer.running = true
                        CountdownTimer.listener?.onSummonCount(0)
                        readyFragment.startCalling(it)

                        // Kept for the cancel prompt, and as the countdown length for
                        // restoreCalling and addUserCard.
                        releaseOrderId = it.user_release_order_id
                        waitConfirmDuration = it.wait_confirm_duration
                    }

                }

                // Whenever the dialog reports dismiss, the page is force-exited.
                override fun dismiss() {
                    exit(true)
                }
            })
            .show(supportFragmentManager, "")
    }

    override fun onCreateNew(savedInstanceState: Bundle?) {
        isForeground = true

        // The guard prevents a double registration. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setImmersionStatue()
        setShowTitleBar(false)

        findViewById<View>(R.id.layoutEmpty).setVisible(false)
        findViewById<FrescoImageView>(R.id.empty_img).run {
            loadResourceSized(R.drawable.icon_def_refresh)
        }
        findViewById<TextView>(R.id.empty_text).setText("Loading...")

        // The calling fragment is added first and stays visible until showPayDialog switches to
        // the ready stage.
        supportFragmentManager.beginTransaction().add(R.id.frame, callingFragment).commit()
        /**
         * 监听配置中是否开启遇到错误时直接关闭页面
         */
        LiveDataBus.with<String>("SKILL_EAR_CONFIG_ERROR_FINISH_PAGE").observe(
            this,
            Observer<String> { configStr ->
                if (configStr != null && configStr == "0") {
                    // A config value of exactly "0" force-closes the page; null or any other value
                    // is ignored.
                    this@HnHomeNowCallEarActivity.exit(true)
                }
            }
        )

        // The answer comes back through requestSuccess or requestFail under readyReleaseOrderTag.
        loadReadyOrder()

        setCloseVisible(true)
        // 1 秒内的重复点击不做处理
        findViewById<ImageView>(R.id.ivBack)?.run {
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // The last click time is only updated when a click is accepted. For example,
                // clicks at 5000 and 5800 ms give a gap of 800, so the second is ignored. A click
                // at 6100 is then accepted, because 6100 − 5000 = 1100 > 1000.
                if (currentTimeMillis - getLastClickTime() > 1000L || this is Checkable) {
                    setLastClickTime(currentTimeMillis)
                    // Back only exits or backgrounds the page, while the close button may offer to
                    // cancel the order.
                    exit()
                }
            }
        }
        findViewById<ImageView>(R.id.ivClose)?.run {
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - getLastClickTime() > 1000L || this is Checkable) {
                    setLastClickTime(currentTimeMillis)
                    confirmCancelOrder()
                }
            }
        }
    }

    override fun getInitData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun loadReadyOrder() = skillBiz.requestReadyReleaseOrder()

    /**
     * 判断是否正在呼叫页面中
     */
    fun isCallingFragmentActive() = !callingFragment.isHidden && !callingFragment.isDetached && callingFragment.hasUserCards()

    /**
     * 退出页面或应用切换至后台
     */
    fun exit(force: Boolean = false) {
        // A forced exit notifies the timer listener and stops the timer before finishing, whatever
        // the running state.
        if (force) {
            CountdownTimer.listener?.onCallFinish()
            CountdownTimer.stop()

            LogUtil.log("", "一键召唤达人：finish ---> $force")
            finish()
            return
        }
        // While a summon countdown runs, leaving keeps the activity alive in the background.
        if (CountdownTimer.running) {
            moveTaskToBack(true)
        } else {
            LogUtil.log("", "一键召唤达人：finish ---> $force")
            finish()
        }
    }

    /**
     * The system back button follows the same exit rules as ivBack.
     */
    override fun onBackPressed() = exit()

    fun setTitle(str: String) {
        findViewById<TextView>(R.id.tvTitle)?.text = str
    }

    fun setCloseVisible(visible: Boolean) {
        findViewById<ImageView>(R.id.ivClose)?.setVisible(visible)
    }

    override fun getContentViewId() = R.layout.activity_hn_home_now_call_ear

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent that reaches this existing instance picks the step by its "type" extra; other
        // values do nothing.
        when (intent?.getStringExtra("type")) {
            "onCallingEnd" -> onCallingEnded()
            "onCalledComplete" -> callingFragment.showWaitTimeoutDialog()
        }
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    override fun onResume() {
        super.onResume()
        isForeground = true
    }

    fun restoreCalling() {
        // If paused, the page is reopened first. The countdown then restarts with the stored
        // waitConfirmDuration, but only when the calling fragment is neither hidden nor detached.
        if (!isForeground) {
            openActivity(HnHomeNowCallEarActivity::class.java)
        }
        if (callingFragment.isHidden || callingFragment.isDetached) return
        callingFragment.startCountdown(waitConfirmDuration)
    }

    fun updateCallingStatusText(status: String) {
        if (callingFragment.isHidden || callingFragment.isDetached) return
        callingFragment.setTimeCountText(status)
    }

    /**
     * 呼叫阶段结束，显示呼叫失败状态后关闭页面
     */
    private fun onCallingEnded() {
        // The failed state is shown only if the ready fragment is attached. The page is
        // force-exited either way.
        if (readyFragment.isAdded && !readyFragment.isDetached) {
            readyFragment.showCallFailed()
            setCloseVisible(false)
        }
        exit(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun eventBusData(messageBean: EventBusBean?) {
        if (messageBean != null) {
            when (messageBean.type) {
                "accept_release_order" -> {
                    // The event object's string must be JSON holding a "data" object; otherwise
                    // JSONException propagates, as declared.
                    val data = JSONObject(messageBean.obj.toString()).getJSONObject("data").toString()
                    val cardList = gson.fromJson(data, HnNowCallEarUserGetModel::class.java)
                    cardList?.let {
                        // The switch only happens while the ready fragment is not hidden, so later
                        // cards reuse the calling stage. The same visibility check is passed on to
                        // addUserCard.
                        if (!readyFragment.isHidden) {
                            switchFragment(callingFragment)
                        }
                        setTitle("持续召唤达人~~")
                        callingFragment.addUserCard(it, !readyFragment.isHidden, waitConfirmDuration)
                    }
                }
            }
        }
    }

    override fun requesting() {
    }

    override fun requestFail(tag: String?, code: Int, msg: String?) {
        if (isFinishing) {
            return
        }
        findViewById<View>(R.id.layoutEmpty).setVisible(false)
        when (tag) {
            // Only a failed ready-order request closes the page; failures for other tags are only
            // logged.
            skillBiz.readyReleaseOrderTag -> {
                exit(true)
            }
        }
        msg?.logIfNotEmpty()
    }

    override fun requestSuccess(tag: String?, msg: String?, data: Any?) {
        if (isFinishing) {
            return
        }
        findViewById<View>(R.id.layoutEmpty).setVisible(false)
        when (tag) {
            skillBiz.readyReleaseOrderTag -> {
                // If data or its d field is null, no pay dialog appears, and the calling fragment
                // stays in view.
                val dBean = (data as HnSkillReadyReleaseOrderModel?)?.d
                if (dBean != null) {
                    showPayDialog(dBean)
                }
            }
        }
    }

    companion object {

        fun launch(activity: BaseActivity) {
            // If the main activity is on the stack, its ear-call listener is set up before this
            // page starts.
            val mainActivity = ActivityStack.getInstance().getActivityByClass(HnMainActivity::class.java) as HnMainActivity?
            mainActivity?.setupEarCallListener()
            activity.startActivity(Intent(activity, HnHomeNowCallEarActivity::class.java))
        }
    }

}
