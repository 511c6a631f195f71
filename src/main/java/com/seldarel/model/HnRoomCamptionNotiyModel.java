/*
 * Keeps its payload in a field named data, not d as in the other models here, so code reading it
 * must call getData. The nested DataBean holds five room and user strings, stored and returned
 * unchanged.
 */
package com.seldarel.model;

public class HnRoomCamptionNotiyModel extends BaseResponseModel {

    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String room_id;
        private String user_avatar;
        private String user_id;
        private String user_nickname;
        /**
         * user_number is a String distinct from user_id; leading zeros or non-digit characters are
         * kept because no numeric conversion takes place.
         */
        private String user_number;

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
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

        public String getUser_number() {
            return user_number;
        }

        public void setUser_number(String user_number) {
            this.user_number = user_number;
        }
    }
}
