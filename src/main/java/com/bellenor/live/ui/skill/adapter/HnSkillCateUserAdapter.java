/*
 * Fills each row of a skill-user list with the user's avatar, name, age, gender, level icon, price
 * and skill text, and lets one voice introduction play at a time. playingUserId and
 * playingImageView together record which row is playing. A tap on a row's voice area first stops
 * any current audio, then either only clears the state (same user tapped again) or starts the new
 * clip. Completion of a clip and stopVoice both reset the icon and the two fields. openChat
 * fetches a user's details by POST and opens a chat screen with them.
 */
package com.bellenor.live.ui.skill.adapter;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.ImageLoader;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.DateUtils;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.util.AudioPlayer;
import com.seldarel.bean.HnChatFriendMsgBean;
import com.seldarel.model.HnSkillUserListModel;
import com.seldarel.model.HnUserMessageDetailModel;
import com.bellenor.live.R;
import com.bellenor.live.ui.chat.activity.HnChatActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.List;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * 技能用户列表适配器
 */
public class HnSkillCateUserAdapter extends BaseQuickAdapter<HnSkillUserListModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Wave-animation view of the row whose clip is playing; it is set back to the play icon when
     * playback stops, and is null while nothing plays.
     */
    private ImageView playingImageView;
    /**
     * User id of the playing clip; a second tap on the same user compares against it to turn
     * playback off instead of restarting it.
     */
    private String playingUserId;

    public HnSkillCateUserAdapter(@Nullable List<HnSkillUserListModel.DBean.ListBean> data, boolean isNearby) {
        super(R.layout.adpater_skill_all_cate_hs2, data);
    }

    @Override
    public int getDefItemCount() {
        return super.getDefItemCount();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HnSkillUserListModel.DBean.ListBean item) {
        // The online badge shows only when the flag is exactly "Y"; any other value, including
        // null, hides it.
        helper.setGone(R.id.mSpTvOnline, !"Y".equals(item.getUser_online_flg()));
        helper.setGone(R.id.mTvTime, !"Y".equals(item.getTechnician_five_response()));
        helper.setText(R.id.tvSkillName, item.getTechnician_title());//技能名称
        // The coin name is placed before the fixed suffix, so the label reads as the coin name
        // followed by the starting-price marker.
        helper.setText(R.id.mTvCoinName, String.format("%1s起", HnAppConfigUtil.getCoinName()));
        helper.setText(R.id.mTvSkillPrice, item.getMin_price());
        helper.setVisible(R.id.mIvHead, true);
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(helper.getView(R.id.mIvHead), item.getUser_avatar());
        helper.setGone(R.id.mIvImgGifSkill, true);
        helper.setText(R.id.mTvName, item.getUser_nickname());
        helper.setText(R.id.mTvTechIntro, item.getTechnician_intro());
        // Concatenating "" turns a null birth value into the text "null" before it reaches getAge.
        helper.setText(R.id.mTvSexAndAge, "" + DateUtils.getAge(item.getUser_birth() + ""));
        // The selected state of this view stands for gender: not selected for "male", and selected
        // for every other value, including null.
        if ("male".equals(item.getUser_gender())) {
            helper.getView(R.id.mTvSexAndAge).setSelected(false);
        } else {
            helper.getView(R.id.mTvSexAndAge).setSelected(true);
        }
        LevelIconUtils.setSkillIcon(helper.getView(R.id.mIvLv), item.getUser_gender(), item.getTechnician_level());

        // The voice area is shown only for a non-empty intro that starts with "http"; anything
        // else hides it.
        if (!TextUtils.isEmpty(item.getTechnician_voice_intro()) && item.getTechnician_voice_intro().startsWith("http")) {
            helper.setGone(R.id.rlVoice, false);
        } else {
            helper.setGone(R.id.rlVoice, true);
        }

        helper.setText(R.id.mTvLong, item.getTechnician_voice_duration() + "''");
        // The listener is set again on every bind, so a recycled row always acts on the item it
        // currently shows.
        helper.getView(R.id.rlVoice).setOnClickListener(v -> onVoiceClick(item, helper, v));
        helper.getView(R.id.mRlClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HnUserHomeActivity.launchWithSkill(getContext(), item.getUser_id(), item.getTechnician_id());
            }
        });
    }

    private void onVoiceClick(HnSkillUserListModel.DBean.ListBean item, BaseViewHolder helper, View v) {
        // contains is checked first so that the stored Boolean is unboxed only when the key
        // exists; while the flag is true, playback is refused with a tip.
        if (Hawk.contains("is_in_call_voice") && (Boolean) Hawk.get("is_in_call_voice")) {
            ToastUtils.showTip("当前正在通话中，结束通话再来吧");
            return;
        }
        // Stopping and releasing before deciding means that both toggling off and switching to
        // another user start from a silent player.
        if (playingImageView != null) {
            playingImageView.setImageResource(R.drawable.icon_skill_voice_play_new);
        }
        playingImageView = null;
        AudioPlayer.stop();
        AudioPlayer.release();
        // Example: tapping A starts A's clip, tapping A again just stops it here, and tapping B
        // while A plays stops A and then starts B.
        if (!TextUtils.isEmpty(playingUserId) && playingUserId.equals(item.getUser_id())) {
            playingUserId = null;
        } else {
            // The URL is checked again because the listener is attached even when the voice area
            // is hidden.
            if (!TextUtils.isEmpty(item.getTechnician_voice_intro()) && item.getTechnician_voice_intro().startsWith("http")) {
                playingUserId = item.getUser_id();
                playingImageView = helper.getView(R.id.mIvAnim);
                ImageLoader.loadResource(getContext(), playingImageView, R.drawable.icon_white_wave_gif_big_new);
                // The completion callback routes into stopVoice, so a clip that ends on its own
                // resets the row just as a manual stop does.
                AudioPlayer.play(item.getTechnician_voice_intro(), mp -> {
                    onVoicePlayCompleted(mp);
                });
            }
        }
    }

    private void onVoicePlayCompleted(MediaPlayer mediaPlayer) {
        stopVoice();
    }

    /**
     * With nothing playing, this only stops and releases the player and clears fields that are
     * already null.
     */
    public void stopVoice() {
        AudioPlayer.stop();
        AudioPlayer.release();
        playingUserId = null;
        if (playingImageView != null) {
            playingImageView.setImageResource(R.drawable.icon_skill_voice_play_new);
        }
        playingImageView = null;
    }

    /**
     * Posts to_user_id as a multipart form to the user-detail endpoint. On success it opens a chat
     * with the returned id, avatar, nickname, frame and bubble; the adapter's context is cast to
     * BaseActivity for this. On failure it shows a toast.
     */
    private void openChat(String userId, String info) {
        final HnHashMap params = new HnHashMap();
        params.put("to_user_id", userId);

        ((PostRequest) ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/user/user/index"))
                .params(params))
                .isMultipart(true))//强制使用表单上传
                .execute(new JsonCallback<HnUserMessageDetailModel>() {
                    @Override
                    public void onRequestFailure(int errorcode, String msg) {
                        ToastUtils.showToast("无法打开");
                    }

                    @Override
                    public void onRequestSuccess(HnUserMessageDetailModel data, String msg) {
                        // When the response or its d part is null, nothing is opened and no
                        // message is shown.
                        if (data != null && data.getD() != null) {
                            HnUserMessageDetailModel.DBean it1 = data.getD();
                            HnChatActivity.startChatActivity((BaseActivity) HnSkillCateUserAdapter.this.getContext(), new HnChatFriendMsgBean(it1.getUser_id(),
                                    it1.getUser_avatar(),
                                    it1.getUser_nickname(),
                                    it1.getUser_frame_source(), it1.getUser_bubble_info()), false);
                        }
                    }
                });
    }
}
