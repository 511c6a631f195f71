/*
 * Holds the detail of one skill offering for a single user in d. It covers profile fields such as
 * avatar, nickname, gender, birth and online flag, level and nobility fields, and the skill name,
 * title, coin, praise and order count. It also holds the voice intro and its duration, a follow
 * flag, an evaluation count and a list of evaluation titles with their numbers. Every field except
 * say_hi_stay_duration, a long, is a string. Each EvaluateTitleListBean pairs a title name with
 * its number and can be built through a two-argument constructor or filled by setters.
 */
package com.seldarel.model;

import java.util.List;

public class HnSkillDetailModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String user_avatar;
        private String technician_screenshot;
        private String user_nickname;
        private String user_gender;
        /**
         * user_birth is kept as a string, so any age or date computation parses it in the caller,
         * which must allow for null.
         */
        private String user_birth;
        /**
         * The online and follow flags are strings, not booleans, so the code reading them decides
         * which text means true.
         */
        private String user_online_flg;
        private String user_rich_level;
        private String user_charm_level;
        private String user_nobility_source;
        private String skill_name;
        private String technician_title;
        /**
         * technician_coin, praise and technician_order_number are also strings, so formatting or
         * arithmetic on them needs parsing and a null check.
         */
        private String technician_coin;
        private String praise;
        private String technician_order_number;
        /**
         * The voice duration is a string while the say-hi duration below is a long, so the two
         * must be converted to a common type before being compared.
         */
        private String technician_voice_duration;
        private String technician_intro;
        private String user_follow_flg;
        private String technician_voice_intro;
        /**
         * A primitive long, so it reads 0 rather than null when never set; this class does not fix
         * its unit.
         */
        private long say_hi_stay_duration;
        /**
         * evaluate_count is stored separately from evaluate_title_list and is not derived from it,
         * so the two can disagree.
         */
        private String evaluate_count;
        private List<EvaluateTitleListBean> evaluate_title_list;

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getTechnician_screenshot() {
            return technician_screenshot;
        }

        public void setTechnician_screenshot(String technician_screenshot) {
            this.technician_screenshot = technician_screenshot;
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

        public String getUser_birth() {
            return user_birth;
        }

        public void setUser_birth(String user_birth) {
            this.user_birth = user_birth;
        }

        public String getUser_online_flg() {
            return user_online_flg;
        }

        public void setUser_online_flg(String user_online_flg) {
            this.user_online_flg = user_online_flg;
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

        public String getSkill_name() {
            return skill_name;
        }

        public void setSkill_name(String skill_name) {
            this.skill_name = skill_name;
        }

        public String getTechnician_title() {
            return technician_title;
        }

        public void setTechnician_title(String technician_title) {
            this.technician_title = technician_title;
        }

        public String getTechnician_coin() {
            return technician_coin;
        }

        public void setTechnician_coin(String technician_coin) {
            this.technician_coin = technician_coin;
        }

        public String getPraise() {
            return praise;
        }

        public void setPraise(String praise) {
            this.praise = praise;
        }

        public String getTechnician_order_number() {
            return technician_order_number;
        }

        public void setTechnician_order_number(String technician_order_number) {
            this.technician_order_number = technician_order_number;
        }

        public String getTechnician_voice_duration() {
            return technician_voice_duration;
        }

        public void setTechnician_voice_duration(String technician_voice_duration) {
            this.technician_voice_duration = technician_voice_duration;
        }

        public String getTechnician_intro() {
            return technician_intro;
        }

        public void setTechnician_intro(String technician_intro) {
            this.technician_intro = technician_intro;
        }

        public String getUser_follow_flg() {
            return user_follow_flg;
        }

        public void setUser_follow_flg(String user_follow_flg) {
            this.user_follow_flg = user_follow_flg;
        }

        public String getTechnician_voice_intro() {
            return technician_voice_intro;
        }

        public void setTechnician_voice_intro(String technician_voice_intro) {
            this.technician_voice_intro = technician_voice_intro;
        }

        /**
         * Returns 0 for an unset value, so callers cannot tell an absent duration from a zero one.
         */
        public long getSay_hi_stay_duration() {
            return say_hi_stay_duration;
        }

        public void setSay_hi_stay_duration(long say_hi_stay_duration) {
            this.say_hi_stay_duration = say_hi_stay_duration;
        }

        public String getEvaluate_count() {
            return evaluate_count;
        }

        public void setEvaluate_count(String evaluate_count) {
            this.evaluate_count = evaluate_count;
        }

        /**
         * Returns the stored list itself, not a copy; the value is null until set.
         */
        public List<EvaluateTitleListBean> getEvaluate_title_list() {
            return evaluate_title_list;
        }

        public void setEvaluate_title_list(List<EvaluateTitleListBean> evaluate_title_list) {
            this.evaluate_title_list = evaluate_title_list;
        }

        /**
         * Pairs a title name with title_number, both strings; the number is not parsed here.
         */
        public static class EvaluateTitleListBean {

            private String technician_evaluate_title_name;
            private String title_number;

            /**
             * Kept because declaring the two-argument constructor removes Java's implicit no-arg
             * one, and code that creates an empty bean to fill through setters needs it.
             */
            public EvaluateTitleListBean() {
            }

            /**
             * Arguments go name first, then number, matching the field order. Swapping them still
             * compiles because both are strings.
             */
            public EvaluateTitleListBean(String technician_evaluate_title_name, String title_number) {
                this.technician_evaluate_title_name = technician_evaluate_title_name;
                this.title_number = title_number;
            }

            public String getTechnician_evaluate_title_name() {
                return technician_evaluate_title_name;
            }

            public void setTechnician_evaluate_title_name(String technician_evaluate_title_name) {
                this.technician_evaluate_title_name = technician_evaluate_title_name;
            }

            public String getTitle_number() {
                return title_number;
            }

            public void setTitle_number(String title_number) {
                this.title_number = title_number;
            }
        }
    }
}
