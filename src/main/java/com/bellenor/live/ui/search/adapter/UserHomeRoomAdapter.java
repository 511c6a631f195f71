/*
 * Binds a user's rooms, from the home category model, into swipe-menu rows that show the cover,
 * prefixed room number, name with the keyword coloured, good-number badge, open-state icon, lock
 * icon and category badge. The swipe menu is switched off for every row. A tap enters the room
 * through HnRoomEnterActivity or shows a closed-room notice, using the same rules as the room
 * search adapter. The keyword comes from setKeyword and is read on each bind.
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
import com.seldarel.model.HnHomeCateRoomModel;
import com.bellenor.live.R;
import com.bellenor.live.room.TtRoomConstans;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.widget.SwipeMenuLayout;

import java.util.List;

public class UserHomeRoomAdapter extends BaseQuickAdapter<HnHomeCateRoomModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Search term coloured in room names; it is set by setKeyword.
     */
    private String keyword = "";

    public UserHomeRoomAdapter(@Nullable List<HnHomeCateRoomModel.DBean.ListBean> data) {
        super(R.layout.adapter_user_home_room, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HnHomeCateRoomModel.DBean.ListBean item) {
        FrescoImageUtilsKt.loadUrlMidSized((FrescoImageView) helper.getView(R.id.mIvHead), item.getRoom_cover(), 120.0F);
        String roomId = item.getRoom_number();
        // Uses a different format string from the one in the search adapter's label.
        helper.setText(R.id.mTvRoomId, getContext().getString(R.string.room_id_prefix_fmt, roomId));

        if (!TextUtils.isEmpty(item.getRoom_name())) {
            int index = item.getRoom_name().indexOf(keyword);
            int end = index + keyword.length();
            // The name "Night Talk" with keyword "Talk" gives index 6 and end 10, so characters 6
            // to 9 are coloured #FF6B64; with no match the plain name is shown.
            if (index > -1 && end > -1) {
                SpannableString desstring = new SpannableString(item.getRoom_name());
                desstring.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6B64")), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.mTvRoomName, desstring);
            } else {
                helper.setText(R.id.mTvRoomName, item.getRoom_name());
            }
        }

        // Good numbers get a badge left of the id; drawable 0 clears it on recycled rows.
        if (TtRoomConstans.isGoodRoomNumber(item.getRoom_number(), "")) {
            ((HnSkinTextView) helper.getView(R.id.mTvRoomId)).setLeftDrawable(R.drawable.icon_goodnumber_type);
        } else {
            ((HnSkinTextView) helper.getView(R.id.mTvRoomId)).setLeftDrawable(0);
        }
        helper.setGone(R.id.mIvAdmin, true);

        SwipeMenuLayout layout = (SwipeMenuLayout) helper.getView(R.id.mSwipeLayout);

        // Swiping is disabled on each bind, so no row in this list opens its swipe menu.
        layout.setSwipeEnable(false);

        // Three states: open with auth "Y" shows the selected icon with the lock; open without
        // auth shows the selected icon without the lock; any other open flag shows the unselected
        // icon without the lock.
        if ("Y".equals(item.getRoom_open_flg())) {
            if ("Y".equals(item.getRoom_auth_flg())) {
                helper.setImageResource(R.id.mIvState, R.drawable.icon_userhome_room_select);
                helper.setGone(R.id.mIvLock, false);
            } else {
                helper.setImageResource(R.id.mIvState, R.drawable.icon_userhome_room_select);
                helper.setGone(R.id.mIvLock, true);
            }
        } else {
            helper.setImageResource(R.id.mIvState, R.drawable.icon_userhome_room_unselect);
            helper.setGone(R.id.mIvLock, true);
        }

        LinearLayout llType = helper.getView(R.id.llUserHomeRoomType);

        // Category "live" gets the live background and label, an empty or null category hides the
        // badge, and any other value gets the normal background and party label.
        if ("live".equals(item.getRoom_category())) {
            llType.setVisibility(View.VISIBLE);
            llType.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_gradient_live_room_tab));
            FrescoImageUtilsKt.loadResourceSquare((FrescoImageView) helper.getView(R.id.mIvGIF), R.drawable.gif_icon_room_cate, 30.0F);
            // This overload takes the string resource id, not an already formatted string.
            helper.setText(R.id.tvRoomTypeName, R.string.room_type_live_label);
        } else if (TextUtils.isEmpty(item.getRoom_category())) {
            llType.setVisibility(View.GONE);
        } else {
            llType.setVisibility(View.VISIBLE);
            llType.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_gradient_normal_room_tab));
            FrescoImageUtilsKt.loadResourceSquare((FrescoImageView) helper.getView(R.id.mIvGIF), R.drawable.gif_icon_room_cate, 30.0F);
            helper.setText(R.id.tvRoomTypeName, R.string.room_type_party_label);
        }
        // Live rooms are entered directly with auth false; other rooms are entered only when the
        // open flag is "Y", passing the auth flag, and otherwise the closed-room toast shows.
        helper.getView(R.id.mRlClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ("live".equals(item.getRoom_category())) {
                    HnRoomEnterActivity.luncher(getContext(), item.getRoom_id()
                            , false, item.getRoom_user_id(), "");
                } else {
                    if (TextUtils.equals("Y", item.getRoom_open_flg())) {
                        // Casts the context to Activity, so this list must be hosted in an
                        // Activity.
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
     * Rows already shown keep their old colouring until they are bound again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
