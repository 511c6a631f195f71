/*
 * Binds one row per gift record, showing the gift image, the total coin value, a
 * sender-to-receiver line, the gift name with its count, and a formatted send time. The adapter
 * inflates adapter_room_gift for each row and implements LoadMoreModule, so the list can page in
 * more records. convert fills every view from the bean and calls generateSp to colour the two
 * nicknames inside the combined line.
 */
package com.bellenor.live.room.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.TimeUtils;
import com.hn.library.view.spantext.ClickableTextSpan;
import com.seldarel.model.HnRoomGiftListModel;
import com.bellenor.live.R;

import java.util.List;

public class HnRoomGiftAdapter extends BaseQuickAdapter<HnRoomGiftListModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public HnRoomGiftAdapter(@Nullable List<HnRoomGiftListModel.DBean.ListBean> data) {
        super(R.layout.adapter_room_gift, data);
    }

    /**
     * Colours the first str1.length() characters and the last str2.length() characters of str.
     * This relies on str starting with str1 and ending with str2. For example, with "Ann 送给 Bo",
     * str1 "Ann" and str2 "Bo", the spans cover 0..3 and 9..11. Both spans use the main text
     * colour and have empty click handlers. A null context returns the text without spans.
     */
    private SpannableString generateSp(Context context, String str, String str1, String str2) {
        SpannableString spannableString = new SpannableString(str);
        if (context == null) {
            return spannableString;
        }
        ClickableTextSpan clickableTextSpan = new ClickableTextSpan(ContextCompat.getColor(context, R.color.comm_text_color_main), ContextCompat.getColor(context, R.color.comm_text_color_main), 0, 0) {
            @Override
            public void onSpanClick(View widget) {
            }
        };
        spannableString.setSpan(clickableTextSpan, 0, str1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableTextSpan receiverSpan = new ClickableTextSpan(ContextCompat.getColor(context, R.color.comm_text_color_main), ContextCompat.getColor(context, R.color.comm_text_color_main), 0, 0) {
            @Override
            public void onSpanClick(View widget) {
            }
        };
        spannableString.setSpan(receiverSpan, str.length() - str2.length(), str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    @Override
    public void convert(BaseViewHolder holder, HnRoomGiftListModel.DBean.ListBean item) {
        FrescoImageUtilsKt.loadBigImage(holder.getView(R.id.mIvImg),item.getGift_logo());
        // Appending "" turns the numeric coin total into text, because an int passed to setText
        // would be taken as a resource id.
        holder.setText(R.id.mTvSendNum,item.getGift_total_coin()+"");
        holder.setText(R.id.mTvSendName,generateSp(getContext(),item.getSend_user_nickname()+" 送给 "+item.getGet_user_nickname(),item.getSend_user_nickname(),item.getGet_user_nickname()));
        holder.setText(R.id.mTvIncomeName,item.getGift_name());
        holder.setText(R.id.mTvIncomeNum,"x"+item.getGift_number());
        // An empty or null create_time falls back to the current time in whole seconds, passed as
        // a string to the same formatter.
        if(!TextUtils.isEmpty(item.getCreate_time())){
            holder.setText(R.id.mTvTime,TimeUtils.formatTimestamp(item.getCreate_time()));
        }else {
            holder.setText(R.id.mTvTime,TimeUtils.formatTimestamp((System.currentTimeMillis()/1000)+""));
        }
    }
}
