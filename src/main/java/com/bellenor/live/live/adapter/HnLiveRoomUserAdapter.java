/*
 * Binds online-user rows showing an avatar, a nickname with gender icon and colour, level badges,
 * a room-role badge, a right-side control and a follow button. The right-side control depends on
 * comparing mUserRole, the viewer's role, with the row's role. convert reads mUserRole on every
 * bind, so rows already on screen change only when they are bound again. Taps on the head, the
 * follow button and the click area are sent on as child clicks.
 */
package com.bellenor.live.live.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.R;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.model.HnRoomOnlineUserModel;

import java.util.List;

public class HnLiveRoomUserAdapter extends BaseQuickAdapter<HnRoomOnlineUserModel.DBean.ListBean, BaseViewHolder> {

    public HnLiveRoomUserAdapter(@Nullable List<HnRoomOnlineUserModel.DBean.ListBean> list) {
        super(R.layout.adapter_live_room_user, list);
        // These child views report taps through the adapter's child click listener rather than its
        // item click.
        addChildClickViewIds(R.id.mIvHead,R.id.tvFollow,R.id.mRlClick);
    }

    /**
     * This is the viewer's room role, "normal" until setAdminAndOwenr is called, and it is
     * compared against each row's role flag.
     */
    private String mUserRole="normal";
    public void setAdminAndOwenr(String userRole){
        mUserRole=userRole;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HnRoomOnlineUserModel.DBean.ListBean item) {
        // The CP icon is hidden unless isCp() is true.
        baseViewHolder.setGone(R.id.ivCp, !item.isCp());
        FrescoImageView liveCoverFrescoImageView = baseViewHolder.getView(R.id.mIvHead);
        FrescoImageUtilsKt.loadUrlMidStatic(liveCoverFrescoImageView, item.getUser_avatar());
        baseViewHolder.setText(R.id.mTvName, item.getUser_nickname());
        // Any gender other than "male", null included, gets the girl icon.
        if ("male".equals(item.getUser_gender())){
            HnSkinTextView tvName = baseViewHolder.getView(R.id.mTvName);
            tvName.setRightDrawable(R.drawable.icon_boy_single); //icon_boy_single icon_gril_single
        }else{
            HnSkinTextView tvName = baseViewHolder.getView(R.id.mTvName);
            tvName.setRightDrawable(R.drawable.icon_gril_single);
        }
        //超级财富用户颜色
        HnSkinTextView tvName = baseViewHolder.getView(R.id.mTvName);
        // Only "Y" gives the highlight colour, and every other value resets to white, which
        // recycled rows need.
        if ("Y".equals(item.getIs_last_month_super_user())) {
            tvName.setTextColor(ContextCompat.getColor(getContext(),R.color.super_rich_in_room));
        }else {
            tvName.setTextColor(ContextCompat.getColor(getContext(),R.color.comm_text_color_white));
        }
        LevelIconUtils.setLevelIconsWithTwoBadges(baseViewHolder.getView(R.id.mIvCharmLv),
                item.getUser_charm_level(),
                baseViewHolder.getView(R.id.mIvRichLv),
                item.getUser_rich_level(),
                baseViewHolder.getView(R.id.mIvMedal),
                item.getUser_nobility_source(),
                baseViewHolder.getView(R.id.mIvHeadTitle),
                item.getUser_title_source());
        // The good-number badge is shown only when isNicknameValid accepts the user number.
        if (HnUserControl.getInstance().isNicknameValid(item.getUser_number(),"")){
            baseViewHolder.setGone(R.id.mIvGoodNumber,false);
        } else{
            baseViewHolder.setGone(R.id.mIvGoodNumber, true);
        }

        //房间角色
        if (TtRoomConstans.userIsSuperAdmin(item.getUser_role_flg())){
            baseViewHolder.setImageResource(R.id.mIvAdmin, R.drawable.icon_room_service);
            baseViewHolder.setGone(R.id.mIvAdmin, false);
        }else if (TtRoomConstans.userIsOwner(item.getUser_role_flg())){
            baseViewHolder.setImageResource(R.id.mIvAdmin, R.drawable.icon_room_house);
            baseViewHolder.setGone(R.id.mIvAdmin, false);
        }else if (TtRoomConstans.userIsAdmin(item.getUser_role_flg())){
            baseViewHolder.setImageResource(R.id.mIvAdmin, R.drawable.icon_room_admin);
            baseViewHolder.setGone(R.id.mIvAdmin, false);
        }else {
            baseViewHolder.setGone(R.id.mIvAdmin, true);
        }

        // The control is shown as follows. A super admin viewer sees it on every row, and an owner
        // sees it on all rows except super admins. An admin sees it except on owners and super
        // admins, and anyone else never sees it. For example, an admin viewer looking at the
        // owner's row gets it hidden.
        if (TtRoomConstans.userIsSuperAdmin(mUserRole)){ //房间角色,超级管理上
            baseViewHolder.setGone(R.id.mIvRight, false);
        } else if (TtRoomConstans.userIsOwner(mUserRole)&&!TtRoomConstans.userIsSuperAdmin(item.getUser_role_flg())){//房主
            baseViewHolder.setGone(R.id.mIvRight, false);
        }else if (TtRoomConstans.userIsAdmin(mUserRole)&&!TtRoomConstans.userIsOwner(item.getUser_role_flg())&&!TtRoomConstans.userIsSuperAdmin(item.getUser_role_flg())){ //房间管理员
            baseViewHolder.setGone(R.id.mIvRight, false);
        } else{ //普通用户
            baseViewHolder.setGone(R.id.mIvRight, true);
        }

        // Hides the end area for the current user and shows it for everyone else.
        if (HnUserControl.getInstance().isCurrentUser(item.getUser_id())) {
            baseViewHolder.setGone(R.id.rlOnlineUserEnd, true);
        } else {
            baseViewHolder.setGone(R.id.rlOnlineUserEnd, false);
        }

        TextView textView=baseViewHolder.getView(R.id.tvFollow);
        // The follow button is hidden on the viewer's own row and when follow_flg is -1.
        if (HnUserControl.getInstance().isCurrentUser(item.getUser_id())||-1==item.getFollow_flg()) {
            textView.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.VISIBLE);
            // Any flag other than 0 is shown as followed.
            if (item.getFollow_flg()==0){
                //关注状态 0 未关注 1 是关注
                textView.setText("关注");
                textView.setTextColor(ContextCompat.getColor(getContext(),R.color.comm_text_color_white));
                textView.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.live_btn_start_bg));
                // The unfollowed style uses 20dp horizontal padding and the followed style uses
                // 14dp. Both use 4dp vertically and both are set on every bind.
                textView.setPadding(NetworkUtils.dp2px(getContext(),20),NetworkUtils.dp2px(getContext(),4),NetworkUtils.dp2px(getContext(),20),NetworkUtils.dp2px(getContext(),4));
            }else {
                textView.setText("已关注");
                textView.setTextColor(ContextCompat.getColor(getContext(),R.color.room_online_follow));
                textView.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.live_btn_start_bg_half));
                textView.setPadding(NetworkUtils.dp2px(getContext(),14),NetworkUtils.dp2px(getContext(),4),NetworkUtils.dp2px(getContext(),14),NetworkUtils.dp2px(getContext(),4));
            }
        }

    }

}
