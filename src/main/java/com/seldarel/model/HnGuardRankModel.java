/*
 * Carries a ranking under d: a list of RankBean entries and an int total. Each RankBean stores a
 * user's id, avatar and nickname, a show_time, and three separate strings bronze_flg, silver_flg
 * and gold_flg. Nothing here computes total from the list or keeps those three strings consistent
 * with one another.
 */
package com.seldarel.model;

import java.util.List;

public class HnGuardRankModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<RankBean> rank;
        /**
         * A primitive int kept apart from rank, so it may differ from rank.size(). It reads 0 when
         * unset, and an empty or null rank does not change it.
         */
        private int total;

        /**
         * Returns the stored list reference, or null if setRank was never called.
         */
        public List<RankBean> getRank() {
            return rank;
        }

        public void setRank(List<RankBean> rank) {
            this.rank = rank;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class RankBean {

            private String user_id;
            private String user_avatar;
            private String user_nickname;
            /**
             * bronze_flg, silver_flg and gold_flg are independent strings; setting one leaves the
             * others as they were.
             */
            private String bronze_flg;
            /**
             * A string, so sorting by it needs parsing unless all values share one fixed-width
             * format.
             */
            private String show_time;
            private String silver_flg;
            private String gold_flg;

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

            public String getBronze_flg() {
                return bronze_flg;
            }

            public void setBronze_flg(String bronze_flg) {
                this.bronze_flg = bronze_flg;
            }

            public String getShow_time() {
                return show_time;
            }

            public void setShow_time(String show_time) {
                this.show_time = show_time;
            }

            public String getSilver_flg() {
                return silver_flg;
            }

            public void setSilver_flg(String silver_flg) {
                this.silver_flg = silver_flg;
            }

            public String getGold_flg() {
                return gold_flg;
            }

            public void setGold_flg(String gold_flg) {
                this.gold_flg = gold_flg;
            }
        }
    }
}
