/*
 * Handles a tap on one cell of a post's image grid. Cells beyond the shown list, or holding
 * "empty", open the post detail in profile mode, raise the local watch count and rebind the row.
 * Other cells open the preview on getShort_posts_images_list, which can be laid out differently
 * from the shown list.
 */
package com.bellenor.live.ui.community.adapter;

import android.app.Activity;
import android.view.View;

import com.bellenor.live.ui.community.activity.HnCommunityDetailActivity;

class ImageItemClickListener implements View.OnClickListener {

    public final int position;
    public final CommunityImageAdapter imageAdapter;

    public ImageItemClickListener(CommunityImageAdapter imageAdapter, int position) {
        this.imageAdapter = imageAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (position >= imageAdapter.images.size() || "empty".equals(imageAdapter.images.get(position))) {
            // Outside profile mode, a tap on a padding cell does nothing.
            if (!CommunityListAdapter.isProfileMode(imageAdapter.adapter)) return;
            HnCommunityDetailActivity.startDetail(
                    (Activity) imageAdapter.adapter.getContext(),
                    imageAdapter.item, imageAdapter.item.getShort_posts_id(), true);
            imageAdapter.item.setShort_posts_watch_num(imageAdapter.item.getShort_posts_watch_num() + 1);
            imageAdapter.adapter.notifyItemChanged(imageAdapter.adapter.getData().indexOf(imageAdapter.item));
        } else {
            if (imageAdapter.item.getShort_posts_images_list().size() == 4) {
                // four images leave an empty cell at grid position 2, so later positions shift back by one
                int index = position;
                if (position == 4) {
                    index = 3;
                } else if (position == 3) {
                    index = 2;
                }
                imageAdapter.adapter.openImagePreview(imageAdapter.item.getShort_posts_images_list(), index);
            } else {
                imageAdapter.adapter.openImagePreview(imageAdapter.item.getShort_posts_images_list(), position);
            }
        }
    }
}
