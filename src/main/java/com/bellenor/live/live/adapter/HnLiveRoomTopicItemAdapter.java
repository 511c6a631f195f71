/*
 * Binds room topic entries to cards with a coloured background, scrollable text and a selected
 * mark, and supports load-more through LoadMoreModule. A background is picked at random the first
 * time an item is bound and is stored on the item, so the same item keeps its colour across
 * rebinds. Taps on the text go to an optional listener that can be set at any time.
 */
package com.bellenor.live.live.adapter;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bellenor.live.R;
import com.bellenor.live.live.bean.topic.HnRoomTopicModel;

import java.util.List;
import java.util.Random;

public class HnLiveRoomTopicItemAdapter extends BaseQuickAdapter<HnRoomTopicModel.DBean.ListBean, BaseViewHolder>
        implements LoadMoreModule {

    private OnTopicItemClickListener onTopicItemClickListener;

    /**
     * These are the drawable resources for the card backgrounds, and one of them is picked at
     * random per item.
     */
    private Integer[] bg = {
            R.drawable.bg_topic_blue,
            R.drawable.bg_topic_pink,
            R.drawable.bg_topic_yellow,
            R.drawable.bg_topic_green,
            R.drawable.bg_topic_main_color,
    };

    private Random random;

    public HnLiveRoomTopicItemAdapter(@Nullable List<HnRoomTopicModel.DBean.ListBean> data) {
        super(R.layout.adapter_item_live_room_topic, data);
        random = new Random();
    }

    public void setOnTopicItemClickListener(OnTopicItemClickListener onTopicItemClickListener) {
        this.onTopicItemClickListener = onTopicItemClickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, HnRoomTopicModel.DBean.ListBean item) {
        try {
            RelativeLayout llRoot = helper.getView(R.id.rlRoot);


            // A value of -1 marks an item with no colour yet, and nextInt(5) then picks an index
            // from 0 to 4.
            if (item.getBgRes() == -1) {
                item.setBgRes(bg[random.nextInt(bg.length)]);
            }

            llRoot.setBackground(ContextCompat.getDrawable(getContext(), item.getBgRes()));

            TextView textView = (TextView) helper.getView(R.id.tvContent);
            // This lets long topic text scroll inside the card instead of being cut off.
            textView.setMovementMethod(ScrollingMovementMethod.getInstance()); //设置可以滚动

            textView.setText(item.getRoom_topic_content());

            // The listener field and the adapter position are read at click time. A listener set
            // after binding still receives clicks, and the position reflects later moves.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTopicItemClickListener != null) {
                        onTopicItemClickListener.onItemClick(helper.getAdapterPosition(), item);
                    }
                }
            });


            String flag = item.getSelected();//Y 是选中，其他是未选中
            // Only the exact string "Y" shows the mark, and null or any other value hides it.
            if ("Y".equals(flag)) {
                helper.setGone(R.id.ivSelect, false);
            } else {
                helper.setGone(R.id.ivSelect, true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    public interface OnTopicItemClickListener {
        void onItemClick(int adapterPosition, HnRoomTopicModel.DBean.ListBean item);
    }
}
