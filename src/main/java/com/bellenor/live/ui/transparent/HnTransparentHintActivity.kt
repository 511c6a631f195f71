/*
 * Shows a hint screen whose message and right-button action are chosen by the integer extra
 * PARAM_TRA_CONFIRM_TYPE. Type 0 closes the screen, type 1 opens the skill-choice screen and then
 * closes, and type 2 starts face verification. Verification goes in this order: install ZIMFacade
 * once per process, collect device meta info, send it to requestCertificationInit, run the SDK
 * verify with the returned certify_id on an io thread, then ask the server for the result with
 * queryCertificationResult. Both server calls go through the shared realNameBiz, and each of their
 * callbacks returns early once the activity is finishing.
 */
package com.bellenor.live.ui.transparent

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.aliyun.aliyunface.api.ZIMFacade
import com.aliyun.aliyunface.api.ZIMFacadeBuilder
import com.aliyun.aliyunface.api.ZIMResponse
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.setLastClickTime
import com.seldarel.model.HnAliMetaInfoModel
import com.seldarel.model.HnAliResultModel
import com.bellenor.live.HnApplication
import com.bellenor.live.R
import com.bellenor.live.biz.HnRealNameBiz
import com.bellenor.live.ui.skillauth.activity.HnSkillAuthChooseSkillActivity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

@Suppress("UNUSED_PARAMETER")
class HnTransparentHintActivity : AppCompatActivity() {

    private lateinit var mTvHintContent: TextView
    private lateinit var mTvRight: TextView
    private lateinit var mTvLeft: TextView

    /**
     * Created on first use, which is the type 2 flow, and then shared by the init request and the
     * result query.
     */
    private val realNameBiz by lazy(LazyThreadSafetyMode.NONE) {
        HnRealNameBiz()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hn_transparent_hint)

        mTvHintContent = findViewById(R.id.mTvHintContent)
        mTvRight = findViewById(R.id.mTvRight)
        mTvLeft = findViewById(R.id.mTvLeft)

        // The left button closes the screen regardless of confirm type, with clicks closer than
        // 1000 ms apart ignored.
        mTvLeft.setSingleClickListener {
            exitActivity()
        }
        intent?.let {
            mTvLeft.text = getString(R.string.transparent_hint_later)
            // A missing extra reads as 0. Only type 1 gets the "to" hint; 0, 2 and any other value
            // show the default real-name hint.
            val confirmType = it.getIntExtra("PARAM_TRA_CONFIRM_TYPE", 0)
            when (confirmType) {
                1 -> {
                    mTvHintContent.text = getString(R.string.need_real_name_to_hint)
                }
                else -> {
                    mTvHintContent.text = getString(R.string.need_real_name_hint)
                }

            }
            mTvRight.text = it.getStringExtra("PARAM_TRA_RIGHT_TEXT").toString()
            mTvRight.setSingleClickListener {
                // Values other than 0, 1 and 2 leave the right button doing nothing.
                when (confirmType) {
                    0 -> {
                        exitActivity()
                    }
                    1 -> {
                        try {
                            HnSkillAuthChooseSkillActivity.start(this@HnTransparentHintActivity)
                        } catch (e: Exception) {
                        } finally {
                            // finally closes the screen even if starting the skill screen throws.
                            exitActivity()
                        }
                    }
                    2 -> {
                        requestFaceMetaInfo()
                    }
                }
            }
        }
    }

    /**
     * 关闭自身
     */
    private fun exitActivity() {
        finish()
    }

    private fun requestFaceResult(model: String, orderId: String) {
        realNameBiz.queryCertificationResult(object : BaseViewCallback {
            override fun requestSuccess(apiType: String?, requestReqId: String?, data: Any?) {
                // Skips the result once the screen is closing, so a late callback does no UI work.
                if (isFinishing) return
                data?.let {
                    val resultModel = it as HnAliResultModel
                    val m = resultModel.m
                    resultModel.d?.let {
                        // Only check_flg "Y" counts as a pass: the server message m goes to
                        // logIfNotEmpty and the screen closes. Any other flag keeps the screen
                        // open and passes the not-passed string to logIfNotEmpty.
                        if ("Y" == it.check_flg) {
                            m?.logIfNotEmpty()
                            exitActivity()
                        } else {
                            getString(R.string.real_name_verify_not_pass_toast).logIfNotEmpty()
                        }
                    }
                }
            }
            override fun requesting() {
            }

            override fun requestFail(apiType: String?, errorCode: Int, errorMsg: String?) {
                if (isFinishing) return
                errorMsg?.logIfNotEmpty()
            }
        }, model, orderId)
    }

    private fun requestFaceMetaInfo() {
        // The flag lives on HnApplication, so install runs once per process, not once per screen.
        if (!HnApplication.isInitialized) {
            ZIMFacade.install(this)
            HnApplication.isInitialized = true
        }
        val metaInfo = ZIMFacade.getMetaInfos(this)
        realNameBiz.requestCertificationInit(object : BaseViewCallback {
            override fun requestSuccess(apiType: String?, requestReqId: String?, data: Any?) {
                if (isFinishing) return
                data?.let {
                    val modelData = it as HnAliMetaInfoModel
                    modelData.d?.let {
                        // The d bean is emitted on an io scheduler thread, and startCertify
                        // receives that same bean as both of its arguments.
                        Observable.just(it).subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io()).subscribe { response ->
                                    startCertify(it, response)
                                }
                    }
                }
            }

            override fun requesting() {
            }

            override fun requestFail(apiType: String?, errorCode: Int, errorMsg: String?) {
                if (isFinishing) return
                errorMsg?.logIfNotEmpty()
            }
        }, metaInfo)
    }

    private fun startCertify(context: HnAliMetaInfoModel.DBean, certifyBean: HnAliMetaInfoModel.DBean) {
        //通过certifyId，调用人脸验证
        ZIMFacadeBuilder.create(this)
                .verify(certifyBean.certify_id, true,
                ) { resultInfo -> onCertifyResult(context, certifyBean, resultInfo) }
    }

    private fun onCertifyResult(
            context: HnAliMetaInfoModel.DBean,
            certifyBean: HnAliMetaInfoModel.DBean,
            result: ZIMResponse
    ): Boolean {
        // The ZIMResponse is not examined. Pass or fail is decided by the server query keyed by
        // certify_id and order_id, and true is returned to the SDK callback.
        requestFaceResult(certifyBean.certify_id, certifyBean.order_id)
        return true
    }

}

/**
 * 防重复点击：距上次点击超过 [time] 毫秒，或控件为 Checkable 时才响应
 */
internal inline fun <T : View> T.setSingleClickListener(time: Long = 1000L, crossinline block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // A click counts only if more than time ms have passed since the stored last click, or if
        // the view is Checkable. Example with the 1000 ms default: last click at 10,000 and a tap
        // at 10,600 gives 600, so the tap is ignored. A tap at 11,200 gives 1,200, so it runs and
        // 11,200 is stored.
        if (currentTimeMillis - getLastClickTime() > time || this is Checkable) {
            setLastClickTime(currentTimeMillis)
            block(this)
        }
    }
}
