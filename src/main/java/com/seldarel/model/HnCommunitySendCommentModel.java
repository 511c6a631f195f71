/*
 * Carries the result of sending a community comment. Its payload, d, holds two separate slots: a
 * comment record and a reply record. Every nested type only stores and returns values. A setter
 * keeps the reference it is given and a getter returns that same reference, with no validation,
 * copying or derived values. A field that was never set therefore reads as null for object and
 * String fields, and as 0 for the two int counters.
 */
package com.seldarel.model;

/**
 * Extends BaseResponseModel, so any fields declared by that type sit beside d on the same object;
 * this class adds only the payload slot.
 */
public class HnCommunitySendCommentModel extends BaseResponseModel {

    /**
     * Null until setD is called, so a chain such as getD().getComment() needs a null check at each
     * level.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Nothing here requires exactly one of reply and comment to be filled: either, both or neither
     * may be null, and a caller must check each before use.
     */
    public static class DBean {

        /**
         * Reply-shaped result, stored and returned as the same reference; null until setReply
         * stores one.
         */
        private ReplyBean reply;
        private CommentBean comment;

        public ReplyBean getReply() {
            return reply;
        }

        public void setReply(ReplyBean reply) {
            this.reply = reply;
        }

        public CommentBean getComment() {
            return comment;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        /**
         * A comment record with its author's profile values. Of its nineteen fields only
         * comment_like_num and reply_num are int; all the others are String, including ids, the
         * creation time, the member value and the level values. Any numeric or date use therefore
         * needs the caller to parse them.
         */
        public static class CommentBean {

            /**
             * The at_user id and nickname are stored independently, so nothing keeps the pair
             * consistent with each other.
             */
            private String at_user_id;
            private String at_user_nickname;
            private String comment_content;
            private String comment_id;
            private String comment_like_id;
            /**
             * Like reply_num, this int defaults to 0 when never set, which reads the same as a
             * real zero count; the String fields read null instead.
             */
            private int comment_like_num;
            /**
             * Kept as text with no parsing here, so ordering or formatting by time is left to
             * callers.
             */
            private String create_time;
            private int reply_num;
            /**
             * The show_reply_* content, user id and nickname are single scalar fields, so at most
             * one such set fits in a comment record.
             */
            private String show_reply_content;
            private String show_reply_user_id;
            private String show_reply_user_nickname;
            /**
             * Author profile values. The level and member values are Strings, not numbers or
             * booleans, so a comparison such as "9" against "10" must parse first; as text, "10"
             * sorts before "9".
             */
            private String user_nobility_source;
            private String user_avatar;
            private String user_is_member;
            private String user_id;
            private String user_rich_level;
            private String user_charm_level;
            private String user_nickname;
            private String user_gender;

            public String getAt_user_id() {
                return at_user_id;
            }

            public void setAt_user_id(String at_user_id) {
                this.at_user_id = at_user_id;
            }

            public String getAt_user_nickname() {
                return at_user_nickname;
            }

            public void setAt_user_nickname(String at_user_nickname) {
                this.at_user_nickname = at_user_nickname;
            }

            public String getComment_content() {
                return comment_content;
            }

            public void setComment_content(String comment_content) {
                this.comment_content = comment_content;
            }

            public String getComment_id() {
                return comment_id;
            }

            public void setComment_id(String comment_id) {
                this.comment_id = comment_id;
            }

            public String getComment_like_id() {
                return comment_like_id;
            }

            public void setComment_like_id(String comment_like_id) {
                this.comment_like_id = comment_like_id;
            }

            public int getComment_like_num() {
                return comment_like_num;
            }

            /**
             * Any int is stored, negative included; no range check is made.
             */
            public void setComment_like_num(int comment_like_num) {
                this.comment_like_num = comment_like_num;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getReply_num() {
                return reply_num;
            }

            public void setReply_num(int reply_num) {
                this.reply_num = reply_num;
            }

            public String getShow_reply_content() {
                return show_reply_content;
            }

            public void setShow_reply_content(String show_reply_content) {
                this.show_reply_content = show_reply_content;
            }

            public String getShow_reply_user_id() {
                return show_reply_user_id;
            }

            public void setShow_reply_user_id(String show_reply_user_id) {
                this.show_reply_user_id = show_reply_user_id;
            }

            public String getShow_reply_user_nickname() {
                return show_reply_user_nickname;
            }

            public void setShow_reply_user_nickname(String show_reply_user_nickname) {
                this.show_reply_user_nickname = show_reply_user_nickname;
            }

            public String getUser_nobility_source() {
                return user_nobility_source;
            }

            public void setUser_nobility_source(String user_nobility_source) {
                this.user_nobility_source = user_nobility_source;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getUser_is_member() {
                return user_is_member;
            }

            public void setUser_is_member(String user_is_member) {
                this.user_is_member = user_is_member;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_rich_level() {
                return user_rich_level;
            }

            public void setUser_rich_level(String user_rich_level) {
                this.user_rich_level = user_rich_level;
            }

            public String getUser_charm_level() {
                return user_charm_level;
            }

            public void setUser_charm_level(String user_charm_level) {
                this.user_charm_level = user_charm_level;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }
        }

        /**
         * A reply record made of twelve String fields and no numeric counters, so every unset
         * field reads null. It repeats the author profile and at_user fields of CommentBean but
         * has no user_is_member field and no shared parent type. A change to the common profile
         * fields must therefore be made in both classes.
         */
        public static class ReplyBean {

            private String at_user_id;
            private String at_user_nickname;
            private String create_time;
            private String user_avatar;
            private String user_id;
            private String user_rich_level;
            private String user_charm_level;
            private String user_nobility_source;
            private String user_nickname;
            /**
             * The reply's own content and id; unlike CommentBean there is no like or reply count
             * here.
             */
            private String reply_content;
            private String user_gender;
            private String reply_id;

            public String getAt_user_id() {
                return at_user_id;
            }

            public void setAt_user_id(String at_user_id) {
                this.at_user_id = at_user_id;
            }

            public String getAt_user_nickname() {
                return at_user_nickname;
            }

            public void setAt_user_nickname(String at_user_nickname) {
                this.at_user_nickname = at_user_nickname;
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

            public String getUser_rich_level() {
                return user_rich_level;
            }

            public void setUser_rich_level(String user_rich_level) {
                this.user_rich_level = user_rich_level;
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

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getReply_content() {
                return reply_content;
            }

            public void setReply_content(String reply_content) {
                this.reply_content = reply_content;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public String getReply_id() {
                return reply_id;
            }

            public void setReply_id(String reply_id) {
                this.reply_id = reply_id;
            }
        }
    }
}
