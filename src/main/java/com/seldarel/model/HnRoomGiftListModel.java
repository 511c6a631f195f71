/*
 * Models a response whose DBean payload lists ListBean gift records, each with the gift's logo,
 * name and count, the sending and receiving nicknames, a total coin value and a creation time.
 * Every field is a String and no accessor converts or checks it, so totals, counts and times
 * arrive as text and nulls pass through.
 */
package com.seldarel.model;

import java.util.List;

public class HnRoomGiftListModel extends BaseResponseModel {

    /**
     * Null until setD is called.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Stored by reference; getList returns the exact list passed to setList, or null before
         * that.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String gift_logo;
            /**
             * Summing gift_total_coin across entries needs each value parsed first: "100" and "50"
             * give 150, while joining the strings would give "10050".
             */
            private String gift_total_coin;
            private String send_user_nickname;
            private String get_user_nickname;
            private String gift_name;
            private String gift_number;
            /**
             * create_time is text in whatever form it was set; no parsing or time zone handling
             * happens here.
             */
            private String create_time;

            public String getGift_logo() {
                return gift_logo;
            }

            public void setGift_logo(String gift_logo) {
                this.gift_logo = gift_logo;
            }

            public String getGift_total_coin() {
                return gift_total_coin;
            }

            public void setGift_total_coin(String gift_total_coin) {
                this.gift_total_coin = gift_total_coin;
            }

            public String getSend_user_nickname() {
                return send_user_nickname;
            }

            public void setSend_user_nickname(String send_user_nickname) {
                this.send_user_nickname = send_user_nickname;
            }

            public String getGet_user_nickname() {
                return get_user_nickname;
            }

            public void setGet_user_nickname(String get_user_nickname) {
                this.get_user_nickname = get_user_nickname;
            }

            public String getGift_name() {
                return gift_name;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public String getGift_number() {
                return gift_number;
            }

            public void setGift_number(String gift_number) {
                this.gift_number = gift_number;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
