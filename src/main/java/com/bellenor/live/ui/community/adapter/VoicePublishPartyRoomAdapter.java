/*
 * Binds party rooms offered while publishing a voice post, with paged loading. Each row shows a
 * lock for password rooms, the cover image, the room name, a formatted online count, and a fixed
 * animated room icon.
 */
package com.bellenor.live.ui.community.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.NetworkUtils;
import com.seldarel.model.HnHomeCateRoomModel;
import com.bellenor.live.R;

import java.util.List;

public class VoicePublishPartyRoomAdapter extends BaseQuickAdapter<HnHomeCateRoomModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public VoicePublishPartyRoomAdapter(@Nullable List<HnHomeCateRoomModel.DBean.ListBean> data) {
        super(R.layout.adapter_voice_publish_party_room, data);

    }

    @Override
    public void convert(BaseViewHolder helper, HnHomeCateRoomModel.DBean.ListBean item) {
        // The lock view is gone unless the auth flag is exactly "Y", so an empty or null flag also
        // hides it.
        helper.setGone(R.id.mRlSuo, !"Y".equals(item.getRoom_auth_flg()));

        // Loads the cover at a mid size with 120 as the size argument.
        FrescoImageUtilsKt.loadUrlMidSized(helper.getView(R.id.mIvImg), item.getRoom_cover(), 120.0f);

        helper.setText(R.id.mTvName, item.getRoom_name());
        helper.setText(R.id.mTvNum, NetworkUtils.formatOnlineCount(item.getRoom_online_count()));

        // The room icon is a fixed drawable at size 30, the same for every row.
        FrescoImageUtilsKt.loadResourceSquare(helper.getView(R.id.mIvGIF), R.drawable.gif_icon_room_cate,30.0f);
    }
}
