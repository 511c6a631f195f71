/*
 * Describes a list of live rooms in which an entry can stand for a banner block instead of a room.
 * DBean wraps the list; each ListBean carries either room attributes as strings or, through the
 * two-argument constructor, a carousel list together with the haveBanner flag. getItemType turns
 * that flag into 3 for a banner entry and 1 for a room, so a multi-type adapter can mix both kinds
 * in one list. getUserNickNameInLength8 shortens the nickname for display and writes the shortened
 * text back into the field, so getUser_nickname returns the shortened form afterwards.
 */
package com.seldarel.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HnLiveRoomModel extends BaseResponseModel {

    /**
     * Null unless set.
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
         * Holds room entries and any banner entries a caller inserts; getItemType tells them
         * apart.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements MultiItemEntity {
            public ListBean() {}
            //构造banner静态数据用
            public ListBean(List<HnBannerModel.DBean.CarouselBean> carousel,boolean haveBanner) {
                // Only carousel and the flag are set, so every room getter on a banner entry
                // returns null.
                this.carousel = carousel;
                this.haveBanner = haveBanner;
            }

            private String authenticate_user;
            private String live_room_category_bg_image;
            private String live_room_category_name;
            private String live_room_title;
            private String in_pk_flg;
            private String party_tag_bg;
            private String room_cover;
            private String room_cover_gif;
            private String room_hot_rank;
            private String room_hot_reward_number;
            private String room_hot_sort;
            private String room_hot_value;
            private String room_id;
            private String room_online_count;
            private String room_show_tag;
            private String user_gender;
            private String user_nickname;
            /**
             * Defaults to false, so entries from the no-argument constructor count as rooms (type
             * 1) until setHaveBanner(true) is called.
             */
            private boolean haveBanner = false;
            /**
             * Set only by the two-argument constructor or setCarousel, so it is null on ordinary
             * room entries.
             */
            private List<HnBannerModel.DBean.CarouselBean> carousel;

            public String getAuthenticate_user() {
                return authenticate_user;
            }

            public List<HnBannerModel.DBean.CarouselBean> getCarousel() {
                return carousel;
            }

            public String getIn_pk_flg() {
                return in_pk_flg;
            }

            @Override
            public int getItemType() {
                // The type depends only on haveBanner and not on carousel: a banner entry with an
                // empty or null carousel still reports 3, and a room entry given a carousel still
                // reports 1.
                if(haveBanner)
                    return 3;
                else
                    return 1;
            }

            public String getLive_room_category_bg_image() {
                return live_room_category_bg_image;
            }

            public String getLive_room_category_name() {
                return live_room_category_name;
            }

            public String getLive_room_title() {
                return live_room_title;
            }

            public String getParty_tag_bg() {
                return party_tag_bg;
            }

            public String getRoom_cover() {
                return room_cover;
            }


            public String getRoom_cover_gif() {
                return room_cover_gif;
            }

            public String getRoom_hot_rank() {
                return room_hot_rank;
            }

            public String getRoom_hot_reward_number() {
                return room_hot_reward_number;
            }

            public String getRoom_hot_sort() {
                return room_hot_sort;
            }

            public String getRoom_hot_value() {
                return room_hot_value;
            }

            public String getRoom_id() {
                return room_id;
            }

            public String getRoom_online_count() {
                return room_online_count;
            }

            public String getRoom_show_tag() {
                return room_show_tag;
            }

            public String getUserNickNameInLength8() {
                // Both null and "" return "" without touching the field.
                if (TextUtils.isEmpty(user_nickname))
                    return "";
                // Names of up to 8 characters pass through unchanged; "abcdefghij" (10 characters)
                // becomes "abcdefgh..". The result is assigned back, so a later call sees 10
                // characters and cuts them to the same "abcdefgh..", giving the same text on every
                // call while the full name is no longer stored. length counts UTF-16 units, so a
                // character outside the basic plane counts as two.
                if (user_nickname.length() > 8){
                    user_nickname = user_nickname.substring(0, 8) + "..";
                }
                return user_nickname;
            }

            public String getUser_gender() {
                return user_gender;
            }

            /**
             * Returns the shortened name if getUserNickNameInLength8 ran first and cut it.
             */
            public String getUser_nickname() {
                return user_nickname;
            }

            public boolean isHaveBanner() {
                return haveBanner;
            }

            public void setAuthenticate_user(String authenticate_user) {
                this.authenticate_user = authenticate_user;
            }

            public void setCarousel(List<HnBannerModel.DBean.CarouselBean> carousel) {
                this.carousel = carousel;
            }

            public void setHaveBanner(boolean haveBanner) {
                this.haveBanner = haveBanner;
            }

            public void setIn_pk_flg(String in_pk_flg) {
                this.in_pk_flg = in_pk_flg;
            }

            public void setLive_room_category_bg_image(String live_room_category_bg_image) {
                this.live_room_category_bg_image = live_room_category_bg_image;
            }

            public void setLive_room_category_name(String live_room_category_name) {
                this.live_room_category_name = live_room_category_name;
            }

            public void setLive_room_title(String live_room_title) {
                this.live_room_title = live_room_title;
            }

            public void setParty_tag_bg(String party_tag_bg) {
                this.party_tag_bg = party_tag_bg;
            }

            public void setRoom_cover(String room_cover) {
                this.room_cover = room_cover;
            }

            public void setRoom_cover_gif(String room_cover_gif) {
                this.room_cover_gif = room_cover_gif;
            }

            public void setRoom_hot_rank(String room_hot_rank) {
                this.room_hot_rank = room_hot_rank;
            }

            public void setRoom_hot_reward_number(String room_hot_reward_number) {
                this.room_hot_reward_number = room_hot_reward_number;
            }

            public void setRoom_hot_sort(String room_hot_sort) {
                this.room_hot_sort = room_hot_sort;
            }

            public void setRoom_hot_value(String room_hot_value) {
                this.room_hot_value = room_hot_value;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public void setRoom_online_count(String room_online_count) {
                this.room_online_count = room_online_count;
            }

            public void setRoom_show_tag(String room_show_tag) {
                this.room_show_tag = room_show_tag;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

        }
    }
}
