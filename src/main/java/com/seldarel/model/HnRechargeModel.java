/*
 * Models the recharge screen's response: DBean gathers contact strings, a UserBean with balance
 * fields, a list of RechargeCategoryBean entries, a list of RechargeComboBean packages each with
 * optional ExtRewardBean extras, and the Taobao recharge switch, URL and discount. Only two
 * methods hold logic, and both rest on TextUtils.isEmpty. getTb_recharge_open forces the switch to
 * "N" when no Taobao URL is stored. haveTaoBaoRecharge reports whether a combo has its own Taobao
 * pay URL. Everything else is direct field access, with fees and coin counts kept as strings.
 */
package com.seldarel.model;

import android.text.TextUtils;

import java.util.List;

public  class HnRechargeModel extends BaseResponseModel {

    /**
     * Null until set; getD returns it without a check.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * No nested bean validates anything, so each list or object here may be null or empty as
     * received.
     */
    public static class DBean {

        private String connect_phone;
        private String connect_wechat;
        /**
         * A single user object, not a list; null when absent.
         */
        private UserBean user;
        /**
         * Raw switch value; read it only through getTb_recharge_open, which overrides it when the
         * URL is missing.
         */
        private String tb_recharge_open;
        /**
         * Read only inside getTb_recharge_open, where a null or empty value turns the switch off.
         */
        private String tb_recharge_url;
        private String tb_recharge_discount;
        /**
         * May be null or empty; callers must check before iterating.
         */
        private List<RechargeCategoryBean> recharge_category;
        private List<RechargeComboBean> recharge_combo;

        public String getConnect_phone() {
            return connect_phone;
        }

        public void setConnect_phone(String connect_phone) {
            this.connect_phone = connect_phone;
        }

        public String getConnect_wechat() {
            return connect_wechat;
        }

        public void setConnect_wechat(String connect_wechat) {
            this.connect_wechat = connect_wechat;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        // Without a Taobao recharge URL the option is forced off.
        public String getTb_recharge_open() {
            // TextUtils.isEmpty is true for both null and "", so either one forces the switch off.
            // The write stays in the field: with tb_recharge_open "Y" and no URL, the first call
            // returns "N" and stores it, so setting a URL later still returns "N" until
            // setTb_recharge_open is called again. With a non-empty URL the stored value is
            // returned unchanged, and it may be null.
            if(TextUtils.isEmpty(tb_recharge_url)){
                tb_recharge_open = "N";
            }
            return tb_recharge_open;
        }

        public void setTb_recharge_open(String tb_recharge_open) {
            this.tb_recharge_open = tb_recharge_open;
        }

        public String getTb_recharge_discount() {
            return tb_recharge_discount;
        }

        public void setTb_recharge_discount(String tb_recharge_discount) {
            this.tb_recharge_discount = tb_recharge_discount;
        }

        public List<RechargeCategoryBean> getRecharge_category() {
            return recharge_category;
        }

        public void setRecharge_category(List<RechargeCategoryBean> recharge_category) {
            this.recharge_category = recharge_category;
        }

        public List<RechargeComboBean> getRecharge_combo() {
            return recharge_combo;
        }

        public void setRecharge_combo(List<RechargeComboBean> recharge_combo) {
            this.recharge_combo = recharge_combo;
        }

        /**
         * Call this before reading getTb_recharge_open, since that getter decides from the URL
         * held at the moment of the call.
         */
        public void setTb_recharge_url(String tb_recharge_url) {
            this.tb_recharge_url = tb_recharge_url;
        }

        /**
         * The current user's details; coin balances and the first-recharge marker are strings, so
         * parse them before comparing or adding.
         */
        public static class UserBean {

            private String device_first_recharge_url;
            private String user_coin;
            private String user_technician_coin;
            private String user_is_first_recharge;
            private String user_id;
            private String user_avatar;
            private String user_nickname;

            public String getDevice_first_recharge_url() {
                return device_first_recharge_url;
            }

            public void setDevice_first_recharge_url(String device_first_recharge_url) {
                this.device_first_recharge_url = device_first_recharge_url;
            }

            public String getUser_coin() {
                return user_coin;
            }

            public void setUser_coin(String user_coin) {
                this.user_coin = user_coin;
            }

            public String getUser_technician_coin() {
                return user_technician_coin;
            }

            public void setUser_technician_coin(String user_technician_coin) {
                this.user_technician_coin = user_technician_coin;
            }

            public String getUser_is_first_recharge() {
                return user_is_first_recharge;
            }

            public void setUser_is_first_recharge(String user_is_first_recharge) {
                this.user_is_first_recharge = user_is_first_recharge;
            }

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
        }

        /**
         * One recharge category entry, made of six strings with no logic.
         */
        public static class RechargeCategoryBean {

            private String guide_url;
            private String recharg_name;
            private String recharg_id;
            private String recharg_icon;
            private String subscript_img;
            private String recharg_url;

            public String getGuide_url() {
                return guide_url;
            }

            public void setGuide_url(String guide_url) {
                this.guide_url = guide_url;
            }

            public String getRecharg_name() {
                return recharg_name;
            }

            public void setRecharg_name(String recharg_name) {
                this.recharg_name = recharg_name;
            }

            public String getRecharg_id() {
                return recharg_id;
            }

            public void setRecharg_id(String recharg_id) {
                this.recharg_id = recharg_id;
            }

            public String getRecharg_icon() {
                return recharg_icon;
            }

            public void setRecharg_icon(String recharg_icon) {
                this.recharg_icon = recharg_icon;
            }

            public String getSubscript_img() {
                return subscript_img;
            }

            public void setSubscript_img(String subscript_img) {
                this.subscript_img = subscript_img;
            }

            public String getRecharg_url() {
                return recharg_url;
            }

            public void setRecharg_url(String recharg_url) {
                this.recharg_url = recharg_url;
            }
        }

        /**
         * One combo entry: fee, coin, bonus coin and first-time values as strings, plus an
         * optional list of extra rewards.
         */
        public static class RechargeComboBean {

            private String apple_id;
            private String recharge_combo_id;
            /**
             * For example, showing the total coins means parsing both recharge_combo_coin and
             * recharge_combo_give_coin before adding them; a null or non-numeric string fails the
             * parse.
             */
            private String recharge_combo_fee;
            private String recharge_combo_coin;
            private String recharge_combo_give_coin;
            private String first_reward_vip_day;
            private String user_recharge_is_first;
            private String user_recharge_combo_lottery_num;
            /**
             * This combo's own Taobao pay link, separate from DBean's tb_recharge_url;
             * haveTaoBaoRecharge checks only this one.
             */
            private String user_recharge_tao_pay_url;
            /**
             * Null when a combo carries no extra rewards.
             */
            private List<ExtRewardBean> ext_reward;


            /**
             * True only for a non-empty string: null gives false, "" gives false, and any other
             * string, even a single space, gives true, because isEmpty checks length alone.
             */
            public boolean haveTaoBaoRecharge(){
                return !TextUtils.isEmpty(user_recharge_tao_pay_url);
            }


            /**
             * One extra reward of a combo; its id, value and category are ints that default to 0
             * when absent, and the rest are strings.
             */
            public static class ExtRewardBean {

                private int reward_id;
                private int reward_value;
                private int category_id;
                private String reward_unit;
                private String reward_name;
                private String reward_img;

                public int getReward_id() {
                    return reward_id;
                }

                public void setReward_id(int reward_id) {
                    this.reward_id = reward_id;
                }

                public int getReward_value() {
                    return reward_value;
                }

                public void setReward_value(int reward_value) {
                    this.reward_value = reward_value;
                }

                public int getCategory_id() {
                    return category_id;
                }

                public void setCategory_id(int category_id) {
                    this.category_id = category_id;
                }

                public String getReward_unit() {
                    return reward_unit;
                }

                public void setReward_unit(String reward_unit) {
                    this.reward_unit = reward_unit;
                }

                public String getReward_name() {
                    return reward_name;
                }

                public void setReward_name(String reward_name) {
                    this.reward_name = reward_name;
                }

                public String getReward_img() {
                    return reward_img;
                }

                public void setReward_img(String reward_img) {
                    this.reward_img = reward_img;
                }
            }

            public String getApple_id() {
                return apple_id;
            }

            public void setApple_id(String apple_id) {
                this.apple_id = apple_id;
            }

            public String getRecharge_combo_id() {
                return recharge_combo_id;
            }

            public void setRecharge_combo_id(String recharge_combo_id) {
                this.recharge_combo_id = recharge_combo_id;
            }

            public String getRecharge_combo_fee() {
                return recharge_combo_fee;
            }

            public void setRecharge_combo_fee(String recharge_combo_fee) {
                this.recharge_combo_fee = recharge_combo_fee;
            }

            public String getRecharge_combo_coin() {
                return recharge_combo_coin;
            }

            public void setRecharge_combo_coin(String recharge_combo_coin) {
                this.recharge_combo_coin = recharge_combo_coin;
            }

            public String getRecharge_combo_give_coin() {
                return recharge_combo_give_coin;
            }

            public void setRecharge_combo_give_coin(String recharge_combo_give_coin) {
                this.recharge_combo_give_coin = recharge_combo_give_coin;
            }

            public String getFirst_reward_vip_day() {
                return first_reward_vip_day;
            }

            public void setFirst_reward_vip_day(String first_reward_vip_day) {
                this.first_reward_vip_day = first_reward_vip_day;
            }

            public String getUser_recharge_is_first() {
                return user_recharge_is_first;
            }

            public void setUser_recharge_is_first(String user_recharge_is_first) {
                this.user_recharge_is_first = user_recharge_is_first;
            }

            public String getUser_recharge_combo_lottery_num() {
                return user_recharge_combo_lottery_num;
            }

            public void setUser_recharge_combo_lottery_num(String user_recharge_combo_lottery_num) {
                this.user_recharge_combo_lottery_num = user_recharge_combo_lottery_num;
            }

            public String getUser_recharge_tao_pay_url() {
                return user_recharge_tao_pay_url;
            }

            public void setUser_recharge_tao_pay_url(String user_recharge_tao_pay_url) {
                this.user_recharge_tao_pay_url = user_recharge_tao_pay_url;
            }

            public List<ExtRewardBean> getExt_reward() {
                return ext_reward;
            }

            public void setExt_reward(List<ExtRewardBean> ext_reward) {
                this.ext_reward = ext_reward;
            }
        }
    }
}
