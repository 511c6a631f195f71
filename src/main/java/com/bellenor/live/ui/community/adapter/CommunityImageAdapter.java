/*
 * Feeds the nested three-column image grid of a community post, which CommunityListAdapter builds
 * for posts with two or more pictures. Each cell shows the string at its position as an image URL.
 * Padding cells and "empty" entries stay invisible but clickable. Taps go to an
 * ImageItemClickListener that holds the cell position.
 */
package com.bellenor.live.ui.community.adapter;

import android.view.View;

import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.HnCommunityListModel;
import com.bellenor.live.R;

import java.util.List;

class CommunityImageAdapter extends BaseRecyclerAdapter {

    public final List images;
    public final HnCommunityListModel.DBean.ItemsBean item;
    public final CommunityListAdapter adapter;

    CommunityImageAdapter(CommunityListAdapter adapter, List images, HnCommunityListModel.DBean.ItemsBean item) {
        this.adapter = adapter;
        this.images = images;
        this.item = item;
    }

    // pads the grid up to full rows of three cells
    @Override
    public int getItemCount() {
        // Example: 5 images give 6 cells, and the sixth is hidden at bind time. Sizes 0, 3, 6, 9
        // and anything above 9 are returned unchanged.
        if ((images.size() == 1 || images.size() == 2)) {
            return 3;
        } else if (images.size() == 4 || images.size() == 5) {
            return 6;
        } else if (images.size() == 7 || images.size() == 8) {
            return 9;
        } else {
            return images.size();
        }
    }

    @Override
    public void onBindView(BaseViewHolder2 baseViewHolder, int i) {
        // Padding and placeholder cells are made invisible rather than gone, so the grid keeps its
        // shape.
        if (i >= images.size() || "empty".equals(images.get(i))) {
            baseViewHolder.getView(R.id.mIvImageItem).setVisibility(View.INVISIBLE);
        } else {
            baseViewHolder.getView(R.id.mIvImageItem).setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(
                    (FrescoImageView) baseViewHolder.getView(R.id.mIvImageItem), (String) images.get(i));
        }
        baseViewHolder.getView(R.id.mRlChild).setOnClickListener(new ImageItemClickListener(this, i));
    }

    @Override
    public int getLayoutID(int i) {
        return R.layout.bbs_adapter_community_item_image;
    }
}
