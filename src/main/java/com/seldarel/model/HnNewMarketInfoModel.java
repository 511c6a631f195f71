/*
 * Wraps a response whose DBean payload is a list of entries, each holding an icon, a name, a coin
 * value, a unit and a selected marker, all as plain strings. Nothing here parses, validates or
 * orders the entries. getList returns the held list itself, and it is null until setList runs.
 */
package com.seldarel.model;

import java.util.List;

public class HnNewMarketInfoModel extends BaseResponseModel {

    /**
     * Null until setD runs, so getD() must be checked before calling getList.
     */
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

        /**
         * Every field is a String, including selected. An unset entry reports null rather than
         * false, and a coin value must be parsed before any arithmetic.
         */
        public static class ListBean {

            private String skill_icon_v2;
            private String skill_name;
            private String skill_market_coin;
            private String skill_market_unit;
            private String selected;

            public String getSkill_icon_v2() {
                return skill_icon_v2;
            }

            public void setSkill_icon_v2(String skill_icon_v2) {
                this.skill_icon_v2 = skill_icon_v2;
            }

            public String getSkill_name() {
                return skill_name;
            }

            public void setSkill_name(String skill_name) {
                this.skill_name = skill_name;
            }

            public String getSkill_market_coin() {
                return skill_market_coin;
            }

            public void setSkill_market_coin(String skill_market_coin) {
                this.skill_market_coin = skill_market_coin;
            }

            public String getSkill_market_unit() {
                return skill_market_unit;
            }

            public void setSkill_market_unit(String skill_market_unit) {
                this.skill_market_unit = skill_market_unit;
            }

            public String getSelected() {
                return selected;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }
        }
    }
}
