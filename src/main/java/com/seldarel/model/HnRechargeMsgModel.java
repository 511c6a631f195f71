/*
 * Holds a recharge response whose payload keeps many separate strings in one flat DBean: a group
 * made of appid, noncestr, packageX, partnerid, prepayid, timestamp and sign, a data field,
 * several link fields and today_agreement. Nothing here builds, checks or combines them. A caller
 * takes the fields it needs, and any field never set stays null.
 */
package com.seldarel.model;

public class HnRechargeMsgModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * These seven fields are stored exactly as set, and sign is not recomputed or checked
         * against the others, so changing any one of them leaves sign unchanged.
         */
        private String appid;
        private String noncestr;
        private String packageX;
        private String partnerid;
        private String prepayid;
        /**
         * Kept as text, with no parsing or range check.
         */
        private String timestamp;
        private String sign;
        /**
         * A free string whose contents nothing here parses.
         */
        private String data;
        /**
         * rule_url, code_url, recharge_agreement_url and pay_link are stored as text, with no
         * format check.
         */
        private String rule_url;
        private String code_url;
        /**
         * A string, not a boolean, so reading its values is left to callers.
         */
        private String today_agreement;
        private String recharge_agreement_url;
        private String pay_link;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getRule_url() {
            return rule_url;
        }

        public void setRule_url(String rule_url) {
            this.rule_url = rule_url;
        }

        public String getCode_url() {
            return code_url;
        }

        public void setCode_url(String code_url) {
            this.code_url = code_url;
        }

        public String getToday_agreement() {
            return today_agreement;
        }

        public void setToday_agreement(String today_agreement) {
            this.today_agreement = today_agreement;
        }

        public String getRecharge_agreement_url() {
            return recharge_agreement_url;
        }

        public void setRecharge_agreement_url(String recharge_agreement_url) {
            this.recharge_agreement_url = recharge_agreement_url;
        }

        public String getPay_link() {
            return pay_link;
        }

        public void setPay_link(String pay_link) {
            this.pay_link = pay_link;
        }
    }
}
