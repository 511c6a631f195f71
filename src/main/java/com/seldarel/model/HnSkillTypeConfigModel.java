/*
 * Holds accompaniment type configuration. DBean lists ListBean entries, each with a type, a
 * selected marker, a minimum price, an id and a list of duration options that carry their own
 * price and selected marker. Prices and selection markers are kept as strings, so comparisons and
 * arithmetic are left to callers. Only AccompanyDurationBean is Serializable, so the duration list
 * can be passed as a Serializable value on its own, while the outer beans cannot.
 */
package com.seldarel.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HnSkillTypeConfigModel extends BaseResponseModel {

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

            private String accompany_type;
            /**
             * A string, not a boolean; this class does not define which values mean selected.
             */
            private String selected;
            /**
             * Not computed from accompany_duration. It holds whatever was set, even if that
             * differs from the lowest skill_price among the durations.
             */
            private String min_price;
            private String id;
            /**
             * Declared as ArrayList rather than List. ArrayList is Serializable, so the list and
             * its Serializable elements can be serialized as one value.
             */
            private ArrayList<AccompanyDurationBean> accompany_duration;

            public String getAccompany_type() {
                return accompany_type;
            }

            public void setAccompany_type(String accompany_type) {
                this.accompany_type = accompany_type;
            }

            public String getSelected() {
                return selected;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }

            public String getMin_price() {
                return min_price;
            }

            public void setMin_price(String min_price) {
                this.min_price = min_price;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public ArrayList<AccompanyDurationBean> getAccompany_duration() {
                return accompany_duration;
            }

            public void setAccompany_duration(ArrayList<AccompanyDurationBean> accompany_duration) {
                this.accompany_duration = accompany_duration;
            }

            /**
             * All four fields are Strings, which are Serializable, so default Java serialization
             * covers the whole object.
             */
            public static class AccompanyDurationBean implements Serializable {

                private String skill_unit_name;
                private String skill_price;
                /**
                 * Same string convention as ListBean.selected, but the two are independent;
                 * setting one does not change the other.
                 */
                private String selected;
                private String skill_unit_id;

                public String getSkill_unit_name() {
                    return skill_unit_name;
                }

                public void setSkill_unit_name(String skill_unit_name) {
                    this.skill_unit_name = skill_unit_name;
                }

                public String getSkill_price() {
                    return skill_price;
                }

                public void setSkill_price(String skill_price) {
                    this.skill_price = skill_price;
                }

                public String getSelected() {
                    return selected;
                }

                public void setSelected(String selected) {
                    this.selected = selected;
                }

                public String getSkill_unit_id() {
                    return skill_unit_id;
                }

                public void setSkill_unit_id(String skill_unit_id) {
                    this.skill_unit_id = skill_unit_id;
                }
            }
        }
    }
}
