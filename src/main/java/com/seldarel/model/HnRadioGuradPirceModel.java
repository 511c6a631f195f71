/*
 * Holds a price table for three tiers (gold, silver and bronze), each with a price and a
 * single_day field, six strings in all. Nothing derives one tier from another or links a price to
 * its single_day value; each field is set on its own and starts null.
 */
package com.seldarel.model;

public class HnRadioGuradPirceModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * A flat holder with no list, so the set of tiers is fixed by its fields rather than by the
     * data.
     */
    public static class DBean {

        /**
         * The gold pair is kept as sent, with no parsing, so "12.50" stays text until a caller
         * converts it.
         */
        private String radio_room_guard_gold_price;
        private String radio_room_guard_gold_single_day;
        /**
         * The silver tier has the same two-field shape as gold; adding a tier means adding another
         * price and single_day pair with its accessors.
         */
        private String radio_room_guard_silver_price;
        private String radio_room_guard_silver_single_day;
        /**
         * The bronze tier has the same shape, and a null here is not filled from the gold or
         * silver values.
         */
        private String radio_room_guard_bronze_price;
        private String radio_room_guard_bronze_single_day;

        public String getRadio_room_guard_gold_price() {
            return radio_room_guard_gold_price;
        }

        public void setRadio_room_guard_gold_price(String radio_room_guard_gold_price) {
            this.radio_room_guard_gold_price = radio_room_guard_gold_price;
        }

        public String getRadio_room_guard_gold_single_day() {
            return radio_room_guard_gold_single_day;
        }

        public void setRadio_room_guard_gold_single_day(String radio_room_guard_gold_single_day) {
            this.radio_room_guard_gold_single_day = radio_room_guard_gold_single_day;
        }

        public String getRadio_room_guard_silver_price() {
            return radio_room_guard_silver_price;
        }

        public void setRadio_room_guard_silver_price(String radio_room_guard_silver_price) {
            this.radio_room_guard_silver_price = radio_room_guard_silver_price;
        }

        public String getRadio_room_guard_silver_single_day() {
            return radio_room_guard_silver_single_day;
        }

        public void setRadio_room_guard_silver_single_day(String radio_room_guard_silver_single_day) {
            this.radio_room_guard_silver_single_day = radio_room_guard_silver_single_day;
        }

        public String getRadio_room_guard_bronze_price() {
            return radio_room_guard_bronze_price;
        }

        public void setRadio_room_guard_bronze_price(String radio_room_guard_bronze_price) {
            this.radio_room_guard_bronze_price = radio_room_guard_bronze_price;
        }

        public String getRadio_room_guard_bronze_single_day() {
            return radio_room_guard_bronze_single_day;
        }

        public void setRadio_room_guard_bronze_single_day(String radio_room_guard_bronze_single_day) {
            this.radio_room_guard_bronze_single_day = radio_room_guard_bronze_single_day;
        }
    }
}
