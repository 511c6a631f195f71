/*
 * Lists the user's greeting entries for editing, each drawn as a chat bubble next to the user's
 * own avatar. Category "1" marks a voice clip; every other category is text. Playback follows each
 * item's isPlaying flag: binding a row with the flag set starts the clip, and the completion
 * callback or stopAllPlaying clears the flag.
 */
package app.collectinfo

import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dudubj.gmy.R
import com.hn.library.control.HnUserControl
import com.hn.library.ext.getColorCompat
import com.hn.library.ext.getDrawableCompat
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidSized
import com.hn.library.utils.LogUtil
import com.seldarel.model.HnSkillSayHiModel
import com.calnotix.chatui.util.AudioPlayer

class SayHiEditAdapter : BaseQuickAdapter<HnSkillSayHiModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_setting_edit_say_hello_item) {

    init {
        // Taps on the status label go to the adapter's child-click listener.
        addChildClickViewIds(R.id.tvStatus)
    }

    override fun convert(helper: BaseViewHolder, item: HnSkillSayHiModel.DBean.ListBean) {
        //头像
        val ivHeader = helper.getView<FrescoImageView>(R.id.ivHeader)
        val headUrl = HnUserControl.getInstance().userAvatar
        ivHeader.loadUrlMidSized(headUrl)

        // Voice entries hide the text bubble and show the voice row with the duration, so 15 shows
        // as 15”. Text entries do the opposite and clear the duration.
        if ("1" == item.category) {
            helper.setGone(R.id.tvContent, true)
            helper.setGone(R.id.rlVoice, false)
            helper.setText(R.id.tvVoice, item.voice_duration.toString() + "”")
        } else {
            helper.setGone(R.id.tvContent, false)
            helper.setGone(R.id.rlVoice, true)
            helper.setText(R.id.tvVoice, "")
        }
        val tvContent: TextView = helper.getView<TextView>(R.id.tvContent)
        // The content is set for both kinds, and for voice entries this same string is the source
        // passed to AudioPlayer.play.
        tvContent.setText(item.content)
        tvContent.background = tvContent.context.getDrawableCompat(
            if (item.id==0)
                R.drawable.shape_chat_right_bg
            else
                R.drawable.shape_chat_right_bg_gray
        )
        tvContent.setTextColor(
            tvContent.context.getColorCompat(
                if (item.id == 0)
                     R.color.comm_text_color_white
                else
                    R.color.comm_text_color_black
            )
        )
        //状态
        helper.setGone(R.id.tvStatus, item.id == 0)

        // Status "0" and status "1" each map to a fixed label; any other value leaves the label
        // blank.
        helper.setText(R.id.tvStatus, if (item.status=="0") "审核中" else if(item.status=="1") "删除" else "")
        val ivVoiceTint = helper.getView<ImageView>(R.id.iv_voice_tint)
        if (item.isPlaying) {
            ivVoiceTint.setImageResource(R.drawable.voice_edit_say_hi)
            // The cast needs voice_edit_say_hi to be an animation-list drawable.
            val voiceAnim = ivVoiceTint.drawable as AnimationDrawable
            voiceAnim.start()

            // Playback starts during binding, so any rebind of this row while isPlaying is still
            // true stops and releases the current clip and plays it again from the start.
            AudioPlayer.stop()
            LogUtil.printName(ivVoiceTint.javaClass.simpleName)
            AudioPlayer.release()
            AudioPlayer.play(
                item.content
            ) { mp ->
                item.isPlaying = false
                onVoiceCompleted(ivVoiceTint, mp)
            }

        }  else  {
            ivVoiceTint.setImageResource(R.drawable.chat_yy3_black)
        }

    }

    /**
     * Stops and releases the audio and clears every isPlaying flag. It then rebinds all rows, so
     * each one shows the static icon and none of them starts playback.
     */
    fun stopAllPlaying() {
        AudioPlayer.stop()
        LogUtil.printName(SayHiEditAdapter::class.java.simpleName)
        AudioPlayer.release()
        for (it in data) {
            it.isPlaying = false
        }
        notifyDataSetChanged()
    }

    /**
     * isPlaying is cleared by the completion callback before this runs, so a later rebind does not play again.
     */
    private fun onVoiceCompleted(it: ImageView, mp: MediaPlayer) {
        //播放完成
        LogUtil.printWithTag("", "播放完成")
        it.setImageResource(R.drawable.chat_yy3_black)
        AudioPlayer.stop()
        LogUtil.printName(it.javaClass.simpleName)
        AudioPlayer.release()
    }


}
