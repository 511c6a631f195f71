/*
 * Binds the home party room cards. Each bind sets the cover, name, formatted heat value and the
 * lock, PK, tag and GIF-cover states from the room, then fills a horizontal row of overlapping
 * seat avatars. Tapping an avatar reports the card's data position through RvClickListener, so the
 * host can treat it like a tap on the card. The category and secondary tag maps are kept for the
 * host to set.
 */
package com.bellenor.live.ui.home.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.NetworkUtils;
import com.seldarel.model.HnHomeCateRoomModel;
import com.bellenor.live.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页派对房间列表（两列卡片）：封面、房名、热度、上锁、PK 中、标签与麦上头像；
 * 点击麦上头像与点击卡片一样进房，经 {@link RvClickListener} 回传卡片位置
 */
public class HomePartyAdapter extends BaseQuickAdapter<HnHomeCateRoomModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    private RvClickListener rvClickListener;
    private Map<String, String> categoryTags = new HashMap<>();
    private Map<String, String> secondaryTags = new HashMap<>();

    public HomePartyAdapter(@Nullable List<HnHomeCateRoomModel.DBean.ListBean> data) {
        super(R.layout.adapter_home_cate_room, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HnHomeCateRoomModel.DBean.ListBean obj) {
        FrescoImageUtilsKt.loadSizedImage((FrescoImageView) holder.getView(R.id.mIvImg), obj.getRoom_cover(), 120);
        holder.setText(R.id.mTvName, obj.getRoom_name());
        holder.setText(R.id.mTvNum, NetworkUtils.formatNumber(obj.getRoom_hot_value()));
        // These two views and ivRankTop below are hidden on every bind; this adapter never shows
        // them.
        holder.setGone(R.id.ivTopPartyRoom, true);
        holder.setGone(R.id.tvPkWeekRank, true);
        // A flag counts only as the exact string "Y", so null or any other value hides the lock
        // and the PK GIF.
        holder.setGone(R.id.mRlSuo, !"Y".equals(obj.getRoom_auth_flg()));
        holder.setGone(R.id.mIvGIF, !"Y".equals(obj.getIn_pk_flg()));
        if ("Y".equals(obj.getIn_pk_flg())) {
            FrescoImageUtilsKt.loadGifRes(getContext(), (ImageView) holder.getView(R.id.mIvGIF), R.drawable.icon_gif_host_head);
        }
        FrescoImageUtilsKt.loadGifRes(getContext(), (ImageView) holder.getView(R.id.ivGif), R.drawable.icon_home_hot_value_gif_red);

        // Reused holders keep their old visibility, so the tag view and the GIF cover are each
        // shown or hidden explicitly.
        if (TextUtils.isEmpty(obj.getParty_tag_bg())) {
            holder.setGone(R.id.ivTagType, true);
        } else {
            holder.setGone(R.id.ivTagType, false);
            FrescoImageUtilsKt.loadScaledImage((FrescoImageView) holder.getView(R.id.ivTagType), obj.getParty_tag_bg(), 30);
        }

        // Only a non-empty value starting with http in any letter case is loaded; one beginning
        // with "HTTPS" passes, while a relative path hides the view.
        if (!TextUtils.isEmpty(obj.getRoom_cover_gif()) && obj.getRoom_cover_gif().toLowerCase().startsWith("http")) {
            FrescoImageUtilsKt.loadScaledImage((FrescoImageView) holder.getView(R.id.mIvImageGif), obj.getRoom_cover_gif(), 30);
            holder.setGone(R.id.mIvImageGif, false);
        } else {
            holder.setGone(R.id.mIvImageGif, true);
        }
        holder.setGone(R.id.ivRankTop, true);

        RecyclerView rvRoomHead = holder.getView(R.id.rvRoomHead);
        // With no seats the row is hidden and the method returns early, which is why this block
        // comes last.
        if (obj.getRoom_seat_list() == null || obj.getRoom_seat_list().isEmpty()) {
            rvRoomHead.setVisibility(View.GONE);
            return;
        }
        rvRoomHead.setVisibility(View.VISIBLE);
        // A new seat adapter and layout manager are set on every bind, so a reused holder shows
        // only this room's seats.
        RoomSeatAdapter roomSeatAdapter = new RoomSeatAdapter(obj.getRoom_seat_list());
        rvRoomHead.setLayoutManager(new HnLinearLayoutManager(getContext(), HnLinearLayoutManager.HORIZONTAL, false));
        // Holders are reused, so the decoration is added only once; adding it on each bind would
        // stack the offsets.
        if (rvRoomHead.getItemDecorationCount() == 0) {
            rvRoomHead.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    // 头像依次向左叠 8dp
                    outRect.left = parent.getChildAdapterPosition(view) > 0 ? NetworkUtils.dp2px(getContext(), -8) : 0;
                }
            });
        }
        roomSeatAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (rvClickListener != null) {
                    // The position is read at click time and reduced by the header count: with one
                    // header, adapter position 3 becomes data position 2. The tapped avatar's own
                    // position is not passed on.
                    rvClickListener.onClick(holder.getAdapterPosition() - getHeaderLayoutCount());
                }
            }
        });
        rvRoomHead.setAdapter(roomSeatAdapter);
    }

    @Override
    public int getDefItemCount() {
        return super.getDefItemCount();
    }

    public void setOnRvClickListener(RvClickListener rvClickListener) {
        this.rvClickListener = rvClickListener;
    }

    /**
     * 推荐位参数（进房统计用），由所在的首页传入
     */
    public void setCategoryTags(Map<String, String> categoryTags) {
        this.categoryTags = categoryTags;
    }

    public void setSecondaryTags(Map<String, String> secondaryTags) {
        this.secondaryTags = secondaryTags;
    }

    public interface RvClickListener {
        /**
         * @param position 数据位置（不含头部）
         */
        void onClick(int position);
    }
}
