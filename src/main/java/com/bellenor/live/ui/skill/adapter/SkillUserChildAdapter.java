/*
 * Renders a paged list of skill providers with avatar, skill icon, online mark, age, gender, sound
 * type and intro, and plays a provider's voice intro when it is tapped. Two shared fields keep
 * playback to one clip at a time: the user id now playing and the wave image animating for it.
 * onVoiceClick always stops the current clip first. Then, if the same user was tapped again, it
 * only clears the id; otherwise it starts the new clip. stopPlaying also runs when a clip
 * completes, and it resets both fields and the icon.
 */
package com.bellenor.live.ui.skill.adapter;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoGifLoader;
import com.hn.library.fresco.FrescoImageLoader;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.AgeUtils;
import com.hn.library.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.util.AudioPlayer;
import com.seldarel.model.HnSkillUserListModel;
import com.bellenor.live.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 技能列表  技能下面坑位
 */
public class SkillUserChildAdapter extends BaseQuickAdapter<HnSkillUserListModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public SkillUserChildAdapter(@Nullable List<HnSkillUserListModel.DBean.ListBean> data) {
        super(R.layout.adpater_skill_user_child, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, HnSkillUserListModel.DBean.ListBean bean) {
        FrescoImageLoader.load((FrescoImageView) holder.getView(R.id.mIvHead), bean.getUser_avatar());//头像
        FrescoImageLoader.load((FrescoImageView) holder.getView(R.id.mIvSkillIcon), bean.getSkill_icon());
        // The online dot shows only for flag "Y". setVisible keeps the dot's space when it is
        // hidden.
        holder.setVisible(R.id.mSpTvOnline, "Y".equals(bean.getUser_online_flg()));
        holder.setText(R.id.mTvSexAndAge, String.valueOf(AgeUtils.getAge(bean.getUser_birth())));
        // The selected state marks female; "male", null or any other value leaves it unselected.
        holder.getView(R.id.mTvSexAndAge).setSelected("female".equals(bean.getUser_gender()));//男 女标签


        //技能名称
        holder.setText(R.id.tvSkillName, bean.getSkill_name());

        // 用户昵称
        holder.setText(R.id.mTvName, bean.getUser_nickname());
        holder.setText(R.id.tvSkillYS, bean.getUser_sound_type());//音色
        holder.setText(R.id.mTvTechIntro, bean.getUser_intro());
        // A voice intro counts only when it is an http(s) link; the mark is shown only then,
        // with its duration text.
        if (TextUtils.isEmpty(bean.getTechnician_voice_intro()) || !bean.getTechnician_voice_intro().startsWith("http")) {
            holder.setGone(R.id.rlVoice, true);
        } else {
            holder.setGone(R.id.rlVoice, false);
            holder.setText(R.id.mTvLong, bean.getTechnician_voice_duration() + "''");
        }
        // The listener is set again on every bind, so it captures this row's bean and holder. It
        // is attached even when the voice area is hidden.
        holder.getView(R.id.rlVoice).setOnClickListener(v -> onVoiceClick(bean, holder, v));
    }

    @Override
    public int getDefItemCount() {
        return super.getDefItemCount();
    }


    /**
     * Wave image of the row now playing, or null. It is put back to the play icon whenever
     * playback stops or switches.
     */
    private ImageView voiceAnimView;
    /**
     * User id whose intro is playing. Tapping the same user again stops playback instead of
     * restarting it.
     */
    private String playingUserId;
    private void onVoiceClick(HnSkillUserListModel.DBean.ListBean bean, BaseViewHolder holder, View v) {
        // While the Hawk flag "is_in_call_voice" is true, only a toast is shown and the playback
        // state is left as it is.
        if (Hawk.contains("is_in_call_voice") && (boolean) Hawk.get("is_in_call_voice")) {
            ToastUtils.show("当前正在通话中，结束通话再来吧");
        } else {
            if (voiceAnimView != null) {
                voiceAnimView.setImageResource(R.drawable.icon_skill_voice_play_new);
            }
            voiceAnimView = null;
            // Any current clip is stopped and the player reset before anything else is decided, so
            // two clips are never played at once.
            AudioPlayer.stop();
            AudioPlayer.reset();
            // A second tap on the playing user clears the id and leaves playback stopped, so the
            // tap works as a toggle.
            if (!TextUtils.isEmpty(playingUserId) && playingUserId.equals(bean.getUser_id())) {
                playingUserId = null;
            } else if (!TextUtils.isEmpty(bean.getTechnician_voice_intro()) && bean.getTechnician_voice_intro().startsWith("http")) {
                playingUserId = bean.getUser_id();
                voiceAnimView = holder.getView(R.id.mIvAnim);

                FrescoGifLoader.loadGif(getContext(), voiceAnimView, R.drawable.icon_white_wave_gif_big_new);

                // When the clip completes, the callback runs stopPlaying, which clears the id and
                // restores the icon.
                AudioPlayer.play(bean.getTechnician_voice_intro(), p -> onPlayCompleted(p));

            }

        }
    }

    /**
     * Can be called when nothing is playing; the null check then skips the icon reset.
     */
    public void stopPlaying() {
        AudioPlayer.stop();
        AudioPlayer.reset();
        //恢复显示播放按钮
        playingUserId = null;
        if (voiceAnimView != null) {
            voiceAnimView.setImageResource(R.drawable.icon_skill_voice_play_new);
        }
        voiceAnimView = null;
    }

    private void onPlayCompleted(MediaPlayer mp) {
        stopPlaying();
    }

}
