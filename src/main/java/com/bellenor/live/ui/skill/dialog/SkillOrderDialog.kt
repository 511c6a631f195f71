/*
 * Shows a dialog for ordering a skill. newInstance packs the skill's id, icon, name, type, unit
 * and price into the fragment arguments, and lazy fields read them back when initView fills the
 * layout. A note field is capped at 50 characters and has a live counter. Pressing confirm sends
 * the skill id and the note through HnNewMarketBiz, whose listener is this dialog, and then closes
 * the dialog. When the success result for the order key arrives, the dialog dismisses and runs the
 * block given to newInstance. Both buttons ignore repeat taps within one second.
 */
package com.bellenor.live.ui.skill.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import com.hn.library.base.BaseViewCallback
import com.hn.library.control.HnAppConfigUtil
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.setLastClickTime
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrl
import com.bellenor.live.R
import com.bellenor.live.biz.HnNewMarketBiz

class SkillOrderDialog : BaseDialog, BaseViewCallback {
    //头像地址
    private val icon by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(ARG_ICON, "") ?: "" }

    /**
     * Each argument field reads its key once, on first use; a missing key or null arguments gives
     * an empty string.
     */
    private val name by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(ARG_NAME, "") ?: "" }

    private val type by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(ARG_TYPE, "") ?: "" }

    private val unit by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(ARG_UNIT, "") ?: "" }

    private val price by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(ARG_PRICE, "") ?: "" }

    private val skillId by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(ARG_ID, "") ?: "" }

    /**
     * Created on first use; registering this dialog as listener routes the request results to
     * requestSuccess and requestFail below.
     */
    private val biz by lazy(LazyThreadSafetyMode.NONE) { HnNewMarketBiz().apply { this.setListener(this@SkillOrderDialog) } }

    /**
     * Set only by newInstance; it runs after the order request succeeds.
     */
    lateinit var mOrderSuccess: () -> Unit

    private val maxLength = 50

    /**
     * Counter label for the note, in the form length/50.
     */
    private lateinit var mTvNum: TextView

    private lateinit var mEdSign: EditText

    constructor() : super()

    constructor(dialogBuilder: DialogBuilder) : super(dialogBuilder)

    companion object {
        private const val ARG_ICON = "PARAM_ICON"
        private const val ARG_NAME = "PARAM_NAME"
        private const val ARG_TYPE = "PARAM_TYPE"
        private const val ARG_UNIT = "PARAM_UNIT"
        private const val ARG_PRICE = "PARAM_PRICE"
        private const val ARG_ID = "PARAM_ID"

        fun newInstance(
            skillId: String,
            skill_icon: String,
            skill_name: String,
            skill_type: String,
            skill_unit: String,
            skill_price: String,
            block: () -> Unit
        ): SkillOrderDialog {
            // Builds the dialog with height 480, cancel on outside touch and the order layout.
            val dialog = SkillOrderDialog(
                    DialogBuilder().setHeight(480)
                            .setShowBottomEnable(true)
                            .setOutCancel(true)
                            .setResId(R.layout.dialog_new_market_order)
            )
            // The display values travel in the arguments bundle; the callback block is a plain
            // field, so it is not part of the bundle.
            dialog.arguments = Bundle().apply {
                putString(ARG_ICON, skill_icon)
                putString(ARG_NAME, skill_name)
                putString(ARG_TYPE, skill_type)
                putString(ARG_UNIT, skill_unit)
                putString(ARG_PRICE, skill_price)
                putString(ARG_ID, skillId)
            }
            dialog.mOrderSuccess = block
            return dialog
        }
    }

    private fun initSignInput() {

        // Shows the starting count, for example "0/50" for an empty field.
        mTvNum.text = "${mEdSign.text.toString().length}/${maxLength}"

        mEdSign.addTextChangedListener(object : TextWatcher {

            // lastText holds the text reported by onTextChanged; afterTextChanged checks its
            // length against the caret span saved here.
            private var lastText: CharSequence? = null
            private var selStart = 0
            private var selEnd = 0

            override fun afterTextChanged(s: Editable) {
                selStart = mEdSign.selectionStart
                selEnd = mEdSign.selectionEnd

                lastText?.let {
                    if (it.length <= maxLength) {
                        //更新字数
                        mTvNum.text = "${it.length}/${maxLength}"
                    }
                    if (it.length > maxLength) {
                        //超过最大长度
                        try {
                            // Removes the excess just typed or pasted before the caret, so input
                            // past the limit is dropped at once.
                            val tempSelection = selStart - (it.length - maxLength)
                            // Worked case: 53 characters with the caret at the end give
                            // tempSelection 53 - 3 = 50, so characters 50 to 53 are removed.
                            s.delete(tempSelection, selEnd)
                            // setText runs this watcher again; that pass sees 50 characters and
                            // sets the counter to 50/50. The caret then goes where the removed
                            // span began.
                            mEdSign.setText(s)
                            mEdSign.setSelection(tempSelection)
                        } catch (e: Exception) {
                            // If the excess is larger than the text before the caret,
                            // tempSelection is negative and delete throws; the text then stays as
                            // it is.
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //获取修改后的文本
                lastText = s
            }
        })

    }

    override fun initView(view: View?) {
        // With a null view nothing is bound, and the lateinit fields stay unset.
        view?.apply {

            //返回
            val cancelView = findViewById<ImageView>(R.id.ivCancel)
            cancelView.setOnClickListener {
                // 防止重复点击，1秒内只响应一次
                val currentTimeMillis = System.currentTimeMillis()
                // The tap passes when more than 1000 ms have passed since the time stored on the
                // view, or when the view is Checkable; the new time is then recorded.
                if (currentTimeMillis - cancelView.getLastClickTime() > 1000L || cancelView is Checkable) {
                    cancelView.setLastClickTime(currentTimeMillis)
                    this@SkillOrderDialog.dismissAllowingStateLoss()
                }
            }
            mTvNum = findViewById<TextView>(R.id.mTvNum)
            mEdSign = findViewById<EditText>(R.id.mEdSign)

            // The head image loads only when an icon address was given; otherwise the view keeps
            // its layout default.
            val headView = if (this@SkillOrderDialog.icon.isNotEmpty()) {
                this
            } else null

            headView?.run {
                val mIvHead = findViewById<FrescoImageView>(R.id.mIvHead)
                mIvHead.loadUrl(this@SkillOrderDialog.icon)
            }

            findViewById<TextView>(R.id.tvSkillName).text = this@SkillOrderDialog.name
            findViewById<TextView>(com.dudubj.gmy.R.id.tvSkillType).text = this@SkillOrderDialog.type
            findViewById<TextView>(R.id.tvSkillUnit).text = this@SkillOrderDialog.unit
            findViewById<TextView>(R.id.tvCoinNum).text = this@SkillOrderDialog.price
            // The coin label comes from the app config, not from the arguments.
            findViewById<TextView>(com.dudubj.gmy.R.id.tvCoinName).text = HnAppConfigUtil.getCoinName()

            // Runs only after mTvNum and mEdSign are found, because it reads both.
            initSignInput()

            val sureView = findViewById<TextView>(com.dudubj.gmy.R.id.tvSure)
            sureView.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Same one-second guard as the close button.
                if (currentTimeMillis - sureView.getLastClickTime() > 1000L || sureView is Checkable) {
                    sureView.setLastClickTime(currentTimeMillis)
                    // Sends the skill id and the note text; the dialog closes right away without
                    // waiting for the reply.
                    biz.addMarketOrder(this@SkillOrderDialog.skillId, mEdSign.text?.toString())
                    this@SkillOrderDialog.dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun requesting() {
    }

    override fun requestFail(tag: String?, code: Int, message: String?) {
        // Results that arrive after the host activity is gone or finishing are dropped.
        if (null == mActivity || mActivity!!.isFinishing)
            return
        // A failure only passes its message to logIfNotEmpty; the dialog shows nothing.
        message?.logIfNotEmpty()
    }

    override fun requestSuccess(tag: String?, message: String?, data: Any?) {
        if (null == mActivity || mActivity!!.isFinishing)
            return
        //             1.订单
        if (this.biz.marketOrderKey == tag) {
            // Reached only for a reply tagged with the order key; replies with other tags are
            // ignored.
            this@SkillOrderDialog.dismissAllowingStateLoss()
            // mOrderSuccess is lateinit; a dialog built without newInstance has no block, so it is skipped.
            if (this::mOrderSuccess.isInitialized) this@SkillOrderDialog.mOrderSuccess.invoke()
        }
    }
}
