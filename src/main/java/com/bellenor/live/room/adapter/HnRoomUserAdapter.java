/*
 * Binds an online-user row in a room: avatar, nickname styling, level and title badges, a
 * good-number mark, a room-role badge, a management arrow and a follow button. The management
 * arrow depends on the role of the user viewing the list, which the screen supplies through
 * setAdminAndOwenr before rows bind. Taps on the avatar, the follow button and the row area are
 * reported as child clicks for the screen to handle.
 */
package com.bellenor.live.room.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.R;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.model.HnRoomOnlineUserModel;

import java.util.List;

public class HnRoomUserAdapter extends BaseQuickAdapter<HnRoomOnlineUserModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Holds the viewing user's role flag, not the row user's; it starts as "normal" until
     * setAdminAndOwenr replaces it.
     */
    private String mUserRole = "normal";

    public HnRoomUserAdapter(@Nullable List<HnRoomOnlineUserModel.DBean.ListBean> data) {
        super(R.layout.adapter_room_user, data);
        addChildClickViewIds(R.id.mIvHead,R.id.tvFollow,R.id.mRlClick);
    }

    /**
     * 设置是否是管理员
     */
    public void setAdminAndOwenr(String role){
        // Only stores the role and does not notify; rows already bound keep the old arrow
        // visibility until they rebind.
        mUserRole = role;
    }
    @Override
    public void convert(BaseViewHolder holder, HnRoomOnlineUserModel.DBean.ListBean item) {
        // The cp marker is hidden unless the item reports isCp.
        holder.setGone(R.id.ivCp,!item.isCp());
        FrescoImageUtilsKt.loadUrlMidStatic(holder.getView(R.id.mIvHead),item.getUser_avatar());
        holder.setText(R.id.mTvName,item.getUser_nickname());
        if("male".equals(item.getUser_gender())){
            ((HnSkinTextView)holder.getView(R.id.mTvName)).setRightDrawable(R.drawable.icon_boy_single);
        }else {
            ((HnSkinTextView)holder.getView(R.id.mTvName)).setRightDrawable(R.drawable.icon_gril_single);
        }
        HnSkinTextView nameText = holder.getView(R.id.mTvName);
        // Only the exact flag "Y" gives the name the super_rich_in_room colour; any other value
        // resets it to white, which also clears a colour left on a recycled row.
        if("Y".equals(item.getIs_last_month_super_user())){
            nameText.setTextColor(ContextCompat.getColor(getContext(),R.color.super_rich_in_room));
        }else {
            nameText.setTextColor(ContextCompat.getColor(getContext(),R.color.comm_text_color_white));
        }
        // The charm level, wealth level, nobility medal and title badge views are all filled by
        // one helper call.
        LevelIconUtils.setLevelIconsWithTwoBadges(holder.getView(R.id.mIvCharmLv),item.getUser_charm_level(),holder.getView(R.id.mIvRichLv),item.getUser_rich_level(),holder.getView(R.id.mIvMedal),item.getUser_nobility_source(),holder.getView(R.id.mIvHeadTitle),item.getUser_title_source());
        if(HnUserControl.getInstance().isGoodNumber(item.getUser_number(), "")){
            holder.setGone(R.id.mIvGoodNumber,false);
        }else {
            holder.setGone(R.id.mIvGoodNumber,true);
        }
        // The role badge is checked in the order super admin, owner, admin, so a flag that matches
        // more than one check shows only the first icon that matches.
        if(TtRoomConstans.userIsSuperAdmin(item.getUser_role_flg())){
            holder.setImageResource(R.id.mIvAdmin,R.drawable.icon_room_service);
            holder.setGone(R.id.mIvAdmin,false);
        }else if(TtRoomConstans.userIsOwner(item.getUser_role_flg())){
            holder.setImageResource(R.id.mIvAdmin,R.drawable.icon_room_house);
            holder.setGone(R.id.mIvAdmin,false);
        }else if(TtRoomConstans.userIsAdmin(item.getUser_role_flg())){
            holder.setImageResource(R.id.mIvAdmin,R.drawable.icon_room_admin);
            holder.setGone(R.id.mIvAdmin,false);
        }else {
            holder.setGone(R.id.mIvAdmin,true);
        }
        // The management arrow shows by rank. A viewing super admin sees it on every row. An owner
        // sees it on every row except super admins. An admin sees it on every row except owners
        // and super admins. Any other viewer sees it on none.
        if(TtRoomConstans.userIsSuperAdmin(mUserRole)){
            //顶级权限管理员
            holder.setGone(R.id.mIvRight,false);
        }else if(TtRoomConstans.userIsOwner(mUserRole) && !TtRoomConstans.userIsSuperAdmin(item.getUser_role_flg())){
            //二级权限房主
            holder.setGone(R.id.mIvRight,false);
        }else if(TtRoomConstans.userIsAdmin(mUserRole) && !TtRoomConstans.userIsOwner(item.getUser_role_flg()) && !TtRoomConstans.userIsSuperAdmin(item.getUser_role_flg())){
            //三级权限管理员
            holder.setGone(R.id.mIvRight,false);
        }else {
            holder.setGone(R.id.mIvRight,true);
        }

        // The trailing section is hidden on the row for the current user, so they get no actions
        // on themselves.
        if (HnUserControl.getInstance().isCurrentUser(item.getUser_id())){
            holder.setGone(R.id.rlOnlineUserEnd,true);
        }else {
            holder.setGone(R.id.rlOnlineUserEnd,false);
        }

        TextView tvFollow = (TextView) holder.getView(R.id.tvFollow);

        // follow_flg -1 hides the button, as does the current user's own row. A value of 1 shows
        // the followed style with 14 dp side padding. Any other value shows the follow style with
        // 20 dp side padding. Both styles use 4 dp top and bottom padding.
        if (HnUserControl.getInstance().isCurrentUser(item.getUser_id()) || -1 == item.getFollow_flg()){
            tvFollow.setVisibility(View.GONE);
        }else {
            tvFollow.setVisibility(View.VISIBLE);
            if (1 == item.getFollow_flg()){
                tvFollow.setText(R.string.followed);
                tvFollow.setTextColor(ContextCompat.getColor(getContext(),R.color.room_online_follow));
                tvFollow.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.live_btn_start_bg_half));
                tvFollow.setPadding(NetworkUtils.dpToPx(getContext(),14),NetworkUtils.dpToPx(getContext(),4),NetworkUtils.dpToPx(getContext(),14),NetworkUtils.dpToPx(getContext(),4));
            }else {
                tvFollow.setText(R.string.follow);
                tvFollow.setTextColor(ContextCompat.getColor(getContext(),R.color.comm_text_color_white));
                tvFollow.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.live_btn_start_bg));
                tvFollow.setPadding(NetworkUtils.dpToPx(getContext(),20),NetworkUtils.dpToPx(getContext(),4),NetworkUtils.dpToPx(getContext(),20),NetworkUtils.dpToPx(getContext(),4));
            }
        }

    }
}
