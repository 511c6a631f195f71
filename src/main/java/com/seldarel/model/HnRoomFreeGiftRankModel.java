/*
 * Models a ranking response: a DBean payload holds a rule_href string, a rank_time string, a
 * RoomInfoBean with one rankIndex value, and a list of ListBean rows each describing a room and a
 * user. ListBean mixes snake_case and camelCase field names, and change_number is its only
 * primitive field. All accessors store and return values as given, so both nested objects and the
 * list are shared by reference and may be null.
 */
package com.seldarel.model;

import java.util.List;

public class HnRoomFreeGiftRankModel extends BaseResponseModel {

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
         * rule_href is kept as a String; nothing checks its form.
         */
        private String rule_href;
        /**
         * Row order is whatever the list was set with; no sorting occurs here.
         */
        private List<ListBean> list;
        /**
         * Null unless setRoom_info is called, so chaining getRoom_info().getRankIndex() without a
         * check can throw NullPointerException.
         */
        private RoomInfoBean room_info;
        /**
         * rank_time is a String, so any date or time reading of it is the caller's job.
         */
        private String rank_time;

        public String getRule_href() {
            return rule_href;
        }

        public void setRule_href(String rule_href) {
            this.rule_href = rule_href;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public RoomInfoBean getRoom_info() {
            return room_info;
        }

        public void setRoom_info(RoomInfoBean room_info) {
            this.room_info = room_info;
        }

        public String getRank_time() {
            return rank_time;
        }

        public void setRank_time(String rank_time) {
            this.rank_time = rank_time;
        }

        public static class ListBean {

            /**
             * roomNameMaxLength and userNameMaxLength are camelCase and String-typed, unlike the
             * other fields; a caller using them as lengths must parse them first, e.g. "8" to 8.
             */
            private String roomNameMaxLength;
            private String room_cover;
            private String room_online_count;
            /**
             * room_hot_rank_total_value and room_online_count are strings; compare them
             * numerically only after parsing.
             */
            private String room_hot_rank_total_value;
            /**
             * A primitive int, so an absent value reads 0, which cannot be told apart from an
             * explicit 0; negative values are stored as given.
             */
            private int change_number;
            private String userNameMaxLength;
            private String room_id;
            private String room_name;
            private String user_avatar;
            private String user_nickname;

            public String getRoomNameMaxLength() {
                return roomNameMaxLength;
            }

            public void setRoomNameMaxLength(String roomNameMaxLength) {
                this.roomNameMaxLength = roomNameMaxLength;
            }

            public String getRoom_cover() {
                return room_cover;
            }

            public void setRoom_cover(String room_cover) {
                this.room_cover = room_cover;
            }

            public String getRoom_online_count() {
                return room_online_count;
            }

            public void setRoom_online_count(String room_online_count) {
                this.room_online_count = room_online_count;
            }

            public String getRoom_hot_rank_total_value() {
                return room_hot_rank_total_value;
            }

            public void setRoom_hot_rank_total_value(String room_hot_rank_total_value) {
                this.room_hot_rank_total_value = room_hot_rank_total_value;
            }

            public int getChange_number() {
                return change_number;
            }

            public void setChange_number(int change_number) {
                this.change_number = change_number;
            }

            public String getUserNameMaxLength() {
                return userNameMaxLength;
            }

            public void setUserNameMaxLength(String userNameMaxLength) {
                this.userNameMaxLength = userNameMaxLength;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getRoom_name() {
                return room_name;
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }
        }

        public static class RoomInfoBean {

            /**
             * rankIndex is a String, so as text "10" sorts before "2"; parse it before numeric
             * comparison.
             */
            private String rankIndex;

            public String getRankIndex() {
                return rankIndex;
            }

            public void setRankIndex(String rankIndex) {
                this.rankIndex = rankIndex;
            }
        }
    }
}
