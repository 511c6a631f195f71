/*
 * Holds a list of income records, each naming the other user by avatar and nickname and describing
 * the order by skill name, earned dot amount, finish time, accompany type and unit. d holds a
 * DBean, which holds the list, and each value is a String returned as it was set.
 */
package com.seldarel.model;

import java.util.List;

public class HnSkillIncomeLogModel extends BaseResponseModel {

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

        public static class ListBean {

            private String user_avatar;
            /**
             * A String, so summing several records means parsing each one, and a null or
             * non-numeric value makes Integer.parseInt or Double.parseDouble throw.
             */
            private String order_get_dot;
            private String user_nickname;
            private String skill_name;
            /**
             * Kept as raw text, so formatting or sorting by time requires parsing first; String
             * order matches time order only when the text has a fixed-width layout.
             */
            private String order_finish_time;
            /**
             * The accompany type and the skill unit are separate Strings, so any label that
             * combines them must be built by the caller.
             */
            private String order_accompany_type;
            private String order_skill_unit;

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getOrder_get_dot() {
                return order_get_dot;
            }

            public void setOrder_get_dot(String order_get_dot) {
                this.order_get_dot = order_get_dot;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getSkill_name() {
                return skill_name;
            }

            public void setSkill_name(String skill_name) {
                this.skill_name = skill_name;
            }

            public String getOrder_finish_time() {
                return order_finish_time;
            }

            public void setOrder_finish_time(String order_finish_time) {
                this.order_finish_time = order_finish_time;
            }

            public String getOrder_accompany_type() {
                return order_accompany_type;
            }

            public void setOrder_accompany_type(String order_accompany_type) {
                this.order_accompany_type = order_accompany_type;
            }

            public String getOrder_skill_unit() {
                return order_skill_unit;
            }

            public void setOrder_skill_unit(String order_skill_unit) {
                this.order_skill_unit = order_skill_unit;
            }
        }
    }
}
