/*
 * Wraps a response whose DBean holds a list of bill detail lines, each with a title, a target type
 * and parameter, and an order status, all as Strings. Its ListBean type is also the element type
 * of the detail list on each HnBillModel entry, so changing it affects both models.
 */
package com.seldarel.model;

import java.util.List;

public class HnBillDetailModel extends BaseResponseModel {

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

            private String title;
            /**
             * target_type and target_param are kept as separate raw Strings. Nothing here checks
             * that they match, so readers must interpret the pair together.
             */
            private String target_type;
            private String target_param;
            private String order_status;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTarget_type() {
                return target_type;
            }

            public void setTarget_type(String target_type) {
                this.target_type = target_type;
            }

            public String getTarget_param() {
                return target_param;
            }

            public void setTarget_param(String target_param) {
                this.target_param = target_param;
            }

            public String getOrder_status() {
                return order_status;
            }

            public void setOrder_status(String order_status) {
                this.order_status = order_status;
            }
        }
    }
}
