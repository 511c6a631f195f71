/*
 * Carries two Strings under d, a certification URL and a check flag, both returned exactly as
 * stored.
 */
package com.seldarel.model;

public class HnUserHeadCerficationModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String certification_url;
        /**
         * Kept as a String, so callers compare its text. It is null when never set.
         */
        private String check_flg;

        public String getCertification_url() {
            return certification_url;
        }

        public void setCertification_url(String certification_url) {
            this.certification_url = certification_url;
        }

        public String getCheck_flg() {
            return check_flg;
        }

        public void setCheck_flg(String check_flg) {
            this.check_flg = check_flg;
        }
    }
}
