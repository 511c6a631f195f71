/*
 * Holds a ranking list whose ListBean entries mix room fields (id, name, cover), user fields
 * (nickname, avatar), two prices (party_price and live_price), and the live_status and
 * user_live_flg flags. Nothing here picks one price over the other; both may be filled and readers
 * choose. Every field is a string that starts null.
 */
package com.seldarel.model;

import java.util.List;

public class HnRankPartyOrLiveModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * The list reference is stored as given; it keeps its order, and nothing here filters
         * entries by price or status.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String room_name;
            private String room_cover;
            /**
             * party_price and live_price are separate strings, with no rule that only one is set.
             */
            private String party_price;
            /**
             * live_status and user_live_flg are two separate string flags; nothing here checks
             * that they agree.
             */
            private String live_status;
            private String user_nickname;
            /**
             * Prices are text, so "100" sorts before "20" unless they are parsed first.
             */
            private String live_price;
            private String user_avatar;
            private String user_live_flg;
            /**
             * The only id field in the entry; entries carry no user_id.
             */
            private String room_id;

            public String getRoom_name() {
                return room_name;
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }

            public String getRoom_cover() {
                return room_cover;
            }

            public void setRoom_cover(String room_cover) {
                this.room_cover = room_cover;
            }

            public String getParty_price() {
                return party_price;
            }

            public void setParty_price(String party_price) {
                this.party_price = party_price;
            }

            public String getLive_status() {
                return live_status;
            }

            public void setLive_status(String live_status) {
                this.live_status = live_status;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getLive_price() {
                return live_price;
            }

            public void setLive_price(String live_price) {
                this.live_price = live_price;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getUser_live_flg() {
                return user_live_flg;
            }

            public void setUser_live_flg(String user_live_flg) {
                this.user_live_flg = user_live_flg;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }
        }
    }
}
