/*
 * Stores a list of entries, each holding six Strings: a cover, a nickname, a skill name, an intro,
 * a coin amount and a unit. Nothing here joins the amount and unit into display text; the caller
 * does that. The response owns one DBean, the DBean owns the list, and all references start null.
 */
package com.seldarel.model;

import java.util.List;

public class HnHomeManitoModel extends BaseResponseModel {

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

            private String technician_cover;
            private String user_nickname;
            private String skill_name;
            private String technician_intro;
            /**
             * Text, not a number, so arithmetic or sorting by amount first needs parsing, and
             * parse failures are for the caller to handle.
             */
            private String technician_coin;
            /**
             * Kept apart from technician_coin. For example, an amount of "50" and a unit string
             * are stored separately and combined only by whatever code displays them.
             */
            private String skill_single_unit;

            public String getTechnician_cover() {
                return technician_cover;
            }

            public void setTechnician_cover(String technician_cover) {
                this.technician_cover = technician_cover;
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

            public String getTechnician_intro() {
                return technician_intro;
            }

            public void setTechnician_intro(String technician_intro) {
                this.technician_intro = technician_intro;
            }

            public String getTechnician_coin() {
                return technician_coin;
            }

            public void setTechnician_coin(String technician_coin) {
                this.technician_coin = technician_coin;
            }

            public String getSkill_single_unit() {
                return skill_single_unit;
            }

            public void setSkill_single_unit(String skill_single_unit) {
                this.skill_single_unit = skill_single_unit;
            }
        }
    }
}
