package com.bellenor.live.ui.chat.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.DateFormatUtils;
import com.hn.library.view.spantext.ColorClickableSpan;
import com.bellenor.live.R;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.ui.chat.model.HnMostRichModel.DBean;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;

import java.util.List;

public class RichRankAdapter extends BaseQuickAdapter<DBean.ListBean, BaseViewHolder> implements LoadMoreModule {


    public RichRankAdapter(@Nullable List<DBean.ListBean> data) {
        super(R.layout.adapter_item_rich_new, data);
    }

    /**
     * 高亮显示
     */
    private SpannableString highlightNames(String text, String name1, String name2) {
        if (name2 == null) {
            name2 = " ";
        }
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ColorClickableSpan(
                        ContextCompat.getColor(getContext(), R.color.room_tip_friend),
                        ContextCompat.getColor(getContext(), R.color.room_tip_friend), 0, 0) {
                    @Override
                    public void onSpanClick(View widget) {

                    }
                }
                , text.indexOf(name1), text.indexOf(name1) + name1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ColorClickableSpan(
                        ContextCompat.getColor(getContext(), R.color.room_tip_friend),
                        ContextCompat.getColor(getContext(), R.color.room_tip_friend), 0, 0) {
                    @Override
                    public void onSpanClick(View widget) {

                    }
                }
                , name2.length(), name2.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void openSenderHome(DBean.ListBean item, View view) {
        HnUserHomeActivity.launch(getContext(), item.getSend_user_id());
    }

    private void openReceiverHome(DBean.ListBean item, View view) {
        HnUserHomeActivity.launch(getContext(), item.getGet_user_id());
    }

    @Override
    public void convert(BaseViewHolder holder, DBean.ListBean item) {
        ImageView ivRichBorder = holder.getView(R.id.ivRichBorder);
        int position = holder.getAdapterPosition();
        switch (position) {
            case 0:
                ivRichBorder.setVisibility(View.VISIBLE);
                ivRichBorder.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_rich_new_border_1));
                break;
            case 1:
                ivRichBorder.setVisibility(View.VISIBLE);
                ivRichBorder.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_rich_new_border_2));
                break;
            case 2:
                ivRichBorder.setVisibility(View.VISIBLE);
                ivRichBorder.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_rich_new_border_3));
                break;
            default:
                ivRichBorder.setVisibility(View.GONE);
                break;
        }
        //显示时间
        holder.setText(R.id.tvSendTime, DateFormatUtils.formatTime(Long.parseLong(item.getGift_top_msg_create_time())));
        FrescoImageUtilsKt.loadUrlMidStatic(holder.getView(R.id.fivHeaderFrom), item.getSend_user_avatar());
        FrescoImageUtilsKt.loadUrlMidSized(holder.getView(R.id.fivGift), item.getGift_logo());
        FrescoImageUtilsKt.loadUrlMidStatic(holder.getView(R.id.fivHeaderTo), item.getGet_user_avatar());
        String sendGift = item.getSend_user_nickname_end() + "对" + item.getGet_user_nickname_end() + item.getSend_gift_text() + "，" + "\u58d5\u5237 " + item.getGift_name() + " x" + item.getGift_number();
        holder.setText(R.id.qtvSendInfo, highlightNames(sendGift, item.getGift_name() + " x" + item.getGift_number(), item.getSend_user_nickname_end()));
        holder.getView(R.id.tvEatWatermelon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(item.getRoom_id())) {
                    HnUserHomeActivity.launch(getContext(), item.getSend_user_id());//跳转到主页
                } else {
                    HnRoomEnterActivity.luncher(getContext(), item.getRoom_id(), false, "", "");
                }
            }
        });

        holder.getView(R.id.fivHeaderFrom).setOnClickListener(v -> openSenderHome(item, v));
        holder.getView(R.id.fivHeaderTo).setOnClickListener(v -> openReceiverHome(item, v));
    }
}
