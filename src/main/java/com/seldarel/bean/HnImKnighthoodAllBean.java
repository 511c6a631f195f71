/*
 * Wraps one nested DataBean of four strings under data. getData() returns null until setData is
 * called, so callers must check it before reading the nested values.
 */
package com.seldarel.bean;

public class HnImKnighthoodAllBean {

    private DataBean data;

    /**
     * Static nested class with four independent string fields and plain accessors.
     */
    public static class DataBean {

        private String nobility_level_up_notify_source;
        private String user_avatar;
        /**
         * Stored as a String, so any use as a length needs parsing, with null and non-numeric text
         * handled by the caller.
         */
        private String user_nicknameLength;
        private String nobility_name;

        public String getNobility_level_up_notify_source() {
            return nobility_level_up_notify_source;
        }

        public void setNobility_level_up_notify_source(String nobility_level_up_notify_source) {
            this.nobility_level_up_notify_source = nobility_level_up_notify_source;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getUser_nicknameLength() {
            return user_nicknameLength;
        }

        public void setUser_nicknameLength(String user_nicknameLength) {
            this.user_nicknameLength = user_nicknameLength;
        }

        public String getNobility_name() {
            return nobility_name;
        }

        public void setNobility_name(String nobility_name) {
            this.nobility_name = nobility_name;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
