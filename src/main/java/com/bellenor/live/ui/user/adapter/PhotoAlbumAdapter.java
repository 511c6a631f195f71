/*
 * Binds album photo items to grid tiles. An item with no image id is drawn as an add tile; any
 * other item loads its image URL and shows a review overlay chosen by its check flag. An
 * adapter-wide edit mode flag, set through setEditMode, decides whether each photo tile shows its
 * select marker, and the marker's selected state mirrors the item's own select field.
 */
package com.bellenor.live.ui.user.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.HnMinePhotoAlbunModel;
import com.bellenor.live.R;

import java.util.List;

public class PhotoAlbumAdapter extends BaseQuickAdapter<HnMinePhotoAlbunModel.DBean.ListBean, BaseViewHolder> {

    public PhotoAlbumAdapter(@Nullable List<HnMinePhotoAlbunModel.DBean.ListBean> data) {
        // Every row inflates the same layout. Registering mIvSelect lets the host receive taps on
        // the marker through the library's child click listener instead of the row click.
        super(R.layout.adapter_upload_mine_album, data);
        addChildClickViewIds(R.id.mIvSelect);
    }

    @Override
    public void convert(BaseViewHolder helper, HnMinePhotoAlbunModel.DBean.ListBean item) {
        // The add tile hides the overlay and select marker, since a recycled view may still show
        // them from the photo it bound before.
        if (TextUtils.isEmpty(item.getUser_image_id())) {
            FrescoImageView mIvPhoto = (FrescoImageView) helper.getView(R.id.mIvPhoto);
            FrescoImageUtilsKt.loadResourceSized(mIvPhoto, R.drawable.icon_album_photo_add);
            helper.setGone(R.id.mViewBg, true);
            helper.setGone(R.id.mTvState, true);
            helper.setGone(R.id.mIvSelect, true);

        } else {
            FrescoImageView mIvPhoto = (FrescoImageView) helper.getView(R.id.mIvPhoto);
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvPhoto, item.getUser_image_url());
            // Only "C" and "N" show the overlay and status label. "Y" and any other flag fall
            // through to the default branch and hide both, so an unknown flag renders as a plain
            // photo.
            switch (item.getUser_image_check_flg()) {
                case "C":
                    //审核中
                    helper.setBackgroundColor(R.id.mViewBg, ContextCompat.getColor(getContext(), R.color.message_auditing_tra));
                    helper.setBackgroundColor(R.id.mTvState, ContextCompat.getColor(getContext(), R.color.message_auditing));
                    helper.setGone(R.id.mViewBg, false);
                    helper.setGone(R.id.mTvState, false);
                    helper.setText(R.id.mTvState, getContext().getString(R.string.under_review));
                    break;
                case "N":
                    //违规
                    helper.setBackgroundColor(R.id.mViewBg, ContextCompat.getColor(getContext(), R.color.message_audit_nopass_tra));
                    helper.setBackgroundColor(R.id.mTvState, ContextCompat.getColor(getContext(), R.color.message_audit_nopass));
                    helper.setGone(R.id.mViewBg, false);
                    helper.setGone(R.id.mTvState, false);
                    helper.setText(R.id.mTvState, getContext().getString(R.string.photo_item_status_rejected));
                    break;
                case "Y":
                default:
                    //正常
                    helper.setGone(R.id.mViewBg, true);
                    helper.setGone(R.id.mTvState, true);
                    break;
            }
            // The marker is hidden whenever edit mode is off, even on photo tiles.
            helper.setGone(R.id.mIvSelect,!isEditMode);
            helper.getView(R.id.mIvSelect).setSelected(item.isSelect());

        }
    }


    /**
     * Starts false, so no markers show until setEditMode(true) is called.
     */
    private boolean isEditMode = false;

    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        // Rebinds every row because convert reads the flag on each bind, so visible tiles pick up
        // the change at once.
        notifyDataSetChanged();
    }
}
