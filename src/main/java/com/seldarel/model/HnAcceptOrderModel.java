/*
 * Holds the payload of a response in a nested DBean with a status string and an integer countdown.
 * It carries data only and does no checking or conversion.
 */
package com.seldarel.model;

public class HnAcceptOrderModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String status;
        /**
         * Primitive int, so it reads 0 until set rather than null.
         */
        private int countdown;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getCountdown() {
            return countdown;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
        }
    }
}
