/*
 * Describes a list of entries, each carrying id, name, cover and level fields plus a nested pair
 * of image strings. The response owns one DBean, the DBean owns the list, and each entry owns at
 * most one SubscriptBean. All of these links are plain references that start null. No ordering is
 * computed here, so list order is exactly what the filler stored.
 */
package com.seldarel.model;

import java.util.List;

public class HnGuildRankModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Entry order is kept exactly as set; nothing here sorts or reindexes, so any rank
         * position comes from list index alone.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String organization_id;
            private String organization_cover;
            private String organization_name;
            /**
             * organization_level and organization_level_icon are independent Strings; nothing
             * keeps them consistent with each other.
             */
            private String organization_level;
            private String organization_level_icon;
            /**
             * Null until set, so a chained call such as getSubscript().getLive_image() without a
             * null check can throw NullPointerException.
             */
            private SubscriptBean subscript;

            public String getOrganization_cover() {
                return organization_cover;
            }

            public void setOrganization_cover(String organization_cover) {
                this.organization_cover = organization_cover;
            }

            public String getOrganization_name() {
                return organization_name;
            }

            public void setOrganization_name(String organization_name) {
                this.organization_name = organization_name;
            }

            public String getOrganization_level() {
                return organization_level;
            }

            public void setOrganization_level(String organization_level) {
                this.organization_level = organization_level;
            }

            public String getOrganization_level_icon() {
                return organization_level_icon;
            }

            public void setOrganization_level_icon(String organization_level_icon) {
                this.organization_level_icon = organization_level_icon;
            }

            public SubscriptBean getSubscript() {
                return subscript;
            }

            public void setSubscript(SubscriptBean subscript) {
                this.subscript = subscript;
            }

            public String getOrganization_id() {
                return organization_id;
            }

            public void setOrganization_id(String organization_id) {
                this.organization_id = organization_id;
            }

            /**
             * Two String images with no rule tying them together; either, both or neither may be
             * null.
             */
            public static class SubscriptBean {

                private String live_image;
                private String party_image;

                public String getLive_image() {
                    return live_image;
                }

                public void setLive_image(String live_image) {
                    this.live_image = live_image;
                }

                public String getParty_image() {
                    return party_image;
                }

                public void setParty_image(String party_image) {
                    this.party_image = party_image;
                }
            }
        }
    }
}
