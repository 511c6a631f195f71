/*
 * Wraps a single String flag in the payload; it is kept as text, so callers compare it with equals
 * and must allow for null.
 */
package com.seldarel.model;

public class HnWelviLioStateModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String flg;

        public String getFlg() {
            return flg;
        }

        public void setFlg(String flg) {
            this.flg = flg;
        }
    }
}
