/*
 * Lists friends who can be invited to the room, with avatar, nickname and gender icon, wealth and
 * charm level icons, and an invite button. The button's look depends on invite_flg. Avatar and
 * invite button taps reach the host through its child click listener.
 */
package com.bellenor.live.room.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.model.HnRoomFriendModel;
import com.bellenor.live.R;

import java.util.List;

public class HnRoomFriendAdapter extends BaseQuickAdapter<HnRoomFriendModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public HnRoomFriendAdapter(@Nullable List<HnRoomFriendModel.DBean.ListBean> data) {
        super(R.layout.adapter_room_friend, data);
        // The host tells the avatar tap apart from the invite tap by view id.
        addChildClickViewIds(R.id.mIvHead,R.id.mTvInvite);
    }

    @Override
    public void convert(BaseViewHolder helper, HnRoomFriendModel.DBean.ListBean item) {
       FrescoImageUtilsKt.loadUrlMidWithPlaceholder(helper.getView(R.id.mIvHead),item.getUser_avatar());
        helper.setText(R.id.mTvName,item.getUser_nickname());
        HnSkinTextView nameView = helper.getView(R.id.mTvName);
        // Any gender other than "male", including null, shows the girl icon.
        if("male".equals(item.getUser_gender())){
            nameView.setRightDrawable(R.drawable.icon_boy_single);
        }else {
            nameView.setRightDrawable(R.drawable.icon_gril_single);
        }

        // Level numbers are turned into icons by LevelIconUtils.
        LevelIconUtils.setWealthLevelIcon(helper.getView(R.id.mIvRichLv),item.getUser_rich_level());
        LevelIconUtils.setCharmLevelIcon(helper.getView(R.id.mIvCharmLv),item.getUser_charm_level());

        TextView inviteView = helper.getView(R.id.mTvInvite);
        // invite_flg "N" shows the grey "have_invite" state; any other value, including null,
        // shows the active invite button, and both branches reset background and text for recycled
        // rows.
        if("N".equals(item.getInvite_flg())){
            inviteView.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_ddd_30));
            inviteView.setText(R.string.have_invite);
        }else {
            inviteView.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_main_max));
            inviteView.setText(R.string.invite);
        }
    }

}
