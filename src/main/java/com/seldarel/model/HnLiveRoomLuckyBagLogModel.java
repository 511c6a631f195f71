/*
 * Models a lucky-bag log response: d holds a DDTO with a list of ListDTO entries plus a total, and
 * r is a separate string stored beside it. Each ListDTO carries one user's identity, a times count
 * and a creation time as strings, plus a nested list of UserJungleStarLogDetailDTO gift rows. Only
 * the gift rows implement MultiItemEntity, so they are the ones a multi-type adapter can draw with
 * different layouts, and each row's type is whatever setItemType last stored. Counts and coin
 * values stay strings, so any arithmetic on them needs parsing by the caller.
 */
package com.seldarel.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HnLiveRoomLuckyBagLogModel extends BaseResponseModel {
    /**
     * Null unless set; callers of getD must check it before reaching the list or the total.
     */
    private DDTO d;
    private String r;

    public DDTO getD() {
        return d;
    }
    public String getR() {
        return r;
    }

    public void setD(DDTO d) {
        this.d = d;
    }
    public void setR(String r) {
        this.r = r;
    }
    public static class DDTO {
        /**
         * Has no default, so it stays null when never set, unlike total_star_num.
         */
        private List<ListDTO> list;
        /**
         * Defaults to an empty string, so reading it before any set yields "" rather than null;
         * setTotal_star_num(null) replaces that default with null.
         */
        private String total_star_num = "";
        public List<ListDTO> getList() {
            return list;
        }
        public String getTotal_star_num() {
            return total_star_num;
        }
        public void setList(List<ListDTO> list) {
            this.list = list;
        }
        public void setTotal_star_num(String total_star_num) {
            this.total_star_num = total_star_num;
        }
    }

    public static class ListDTO {
        private String user_id;
        private String user_nickname;
        private String user_avatar;
        private String user_jungle_star_log_times;
        private String user_jungle_star_log_create_time;
        /**
         * Null unless set; each element is a gift row that can carry its own item type.
         */
        private List<UserJungleStarLogDetailDTO> user_jungle_star_log_detail;
        public String getUser_id() {
            return user_id;
        }
        public String getUser_nickname() {
            return user_nickname;
        }
        public String getUser_avatar() {
            return user_avatar;
        }
        public String getUser_jungle_star_log_times() {
            return user_jungle_star_log_times;
        }

        public String getUser_jungle_star_log_create_time() {
            return user_jungle_star_log_create_time;
        }
        public List<UserJungleStarLogDetailDTO> getUser_jungle_star_log_detail() {
            return user_jungle_star_log_detail;
        }
        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }
        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }
        public void setUser_jungle_star_log_times(String user_jungle_star_log_times) {
            this.user_jungle_star_log_times = user_jungle_star_log_times;
        }

        /**
         * The parameter name differs from the field, but the value is stored unchanged.
         */
        public void setUser_jungle_star_log_create_time(String time) {
            this.user_jungle_star_log_create_time = time;
        }
        public void setUser_jungle_star_log_detail(List<UserJungleStarLogDetailDTO> user_jungle_star_log_detail) {
            this.user_jungle_star_log_detail = user_jungle_star_log_detail;
        }
    }

    public static class UserJungleStarLogDetailDTO implements  MultiItemEntity {
        private String gift_logo;
        private String gift_id;
        private String gift_coin;
        private String gift_name;
        private String gift_number;
        /**
         * Starts at 0, so every row reports type 0 until setItemType assigns another value; the
         * adapter's own type-to-layout mapping decides what each number shows.
         */
        private int itemType = 0;
        public String getGift_logo() {
            return gift_logo;
        }
        public String getGift_id() {
            return gift_id;
        }
        public String getGift_coin() {
            return gift_coin;
        }
        public String getGift_name() {
            return gift_name;
        }
        public String getGift_number() {
            return gift_number;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setGift_logo(String gift_logo) {
            this.gift_logo = gift_logo;
        }
        public void setGift_id(String gift_id) {
            this.gift_id = gift_id;
        }
        public void setGift_coin(String gift_coin) {
            this.gift_coin = gift_coin;
        }
        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }
        public void setGift_number(String gift_number) {
            this.gift_number = gift_number;
        }
    }
}
