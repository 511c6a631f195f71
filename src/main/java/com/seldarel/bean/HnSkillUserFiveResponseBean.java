/*
 * Wraps one nested DBean whose only field is a five_response_flg string.
 */
package com.seldarel.bean;

public class HnSkillUserFiveResponseBean {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Kept as a String rather than a boolean, so callers must compare its text themselves; it
         * is null until set.
         */
        private String five_response_flg;

        public String getFive_response_flg() {
            return five_response_flg;
        }

        public void setFive_response_flg(String five_response_flg) {
            this.five_response_flg = five_response_flg;
        }
    }
}
