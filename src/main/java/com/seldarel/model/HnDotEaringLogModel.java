/*
 * Carries a list of log entries. d wraps a List of ListBean, and each entry holds a log id, a
 * category id and name, a dot value, a creation time and a detail flag, all as Strings. Each entry
 * can also hold a list of HnBillDetailModel.DBean.ListBean items in mDetail, plus a boolean
 * expand. Both are plain mutable slots, not values derived here.
 */
package com.seldarel.model;

import java.util.List;

public class HnDotEaringLogModel extends BaseResponseModel {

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

        public static class ListBean {

            /**
             * Typed with another model's nested entry class; null until setmDetail is called.
             * Nothing here loads it or consults show_detail_flg before doing so.
             */
            private List<HnBillDetailModel.DBean.ListBean> mDetail;
            private String log_id;
            /**
             * The only boolean field; it defaults to false. A freshly built entry starts at false
             * no matter what setExpand did on an earlier instance.
             */
            private boolean expand;
            private String category_id;
            private String category_name;
            /**
             * An amount kept as text; arithmetic on it needs parsing first.
             */
            private String dot;
            private String create_time;
            /**
             * A String flag; nothing here ties its value to whether mDetail is filled.
             */
            private String show_detail_flg;

            public List<HnBillDetailModel.DBean.ListBean> getmDetail() {
                return mDetail;
            }

            public void setmDetail(List<HnBillDetailModel.DBean.ListBean> mDetail) {
                this.mDetail = mDetail;
            }

            public String getLog_id() {
                return log_id;
            }

            public void setLog_id(String log_id) {
                this.log_id = log_id;
            }

            public boolean isExpand() {
                return expand;
            }

            public void setExpand(boolean expand) {
                this.expand = expand;
            }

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

            public String getDot() {
                return dot;
            }

            public void setDot(String dot) {
                this.dot = dot;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getShow_detail_flg() {
                return show_detail_flg;
            }

            public void setShow_detail_flg(String show_detail_flg) {
                this.show_detail_flg = show_detail_flg;
            }
        }
    }
}
