/*
 * Describes one page of user skill listings. d holds the entries plus one type string for the
 * page. Each entry pairs a user's id, avatar and nickname with a coin amount and a unit, all kept
 * as text, so any display or arithmetic has to parse them first.
 */
package com.seldarel.model;

import java.util.List;

public class HnHomeSkillPageModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<ListBean> list;
        /**
         * Sits beside the list rather than on each entry, so a single value covers the whole page.
         */
        private String type;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public static class ListBean {

            /**
             * The only entry field without a setter; code outside this file can read it but cannot
             * reassign it.
             */
            private String user_id;
            private String user_avatar;
            private String user_nickname;
            /**
             * Text, not a number: Integer.parseInt on it throws NumberFormatException when it is
             * null or has a decimal part, for example "12.5".
             */
            private String skill_coin;
            /**
             * Set independently of skill_coin, so an entry can hold one without the other.
             */
            private String skill_unit;

            public String getUser_id() {
                return user_id;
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

            public String getSkill_coin() {
                return skill_coin;
            }

            public void setSkill_coin(String skill_coin) {
                this.skill_coin = skill_coin;
            }

            public String getSkill_unit() {
                return skill_unit;
            }

            public void setSkill_unit(String skill_unit) {
                this.skill_unit = skill_unit;
            }
        }
    }
}
