/*
 * Holds a response whose DBean payload is a list typed as Object, so nothing here fixes the
 * element type; a reader must check or cast each element before using it.
 */
package com.seldarel.model;

import java.util.List;

public class HnRoomPubMsgModle extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<Object> list;

        public List<Object> getList() {
            return list;
        }

        public void setList(List<Object> list) {
            this.list = list;
        }
    }
}
