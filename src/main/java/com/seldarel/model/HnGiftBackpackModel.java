/*
 * Carries a list of owned gift entries under d. Each ListBean mixes gift data (gift_id, gift_name,
 * gift_logo, gift_coin, gift_score, gift_source) with knapsack_item_id, knapsack_category,
 * goods_category, gift_buy_category, gift_number and the title_ fields, plus one boolean check.
 * Every value except check is a string stored and returned unchanged. The types hold no logic, so
 * any arithmetic on these values must parse them first.
 */
package com.seldarel.model;

import java.util.List;

public class HnGiftBackpackModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Null until setList; the list is shared by reference, not copied, so a caller that
         * removes an entry from getList() changes this DBean's contents.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String gift_id;
            /**
             * The only field here not of type String. As a primitive boolean it reads false until
             * setCheck(true), and its getter is isCheck rather than getCheck.
             */
            private boolean check;
            private String goods_category;
            private String knapsack_category;
            private String gift_buy_category;
            /**
             * A String, so using it as a count needs Integer.parseInt: "3" gives 3, while null or
             * "" throws NumberFormatException.
             */
            private String gift_number;
            /**
             * Separate from gift_id, so two entries may share gift_id yet differ here; nothing in
             * this class enforces either to be unique.
             */
            private String knapsack_item_id;
            private String gift_source;
            private String gift_logo;
            private String gift_coin;
            private String gift_name;
            /**
             * title_show, title_rule_url, title_gift_logo and user_title_flg are independent
             * strings; setting one does not set or clear the others.
             */
            private String title_show;
            private String title_rule_url;
            private String title_gift_logo;
            private String user_title_flg;
            private String gift_score;

            public String getGift_id() {
                return gift_id;
            }

            public void setGift_id(String gift_id) {
                this.gift_id = gift_id;
            }

            /**
             * Follows the JavaBeans is-prefix for booleans, so bean introspection sees the
             * property as check.
             */
            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getGoods_category() {
                return goods_category;
            }

            public void setGoods_category(String goods_category) {
                this.goods_category = goods_category;
            }

            public String getKnapsack_category() {
                return knapsack_category;
            }

            public void setKnapsack_category(String knapsack_category) {
                this.knapsack_category = knapsack_category;
            }

            public String getGift_buy_category() {
                return gift_buy_category;
            }

            public void setGift_buy_category(String gift_buy_category) {
                this.gift_buy_category = gift_buy_category;
            }

            public String getGift_number() {
                return gift_number;
            }

            public void setGift_number(String gift_number) {
                this.gift_number = gift_number;
            }

            public String getKnapsack_item_id() {
                return knapsack_item_id;
            }

            public void setKnapsack_item_id(String knapsack_item_id) {
                this.knapsack_item_id = knapsack_item_id;
            }

            public String getGift_source() {
                return gift_source;
            }

            public void setGift_source(String gift_source) {
                this.gift_source = gift_source;
            }

            public String getGift_logo() {
                return gift_logo;
            }

            public void setGift_logo(String gift_logo) {
                this.gift_logo = gift_logo;
            }

            public String getGift_coin() {
                return gift_coin;
            }

            public void setGift_coin(String gift_coin) {
                this.gift_coin = gift_coin;
            }

            public String getGift_name() {
                return gift_name;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public String getTitle_show() {
                return title_show;
            }

            public void setTitle_show(String title_show) {
                this.title_show = title_show;
            }

            public String getTitle_rule_url() {
                return title_rule_url;
            }

            public void setTitle_rule_url(String title_rule_url) {
                this.title_rule_url = title_rule_url;
            }

            public String getTitle_gift_logo() {
                return title_gift_logo;
            }

            public void setTitle_gift_logo(String title_gift_logo) {
                this.title_gift_logo = title_gift_logo;
            }

            public String getUser_title_flg() {
                return user_title_flg;
            }

            public void setUser_title_flg(String user_title_flg) {
                this.user_title_flg = user_title_flg;
            }

            /**
             * gift_score sits beside gift_coin as a second string value; neither is derived from
             * the other here.
             */
            public String getGift_score() {
                return gift_score;
            }

            public void setGift_score(String gift_score) {
                this.gift_score = gift_score;
            }
        }
    }
}
