/*
 * Carries a gift catalogue under d: user_coin and user_score strings, plus a list of GiftBean
 * categories, each with category_name, category_id and its own list of ItemsBean gifts. The data
 * goes three levels deep, so reaching an item means getD(), then getGift(), then an entry's
 * getItems(). Each step needs a null check, since none of these fields is set by default.
 * ItemsBean is also the item type in HnGiftScrawlModel, so changes to it affect both. All item
 * values except the boolean check are strings passed through unchanged.
 */
package com.seldarel.model;

import java.util.List;

public class HnGiftListModel extends BaseResponseModel {

    /**
     * Null until setD; every path into the catalogue starts here.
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
         * Kept in the order given; nothing here sorts categories or checks that category_id values
         * are distinct.
         */
        private List<GiftBean> gift;
        /**
         * user_coin and user_score are strings held beside the catalogue, not inside any item, so
         * reading them needs only getD(), not a walk of gift.
         */
        private String user_coin;
        private String user_score;

        public List<GiftBean> getGift() {
            return gift;
        }

        public void setGift(List<GiftBean> gift) {
            this.gift = gift;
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

        /**
         * Groups items under one category. Each GiftBean has its own items list, so the same
         * gift_id can appear in more than one category without conflict here.
         */
        public static class GiftBean {

            private String category_name;
            private String category_id;
            /**
             * Null until setItems; getItems returns the stored list, not a copy.
             */
            private List<ItemsBean> items;

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * Holds one gift's values; HnGiftScrawlModel.DBean's list uses this type directly.
             */
            public static class ItemsBean {

                private String gift_name;
                /**
                 * Kept as a String, so summing gift_coin values means parsing each first. For
                 * example "10" and "25" give 35 via Integer.parseInt, which throws
                 * NumberFormatException on null or non-digit text.
                 */
                private String gift_coin;
                private String gift_logo;
                /**
                 * The only non-String field in ItemsBean; it is false by default and read through
                 * isCheck, so a freshly built item starts unchecked.
                 */
                private boolean check;
                /**
                 * A string, so compare ids with equals; == on two equal ids read from different
                 * sources can be false.
                 */
                private String gift_id;
                private String gift_fans_group_level;
                /**
                 * nobility_flg, nobility_show_flg and nobility_name are set and read
                 * independently; nothing ties a name to either of the other two.
                 */
                private String nobility_flg;
                private String nobility_show_flg;
                /**
                 * gift_buy_category and goods_category are free strings that also appear on
                 * backpack entries; nothing here restricts them to a set of values.
                 */
                private String gift_buy_category;
                private String gift_continuous_flg;
                private String goods_category;
                /**
                 * A string even though its name mentions time, so any duration or timestamp use
                 * needs parsing by the caller.
                 */
                private String love_wall_show_time;
                private String gift_love_wall_flg;
                private String gift_draw_flg;
                /**
                 * gift_score and gift_coin are separate strings; neither is computed from the
                 * other in this class.
                 */
                private String gift_score;
                private String gift_source;
                /**
                 * title_rule_url, title_gift_logo, title_show and user_title_flg share names with
                 * fields in HnGiftBackpackModel.DBean.ListBean. The two classes are still distinct
                 * types with no conversion between them.
                 */
                private String title_rule_url;
                private String title_gift_logo;
                private String title_show;
                private String nobility_name;
                /**
                 * gift_activity_flg, week_gift_flg, gift_all_room_scroll_flg and
                 * gift_return_site_flg are plain strings with no default, so an item that never
                 * had one set returns null from its getter.
                 */
                private String gift_activity_flg;
                private String week_gift_flg;
                private String gift_all_room_scroll_flg;
                private String user_title_flg;
                private String gift_return_site_flg;
                /**
                 * gift_magical_source and gift_magical_decr_heart_value_flg close the field list;
                 * like the rest they accept null and any text.
                 */
                private String gift_magical_source;
                private String gift_magical_decr_heart_value_flg;

                public String getGift_name() {
                    return gift_name;
                }

                public void setGift_name(String gift_name) {
                    this.gift_name = gift_name;
                }

                public String getGift_coin() {
                    return gift_coin;
                }

                public void setGift_coin(String gift_coin) {
                    this.gift_coin = gift_coin;
                }

                public String getGift_logo() {
                    return gift_logo;
                }

                public void setGift_logo(String gift_logo) {
                    this.gift_logo = gift_logo;
                }

                /**
                 * Uses the is-prefix, so JavaBeans introspection names this property check.
                 */
                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }

                public String getGift_id() {
                    return gift_id;
                }

                public void setGift_id(String gift_id) {
                    this.gift_id = gift_id;
                }

                public String getGift_fans_group_level() {
                    return gift_fans_group_level;
                }

                public void setGift_fans_group_level(String gift_fans_group_level) {
                    this.gift_fans_group_level = gift_fans_group_level;
                }

                public String getNobility_flg() {
                    return nobility_flg;
                }

                /**
                 * Stores the argument as is, with no trimming or null check; every setter in
                 * ItemsBean works the same way.
                 */
                public void setNobility_flg(String nobility_flg) {
                    this.nobility_flg = nobility_flg;
                }

                public String getNobility_show_flg() {
                    return nobility_show_flg;
                }

                public void setNobility_show_flg(String nobility_show_flg) {
                    this.nobility_show_flg = nobility_show_flg;
                }

                public String getGift_buy_category() {
                    return gift_buy_category;
                }

                public void setGift_buy_category(String gift_buy_category) {
                    this.gift_buy_category = gift_buy_category;
                }

                public String getGift_continuous_flg() {
                    return gift_continuous_flg;
                }

                public void setGift_continuous_flg(String gift_continuous_flg) {
                    this.gift_continuous_flg = gift_continuous_flg;
                }

                public String getGoods_category() {
                    return goods_category;
                }

                public void setGoods_category(String goods_category) {
                    this.goods_category = goods_category;
                }

                public String getLove_wall_show_time() {
                    return love_wall_show_time;
                }

                public void setLove_wall_show_time(String love_wall_show_time) {
                    this.love_wall_show_time = love_wall_show_time;
                }

                public String getGift_love_wall_flg() {
                    return gift_love_wall_flg;
                }

                public void setGift_love_wall_flg(String gift_love_wall_flg) {
                    this.gift_love_wall_flg = gift_love_wall_flg;
                }

                public String getGift_draw_flg() {
                    return gift_draw_flg;
                }

                public void setGift_draw_flg(String gift_draw_flg) {
                    this.gift_draw_flg = gift_draw_flg;
                }

                public String getGift_score() {
                    return gift_score;
                }

                public void setGift_score(String gift_score) {
                    this.gift_score = gift_score;
                }

                public String getGift_source() {
                    return gift_source;
                }

                public void setGift_source(String gift_source) {
                    this.gift_source = gift_source;
                }

                public String getTitle_rule_url() {
                    return title_rule_url;
                }

                public void setTitle_rule_url(String title_rule_url) {
                    this.title_rule_url = title_rule_url;
                }

                public String getTitle_gift_logo() {
                    return title_gift_logo;
                }

                public void setTitle_gift_logo(String title_gift_logo) {
                    this.title_gift_logo = title_gift_logo;
                }

                public String getTitle_show() {
                    return title_show;
                }

                public void setTitle_show(String title_show) {
                    this.title_show = title_show;
                }

                public String getNobility_name() {
                    return nobility_name;
                }

                public void setNobility_name(String nobility_name) {
                    this.nobility_name = nobility_name;
                }

                public String getGift_activity_flg() {
                    return gift_activity_flg;
                }

                public void setGift_activity_flg(String gift_activity_flg) {
                    this.gift_activity_flg = gift_activity_flg;
                }

                public String getWeek_gift_flg() {
                    return week_gift_flg;
                }

                public void setWeek_gift_flg(String week_gift_flg) {
                    this.week_gift_flg = week_gift_flg;
                }

                public String getGift_all_room_scroll_flg() {
                    return gift_all_room_scroll_flg;
                }

                public void setGift_all_room_scroll_flg(String gift_all_room_scroll_flg) {
                    this.gift_all_room_scroll_flg = gift_all_room_scroll_flg;
                }

                public String getUser_title_flg() {
                    return user_title_flg;
                }

                public void setUser_title_flg(String user_title_flg) {
                    this.user_title_flg = user_title_flg;
                }

                public String getGift_return_site_flg() {
                    return gift_return_site_flg;
                }

                public void setGift_return_site_flg(String gift_return_site_flg) {
                    this.gift_return_site_flg = gift_return_site_flg;
                }

                public String getGift_magical_source() {
                    return gift_magical_source;
                }

                public void setGift_magical_source(String gift_magical_source) {
                    this.gift_magical_source = gift_magical_source;
                }

                public String getGift_magical_decr_heart_value_flg() {
                    return gift_magical_decr_heart_value_flg;
                }

                /**
                 * Last accessor of the class; a new field follows the same pattern of a private
                 * field with a getter and setter as used throughout ItemsBean.
                 */
                public void setGift_magical_decr_heart_value_flg(String gift_magical_decr_heart_value_flg) {
                    this.gift_magical_decr_heart_value_flg = gift_magical_decr_heart_value_flg;
                }
            }
        }
    }
}
