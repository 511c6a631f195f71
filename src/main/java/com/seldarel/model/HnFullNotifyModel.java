/*
 * Carries one notice under a field named data, not d as in the sibling models, holding a text
 * string and a user_avatar string.
 */
package com.seldarel.model;

public class HnFullNotifyModel extends BaseResponseModel {

    /**
     * Stays null until setData runs, so callers check it before reading text.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String text;
        private String user_avatar;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }
    }
}
