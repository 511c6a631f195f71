/*
 * Holds a response whose payload d carries a list of log entries, each with a number, a creation
 * time and its own list of gifts. This gives three levels of nesting: d, then ListBean entries,
 * then GiftListBean items. Every level is plain state read and written through getters and
 * setters. None of the getters fills in defaults, so a missing list stays null and callers must
 * check before iterating.
 */
package com.seldarel.model;

import java.util.List;

public class HnEggWinningsLogModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Unlike the lazily created lists in the rank and info models, getList returns this field
         * as it is, so it is null until setList is called.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String number;
            /**
             * create_time is kept as an unparsed String; no parsing or format check is done here.
             */
            private String create_time;
            private List<GiftListBean> gift_list;

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public List<GiftListBean> getGift_list() {
                return gift_list;
            }

            public void setGift_list(List<GiftListBean> gift_list) {
                this.gift_list = gift_list;
            }

            public static class GiftListBean {

                private String gift_id;
                /**
                 * gift_number is an int, while gift_coin below is a String, so the count can be
                 * used in arithmetic directly but the coin value needs converting first; an unset
                 * count reads 0, an unset coin reads null.
                 */
                private int gift_number;
                private String gift_logo;
                private String gift_name;
                private String gift_coin;

                public String getGift_id() {
                    return gift_id;
                }

                public void setGift_id(String gift_id) {
                    this.gift_id = gift_id;
                }

                public int getGift_number() {
                    return gift_number;
                }

                public void setGift_number(int gift_number) {
                    this.gift_number = gift_number;
                }

                public String getGift_logo() {
                    return gift_logo;
                }

                public void setGift_logo(String gift_logo) {
                    this.gift_logo = gift_logo;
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
        }
    }
}
