/*
 * Models a response whose payload is a DBean wrapping a list of ListBean entries, each a flat
 * record of six strings about one activity. The getD and setD pair sits after the nested class but
 * works the same as elsewhere: it swaps the one DBean reference the model holds. No accessor
 * validates, copies or converts, so empty strings, nulls and duplicates pass through unchanged.
 */
package com.seldarel.model;

import java.util.List;

public class HnRoomActivityBannerModel extends BaseResponseModel {

    /**
     * Null until setD runs; getD then returns that same DBean object.
     */
    private DBean d;

    public static class DBean {

        /**
         * The list is held by reference, not copied, and is null if never set, so callers
         * iterating it need a null check first.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String activity_id;
            private String activity_name;
            private String activity_img;
            /**
             * activity_target_category_id and activity_target_info are both plain strings; any
             * numeric or structured reading of them is left to the caller.
             */
            private String activity_target_category_id;
            private String activity_target_info;
            /**
             * A flag kept as a String, so tests on it must be string comparisons, not boolean or
             * int checks.
             */
            private String share_flg;

            public String getActivity_id() {
                return activity_id;
            }

            public void setActivity_id(String activity_id) {
                this.activity_id = activity_id;
            }

            public String getActivity_name() {
                return activity_name;
            }

            public void setActivity_name(String activity_name) {
                this.activity_name = activity_name;
            }

            public String getActivity_img() {
                return activity_img;
            }

            public void setActivity_img(String activity_img) {
                this.activity_img = activity_img;
            }

            public String getActivity_target_category_id() {
                return activity_target_category_id;
            }

            public void setActivity_target_category_id(String activity_target_category_id) {
                this.activity_target_category_id = activity_target_category_id;
            }

            public String getActivity_target_info() {
                return activity_target_info;
            }

            public void setActivity_target_info(String activity_target_info) {
                this.activity_target_info = activity_target_info;
            }

            public String getShare_flg() {
                return share_flg;
            }

            public void setShare_flg(String share_flg) {
                this.share_flg = share_flg;
            }
        }
    }

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }
}
