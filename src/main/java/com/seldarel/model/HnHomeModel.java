/*
 * Wraps one top-message object whose type comes from HnPublicChatTopModel, so any change to that
 * nested type changes this payload too.
 */
package com.seldarel.model;

public class HnHomeModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private HnPublicChatTopModel.DBean.TopMsgBean top_msg;

        public HnPublicChatTopModel.DBean.TopMsgBean getTop_msg() {
            return top_msg;
        }

        public void setTop_msg(HnPublicChatTopModel.DBean.TopMsgBean top_msg) {
            this.top_msg = top_msg;
        }
    }
}
