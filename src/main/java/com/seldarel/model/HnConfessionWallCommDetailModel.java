/*
 * Response whose d is a single confession wall comment, reusing
 * HnConfessionWallCommentModel.DBean.ListBean in place of a list.
 */
package com.seldarel.model;

public class HnConfessionWallCommDetailModel extends BaseResponseModel {
    private HnConfessionWallCommentModel.DBean.ListBean d;

    public HnConfessionWallCommentModel.DBean.ListBean getD() {
        return d;
    }

    public void setD(HnConfessionWallCommentModel.DBean.ListBean d) {
        this.d = d;
    }
}
