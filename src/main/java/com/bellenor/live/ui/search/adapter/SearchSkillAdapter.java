/*
 * Binds search-result rows for skill offerings: cover image, nickname with the search keyword
 * tinted, skill name, price and voice length. It also plays each row's voice intro through the
 * shared AudioPlayer. Playback state lives in four adapter fields shared by all rows: the user id
 * of the clip last started, a playing flag, and the animation and play-icon views of the row that
 * owns that clip. A click on a row's voice area either stops the current clip, if it belongs to
 * that same user and is still playing, or stops whatever is playing and starts that row's clip.
 * Completion and stopVoice put the tracked views back to their idle images.
 */
package com.bellenor.live.ui.search.adapter;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.LogUtil;
import com.calnotix.chatui.util.AudioPlayer;
import com.seldarel.model.HnSkillUserListModel;
import com.bellenor.live.R;

import java.util.List;

public class SearchSkillAdapter extends BaseQuickAdapter<HnSkillUserListModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Starts empty; with an empty keyword indexOf returns 0 and the span from 0 to 0 covers no
     * characters, so names show with no highlight.
     */
    private String keyword = "";
    /**
     * User id of the row whose clip was started last; onVoiceClick compares it to tell a second
     * click on the same row, and it is kept after the clip completes.
     */
    private String playingUserId;
    /**
     * True from the moment a clip is started until it completes, its row is clicked again, or
     * stopVoice runs.
     */
    private boolean playing = false;
    /**
     * Animation view of the row that owns the current clip; it is reset to its first frame when
     * playback stops.
     */
    private ImageView lastAnimView;
    private ImageView lastPlayIcon;


    @Override
    public void convert(final BaseViewHolder helper, HnSkillUserListModel.DBean.ListBean item) {

        FrescoImageUtilsKt.setImageUrl(helper.getView(R.id.mIvHead), item.getTechnician_cover());

        helper.setText(R.id.mTvName, item.getUser_nickname());
        if (!TextUtils.isEmpty(item.getUser_nickname())) {
            // Example: nickname "Annabel" with keyword "nab" gives start 2 and end 5, tinting
            // characters 2 to 4; a keyword not in the name gives start -1 and the plain name.
            int start = item.getUser_nickname().indexOf(keyword);
            int end = start + keyword.length();
            if (start > -1 && end > -1) {
                SpannableString spannableString = new SpannableString(item.getUser_nickname());
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF6B64"));
                spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.mTvName, spannableString);
            } else {
                helper.setText(R.id.mTvName, item.getUser_nickname());
            }
        }

        helper.setText(R.id.mTvSkillName, item.getSkill_name());
        helper.setText(R.id.mTvPrice, item.getTechnician_coin() + HnAppConfigUtil.getCoinName() + "起");
        helper.setText(R.id.mTvLong, item.getTechnician_voice_duration() + "''");
        // The listener is set on every bind, so a recycled holder always passes the item it
        // currently shows.
        helper.getView(R.id.mRlSkillVoice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVoiceClick(item, helper, v);
            }
        });
    }

    public void setKeyword(String word) {
        keyword = word;
    }

    private void onVoiceClick(HnSkillUserListModel.DBean.ListBean item, final BaseViewHolder helper, View v) {
        // Rows without a voice URL ignore clicks entirely, and any clip already playing keeps
        // going.
        if (TextUtils.isEmpty(item.getTechnician_voice_intro())) {
            return;
        }

        // Clicking the item that is currently playing stops it
        if (!TextUtils.isEmpty(playingUserId) && playingUserId.equals(item.getUser_id()) && playing) {
            // playing is true here, so this sets it to false; playingUserId is left as it is, and
            // because playing is now false the next click on this row takes the play path below.
            playing = !playing;
            AudioPlayer.stop();
            LogUtil.log(getClass().getSimpleName());
            AudioPlayer.release();
            if (lastAnimView != null) {
                lastAnimView.setImageResource(R.drawable.skill_voice_min_00000);
                lastAnimView = null;
            }
            if (lastPlayIcon != null) {
                lastPlayIcon.setImageResource(R.drawable.icon_manito_voice_play);
                lastPlayIcon = null;
            }
            return;
        }

        if (TextUtils.isEmpty(item.getTechnician_voice_intro())) {
            return;
        }

        // Reaching here means a different item (or the same one after completion), so playing
        // is set to true; any earlier clip and its views are reset first.
        playing = true;
        // Stops and releases whatever AudioPlayer holds before the new clip starts, then returns
        // the previous row's views to their idle images.
        AudioPlayer.stop();
        LogUtil.log(getClass().getSimpleName());
        AudioPlayer.release();
        playingUserId = item.getUser_id();
        if (lastAnimView != null) {
            lastAnimView.setImageResource(R.drawable.skill_voice_min_00000);
            lastAnimView = null;
        }
        if (lastPlayIcon != null) {
            lastPlayIcon.setImageResource(R.drawable.icon_manito_voice_play);
            lastPlayIcon = null;
        }
        // The clicked row's views become the tracked ones, showing the stop icon and the running
        // animation until completion, another click or stopVoice.
        lastPlayIcon = helper.getView(R.id.mIvVoicePlay);
        lastPlayIcon.setImageResource(R.drawable.icon_manito_voice_stop);
        lastAnimView = helper.getView(R.id.mIvVoiceAnim);
        lastAnimView.setImageResource(R.drawable.anim_skill_voice_min);
        // The cast depends on anim_skill_voice_min resolving to an AnimationDrawable, and start()
        // is needed because setting the image does not run the animation by itself.
        AnimationDrawable animationDrawable = (AnimationDrawable) lastAnimView.getDrawable();
        animationDrawable.start();

        AudioPlayer.play(item.getTechnician_voice_intro(), player -> onVoiceCompleted(player));
    }

    /**
     * Clears the playing flag and shows idle images, but keeps the view references and
     * playingUserId, so a later click on the same row replays its clip.
     */
    private void onVoiceCompleted(MediaPlayer player) {
        playing = false;
        if (lastAnimView != null) {
            lastAnimView.setImageResource(R.drawable.skill_voice_min_00000);
        }
        if (lastPlayIcon != null) {
            lastPlayIcon.setImageResource(R.drawable.icon_manito_voice_play);
        }
    }

    public SearchSkillAdapter(@Nullable List<HnSkillUserListModel.DBean.ListBean> data) {
        super(R.layout.adapter_search_skill, data);
    }


    /**
     * Stops and releases the player and resets the tracked row's views; playingUserId stays, but
     * with playing false the next click on any row starts playback.
     */
    public void stopVoice() {
        AudioPlayer.stop();
        LogUtil.log(getClass().getSimpleName());
        AudioPlayer.release();
        playing = false;
        if (lastAnimView != null) {
            lastAnimView.setImageResource(R.drawable.skill_voice_min_00000);
            lastAnimView = null;
        }
        if (lastPlayIcon != null) {
            lastPlayIcon.setImageResource(R.drawable.icon_manito_voice_play);
            lastPlayIcon = null;
        }
    }
}
