/*
 * Holds a skill tab listing. DBean pairs a list of skills (each with a name, id and icon) with two
 * room ids and one avatar string. Nothing here links the room ids to list entries, so each value
 * is read independently.
 */
package com.seldarel.model;

import java.util.List;

public class HnSkillTabModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Room ids are plain strings; this class gives no special meaning to values such as empty
         * or "0".
         */
        private String recommend_room_id;
        /**
         * May be null when unset, so callers iterating it should check first.
         */
        private List<ListBean> list;
        /**
         * A single value for the whole response, not one per entry.
         */
        private String technician_show_avatar;
        private String fast_order_room_id;

        public String getRecommend_room_id() {
            return recommend_room_id;
        }

        public void setRecommend_room_id(String recommend_room_id) {
            this.recommend_room_id = recommend_room_id;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getTechnician_show_avatar() {
            return technician_show_avatar;
        }

        public void setTechnician_show_avatar(String technician_show_avatar) {
            this.technician_show_avatar = technician_show_avatar;
        }

        public String getFast_order_room_id() {
            return fast_order_room_id;
        }

        public void setFast_order_room_id(String fast_order_room_id) {
            this.fast_order_room_id = fast_order_room_id;
        }

        /**
         * One tab entry. skill_id is its only identifier, and duplicate ids are not filtered here.
         */
        public static class ListBean {

            private String skill_name;
            private String skill_id;
            private String skill_icon;

            public String getSkill_name() {
                return skill_name;
            }

            public void setSkill_name(String skill_name) {
                this.skill_name = skill_name;
            }

            public String getSkill_id() {
                return skill_id;
            }

            public void setSkill_id(String skill_id) {
                this.skill_id = skill_id;
            }

            public String getSkill_icon() {
                return skill_icon;
            }

            public void setSkill_icon(String skill_icon) {
                this.skill_icon = skill_icon;
            }
        }
    }
}
