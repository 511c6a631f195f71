/*
 * Wraps a response whose DBean holds a minimum and a maximum wait, both as long seconds. Nothing
 * here checks that the minimum does not exceed the maximum or that either is positive.
 */
package com.seldarel.model;

public class HnChatMatchStartModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Primitive long, so an unset value reads as 0.
         */
        private long min_wait_seconds;
        private long max_wait_seconds;

        public long getMin_wait_seconds() {
            return min_wait_seconds;
        }

        public void setMin_wait_seconds(long min_wait_seconds) {
            this.min_wait_seconds = min_wait_seconds;
        }

        public long getMax_wait_seconds() {
            return max_wait_seconds;
        }

        public void setMax_wait_seconds(long max_wait_seconds) {
            this.max_wait_seconds = max_wait_seconds;
        }
    }
}
