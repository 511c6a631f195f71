/*
 * Shows a list of rewarded gifts in a three-column grid inside a dimmed dialog that closes on a
 * tap on the root layout or the cancel icon. newInstance stores the list in the arguments as a
 * Parcelable array list. initView reads the list back, fills a TreasureRewardAdapter and attaches
 * it to the grid.
 */
package com.bellenor.live.ui.mall.dialog

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import com.hn.library.ext.lastClickTime
import com.bellenor.live.R
import com.bellenor.live.ui.gift.HnSendGiftModel
import java.util.ArrayList

class TreasureRewardDialog : BaseDialog {
    companion object {
        private const val ARG_KEY = "PARAM_MODEL"
        fun newInstance(model: ArrayList<HnSendGiftModel.DBean.GiftListBean>): TreasureRewardDialog {
            val builder = DialogBuilder()
                .setWidth(300)
                .setDimAmount(0.7f)
                .setShowBottomEnable(false)
                .setResId(R.layout.dialog_mall_treasure_reward)
            val dialog = TreasureRewardDialog(builder)
            val bundle = Bundle()
            bundle.putParcelableArrayList(ARG_KEY, model)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Null when the arguments hold no list; the grid then gets no adapter, while the close
     * handlers are still installed.
     */
    private var gifts: ArrayList<HnSendGiftModel.DBean.GiftListBean>? = null

    constructor() : super()

    constructor(dialogBuilder: DialogBuilder) : super(dialogBuilder)

    /**
     * 创建旋转动画
     */
    private fun createRotateAnimation(): RotateAnimation {
        // Rotates about the view's center, one full turn per 5000 ms, without end because of the
        // -1 repeat count.
        val rotateAnimation = RotateAnimation(
            0f,
            360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 5000
        rotateAnimation.repeatCount = -1 //重复次数
        //匀速旋转
        rotateAnimation.interpolator = LinearInterpolator()
        //动画结束保持状态
        rotateAnimation.fillAfter = true
        return rotateAnimation
    }

    override fun initView(view: View?) {
        gifts =
            arguments?.getParcelableArrayList<HnSendGiftModel.DBean.GiftListBean>(ARG_KEY)
        view?.let {
            gifts?.let { g ->
                val rvReward = it.findViewById<RecyclerView>(R.id.rvReward)
                with(rvReward) {
                    // Three columns fill row by row, e.g. 7 gifts take three rows of 3, 3 and 1.
                    layoutManager = GridLayoutManager(context, 3)
                    val giftAdapter = TreasureRewardAdapter()
                    giftAdapter.addData(g)
                    adapter = giftAdapter
                }
            }

            val rlRootClick = it.findViewById<LinearLayout>(R.id.rlRootClick)
            rlRootClick.setOnClickListener {
                val t = System.currentTimeMillis()
                // A tap counts only if more than 1000 ms passed since the last accepted tap on
                // this view, so a quick double tap dismisses once; Checkable views skip the check.
                if (t - it.lastClickTime > 1000L || it is Checkable) {
                    it.lastClickTime = t
                    dismissAllowingStateLoss()
                }
            }
            val mIvCancel = it.findViewById<ImageView>(R.id.mIvCancel)
            mIvCancel.setOnClickListener {
                val t = System.currentTimeMillis()
                if (t - it.lastClickTime > 1000L || it is Checkable) {
                    it.lastClickTime = t
                    dismissAllowingStateLoss()
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
