/*
 * Models the order-message list response: a DBean wrapping one list of order rows, each row a flat
 * set of String fields with pass-through getters and setters. The one helper,
 * getRoomNameMaxLength, derives a shortened room name for display while getRoom_name keeps the
 * full value.
 */
package com.bellenor.live.ui.chat.model;

import com.seldarel.model.BaseResponseModel;
import java.util.List;

/**
 * 派单消息列表（/user/message/OrderDemandList）
 */
public class HnOrderMessageModel extends BaseResponseModel {

    /**
     * Null until setD runs; nothing assigns a default.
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
         * Rows keep the order they were set in; an absent list stays null rather than empty.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String id;
            /**
             * Held as a raw String; no set of allowed values is enforced here.
             */
            private String state;
            private String create_time;
            private String room_id;
            private String room_name;
            private String skill_icon;
            private String skill_name;
            /**
             * Both price bounds are Strings, and nothing checks that min_price does not exceed
             * max_price.
             */
            private String min_price;
            private String max_price;
            private String remark;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getRoom_name() {
                return room_name;
            }

            /**
             * 房间名超过 8 个字时截断
             */
            public String getRoomNameMaxLength() {
                // Null and names of 8 chars or fewer come back unchanged, so the result can still
                // be null; length counts String chars, not visible glyphs.
                if (room_name == null || room_name.length() <= 8) {
                    return room_name;
                }
                // Example: a 10-char name keeps its first 8 chars and gets "..." appended, giving
                // 11 chars; the stored room_name is not modified.
                return room_name.substring(0, 8) + "...";
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }

            public String getSkill_icon() {
                return skill_icon;
            }

            public void setSkill_icon(String skill_icon) {
                this.skill_icon = skill_icon;
            }

            public String getSkill_name() {
                return skill_name;
            }

            public void setSkill_name(String skill_name) {
                this.skill_name = skill_name;
            }

            public String getMin_price() {
                return min_price;
            }

            public void setMin_price(String min_price) {
                this.min_price = min_price;
            }

            public String getMax_price() {
                return max_price;
            }

            public void setMax_price(String max_price) {
                this.max_price = max_price;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

        }
    }
}
