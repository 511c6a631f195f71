/*
 * Carries one String, agreementNo, under d. getD returns null until setD runs, and the value
 * passes through unchanged.
 */
package com.seldarel.model;

public class HnTencentUserInfoModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String agreementNo;

        public String getAgreementNo() {
            return agreementNo;
        }

        public void setAgreementNo(String agreementNo) {
            this.agreementNo = agreementNo;
        }
    }
}
