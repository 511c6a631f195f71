/*
 * Supplies topic chips to a FlowLayout through the standard BaseAdapter contract. Each chip shows
 * the topic name between hash marks and gets a darker translucent black background when its
 * position equals the selected one. The checked state reported through FlowLayoutAdapter is
 * computed from position parity alone, separate from the selection.
 */
package com.bellenor.live.ui.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hn.library.view.flowlayout.FlowLayoutAdapter;
import com.hn.library.view.roundbutton.RoundButton;
import com.seldarel.model.HnVoiceRecodContentModel;
import com.bellenor.live.R;

import java.util.List;

public class VoiceTipTopicAdapter extends BaseAdapter implements FlowLayoutAdapter {
    private Context context;
    private List<HnVoiceRecodContentModel.DBean.TopicBean> topics;
    /**
     * -1 means no chip is selected, so no position matches it.
     */
    private int selectedPosition = -1;
    public VoiceTipTopicAdapter(Context context, List<HnVoiceRecodContentModel.DBean.TopicBean> topics) {
        this.context = context;
        this.topics = topics;
    }

    @Override
    public boolean isChecked(int position) {
        // Returns true for positions 0, 2, 4 and so on, and false for odd ones, regardless of
        // selectedPosition.
        return position % 2 == 0;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Triggers a rebind so that both the previously selected chip and the newly selected one
        // redraw with the correct background.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return topics.size();
    }

    @Override
    public Object getItem(int position) {
        return topics.get(position);
    }

    @Override
    public long getItemId(int id) {
        // The item id is simply the position.
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TopicViewHolder holder;
        // A new view is inflated only when there is no recycled view; a recycled view reuses the
        // holder stored in its tag.
        if (convertView == null) {
            holder = new TopicViewHolder();
            // Inflating with a null parent means the layout params of the XML root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_voice_tip, null);
            holder.topicButton = convertView.findViewById(R.id.mTvHistory);
            convertView.setTag(holder);
        } else {
            holder = (TopicViewHolder) convertView.getTag();
        }

        if (position == selectedPosition) {
            // Alpha 140 of 255 on black marks the selected chip; every other chip uses alpha 80.
            holder.topicButton.setBtnBackgroundArgb(140, 0, 0, 0);
        } else {
            holder.topicButton.setBtnBackgroundArgb(80, 0, 0, 0);
        }
        holder.topicButton.setText("#"+topics.get(position).getTopic_name()+"#");

        return convertView;
    }

    /**
     * Caches the chip button so getView avoids calling findViewById on recycled views.
     */
    public static class TopicViewHolder {
        public RoundButton topicButton;
    }
}
