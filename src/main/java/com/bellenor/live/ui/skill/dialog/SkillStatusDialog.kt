/*
 * A dialog that lists order-acceptance statuses taken from the shared user control. Tapping a row
 * whose status_flg differs from the current technicianFiveResponse sends an update through
 * HnSkillBiz. When the success response matches that request's tag, the dialog records a change
 * and dismisses itself. onDismiss then notifies the registered callback only if that change was
 * recorded. A failed request only logs its message, and the dialog stays open.
 */
package com.bellenor.live.ui.skill.dialog

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hn.library.base.BaseViewCallback
import com.hn.library.control.HnUserControl
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.recycler.HnLinearLayoutManager
import com.seldarel.model.HnOrderStatusModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnSkillBiz
import com.bellenor.live.ui.skill.adapter.SkillUserStatusAdapter
import app.dialog.BaseDialog
import app.dialog.DialogBuilder

class SkillStatusDialog : BaseDialog, BaseViewCallback {
    interface SkillStatusCallback {
        fun onSkillStatusChanged()
    }

    constructor() : super()

    constructor(dialogBuilder: DialogBuilder) : super(dialogBuilder)

    private var callback: SkillStatusCallback? = null

    /**
     * On first access this registers the dialog as the view callback, so requestSuccess and
     * requestFail are delivered to this class.
     */
    private val biz: HnSkillBiz by lazy {
        HnSkillBiz(mActivity).apply {
            setViewCallback(this@SkillStatusDialog)
        }
    }

    /**
     * The status list is read once, when the adapter is first created, so later changes to the
     * shared list do not show up in the same dialog instance.
     */
    private val statusAdapter: SkillUserStatusAdapter by lazy {
        SkillUserStatusAdapter().apply {
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
                onStatusItemClick(adapter, view, i)
            }
            // 数据
            val data = HnUserControl.getInstance().acceptOrderStatusList

            if (data != null && data.isNotEmpty()) {
                addData(data)
            }
        }
    }

    private var changed = false

    companion object {
        fun create(): SkillStatusDialog {
            val dialogBuilder: DialogBuilder = DialogBuilder()
                .setHeight(429)
                .setResId(R.layout.dialog_skill_user_status)

            return SkillStatusDialog(dialogBuilder)
        }
    }

    override fun initView(view: View?) {
        // Clearing the flag here means a dialog that is shown again does not report a change from
        // an earlier showing.
        changed = false

        view?.apply {
            findViewById<RecyclerView>(R.id.rvSkillStatus).apply {
                layoutManager = HnLinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = statusAdapter

                if (HnUserControl.getInstance().technicianFiveResponse == "R") {
                    // The list scrolls to the last row when the five-minute-response flag equals "R".
                    adapter?.let { scrollToPosition(it.itemCount - 1) }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing the dialog without a successful update, such as by tapping outside it, never
        // triggers the callback.
        if (changed) {
            callback?.onSkillStatusChanged()
        }
    }

    override fun requesting() {
    }

    override fun requestFail(tag: String?, code: Int, message: String?) {
        val activity : Activity? = this.mActivity
        // If the activity is gone or finishing, the response is ignored.
        if (activity == null || activity.isFinishing) return
        message?.logIfNotEmpty()
    }

    override fun requestSuccess(tag: String?, message: String?, data: Any?) {
        val activity : Activity? = this.mActivity
        if (activity == null || activity.isFinishing) {
            return
        }
        // Only a response carrying the tag of the biz's own request counts as the status update.
        if (biz.requestTag == tag) {
            changed = true
            "设置成功".logIfNotEmpty()
            // This variant still dismisses when the host's state has already been saved, where a
            // plain dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Returns the same dialog so the call can be chained after create().
     */
    fun setCallback(callback: SkillStatusCallback): SkillStatusDialog {
        this.callback = callback
        return this
    }

    private fun onStatusItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        if (i >= 0 && i < adapter.data.size) {
            val model: HnOrderStatusModel? = adapter.data[i] as HnOrderStatusModel?
            if (model != null && model.status_flg != HnUserControl.getInstance().technicianFiveResponse) {
                biz.updateStatus(model.status_flg, i)
            }
        }
    }
}
