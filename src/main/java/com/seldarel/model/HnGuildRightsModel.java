/*
 * Holds a list of level entries, each with level, image and flow Strings plus a list of RuleBean
 * objects. The nesting follows the other response models: one DBean under the response, one list
 * under the DBean, and one rule list under each entry. Every reference starts null.
 */
package com.seldarel.model;

import java.util.List;

public class HnGuildRightsModel extends BaseResponseModel {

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

            private String organization_level;
            private String organization_level_img;
            private String organization_level_flow;
            /**
             * Typed to RuleBean, which declares no fields or methods. Elements can be counted and
             * passed around but expose no readable values through this class.
             */
            private List<RuleBean> rule;

            public String getOrganization_level() {
                return organization_level;
            }

            public void setOrganization_level(String organization_level) {
                this.organization_level = organization_level;
            }

            public String getOrganization_level_img() {
                return organization_level_img;
            }

            public void setOrganization_level_img(String organization_level_img) {
                this.organization_level_img = organization_level_img;
            }

            public String getOrganization_level_flow() {
                return organization_level_flow;
            }

            public void setOrganization_level_flow(String organization_level_flow) {
                this.organization_level_flow = organization_level_flow;
            }

            public List<RuleBean> getRule() {
                return rule;
            }

            public void setRule(List<RuleBean> rule) {
                this.rule = rule;
            }

            public static class RuleBean {
            }
        }
    }
}
