/*
 * Wraps a response whose DBean combines three parts: a list of skills, each an icon and a name; a
 * single target-user profile; and a list of visit statistics, each a time and a description. All
 * leaf values are Strings stored without parsing or validation. The three nested types are
 * independent, and only DBean ties them together.
 */
package com.seldarel.model;

import java.util.List;

public class HnChatSkillModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Null until set, so callers may meet both a null list and an empty list and must handle
         * each.
         */
        private List<SkillListBean> skill_list;
        /**
         * A single object rather than a list, unlike the other two fields. It is null until set,
         * so reading any profile value needs a null check on it first.
         */
        private ToUserInfoBean to_user_info;
        private List<VisitStatBean> visit_stat;

        public List<SkillListBean> getSkill_list() {
            return skill_list;
        }

        public void setSkill_list(List<SkillListBean> skill_list) {
            this.skill_list = skill_list;
        }

        public ToUserInfoBean getTo_user_info() {
            return to_user_info;
        }

        public void setTo_user_info(ToUserInfoBean to_user_info) {
            this.to_user_info = to_user_info;
        }

        public List<VisitStatBean> getVisit_stat() {
            return visit_stat;
        }

        public void setVisit_stat(List<VisitStatBean> visit_stat) {
            this.visit_stat = visit_stat;
        }

        public static class SkillListBean {

            private String skill_icon;
            private String skill_name;

            public String getSkill_icon() {
                return skill_icon;
            }

            public void setSkill_icon(String skill_icon) {
                this.skill_icon = skill_icon;
            }

            public String getSkill_name() {
                return skill_name;
            }

            public void setSkill_name(String skill_name) {
                this.skill_name = skill_name;
            }
        }

        public static class VisitStatBean {

            /**
             * Kept as a String that this class neither parses nor checks against any format, so
             * callers handle its format.
             */
            private String time;
            private String desc;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }

        public static class ToUserInfoBean {

            private String user_constellation;
            private String user_profession;
            private String user_city;
            /**
             * Stored as given; an empty or null avatar is not replaced with a default here.
             */
            private String user_avatar;
            private String user_gender;
            /**
             * user_birth and user_constellation are separate fields; nothing here derives one from
             * the other, so each is read as stored.
             */
            private String user_birth;

            public String getUser_constellation() {
                return user_constellation;
            }

            public void setUser_constellation(String user_constellation) {
                this.user_constellation = user_constellation;
            }

            public String getUser_profession() {
                return user_profession;
            }

            public void setUser_profession(String user_profession) {
                this.user_profession = user_profession;
            }

            public String getUser_city() {
                return user_city;
            }

            public void setUser_city(String user_city) {
                this.user_city = user_city;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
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
        }
    }
}
