/*
 * Models a response holding a string r and a single comment item typed as
 * HnConfessionWallCommentModel.DBean.ListBean.
 */
package com.seldarel.model;

public class HnWallAddCommModel extends BaseResponseModel {

    private String r;
    private HnConfessionWallCommentModel.DBean.ListBean d;

    public HnConfessionWallCommentModel.DBean.ListBean getD() {
        return d;
    }

    public String getR() {
        return r;
    }

    public void setD(HnConfessionWallCommentModel.DBean.ListBean d) {
        this.d = d;
    }

    public void setR(String r) {
        this.r = r;
    }
}
