/*
 * Holds the confession ranking response: d carries a list of ranking entries and a rule_href
 * string. Each entry pairs a user with a gu_ user and holds rank, total_coin and both avatars. It
 * offers two getters that shorten either nickname for display.
 */
package com.seldarel.model;

import android.text.TextUtils;

import java.util.List;

/**
 * <p>表白榜单接口json</p>
 */
public class HnConfessionWallRankModel extends BaseResponseModel {
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        private List<ListBean> list;
        /**
         * Kept as given; nothing here checks or opens it.
         */
        private String rule_href;

        public List<ListBean> getList() {
            return list;
        }

        public String getRule_href() {
            return rule_href;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setRule_href(String rule_href) {
            this.rule_href = rule_href;
        }

        public static class ListBean {

            /**
             * Defaults to 0 until set.
             */
            private int rank;
            private String user_id;
            private String user_nickname;
            /**
             * Kept as a String; nothing here parses it.
             */
            private String total_coin;
            private String user_avatar;
            private String gu_user_nickname;
            private String gu_user_id;
            private String gu_user_avatar;

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getTotal_coin() {
                return total_coin;
            }

            public void setTotal_coin(String total_coin) {
                this.total_coin = total_coin;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getGu_user_nickname() {
                return gu_user_nickname;
            }

            public void setGu_user_nickname(String gu_user_nickname) {
                this.gu_user_nickname = gu_user_nickname;
            }

            public String getGu_user_id() {
                return gu_user_id;
            }

            public void setGu_user_id(String gu_user_id) {
                this.gu_user_id = gu_user_id;
            }

            public String getGu_user_avatar() {
                return gu_user_avatar;
            }

            public void setGu_user_avatar(String gu_user_avatar) {
                this.gu_user_avatar = gu_user_avatar;
            }

            /**
             * Shortens the nickname for display. Names over 6 characters become their first 5 plus
             * "...", so "abcdefg" gives "abcde...", while a 6-character name is returned whole.
             * Null or empty gives "", so the result is never null and is at most 8 characters
             * long.
             */
            public String getUserNameMaxLength() {
                if (!TextUtils.isEmpty(user_nickname)) {
                    if (user_nickname.length() > 6) {
                        return user_nickname.substring(0, 5) + "...";
                    }
                    return user_nickname;
                }
                return "";
            }

            /**
             * Applies the same rule as getUserNameMaxLength to gu_user_nickname: over 6 characters
             * keeps 5 plus "...", and null or empty gives "".
             */
            public String getGuUserNameMaxLength() {
                if (!TextUtils.isEmpty(gu_user_nickname)) {
                    if (gu_user_nickname.length() > 6) {
                        return gu_user_nickname.substring(0, 5) + "...";
                    }
                    return gu_user_nickname;
                }
                return "";
            }
        }
    }
}
