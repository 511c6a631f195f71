/*
 * Wraps a response holding a single broadcast record, stored as an HnBroadCastModel in DBean.row,
 * alongside a top-level String t.
 */
package com.seldarel.model;

public class HnBroadCastCurrentModel extends BaseResponseModel {

    private DBean d;
    private String t;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public static class DBean {

        /**
         * Null until set, so check it before reading any field of the record.
         */
        private HnBroadCastModel row;

        public HnBroadCastModel getRow() {
            return row;
        }

        public void setRow(HnBroadCastModel row) {
            this.row = row;
        }
    }
}
