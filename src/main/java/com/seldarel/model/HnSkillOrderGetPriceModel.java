/*
 * Holds a price lookup result. The response carries a DBean in d, which pairs a price id with a
 * price. Both are kept as strings exactly as given, with no parsing or checks.
 */
package com.seldarel.model;

public class HnSkillOrderGetPriceModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Both fields stay null until their setters run; nothing here supplies defaults.
     */
    public static class DBean {

        private String skill_price_id;
        private String skill_price;

        public String getSkill_price_id() {
            return skill_price_id;
        }

        public void setSkill_price_id(String skill_price_id) {
            this.skill_price_id = skill_price_id;
        }

        public String getSkill_price() {
            return skill_price;
        }

        public void setSkill_price(String skill_price) {
            this.skill_price = skill_price;
        }
    }
}
