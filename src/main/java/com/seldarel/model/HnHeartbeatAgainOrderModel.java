/*
 * Wraps a response whose payload d holds only an order identifier as a String, read through getD
 * and getUser_release_order_id; d stays null until setD is called.
 */
package com.seldarel.model;

public class HnHeartbeatAgainOrderModel extends BaseResponseModel{

    private Order d;

    public static class Order{
        private String user_release_order_id;

        public String getUser_release_order_id() {
            return user_release_order_id;
        }

        public void setUser_release_order_id(String user_release_order_id) {
            this.user_release_order_id = user_release_order_id;
        }
    }

    public Order getD() {
        return d;
    }

    public void setD(Order d) {
        this.d = d;
    }
}
