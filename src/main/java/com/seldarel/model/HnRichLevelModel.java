/*
 * Holds a response whose payload sits in one nested DBean reached through getD and setD; the
 * payload carries a level string, two long values and a list of title and icon pairs. Nothing here
 * checks or converts values, so each getter returns exactly what was last set, or the field's
 * default when nothing was.
 */
package com.seldarel.model;

import java.util.List;

public class HnRichLevelModel extends BaseResponseModel {

    /**
     * Stays null until setD is called, so callers must check getD before reading the nested
     * values.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String user_level;
        /**
         * Primitive long, so an absent value reads as 0 rather than null; next_level_exp behaves
         * the same, while user_level reads null.
         */
        private long user_exp;
        private long next_level_exp;
        /**
         * setIcon_rule stores the caller's list reference itself, so later changes to that list
         * show through getIcon_rule, and the reverse.
         */
        private List<IconRuleBean> icon_rule;

        public String getUser_level() {
            return user_level;
        }

        public void setUser_level(String user_level) {
            this.user_level = user_level;
        }

        public long getUser_exp() {
            return user_exp;
        }

        public void setUser_exp(long user_exp) {
            this.user_exp = user_exp;
        }

        public long getNext_level_exp() {
            return next_level_exp;
        }

        public void setNext_level_exp(long next_level_exp) {
            this.next_level_exp = next_level_exp;
        }

        public List<IconRuleBean> getIcon_rule() {
            return icon_rule;
        }

        public void setIcon_rule(List<IconRuleBean> icon_rule) {
            this.icon_rule = icon_rule;
        }

        public static class IconRuleBean {

            private String title;
            private String icon;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }
}
