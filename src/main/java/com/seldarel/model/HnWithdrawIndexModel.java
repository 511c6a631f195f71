/*
 * Describes withdrawal options, limits and balances: field d holds a DBean with a list of
 * WithdrawComboBean options, a UserBankInfoBean, several limit values and three balance values.
 * WithdrawComboBean is nested in the outer class rather than in DBean. DBean's list can still
 * refer to it by its short name because both sit inside the same outer class. All limits, balances
 * and option values are Strings, so nothing here checks that an option fits within a limit or
 * balance.
 */
package com.seldarel.model;

import java.util.List;

public class HnWithdrawIndexModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * The list holds WithdrawComboBean, the outer-level nested class; moving either class out
         * of HnWithdrawIndexModel would require qualifying this reference.
         */
        private List<WithdrawComboBean> list;
        private UserBankInfoBean user_bank_info;
        /**
         * The limit values are separate Strings, and none is computed from another; for example,
         * the remaining limit is not derived here from the normal limit.
         */
        private String remaining_withdraw_limit;
        private String normal_withdraw_limit;
        private String noble_daily_withdraw_limit;
        private String vip_withdraw_limit;
        /**
         * Counts and amounts are both text here, so callers must parse each one according to its
         * own meaning.
         */
        private String noble_daily_withdraw_times;
        /**
         * The three balance values are held side by side as Strings, with no conversion between
         * them performed here.
         */
        private String user_coin;
        private String user_dot;
        private String user_cash;

        public List<WithdrawComboBean> getList() {
            return list;
        }

        public void setList(List<WithdrawComboBean> list) {
            this.list = list;
        }

        public UserBankInfoBean getUser_bank_info() {
            return user_bank_info;
        }

        public void setUser_bank_info(UserBankInfoBean user_bank_info) {
            this.user_bank_info = user_bank_info;
        }

        public String getRemaining_withdraw_limit() {
            return remaining_withdraw_limit;
        }

        public void setRemaining_withdraw_limit(String remaining_withdraw_limit) {
            this.remaining_withdraw_limit = remaining_withdraw_limit;
        }

        public String getNormal_withdraw_limit() {
            return normal_withdraw_limit;
        }

        public void setNormal_withdraw_limit(String normal_withdraw_limit) {
            this.normal_withdraw_limit = normal_withdraw_limit;
        }

        public String getNoble_daily_withdraw_limit() {
            return noble_daily_withdraw_limit;
        }

        public void setNoble_daily_withdraw_limit(String noble_daily_withdraw_limit) {
            this.noble_daily_withdraw_limit = noble_daily_withdraw_limit;
        }

        public String getVip_withdraw_limit() {
            return vip_withdraw_limit;
        }

        public void setVip_withdraw_limit(String vip_withdraw_limit) {
            this.vip_withdraw_limit = vip_withdraw_limit;
        }

        public String getNoble_daily_withdraw_times() {
            return noble_daily_withdraw_times;
        }

        public void setNoble_daily_withdraw_times(String noble_daily_withdraw_times) {
            this.noble_daily_withdraw_times = noble_daily_withdraw_times;
        }

        public String getUser_coin() {
            return user_coin;
        }

        public void setUser_coin(String user_coin) {
            this.user_coin = user_coin;
        }

        public String getUser_dot() {
            return user_dot;
        }

        public void setUser_dot(String user_dot) {
            this.user_dot = user_dot;
        }

        public String getUser_cash() {
            return user_cash;
        }

        public void setUser_cash(String user_cash) {
            this.user_cash = user_cash;
        }

        /**
         * Bank details are plain Strings, with no format check on user_bank_number or
         * user_bank_ifsc.
         */
        public static class UserBankInfoBean {

            private String user_bank_number;
            private String user_bank_name;
            private String user_bank_ifsc;

            public String getUser_bank_number() {
                return user_bank_number;
            }

            public void setUser_bank_number(String user_bank_number) {
                this.user_bank_number = user_bank_number;
            }

            public String getUser_bank_name() {
                return user_bank_name;
            }

            public void setUser_bank_name(String user_bank_name) {
                this.user_bank_name = user_bank_name;
            }

            public String getUser_bank_ifsc() {
                return user_bank_ifsc;
            }

            public void setUser_bank_ifsc(String user_bank_ifsc) {
                this.user_bank_ifsc = user_bank_ifsc;
            }
        }
    }

    public static class WithdrawComboBean {

        /**
         * consume and coin are paired per option. Comparing an option against user_coin or a limit
         * means parsing both Strings first.
         */
        private String consume;
        private String coin;
        private String category;
        /**
         * combo_id is the only per-option identifier, and two entries with the same id are not
         * rejected.
         */
        private String combo_id;

        public String getConsume() {
            return consume;
        }

        public void setConsume(String consume) {
            this.consume = consume;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getCombo_id() {
            return combo_id;
        }

        public void setCombo_id(String combo_id) {
            this.combo_id = combo_id;
        }
    }
}
