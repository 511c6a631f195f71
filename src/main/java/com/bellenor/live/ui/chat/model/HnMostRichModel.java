/*
 * Carries a gift ranking response as a plain data tree: the top object holds one DBean, which
 * holds a list of gift records and a separate list of rule texts. Every type here only stores and
 * returns values through getters and setters, with no validation, copying or conversion, so nulls
 * and empty lists reach callers exactly as set. All record values, including counts and coin
 * totals, are Strings, so any arithmetic, sorting or comparison falls to the caller after parsing.
 */
package com.bellenor.live.ui.chat.model;

import com.seldarel.model.BaseResponseModel;
import java.util.List;

/**
 * 礼物头条（壕刷榜）：排行列表和规则说明
 */
public class HnMostRichModel extends BaseResponseModel {

    /**
     * No default is assigned, so getD() returns null until setD runs; callers should check it
     * before reaching either list.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Holds the two lists side by side; they are independent, so their lengths need not match and
     * either may be null.
     */
    public static class DBean {

        /**
         * Rows stay in the order they were set; nothing here sorts them by coin or time.
         */
        private List<ListBean> list;
        private List<RuleBean> rule;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later edits to that list show
         * through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<RuleBean> getRule() {
            return rule;
        }

        /**
         * Same reference rule as setList: the rule list is stored, not copied.
         */
        public void setRule(List<RuleBean> rule) {
            this.rule = rule;
        }

        /**
         * One gift record, split into a sender group, a receiver group and a gift group, with
         * every field a String.
         */
        public static class ListBean {

            private String gift_top_msg_id;
            /**
             * Stored as a String with no parsing, so its format is whatever the setter received.
             */
            private String gift_top_msg_create_time;
            /**
             * A String, so summing or ranking by coin needs parsing first, and a non-numeric value
             * fails at that point rather than here.
             */
            private String gift_total_coin;
            private String room_id;
            private String send_gift_text;
            private String send_user_id;
            private String send_user_avatar;
            /**
             * Stored next to send_user_nickname_end as a separate String; nothing here joins or
             * checks the two.
             */
            private String send_user_nickname;
            private String send_user_nickname_end;
            /**
             * The receiver fields mirror the four sender fields one for one.
             */
            private String get_user_id;
            private String get_user_avatar;
            private String get_user_nickname;
            private String get_user_nickname_end;
            private String gift_name;
            private String gift_logo;
            /**
             * Kept as a String like the coin total; no range is enforced on the count.
             */
            private String gift_number;

            public String getGift_top_msg_id() {
                return gift_top_msg_id;
            }

            public void setGift_top_msg_id(String gift_top_msg_id) {
                this.gift_top_msg_id = gift_top_msg_id;
            }

            public String getGift_top_msg_create_time() {
                return gift_top_msg_create_time;
            }

            public void setGift_top_msg_create_time(String gift_top_msg_create_time) {
                this.gift_top_msg_create_time = gift_top_msg_create_time;
            }

            public String getGift_total_coin() {
                return gift_total_coin;
            }

            public void setGift_total_coin(String gift_total_coin) {
                this.gift_total_coin = gift_total_coin;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getSend_gift_text() {
                return send_gift_text;
            }

            public void setSend_gift_text(String send_gift_text) {
                this.send_gift_text = send_gift_text;
            }

            public String getSend_user_id() {
                return send_user_id;
            }

            public void setSend_user_id(String send_user_id) {
                this.send_user_id = send_user_id;
            }

            public String getSend_user_avatar() {
                return send_user_avatar;
            }

            public void setSend_user_avatar(String send_user_avatar) {
                this.send_user_avatar = send_user_avatar;
            }

            public String getSend_user_nickname() {
                return send_user_nickname;
            }

            public void setSend_user_nickname(String send_user_nickname) {
                this.send_user_nickname = send_user_nickname;
            }

            public String getSend_user_nickname_end() {
                return send_user_nickname_end;
            }

            public void setSend_user_nickname_end(String send_user_nickname_end) {
                this.send_user_nickname_end = send_user_nickname_end;
            }

            public String getGet_user_id() {
                return get_user_id;
            }

            public void setGet_user_id(String get_user_id) {
                this.get_user_id = get_user_id;
            }

            public String getGet_user_avatar() {
                return get_user_avatar;
            }

            public void setGet_user_avatar(String get_user_avatar) {
                this.get_user_avatar = get_user_avatar;
            }

            public String getGet_user_nickname() {
                return get_user_nickname;
            }

            public void setGet_user_nickname(String get_user_nickname) {
                this.get_user_nickname = get_user_nickname;
            }

            public String getGet_user_nickname_end() {
                return get_user_nickname_end;
            }

            public void setGet_user_nickname_end(String get_user_nickname_end) {
                this.get_user_nickname_end = get_user_nickname_end;
            }

            public String getGift_name() {
                return gift_name;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public String getGift_logo() {
                return gift_logo;
            }

            public void setGift_logo(String gift_logo) {
                this.gift_logo = gift_logo;
            }

            public String getGift_number() {
                return gift_number;
            }

            public void setGift_number(String gift_number) {
                this.gift_number = gift_number;
            }

        }

        /**
         * A titled block of rule text; title and content are set separately and either may be
         * null.
         */
        public static class RuleBean {

            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

        }
    }
}
