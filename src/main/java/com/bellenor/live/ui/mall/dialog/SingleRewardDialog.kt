/*
 * Shows one rewarded gift, with its logo and a name-and-count label, in a dimmed dialog. The
 * dialog closes on a tap on the root or the cancel icon, or by itself after 3000 ms. newInstance
 * puts the gift into the arguments as a Parcelable and initView reads it back. When the gift is
 * absent, the image and label stay unset but the close paths still work.
 */
package com.bellenor.live.ui.mall.dialog

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import com.hn.library.ext.lastClickTime
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadBigImage
import com.bellenor.live.R
import com.bellenor.live.ui.gift.HnSendGiftModel

class SingleRewardDialog : BaseDialog {
    companion object {
        private const val ARG_KEY = "PARAM_MODEL"
        fun newInstance(giftBean: HnSendGiftModel.DBean.GiftListBean): SingleRewardDialog {
            val builder = DialogBuilder()
                .setWidth(300)
                .setHeight(296)
                .setDimAmount(0.7f)
                .setShowBottomEnable(false)
                .setResId(R.layout.dialog_mall_treasure_reward_only_one)
            val dialog = SingleRewardDialog(builder)
            val bundle = Bundle()
            bundle.putParcelable(ARG_KEY, giftBean)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var gift: HnSendGiftModel.DBean.GiftListBean? = null

    constructor() : super()

    constructor(dialogBuilder: DialogBuilder) : super(dialogBuilder)

    /**
     * 创建旋转动画
     */
    private fun createRotateAnimation(): RotateAnimation {
        // The pivot sits at half the width and half the height of the view, so it turns about its
        // own center, one full turn per 5000 ms; a repeat count of -1 repeats without end.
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
        view?.let {
            // The label joins the name, an x and the count, e.g. a gift named Rose with number 3
            // shows Rosex3.
            gift = arguments?.getParcelable(ARG_KEY)
            gift?.let { g ->
                val fivGift = it.findViewById<FrescoImageView>(R.id.fivGift)
                fivGift.loadBigImage(g.gift_logo)
                val tvGiftName = it.findViewById<TextView>(R.id.tvGiftNameAndNum)
                tvGiftName.text = "${g.gift_name}x${g.gift_number}"
            }
            val rlRootView = it.findViewById<RelativeLayout>(R.id.rlRootView)
            rlRootView.setOnClickListener {
                val t = System.currentTimeMillis()
                // Uses the same 1000 ms throttle as the cancel icon, so a double tap calls dismiss
                // once; Checkable views bypass it.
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
            // 3 秒后自动关闭
            it.findViewById<ImageView>(com.dudubj.gmy.R.id.ivBg).postDelayed(
                {
                    try {
                        // The delayed task may run after a tap has already closed the dialog, so
                        // it dismisses only while an activity, an attached fragment and a dialog
                        // are all present, and any exception is dropped.
                        if (activity != null && !this.isDetached && dialog != null) {
                            dismissAllowingStateLoss()
                        }
                    } catch (e: Exception) {
                    }
                },3000
            )
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
