/*
 * Holds the room categories under d, each an id and name pair with a full getter and setter.
 */
package com.seldarel.model;

import java.util.List;

public class HnLiveRoomCategoryModel extends BaseResponseModel {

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
         * Same id-and-name shape as the party category entry in HnHomeRoomCateModel, but a
         * separate type that has setters, so the two cannot be used in place of each other.
         */
        public static class ListBean {

            private String category_id;
            private String category_name;

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }
        }
    }
}
