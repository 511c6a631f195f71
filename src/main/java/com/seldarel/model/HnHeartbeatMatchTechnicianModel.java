/*
 * Reply model that carries an Order in d and a string in r. The Order's only field is
 * user_release_order_id. Both fields stay null until set, and the accessors do no checks.
 */
package com.seldarel.model;

public class HnHeartbeatMatchTechnicianModel extends BaseResponseModel {


    private Order d;
    private String r;

    public Order getD() {
        return d;
    }

    public void setD(Order d) {
        this.d = d;
    }

    public String getR() {
        return r;
    }

    public void setR(String r) {
        this.r = r;
    }

    public static class Order {

        private String user_release_order_id;

        public String getUser_release_order_id() {
            return user_release_order_id;
        }

        public void setUser_release_order_id(String user_release_order_id) {
            this.user_release_order_id = user_release_order_id;
        }
    }
}
