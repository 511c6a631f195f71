/*
 * Binds each confession-wall entry to a list row. It fills in the time, the gift image, the sender
 * and receiver avatars with optional frames, a sentence with two highlighted spans and the like
 * icon, and it attaches four click handlers. Every handler applies the same 1000 ms repeat-click
 * guard, keyed on the clicked view's last accepted click time. Like clicks are forwarded to
 * onLikeListener. That listener must be installed through setLikeListener before any like button
 * is tapped, and the block passed there must register a callback on the delegate it receives.
 */
package app.valnenix

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadBigImage
import com.hn.library.fresco.loadUrlIfChanged
import com.hn.library.fresco.loadUrlMid
import com.hn.library.utils.TimeUtils
import com.hn.library.view.spantext.ClickableTextSpan
import com.seldarel.model.HnWallModel
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity
import com.bellenor.live.ui.wall.activity.HnConfessionWallDetailActivity

/**
 * 表白墙列表适配器
 */
class ValneNixAdapter : BaseQuickAdapter<HnWallModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_item_love_wall), LoadMoreModule {

    /**
     * Reading this before setLikeListener has run throws UninitializedPropertyAccessException, so
     * the first like click would crash.
     */
    private lateinit var onLikeListener: OnLikeListener

    /**
     * 构建高亮文本
     * @param text 完整文本
     * @param firstHighlight 第一个高亮文本
     * @param secondHighlight 第二个高亮文本
     * @return 带有高亮效果的SpannableString
     */
    private fun buildHighlightedText(text: String, firstHighlight: String, secondHighlight: String): SpannableString {
        // Each span covers the first occurrence of its highlight, and both highlights must appear
        // in text, because a missing one gives indexOf = -1 and an invalid range. Example: for
        // "Ann对Bob表白：hi", 对 is at index 3 and gets span [3,4), and 表白： is at index 7 and gets span
        // [7,10).
        val spannable = SpannableString(text)
        
        // 设置第一个高亮文本的点击效果
        spannable.setSpan(
            object : ClickableTextSpan(Color.parseColor("#FF71B4"), Color.parseColor("#FF71B4"), 0, 0) {
                // Clicking the span does nothing here, and the same colour is passed for both
                // colour arguments.
                override fun onSpanClick(widget: View) {
                }
            },
            text.indexOf(firstHighlight),
            text.indexOf(firstHighlight) + firstHighlight.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        
        // 设置第二个高亮文本的点击效果
        spannable.setSpan(
            object : ClickableTextSpan(Color.parseColor("#FF71B4"), Color.parseColor("#FF71B4"), 0, 0) {
                override fun onSpanClick(widget: View) {
                }
            },
            text.indexOf(secondHighlight),
            text.indexOf(secondHighlight) + secondHighlight.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        
        return spannable
    }

    /**
     * Rows are recycled, so every optional view below is set both ways, shown and loaded or
     * hidden, to keep state from a previous item out of this row.
     */
    override fun convert(holder: BaseViewHolder, item: HnWallModel.DBean.ListBean) {
        // 设置时间
        if (!TextUtils.isEmpty(item.love_wall_create_time)) {
            holder.setText(R.id.mTvTime, TimeUtils.formatTimestamp(item.love_wall_create_time))
        } else {
            // Without a create time, the current time is used instead. It is converted to whole
            // seconds as a string, for example 12345678 ms becomes "12345", so it has the same
            // String form as love_wall_create_time.
            holder.setText(R.id.mTvTime, TimeUtils.formatTimestamp((System.currentTimeMillis() / 1000).toString() + ""))
        }

        // 加载礼物图片
        holder.getView<FrescoImageView>(R.id.mIvGiftImg).loadBigImage(item.love_wall_gift_logo)

        // 加载发送者头像
        val mIvSendHead = holder.getView<FrescoImageView>(R.id.mIvSendHead)
        mIvSendHead.loadUrlMid(item.user_avatar)

        // 加载发送者头像框
        if (!TextUtils.isEmpty(item.user_frame_source)) {
            holder.setVisible(R.id.mIvSendHeadWear, true)
            holder.getView<FrescoImageView>(R.id.mIvSendHeadWear)
                .loadUrlIfChanged(item.user_frame_source)
        } else {
            // The sender's frame is hidden explicitly so that a frame from a recycled row does not
            // stay visible.
            holder.setVisible(R.id.mIvSendHeadWear, false)
        }

        // 加载接收者头像
        val mIvToHead = holder.getView<FrescoImageView>(R.id.mIvToHead)
        mIvToHead.loadUrlMid(item.get_user_avatar)

        // 加载接收者头像框
        if (!TextUtils.isEmpty(item.get_user_frame_source)) {
            holder.setVisible(R.id.mIvToHeadWear, true)
            holder.getView<FrescoImageView>(R.id.mIvToHeadWear)
                .loadUrlIfChanged(item.get_user_frame_source)
        } else {
            // This is the same recycling reason as for the sender's frame.
            holder.setVisible(R.id.mIvToHeadWear, false)
        }

        // 设置表白内容
        holder.setText(
            R.id.tvContent,
            buildHighlightedText(
                item.user_nickname + "对" + item.get_user_nickname + "表白：" + item.love_wall_content,
                "对",
                "表白："
            )
        )

        // 设置点赞按钮状态
        holder.getView<ImageView>(R.id.ivLike).setImageResource(
            if ("Y" == item.my_like_flg) R.drawable.icon_love_wall_love_select else R.drawable.icon_love_wall_love_unselect
        )

        // 设置发送者头像点击事件
        holder.getView<View>(R.id.mIvSendHead).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                // A click counts only if more than 1000 ms have passed since the last accepted
                // click on this view, or if the view is Checkable. The time is stored only for
                // accepted clicks. For example, clicks at 5000 and 5800 ms are 800 ms apart, so
                // the second is ignored, while a third click at 6100 ms is 1100 ms after 5000 and
                // passes.
                if (currentTime - v.getLastClickTime() > 1000 || v is Checkable) {
                    v.setLastClickTime(currentTime)
                    // The cast requires the adapter's context to be an Activity, otherwise it
                    // throws ClassCastException.
                    HnUserHomeActivity.launch(context as Activity, item.user_id)
                }
            }
        })

        // 设置接收者头像点击事件
        holder.getView<View>(R.id.mIvToHead).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - v.getLastClickTime() > 1000 || v is Checkable) {
                    v.setLastClickTime(currentTime)
                    HnUserHomeActivity.launch(context as Activity, item.get_user_id)
                }
            }
        })

        // 设置整体点击事件
        holder.getView<View>(R.id.rlRoot).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - v.getLastClickTime() > 1000 || v is Checkable) {
                    v.setLastClickTime(currentTime)
                    // The detail screen gets both the whole item and its love_wall_id.
                    HnConfessionWallDetailActivity.start5(
                        context as Activity,
                        item,
                        item.love_wall_id
                    )
                }
            }
        })

        // 设置点赞按钮点击事件
        holder.getView<View>(R.id.ivLike).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - v.getLastClickTime() > 1000 || v is Checkable) {
                    v.setLastClickTime(currentTime)
                    // 触发点赞回调
                    onLikeListener.onLike(
                        item.love_wall_id,
                        item.my_like_flg,
                        holder.adapterPosition
                    )
                }
            }
        })
    }

    /**
     * 点赞监听器接口
     */
    interface OnLikeListener {
        /**
         * 点赞回调
         * @param valneNixId 表白墙ID
         * @param currentLikeFlag 当前点赞状态
         * @param position 列表位置
         */
        fun onLike(valneNixId: String, currentLikeFlag: String, position: Int)
    }

    /**
     * Adapts a Kotlin lambda to OnLikeListener, so callers can supply the callback inside a setup
     * block.
     */
    class LikeListenerDelegate : OnLikeListener {
        private lateinit var onLikeListenerVal: (String, String, Int) -> Unit

        /**
         * This throws UninitializedPropertyAccessException if setOnLikeCallback was never called
         * on this delegate.
         */
        override fun onLike(valneNixId: String, currentLikeFlag: String, position: Int) {
            onLikeListenerVal.invoke(valneNixId, currentLikeFlag, position)
        }

        fun setOnLikeCallback(listener: (String, String, Int) -> Unit) {
            this.onLikeListenerVal = listener
        }
    }

    /**
     * 设置点赞监听器
     * @param listener 点赞监听器
     */
    fun setLikeListener(listener: (LikeListenerDelegate) -> Unit) {
        // A new delegate is created on each call, configured by the caller's block and then
        // stored, so each call replaces the previous listener. The assignment happens only after
        // the block returns.
        val likeListener = LikeListenerDelegate()
        listener.invoke(likeListener)
        this.onLikeListener = likeListener
    }
}
