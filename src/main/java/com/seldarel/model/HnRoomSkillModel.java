/*
 * Holds a response whose DBean payload is a list of skills, each with an id, an icon and a name
 * kept as text. The list and its entries are returned as stored, so a caller that changes them
 * changes this response.
 */
package com.seldarel.model;

import java.util.List;

public class HnRoomSkillModel extends BaseResponseModel {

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

            private String skill_id;
            /**
             * The icon is held exactly as given; nothing here loads it or checks its form.
             */
            private String skill_icon;
            private String skill_name;

            public String getSkill_id() {
                return skill_id;
            }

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
    }
}
