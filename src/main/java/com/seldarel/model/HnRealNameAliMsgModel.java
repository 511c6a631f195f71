/*
 * Wraps a response whose payload DBean carries four strings: a certify id, a check flag, an order
 * id and a target URL. Nothing here checks or converts a value; getD and each getter return the
 * stored reference, null until set, so callers must test for null before using it.
 */
package com.seldarel.model;

public class HnRealNameAliMsgModel extends BaseResponseModel {
    private DBean d;

    public DBean getD() {
        return d;
    }


    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        private String certify_id;
        private String check_flg;
        private String order_id;
        private String target_url;

        public String getCertify_id() {
            return certify_id;
        }

        public String getCheck_flg() {
            return check_flg;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getTarget_url() {
            return target_url;
        }

        public void setCertify_id(String certify_id) {
            this.certify_id = certify_id;
        }

        public void setCheck_flg(String check_flg) {
            this.check_flg = check_flg;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setTarget_url(String target_url) {
            this.target_url = target_url;
        }
    }
}
