/*
 * A dialog for editing the relationship declaration with another user: it shows both avatars,
 * pre-fills the current text and limits input to 12 characters with a live "n/12" counter.
 * newInstance packs the target's id, avatar, name and current text into the arguments, which the
 * lazy fields below read back. On confirm it sends the text through HnRelationShipBiz, with this
 * dialog registered as the callback. requestSuccess then passes the server message to the listener
 * from setListener, refreshes a hosting HnUserHomeActivity and dismisses; requestFail only clears
 * the progress and logs the error.
 */
package com.bellenor.live.ui.relationship

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import com.hn.library.base.BaseViewCallback
import com.hn.library.control.HnUserControl
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.onClick
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidSized
import com.bellenor.live.R
import com.bellenor.live.biz.HnRelationShipBiz
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity

/**
 * 更新用户关系申言弹窗
 */
class RelationshipUpdateDialog : BaseDialog,  BaseViewCallback {

    /**
     * Argument keys written by newInstance and read back by the lazy fields, so both sides must
     * use the same constant.
     */
    companion object {
        private const val KEY_HEADER = "PARAM_HEADER"
        private const val KEY_NAME = "PARAM_NAME"
        private const val KEY_TEXT = "PARAM_TEXT"
        private const val KEY_ID = "PARAM_ID"

        fun newInstance(
            user_intimacy_id:String,
            userHeader:String,userName: String,
            text: String): RelationshipUpdateDialog {
            // Fixes the dialog size and layout; the text values reach the dialog only through the
            // arguments Bundle, not through the constructor.
            val cancel =
                RelationshipUpdateDialog(
                    DialogBuilder()
                        .setWidth(295)
                        .setHeight(236)
                        .setShowBottomEnable(false)
                        .setResId(R.layout.dialog_relationship_update_text)
                )
            val data = Bundle()

            data.putString(KEY_TEXT, text)

            data.putString(KEY_HEADER, userHeader)

            data.putString(KEY_NAME, userName)

            data.putString(KEY_ID, user_intimacy_id)

            cancel.arguments = data
            return cancel
        }
    }

    /**
     * Character limit shared by the initial counter in initView and by the TextWatcher that counts
     * and truncates.
     */
    private val maxLength = 12

    // 名称最多显示 6 个字符
    private val userName by lazy(LazyThreadSafetyMode.NONE) {
        // Keeps the first 6 characters, e.g. "abcdefgh" becomes "abcdef"; missing arguments or a
        // missing key give "".
        arguments?.getString(KEY_NAME, "")
            ?.let { if (it.length > 6) it.substring(0, 6) else it } ?: ""
    }

    private val userHeader by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(KEY_HEADER,"")?:""
    }

    private val initialText by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(KEY_TEXT,"")?:""
    }

    private val intimacyId by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(KEY_ID,"")?:""
    }

    /**
     * Created on first access, which is the first submit; registering this dialog as callback is
     * what routes results to requestSuccess and requestFail.
     */
    private val biz by lazy {
        HnRelationShipBiz().apply { setCallback(this@RelationshipUpdateDialog) }
    }

    /**
     * 代理监听，使调用者以函数形式设置回调
     */
    inner class DelegatingListener : SuccessListener{

        private lateinit var listenerVal: (String) -> Unit

        /**
         * Stores the caller's lambda; success invokes it later with the declaration text.
         */
        fun onSuccess(listener: (String) -> Unit){
            this.listenerVal = listener
        }

        override fun success(declaration: String) {
            this.listenerVal.invoke(declaration)
        }
    }

    /**
     * 目标监听
     */
    interface SuccessListener{
        fun success(declaration: String)
    }

    /**
     * Set only through setListener; requestSuccess checks isInitialized before calling it.
     */
    private lateinit var listener : SuccessListener

    /**
     * The caller fills the DelegatingListener via onSuccess; success() throws if it never did,
     * since listenerVal is lateinit.
     */
    fun setListener(listener: DelegatingListener.() -> Unit): RelationshipUpdateDialog {
        // Runs the caller's block against a fresh DelegatingListener so the block can call
        // onSuccess on it, then keeps it as the target listener.
        val delegatingListener = DelegatingListener()
        listener.invoke(delegatingListener)
        this.listener = delegatingListener
        return this
    }

    constructor() : super()

    constructor(builder: DialogBuilder?) : super(builder)

    private fun initEditListener(mEtSign:EditText?,mTvNum:TextView?){
        // Without both views no watcher is added, so neither the counter nor the limit is
        // enforced.
        if(null==mEtSign||mTvNum==null){
            return
        }
        mEtSign.addTextChangedListener(object : TextWatcher {
            //当前输入的内容
            private var wordNum: CharSequence? = null
            //光标开始位置
            private var selectionStart = 0
            //光标结束位置
            private var selectionEnd = 0
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Keeps the full new text so afterTextChanged can measure its length.
                wordNum = s
            }

            override fun afterTextChanged(s: Editable) {
                selectionStart = mEtSign!!.getSelectionStart()
                selectionEnd = mEtSign!!.getSelectionEnd()
                wordNum?.let {

                    //未超过字数限制时更新字数显示
                    if (it.length <= maxLength) {
                        val numString = StringBuilder()
                        numString.append(it.length).append("/").append(maxLength)
                        mTvNum?.text = numString.toString()
                    }

                    //超过字数限制时截断
                    if (it.length > maxLength) {
                        try {
                            val newS = s
                            // Removes the overflow just before the cursor. Example: 10 characters,
                            // cursor at 5, 4 pasted, so length 14 and cursor 9; tempSelection = 9
                            // - 2 = 7, and delete(7, 9) drops the last two pasted characters.
                            val tempSelection = selectionStart - (it.length - maxLength)

                            //禁止输入，通过截断
                            newS.delete(tempSelection, selectionEnd)
                            // setText fires this watcher again with 12 characters, and that pass
                            // updates the counter to "12/12".
                            mEtSign!!.setText(newS)
                            mEtSign!!.setSelection(tempSelection)
                        } catch (e: Exception) {
                            // On failure the over-long text stays in the field and the counter
                            // keeps its previous value.
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
    }

    override fun initView(view: View?) {
        view?:return

        val mEtSign = view.findViewById<EditText>(R.id.mEdSign)

        val mTvNum = view.findViewById<TextView>(R.id.mTvNum)

        view.findViewById<ImageView?>(com.dudubj.gmy.R.id.ivBack)?.let { v ->
            v.onClick {
                this@RelationshipUpdateDialog.dismissAllowingStateLoss()
            }
        }

        val fivHeader1 = view.findViewById<FrescoImageView>(R.id.fivHeader1)
        // The left avatar is the current user's, the right one the target user's from the
        // arguments.
        fivHeader1.loadUrlMidSized(HnUserControl.getInstance().userAvatar)
        val fivHeader2 = view.findViewById<FrescoImageView>(R.id.fivHeader2)
        fivHeader2.loadUrlMidSized(userHeader)

        view.findViewById<TextView>(R.id.tvHint).text = "修改与$userName"+"的关系宣言"

        // The watcher is not attached yet, so the counter is set by hand, e.g. "abc" gives "3/12".
        if(initialText.isNotEmpty()){
            mEtSign.setText(initialText)
        }
        mTvNum.text = mEtSign.text.toString().length.toString() + "/" + maxLength
        initEditListener(mEtSign,mTvNum)

        view.findViewById<TextView?>(com.dudubj.gmy.R.id.tvSure)?.let { tvSure->
            tvSure.onClick {
                try {
                    // Text that is empty after trimming only shows a hint and sends nothing.
                    if(mEtSign.text != null && mEtSign.text.toString().trim().isNotEmpty()){
                        // An unchanged non-empty declaration closes the dialog without a request.
                        if(!TextUtils.isEmpty(initialText) && initialText == mEtSign.text.toString()){
                            this@RelationshipUpdateDialog.dismissAllowingStateLoss()
                        }else{
                            // The progress shown here is cleared by done() in either callback.
                            showDoing("", null)
                            biz.updateRelationDeclaration(intimacyId, mEtSign.text.toString())
                        }
                    }else{
                        logIfNotEmpty("请输入关系宣言~")
                    }
                } catch (e: Exception) {
                    // Any exception while submitting closes the dialog.
                    this@RelationshipUpdateDialog.dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun requestFail(request: String?, errorCode: Int, errorMsg: String?) {
        // If the host activity is gone or finishing, the result is ignored and done() is not
        // called.
        if(null==mActivity) return

        if(mActivity.isFinishing)
            return

        done()
        if(errorMsg!=null)
            logIfNotEmpty(errorMsg)
    }

    override fun requestSuccess(request: String?, resultMsg: String?, result: Any?) {
        if(null==mActivity) return

        if(mActivity.isFinishing)
            return

        this@RelationshipUpdateDialog.done()

        // Only the declaration-update request is handled; for any other key the dialog stays open.
        when(request){
           biz.textKey ->{
                resultMsg?.let{
                    // listener is lateinit; if setListener was never called, it is skipped.
                    if (this::listener.isInitialized) this.listener.success(it)
                }
                // Safe cast gives null when the host is another activity, so no refresh happens.
                val activity = mActivity as? HnUserHomeActivity
                //通知用户主页刷新关系
                activity?.refreshRelationShip()
                // Dismissal comes after the listener and the page refresh, so both see the result
                // first.
                this@RelationshipUpdateDialog.dismissAllowingStateLoss()
            }
        }
    }

    override fun requesting() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
