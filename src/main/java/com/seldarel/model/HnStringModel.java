/*
 * Holds a response payload under d, one DBean added on top of BaseResponseModel. The DBean keeps
 * mostly String values, plus an int position, a boolean flag and a nested NewWaitCountBean. Each
 * getter returns its field as stored, and each setter assigns the given value as is. Values that
 * look numeric, such as coins and scores, stay Strings, so any arithmetic needs parsing by the
 * caller.
 */
package com.seldarel.model;

public class HnStringModel extends BaseResponseModel {

    /**
     * Null until setD runs. getD hands back this same object, not a copy, so edits made through it
     * show in every later getD call.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String userId;
        /**
         * An int, so a value that was never set reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int pos;
        /**
         * Defaults to false when never set. Its getter is isAll, following the JavaBean boolean
         * naming rather than getAll.
         */
        private boolean all;
        private String is_hang_up;
        /**
         * Kept as a String, like user_score below. A value such as "12.5" or an empty string
         * passes through untouched, and parsing it is left to the caller.
         */
        private String user_coin;
        private String user_score;
        /**
         * The one nested object in DBean. It stays null unless set, so a call chain like
         * getNew_wait_count().getOrdinary() needs a null check first.
         */
        private NewWaitCountBean new_wait_count;
        private String room_total_radio_guard;
        private String invite_count_down;
        private String category;
        private String msg;
        private String room_id;
        private String set_flg;
        /**
         * Both love-wall counts are Strings, not ints, so a value such as "1k" or "" is stored
         * exactly as given.
         */
        private String love_wall_like_number;
        private String love_wall_comment_number;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        public boolean isAll() {
            return all;
        }

        public void setAll(boolean all) {
            this.all = all;
        }

        public String getIs_hang_up() {
            return is_hang_up;
        }

        public void setIs_hang_up(String is_hang_up) {
            this.is_hang_up = is_hang_up;
        }

        public String getUser_coin() {
            return user_coin;
        }

        public void setUser_coin(String user_coin) {
            this.user_coin = user_coin;
        }

        public String getUser_score() {
            return user_score;
        }

        public void setUser_score(String user_score) {
            this.user_score = user_score;
        }

        public NewWaitCountBean getNew_wait_count() {
            return new_wait_count;
        }

        public void setNew_wait_count(NewWaitCountBean new_wait_count) {
            this.new_wait_count = new_wait_count;
        }

        public String getRoom_total_radio_guard() {
            return room_total_radio_guard;
        }

        public void setRoom_total_radio_guard(String room_total_radio_guard) {
            this.room_total_radio_guard = room_total_radio_guard;
        }

        public String getInvite_count_down() {
            return invite_count_down;
        }

        public void setInvite_count_down(String invite_count_down) {
            this.invite_count_down = invite_count_down;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getSet_flg() {
            return set_flg;
        }

        public void setSet_flg(String set_flg) {
            this.set_flg = set_flg;
        }

        public String getLove_wall_like_number() {
            return love_wall_like_number;
        }

        public void setLove_wall_like_number(String love_wall_like_number) {
            this.love_wall_like_number = love_wall_like_number;
        }

        public String getLove_wall_comment_number() {
            return love_wall_comment_number;
        }

        public void setLove_wall_comment_number(String love_wall_comment_number) {
            this.love_wall_comment_number = love_wall_comment_number;
        }

        /**
         * Wraps a single String. If ordinary was never set, getOrdinary returns null, not an empty
         * string.
         */
        public static class NewWaitCountBean {

            private String ordinary;

            public String getOrdinary() {
                return ordinary;
            }

            public void setOrdinary(String ordinary) {
                this.ordinary = ordinary;
            }
        }
    }
}
