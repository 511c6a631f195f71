/*
 * Response whose d is a single HnWallModel.DBean.ListBean entry rather than a list.
 */
package com.seldarel.model;

/**
 * 表白墙详情
 */
public class HnConfessionWallDetailModel extends BaseResponseModel {
    private HnWallModel.DBean.ListBean d;

    public HnWallModel.DBean.ListBean getD() {
        return d;
    }

    public void setD(HnWallModel.DBean.ListBean d) {
        this.d = d;
    }
}
