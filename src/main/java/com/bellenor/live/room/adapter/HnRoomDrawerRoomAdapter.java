/*
 * Renders party rooms in a drawer list, each with a cover, lock mark, name, tag image, a
 * horizontal strip of seat avatars and an optional animated badge; supports load-more. A tap on
 * any seat avatar is forwarded through OnRvClickListener with the outer row's position, not the
 * seat index. The host therefore treats a seat tap as a tap on the room.
 */
package com.bellenor.live.room.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.NetworkUtils;
import com.seldarel.model.HnRoomPartyRandomModel;
import com.bellenor.live.R;
import com.bellenor.live.ui.home.adapter.RoomSeatAdapter;

import java.util.List;

public class HnRoomDrawerRoomAdapter extends BaseQuickAdapter<HnRoomPartyRandomModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Receives the outer row's adapter position; the inner seat index is dropped.
     */
    public interface OnRvClickListener {
        void onClick(int pos);
    }

    private OnRvClickListener onRvClickListener;

    public void setOnRvClickListener(OnRvClickListener onRvClickListener) {
        this.onRvClickListener = onRvClickListener;
    }

    public HnRoomDrawerRoomAdapter(@Nullable List<HnRoomPartyRandomModel.DBean.ListBean> data) {
        super(R.layout.adapter_room_drawer, data);
    }

    /**
     * Math.random() lies in [0, 1), so the truncated product is 0, 1 or 2.
     */
    private int getRandomInt(){
        return (int) (Math.random()*3);
    }

    @Override
    public void convert(BaseViewHolder helper, HnRoomPartyRandomModel.DBean.ListBean item) {

        FrescoImageUtilsKt.loadUrlMidStaticSized(helper.getView(R.id.mIvImg), item.getRoom_cover(), 120f);
        // The lock overlay shows only when room_auth_flg is "Y"; null or any other value hides it.
        helper.setGone(R.id.mRlSuo,!"Y".equals(item.getRoom_auth_flg()));
        ((TextView) helper.getView(R.id.mTvName)).setText(item.getRoom_name());
        // If loading the tag image throws, the tag view is hidden instead of failing the whole
        // bind.
        try {
            helper.setGone(R.id.ivTagType, false);
            // An empty party_tag_bg falls back to the bundled friend tag drawn at size 30.
            if (!TextUtils.isEmpty(item.getParty_tag_bg())) {
                FrescoImageUtilsKt.loadUrlMidSized(helper.getView(R.id.ivTagType), item.getParty_tag_bg(), 30);
            } else {
                FrescoImageUtilsKt.loadResourceSquare(helper.getView(R.id.ivTagType), R.drawable.icon_party_home_tag_friend, 30);
            }
        } catch (Exception e) {
            helper.setGone(R.id.ivTagType, true);
        }
        RecyclerView rvRoomHead = helper.getView(R.id.rvRoomHead);
        // The seat list must not be null here; an empty list hides the avatar strip entirely.
        if(item.getRoom_seat_list().size()<=0){
            rvRoomHead.setVisibility(View.GONE);
        }else {
            rvRoomHead.setVisibility(View.VISIBLE);
            // A fresh seat adapter and layout manager are created on every bind, replacing
            // whatever the recycled strip held before.
            BaseRecyclerAdapter adapter = new RoomSeatAdapter(item.getRoom_seat_list());
            rvRoomHead.setLayoutManager(new HnLinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
            // The decoration is added once per RecyclerView instance; offsets from multiple
            // decorations add up, so adding one per rebind would deepen the overlap by another 4dp
            // each time.
            if(rvRoomHead.getItemDecorationCount()==0) {
                // Overlap the seat avatars after the first one
                rvRoomHead.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        if (parent.getChildAdapterPosition(view) > 0) {
                            // With three seats, the second and third get a left offset of -4dp, so
                            // each avatar overlaps its predecessor by 4dp.
                            outRect.left = NetworkUtils.dp2px(getContext(), -4);
                        } else {
                            outRect.left = 0;
                        }
                    }
                });


            }

            adapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    if(null!=onRvClickListener){
                        // The position is read when the tap happens, so it follows the row even if
                        // items were inserted after binding.
                        onRvClickListener.onClick(helper.getAdapterPosition());
                    }
                }
            });
            rvRoomHead.setAdapter(adapter);
        }

        if(!TextUtils.isEmpty(item.getRoom_cover_gif()) && item.getRoom_cover_gif().toLowerCase().startsWith("http")){
            FrescoImageUtilsKt.loadUrlMidSized(helper.getView(R.id.mIvImageGif),item.getRoom_cover_gif(),30);
            helper.setGone(R.id.mIvImageGif,false);
        }else {
            helper.setGone(R.id.mIvImageGif,true);
        }
    }
}
