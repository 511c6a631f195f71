/*
 * Holds party categories as id and name pairs in a list under a single d object, on top of the
 * inherited response state. Readers go from d to the list to each entry, and any of these levels
 * is null when nothing filled it.
 */
package com.seldarel.model;

import java.util.List;

public class HnHomeRoomCateModel extends BaseResponseModel {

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

        /**
         * Declares getters only, so no code outside this file can assign the id or name directly.
         */
        public static class ListBean {

            private String party_category_id;
            private String party_category_name;

            public String getParty_category_id() {
                return party_category_id;
            }

            public String getParty_category_name() {
                return party_category_name;
            }
        }
    }
}
