/*
 * Fills one room card per followed room: cover, optional animated cover, reward and weekly PK
 * badges, lock and in-PK markers, name, formatted heat value, a horizontal strip of seat avatars
 * and a category tag. Each optional view is shown or hidden on every bind, because
 * BaseQuickAdapter reuses view holders and a card would otherwise keep the previous room's state.
 * The category tag icons come from a map supplied through setCategoryIconMap. Rows bound before
 * that map is set show the built-in fallback icon until they are bound again.
 */
package com.bellenor.live.ui.home.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.NetworkUtils;
import com.seldarel.model.HnHomeFollowModel;
import com.bellenor.live.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 关注tab的房间列表
 */
public class FollowRoomAdapter2 extends BaseQuickAdapter<HnHomeFollowModel.DBean.FollowRoomBean, BaseViewHolder> {
    /**
     * Maps a category id to an icon URL. It starts empty, so every tag shows the fallback drawable
     * until a map is supplied.
     */
    private Map<String, String> categoryIconMap = new HashMap<>();
    public FollowRoomAdapter2(@Nullable List<HnHomeFollowModel.DBean.FollowRoomBean> data) {
        super(R.layout.adapter_home_cate_room, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HnHomeFollowModel.DBean.FollowRoomBean item) {
        FrescoImageUtilsKt.loadUrlMidSized(((FrescoImageView) helper.getView(R.id.mIvImg)), item.getRoom_cover(), 120.0F);


        // A reward rank of "1" to "3" picks the matching badge. Any other value, including an
        // empty string, hides the badge. A null value throws NullPointerException, since a Java
        // switch on a String calls hashCode on it.
        switch (item.getRoom_hot_reward_number()) {
            case "1":
                helper.setGone(R.id.ivTopPartyRoom, false);
                helper.setImageResource(R.id.ivTopPartyRoom, R.drawable.icon_party_reward_1);
                break;
            case "2":
                helper.setGone(R.id.ivTopPartyRoom, false);
                helper.setImageResource(R.id.ivTopPartyRoom, R.drawable.icon_party_reward_2);
                break;
            case "3":
                helper.setGone(R.id.ivTopPartyRoom, false);
                helper.setImageResource(R.id.ivTopPartyRoom, R.drawable.icon_party_reward_3);
                break;
            default:
                helper.setGone(R.id.ivTopPartyRoom, true);
                break;
        }

        // Each of the three weekly PK places sets its own text, text colour and background. Any
        // other title clears the text and hides the label, so a recycled card does not keep an
        // earlier room's rank.
        TextView mTvPkWeekRank = helper.getView(R.id.tvPkWeekRank);
        switch (item.getPk_title()) {
            case "first_place":
                helper.setGone(R.id.tvPkWeekRank, false);
                mTvPkWeekRank.setText("PK冠军厅");
                mTvPkWeekRank.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_main));
                helper.setBackgroundResource(R.id.tvPkWeekRank, R.drawable.shape_bg_party_pk_week_1);
                break;
            case "second_place":
                helper.setGone(R.id.tvPkWeekRank, false);
                mTvPkWeekRank.setText("PK亚军厅");
                mTvPkWeekRank.setTextColor(ContextCompat.getColor(getContext(), R.color.home_party_pk_week_2));
                helper.setBackgroundResource(R.id.tvPkWeekRank, R.drawable.shape_bg_party_pk_week_2);
                break;
            case "third_place":
                helper.setGone(R.id.tvPkWeekRank, false);
                mTvPkWeekRank.setText("PK季军厅");
                mTvPkWeekRank.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_color_blue));
                helper.setBackgroundResource(R.id.tvPkWeekRank, R.drawable.shape_bg_party_pk_week_3);
                break;
            default:
                mTvPkWeekRank.setText("");
                helper.setGone(R.id.tvPkWeekRank, true);
                break;
        }


        // The lock icon shows only when room_auth_flg is exactly "Y"; null or any other value
        // hides it.
        helper.setGone(R.id.mRlSuo, !"Y".equals(item.getRoom_auth_flg()));
        // The in-PK animation is loaded on every bind and then hidden unless in_pk_flg is exactly
        // "Y".
        FrescoImageUtilsKt.loadResourceThumbnail(getContext(),((ImageView) helper.getView(R.id.mIvGIF)), R.drawable.icon_gif_host_head);
        helper.setGone(R.id.mIvGIF, !"Y".equals(item.getIn_pk_flg()));
        ((TextView) helper.getView(R.id.mTvName)).setText(item.getRoom_name());

        // The heat-value animation icon is loaded on every card, whatever the room data.
        FrescoImageUtilsKt.loadResourceThumbnail(getContext(),((ImageView) helper.getView(R.id.ivGif)), R.drawable.icon_home_hot_value_gif_red);

        helper.setText(R.id.mTvNum, NetworkUtils.formatNumber(item.getRoom_hot_value()));

        RecyclerView mRvRoomHead = helper.getView(R.id.rvRoomHead);
        // An empty seat list hides the avatar strip. Otherwise a fresh RoomSeatAdapter and a
        // horizontal layout manager are attached on every bind, replacing whatever a recycled card
        // held.
        if (item.getRoom_seat_list().size() <= 0) {
            mRvRoomHead.setVisibility(View.GONE);
        } else {
            mRvRoomHead.setVisibility(View.VISIBLE);
            RoomSeatAdapter seatAdapter = new RoomSeatAdapter(item.getRoom_seat_list());
            LinearLayoutManager linearLayoutManager = new HnLinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRvRoomHead.setLayoutManager(linearLayoutManager);
            // The decoration is added only once per RecyclerView. Without this count check, each
            // rebind of a recycled card would stack another offset and the overlap would grow.
            if (mRvRoomHead.getItemDecorationCount() == 0) {
                // overlap the seat avatars slightly, except for the first one
                mRvRoomHead.addItemDecoration(new RecyclerView.ItemDecoration() {

                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // For example, with three avatars position 0 gets a left offset of 0,
                        // while positions 1 and 2 each get -4dp, so each of them slides 4dp over
                        // its left neighbour.
                        if (parent.getChildAdapterPosition(view) > 0) {
                            outRect.left = NetworkUtils.dp2px(getContext(), -4.0F);
                        } else {
                            outRect.left = 0;
                        }
                    }
                });
            }
            mRvRoomHead.setAdapter(seatAdapter);
        }


        // Only a non-empty cover_gif starting with "http" in any letter case is loaded, which also
        // matches "https". Otherwise the view is hidden and its controller cleared, so a recycled
        // card stops showing the previous room's animation.
        if (!TextUtils.isEmpty(item.getRoom_cover_gif()) && item.getRoom_cover_gif().toLowerCase().startsWith("http")) {
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(((FrescoImageView) helper.getView(R.id.mIvImageGif)), item.getRoom_cover_gif());
            helper.setGone(R.id.mIvImageGif, false);
        } else {
            helper.setGone(R.id.mIvImageGif, true);
            FrescoImageUtilsKt.clearController((FrescoImageView) helper.getView(R.id.mIvImageGif));
        }

        // The tag is made visible first. A category id found in the map loads that icon URL, and
        // an unknown id falls back to the built-in friend tag drawable. Any exception here, such
        // as from a null map passed to setCategoryIconMap, hides the tag instead.
        try {
            helper.setGone(R.id.ivTagType,false);
            if (categoryIconMap.containsKey(item.getRoom_party_category_id())) {
                FrescoImageUtilsKt.loadUrlMidStatic(((FrescoImageView) helper.getView(R.id.ivTagType)), categoryIconMap.get(item.getRoom_party_category_id()));
            } else {
                FrescoImageUtilsKt.loadResourceSized(((FrescoImageView) helper.getView(R.id.ivTagType)), R.drawable.icon_party_home_tag_friend);
            }
        } catch (Exception ignore) {helper.setGone(R.id.ivTagType,true);}


        // The rank-top image covers hot-sort ranks one to three, PK places one to three and new
        // rooms. Any other tag hides it through setVisible(false), which in this adapter library
        // makes it INVISIBLE so it keeps its layout space, unlike the setGone calls above. A null
        // tag throws here as well.
        switch (item.getRoom_show_tag()) {
            case "third_sort":
                helper.setVisible(R.id.ivRankTop, true);
                helper.setImageResource(R.id.ivRankTop, R.drawable.icon_party_home_hot_3);
                break;
            case "first_place":
                helper.setVisible(R.id.ivRankTop, true);
                helper.setImageResource(R.id.ivRankTop, R.drawable.icon_party_home_pk_1);
                break;
            case "second_place":
                helper.setVisible(R.id.ivRankTop, true);
                helper.setImageResource(R.id.ivRankTop, R.drawable.icon_party_home_pk_2);
                break;
            case "first_sort":
                helper.setVisible(R.id.ivRankTop, true);
                helper.setImageResource(R.id.ivRankTop, R.drawable.icon_party_home_hot_1);
                break;
            case "second_sort":
                helper.setVisible(R.id.ivRankTop, true);
                helper.setImageResource(R.id.ivRankTop, R.drawable.icon_party_home_hot_2);
                break;
            case "third_place":
                helper.setVisible(R.id.ivRankTop, true);
                helper.setImageResource(R.id.ivRankTop, R.drawable.icon_party_home_pk_3);
                break;
            case "new_room":
                helper.setVisible(R.id.ivRankTop, true);
                helper.setImageResource(R.id.ivRankTop, R.drawable.icon_party_home_new);
                break;
            default:
                helper.setVisible(R.id.ivRankTop, false);
                break;
        }


    }

    /**
     * Replaces the map reference without copying it and without refreshing the list, so a new map
     * shows only on rows bound afterwards. Later edits to the passed map are also seen by this
     * adapter.
     */
    public void setCategoryIconMap(Map<String, String> categoryIconMap) {
        this.categoryIconMap = categoryIconMap;
    }
}
