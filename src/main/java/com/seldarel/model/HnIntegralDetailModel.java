/*
 * Holds a history of score entries under d. Each entry is a score, a remark and a creation time,
 * all stored as text exactly as received.
 */
package com.seldarel.model;

import java.util.List;

public class HnIntegralDetailModel extends BaseResponseModel {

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
             * Text, not a number; totalling entries means parsing each one, and Integer.parseInt
             * throws NumberFormatException on null or on text such as "1.5".
             */
            private String score;
            private String remark;
            /**
             * Time kept as a string, so sorting entries by it compares characters, not instants.
             */
            private String create_time;

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
