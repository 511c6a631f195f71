/*
 * Models a list whose items combine post fields (`short_posts_id`, `short_posts_word`,
 * `create_time` and plain `user_` fields) with `comment_` fields for a comment and its author. `d`
 * holds the items list; getters return stored values and setters replace them, with no checks.
 * Every field is a String, so unset values, including `is_comment`, read as null rather than
 * false.
 */
package com.seldarel.model;

import java.util.List;

public class HnCommunityMyCommentModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * The list is returned as stored, so caller edits affect this bean, and it is null until
         * set.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Holds two people per item: `user_id` with the plain `user_` fields, and
         * `comment_user_id` with the `comment_user_` fields. The two sets are independent and may
         * name the same or different users.
         */
        public static class ItemsBean {

            private String short_posts_id;
            private String user_avatar;
            private String user_nickname;
            private String short_posts_word;
            /**
             * `create_time` and `comment_create_time` are separate strings; sorting by one does
             * not order items by the other.
             */
            private String create_time;
            private String user_rich_level;
            private String user_gender;
            /**
             * Unlike the comment models, this item has no charm level or nobility field for
             * `user_`, only rich level, gender and membership.
             */
            private String user_is_member;
            private String comment_user_avatar;
            private String comment_user_nickname;
            private String comment_create_time;
            private String comment_content;
            private String comment_user_id;
            private String user_id;
            /**
             * A string flag; null means unset, so callers comparing it to a value need a null-safe
             * comparison.
             */
            private String is_comment;
            /**
             * Set independently of `is_comment`; nothing here requires one to be set when the
             * other is.
             */
            private String comment_id;

            public String getShort_posts_id() {
                return short_posts_id;
            }

            public void setShort_posts_id(String short_posts_id) {
                this.short_posts_id = short_posts_id;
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

            public String getShort_posts_word() {
                return short_posts_word;
            }

            public void setShort_posts_word(String short_posts_word) {
                this.short_posts_word = short_posts_word;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUser_rich_level() {
                return user_rich_level;
            }

            public void setUser_rich_level(String user_rich_level) {
                this.user_rich_level = user_rich_level;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public String getUser_is_member() {
                return user_is_member;
            }

            public void setUser_is_member(String user_is_member) {
                this.user_is_member = user_is_member;
            }

            public String getComment_user_avatar() {
                return comment_user_avatar;
            }

            public void setComment_user_avatar(String comment_user_avatar) {
                this.comment_user_avatar = comment_user_avatar;
            }

            public String getComment_user_nickname() {
                return comment_user_nickname;
            }

            public void setComment_user_nickname(String comment_user_nickname) {
                this.comment_user_nickname = comment_user_nickname;
            }

            public String getComment_create_time() {
                return comment_create_time;
            }

            public void setComment_create_time(String comment_create_time) {
                this.comment_create_time = comment_create_time;
            }

            public String getComment_content() {
                return comment_content;
            }

            public void setComment_content(String comment_content) {
                this.comment_content = comment_content;
            }

            public String getComment_user_id() {
                return comment_user_id;
            }

            public void setComment_user_id(String comment_user_id) {
                this.comment_user_id = comment_user_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getIs_comment() {
                return is_comment;
            }

            public void setIs_comment(String is_comment) {
                this.is_comment = is_comment;
            }

            public String getComment_id() {
                return comment_id;
            }

            public void setComment_id(String comment_id) {
                this.comment_id = comment_id;
            }
        }
    }
}
