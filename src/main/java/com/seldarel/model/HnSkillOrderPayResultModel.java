/*
 * Holds a payment result: d carries a DBean with an order id and two waiting durations. The class
 * has only getters and setters, and nothing here checks or converts the values.
 */
package com.seldarel.model;

public class HnSkillOrderPayResultModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Null until set; this is the only string in DBean.
         */
        private String user_release_order_id;
        /**
         * The two durations are primitive longs, so they read 0 rather than null when never set.
         * This class does not fix their unit.
         */
        private long wait_confirm_duration;
        private long wait_accept_duration;

        public String getUser_release_order_id() {
            return user_release_order_id;
        }

        public void setUser_release_order_id(String user_release_order_id) {
            this.user_release_order_id = user_release_order_id;
        }

        public long getWait_confirm_duration() {
            return wait_confirm_duration;
        }

        public void setWait_confirm_duration(long wait_confirm_duration) {
            this.wait_confirm_duration = wait_confirm_duration;
        }

        public long getWait_accept_duration() {
            return wait_accept_duration;
        }

        public void setWait_accept_duration(long wait_accept_duration) {
            this.wait_accept_duration = wait_accept_duration;
        }
    }
}
