/*
 * Binds each market user row with an avatar, name, gender-styled age, sound type, description, a
 * voice clip control and a nested list of orderable skills. One shared AudioPlayer plays the
 * clips. The adapter tracks the playing user by id, together with that row's play icon and wave
 * view, so that convert can redraw the playing state after rows are rebound. A voice tap resets
 * any tracked row and stops the player. It then either only clears state, when the same user is
 * tapped, or starts the new clip. Skill order taps from the nested SkillOrderAdapter are
 * forwarded, together with the row's user data, to the listener set through setSkillOrderListener.
 */
package com.bellenor.live.ui.newuser.adapter

import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.ext.getDrawableCompat
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setLastClickTime
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadResourceSized
import com.hn.library.fresco.loadResourceSquare
import com.hn.library.fresco.loadUrlMidSized
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.utils.DateUtils
import com.hn.library.utils.LogUtil
import com.hn.library.utils.SharedPrefs
import com.hn.library.utils.ToastUtils
import com.calnotix.chatui.util.AudioPlayer
import com.seldarel.model.HnNewMarketUserModel
import com.bellenor.live.R
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity

class HnNewUserMarketAdapter :
    BaseQuickAdapter<HnNewMarketUserModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_new_user_market_item),
    LoadMoreModule {
    /**
     * Wave view of the row currently shown as playing, or null; it is cleared whenever playback is
     * reset or that view is rebound to another user.
     */
    private var animView: FrescoImageView? = null
    private var playIcon: ImageView? = null
    /**
     * User id of the clip playing now; an empty string means nothing is playing.
     */
    private var playingUserId: String = ""

    /**
     * Must be set, through setSkillOrderListener, before any skill order tap; an unset listener
     * throws when the nested adapter fires.
     */
    lateinit var mSkillOrderClickListener: (
        userId: String,
        userName: String,
        userHead: String,
        skillId: String,
        skillIcon: String,
        skillName: String,
        skillMarketAccompany: String,
        skillMarketUnit: String,
        skillMarketCoin: String
    ) -> Unit

    fun setSkillOrderListener(listener: (String, String, String, String, String, String, String, String, String) -> Unit) {
        mSkillOrderClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: HnNewMarketUserModel.DBean.ListBean) {
        val imageView = holder.getView<FrescoImageView>(R.id.mIvHead)
        imageView.loadUrlMidSized(item.user_avatar)
        holder.setText(com.dudubj.gmy.R.id.tvName, item.user_nickname)

        val tvSexAndAge = holder.getView<TextView>(R.id.mTvSexAndAge)
        // The selected state is true for any gender other than "male", including null or empty
        // values; the same rule picks the background drawable below.
        tvSexAndAge.setSelected("male" != item.user_gender)
        tvSexAndAge.text = DateUtils.getAge(item.user_birth).toString()
        tvSexAndAge.background =
            tvSexAndAge.context.getDrawableCompat(if ("male" == item.user_gender) R.drawable.shape_sex_boy else R.drawable.shape_sex_gril)

        val tvOnline = holder.getView<TextView>(R.id.mTvOnline)
        tvOnline.setSelected("male" != item.user_gender)
        tvOnline.text = item.user_sound_type
        holder.setGone(R.id.homeLine, item.user_sound_type.isNullOrEmpty())
        holder.setText(R.id.tvContent, item.market_user_desc)
        holder.setGone(R.id.rlVoice, item.market_user_voice_url.isNullOrEmpty())
        val ivPlay = holder.getView<ImageView>(R.id.ivPlay)
        val ivAnim = holder.getView<FrescoImageView>(R.id.mIvAnim)
        // Restores the pause icon and animated wave when a rebound row belongs to the playing
        // user, and points the tracked views at this holder.
        if (playingUserId.isNotEmpty() && playingUserId == item.user_id) {
            playIcon = ivPlay
            animView = ivAnim
            ivPlay.setImageResource(R.drawable.icon_new_user_market_voice_pause)
            ivAnim.loadResourceSquare(R.drawable.icon_main_wave_gif_big, 30f)
        } else {
            // This holder's views were tracked for the playing user but now show someone else, so
            // the references are dropped; a later reset then cannot repaint a row that belongs to
            // another user.
            if (playIcon === ivPlay) {
                playIcon = null
                animView = null
            }
            ivPlay.setImageResource(R.drawable.icon_new_user_market_voice_play)
            ivAnim.loadResourceSized(R.drawable.icon_main_wave_gif_big_1)
        }
        // The duration string is shown with two apostrophes appended, so "15" is displayed as
        // 15''.
        holder.setText(R.id.mTvLong, item.market_user_duration + "''")

        val rvSkill = holder.getView<RecyclerView>(R.id.rvSkill)
        // A fresh layout manager and child adapter are created on every bind, and vertical
        // scrolling is turned off so that the nested list does not scroll inside the outer list.
        rvSkill.layoutManager = object : HnLinearLayoutManager(rvSkill.context) {
            override fun canScrollVertically(): Boolean = false
        }
        val adapter = SkillOrderAdapter()
        // A null or empty skill list leaves the new child adapter empty.
        if (item.skill_list?.isNotEmpty() == true) {
            adapter.setList(item.skill_list)
        }
        // Adds this row's user id, nickname and avatar to the six skill values from the child
        // adapter, then calls the outer listener.
        adapter.mDownOrderListener = { skillId,
                                       skillIcon,
                                       skillName,
                                       skill_market_accompany,
                                       skill_market_unit,
                                       skill_market_coin ->
            mSkillOrderClickListener(
                item.user_id,
                item.user_nickname,
                item.user_avatar,
                skillId,
                skillIcon,
                skillName,
                skill_market_accompany,
                skill_market_unit,
                skill_market_coin
            )
        }
        rvSkill.adapter = adapter

        // 1000ms 内的重复点击被忽略（Checkable 视图除外）
        val headView = holder.getView<View>(R.id.mIvHead)
        headView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Example: if the last accepted tap was at 5000 ms, a tap at 5600 is ignored, while a
            // tap at 6100 opens the user home page and becomes the new last time.
            if (currentTimeMillis - headView.getLastClickTime() > 1000L || headView is Checkable) {
                headView.setLastClickTime(currentTimeMillis)
                HnUserHomeActivity.launch(context, item.user_id)
            }
        }
        val voiceView = holder.getView<View>(R.id.rlVoice)
        voiceView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - voiceView.getLastClickTime() > 1000L || voiceView is Checkable) {
                voiceView.setLastClickTime(currentTimeMillis)
                // While the shared flag marks a voice call as active, only a toast is shown; the
                // playback state and the player stay untouched.
                if (SharedPrefs.getBoolean("is_in_call_voice", false)) {
                    ToastUtils.showToast("当前正在通话中，结束通话再来吧")
                    return@setOnClickListener
                }

                // 1. 无论如何，先停止正在播放条目的 UI 动画
                animView?.loadResourceSized(R.drawable.icon_main_wave_gif_big_1)
                playIcon?.setImageResource(R.drawable.icon_new_user_market_voice_play)
                animView = null
                playIcon = null

                // 2. 停止全局音频
                AudioPlayer.stop()
                AudioPlayer.release()

                LogUtil.debug(item.javaClass.simpleName)

                // 3. 判断重置标志位还是播放
                if (!TextUtils.isEmpty(playingUserId) && playingUserId == item.user_id) {
                    // 用户点击的是当前正在播放的语音，那就只停止并重置状态，什么都不做了
                    playingUserId = ""
                } else {
                    // 用户点击的是一个新语音，或者当前没有语音在播放
                    if (TextUtils.isEmpty(item.market_user_voice_url) || !item.market_user_voice_url.startsWith("http")) return@setOnClickListener

                    playingUserId = item.user_id
                    // The views are held after binding; convert reassigns or clears them when a
                    // holder is rebound.
                    playIcon = holder.getView<ImageView>(R.id.ivPlay)
                    playIcon?.setImageResource(R.drawable.icon_new_user_market_voice_pause)
                    animView = holder.getView<FrescoImageView>(R.id.mIvAnim)
                    animView?.loadResourceSquare(R.drawable.icon_main_wave_gif_big, 30f)

                    // When the clip completes, resetPlayback clears the playing id and restores
                    // the tracked row's icons.
                    AudioPlayer.play(item.market_user_voice_url, MediaPlayer.OnCompletionListener { resetPlayback() })
                }
            }
        }
    }

    /**
     * Stops and releases the shared player, clears playingUserId and restores the tracked row to
     * its idle icons; when no row is tracked, the null references make the view updates do
     * nothing.
     */
    fun resetPlayback() {
        // 播放结束后，执行重置
        AudioPlayer.stop()
        AudioPlayer.release()
        LogUtil.debug(HnNewUserMarketAdapter::class.java.simpleName)

        playingUserId = ""
        animView?.loadResourceSized(R.drawable.icon_main_wave_gif_big_1)
        playIcon?.setImageResource(R.drawable.icon_new_user_market_voice_play)
        animView = null
        playIcon = null
    }
}
