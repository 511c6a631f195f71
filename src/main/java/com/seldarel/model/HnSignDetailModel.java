/*
 * Models the sign-in response: DBean carries the schedule as a list of SigninConfigBean days, the
 * user's running streak count, today's signed-in flag and today's score. Each day also acts as a
 * list item: its getItemType turns the special flag into one of the two constants declared here,
 * so a multi-item adapter can give special days their own layout. DBean and its days are
 * Serializable, so they can be placed in an Intent or Bundle.
 */
package com.seldarel.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class HnSignDetailModel extends BaseResponseModel {

    /**
     * Item type for an ordinary day (1) and for a day whose special flag is "Y" (2); an adapter
     * using these items needs a layout for each value.
     */
    public static final int SIGN_DAYNOMAL = 1;
    public static final int SIGN_DAYEND   = 2;

    /**
     * d : {"signin_config":[{"user_signin_serial_total":"1","user_signin_score":"1","user_signin_special_flg":"N"},{"user_signin_serial_total":"2","user_signin_score":"2","user_signin_special_flg":"N"},{"user_signin_serial_total":"3","user_signin_score":"3","user_signin_special_flg":"N"},{"user_signin_serial_total":"4","user_signin_score":"30","user_signin_special_flg":"Y"},{"user_signin_serial_total":"5","user_signin_score":"3","user_signin_special_flg":"N"}],"user_signin_serial_total":0,"today_is_signin":"N","today_score":1}
     */

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean implements Serializable {

        /**
         * user_signin_serial_total : 0
         * today_is_signin : N
         * today_score : 1
         */


        private List<SigninConfigBean> signin_config;
        /**
         * Int fields default to 0 when absent, which matches the sample streak of 0.
         */
        private int user_signin_serial_total;
        /**
         * The sample uses "N"; the value is kept as a raw string, not a boolean.
         */
        private String today_is_signin;
        private int today_score;

        public List<SigninConfigBean> getSignin_config() {
            return signin_config;
        }

        public void setSignin_config(List<SigninConfigBean> signin_config) {
            this.signin_config = signin_config;
        }

        public int getUser_signin_serial_total() {
            return user_signin_serial_total;
        }

        public void setUser_signin_serial_total(int user_signin_serial_total) {
            this.user_signin_serial_total = user_signin_serial_total;
        }

        public String getToday_is_signin() {
            return today_is_signin;
        }

        public void setToday_is_signin(String today_is_signin) {
            this.today_is_signin = today_is_signin;
        }

        public int getToday_score() {
            return today_score;
        }

        public void setToday_score(int today_score) {
            this.today_score = today_score;
        }

        /**
         * One day in the sign-in schedule; implements MultiItemEntity so it can supply getItemType to the
         * list.
         */
        public static class SigninConfigBean implements MultiItemEntity, Serializable {
            /**
             * user_signin_serial_total : 1
             * user_signin_score : 1
             * user_signin_special_flg : N
             */


            private int user_signin_serial_total;
            private int user_signin_score;
            private String user_signin_special_flg;


            public int getUser_signin_serial_total() {
                return user_signin_serial_total;
            }

            public void setUser_signin_serial_total(int user_signin_serial_total) {
                this.user_signin_serial_total = user_signin_serial_total;
            }

            public int getUser_signin_score() {
                return user_signin_score;
            }

            public void setUser_signin_score(int user_signin_score) {
                this.user_signin_score = user_signin_score;
            }

            public String getUser_signin_special_flg() {
                return user_signin_special_flg;
            }

            public void setUser_signin_special_flg(String user_signin_special_flg) {
                this.user_signin_special_flg = user_signin_special_flg;
            }

            @Override
            public int getItemType() {
                // Only the exact string "Y" counts as special; "N", "y", null or any other value
                // falls through to SIGN_DAYNOMAL, and calling equals on the literal means null
                // does not throw. In the sample, day 4 with flag Y and score 30 gives 2, and the
                // other days give 1.
                if("Y".equals(getUser_signin_special_flg())) {
                    return SIGN_DAYEND;
                }
                return SIGN_DAYNOMAL;

            }
        }
    }
}
