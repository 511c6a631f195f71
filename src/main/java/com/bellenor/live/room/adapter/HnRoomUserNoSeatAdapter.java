/*
 * Binds a row for an online user who holds no seat, showing avatar, nickname with a gender icon,
 * wealth and charm level icons, and a role label. Taps on the avatar and the row area are reported
 * as child clicks.
 */
package com.bellenor.live.room.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.roundbutton.RoundButton;
import com.bellenor.live.R;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.model.TtRoomOnlineUserModel;

import java.util.List;

public class HnRoomUserNoSeatAdapter extends BaseQuickAdapter<TtRoomOnlineUserModel.DBean.OnlineUserBean, BaseViewHolder> {

    public HnRoomUserNoSeatAdapter(@Nullable List<TtRoomOnlineUserModel.DBean.OnlineUserBean> data) {
        super(R.layout.adapter_room_user_no_seat, data);
        addChildClickViewIds(R.id.mIvHead,R.id.mRlClick);
    }

    @Override
    public void convert(BaseViewHolder holder, TtRoomOnlineUserModel.DBean.OnlineUserBean item) {
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(holder.getView(R.id.mIvHead),item.getUser_avatar());
        holder.setText(R.id.mTvName,item.getUser_nickname());
        HnSkinTextView nickName = holder.getView(R.id.mTvName);
        // Only the exact string "male" gets the boy icon; any other value gets the girl icon.
        if("male".equals(item.getUser_gender())){
            nickName.setRightDrawable(R.drawable.icon_boy_single);
        }else {
            nickName.setRightDrawable(R.drawable.icon_gril_single);
        }
        LevelIconUtils.setWealthLevelIcon(holder.getView(R.id.mIvRichLv),item.getUser_rich_level());
        LevelIconUtils.setCharmLevelIcon(holder.getView(R.id.mIvCharmLv),item.getUser_charm_level());

        // The role checks run in the order super admin, owner, admin, so the first match sets the
        // label. "官方" and "房主" use opaque ARGB 0xFFFF6666, "管理" uses 0xFFFFA115, and users with no
        // role have the label hidden.
        RoundButton tvAdmin = holder.getView(R.id.mTvAdmin);
        if(TtRoomConstans.userIsSuperAdmin(item.getUser_role_flg())){
            holder.setText(R.id.mTvAdmin,"官方");
            holder.setGone(R.id.mTvAdmin,false);
            tvAdmin.setBtnBackgroundColor(0xFFFF6666);
        }else if(TtRoomConstans.userIsOwner(item.getUser_role_flg())){
            holder.setText(R.id.mTvAdmin,"房主");
            holder.setGone(R.id.mTvAdmin,false);
            tvAdmin.setBtnBackgroundColor(0xFFFF6666);
        }else if(TtRoomConstans.userIsAdmin(item.getUser_role_flg())){
            holder.setText(R.id.mTvAdmin,"管理");
            holder.setGone(R.id.mTvAdmin,false);
            tvAdmin.setBtnBackgroundColor(0xFFFFA115);
        }else {
            holder.setGone(R.id.mTvAdmin,true);
        }
    }
}
