/*
 * Binds room search results into rows that show the cover, the formatted room number, the name
 * with the search keyword coloured, a badge for good numbers, a lock icon and a category badge.
 * Tapping a row uses the category and open flag to decide whether to enter the room through
 * HnRoomEnterActivity or show a closed-room notice. The keyword comes from setKeyword and is read
 * on every bind.
 */
package com.bellenor.live.ui.search.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ResourceUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.seldarel.model.HnSearchResultRoomModel;
import com.bellenor.live.R;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.activity.HnRoomEnterActivity;

import java.util.List;

public class SearchRoomResultAdapter extends BaseQuickAdapter<HnSearchResultRoomModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Search term to colour in room names; it is read on every bind.
     */
    private String keyword = "";

    public SearchRoomResultAdapter(@Nullable List<HnSearchResultRoomModel.DBean.ListBean> data) {
        super(R.layout.adapter_user_home_room_result, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HnSearchResultRoomModel.DBean.ListBean item) {
        FrescoImageUtilsKt.loadUrlMidSized((FrescoImageView) helper.getView(R.id.mIvHead), item.getRoom_cover(), 120.0F);
        String roomId = item.getRoom_number();
        helper.setText(R.id.mTvRoomId, getContext().getString(R.string.label_id_format, roomId));
        // An empty room name clears the previous text in a recycled row.
        if (!TextUtils.isEmpty(item.getRoom_name())) {
            // For example, the name "MusicBar" with keyword "Bar" gives index 5 and end 8, so
            // characters 5 to 7 are coloured #FF6B64; when the keyword is absent, index is -1 and
            // the plain name is shown.
            int index = item.getRoom_name().indexOf(keyword);
            int end = index + keyword.length();
            if (index > -1 && end > -1) {
                SpannableString desstring = new SpannableString(item.getRoom_name());
                desstring.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6B64")), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.mTvRoomName, desstring);
            } else {
                helper.setText(R.id.mTvRoomName, item.getRoom_name());
            }
        } else {
            helper.setText(R.id.mTvRoomName, "");
        }
        // Setting drawable 0 in the else branch removes a badge left over from a recycled row.
        if (TtRoomConstans.isGoodRoomNumber(item.getRoom_number(), "")) {
            ((HnSkinTextView) helper.getView(R.id.mTvRoomId)).setLeftDrawable(R.drawable.icon_goodnumber_type);
        } else {
            ((HnSkinTextView) helper.getView(R.id.mTvRoomId)).setLeftDrawable(0);
        }

        // The admin icon is hidden in every row.
        helper.setGone(R.id.mIvAdmin, true);

        // The lock is changed only for rooms whose open flag is "Y": it is visible when the auth
        // flag is also "Y" and hidden otherwise.
        if ("Y".equals(item.getRoom_open_flg())) {
            if ("Y".equals(item.getRoom_auth_flg())) {
                helper.setGone(R.id.mRlSuo, false);
            } else {
                helper.setGone(R.id.mRlSuo, true);
            }
        }


        LinearLayout llType = helper.getView(R.id.llUserHomeRoomType);

        // Three cases: category "live" gets the live style and label, an empty or null category
        // hides the badge, and any other value gets the party style and label.
        if ("live".equals(item.getRoom_category())) {
            llType.setVisibility(View.VISIBLE);
            llType.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_gradient_live_room_tab));
            FrescoImageUtilsKt.loadResourceSquare((FrescoImageView) helper.getView(R.id.mIvGIF), R.drawable.gif_icon_room_cate, 30.0F);
            helper.setText(R.id.tvRoomTypeName, getContext().getString(R.string.room_category_badge_live));
        } else if (TextUtils.isEmpty(item.getRoom_category())) {
            llType.setVisibility(View.GONE);
        } else {
            llType.setVisibility(View.VISIBLE);
            llType.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_gradient_normal_room_tab));
            FrescoImageUtilsKt.loadResourceSquare((FrescoImageView) helper.getView(R.id.mIvGIF), R.drawable.gif_icon_room_cate, 30.0F);
            helper.setText(R.id.tvRoomTypeName, getContext().getString(R.string.room_category_badge_party));
        }


        // Rebound on every bind so the listener captures the current item, not one from an earlier
        // use of the row.
        helper.getView(R.id.mRlClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Live rooms are entered without the open check, passing false and an empty
                // string; other rooms must have open flag "Y" and pass their auth flag as a
                // boolean, otherwise a closed-room toast shows.
                if ("live".equals(item.getRoom_category())) {
                    HnRoomEnterActivity.luncher(getContext(), item.getRoom_id()
                            , false, item.getRoom_user_id(), "");
                } else {
                    if (TextUtils.equals("Y", item.getRoom_open_flg())) {
                        // This branch casts the context to Activity, so the list must be shown
                        // inside an Activity.
                        HnRoomEnterActivity.luncher((Activity) getContext(), item.getRoom_id()
                                , TextUtils.equals("Y", item.getRoom_auth_flg()), item.getRoom_user_id(), null);
                    } else {
                        ToastUtils.show(ResourceUtils.getStringById(R.string.room_is_close));
                    }
                }
            }
        });
    }

    /**
     * Does not redraw rows; the new keyword takes effect as rows are bound again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
