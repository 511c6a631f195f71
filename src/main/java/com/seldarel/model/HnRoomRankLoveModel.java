/*
 * Holds a response whose DBean payload is a list of rows, each pairing a user record and a
 * get_user record with a gift logo and a creation time from a gift log. The two records match
 * those in HnRoomRankGuardModel field for field but are distinct nested classes, so an instance of
 * one cannot be passed where the other is expected. Rows stay in the order given, and nothing here
 * sorts or filters them.
 */
package com.seldarel.model;

import java.util.List;

public class HnRoomRankLoveModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One entry. Unlike the guard ranking, it carries no score, only the two user records and
         * the two gift log values.
         */
        public static class RowsBean {

            private UserBean user;
            /**
             * Both gift log values are plain strings. The creation time is not parsed, so its
             * format is whatever the setter received, and ordering rows by time requires parsing
             * it first.
             */
            private String gift_log_gift_logo;
            private GetUserBean get_user;
            private String gift_log_create_time;

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public String getGift_log_gift_logo() {
                return gift_log_gift_logo;
            }

            public void setGift_log_gift_logo(String gift_log_gift_logo) {
                this.gift_log_gift_logo = gift_log_gift_logo;
            }

            public GetUserBean getGet_user() {
                return get_user;
            }

            public void setGet_user(GetUserBean get_user) {
                this.get_user = get_user;
            }

            public String getGift_log_create_time() {
                return gift_log_create_time;
            }

            public void setGift_log_create_time(String gift_log_create_time) {
                this.gift_log_create_time = gift_log_create_time;
            }

            /**
             * Record for the user side, adding rich level and nobility source to the four fields
             * it shares with GetUserBean.
             */
            public static class UserBean {

                private String user_rich_level;
                private String user_nobility_source;
                private String user_avatar;
                private String user_nickname;
                /**
                 * A String flag, so an unset value reads null rather than false, and checks must
                 * compare the exact text.
                 */
                private String user_rank_show_flg;
                private String user_id;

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

                public String getUser_rank_show_flg() {
                    return user_rank_show_flg;
                }

                public void setUser_rank_show_flg(String user_rank_show_flg) {
                    this.user_rank_show_flg = user_rank_show_flg;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }
            }

            /**
             * Record for the get_user side. It has no level or nobility fields, so a view that
             * shows them for user has nothing to read here.
             */
            public static class GetUserBean {

                private String user_avatar;
                private String user_nickname;
                private String user_rank_show_flg;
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

                public String getUser_rank_show_flg() {
                    return user_rank_show_flg;
                }

                public void setUser_rank_show_flg(String user_rank_show_flg) {
                    this.user_rank_show_flg = user_rank_show_flg;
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
}
