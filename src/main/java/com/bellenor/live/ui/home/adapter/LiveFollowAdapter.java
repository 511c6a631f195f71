/*
 * Binds one followed user's live room per row: in-PK marker, cover and optional animated cover,
 * room title, host nickname with a gender icon, and category name. Each optional view is shown or
 * hidden on every bind, so reused view holders do not carry another room's state.
 */
package com.bellenor.live.ui.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.HnHomeFollowModel;
import com.bellenor.live.R;

import java.util.List;

public class LiveFollowAdapter extends BaseQuickAdapter<HnHomeFollowModel.DBean.LiveFollowUserRoomBean, BaseViewHolder> {

    public LiveFollowAdapter(@Nullable List<HnHomeFollowModel.DBean.LiveFollowUserRoomBean> data) {
        super(R.layout.adapter_home_live_child_item_4, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HnHomeFollowModel.DBean.LiveFollowUserRoomBean item) {

        FrescoImageUtilsKt.loadResourceThumbnail(getContext(),((ImageView) helper.getView(R.id.mIvGIF)), R.drawable.icon_gif_host_head);
        // The in-PK animation is always loaded but shown only when in_pk_flg is exactly "Y".
        helper.setGone(R.id.mIvGIF, !"Y".equals(item.getIn_pk_flg()));
        FrescoImageUtilsKt.loadUrlMidSized(((FrescoImageView) helper.getView(R.id.mIvImgLive)), item.getRoom_cover(), 120.0F);

        // Only a non-empty cover_gif starting with "http" in any letter case is loaded. Otherwise
        // the view is hidden and its controller cleared, so a reused row shows no stale animation.
        if (!TextUtils.isEmpty(item.getRoom_cover_gif()) && item.getRoom_cover_gif().toLowerCase().startsWith("http")) {
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(((FrescoImageView) helper.getView(R.id.mIvImgGifLive)), item.getRoom_cover_gif());
            helper.setGone(R.id.mIvImgGifLive, false);
        } else {
            helper.setGone(R.id.mIvImgGifLive, true);
            FrescoImageUtilsKt.clearController((FrescoImageView) helper.getView(R.id.mIvImgGifLive));
        }

        helper.setText(R.id.mTvNameLive, item.getLive_room_title());
        helper.setText(R.id.mTvUserNameLive, item.getUser_nickname());

        helper.setText(R.id.tvCategory, item.getCategory_name());

        // Only the exact string "male" gets the boy icon. Any other value, including an empty or
        // null gender, gets the girl icon, drawn at the right end of the nickname.
        if ("male".equals(item.getUser_gender())) {
            ((TextView) helper.getView(R.id.mTvUserNameLive)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_boy_single_community, 0);
        } else {
            ((TextView) helper.getView(R.id.mTvUserNameLive)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_gril_single_cummunity, 0);
        }
    }

}
