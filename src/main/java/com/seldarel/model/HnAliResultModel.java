/*
 * Wraps a response whose DBean holds only check_flg, a String flag left unparsed, so callers
 * compare its text themselves and must allow for null.
 */
package com.seldarel.model;

public class HnAliResultModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String check_flg;

        public String getCheck_flg() {
            return check_flg;
        }

        public void setCheck_flg(String check_flg) {
            this.check_flg = check_flg;
        }
    }
}
