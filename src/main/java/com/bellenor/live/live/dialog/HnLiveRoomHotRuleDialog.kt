/*
 * Shows a centered dialog that lists the hot-rank rule entries it is given when created.
 * getInstance puts the rule list into the fragment arguments under PARAM. The adapter is built
 * lazily from that list the first time onCreateDialog attaches it to the RecyclerView. onCreate
 * must run before onCreateDialog, because it stores the activity that the view inflation and
 * initDialog dereference.
 */
package com.bellenor.live.live.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.ext.lastClickTime
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.utils.ScreenUtils
import com.seldarel.model.HnLiveRoomHotRankModel
import com.bellenor.live.R
import com.bellenor.live.live.adapter.HnLiveRoomHotRuleAdapter
import java.util.ArrayList

class HnLiveRoomHotRuleDialog : AppCompatDialogFragment() {
    private var mActivity: Activity? = null

    /**
     * The list is read from arguments only on first access. Arguments must therefore be in place,
     * as getInstance sets them, before onCreateDialog runs. Without arguments the adapter stays
     * empty.
     */
    private val mAdapter by lazy {
        HnLiveRoomHotRuleAdapter().apply {
            arguments?.run {
                this@apply.setNewInstance(getParcelableArrayList(PARAM))
            }
        }
    }

    private fun initDialog(view: View): Dialog {
        return Dialog(mActivity!!, R.style.PXCenterDialog).apply {
            setContentView(view)
            window!!.apply {
                setGravity(Gravity.CENTER)
                attributes = attributes.apply {
                    width = mActivity!!.run {
                        // Width is the screen width less 80dp, which leaves a 40dp gap on each
                        // side of the centered dialog. For example, a 1080px screen at density 3
                        // gives 1080 - 240 = 840px.
                        windowManager.defaultDisplay.width - ScreenUtils.dp2px(mActivity, 80f)
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.run {
            mActivity = this
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = android.view.View.inflate(mActivity, R.layout.dialog_live_room_hot_rule, null)
        val ivCancel = view.findViewById<android.view.View>(R.id.ivCancel)
        ivCancel.setOnClickListener(object : android.view.View.OnClickListener {

            override fun onClick(v: android.view.View) {
                val now = System.currentTimeMillis()
                // Ignore repeated taps within one second
                if (now - v.lastClickTime > 1000 || v is Checkable) {
                    v.lastClickTime = now
                    dismissAllowingStateLoss()
                }
            }
        })
        view.findViewById<RecyclerView>(R.id.rv).run {
            layoutManager = HnLinearLayoutManager(mActivity)
            setHasFixedSize(true)
            adapter = mAdapter
        }
        return initDialog(view)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction();
            // A remove is committed before showing, so a fragment still attached from an earlier
            // show is taken off first. Any exception is printed, and the dialog is then not shown.
            ft.remove(this);
            ft.commitAllowingStateLoss();
            // The fixed tag is used whatever tag the caller passes.
            super.show(manager, "hoTrOMMdIALOG")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }



    companion object {
        fun getInstance(list: ArrayList<HnLiveRoomHotRankModel.DBean.RuleBean>): HnLiveRoomHotRuleDialog {
            val dialog = HnLiveRoomHotRuleDialog()
            val bundle = Bundle()
            bundle.putParcelableArrayList(PARAM, list)
            dialog.arguments = bundle
            return dialog
        }

        const val PARAM = "PARAM"
    }
}
