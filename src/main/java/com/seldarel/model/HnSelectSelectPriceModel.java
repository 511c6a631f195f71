/*
 * Describes selectable price options in three nested levels. d holds a list of level entries, and
 * each entry holds its own price_list of PriceListBean items with a type, a price and a unit name.
 * Callers walk getD().getList() and then each entry's getPrice_list(), checking for null at each
 * step because nothing is initialised.
 */
package com.seldarel.model;

import java.util.List;

public class HnSelectSelectPriceModel extends BaseResponseModel {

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

            /**
             * can_use and is_selected are strings, not booleans, so the code reading them decides
             * which text counts as true.
             */
            private String can_use;
            private String is_selected;
            private String technician_level_level;
            /**
             * Nested per entry, so two levels can carry different price lists. The list reference
             * is stored and returned without copying.
             */
            private List<PriceListBean> price_list;

            public String getCan_use() {
                return can_use;
            }

            public void setCan_use(String can_use) {
                this.can_use = can_use;
            }

            public String getIs_selected() {
                return is_selected;
            }

            public void setIs_selected(String is_selected) {
                this.is_selected = is_selected;
            }

            public String getTechnician_level_level() {
                return technician_level_level;
            }

            public void setTechnician_level_level(String technician_level_level) {
                this.technician_level_level = technician_level_level;
            }

            public List<PriceListBean> getPrice_list() {
                return price_list;
            }

            public void setPrice_list(List<PriceListBean> price_list) {
                this.price_list = price_list;
            }

            public static class PriceListBean {

                private String accompany_type;
                /**
                 * The price is text. Parsing it to a number is left to the caller, which must
                 * handle null or malformed values.
                 */
                private String skill_price;
                private String skill_unit_name;

                public String getAccompany_type() {
                    return accompany_type;
                }

                public void setAccompany_type(String accompany_type) {
                    this.accompany_type = accompany_type;
                }

                public String getSkill_price() {
                    return skill_price;
                }

                public void setSkill_price(String skill_price) {
                    this.skill_price = skill_price;
                }

                public String getSkill_unit_name() {
                    return skill_unit_name;
                }

                public void setSkill_unit_name(String skill_unit_name) {
                    this.skill_unit_name = skill_unit_name;
                }
            }
        }
    }
}
