/*
 * Binds a searched-user row in one of two modes, fixed when the adapter is built: granting or
 * removing room admin, or adding or removing a blacklist entry. The operation button text depends
 * on the mode and the matching flag on the bean. Taps on that button are reported as child clicks.
 */
package com.bellenor.live.room.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.model.HnUserListModel;
import com.bellenor.live.R;

import java.util.List;

public class HnRoomSearchUserAdapter extends BaseQuickAdapter<HnUserListModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Chosen through the constructor and not changed afterwards.
     */
    private boolean mAdmin = true;//true：管理员  false:黑名单

    public HnRoomSearchUserAdapter(@Nullable List<HnUserListModel.DBean.ListBean> data,boolean mAdmin) {
        super(R.layout.adapter_room_search_user, data);
        this.mAdmin = mAdmin;
        addChildClickViewIds(R.id.mTvOperation);
    }

    @Override
    public void convert(BaseViewHolder holder, HnUserListModel.DBean.ListBean item) {
        // In admin mode, an is_admin value of "Y" shows the cancel-admin label and anything else
        // shows the set-admin label. In blacklist mode, is_black is read the same way.
        if(mAdmin){
           if("Y".equals(item.getIs_admin())){
               holder.setText(R.id.mTvOperation,ViewUtils.getStringById(R.string.room_admin_cancel));
           }else {
               holder.setText(R.id.mTvOperation,ViewUtils.getStringById(R.string.room_adminer_set));
           }
        }else {
            if("Y".equals(item.getIs_black())){
                holder.setText(R.id.mTvOperation,ViewUtils.getStringById(R.string.room_black_cancel));
            }else {
                holder.setText(R.id.mTvOperation,ViewUtils.getStringById(R.string.room_black_set));
            }
        }
        FrescoImageUtilsKt.loadUrlMidStatic(holder.getView(R.id.mIvImg),item.getUser_avatar());
        holder.setText(R.id.mTvName,item.getUser_nickname());
        HnSkinTextView nickName = holder.getView(R.id.mTvName);
        // Only the exact string "male" gets the boy icon; any other value, including null, gets
        // the girl icon.
        if("male".equals(item.getUser_gender())){
            nickName.setRightDrawable(R.drawable.icon_boy_single);
        }else {
            nickName.setRightDrawable(R.drawable.icon_gril_single);
        }
        // The wealth level icon and the charm level icon are set on two separate image views.
        LevelIconUtils.setWealthLevelIcon(holder.getView(R.id.mIvRichLv),item.getUser_rich_level());
        LevelIconUtils.setCharmLevelIcon(holder.getView(R.id.mIvCharmLv),item.getUser_charm_level());
    }
}
