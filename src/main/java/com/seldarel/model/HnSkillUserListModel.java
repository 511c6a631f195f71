/*
 * Holds one page of a skill's user listing. DBean carries the page's entries, a next_page marker
 * and a SkillInfoBean describing the skill's detail view. Each ListBean is one user with profile,
 * technician and skill fields, all kept as strings with no parsing. The only derived value is
 * userInRoom, which reads user_enter_room_id and treats null, empty and "0" as not in a room.
 * next_page is returned as given; this class does not merge pages or decide when paging ends.
 */
package com.seldarel.model;

import android.text.TextUtils;

import java.util.List;

public class HnSkillUserListModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Entries of this page only. May be null when unset, and the order is kept as set.
         */
        private List<ListBean> list;
        /**
         * A string marker; this class does not define which value means there is no further page.
         */
        private String next_page;
        /**
         * Describes the skill as a whole and is independent of the list entries.
         */
        private SkillInfoBean skill_info;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getNext_page() {
            return next_page;
        }

        public void setNext_page(String next_page) {
            this.next_page = next_page;
        }

        public SkillInfoBean getSkill_info() {
            return skill_info;
        }

        public void setSkill_info(SkillInfoBean skill_info) {
            this.skill_info = skill_info;
        }

        /**
         * One listed user. Every field is a string, so numeric-looking values such as price,
         * score, order count and coin need parsing by callers, and any of them may be null.
         */
        public static class ListBean {

            /**
             * Raw string; this class defines no values for it.
             */
            private String user_online_flg;
            /**
             * Raw string; this class gives it no meaning beyond storage.
             */
            private String technician_five_response;
            private String technician_title;
            /**
             * Stored as given; not derived from any other field.
             */
            private String min_price;
            private String user_avatar;
            private String user_nickname;
            private String technician_intro;
            /**
             * Kept as a raw string; no age or date is computed from it here.
             */
            private String user_birth;
            private String user_gender;
            private String technician_level;
            private String technician_voice_intro;
            /**
             * Pairs with technician_voice_intro by name only; nothing here checks that both are
             * present.
             */
            private String technician_voice_duration;
            /**
             * user_id and technician_id are separate strings; nothing here requires them to match
             * or both be set.
             */
            private String user_id;
            private String technician_id;
            private String technician_cover;
            /**
             * Repeated on each entry and may differ from SkillInfoBean.skill_name, since nothing
             * here keeps them in sync.
             */
            private String skill_name;
            private String technician_coin;
            private String skill_icon;
            private String user_sound_type;
            private String user_intro;
            /**
             * A string score, so callers parse and round it as they need.
             */
            private String technician_score;
            private String technician_order_number;
            /**
             * Unit label stored as given; min_price itself carries no unit here.
             */
            private String skill_single_unit;
            /**
             * Read by userInRoom, where null, "" and "0" all count as not in a room.
             */
            private String user_enter_room_id;

            public String getUser_online_flg() {
                return user_online_flg;
            }

            public void setUser_online_flg(String user_online_flg) {
                this.user_online_flg = user_online_flg;
            }

            public String getTechnician_five_response() {
                return technician_five_response;
            }

            public void setTechnician_five_response(String technician_five_response) {
                this.technician_five_response = technician_five_response;
            }

            public String getTechnician_title() {
                return technician_title;
            }

            public void setTechnician_title(String technician_title) {
                this.technician_title = technician_title;
            }

            public String getMin_price() {
                return min_price;
            }

            public void setMin_price(String min_price) {
                this.min_price = min_price;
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

            public String getTechnician_intro() {
                return technician_intro;
            }

            public void setTechnician_intro(String technician_intro) {
                this.technician_intro = technician_intro;
            }

            public String getUser_birth() {
                return user_birth;
            }

            public void setUser_birth(String user_birth) {
                this.user_birth = user_birth;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public String getTechnician_level() {
                return technician_level;
            }

            public void setTechnician_level(String technician_level) {
                this.technician_level = technician_level;
            }

            public String getTechnician_voice_intro() {
                return technician_voice_intro;
            }

            public void setTechnician_voice_intro(String technician_voice_intro) {
                this.technician_voice_intro = technician_voice_intro;
            }

            public String getTechnician_voice_duration() {
                return technician_voice_duration;
            }

            public void setTechnician_voice_duration(String technician_voice_duration) {
                this.technician_voice_duration = technician_voice_duration;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getTechnician_id() {
                return technician_id;
            }

            public void setTechnician_id(String technician_id) {
                this.technician_id = technician_id;
            }

            public String getTechnician_cover() {
                return technician_cover;
            }

            public void setTechnician_cover(String technician_cover) {
                this.technician_cover = technician_cover;
            }

            public String getSkill_name() {
                return skill_name;
            }

            public void setSkill_name(String skill_name) {
                this.skill_name = skill_name;
            }

            public String getTechnician_coin() {
                return technician_coin;
            }

            public void setTechnician_coin(String technician_coin) {
                this.technician_coin = technician_coin;
            }

            public String getSkill_icon() {
                return skill_icon;
            }

            public void setSkill_icon(String skill_icon) {
                this.skill_icon = skill_icon;
            }

            public String getUser_sound_type() {
                return user_sound_type;
            }

            public void setUser_sound_type(String user_sound_type) {
                this.user_sound_type = user_sound_type;
            }

            public String getUser_intro() {
                return user_intro;
            }

            public void setUser_intro(String user_intro) {
                this.user_intro = user_intro;
            }

            public String getTechnician_score() {
                return technician_score;
            }

            public void setTechnician_score(String technician_score) {
                this.technician_score = technician_score;
            }

            public String getTechnician_order_number() {
                return technician_order_number;
            }

            public void setTechnician_order_number(String technician_order_number) {
                this.technician_order_number = technician_order_number;
            }

            public String getSkill_single_unit() {
                return skill_single_unit;
            }

            public void setSkill_single_unit(String skill_single_unit) {
                this.skill_single_unit = skill_single_unit;
            }

            public String getUser_enter_room_id() {
                return user_enter_room_id;
            }

            public void setUser_enter_room_id(String user_enter_room_id) {
                this.user_enter_room_id = user_enter_room_id;
            }

            /**
             * True when the user is in a room (a room id to enter is given).
             */
            public boolean userInRoom() {
                // TextUtils.isEmpty rejects null and "" first, and then only the exact literal "0"
                // is excluded. Examples: null, "" and "0" give false. "00" and "1024" give true,
                // and " " also gives true because a blank is not empty. Calling equals on the
                // literal also tolerates null.
                return !TextUtils.isEmpty(user_enter_room_id) && !"0".equals(user_enter_room_id);
            }
        }

        /**
         * Display settings for the skill detail header: name, detail text, background color, image
         * and text color, all as strings. Colors are not parsed here, so a bad color value only
         * fails where a caller converts it.
         */
        public static class SkillInfoBean {

            private String skill_name;
            private String skill_text_detail;
            /**
             * Shares a field name with SkillBean in HnSkillReadyReleaseOrderModel, but the two
             * classes share no state; each holds its own value.
             */
            private String skill_detail_bg_color;
            private String skill_detail_img;
            /**
             * Read separately from skill_detail_bg_color; nothing here ties the two together.
             */
            private String skill_text_color;

            public String getSkill_name() {
                return skill_name;
            }

            public void setSkill_name(String skill_name) {
                this.skill_name = skill_name;
            }

            public String getSkill_text_detail() {
                return skill_text_detail;
            }

            public void setSkill_text_detail(String skill_text_detail) {
                this.skill_text_detail = skill_text_detail;
            }

            public String getSkill_detail_bg_color() {
                return skill_detail_bg_color;
            }

            public void setSkill_detail_bg_color(String skill_detail_bg_color) {
                this.skill_detail_bg_color = skill_detail_bg_color;
            }

            public String getSkill_detail_img() {
                return skill_detail_img;
            }

            public void setSkill_detail_img(String skill_detail_img) {
                this.skill_detail_img = skill_detail_img;
            }

            public String getSkill_text_color() {
                return skill_text_color;
            }

            public void setSkill_text_color(String skill_text_color) {
                this.skill_text_color = skill_text_color;
            }
        }
    }
}
