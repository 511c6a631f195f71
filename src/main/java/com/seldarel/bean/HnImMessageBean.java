/*
 * Wraps one DataBean under data. DataBean holds a broad set of message values, mostly strings,
 * plus a nested ExtraBean and an order-center entry typed from HnSkillOrderCenterModel. Nothing is
 * derived or checked: each value is stored and returned as given. The outer data, extra and
 * order_center references all start null, so a reader has to test each level before going deeper.
 */
package com.seldarel.bean;

import com.seldarel.model.HnSkillOrderCenterModel;

public class HnImMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built without an outer instance; its fields are
     * independent of one another.
     */
    public static class DataBean {

        /**
         * msg_show is stored as a String, so any test on it is a string comparison done by the
         * caller.
         */
        private String msg_show;
        /**
         * end_duration is an int and defaults to 0 when never set, unlike the String fields, which
         * default to null.
         */
        private int end_duration;

        /**
         * The four rand_reward_ fields are separate strings, and none is derived from another.
         */
        private String rand_reward_id;
        private String rand_reward_cover;
        private String rand_reward_name;
        private String rand_reward_title;
        /**
         * room_ids is a single String despite the plural name; any splitting into separate ids is
         * left to callers.
         */
        private String room_ids;
        private String title;
        private String content;
        private String target_url;
        /**
         * type is a String, so callers dispatch by string comparison and must handle null.
         */
        private String type;
        /**
         * create_time is kept as raw text; no parsing into a date or number happens here.
         */
        private String create_time;
        private String user_avatar;
        private String user_id;
        private String user_nickname;
        private String state;
        private String id;
        private String ornament_source;
        /**
         * switch_mall and switch_gift are strings rather than booleans, so callers compare their
         * text.
         */
        private String switch_mall;
        private String switch_gift;
        /**
         * extra is null until setExtra is called, so reads of ExtraBean values need a null check
         * first.
         */
        private ExtraBean extra;
        /**
         * Held by reference to a type from HnSkillOrderCenterModel, and null until setOrder_center
         * is called.
         */
        private HnSkillOrderCenterModel.DBean.ListBean order_center;

        public String getRand_reward_id() {
            return rand_reward_id;
        }

        public void setRand_reward_id(String rand_reward_id) {
            this.rand_reward_id = rand_reward_id;
        }

        public String getRand_reward_cover() {
            return rand_reward_cover;
        }

        public void setRand_reward_cover(String rand_reward_cover) {
            this.rand_reward_cover = rand_reward_cover;
        }

        public String getRand_reward_name() {
            return rand_reward_name;
        }

        public void setRand_reward_name(String rand_reward_name) {
            this.rand_reward_name = rand_reward_name;
        }

        public String getRand_reward_title() {
            return rand_reward_title;
        }

        public void setRand_reward_title(String rand_reward_title) {
            this.rand_reward_title = rand_reward_title;
        }

        public String getRoom_ids() {
            return room_ids;
        }

        public void setRoom_ids(String room_ids) {
            this.room_ids = room_ids;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTarget_url() {
            return target_url;
        }

        public void setTarget_url(String target_url) {
            this.target_url = target_url;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrnament_source() {
            return ornament_source;
        }

        public void setOrnament_source(String ornament_source) {
            this.ornament_source = ornament_source;
        }

        public String getSwitch_mall() {
            return switch_mall;
        }

        public void setSwitch_mall(String switch_mall) {
            this.switch_mall = switch_mall;
        }

        public String getSwitch_gift() {
            return switch_gift;
        }

        public void setSwitch_gift(String switch_gift) {
            this.switch_gift = switch_gift;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }

        public HnSkillOrderCenterModel.DBean.ListBean getOrder_center() {
            return order_center;
        }

        public void setOrder_center(HnSkillOrderCenterModel.DBean.ListBean order_center) {
            this.order_center = order_center;
        }

        /**
         * Static nested class of four values: the coin amounts are strings, while the recharge
         * count is an int.
         */
        public static class ExtraBean {

            /**
             * Coin amounts are strings, so any arithmetic on them needs parsing and handling of
             * null or non-numeric text.
             */
            private String user_coin;
            private String user_technician_coin;
            private String technician_order_id;
            /**
             * Defaults to 0 when never set, so 0 cannot be told apart from a value that was never
             * given.
             */
            private int user_recharge_times;

            public String getUser_coin() {
                return user_coin;
            }

            public void setUser_coin(String user_coin) {
                this.user_coin = user_coin;
            }

            public String getUser_technician_coin() {
                return user_technician_coin;
            }

            public void setUser_technician_coin(String user_technician_coin) {
                this.user_technician_coin = user_technician_coin;
            }

            public String getTechnician_order_id() {
                return technician_order_id;
            }

            public void setTechnician_order_id(String technician_order_id) {
                this.technician_order_id = technician_order_id;
            }

            public int getUser_recharge_times() {
                return user_recharge_times;
            }

            public void setUser_recharge_times(int user_recharge_times) {
                this.user_recharge_times = user_recharge_times;
            }
        }

        /**
         * The msg_show and end_duration accessors sit after ExtraBean but belong to DataBean, like
         * the fields at its top.
         */
        public String getMsg_show() {
            return msg_show;
        }

        public void setMsg_show(String msg_show) {
            this.msg_show = msg_show;
        }

        /**
         * Returns 0 if setEnd_duration was never called.
         */
        public int getEnd_duration() {
            return end_duration;
        }

        public void setEnd_duration(int end_duration) {
            this.end_duration = end_duration;
        }
    }
}
