/*
 * Binds recommended rooms into the same room card layout that CateRoomAdapter uses for item type
 * 1, resetting each badge, label and image on every bind because holders are reused. The party tag
 * image comes from categoryTags, a map from category id to image source supplied through
 * setCategoryTags. When a room's category has no entry, a bundled tag icon is used instead. Seat
 * avatars are drawn by RoomSeatAdapter in an overlapping horizontal strip.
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

public class FollowRoomAdapter extends BaseQuickAdapter<HnHomeFollowModel.DBean.GuessYouLikeBean, BaseViewHolder> {
    private static final String PARTY_TYPE = "party";
    private static final String LIVE_TYPE = "live";
    /**
     * Maps category id to tag image source. It starts empty, so until setCategoryTags supplies
     * entries every card shows the fallback tag icon.
     */
    private Map<String, String> categoryTags = new HashMap<>();
    public FollowRoomAdapter(@Nullable List<HnHomeFollowModel.DBean.GuessYouLikeBean> data) {
        super(R.layout.adapter_home_cate_room, data);
    }

    @Override
    public void convert(BaseViewHolder holder, HnHomeFollowModel.DBean.GuessYouLikeBean obj) {
        //收益
        FrescoImageUtilsKt.loadScaledImage((FrescoImageView) holder.getView(R.id.mIvImg), obj.getRoom_cover(), 120);

        // Reward numbers "1" to "3" show the matching reward badge, and anything else hides it.
        // The value must not be null, since a switch on a null String throws NullPointerException.
        switch (obj.getRoom_hot_reward_number()) {
            case "1":
                holder.setGone(R.id.ivTopPartyRoom, false);
                holder.setImageResource(R.id.ivTopPartyRoom, R.drawable.icon_party_reward_1);
                break;
            case "2":
                holder.setGone(R.id.ivTopPartyRoom, false);
                holder.setImageResource(R.id.ivTopPartyRoom, R.drawable.icon_party_reward_2);
                break;
            case "3":
                holder.setGone(R.id.ivTopPartyRoom, false);
                holder.setImageResource(R.id.ivTopPartyRoom, R.drawable.icon_party_reward_3);
                break;
            default:
                holder.setGone(R.id.ivTopPartyRoom, true);
                break;
        }

        //pk周榜
        TextView tvPkWeekRank = holder.getView(R.id.tvPkWeekRank);
        // As with the reward number, a null pk_title would throw here. An unknown title clears the
        // text before hiding the label.
        switch (obj.getPk_title()) {
            case "first_place"://第一名
                // Every rank case calls setGone(..., false), so the badge is shown with its text
                // and style.
                holder.setGone(R.id.tvPkWeekRank, false);
                tvPkWeekRank.setText("PK冠军厅");
                tvPkWeekRank.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_main));
                holder.setBackgroundResource(R.id.tvPkWeekRank, R.drawable.shape_bg_party_pk_week_1);
                break;
            case "second_place"://第二名
                holder.setGone(R.id.tvPkWeekRank, false);
                tvPkWeekRank.setText("PK亚军厅");
                tvPkWeekRank.setTextColor(ContextCompat.getColor(getContext(), R.color.home_party_pk_week_2));
                holder.setBackgroundResource(R.id.tvPkWeekRank, R.drawable.shape_bg_party_pk_week_2);
                break;
            case "third_place"://第三名
                holder.setGone(R.id.tvPkWeekRank, false);
                tvPkWeekRank.setText("PK季军厅");
                tvPkWeekRank.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_color_blue));
                holder.setBackgroundResource(R.id.tvPkWeekRank, R.drawable.shape_bg_party_pk_week_3);
                break;
            default:
                tvPkWeekRank.setText("");
                holder.setGone(R.id.tvPkWeekRank, true);
                break;
        }

        holder.setGone(R.id.mRlSuo, !"Y".equals(obj.getRoom_auth_flg()));

        ((TextView) holder.getView(R.id.mTvName)).setText(obj.getRoom_name());

        // The tag view is made visible first. It is then filled from categoryTags when the room's
        // category id is a key, and otherwise from the bundled friend tag drawable; any exception
        // hides it. Example: if categoryTags holds only key "5", a room in category "5" gets that
        // entry's image and a room in category "7" gets the fallback.
        try {
            holder.setGone(R.id.ivTagType, false);
            if (categoryTags.containsKey(obj.getRoom_party_category_id())) {
                FrescoImageUtilsKt.loadImage((FrescoImageView) holder.getView(R.id.ivTagType), categoryTags.get(obj.getRoom_party_category_id()));
            } else {
                FrescoImageUtilsKt.loadResImage((FrescoImageView) holder.getView(R.id.ivTagType), R.drawable.icon_party_home_tag_friend);
            }
        } catch (Exception e) {
            holder.setGone(R.id.ivTagType, true);
        }
        FrescoImageUtilsKt.loadGifRes(getContext(), (ImageView) holder.getView(R.id.mIvGIF), R.drawable.icon_gif_host_head);

        // The PK animation shows only when in_pk_flg is exactly "Y"; the lock view above follows
        // the same rule with room_auth_flg.
        holder.setGone(R.id.mIvGIF, !"Y".equals(obj.getIn_pk_flg()));

        FrescoImageUtilsKt.loadGifRes(getContext(), (ImageView) holder.getView(R.id.ivGif), R.drawable.icon_home_hot_value_gif_red);
        holder.setText(R.id.mTvNum, NetworkUtils.formatNumber(obj.getRoom_hot_value()));

        RecyclerView rvRoomHead = (RecyclerView) holder.getView(R.id.rvRoomHead);
        // With no seats the strip is hidden. Otherwise a new RoomSeatAdapter and a horizontal
        // HnLinearLayoutManager replace whatever the reused holder had.
        if (obj.getRoom_seat_list().size() <= 0) {
            rvRoomHead.setVisibility(View.GONE);
        } else {
            rvRoomHead.setVisibility(View.VISIBLE);
            RoomSeatAdapter roomSeatAdapter = new RoomSeatAdapter(obj.getRoom_seat_list());
            LinearLayoutManager layoutManager = new HnLinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvRoomHead.setLayoutManager(layoutManager);
            // The decoration is added only once per RecyclerView, since the view survives holder
            // reuse. Each seat after the first is pulled 8 dp left over its neighbor, and the
            // first stays at 0.
            if (rvRoomHead.getItemDecorationCount() == 0) {
                rvRoomHead.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                               @NonNull RecyclerView.State state) {
                        if (parent.getChildAdapterPosition(view) > 0) {
                            outRect.left = NetworkUtils.dp2px(getContext(), -8);
                        } else {
                            outRect.left = 0;
                        }
                    }
                });
            }
            rvRoomHead.setAdapter(roomSeatAdapter);
        }

        // A cover animation is loaded and shown only when it is non-empty and begins with "http"
        // in any letter case. Otherwise the view is hidden and its image cleared, so a reused
        // holder does not keep the previous room's animation.
        if (!TextUtils.isEmpty(obj.getRoom_cover_gif()) && obj.getRoom_cover_gif().toLowerCase().startsWith("http")) {
            FrescoImageUtilsKt.loadAnimatedImage((FrescoImageView) holder.getView(R.id.mIvImageGif), obj.getRoom_cover_gif());
            holder.setGone(R.id.mIvImageGif, false);
        } else {
            holder.setGone(R.id.mIvImageGif, true);
            FrescoImageUtilsKt.clearImage((FrescoImageView) holder.getView(R.id.mIvImageGif));
        }

        // The corner icon uses the same tag-to-drawable mapping as CateRoomAdapter. Here a null
        // room_show_tag would throw, while an empty or unknown tag hides the icon.
        switch (obj.getRoom_show_tag()) {
            case "new_room":
                holder.setVisible(R.id.ivRankTop, true);
                holder.setImageResource(R.id.ivRankTop, R.drawable.icon_party_home_new);
                break;
            case "first_sort":
                holder.setVisible(R.id.ivRankTop, true);
                holder.setImageResource(R.id.ivRankTop, R.drawable.icon_party_home_hot_1);
                break;
            case "second_sort":
                holder.setVisible(R.id.ivRankTop, true);
                holder.setImageResource(R.id.ivRankTop, R.drawable.icon_party_home_hot_2);
                break;
            case "third_sort":
                holder.setVisible(R.id.ivRankTop, true);
                holder.setImageResource(R.id.ivRankTop, R.drawable.icon_party_home_hot_3);
                break;
            case "first_place":
                holder.setVisible(R.id.ivRankTop, true);
                holder.setImageResource(R.id.ivRankTop, R.drawable.icon_party_home_pk_1);
                break;
            case "second_place":
                holder.setVisible(R.id.ivRankTop, true);
                holder.setImageResource(R.id.ivRankTop, R.drawable.icon_party_home_pk_2);
                break;
            case "third_place":
                holder.setVisible(R.id.ivRankTop, true);
                holder.setImageResource(R.id.ivRankTop, R.drawable.icon_party_home_pk_3);
                break;
            default:
                holder.setVisible(R.id.ivRankTop, false);
                break;
        }
    }

    /**
     * Stores the caller's map itself, so later changes to that map show up at the next bind. Cards
     * already drawn keep their tag until they are rebound.
     */
    public void setCategoryTags(Map<String, String> categoryTags) {
        this.categoryTags = categoryTags;
    }
}
