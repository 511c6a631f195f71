/*
 * Binds a load-more list of user cards that each carry a say-hi button and sends say-hi messages
 * to them. sendSayHi builds an audio or text IM message from the server's say-hi data and hands it
 * to sendMessage. On a successful send, sendMessage marks the card at the carried position as
 * greeted, then refreshes that one item. The rebind in convert then hides the button, because it
 * reads the same say_hi_can_flg field that the success callback set.
 */
package com.bellenor.live.ui.skill.adapter

import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.control.HnUserControl
import com.hn.library.ext.setVisible
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.hn.library.utils.DateUtils
import com.hn.library.utils.ToastUtils
import com.seldarel.model.HnSkillGoldModel
import com.seldarel.model.HnSkillSayHiToGoldModel
import com.calnotix.chatui.enity.IMMessageImpl
import com.calnotix.chatui.enity.MessageBuilder
import com.calnotix.chatui.enity.MessageInfo
import com.bellenor.live.R
import com.bellenor.live.im.ImMessageSender
import app.message.Message

class SkillGoldAdapter2(val type:Int):
    BaseQuickAdapter<HnSkillGoldModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_skill_gold_child_item),LoadMoreModule {

    /**
     * True for any type other than 0, 1 or 2; for example, type 3 gives true and type 1 gives
     * false.
     */
    private val custom:Boolean = type != 0 && type != 1 && type != 2

    private var animation: AlphaAnimation? = null

    init {
        // Registers tvSayHello as a clickable child, so taps on it reach the adapter's child-click
        // listener instead of the item click listener.
        addChildClickViewIds(R.id.tvSayHello)
    }

    private fun sendMessage(info:MessageInfo,toUserId:String,pos:Int){
        ImMessageSender.sendMessage(toUserId, info, object : ImMessageSender.MessageSendCallback {
            // Shows an error toast only when the failure message is non-empty; a blank message
            // fails silently.
            override fun onFailure(code: Int, message: String, retry: Boolean) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showError(message)
                }
            }
            override fun onSuccess(response: Message?, isStranger: String) {
                // The list may have changed between sending and this callback, so the position is
                // range-checked before it is used; an out-of-range position skips the update and
                // the success toast.
                if (pos >= 0 && pos < data.size){
                    var group=data.get(pos)
                    // Setting "N" makes convert hide the say-hi button on the rebind that
                    // notifyItemChanged triggers.
                    group.say_hi_can_flg="N"
                    group.showAnim=true
                    notifyItemChanged(pos)
                    ToastUtils.showSuccess("打招呼成功")
                }
            }
        })
    }

    /**
     * Clears any running animation, hides the view, then restarts the stored animation only when
     * one has been set.
     */
    private fun resetView(view:View){
        view.clearAnimation()
        view.setVisible(false)
        animation?.let { view.startAnimation(it) }
    }

    override fun convert(helper: BaseViewHolder, item: HnSkillGoldModel.DBean.ListBean) {
        helper.getView<FrescoImageView>(R.id.mIvHead).loadUrlMidWithPlaceholder(item.user_avatar)
        helper.setText(com.dudubj.gmy.R.id.tvName,item.user_nickname)
        helper.setVisible(R.id.mSpTvOnline,"Y"==item.user_online_flg)
        helper.setText(R.id.mTvSexAndAge,DateUtils.getAge(item.user_birth).toString())
        helper.getView<View>(R.id.mTvSexAndAge).setSelected("female"==item.user_gender)
        helper.setText(R.id.tvPro,DateUtils.getBirthInfo(item.user_birth))


        // Because rows are recycled, every bind sets these visibilities explicitly: the signature
        // is always shown and both tags are always hidden.
        helper.setGone(R.id.tvSign,false)
        helper.setGone(R.id.tvTag1, true)
        helper.setGone(R.id.tvTag2, true)
        // Falls back to a fixed placeholder line when the user has no intro.
        helper.setText(R.id.tvSign, if (TextUtils.isEmpty(item.user_intro)) "这个人很懒，没有签名哦～" else item.user_intro)

        // The say-hi button is gone only when say_hi_can_flg is exactly "N"; any other value,
        // including null, leaves it visible.
        helper.setGone(R.id.tvSayHello,"N"==item.say_hi_can_flg)
    }

    fun sendSayHi(bean: HnSkillSayHiToGoldModel.DBean) {
        // Category "1" sends a voice message; any other category sends content as plain text.
        if ("1" == bean.category) {
            val conversationId = bean.toUserId
            val content = bean.content
            val duration = bean.duration
            // content is passed both as the message content here and as the file URL below, and
            // duration is widened to Long.
            val createAudioMessage: IMMessageImpl = MessageBuilder.createAudioMessage(
                conversationId,
                "p2p",
                content,
                duration.toLong()
            )
            createAudioMessage.readType = "normal"
            createAudioMessage.file.fileUrl = bean.content
            createAudioMessage.toUser = IMMessageImpl.UserBean(
                bean.userAvatar, bean.toUserId, bean.userNickName
            )
            createAudioMessage.fromUser = IMMessageImpl.UserBean(
                HnUserControl.getInstance().getUserAvatar(), HnUserControl.getInstance()
                    .getUserId(), HnUserControl.getInstance().getUserNickname()
            )
            // Only the audio path tags the message with this extra type.
            createAudioMessage.setExtra_type("technician_say_hi")
            val messageInfo = MessageInfo(createAudioMessage)
            // The list position travels with the bean so the success callback can update the right
            // card.
            sendMessage(messageInfo, bean.toUserId, bean.pos.toInt())
        } else {
            val createTextMessage: IMMessageImpl = MessageBuilder.createTextMessage(
                bean.toUserId,
                "p2p",
                bean.content
            )
            createTextMessage.readType = "normal"
            createTextMessage.setToUser(
                IMMessageImpl.UserBean(
                    bean.userAvatar, bean.toUserId, bean.userNickName
                )
            )
            createTextMessage.setFromUser(
                IMMessageImpl.UserBean(
                    HnUserControl.getInstance().getUserAvatar(), HnUserControl.getInstance()
                        .getUserId(), HnUserControl.getInstance().getUserNickname()
                )
            )
            val messageInfo = MessageInfo(createTextMessage)
            sendMessage(messageInfo, bean.toUserId, bean.pos.toInt())
        }
    }
}
