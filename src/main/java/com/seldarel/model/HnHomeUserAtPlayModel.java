/*
 * Models a reply that lists users for the home page. d holds a DBean with a count and a list of
 * ListBean users. Each ListBean carries profile strings and, when the user is in a room, that
 * room's id, cover, name, notice and category. getItemType splits entries into two layouts, a
 * placeholder whose user_id is "-1" and ordinary users, and haveRoomId tells whether an entry
 * points to a room. count is stored on its own and is never compared with the list's size.
 */
package com.seldarel.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HnHomeUserAtPlayModel extends BaseResponseModel {


    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Defaults to 0 when never set.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returned as stored; it may be null.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A single user row. Every field is a string, and none is parsed or checked here apart
         * from the tests in haveRoomId and getItemType.
         */
        public static class ListBean implements MultiItemEntity {

            private String user_id;
            private String user_avatar;
            private String user_nickname;

            private String user_number;// 用户编号
            private String user_gender;
            private String user_birth;
            private String user_show_new;
            private String verified_anchor;
            private String show_flg;
            private String show_title;

            /**
             * True only when user_enter_room_id has text and is not "0". "1058" gives true, while
             * null, "" and "0" give false.
             */
            public boolean haveRoomId() {
                return !TextUtils.isEmpty(user_enter_room_id) && !"0".equals(user_enter_room_id);
            }

            private String room_cover;
            private String room_name;
            private String user_enter_room_id;
            private String room_notice_word;
            private String room_category;
            private String light_show_name;


            /**
             * Builds an entry with only user_id set. Passing "-1" produces the type-2 placeholder
             * that getItemType recognises.
             */
            public ListBean(String user_id) {
                this.user_id = user_id;
            }

            public ListBean() {
            }

            @Override
            public int getItemType() {
                return "-1".equals(getUser_id()) ? 2 : 1;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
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

            public String getUser_number() {
                return user_number;
            }

            public void setUser_number(String user_number) {
                this.user_number = user_number;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public String getUser_birth() {
                return user_birth;
            }

            public void setUser_birth(String user_birth) {
                this.user_birth = user_birth;
            }

            public String getUser_show_new() {
                return user_show_new;
            }

            public void setUser_show_new(String user_show_new) {
                this.user_show_new = user_show_new;
            }

            public String getVerified_anchor() {
                return verified_anchor;
            }

            public void setVerified_anchor(String verified_anchor) {
                this.verified_anchor = verified_anchor;
            }

            public String getShow_flg() {
                return show_flg;
            }

            public void setShow_flg(String show_flg) {
                this.show_flg = show_flg;
            }

            public String getShow_title() {
                return show_title;
            }

            public void setShow_title(String show_title) {
                this.show_title = show_title;
            }

            public String getRoom_cover() {
                return room_cover;
            }

            public void setRoom_cover(String room_cover) {
                this.room_cover = room_cover;
            }

            public String getRoom_name() {
                return room_name;
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }

            public String getUser_enter_room_id() {
                return user_enter_room_id;
            }

            public void setUser_enter_room_id(String user_enter_room_id) {
                this.user_enter_room_id = user_enter_room_id;
            }

            public String getRoom_notice_word() {
                return room_notice_word;
            }

            public void setRoom_notice_word(String room_notice_word) {
                this.room_notice_word = room_notice_word;
            }

            public String getRoom_category() {
                return room_category;
            }

            public void setRoom_category(String room_category) {
                this.room_category = room_category;
            }

            public String getLight_show_name() {
                return light_show_name;
            }

            public void setLight_show_name(String light_show_name) {
                this.light_show_name = light_show_name;
            }

        }
    }
}
