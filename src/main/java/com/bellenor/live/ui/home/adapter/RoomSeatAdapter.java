/*
 * Feeds the seat-avatar strip of the room cards and always offers at least six cells. A cell with
 * a non-empty avatar source loads that avatar, and every other cell shows a seat icon.
 */
package com.bellenor.live.ui.home.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

import java.util.List;

public class RoomSeatAdapter extends BaseRecyclerAdapter {
    private List<String> seatAvatars;

    public RoomSeatAdapter(@Nullable List<String> data) {
        this.seatAvatars = data;
    }

    @Override
    public int getItemCount() {
        // Returns at least 6 cells, and more when the list is longer. Example: 3 avatars give 6
        // cells, the last 3 of them placeholders, while 8 avatars give 8 cells. The list must not
        // be null here, since size() is called on it.
        return Math.max(seatAvatars.size(), 6);
    }

    @Override
    public int getLayoutID(int viewType) {
        return R.layout.adapter_home_live_room_head_item;
    }

    @Override
    public void onBindView(BaseViewHolder2 holder, int position) {
        // A missing or empty entry at index 6 gets the add-seat icon, and any other missing or
        // empty entry gets the plain seat icon. Index 6 exists only when the list has more than 6
        // entries.
        if (position < seatAvatars.size() && !TextUtils.isEmpty(seatAvatars.get(position))) {
            FrescoImageUtilsKt.loadSizedImage((FrescoImageView) holder.getView(R.id.ivHead), seatAvatars.get(position), 40);
        } else if (position == 6) {
            FrescoImageUtilsKt.loadResImage((FrescoImageView) holder.getView(R.id.ivHead), R.drawable.icon_room_home_item_seat_add);
        } else {
            FrescoImageUtilsKt.loadResImage((FrescoImageView) holder.getView(R.id.ivHead), R.drawable.icon_room_home_item_seat);
        }
    }
}
