/*
 * Extends BaseResponseModel with a DBean that holds a list of ItemBean rows, the showStartTime and
 * showEndTime Strings, and a recharge total String. Each ItemBean carries eight String fields
 * about one recharge order. The types only store and return what was set. Nothing here sums the
 * rows into the total, filters them by the time range or sorts the list, so the caller must keep
 * these consistent.
 */
package com.seldarel.model;

import java.util.List;

public class RechargeLogApiModel extends BaseResponseModel {

    /**
     * Null until setD runs, so a reader must check both getD() and getD().getList() for null
     * before iterating.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * getList returns, and setList keeps, the very same List reference, so edits made through
         * either side show in the other; the list may be null or empty.
         */
        private List<ItemBean> list;
        private String showStartTime;
        private String showEndTime;
        /**
         * Held as text apart from the rows; it is not recomputed when list changes, and must be
         * parsed before arithmetic.
         */
        private String rechargeTotal;

        public List<ItemBean> getList() {
            return list;
        }

        public void setList(List<ItemBean> list) {
            this.list = list;
        }

        public String getShowStartTime() {
            return showStartTime;
        }

        public void setShowStartTime(String showStartTime) {
            this.showStartTime = showStartTime;
        }

        public String getShowEndTime() {
            return showEndTime;
        }

        public void setShowEndTime(String showEndTime) {
            this.showEndTime = showEndTime;
        }

        public String getRechargeTotal() {
            return rechargeTotal;
        }

        public void setRechargeTotal(String rechargeTotal) {
            this.rechargeTotal = rechargeTotal;
        }
    }

    /**
     * Declared beside DBean, not inside it, so it is referred to as RechargeLogApiModel.ItemBean.
     */
    public static class ItemBean {

        private String user_recharge_order_status;
        private String user_recharge_order_numbe;
        private String user_recharge_order_id;
        private String user_recharge_order_type;
        /**
         * The fee is a String; parse it before adding, since joining "5" and "10" as text gives
         * "510".
         */
        private String user_recharge_order_fee;
        /**
         * The three time fields here are independent Strings; none is filled from another, and no
         * format is checked.
         */
        private String order_create_time;
        private String user_recharge_order_create_time;
        private String user_create_time;

        public String getUser_recharge_order_status() {
            return user_recharge_order_status;
        }

        public void setUser_recharge_order_status(String user_recharge_order_status) {
            this.user_recharge_order_status = user_recharge_order_status;
        }

        public String getUser_recharge_order_numbe() {
            return user_recharge_order_numbe;
        }

        public void setUser_recharge_order_numbe(String user_recharge_order_numbe) {
            this.user_recharge_order_numbe = user_recharge_order_numbe;
        }

        public String getUser_recharge_order_id() {
            return user_recharge_order_id;
        }

        public void setUser_recharge_order_id(String user_recharge_order_id) {
            this.user_recharge_order_id = user_recharge_order_id;
        }

        public String getUser_recharge_order_type() {
            return user_recharge_order_type;
        }

        public void setUser_recharge_order_type(String user_recharge_order_type) {
            this.user_recharge_order_type = user_recharge_order_type;
        }

        public String getUser_recharge_order_fee() {
            return user_recharge_order_fee;
        }

        public void setUser_recharge_order_fee(String user_recharge_order_fee) {
            this.user_recharge_order_fee = user_recharge_order_fee;
        }

        public String getOrder_create_time() {
            return order_create_time;
        }

        public void setOrder_create_time(String order_create_time) {
            this.order_create_time = order_create_time;
        }

        public String getUser_recharge_order_create_time() {
            return user_recharge_order_create_time;
        }

        public void setUser_recharge_order_create_time(String user_recharge_order_create_time) {
            this.user_recharge_order_create_time = user_recharge_order_create_time;
        }

        public String getUser_create_time() {
            return user_create_time;
        }

        public void setUser_create_time(String user_create_time) {
            this.user_create_time = user_create_time;
        }
    }
}
