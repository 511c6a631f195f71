/*
 * Holds live income figures. d carries amounts for today, yesterday, the month and overall, two
 * day counts, a year_month label and a per-day list. Every figure is text except each list entry's
 * long timestamp, so callers parse values before doing any arithmetic. HnLiveRoomIncomeRvModel
 * reuses the list entry type.
 */
package com.seldarel.model;

import java.util.List;

public class HnLiveRoomIncomeModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * One combined label for year and month that this class never splits;
         * HnLiveRoomIncomeRvModel keeps year and month as separate fields instead.
         */
        private String year_month;
        private String total_live_dot;
        private String today_live_dot;
        private String today_live_duration;
        private String yesterday_live_dot;
        private String yesterday_live_duration;
        /**
         * Stored as its own value; this class does not sum the month_list dots to produce it, so
         * the two can differ.
         */
        private String month_total_dot;
        /**
         * The two day counts are kept side by side, and neither is derived from the other here.
         */
        private String online_day_number;
        private String accomplish_day_number;
        /**
         * Entries stay in the order they were received; the setter keeps the given list reference
         * without copying it.
         */
        private List<MonthListBean> month_list;

        public String getYear_month() {
            return year_month;
        }

        public void setYear_month(String year_month) {
            this.year_month = year_month;
        }

        public String getTotal_live_dot() {
            return total_live_dot;
        }

        public void setTotal_live_dot(String total_live_dot) {
            this.total_live_dot = total_live_dot;
        }

        public String getToday_live_dot() {
            return today_live_dot;
        }

        public void setToday_live_dot(String today_live_dot) {
            this.today_live_dot = today_live_dot;
        }

        public String getToday_live_duration() {
            return today_live_duration;
        }

        public void setToday_live_duration(String today_live_duration) {
            this.today_live_duration = today_live_duration;
        }

        public String getYesterday_live_dot() {
            return yesterday_live_dot;
        }

        public void setYesterday_live_dot(String yesterday_live_dot) {
            this.yesterday_live_dot = yesterday_live_dot;
        }

        public String getYesterday_live_duration() {
            return yesterday_live_duration;
        }

        public void setYesterday_live_duration(String yesterday_live_duration) {
            this.yesterday_live_duration = yesterday_live_duration;
        }

        public String getMonth_total_dot() {
            return month_total_dot;
        }

        public void setMonth_total_dot(String month_total_dot) {
            this.month_total_dot = month_total_dot;
        }

        public String getOnline_day_number() {
            return online_day_number;
        }

        public void setOnline_day_number(String online_day_number) {
            this.online_day_number = online_day_number;
        }

        public String getAccomplish_day_number() {
            return accomplish_day_number;
        }

        public void setAccomplish_day_number(String accomplish_day_number) {
            this.accomplish_day_number = accomplish_day_number;
        }

        public List<MonthListBean> getMonth_list() {
            return month_list;
        }

        public void setMonth_list(List<MonthListBean> month_list) {
            this.month_list = month_list;
        }

        /**
         * Shared with HnLiveRoomIncomeRvModel, so changing a field here changes both models.
         */
        public static class MonthListBean {

            /**
             * A primitive long: a missing value reads as 0, which as a date is the epoch, so check
             * for 0 before formatting it.
             */
            private long date_timestamp;
            /**
             * That day's amount as text; summing a month means parsing each one, so "12" and "30"
             * give 42.
             */
            private String dot;

            public long getDate_timestamp() {
                return date_timestamp;
            }

            public void setDate_timestamp(long date_timestamp) {
                this.date_timestamp = date_timestamp;
            }

            public String getDot() {
                return dot;
            }

            public void setDot(String dot) {
                this.dot = dot;
            }
        }
    }
}
