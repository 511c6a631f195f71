/*
 * Carries a response whose DBean describes a single start-up ad: its id, url, type, display time,
 * target info and category, name and a share flag. Every value except the time is kept as a String
 * with no parsing, so callers convert and compare these values themselves.
 */
package com.seldarel.model;

public class HnAdvertisingModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String start_ad_id;
        private String start_ad_url;
        private String start_ad_type;
        /**
         * This is the only primitive in the bean, so it reads 0 until set; nothing in this class
         * fixes the unit of the time.
         */
        private int start_ad_time;
        private String start_ad_target_info;
        private String start_ad_target_category;
        private String start_ad_name;
        private String share_flg;

        public String getStart_ad_id() {
            return start_ad_id;
        }

        public void setStart_ad_id(String start_ad_id) {
            this.start_ad_id = start_ad_id;
        }

        /**
         * start_ad_url, start_ad_type and start_ad_time have getters but no setters, so code
         * outside this class can read them but cannot assign them through the bean.
         */
        public String getStart_ad_url() {
            return start_ad_url;
        }

        public String getStart_ad_type() {
            return start_ad_type;
        }

        public int getStart_ad_time() {
            return start_ad_time;
        }

        public String getStart_ad_target_info() {
            return start_ad_target_info;
        }

        public void setStart_ad_target_info(String start_ad_target_info) {
            this.start_ad_target_info = start_ad_target_info;
        }

        public String getStart_ad_target_category() {
            return start_ad_target_category;
        }

        public void setStart_ad_target_category(String start_ad_target_category) {
            this.start_ad_target_category = start_ad_target_category;
        }

        public String getStart_ad_name() {
            return start_ad_name;
        }

        public void setStart_ad_name(String start_ad_name) {
            this.start_ad_name = start_ad_name;
        }

        public String getShare_flg() {
            return share_flg;
        }

        public void setShare_flg(String share_flg) {
            this.share_flg = share_flg;
        }
    }
}
