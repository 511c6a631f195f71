/*
 * Response body for the activity center list. d holds a DBean, and its list holds one ListBean per
 * activity. The outer d and list have setters, while the item fields have getters only and are
 * filled during parsing.
 */
package com.bellenor.live.model;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

/**
 * 我的活动中心列表
 */
public class HnMyActivityCenterModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        /**
         * Null when the response has no list, so callers must check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String activity_in_list_img;
            /**
             * The start and end times stay as the raw strings from the response and are not parsed
             * here.
             */
            private String activity_start_time;
            private String activity_end_time;
            /**
             * "Y" 已结束
             */
            private String activity_end_flg;
            private String activity_target_info;

            public String getActivity_in_list_img() {
                return activity_in_list_img;
            }

            public String getActivity_start_time() {
                return activity_start_time;
            }

            public String getActivity_end_time() {
                return activity_end_time;
            }

            public String getActivity_end_flg() {
                return activity_end_flg;
            }

            public String getActivity_target_info() {
                return activity_target_info;
            }
        }
    }
}
