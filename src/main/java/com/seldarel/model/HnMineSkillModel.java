/*
 * Models a skills response: d holds a list of ListBean skill entries plus one notice flag string.
 * Each entry keeps seven strings covering receive and open flags, an id, a name, a slogan, a text
 * color and an icon, all passed through untouched by plain accessors.
 */
package com.seldarel.model;

import java.util.List;

public class HnMineSkillModel extends BaseResponseModel {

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
         * Stored beside the list rather than inside each entry, so there is one value for the
         * whole response, not one per skill.
         */
        private String user_receive_order_demand_notice_flg;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getUser_receive_order_demand_notice_flg() {
            return user_receive_order_demand_notice_flg;
        }

        public void setUser_receive_order_demand_notice_flg(String user_receive_order_demand_notice_flg) {
            this.user_receive_order_demand_notice_flg = user_receive_order_demand_notice_flg;
        }

        public static class ListBean {

            /**
             * The receive and open flags are separate strings with no enforced relation; this
             * class never checks that one implies the other.
             */
            private String technician_receive_flg;
            private String technician_id;
            private String technician_open_flg;
            private String skill_name;
            private String skill_slogan;
            /**
             * Color arrives as a String and is not parsed here; code that turns it into a color
             * value must cope with an unexpected format or a null.
             */
            private String skill_text_color;
            /**
             * Returned exactly as stored by its getter, so a missing icon reaches the caller as
             * null.
             */
            private String skill_icon_v3;

            public String getTechnician_receive_flg() {
                return technician_receive_flg;
            }

            public void setTechnician_receive_flg(String technician_receive_flg) {
                this.technician_receive_flg = technician_receive_flg;
            }

            public String getTechnician_id() {
                return technician_id;
            }

            public void setTechnician_id(String technician_id) {
                this.technician_id = technician_id;
            }

            public String getTechnician_open_flg() {
                return technician_open_flg;
            }

            public void setTechnician_open_flg(String technician_open_flg) {
                this.technician_open_flg = technician_open_flg;
            }

            public String getSkill_name() {
                return skill_name;
            }

            public void setSkill_name(String skill_name) {
                this.skill_name = skill_name;
            }

            public String getSkill_slogan() {
                return skill_slogan;
            }

            public void setSkill_slogan(String skill_slogan) {
                this.skill_slogan = skill_slogan;
            }

            public String getSkill_text_color() {
                return skill_text_color;
            }

            public void setSkill_text_color(String skill_text_color) {
                this.skill_text_color = skill_text_color;
            }

            public String getSkill_icon_v3() {
                return skill_icon_v3;
            }

            public void setSkill_icon_v3(String skill_icon_v3) {
                this.skill_icon_v3 = skill_icon_v3;
            }
        }
    }
}
