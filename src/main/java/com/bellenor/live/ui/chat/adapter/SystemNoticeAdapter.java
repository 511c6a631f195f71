/*
 * Binds the system-notice list for a paged list that can load more. Each notice uses one of two
 * layouts: one with a cover image, time and optional detail link, and one without a cover. The
 * adapter's multi-item base picks the layout from each item's type. For organization invitations
 * it also shows a row with two buttons, whose state comes from the invitation's status. Taps on
 * those buttons reach the owner through the adapter's child-click listener.
 */
package com.bellenor.live.ui.chat.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.DateUtils;
import com.seldarel.model.HnSystemNotifyModel;
import com.bellenor.live.R;

import java.util.List;

public class SystemNoticeAdapter extends BaseMultiItemQuickAdapter<HnSystemNotifyModel.DBean.ListBean, BaseViewHolder>
        implements com.chad.library.adapter.base.module.LoadMoreModule {

    public SystemNoticeAdapter(@Nullable List<HnSystemNotifyModel.DBean.ListBean> data) {
        super(data);
        // Type 1 inflates the layout with a cover image and type 2 the layout without one; an item
        // must report one of these two types to get a layout.
        this.addItemType(1, R.layout.adapter_system_notice);
        this.addItemType(2, R.layout.adapter_system_notice_nocover);

        // Only the two invitation buttons are registered, so the owner tells accept from decline
        // by view id in its child-click handler.
        addChildClickViewIds(R.id.mTvLeft,
                R.id.mTvRight);
    }

    @Override
    public void convert(BaseViewHolder holder, HnSystemNotifyModel.DBean.ListBean item) {
        // Type 2 binds just the fields its layout has; the cover and the detail link exist only in
        // type 1.
        switch (holder.getItemViewType()) {
            case 1:
                FrescoImageUtilsKt.loadBigImage((FrescoImageView) holder.getView(R.id.mIvImg),item.getCover());
                holder.setText(R.id.mTvTitle,item.getTitle());
                holder.setText(R.id.mTvContent,item.getContent());
                holder.setText(R.id.mTvTime,DateUtils.formatDate(item.getUpdate_time(),"yyyy-MM-dd HH:mm"));
                // Both branches set visibility because holders are recycled; without the else, a
                // row with no target_url could keep the link shown by an earlier item.
                if (!TextUtils.isEmpty(item.getTarget_url())){
                    holder.setGone(R.id.tvLookDetail,false);
                }else {
                    holder.setGone(R.id.tvLookDetail,true);
                }
                break;
            case 2:
                holder.setText(R.id.mTvTitle,item.getTitle());
                holder.setText(R.id.mTvContent,item.getContent());
                holder.setText(R.id.mTvTime,DateUtils.formatDate(item.getUpdate_time(),"yyyy-MM-dd HH:mm"));
                break;
        }


        // Every item either shows and sets up the invitation row or hides it, so a recycled row
        // never carries buttons into a plain notice.
        if ("organization_invite".equals(item.getType())){
            holder.setGone(R.id.mLlSociety,false);
            switch (item.getStatus()){
                // Y, N and O are final states: the left button is hidden and the right one shows a
                // fixed label on the grey fill instead of the theme colour.
                case "Y":
                    holder.setGone(R.id.mTvLeft,true);
                    holder.setGone(R.id.mTvRight,false);
                    holder.setText(R.id.mTvRight,"已接受");
                    ((SuperTextView)holder.getView(R.id.mTvRight))
                            .setSolid(ContextCompat.getColor(getContext(),R.color.comm_bg_ddd));
                    break;
                // C is the only status with both buttons shown: left is decline on the main text
                // colour, right is accept on the theme colour.
                case "C":
                    holder.setGone(R.id.mTvLeft,false);
                    holder.setGone(R.id.mTvRight,false);
                    holder.setText(R.id.mTvLeft,"拒绝");
                    holder.setText(R.id.mTvRight,"接受");
                    ((SuperTextView)holder.getView(R.id.mTvRight))
                            .setSolid(ContextCompat.getColor(getContext(),R.color.main_color_theme));
                    ((SuperTextView)holder.getView(R.id.mTvLeft))
                            .setSolid(ContextCompat.getColor(getContext(),R.color.comm_text_color_main));
                    break;
                case "N":
                    holder.setGone(R.id.mTvLeft,true);
                    holder.setGone(R.id.mTvRight,false);
                    holder.setText(R.id.mTvRight,"已拒绝");
                    ((SuperTextView)holder.getView(R.id.mTvRight))
                            .setSolid(ContextCompat.getColor(getContext(),R.color.comm_bg_ddd));
                    break;
                case "O":
                    holder.setGone(R.id.mTvLeft,true);
                    holder.setGone(R.id.mTvRight,false);
                    holder.setText(R.id.mTvRight,"已过期");
                    ((SuperTextView)holder.getView(R.id.mTvRight))
                            .setSolid(ContextCompat.getColor(getContext(),R.color.comm_bg_ddd));
                    break;
            }
        }else {
            holder.setGone(R.id.mLlSociety,true);
        }
    }
}
