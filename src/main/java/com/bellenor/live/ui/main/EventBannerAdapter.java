/*
 * Shows a list of carousel banners as image cards and forwards taps to a single listener.
 * setCarousels replaces the backing list and redraws everything. onBindViewHolder hands each item
 * to EventViewHolder.bind, which loads the image with Glide or falls back to the card background
 * drawable, and routes the item click through dispatchClick.
 */
package com.bellenor.live.ui.main;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.seldarel.model.HnBannerModel;
import com.bellenor.live.R;

import java.util.ArrayList;
import java.util.List;

public class EventBannerAdapter extends RecyclerView.Adapter<EventBannerAdapter.EventViewHolder> {
    public interface EventClickListener {
        void onEventClick(HnBannerModel.DBean.CarouselBean carousel);
    }

    /**
     * This list belongs to the adapter; setCarousels copies entries into it rather than keeping
     * the caller's list, so later changes to that list are not seen until the next call.
     */
    private final List<HnBannerModel.DBean.CarouselBean> carousels = new ArrayList<>();
    private EventClickListener clickListener;

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        holder.bind(carousels.get(position));
    }

    @Override
    @NonNull
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_events, parent, false);
        return new EventViewHolder(itemView);
    }


    public void setCarousels(List<HnBannerModel.DBean.CarouselBean> data) {
        carousels.clear();
        // Null data leaves the list empty, so getItemCount returns 0.
        if (data != null) {
            carousels.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return carousels.size();
    }

    public void setOnEventClickListener(EventClickListener listener) {
        this.clickListener = listener;
    }

    public class EventViewHolder extends RecyclerView.ViewHolder {
        private final ImageView bgImage;

        public EventViewHolder(@NonNull View itemView) {
            super(itemView);
            bgImage = itemView.findViewById(R.id.ivEventBg);
        }

        public void bind(HnBannerModel.DBean.CarouselBean item) {
            // An empty URL or the banner library's no-image marker skips Glide and sets the
            // fallback drawable directly, so a recycled holder does not keep showing the previous
            // item's image.
            if (!TextUtils.isEmpty(item.getCarousel_url()) && !ConvenientBanner.NO_IMAGE_URL.equals(item.getCarousel_url())) {
                Glide.with(itemView.getContext())
                        .load(item.getCarousel_url())
                        .placeholder(R.drawable.shape_comm_card_bg)
                        .error(R.drawable.shape_comm_card_bg)
                .centerCrop()
                .into(bgImage);
            } else {
                bgImage.setImageResource(R.drawable.shape_comm_card_bg);
            }
            //首页轮播图点击
            itemView.setOnClickListener(v -> {
                dispatchClick(item,v );
            });

        }

        private void dispatchClick(HnBannerModel.DBean.CarouselBean item, View v) {
            // Until a listener is set, taps are ignored.
            if (clickListener != null) {
                clickListener.onEventClick(item);
            }
        }
    }
}
