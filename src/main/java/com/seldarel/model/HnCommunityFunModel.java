/*
 * Holds a response whose payload `d` carries two string flags, `is_follow` and `is_collect`, each
 * null until set.
 */
package com.seldarel.model;

public class HnCommunityFunModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Both flags are text, so callers compare string values rather than test booleans.
         */
        private String is_follow;
        private String is_collect;

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }
    }
}
