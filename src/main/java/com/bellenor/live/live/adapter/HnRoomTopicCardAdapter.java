/*
 * Binds topic cards showing the author avatar, category, content and a count of waiting topics.
 * isHost is fixed at construction and decides whether the close control and the next icon appear.
 * Taps on the close and next views are sent on as child clicks.
 */
package com.bellenor.live.live.adapter;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;
import com.bellenor.live.live.bean.topic.HnRoomTopicRebindModel;

import java.util.List;
import java.util.Random;

public class HnRoomTopicCardAdapter extends BaseQuickAdapter<HnRoomTopicRebindModel,BaseViewHolder> {

    private Integer[] bg = {
            R.drawable.bg_topic_blue_full,
            R.drawable.bg_topic_pink_full,
            R.drawable.bg_topic_yellow_full,
            R.drawable.bg_topic_red_full,
            R.drawable.bg_topic_gray_full,
            R.drawable.bg_topic_green_full,
            R.drawable.bg_topic_main_color_full,
    };
    private Random random;

    /**
     * This flag is set once in the constructor and applies to every row of this adapter.
     */
    private boolean isHost;

    public HnRoomTopicCardAdapter(boolean isHost,@Nullable List<HnRoomTopicRebindModel> data) {
        super(R.layout.adapter_item_room_topic_card, data);
        random = new Random();
        this.isHost = isHost;
        // The close and next views report taps through the adapter's child click listener.
        addChildClickViewIds(R.id.tvCloseTopic, R.id.tvTopicNext);
    }

    @Override
    public void convert(BaseViewHolder holder, HnRoomTopicRebindModel bean) {
        TextView tvNext = holder.getView(R.id.tvTopicNext);

        // The host sees the close control and an icon above the next text, while other users get
        // neither.
        if (isHost) {
            holder.setGone(R.id.tvCloseTopic,false);
            Drawable nextDraw = getContext().getResources().getDrawable(R.drawable.icon_topic_next);
            // The icon is set only when getDrawable returned a value.
            if(nextDraw != null){
                // 这一步必须要做,否则不会显示.
                nextDraw.setBounds(0, 0, nextDraw.getMinimumWidth(), nextDraw.getMinimumHeight());
                tvNext.setCompoundDrawables(null, nextDraw, null, null);
            }
        }else {
            holder.setGone(R.id.tvCloseTopic,true);
            // The icon is cleared because a recycled row could still hold it.
            tvNext.setCompoundDrawables(null, null, null, null);
        }

        LinearLayout llTopicCardRoot = holder.getView(R.id.llTopicCardRoot);
        // Every card gets the same blue background whatever the item holds.
        llTopicCardRoot.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.bg_topic_blue_full));

        FrescoImageView ivUserHeader = holder.getView(R.id.ivUserHeader);
        FrescoImageUtilsKt.loadUrlMidStatic(ivUserHeader,bean.getHeaderUrl());

        // The category is shown with a leading "#".
        holder.setText(R.id.tvTopicCategory,"#"+bean.getCategoryName());
        holder.setText(R.id.tvTopicContent,bean.getContent());
        // A wait count of 3 gives "3条待聊", which is written into the same view that carries the
        // host's icon.
        String nextTopic = bean.getWaitNum()+ "条待聊";
        holder.setText(R.id.tvTopicNext,nextTopic);

    }
}
