/*
 * Binds user search results with avatar, "ID: " plus user number, nickname with a gender icon, a
 * follow-state image and charm and wealth level icons. Taps on the avatar and the follow image
 * reach the host through the adapter's child-click listener, which receives the row position.
 * LoadMoreModule lets the host append result pages.
 */
package com.bellenor.live.ui.user.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.model.HnUserListModel;
import com.bellenor.live.R;

import java.util.List;

public class SearchUserAdapter extends BaseQuickAdapter<HnUserListModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule{
    public SearchUserAdapter(@Nullable List<HnUserListModel.DBean.ListBean> data) {
        super(R.layout.adapter_search_user, data);
        // These ids must exist in adapter_search_user; the host's child-click listener handles
        // follow and profile actions.
        addChildClickViewIds(R.id.mIvHead,R.id.mTvFollow);
    }

    @Override
    public void convert(BaseViewHolder helper, HnUserListModel.DBean.ListBean item) {
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(helper.getView(R.id.mIvHead),item.getUser_avatar());
        helper.setText(R.id.mTvId,"ID: "+item.getUser_number());
        HnSkinTextView mTvName=helper.getView(R.id.mTvName);
        if ("male".equals(item.getUser_gender())){
            // Anything other than "male", null included, gets the second icon, so every row shows
            // a gender icon.
            mTvName.setRightDrawable(R.drawable.icon_boy_single_community);
        }else {
            mTvName.setRightDrawable(R.drawable.icon_gril_single_cummunity);
        }
        mTvName.setText(item.getUser_nickname());
        // The user number, not the nickname, is checked, with an empty second argument. True adds
        // icon_goodnumber_type to the ID label, and false passes 0 instead.
        if (HnUserControl.getInstance().isNicknameValid(item.getUser_number(),"")) {
            helper.<HnSkinTextView> getView(R.id.mTvId).setLeftDrawable(R.drawable.icon_goodnumber_type);
        }else {
            helper.<HnSkinTextView> getView(R.id.mTvId).setLeftDrawable(0);
        }
        // "Y" selects the followed image; any other value shows the unfollowed one.
        if ("Y".equals(item.getUser_follow_flg())){
            helper.<ImageView>getView(R.id.mTvFollow).setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_userhome_follow_black));
        }else {
            helper.<ImageView>getView(R.id.mTvFollow).setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_userhome_unfollow_black));
        }
        // The follow image is made visible on every bind, whatever the follow state.
        helper.setVisible(R.id.mTvFollow,true);
        LevelIconUtils.setLevelIcons(helper.getView(R.id.mIvCharmLv),item.getUser_charm_level(),helper.getView(R.id.mIvRichLv),item.getUser_rich_level());
    }
}
