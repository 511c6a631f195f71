/*
 * Binds each today's-call user row with avatar, name, age badge, a gender-specific pick button,
 * constellation line and voice length, and plays the user's voice intro when the row's voice area
 * is tapped. Playback is shared across rows through three fields: playingUserId marks whose clip
 * was started, while playIcon and animView point at that row's views so the next tap or
 * resetPlayback can restore them. Each tap first stops the shared AudioPlayer and restores the
 * previous row, then either toggles off for the same user or starts the new clip. The host may
 * also call resetPlayback, which the completion callback uses too.
 */
package com.bellenor.live.ui.home.adapter

import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.ext.getDrawableCompat
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadResourceSized
import com.hn.library.fresco.loadResourceSquare
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.hn.library.utils.DateUtils
import com.hn.library.utils.LogUtil
import com.hn.library.utils.SharedPrefs
import com.hn.library.utils.ToastUtils
import com.seldarel.model.HnNowCallEarUserGetModel
import com.calnotix.chatui.util.AudioPlayer
import com.bellenor.live.R

/**
 * @Description: 今日通话数据展示
 * 首页--今日通话---用户列表
 */

class CallEarUserAdapter : BaseQuickAdapter<HnNowCallEarUserGetModel, BaseViewHolder>(R.layout.adapter_home_now_call_ear_user_item) {

    init {
        // Registers tvPick so taps on it reach the adapter's child-click listener instead of the
        // row.
        addChildClickViewIds(R.id.tvPick)
    }

    /**
     * Empty means no clip is tracked; otherwise it holds the user_id of the row whose clip was
     * last started.
     */
    private var playingUserId: String = ""
    /**
     * playIcon and animView are the playing row's views, kept so they can be switched back to the
     * idle play icon and static wave.
     */
    private var playIcon: ImageView? = null
    private var animView: FrescoImageView? = null
    override fun convert(holder: BaseViewHolder, item: HnNowCallEarUserGetModel) {
        val mIvHeader = holder.getView<FrescoImageView>(com.dudubj.gmy.R.id.ivHeader)
        mIvHeader.loadUrlMidWithPlaceholder(item.user_avatar)
        holder.setText(com.dudubj.gmy.R.id.tvName,item.user_nickname)
        val tvSex = holder.getView<TextView>(R.id.tvSex)
        // The badge shows the age that DateUtils.getAge computes from user_birth, next to the
        // gender icon.
        tvSex.text = DateUtils.getAge(item.user_birth).toString()
        when {
            item.user_gender == "female" -> {
                tvSex.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gender_white_girl,0,0,0)
                tvSex.background = tvSex.context.getDrawableCompat(R.drawable.shape_bg_sex_girl)
                // The pick label reads "choose her" or "choose him" and follows the same gender
                // test as the badge.
                holder.setText(R.id.tvPick,"选她")
            }
            else -> {
                tvSex.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gender_white_boy,0,0,0)
                tvSex.background = tvSex.context.getDrawableCompat(R.drawable.shape_bg_sex_boy)
                holder.setText(R.id.tvPick,"选他")
            }
        }

        // Hides the constellation line when the field is empty or null, so rows without one
        // collapse.
        holder.setGone(R.id.tvSound,TextUtils.isEmpty(item.user_constellation))
        holder.setText(R.id.tvSound,item.user_constellation)

        holder.setText(R.id.mTvLong, item.technician_voice_duration)

        // Every bind sets the wave to the same resource that the idle state uses.
        holder.getView<FrescoImageView>(R.id.mIvAnim).loadResourceSized(R.drawable.icon_white_wave_gif_big_1)

        val playVoiceLL = holder.getView<View>(R.id.rlVoice)

        playVoiceLL.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                // Throttles taps to one per second per view, and a Checkable view skips the
                // throttle.
                if (now - playVoiceLL.getLastClickTime() > 1000 || playVoiceLL is Checkable) {
                    playVoiceLL.setLastClickTime(now)
                    // While the shared pref flag says a voice call is in progress, playback is
                    // refused with a toast and nothing else changes.
                    if (SharedPrefs.getBoolean("is_in_call_voice", false)) {
                        ToastUtils.show("当前正在通话中，结束通话再来吧")
                        return
                    }
                    //播放声音的控制逻辑
                    if (animView != null) {
                        // Returns the previously playing row to idle before anything else, so at
                        // most one row shows the playing state.
                        animView!!.loadResourceSized(R.drawable.icon_white_wave_gif_big_1)
                    }
                    if (playIcon != null) {
                        playIcon!!.setImageResource(R.drawable.icon_skill_voice_play)
                    }
                    animView = null
                    playIcon = null

                    //停止之前的任务
                    AudioPlayer.stop()
                    LogUtil.log(item.javaClass.simpleName)
                    AudioPlayer.reset()
                    // A second tap on the playing row stops it and clears the id. For example, tap
                    // A plays A, tap A again stops it, and tapping B while A plays stops A and
                    // starts B.
                    if (!TextUtils.isEmpty(playingUserId)) {
                        if (playingUserId == item.user_id) {
                            playingUserId = ""
                            return
                        }
                    }
                    if (!TextUtils.isEmpty(item.technician_voice_intro)) {
                        // Only values starting with "http" are played; any other intro leaves the
                        // player stopped after the earlier stop.
                        if (item.technician_voice_intro.startsWith("http")) {
                            playingUserId = item.user_id
                            playIcon = holder.getView(R.id.ivPlay)
                            playIcon?.setImageResource(R.drawable.icon_skill_voice_pause)
                            animView = holder.getView(R.id.mIvAnim)
                            animView?.loadResourceSquare(R.drawable.icon_white_wave_gif_big, 30f)
                            // When the clip finishes, resetPlayback restores the row and clears
                            // playingUserId.
                            AudioPlayer.play(item.technician_voice_intro, MediaPlayer.OnCompletionListener { //重置播放器
                                resetPlayback()
                            })
                        }

                    }
                }
            }
        })
    }

    /**
     * 重置播放器
     */
    fun  resetPlayback() {
        // Stops and resets the shared player, clears the playing id and returns the tracked row's
        // icon and wave to idle; with nothing tracked it only stops and resets the player.
        AudioPlayer.stop()
        LogUtil.log(CallEarUserAdapter::class.java.simpleName)
        AudioPlayer.reset()
        playingUserId = ""
        if (animView != null) {
            animView!!.loadResourceSized(R.drawable.icon_white_wave_gif_big_1)
        }
        if (playIcon != null) {
            playIcon?.setImageResource(R.drawable.icon_skill_voice_play)
        }
        animView = null
        playIcon = null
    }

}
