/*
 * Holds a response whose payload reuses HnHomeVoiceRecommendModel.DBean.ListBean as item and adds
 * say_hi_content, so changes to that shared ListBean type also change what this payload holds.
 */
package com.seldarel.model;

public class HnRecomdVoiceLikeModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Null until set, so readers must check item before using its fields.
         */
        private HnHomeVoiceRecommendModel.DBean.ListBean item;
        private String say_hi_content;

        public HnHomeVoiceRecommendModel.DBean.ListBean getItem() {
            return item;
        }

        public void setItem(HnHomeVoiceRecommendModel.DBean.ListBean item) {
            this.item = item;
        }

        public String getSay_hi_content() {
            return say_hi_content;
        }

        public void setSay_hi_content(String say_hi_content) {
            this.say_hi_content = say_hi_content;
        }
    }
}
