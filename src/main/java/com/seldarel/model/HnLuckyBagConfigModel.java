/*
 * Holds a response payload in d, whose DBean gathers two lists, pool_conf of PoolConfig entries
 * and exchange_conf of ExchangeConfig entries, plus four standalone strings. Both entry classes
 * carry gift_name and gift_coin but share no supertype, so code cannot treat them interchangeably.
 * No value is converted or validated, so a caller that wants any field as a number must parse it
 * there and handle null.
 */
package com.seldarel.model;

import java.util.List;

public class HnLuckyBagConfigModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Each field is null until its setter runs, and the setters store null or any text unchanged.
     */
    public static class ExchangeConfig {

        private String star_num;
        private String gift_name;
        private String gift_coin;

        public String getStar_num() {
            return star_num;
        }

        public void setStar_num(String star_num) {
            this.star_num = star_num;
        }

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getGift_coin() {
            return gift_coin;
        }

        public void setGift_coin(String gift_coin) {
            this.gift_coin = gift_coin;
        }
    }

    /**
     * Differs from ExchangeConfig only in carrying rate where that class carries star_num.
     */
    public static class PoolConfig {

        private String rate;
        private String gift_name;
        private String gift_coin;

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getGift_coin() {
            return gift_coin;
        }

        public void setGift_coin(String gift_coin) {
            this.gift_coin = gift_coin;
        }
    }

    public static class DBean {

        private List<PoolConfig> pool_conf;
        private List<ExchangeConfig> exchange_conf;
        private String rule_url;
        /**
         * Like the other three scalar fields, this is kept as a String, so arithmetic on it needs
         * parsing, which throws on null or non-numeric text.
         */
        private String bag_price;
        private String jungle_star_num;
        private String total_star_num;

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes this model; getExchange_conf behaves the same way.
         */
        public List<PoolConfig> getPool_conf() {
            return pool_conf;
        }

        public void setPool_conf(List<PoolConfig> pool_conf) {
            this.pool_conf = pool_conf;
        }

        public List<ExchangeConfig> getExchange_conf() {
            return exchange_conf;
        }

        public void setExchange_conf(List<ExchangeConfig> exchange_conf) {
            this.exchange_conf = exchange_conf;
        }

        public String getRule_url() {
            return rule_url;
        }

        public void setRule_url(String rule_url) {
            this.rule_url = rule_url;
        }

        public String getBag_price() {
            return bag_price;
        }

        public void setBag_price(String bag_price) {
            this.bag_price = bag_price;
        }

        public String getJungle_star_num() {
            return jungle_star_num;
        }

        public void setJungle_star_num(String jungle_star_num) {
            this.jungle_star_num = jungle_star_num;
        }

        public String getTotal_star_num() {
            return total_star_num;
        }

        public void setTotal_star_num(String total_star_num) {
            this.total_star_num = total_star_num;
        }
    }
}
