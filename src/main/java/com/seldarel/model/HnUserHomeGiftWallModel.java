/*
 * Carries a list of gift entries under d. Each entry is a ListBean with id, name, logo, coin and
 * number Strings, and its accessors store and return values unchanged.
 */
package com.seldarel.model;

import java.util.List;

public class HnUserHomeGiftWallModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Null until set. setList keeps the list it is given rather than a copy, so later changes
         * to that list show through getList.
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
            private String gift_name;
            private String gift_logo;
            /**
             * gift_coin and gift_number are Strings, so a total such as 10 coins times 3 gifts =
             * 30 needs both parsed first. An empty string or null makes Integer.parseInt throw.
             */
            private String gift_coin;
            private String gift_number;

            public String getGift_id() {
                return gift_id;
            }

            public void setGift_id(String gift_id) {
                this.gift_id = gift_id;
            }

            public String getGift_name() {
                return gift_name;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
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

            public String getGift_number() {
                return gift_number;
            }

            public void setGift_number(String gift_number) {
                this.gift_number = gift_number;
            }
        }
    }
}
