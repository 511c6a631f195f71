/*
 * Models a feed of recommended voice posts. d wraps a list, and each entry joins the post's own
 * fields (short_posts_id, short_posts_voice_url, short_posts_word) with its author's profile,
 * decoration and room id. Every entry field has a plain getter and setter with no checks, so nulls
 * and unexpected text pass straight through to callers. The bubble decoration is the one non-text
 * field and reuses HnUserBubbleBean, the same type HnLoginModel uses.
 */
package com.seldarel.model;

import com.seldarel.bean.HnUserBubbleBean;

import java.util.List;

public class HnHomeVoiceRecommendModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Flattens a post and its author into one object: the short_posts_ fields and the user_
         * fields sit side by side, with no nested user type.
         */
        public static class ListBean {

            private String user_id;
            private String short_posts_id;
            private String user_avatar;
            private String user_nickname;
            /**
             * The only field here that is an object rather than text; it is null when absent, so
             * check it before reading any of the bubble's own values.
             */
            private HnUserBubbleBean user_bubble_info;
            private String user_frame_source;
            private String short_posts_voice_url;
            /**
             * Kept as text and passed on unchanged; this class treats an empty string and null as
             * two different values and checks neither.
             */
            private String user_enter_room_id;
            private String short_posts_word;
            /**
             * A flag held as a String, so test it with equals against the expected text; ==
             * compares references and can be false for equal text.
             */
            private String user_online_flg;
            private String user_gender;
            private String user_city;
            /**
             * Birth, city and constellation are independent strings; nothing here derives one from
             * another, so they can disagree.
             */
            private String user_birth;
            private String user_constellation;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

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

            public HnUserBubbleBean getUser_bubble_info() {
                return user_bubble_info;
            }

            /**
             * Keeps the passed reference without copying, so later changes to that bubble object
             * show through this entry.
             */
            public void setUser_bubble_info(HnUserBubbleBean user_bubble_info) {
                this.user_bubble_info = user_bubble_info;
            }

            public String getUser_frame_source() {
                return user_frame_source;
            }

            public void setUser_frame_source(String user_frame_source) {
                this.user_frame_source = user_frame_source;
            }

            public String getShort_posts_voice_url() {
                return short_posts_voice_url;
            }

            public void setShort_posts_voice_url(String short_posts_voice_url) {
                this.short_posts_voice_url = short_posts_voice_url;
            }

            public String getUser_enter_room_id() {
                return user_enter_room_id;
            }

            public void setUser_enter_room_id(String user_enter_room_id) {
                this.user_enter_room_id = user_enter_room_id;
            }

            public String getShort_posts_word() {
                return short_posts_word;
            }

            public void setShort_posts_word(String short_posts_word) {
                this.short_posts_word = short_posts_word;
            }

            public String getUser_online_flg() {
                return user_online_flg;
            }

            public void setUser_online_flg(String user_online_flg) {
                this.user_online_flg = user_online_flg;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public String getUser_city() {
                return user_city;
            }

            public void setUser_city(String user_city) {
                this.user_city = user_city;
            }

            public String getUser_birth() {
                return user_birth;
            }

            public void setUser_birth(String user_birth) {
                this.user_birth = user_birth;
            }

            public String getUser_constellation() {
                return user_constellation;
            }

            public void setUser_constellation(String user_constellation) {
                this.user_constellation = user_constellation;
            }
        }
    }
}
