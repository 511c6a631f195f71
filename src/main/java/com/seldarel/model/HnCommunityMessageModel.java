/*
 * Models a list of messages: `d` holds items, and each item has a type, the sender's profile
 * fields, a separate `user_id`, a post id and a nested MessageTargetExtraBean. The classes only
 * store and return values; any link between `message_type` and which fields are filled lives
 * wherever the beans are built or read, not here. Every field is a String, so unset values read as
 * null, and times need parsing by callers.
 */
package com.seldarel.model;

import java.util.List;

public class HnCommunityMessageModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Same list-under-`d` shape as the comment list model, but its ItemsBean is a different class
     * with different fields.
     */
    public static class DBean {

        private List<ItemsBean> items;

        /**
         * Returns the held list itself, not a copy, and null if it was never set.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Sender fields carry a `send_` prefix while `user_id` stands apart from `send_user_id`,
         * so the two ids must not be swapped when reading an item.
         */
        public static class ItemsBean {

            private String short_posts_id;
            /**
             * Held as a string; code that branches on it compares text values, and a null type
             * matches none of them.
             */
            private String message_type;
            /**
             * A nested object that is null when unset; read its fields only after checking it.
             */
            private MessageTargetExtraBean message_target_extra;
            private String send_user_nickname;
            private String send_user_gender;
            /**
             * The sender's levels are named `send_charm_level` and `send_rich_level`, without the
             * `user_` part the other sender fields use, so a search for `send_user_` misses them.
             */
            private String send_charm_level;
            private String send_rich_level;
            private String send_user_avatar;
            /**
             * Belongs to the item, while the nested bean has its own `extra_time`; the two are set
             * separately.
             */
            private String create_time;
            private String message_content;
            private String send_user_id;
            private String user_id;

            public String getShort_posts_id() {
                return short_posts_id;
            }

            public void setShort_posts_id(String short_posts_id) {
                this.short_posts_id = short_posts_id;
            }

            public String getMessage_type() {
                return message_type;
            }

            public void setMessage_type(String message_type) {
                this.message_type = message_type;
            }

            public MessageTargetExtraBean getMessage_target_extra() {
                return message_target_extra;
            }

            public void setMessage_target_extra(MessageTargetExtraBean message_target_extra) {
                this.message_target_extra = message_target_extra;
            }

            public String getSend_user_nickname() {
                return send_user_nickname;
            }

            public void setSend_user_nickname(String send_user_nickname) {
                this.send_user_nickname = send_user_nickname;
            }

            public String getSend_user_gender() {
                return send_user_gender;
            }

            public void setSend_user_gender(String send_user_gender) {
                this.send_user_gender = send_user_gender;
            }

            public String getSend_charm_level() {
                return send_charm_level;
            }

            public void setSend_charm_level(String send_charm_level) {
                this.send_charm_level = send_charm_level;
            }

            public String getSend_rich_level() {
                return send_rich_level;
            }

            public void setSend_rich_level(String send_rich_level) {
                this.send_rich_level = send_rich_level;
            }

            public String getSend_user_avatar() {
                return send_user_avatar;
            }

            public void setSend_user_avatar(String send_user_avatar) {
                this.send_user_avatar = send_user_avatar;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getMessage_content() {
                return message_content;
            }

            public void setMessage_content(String message_content) {
                this.message_content = message_content;
            }

            public String getSend_user_id() {
                return send_user_id;
            }

            public void setSend_user_id(String send_user_id) {
                this.send_user_id = send_user_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            /**
             * Groups extra detail: a time, some content, a user's avatar and nickname, a gift name
             * and a comment id. Nothing here requires any of them to be set, so each may be null.
             */
            public static class MessageTargetExtraBean {

                private String extra_time;
                private String extra_content;
                /**
                 * These `user_` fields sit inside the extra object and are distinct from the
                 * `send_user_` fields on the enclosing item.
                 */
                private String user_avatar;
                private String user_nickname;
                private String gift_name;
                private String comment_id;

                public String getExtra_time() {
                    return extra_time;
                }

                public void setExtra_time(String extra_time) {
                    this.extra_time = extra_time;
                }

                public String getExtra_content() {
                    return extra_content;
                }

                public void setExtra_content(String extra_content) {
                    this.extra_content = extra_content;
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

                public String getGift_name() {
                    return gift_name;
                }

                public void setGift_name(String gift_name) {
                    this.gift_name = gift_name;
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
}
