/*
 * Holds a response whose DBean payload carries a list of countdown entries, each pairing a title
 * with a duration. The outer class adds only the d field to BaseResponseModel, so entries are
 * reached through getD().getCount_down_list(). Any link in that chain reads null if it was never
 * set.
 */
package com.seldarel.model;

import java.util.List;

public class HnRoomMicTimerListModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<CountDownListBean> count_down_list;

        public List<CountDownListBean> getCount_down_list() {
            return count_down_list;
        }

        public void setCount_down_list(List<CountDownListBean> count_down_list) {
            this.count_down_list = count_down_list;
        }

        public static class CountDownListBean {

            private String title;
            /**
             * Duration is a String, not a number, so a caller must parse it before doing any
             * arithmetic.
             */
            private String duration;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }
        }
    }
}
