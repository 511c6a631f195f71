/*
 * Wraps a list of strings under d with no per-item record type; the getter returns the same list
 * object that was set, unchanged and possibly null.
 */
package com.seldarel.model;

import java.util.List;

public class HnMusicMd5CheckModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<String> list;

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}
