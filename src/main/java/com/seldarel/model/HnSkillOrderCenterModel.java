package com.seldarel.model;

import java.util.List;

public class HnSkillOrderCenterModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String release_order_id;
            private int callVoiceStatus;
            private String order_type;
            private String order_coin;
            private String user_gender;
            private String user_id;
            private String status;
            private int countdown;
            private String accept_status;
            private String user_avatar;
            private String user_nickname;
            private String skill_name;
            private String room_id;
            private String order_category;
            private String wish_desc;

            public String getRelease_order_id() {
                return release_order_id;
            }

            public void setRelease_order_id(String release_order_id) {
                this.release_order_id = release_order_id;
            }

            public int getCallVoiceStatus() {
                return callVoiceStatus;
            }

            public void setCallVoiceStatus(int callVoiceStatus) {
                this.callVoiceStatus = callVoiceStatus;
            }

            public String getOrder_type() {
                return order_type;
            }

            public void setOrder_type(String order_type) {
                this.order_type = order_type;
            }

            public String getOrder_coin() {
                return order_coin;
            }

            public void setOrder_coin(String order_coin) {
                this.order_coin = order_coin;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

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

            public String getAccept_status() {
                return accept_status;
            }

            public void setAccept_status(String accept_status) {
                this.accept_status = accept_status;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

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

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getOrder_category() {
                return order_category;
            }

            public void setOrder_category(String order_category) {
                this.order_category = order_category;
            }

            public String getWish_desc() {
                return wish_desc;
            }

            public void setWish_desc(String wish_desc) {
                this.wish_desc = wish_desc;
            }
        }
    }
}
