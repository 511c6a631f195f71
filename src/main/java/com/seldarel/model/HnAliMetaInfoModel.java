/*
 * Wraps a response whose DBean pairs a certify_id with an order_id. Both are stored as plain
 * Strings with no validation, and either may be null when not set.
 */
package com.seldarel.model;

public class HnAliMetaInfoModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String certify_id;
        private String order_id;

        public String getCertify_id() {
            return certify_id;
        }

        public void setCertify_id(String certify_id) {
            this.certify_id = certify_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }
}
