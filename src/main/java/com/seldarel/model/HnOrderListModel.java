/*
 * Holds a list of order summaries: a DBean wraps a list of entries, each with the user's name and
 * avatar, skill, unit, accompany type, status, count, coin value, creation time and several ids.
 * The objects only store and return values; they do no parsing, sorting or filtering, and every
 * field is null until set. The summary fields are a subset of the order detail model's fields,
 * plus order_technician_id and order_skill_id. Neither the DBean nor its entries can be written to
 * a Parcel.
 */
package com.seldarel.model;

import java.util.List;

public class HnOrderListModel extends BaseResponseModel {

    /**
     * Null until setD runs, so readers must check it before calling getList.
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
         * Stored and returned by reference. A caller that adds or removes entries changes this
         * object's list directly, and an empty list and a null one are different states.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * No Parcelable support, unlike the detail model's DBean. An entry cannot be put into a
         * Parcel or Bundle as it stands; its values must be copied out first.
         */
        public static class ListBean {

            private String user_nickname;
            private String skill_name;
            private String order_skill_unit;
            private String order_accompany_type;
            private String user_avatar;
            private String order_create_time;
            /**
             * Status, count and coin are raw strings. Nothing here maps the status to a state, or
             * checks that the count or coin is numeric.
             */
            private String order_status;
            private String order_count;
            private String user_id;
            private String order_id;
            /**
             * order_technician_id and order_skill_id exist only in this summary, not in the detail
             * model's DBean. Code that needs them has to take them from here.
             */
            private String order_technician_id;
            private String order_coin;
            private String order_skill_id;

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getSkill_name() {
                return skill_name;
            }

            public void setSkill_name(String skill_name) {
                this.skill_name = skill_name;
            }

            public String getOrder_skill_unit() {
                return order_skill_unit;
            }

            public void setOrder_skill_unit(String order_skill_unit) {
                this.order_skill_unit = order_skill_unit;
            }

            public String getOrder_accompany_type() {
                return order_accompany_type;
            }

            public void setOrder_accompany_type(String order_accompany_type) {
                this.order_accompany_type = order_accompany_type;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getOrder_create_time() {
                return order_create_time;
            }

            public void setOrder_create_time(String order_create_time) {
                this.order_create_time = order_create_time;
            }

            public String getOrder_status() {
                return order_status;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }

            public String getOrder_count() {
                return order_count;
            }

            public void setOrder_count(String order_count) {
                this.order_count = order_count;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getOrder_technician_id() {
                return order_technician_id;
            }

            public void setOrder_technician_id(String order_technician_id) {
                this.order_technician_id = order_technician_id;
            }

            public String getOrder_coin() {
                return order_coin;
            }

            public void setOrder_coin(String order_coin) {
                this.order_coin = order_coin;
            }

            public String getOrder_skill_id() {
                return order_skill_id;
            }

            public void setOrder_skill_id(String order_skill_id) {
                this.order_skill_id = order_skill_id;
            }
        }
    }
}
