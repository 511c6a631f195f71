/*
 * Carries a list of users. d wraps items, a List of ItemsBean. Each entry holds one user's avatar,
 * nickname, charm and rich levels, nobility source and id, all as Strings. The classes only store
 * and return references; nothing sorts, deduplicates or bounds the list.
 */
package com.seldarel.model;

import java.util.List;

public class HnCommunityZanPeopleModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Named items rather than list as in the sibling models; null until setItems is called.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * The levels are Strings, so comparing two users needs parsing: as text, "10" orders
         * before "9".
         */
        public static class ItemsBean {

            private String user_avatar;
            private String user_nickname;
            private String user_charm_level;
            private String user_rich_level;
            private String user_nobility_source;
            /**
             * The only identifying field; entries that share a user_id are not filtered out.
             */
            private String user_id;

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

            public String getUser_charm_level() {
                return user_charm_level;
            }

            public void setUser_charm_level(String user_charm_level) {
                this.user_charm_level = user_charm_level;
            }

            public String getUser_rich_level() {
                return user_rich_level;
            }

            public void setUser_rich_level(String user_rich_level) {
                this.user_rich_level = user_rich_level;
            }

            public String getUser_nobility_source() {
                return user_nobility_source;
            }

            public void setUser_nobility_source(String user_nobility_source) {
                this.user_nobility_source = user_nobility_source;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }
}
