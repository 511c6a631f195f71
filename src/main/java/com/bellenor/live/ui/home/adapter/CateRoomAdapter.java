/*
 * Binds home category items into one of two layouts, chosen by item type. Type 3 becomes an
 * auto-turning carousel banner. Type 1 becomes a room card with a cover, badges, a name, a hot
 * value and an overlapping strip of seat avatars drawn by RoomSeatAdapter. Each bind sets the
 * visibility and content of the views it touches, since the base adapter reuses holders. Taps go
 * out through a single RoomEventListener: a banner page goes through dispatchBannerClick to
 * onBannerClick, and a seat-avatar tap reports the card's adapter position to onClick. With a null
 * listener, neither kind of tap does anything.
 */
package com.bellenor.live.ui.home.adapter;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.hn.library.banner.convenientbanner.holder.CBViewHolderCreator;
import viewholder.BannerHolder;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.NetworkUtils;
import com.seldarel.model.HnBannerModel;
import com.seldarel.model.HnHomeCateRoomModel;
import com.bellenor.live.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CateRoomAdapter extends BaseMultiItemQuickAdapter<HnHomeCateRoomModel.DBean.ListBean, BaseViewHolder> implements
        LoadMoreModule {
    /**
     * Receives banner and seat taps. It is read at tap time, so it may be set or replaced after
     * items are bound, and it may be null.
     */
    private RoomEventListener rvClickListener;
    private Map<String, String> categoryTags = new HashMap<>();

    /**
     * Registers the two item types this adapter handles: type 1 uses the room card layout and type
     * 3 the banner layout. convert switches on the same numbers, so a new type needs both a layout
     * registered here and a branch there.
     */
    public CateRoomAdapter(@Nullable List<HnHomeCateRoomModel.DBean.ListBean> data) {
        super(data);
        addItemType(1, R.layout.adapter_home_cate_room);
        addItemType(3, R.layout.adapter_item_banner);
    }

    /**
     * Maps a banner page index to its carousel entry. An index at or beyond the current carousel
     * size returns without calling the listener, so get() is never reached with it. Example: with
     * two entries, index 2 is dropped and index 1 delivers the second entry.
     */
    private void dispatchBannerClick(HnHomeCateRoomModel.DBean.ListBean item, int position) {
        if (position >= item.getCarousel().size()) {
            return;
        }
        RoomEventListener listener = rvClickListener;
        if (listener != null) {
            HnBannerModel.DBean.CarouselBean carouselBean = item.getCarousel().get(position);
            listener.onBannerClick(carouselBean);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, HnHomeCateRoomModel.DBean.ListBean obj) {
        // The view type is the value registered in the constructor; any other type falls to
        // default and is left unbound.
        switch (holder.getItemViewType()) {
            case 3:
                // Only a non-empty carousel is shown. VISIBLE is set again because a reused holder
                // may have been hidden by an earlier item whose carousel was empty.
                if (!obj.getCarousel().isEmpty()) {
                    ConvenientBanner banner = (ConvenientBanner) holder.getView(R.id.mBanner);
                    banner.setVisibility(View.VISIBLE);
                    // Each page is built from layout_banner_server_nomal by a new BannerHolder,
                    // and the page indicators are hidden. A page tap passes its index, together
                    // with this item, to dispatchBannerClick.
                    banner.setPages(new CBViewHolderCreator() {
                        @Override
                        public int getLayoutId() {
                            return R.layout.layout_banner_server_nomal;
                        }

                        @Override
                        public BannerHolder createHolder(View view) {
                            return new BannerHolder(view);
                        }
                    }, obj.getCarousel()).setPointViewVisible(false).setOnItemClickListener(position -> dispatchBannerClick(obj, position));
                    // Turning is only changed when the banner reports false from isTurning(). With
                    // more than one page it starts turning; a single page gets stopTurning()
                    // instead, since there is nothing to rotate.
                    if (!banner.isTurning()) {
                        if (obj.getCarousel().size() > 1) {
                            banner.startTurning();
                        } else {
                            banner.stopTurning();
                        }
                    }
                } else {
                    holder.setVisible(R.id.mBanner, false);
                }
                break;
            case 1:
                //收益
                FrescoImageUtilsKt.loadSizedImage((FrescoImageView) holder.getView(R.id.mIvImg), obj.getRoom_cover(), 120);
                // The values "1", "2" and "3" each assign their own reward drawable. An empty
                // value, or any other value, assigns no drawable at all.
                if (TextUtils.isEmpty(obj.getRoom_hot_reward_number())) {
                    holder.setGone(R.id.ivTopPartyRoom, true);
                } else {
                    switch (obj.getRoom_hot_reward_number()) {
                        case "1":
                            holder.setGone(R.id.ivTopPartyRoom, true);
                            holder.setImageResource(R.id.ivTopPartyRoom, R.drawable.icon_party_reward_1);
                            break;
                        case "2":
                            holder.setGone(R.id.ivTopPartyRoom, true);
                            holder.setImageResource(R.id.ivTopPartyRoom, R.drawable.icon_party_reward_2);
                            break;
                        case "3":
                            holder.setGone(R.id.ivTopPartyRoom, true);
                            holder.setImageResource(R.id.ivTopPartyRoom, R.drawable.icon_party_reward_3);
                            break;
                        default:
                            holder.setGone(R.id.ivTopPartyRoom, true);
                            break;
                    }
                }

                //pk周榜
                TextView tvPkWeekRank = holder.getView(R.id.tvPkWeekRank);
                // The weekly PK rank label is shown only for first_place, second_place and
                // third_place, each with its own text, color and background. An empty or unknown
                // title clears the text and hides the label, so a reused view shows no stale rank.
                if (TextUtils.isEmpty(obj.getPk_title())) {
                    tvPkWeekRank.setText("");
                    holder.setGone(R.id.tvPkWeekRank, true);
                } else {
                    switch (obj.getPk_title()) {
                        case "first_place"://第一名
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
                }

                // The lock view is shown only when room_auth_flg is exactly "Y"; null or any other
                // value hides it. Putting the constant first in equals keeps a null flag from
                // throwing.
                holder.setGone(R.id.mRlSuo, !"Y".equals(obj.getRoom_auth_flg()));
                FrescoImageUtilsKt.loadGifRes(getContext(), (ImageView) holder.getView(R.id.mIvGIF), R.drawable.icon_gif_host_head);

                // The PK animation is loaded on every bind but is shown only when in_pk_flg is
                // exactly "Y".
                holder.setGone(R.id.mIvGIF, !"Y".equals(obj.getIn_pk_flg()));

                ((TextView) holder.getView(R.id.mTvName)).setText(obj.getRoom_name());

                // An empty party_tag_bg hides the tag view. Any exception while setting the tag
                // image also hides it, instead of failing the whole bind.
                try {
                    if (TextUtils.isEmpty(obj.getParty_tag_bg())) {
                        holder.setGone(R.id.ivTagType, true);
                    } else {
                        holder.setGone(R.id.ivTagType, false);
                        FrescoImageUtilsKt.loadScaledImage((FrescoImageView) holder.getView(R.id.ivTagType), obj.getParty_tag_bg(), 30);
                    }
                } catch (Exception e) {
                    holder.setGone(R.id.ivTagType, true);
                }

                TextView mTvNum = (TextView) holder.getView(R.id.mTvNum);
                // The hot value is formatted by NetworkUtils.formatNumber and drawn in the DIN
                // Alternate Bold font, which is loaded from the app's assets on each bind.
                mTvNum.setText(NetworkUtils.formatNumber(obj.getRoom_hot_value()));
                mTvNum.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/DIN_Alternate_Bold.ttf"));

                FrescoImageUtilsKt.loadGifRes(getContext(), (ImageView) holder.getView(R.id.ivGif), R.drawable.icon_home_hot_value_gif_red);

                RecyclerView rvRoomHead = (RecyclerView) holder.getView(R.id.rvRoomHead);
                // A card with no seats hides the strip. Otherwise the strip gets a fresh
                // RoomSeatAdapter and a horizontal layout manager on every bind, replacing
                // whatever the reused holder had.
                if (obj.getRoom_seat_list().size() <= 0) {
                    rvRoomHead.setVisibility(View.GONE);
                } else {
                    rvRoomHead.setVisibility(View.VISIBLE);
                    RoomSeatAdapter roomSeatAdapter = new RoomSeatAdapter(obj.getRoom_seat_list());
                    rvRoomHead.setLayoutManager(new HnLinearLayoutManager(getContext(), HnLinearLayoutManager.HORIZONTAL, false));
                    // The decoration is added only when none is present. The same RecyclerView
                    // survives holder reuse, and each extra decoration would add another offset to
                    // every avatar.
                    if (rvRoomHead.getItemDecorationCount() == 0) {
                        rvRoomHead.addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                                       @NonNull RecyclerView.State state) {
                                // Each avatar after the first gets a left offset of -8 dp
                                // converted to pixels, which pulls it over its neighbor so the
                                // seats overlap; the first keeps 0. Example: with 6 cells, cells 1
                                // to 5 each shift left by 8 dp.
                                if (parent.getChildAdapterPosition(view) > 0) {
                                    outRect.left = NetworkUtils.dp2px(getContext(), -8);
                                } else {
                                    outRect.left = 0;
                                }
                            }
                        });
                    }
                    // A tap on any seat reports the position of the whole card, not of the seat.
                    // getAdapterPosition is read at tap time, so it reflects any moves since the
                    // bind.
                    roomSeatAdapter.setOnItemClickListener(new ItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            if (rvClickListener != null) {
                                rvClickListener.onClick(holder.getAdapterPosition());
                            }
                        }
                    });
                    rvRoomHead.setAdapter(roomSeatAdapter);
                }

                // The animated cover is shown only when the value is non-empty and begins with
                // "http" in any letter case, so a value starting with "HTTPS" also qualifies.
                // Anything else hides it.
                if (!TextUtils.isEmpty(obj.getRoom_cover_gif()) && obj.getRoom_cover_gif().toLowerCase().startsWith("http")) {
                    FrescoImageUtilsKt.loadScaledImage((FrescoImageView) holder.getView(R.id.mIvImageGif), obj.getRoom_cover_gif(), 30);
                    holder.setGone(R.id.mIvImageGif, false);
                } else {
                    holder.setGone(R.id.mIvImageGif, true);
                }

                // room_show_tag picks the corner icon: new_room, the three *_sort values for the
                // hot ranks, and the three *_place values for the PK ranks. An empty or unknown
                // tag hides the icon.
                if (TextUtils.isEmpty(obj.getRoom_show_tag())) {
                    holder.setVisible(R.id.ivRankTop, false);
                } else {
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
                break;
            default:
                break;
        }
    }


    /**
     * Replaces the listener for both banner and seat taps. Passing null turns both off, since each
     * call site checks for null.
     */
    public void setOnRvClickListener(RoomEventListener rvClickListener) {
        this.rvClickListener = rvClickListener;
    }

    public void setCategoryTags(Map<String, String> categoryTags) {
        this.categoryTags = categoryTags;
    }

    /**
     * onBannerClick receives the tapped carousel entry; onClick receives the adapter position of
     * the card whose seat strip was tapped.
     */
    public interface RoomEventListener {
        void onBannerClick(HnBannerModel.DBean.CarouselBean data);

        void onClick(int position);
    }
}
