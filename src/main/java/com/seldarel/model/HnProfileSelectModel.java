/*
 * Holds a response whose payload d carries a single select string; both d and select stay null
 * until their setters run.
 */
package com.seldarel.model;

public class HnProfileSelectModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String select;

        public String getSelect() {
            return select;
        }

        public void setSelect(String select) {
            this.select = select;
        }
    }
}
