/*
 * Shows a confirmation dialog for ending the relationship entry described by a ListBean passed in
 * the arguments Bundle. newInstance builds the dialog, setListener optionally attaches a callback,
 * and initView wires two text views to the relationship biz. tvCancel calls splitRelationUnpaid
 * and tvConfirm calls splitRelationPaid, each with the entry's user_intimacy_id. When a request
 * succeeds, the dialog dismisses itself and fires the stored listener; when one fails, it only
 * logs the message. Both callbacks return early if mActivity is null or finishing.
 */
package com.bellenor.live.ui.relationship

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import com.hn.library.base.BaseViewCallback
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.setLastClickTime
import com.bellenor.live.R
import com.bellenor.live.biz.HnRelationShipBiz
import com.bellenor.live.ui.relationship.model.HnRelationShipListModel.DBean.ListBean
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity

class RelationshipRemoveDialog : BaseDialog {

    private lateinit var listener: OnConfirmListener

    /**
     * The biz is created on the first read of biz; NONE mode skips locking, so that first access
     * should come from a single thread.
     */
    private val bizLazy = lazy(LazyThreadSafetyMode.NONE, BizFactory)

    companion object {

        private const val PARAM_MODEL_KEY = "PARAM_MODEL"

        // The model travels in the arguments Bundle rather than in a field, so initView reads it
        // back from there whichever constructor created the dialog.
        fun newInstance(model: ListBean): RelationshipRemoveDialog {
            val dialog = RelationshipRemoveDialog(DialogBuilder()
                    .setHeight(300)
                    .setWidth(295)
                    .setShowBottomEnable(false)
                    .setResId(R.layout.dialog_relationship_remove_confirm))
            val arguments = Bundle()
            arguments.putParcelable(PARAM_MODEL_KEY, model)
            dialog.arguments = arguments
            return dialog
        }

    }

    private object BizFactory : () -> HnRelationShipBiz {
        override fun invoke(): HnRelationShipBiz {
            return HnRelationShipBiz()
        }
    }

    private val biz
        get() = bizLazy.value

    interface OnConfirmListener {
        fun onConfirm()
    }

    /**
     * Lets the block passed to setListener register a plain lambda through onConfirm(listener),
     * which then runs when the dialog calls onConfirm().
     */
    inner class DialogConfirmListener : OnConfirmListener {
        /**
         * onSuccessVal must be set through onConfirm(listener) before onConfirm runs, or the lateinit
         * access throws.
         */
        private lateinit var onSuccessVal: () -> Unit

        override fun onConfirm() {
            onSuccessVal.invoke()
        }

        fun onConfirm(listener: () -> Unit) {
            onSuccessVal = listener
        }
    }

    /**
     * The no-argument constructor passes no DialogBuilder to the superclass; a dialog made this
     * way without arguments dismisses itself in initView.
     */
    constructor()
    constructor(builder: DialogBuilder?) : super(builder)

    @SuppressLint("SetTextI18n")
    override fun initView(view: View?) {
        val arguments = arguments
        val model: ListBean? = if (arguments != null) {
            arguments.getParcelable(PARAM_MODEL_KEY)
        } else {
            null
        }
        // Without a model there is nothing to show or send, so the dialog closes at once.
        if (model == null) {
            dismissAllowingStateLoss()
            return
        }
        view?.apply {
            findViewById<TextView>(R.id.tvCancel)?.run {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v2: View?) {
                        val currentTime: Long = System.currentTimeMillis()
                        // ignore repeated clicks within one second
                        if (currentTime - this@run.getLastClickTime() > 1000 || (this@run is Checkable)) {
                            this@run.setLastClickTime(currentTime)

                            biz.splitRelationUnpaid(model.user_intimacy_id, object : BaseViewCallback {
                                override fun requestSuccess(key: String?, message: String?, data: Any?) {
                                    val activity = this@RelationshipRemoveDialog.mActivity
                                    // Stops the dialog from dismissing or calling back into an
                                    // activity that is missing or already finishing.
                                    if (activity == null || activity.isFinishing) return
                                    dismissAllowingStateLoss()
                                    // listener is lateinit; if setListener was never called, it
                                    // is skipped once the request succeeds.
                                    if (this@RelationshipRemoveDialog::listener.isInitialized) listener.onConfirm()
                                }

                                override fun requestFail(key: String?, code: Int, message: String?) {
                                    val activity = this@RelationshipRemoveDialog.mActivity
                                    if (activity == null || activity.isFinishing) return
                                    // A failure leaves the dialog open and the error code unused,
                                    // so the user can tap again.
                                    message?.logIfNotEmpty()
                                }

                                override fun requesting() {
                                    //do nothing
                                }

                            })
                        }
                    }
                })
            }
            findViewById<TextView>(R.id.tvConfirm)?.run {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v2: View?) {
                        val currentTime: Long = System.currentTimeMillis()
                        // ignore repeated clicks within one second
                        if (currentTime - this@run.getLastClickTime() > 1000 || (this@run is Checkable)) {
                            this@run.setLastClickTime(currentTime)

                            biz.splitRelationPaid(model.user_intimacy_id, object : BaseViewCallback {
                                override fun requestSuccess(key: String?, message: String?, data: Any?) {
                                    val activity = this@RelationshipRemoveDialog.mActivity
                                    if (activity == null || activity.isFinishing) return
                                    dismissAllowingStateLoss()
                                    (mActivity as? HnUserHomeActivity)?.refreshRelationShip()
                                    if (this@RelationshipRemoveDialog::listener.isInitialized) listener.onConfirm()
                                }

                                override fun requestFail(key: String?, code: Int, message: String?) {
                                    val activity = this@RelationshipRemoveDialog.mActivity
                                    if (activity == null || activity.isFinishing) return
                                    message?.logIfNotEmpty()
                                }

                                override fun requesting() {
                                    //do nothing
                                }

                            })
                        }
                    }
                })
            }
            // Both texts are built from the model's userName, relationType and days, so they
            // describe the same entry that the requests send.
            findViewById<TextView>(R.id.tvRemoveText).text =
                    "确定和${model.userName()}解除${model.relationType()}关系吗？解除后将保留亲密等级"
            findViewById<TextView>(R.id.tvDaysHint).text =
                    "你们已经相伴${model.days()}天了，真的不在考虑一下吗"
        }
    }

    /**
     * Returns this so the call can chain after newInstance; calling it again replaces the earlier
     * listener.
     */
    fun setListener(listener: DialogConfirmListener.() -> Unit): RelationshipRemoveDialog {
        val confirmListener = DialogConfirmListener()
        listener.invoke(confirmListener)
        this.listener = confirmListener
        return this
    }
}
