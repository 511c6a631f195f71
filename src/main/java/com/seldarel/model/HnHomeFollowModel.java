/*
 * Models a feed response holding a boolean flag and two room lists under one DBean. FollowRoomBean
 * and GuessYouLikeBean declare the same twelve fields with the same types, yet they are distinct
 * classes with no shared supertype. Code that handles both therefore needs two paths or a
 * conversion between them. A third nested class has a different, smaller shape built around user
 * and category text. All state is plain references that start null, except the boolean flag, which
 * starts false.
 */
package com.seldarel.model;

import java.util.List;

public class HnHomeFollowModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Primitive boolean, so it reads false both when the value was false and when it was never
         * set. The accessors isUserHaveFollow/setUserHaveFollow follow JavaBeans naming for a
         * property called userHaveFollow.
         */
        private boolean userHaveFollow;
        /**
         * The two lists are independent. An entry in one is not linked to or deduplicated against
         * the other, so nothing stops the same room_id from appearing in both.
         */
        private List<GuessYouLikeBean> guess_you_like;
        private List<FollowRoomBean> follow_room;

        public boolean isUserHaveFollow() {
            return userHaveFollow;
        }

        public void setUserHaveFollow(boolean userHaveFollow) {
            this.userHaveFollow = userHaveFollow;
        }

        public List<GuessYouLikeBean> getGuess_you_like() {
            return guess_you_like;
        }

        public void setGuess_you_like(List<GuessYouLikeBean> guess_you_like) {
            this.guess_you_like = guess_you_like;
        }

        public List<FollowRoomBean> getFollow_room() {
            return follow_room;
        }

        public void setFollow_room(List<FollowRoomBean> follow_room) {
            this.follow_room = follow_room;
        }

        /**
         * Room card for the follow_room list. Every field except room_seat_list is a String,
         * including flag- and number-like ones such as in_pk_flg and room_hot_value, so tests on
         * them are text comparisons.
         */
        public static class FollowRoomBean {

            private String room_id;
            private String room_cover;
            /**
             * room_hot_reward_number and room_hot_value are independent Strings; the model does
             * not derive one from the other.
             */
            private String room_hot_reward_number;
            private String pk_title;
            private String room_auth_flg;
            /**
             * pk_title is stored whatever in_pk_flg holds; nothing here clears one when the other
             * changes.
             */
            private String in_pk_flg;
            private String room_name;
            private String room_hot_value;
            /**
             * One String per seat. The list is null until set and returned by reference, so the
             * caller sees the same list object, not a copy.
             */
            private List<String> room_seat_list;
            /**
             * Separate from room_cover. Both can be set at once, and the model does not pick one
             * over the other.
             */
            private String room_cover_gif;
            private String room_party_category_id;
            private String room_show_tag;

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getRoom_cover() {
                return room_cover;
            }

            public void setRoom_cover(String room_cover) {
                this.room_cover = room_cover;
            }

            public String getRoom_hot_reward_number() {
                return room_hot_reward_number;
            }

            public void setRoom_hot_reward_number(String room_hot_reward_number) {
                this.room_hot_reward_number = room_hot_reward_number;
            }

            public String getPk_title() {
                return pk_title;
            }

            public void setPk_title(String pk_title) {
                this.pk_title = pk_title;
            }

            public String getRoom_auth_flg() {
                return room_auth_flg;
            }

            public void setRoom_auth_flg(String room_auth_flg) {
                this.room_auth_flg = room_auth_flg;
            }

            public String getIn_pk_flg() {
                return in_pk_flg;
            }

            public void setIn_pk_flg(String in_pk_flg) {
                this.in_pk_flg = in_pk_flg;
            }

            public String getRoom_name() {
                return room_name;
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }

            public String getRoom_hot_value() {
                return room_hot_value;
            }

            public void setRoom_hot_value(String room_hot_value) {
                this.room_hot_value = room_hot_value;
            }

            public List<String> getRoom_seat_list() {
                return room_seat_list;
            }

            public void setRoom_seat_list(List<String> room_seat_list) {
                this.room_seat_list = room_seat_list;
            }

            public String getRoom_cover_gif() {
                return room_cover_gif;
            }

            public void setRoom_cover_gif(String room_cover_gif) {
                this.room_cover_gif = room_cover_gif;
            }

            public String getRoom_party_category_id() {
                return room_party_category_id;
            }

            public void setRoom_party_category_id(String room_party_category_id) {
                this.room_party_category_id = room_party_category_id;
            }

            public String getRoom_show_tag() {
                return room_show_tag;
            }

            public void setRoom_show_tag(String room_show_tag) {
                this.room_show_tag = room_show_tag;
            }
        }

        /**
         * Same twelve fields and types as FollowRoomBean, declared in a different order. There is
         * no shared supertype, so a value of one class cannot be assigned to a variable of the
         * other.
         */
        public static class GuessYouLikeBean {

            private String room_id;
            private String room_cover;
            private String room_hot_reward_number;
            private String pk_title;
            private String room_auth_flg;
            private String room_name;
            private String room_party_category_id;
            private String in_pk_flg;
            private String room_hot_value;
            /**
             * Same reference semantics as room_seat_list in FollowRoomBean: null until set, and no
             * copy is made on get or set.
             */
            private List<String> room_seat_list;
            private String room_cover_gif;
            private String room_show_tag;

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getRoom_cover() {
                return room_cover;
            }

            public void setRoom_cover(String room_cover) {
                this.room_cover = room_cover;
            }

            public String getRoom_hot_reward_number() {
                return room_hot_reward_number;
            }

            public void setRoom_hot_reward_number(String room_hot_reward_number) {
                this.room_hot_reward_number = room_hot_reward_number;
            }

            public String getPk_title() {
                return pk_title;
            }

            public void setPk_title(String pk_title) {
                this.pk_title = pk_title;
            }

            public String getRoom_auth_flg() {
                return room_auth_flg;
            }

            public void setRoom_auth_flg(String room_auth_flg) {
                this.room_auth_flg = room_auth_flg;
            }

            public String getRoom_name() {
                return room_name;
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }

            public String getRoom_party_category_id() {
                return room_party_category_id;
            }

            public void setRoom_party_category_id(String room_party_category_id) {
                this.room_party_category_id = room_party_category_id;
            }

            public String getIn_pk_flg() {
                return in_pk_flg;
            }

            public void setIn_pk_flg(String in_pk_flg) {
                this.in_pk_flg = in_pk_flg;
            }

            public String getRoom_hot_value() {
                return room_hot_value;
            }

            public void setRoom_hot_value(String room_hot_value) {
                this.room_hot_value = room_hot_value;
            }

            public List<String> getRoom_seat_list() {
                return room_seat_list;
            }

            public void setRoom_seat_list(List<String> room_seat_list) {
                this.room_seat_list = room_seat_list;
            }

            public String getRoom_cover_gif() {
                return room_cover_gif;
            }

            public void setRoom_cover_gif(String room_cover_gif) {
                this.room_cover_gif = room_cover_gif;
            }

            public String getRoom_show_tag() {
                return room_show_tag;
            }

            public void setRoom_show_tag(String room_show_tag) {
                this.room_show_tag = room_show_tag;
            }
        }

        /**
         * A third shape with seven String fields. It shares in_pk_flg, room_cover and
         * room_cover_gif with the room beans, but has no room_id and adds user and category text
         * fields.
         */
        public static class LiveFollowUserRoomBean {

            private String in_pk_flg;
            private String room_cover;
            private String room_cover_gif;
            /**
             * A field of its own, distinct from the room_name used by the other two beans.
             */
            private String live_room_title;
            private String user_nickname;
            private String category_name;
            private String user_gender;

            public String getIn_pk_flg() {
                return in_pk_flg;
            }

            public void setIn_pk_flg(String in_pk_flg) {
                this.in_pk_flg = in_pk_flg;
            }

            public String getRoom_cover() {
                return room_cover;
            }

            public void setRoom_cover(String room_cover) {
                this.room_cover = room_cover;
            }

            public String getRoom_cover_gif() {
                return room_cover_gif;
            }

            public void setRoom_cover_gif(String room_cover_gif) {
                this.room_cover_gif = room_cover_gif;
            }

            public String getLive_room_title() {
                return live_room_title;
            }

            public void setLive_room_title(String live_room_title) {
                this.live_room_title = live_room_title;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }
        }
    }
}
