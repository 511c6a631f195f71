/*
 * Binds each follow-notification entry to one row of the follow-message list, showing the avatar
 * through the Fresco helper, the nickname and a formatted time, and takes part in the list
 * library's load-more paging.
 */
package com.bellenor.live.ui.chat.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TimeUtils;
import com.seldarel.model.HnFollowMsgModel;
import com.bellenor.live.R;

import java.util.List;

/**
 * 关注消息列表适配器
 */
public class FollowMsgAdapter extends BaseQuickAdapter<HnFollowMsgModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public FollowMsgAdapter(@Nullable List<HnFollowMsgModel.DBean.ListBean> data) {
        super(R.layout.adapter_follow_msg, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HnFollowMsgModel.DBean.ListBean item) {
        //头像
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder((FrescoImageView) helper.getView(R.id.mIvHead), item.getUser_avatar());
        //昵称
        helper.setText(R.id.mTvName, item.getUser_nickname());
        //时间
        if (!TextUtils.isEmpty(item.getUpdate_time())) {
            helper.setText(R.id.mTvTime, TimeUtils.formatTimestamp(item.getUpdate_time()));
        } else {
            // With no update_time the current time is used instead: milliseconds divided by 1000
            // give whole seconds, so 5999 ms becomes "5", the same string form the formatter
            // receives in the branch above.
            helper.setText(R.id.mTvTime, TimeUtils.formatTimestamp(System.currentTimeMillis() / 1000 + ""));
        }


    }


}
