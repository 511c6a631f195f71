/*
 * Wraps one nested User record under a single data field, so callers go through getData() and then
 * the User getters. getData() returns null until setData is called, so it must be checked first.
 */
package com.seldarel.bean;

public class HnAcceptVoiceCallBean {

    private User data;

    public User getData() {
        return data;
    }

    public void setData(User data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer instance; it stores six string
     * fields with no logic.
     */
    public static class User {

        private String user_avatar;
        private String user_gender;
        private String user_nickname;
        private String user_id;
        private String user_number;
        /**
         * order_id sits in the same object as the user fields, so one User value carries both.
         */
        private String order_id;

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getUser_gender() {
            return user_gender;
        }

        public void setUser_gender(String user_gender) {
            this.user_gender = user_gender;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_number() {
            return user_number;
        }

        public void setUser_number(String user_number) {
            this.user_number = user_number;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }
}
