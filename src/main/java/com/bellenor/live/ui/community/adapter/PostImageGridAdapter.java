/*
 * Supplies the three-column image grid for a multi-image post in CommunityPostAdapter. The cell
 * count is padded up to whole rows, and padded or "empty" cells stay invisible and open the post
 * detail. Real cells open the image viewer through the parent adapter's previewImages.
 */
package com.bellenor.live.ui.community.adapter;

import android.app.Activity;
import android.view.View;

import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.HnCommunityListModel;
import com.bellenor.live.R;
import com.bellenor.live.ui.community.activity.HnCommunityDetailActivity;

import java.util.List;

class PostImageGridAdapter extends BaseRecyclerAdapter {

    /**
     * Holds the display list, which may contain "empty" filler strings; the post, used for the
     * full preview list and for detail navigation; and the parent adapter, used for context,
     * preview and row refresh.
     */
    public final List list;
    public final HnCommunityListModel.DBean.ItemsBean item;
    public final CommunityPostAdapter adapter;

    public PostImageGridAdapter(CommunityPostAdapter adapter, List list, HnCommunityListModel.DBean.ItemsBean item) {
        this.adapter = adapter;
        this.list = list;
        this.item = item;
    }

    @Override
    public int getItemCount() {
        // Counts of 1–2, 4–5 and 7–8 round up to 3, 6 and 9 so the last row is full; any other
        // count is used as is. Example: five images give six cells, the sixth an invisible filler.
        if (list.size() == 1 || list.size() == 2) {
            return 3;
        }
        if (list.size() == 4 || list.size() == 5) {
            return 6;
        }
        if (list.size() == 7 || list.size() == 8) {
            return 9;
        }
        return list.size();
    }

    @Override
    public void onBindView(BaseViewHolder2 holder, int position) {
        // Cells past the list, or holding the "empty" marker, keep their space but show nothing,
        // since INVISIBLE is used rather than GONE.
        if (position >= list.size() || "empty".equals(list.get(position))) {
            holder.getView(R.id.mIvImageItem).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.mIvImageItem).setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder((FrescoImageView) holder.getView(R.id.mIvImageItem), (String) list.get(position));
        }

        holder.getView(R.id.mRlChild).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a filler cell opens the post detail and raises the watch count, like a
                // row tap.
                if (position >= list.size() || "empty".equals(list.get(position))) {
                    HnCommunityDetailActivity.startDetail((Activity) adapter.getContext(), item, item.getShort_posts_id(), true);
                    item.setShort_posts_watch_num(item.getShort_posts_watch_num() + 1);
                    adapter.notifyItemChanged(adapter.getData().indexOf(item));
                } else {
                    //预览图片
                    if (item.getShort_posts_images_list().size() == 4) {

                        // When the full list has four images, grid positions 3 and 4 shift down to
                        // preview indices 2 and 3; other positions are used directly.
                        int mPosition = position;
                        if (mPosition == 4) {
                            mPosition = 3;
                        } else if (mPosition == 3) {
                            mPosition = 2;
                        }

                        adapter.previewImages(item.getShort_posts_images_list(), mPosition);
                    } else {
                        adapter.previewImages(item.getShort_posts_images_list(), position);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutID(int position) {
        return R.layout.bbs_adapter_community_item_image;
    }


}
