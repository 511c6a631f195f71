/*
 * Holds a response that extends the shared base response model and adds a string r and a PK data
 * entity d, each read and written through plain accessors.
 */
package com.bellenor.live.room.model;

import com.seldarel.model.BaseResponseModel;
import com.bellenor.live.room.entity.HnRoomImPkEntity;

public class HnAcceptPkInviteModel extends BaseResponseModel {
    private String r;

    private HnRoomImPkEntity.DataBean d;

    public HnRoomImPkEntity.DataBean getD() {
        return d;
    }

    public String getR() {
        return r;
    }

    public void setD(HnRoomImPkEntity.DataBean d) {
        this.d = d;
    }

    public void setR(String r) {
        this.r = r;
    }
}
