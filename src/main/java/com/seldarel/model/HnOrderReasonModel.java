/*
 * Holds a response whose payload d carries one reason string; d and reason stay null until their
 * setters run, and nothing checks them.
 */
package com.seldarel.model;

public class HnOrderReasonModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String reason;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
