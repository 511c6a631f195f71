/*
 * Models a home-page category reply. d holds a DBean with two lists of room entries, list and
 * recommend_list. Each ListBean is a card for a MultiItemEntity adapter, and getItemType picks its
 * layout from the entry's own state: a banner entry built with the carousel constructor, a "more"
 * placeholder whose room_id is "-1", or an ordinary room. The two extra constructors let calling
 * code build banner and placeholder entries to place among ordinary rooms.
 */
package com.seldarel.model;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HnHomeCateRoomModel extends BaseResponseModel {
    /**
     * View-type keys returned by ListBean.getItemType. An adapter that registers layouts must use
     * these same values, so changing one changes which layout an entry gets.
     */
    public static final int ROOM_NORMAL = 1;
    public static final int ROOM_MORE = 2;
    public static final int ROOM_Banner = 3;

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints d through DBean.toString, which in turn prints each ListBean.
        return "HnHomeCateRoomModel{" +
                "d=" + d +
                '}';
    }

    /**
     * Payload of d; toString prints both lists.
     */
    public static class DBean {

        /**
         * Both lists may be null. The getters return them as stored, without the empty-list
         * fallback that room_seat_list has.
         */
        private List<ListBean> list;
        private List<ListBean> recommend_list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<ListBean> getRecommend_list() {
            return recommend_list;
        }

        public void setRecommend_list(List<ListBean> recommend_list) {
            this.recommend_list = recommend_list;
        }

        @Override
        public String toString() {
            return "DBean{" +
                    "list=" + list +
                    ", recommend_list=" + recommend_list +
                    '}';
        }

        /**
         * A single room card. Java serialization needs every non-transient field, carousel items
         * included, to be serializable as well, or writing the object throws.
         */
        public static class ListBean implements MultiItemEntity, Serializable {

            /**
             * Set only through the carousel constructor; otherwise false. When true it takes
             * priority over room_id in getItemType.
             */
            private boolean haveBanner = false;
            /**
             * Banner items for the banner card; null on ordinary room entries.
             */
            private List<HnBannerModel.DBean.CarouselBean> carousel;

            private String room_id;
            private String room_number;
            private String user_nickname;
            private String room_name;
            private String room_cover;
            private String room_cover_layer;
            private String room_auth_flg;
            private String room_live_model;
            private String room_open_flg;
            private String room_category;
            private String room_online_count;
            private String room_hot_reward_number;
            private String room_selection_flg;
            private String room_user_id;
            private String user_role_flg;
            private String in_pk_flg;
            private String score;
            private String party_tag_bg;
            private String room_tag_icon;
            private String room_hot_value;
            private String pk_title;
            private String room_show_tag;
            private String room_party_category_id;
            private String user_rich_level;

            /**
             * Stored as given; getRoom_seat_list replaces null with an empty list on first read.
             */
            private List<String> room_seat_list;

            public ListBean() {
            }

            /**
             * Builds a banner entry. With haveBanner true, getItemType returns ROOM_Banner
             * whatever room_id holds, and every room field stays null.
             */
            public ListBean(List<HnBannerModel.DBean.CarouselBean> carousel, boolean haveBanner) {
                this.carousel = carousel;
                this.haveBanner = haveBanner;
            }

            /**
             * Builds a bare entry with only room_id set. Passing "-1" makes a ROOM_MORE
             * placeholder; any other id makes an ordinary room with empty details.
             */
            public ListBean(String room_id) {
                this.room_id = room_id;
            }

            public List<HnBannerModel.DBean.CarouselBean> getCarousel() {
                return carousel;
            }

            public void setCarousel(List<HnBannerModel.DBean.CarouselBean> carousel) {
                this.carousel = carousel;
            }

            @Override
            public int getItemType() {
                if (haveBanner) {
                    return ROOM_Banner;
                }
                // The literal is on the left so a null room_id compares false instead of throwing.
                return "-1".equals(getRoom_id()) ? ROOM_MORE : ROOM_NORMAL;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getRoom_number() {
                return room_number;
            }

            public void setRoom_number(String room_number) {
                this.room_number = room_number;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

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

            /**
             * Returns the same room_cover_layer value as getRoom_cover_layer. There is no separate
             * field behind it, so the two getters always agree.
             */
            public String getRoom_cover_gif() {
                return room_cover_layer;
            }

            public String getRoom_cover_layer() {
                return room_cover_layer;
            }

            public void setRoom_cover_layer(String room_cover_layer) {
                this.room_cover_layer = room_cover_layer;
            }

            public String getRoom_auth_flg() {
                return room_auth_flg;
            }

            public void setRoom_auth_flg(String room_auth_flg) {
                this.room_auth_flg = room_auth_flg;
            }

            public String getRoom_live_model() {
                return room_live_model;
            }

            public void setRoom_live_model(String room_live_model) {
                this.room_live_model = room_live_model;
            }

            public String getRoom_open_flg() {
                return room_open_flg;
            }

            public void setRoom_open_flg(String room_open_flg) {
                this.room_open_flg = room_open_flg;
            }

            public String getRoom_category() {
                return room_category;
            }

            public void setRoom_category(String room_category) {
                this.room_category = room_category;
            }

            public String getRoom_online_count() {
                return room_online_count;
            }

            public void setRoom_online_count(String room_online_count) {
                this.room_online_count = room_online_count;
            }

            public String getRoom_hot_reward_number() {
                return room_hot_reward_number;
            }

            public void setRoom_hot_reward_number(String room_hot_reward_number) {
                this.room_hot_reward_number = room_hot_reward_number;
            }

            public String getRoom_selection_flg() {
                return room_selection_flg;
            }

            public void setRoom_selection_flg(String room_selection_flg) {
                this.room_selection_flg = room_selection_flg;
            }

            public String getRoom_user_id() {
                return room_user_id;
            }

            public void setRoom_user_id(String room_user_id) {
                this.room_user_id = room_user_id;
            }

            public String getUser_role_flg() {
                return user_role_flg;
            }

            public void setUser_role_flg(String user_role_flg) {
                this.user_role_flg = user_role_flg;
            }

            public String getIn_pk_flg() {
                return in_pk_flg;
            }

            public void setIn_pk_flg(String in_pk_flg) {
                this.in_pk_flg = in_pk_flg;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getParty_tag_bg() {
                return party_tag_bg;
            }

            public void setParty_tag_bg(String party_tag_bg) {
                this.party_tag_bg = party_tag_bg;
            }

            public String getRoom_tag_icon() {
                return room_tag_icon;
            }

            public void setRoom_tag_icon(String room_tag_icon) {
                this.room_tag_icon = room_tag_icon;
            }

            public String getRoom_hot_value() {
                return room_hot_value;
            }

            public void setRoom_hot_value(String room_hot_value) {
                this.room_hot_value = room_hot_value;
            }

            public String getPk_title() {
                return pk_title;
            }

            public void setPk_title(String pk_title) {
                this.pk_title = pk_title;
            }

            public String getRoom_show_tag() {
                return room_show_tag;
            }

            public void setRoom_show_tag(String room_show_tag) {
                this.room_show_tag = room_show_tag;
            }

            public List<String> getRoom_seat_list() {
                // Creates and stores an empty list the first time, so callers never get null and
                // items they add stay in this entry. A list passed to the setter is returned as
                // given.
                if (room_seat_list == null) {
                    room_seat_list = new ArrayList<>();
                }
                return room_seat_list;
            }

            public void setRoom_seat_list(List<String> room_seat_list) {
                this.room_seat_list = room_seat_list;
            }

            public String getRoom_party_category_id() {
                return room_party_category_id;
            }

            public void setRoom_party_category_id(String room_party_category_id) {
                this.room_party_category_id = room_party_category_id;
            }

            public String getUser_rich_level() {
                return user_rich_level;
            }

            @Override
            public String toString() {
                // Lists the room fields, seats, carousel and haveBanner; user_rich_level is not
                // included.
                return "ListBean{" +
                        "room_party_category_id='" + room_party_category_id + '\'' +
                        ", user_nickname='" + user_nickname + '\'' +
                        ", room_id='" + room_id + '\'' +
                        ", room_number='" + room_number + '\'' +
                        ", room_name='" + room_name + '\'' +
                        ", room_cover='" + room_cover + '\'' +
                        ", room_cover_layer='" + room_cover_layer + '\'' +
                        ", room_auth_flg='" + room_auth_flg + '\'' +
                        ", room_live_model='" + room_live_model + '\'' +
                        ", room_open_flg='" + room_open_flg + '\'' +
                        ", room_category='" + room_category + '\'' +
                        ", room_online_count='" + room_online_count + '\'' +
                        ", room_hot_reward_number='" + room_hot_reward_number + '\'' +
                        ", room_selection_flg='" + room_selection_flg + '\'' +
                        ", room_user_id='" + room_user_id + '\'' +
                        ", user_role_flg='" + user_role_flg + '\'' +
                        ", in_pk_flg='" + in_pk_flg + '\'' +
                        ", score='" + score + '\'' +
                        ", party_tag_bg='" + party_tag_bg + '\'' +
                        ", room_tag_icon='" + room_tag_icon + '\'' +
                        ", room_hot_value='" + room_hot_value + '\'' +
                        ", pk_title='" + pk_title + '\'' +
                        ", room_show_tag='" + room_show_tag + '\'' +
                        ", room_seat_list=" + room_seat_list +
                        ", carousel=" + carousel +
                        ", haveBanner=" + haveBanner +
                        '}';
            }

        }
    }
}
