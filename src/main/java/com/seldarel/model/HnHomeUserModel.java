/*
 * Holds a home-page user list: d wraps a DBean with a count and a list of ListBean entries, each a
 * set of string attributes for one user. ListBean implements MultiItemEntity, so a multi-type list
 * adapter can ask each entry for a view type, and that type comes only from the user id. The
 * id-only constructor lets callers insert an entry whose id picks the type. Apart from haveRoomId
 * and getItemType, the members just store and return values, and no code here checks count against
 * the list size.
 */
package com.seldarel.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HnHomeUserModel extends BaseResponseModel {

    /**
     * Top-level payload, null unless set, so callers must check it before reading count or list.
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
         * Stored as given; nothing here ties it to list.size(), so the two can differ.
         */
        private int count;
        /**
         * Null unless set; each element reports its own item type to the adapter.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements MultiItemEntity {

            /**
             * Sets only user_id and leaves every other field null; passing "-1" makes getItemType
             * return 2, and any other id gives 1.
             */
            public ListBean(String id) { user_id = id; }
            public ListBean() {}

            private String light_show_name;


            private String show_flg;
            private String show_title;
            private String user_agent_category;
            private String user_avatar;
            private String user_birth;
            private String user_enter_room_id;
            private String user_gender;
            private String user_id;
            private String user_nickname;
            private String user_number;
            private String user_show_new;

            @Override
            public int getItemType() {
                // The constant-first equals keeps a null user_id from throwing: null, "" and "5"
                // all give type 1, and only the exact string "-1" gives type 2.
                return "-1".equals(getUser_id()) ? 2 : 1;
            }

            public String getLight_show_name() {
                return light_show_name;
            }

            public String getShow_flg() {
                return show_flg;
            }

            public String getShow_title() {
                return show_title;
            }

            public String getUser_agent_category() {
                return user_agent_category;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_birth() {
                return user_birth;
            }

            public String getUser_enter_room_id() {
                return user_enter_room_id;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getUser_number() {
                return user_number;
            }

            public String getUser_show_new() {
                return user_show_new;
            }

            //判断用户是否进入了某个房间
            public boolean haveRoomId(){
                // Both checks are needed: null and "" fail the first test and "0" fails the
                // second, so only a non-empty id other than "0", such as "1024", returns true. A
                // blank value such as " " is not empty to TextUtils and so also returns true.
                return !TextUtils.isEmpty(user_enter_room_id) && !"0".equals(user_enter_room_id);
            }

            public void setLight_show_name(String light_show_name) {
                this.light_show_name = light_show_name;
            }


            public void setShow_flg(String show_flg) {
                this.show_flg = show_flg;
            }

            public void setShow_title(String show_title) {
                this.show_title = show_title;
            }

            public void setUser_agent_category(String user_agent_category) {
                this.user_agent_category = user_agent_category;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public void setUser_birth(String user_birth) {
                this.user_birth = user_birth;
            }

            public void setUser_enter_room_id(String user_enter_room_id) {
                this.user_enter_room_id = user_enter_room_id;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public void setUser_number(String user_number) {
                this.user_number = user_number;
            }

            public void setUser_show_new(String user_show_new) {
                this.user_show_new = user_show_new;
            }
        }
    }
}
