/*
 * Grid adapter for the topic screen. It reads rows straight from the activity's tags list instead
 * of keeping its own copy, so the activity must notify it after changing that list. Each row shows
 * the tag text, the post count with a label, and a background image.
 */
package com.bellenor.live.ui.community.activity

import android.view.View
import com.hn.library.base.adapter.BaseRecyclerAdapter
import com.hn.library.base.adapter.BaseViewHolder2
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.bellenor.live.R

class TagAdapter(val activity: HnCommunityTipAllActivity): BaseRecyclerAdapter() {
    override fun getItemCount(): Int = activity.tags.size

    override fun onBindView(holder: BaseViewHolder2, i: Int) {
        // Skips positions past the end of the shared list.
        if (i >= activity.tags.size) return
        holder.setText(R.id.mTvTip, activity.tags[i].short_posts_tag_text)
        // For example, 12 posts give "12 " followed by the contents string.
        holder.setText(R.id.tvCommunityNum, activity.tags[i].short_posts_num.toString() + " " + activity.getString(R.string.contents))
        (holder.getView<View>(R.id.mIvImg) as FrescoImageView).loadUrlMidWithPlaceholder(activity.tags[i].short_posts_tag_bg_image)
    }

    override fun getLayoutID(i: Int): Int = R.layout.adapter_community_tip_all
}
