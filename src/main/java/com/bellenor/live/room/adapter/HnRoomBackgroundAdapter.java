/*
 * Shows room background choices, with at most one of them marked by a green frame. The selection
 * is kept in mSelectPos as an index into the data list; setSelectPos changes it and redraws every
 * row. The item with id "-1" is the custom upload slot. It shows an upload icon until its url
 * starts with "http", after which it shows that picture and can be highlighted like the preset
 * ones.
 */
package com.bellenor.live.room.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.seldarel.model.HnRoomSetMessageModel;
import com.bellenor.live.R;

import java.util.List;

public class HnRoomBackgroundAdapter extends BaseQuickAdapter<HnRoomSetMessageModel.DBean.RoomBackgroundListBean, BaseViewHolder> {

    /**
     * -1 means nothing is selected; convert compares this value with each row's layout position.
     */
    private int mSelectPos = -1;

    public HnRoomBackgroundAdapter(@Nullable List<HnRoomSetMessageModel.DBean.RoomBackgroundListBean> data) {
        super(R.layout.adapter_set_room_message_bg, data);
    }

    public int getSelectPos() {
        return mSelectPos;
    }


    /**
     * True only when a position is set and that item has a non-empty url, so a selected upload
     * slot with no picture does not count; the stored position must still lie within the current
     * data list.
     */
    public boolean haveSelect(){
        return mSelectPos>=0 && !TextUtils.isEmpty(getData().get(mSelectPos).getRoom_background_url());
    }

    public void setSelectPos(int pos){
        mSelectPos = pos;
        // A full redraw is needed so the previously selected row loses its green frame as well.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HnRoomSetMessageModel.DBean.RoomBackgroundListBean item) {
        // Id "-1" marks the custom upload slot
        if ("-1".equals(item.getRoom_background_id())) {
            helper.setVisible(R.id.mTvName, false);
            // An empty or non-http url, such as a local path, shows the upload icon with a white
            // frame even when this slot is the selected position.
            if (TextUtils.isEmpty(item.getRoom_background_url()) || !item.getRoom_background_url().startsWith("http")) {
                FrescoImageUtilsKt.loadResourceSized(helper.getView(R.id.mIvImg), R.drawable.icon_room_upload_bg);
                helper.setBackgroundResource(R.id.mRlClick, R.drawable.shape_white_6);
            } else {
                FrescoImageUtilsKt.loadUrlMidWithPlaceholder(helper.getView(R.id.mIvImg), item.getRoom_background_url());
                if(mSelectPos == helper.getLayoutPosition()){
                    helper.setBackgroundResource(R.id.mRlClick, R.drawable.shape_green_6);
                }else {
                    helper.setBackgroundResource(R.id.mRlClick, R.drawable.shape_white_6);
                }
            }
        } else {
            // Preset backgrounds always show their name; visibility is set back to true because
            // the upload-slot branch hides it on recycled holders.
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(helper.getView(R.id.mIvImg), item.getRoom_background_url());
            helper.setText(R.id.mTvName, item.getRoom_background_name());
            helper.setVisible(R.id.mTvName, true);
            if(mSelectPos == helper.getLayoutPosition()){
                helper.setBackgroundResource(R.id.mRlClick, R.drawable.shape_green_6);
            }else {
                helper.setBackgroundResource(R.id.mRlClick, R.drawable.shape_white_6);
            }
        }
    }
}
