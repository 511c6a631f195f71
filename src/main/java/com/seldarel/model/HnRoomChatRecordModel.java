/*
 * Models a response whose DBean payload is a list of ListBean chat entries; each entry pairs a
 * chat_type and content with a flat set of the sender's profile fields. Every field is a String,
 * including levels and flags, so any numeric or boolean reading happens in the caller. The getD,
 * setD and setList accessors store references as given, so the model shares the list and its
 * entries with whoever set them.
 */
package com.seldarel.model;

import java.util.List;

public class HnRoomChatRecordModel extends BaseResponseModel {

    /**
     * Null until setD runs.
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
         * No copy is made on set or get; an entry added to the list returned by getList appears in
         * the model too.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Declared apart from the other fields, with its accessors placed last in the class;
             * its position changes nothing about how it is stored or read.
             */
            private String is_last_month_super_user;

            /**
             * chat_type is a String with no fixed set of values enforced here, so an unknown value
             * is kept rather than rejected.
             */
            private String chat_type;
            /**
             * content is stored exactly as given, with no trimming, escaping or length limit, so
             * whatever reads it gets the raw text.
             */
            private String content;
            private String user_id;
            private String user_nickname;
            private String user_avatar;
            private String user_title_source;
            private String user_gender;
            /**
             * user_rich_level and user_charm_level are strings; compared as text, "9" ranks above
             * "10", so parse them before ordering.
             */
            private String user_rich_level;
            /**
             * user_role_flg, user_show_new and user_radio_guard_top_flg are String flags; test
             * them by string equality and allow for null when they were never set.
             */
            private String user_role_flg;
            private String user_show_new;
            private String user_radio_guard_top_flg;
            /**
             * user_number is separate from user_id and kept as text, so any leading zeros are
             * preserved.
             */
            private String user_number;
            private String user_charm_level;
            /**
             * user_nobility_source, like user_title_source, defaults to null and is returned
             * unchanged.
             */
            private String user_nobility_source;
            private String user_agent_category;

            public String getChat_type() {
                return chat_type;
            }

            public void setChat_type(String chat_type) {
                this.chat_type = chat_type;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getUser_title_source() {
                return user_title_source;
            }

            public void setUser_title_source(String user_title_source) {
                this.user_title_source = user_title_source;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public String getUser_rich_level() {
                return user_rich_level;
            }

            public void setUser_rich_level(String user_rich_level) {
                this.user_rich_level = user_rich_level;
            }

            public String getUser_role_flg() {
                return user_role_flg;
            }

            public void setUser_role_flg(String user_role_flg) {
                this.user_role_flg = user_role_flg;
            }

            public String getUser_show_new() {
                return user_show_new;
            }

            public void setUser_show_new(String user_show_new) {
                this.user_show_new = user_show_new;
            }

            public String getUser_radio_guard_top_flg() {
                return user_radio_guard_top_flg;
            }

            public void setUser_radio_guard_top_flg(String user_radio_guard_top_flg) {
                this.user_radio_guard_top_flg = user_radio_guard_top_flg;
            }

            public String getUser_number() {
                return user_number;
            }

            public void setUser_number(String user_number) {
                this.user_number = user_number;
            }

            public String getUser_charm_level() {
                return user_charm_level;
            }

            public void setUser_charm_level(String user_charm_level) {
                this.user_charm_level = user_charm_level;
            }

            public String getUser_nobility_source() {
                return user_nobility_source;
            }

            public void setUser_nobility_source(String user_nobility_source) {
                this.user_nobility_source = user_nobility_source;
            }

            public String getUser_agent_category() {
                return user_agent_category;
            }

            public void setUser_agent_category(String user_agent_category) {
                this.user_agent_category = user_agent_category;
            }

            public String getIs_last_month_super_user() {
                return is_last_month_super_user;
            }

            public void setIs_last_month_super_user(String is_last_month_super_user) {
                this.is_last_month_super_user = is_last_month_super_user;
            }
        }
    }
}
