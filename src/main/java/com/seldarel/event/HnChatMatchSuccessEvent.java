/*
 * Wraps a nested DataBean with a matched user's avatar, nickname and id plus a quick_match_id.
 * haveUser is its only computed check, and it tests whether a user id is present.
 */
package com.seldarel.event;

import android.text.TextUtils;

public class HnChatMatchSuccessEvent {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Fields use underscore names and stay null until set; they are read and written unchanged.
     */
    public static class DataBean {

        private String success_user_avatar;
        private String success_user_nickname;
        private String success_user_id;
        private String quick_match_id;

        public String getSuccess_user_avatar() {
            return success_user_avatar;
        }

        public void setSuccess_user_avatar(String success_user_avatar) {
            this.success_user_avatar = success_user_avatar;
        }

        public String getSuccess_user_nickname() {
            return success_user_nickname;
        }

        public void setSuccess_user_nickname(String success_user_nickname) {
            this.success_user_nickname = success_user_nickname;
        }

        public String getSuccess_user_id() {
            return success_user_id;
        }

        public void setSuccess_user_id(String success_user_id) {
            this.success_user_id = success_user_id;
        }

        public String getQuick_match_id() {
            return quick_match_id;
        }

        public void setQuick_match_id(String quick_match_id) {
            this.quick_match_id = quick_match_id;
        }

        /**
         * True when the match result names a matched user.
         */
        public boolean haveUser() {
            // TextUtils.isEmpty returns true for both null and "", so either one makes this return
            // false. A value made only of spaces still counts as a user.
            return !TextUtils.isEmpty(success_user_id);
        }
    }
}
