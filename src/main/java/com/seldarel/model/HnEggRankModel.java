/*
 * Carries a ranking payload: the inherited BaseResponseModel fields plus d. The DBean in d holds
 * an ordered list of RankBean entries. Each entry has a user's id, nickname and avatar, an int
 * total_coin_int and a user_rank_show_flg string. The types only store and return values; nothing
 * here sorts, checks or copies them, so list order and contents are whatever was set.
 */
package com.seldarel.model;

import java.util.List;

public class HnEggRankModel extends BaseResponseModel {

    /**
     * Null until setD runs, so a caller reading getD().getRank() must check both levels for null.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<RankBean> rank;

        public List<RankBean> getRank() {
            return rank;
        }

        public void setRank(List<RankBean> rank) {
            this.rank = rank;
        }

        public static class RankBean {

            private String user_avatar;
            private String user_nickname;
            /**
             * Unlike the other RankBean fields this is a primitive int, so an entry that never had
             * it set reports 0 rather than null.
             */
            private int total_coin_int;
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

            public int getTotal_coin_int() {
                return total_coin_int;
            }

            public void setTotal_coin_int(int total_coin_int) {
                this.total_coin_int = total_coin_int;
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
