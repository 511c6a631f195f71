/*
 * Carries app-wide configuration in one response. d holds links, several name strings, flag
 * strings, two level tables, a version record and a small record of three link values. Everything
 * is plain storage with no defaults beyond Java's own: null for objects and Strings, and 0 for the
 * two int rates and the long version code. Flags and limits are Strings, so each caller decides
 * how to read them. The two level lists share the LevelConfigBean type.
 */
package com.seldarel.model;

import java.util.List;

/**
 * Extends BaseResponseModel and adds only the payload slot d.
 */
public class HnConfigModel extends BaseResponseModel {

    /**
     * Null until setD is called, so every chain that starts at getD() needs a null check.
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
         * Both Telegram links are stored as given; no URL check happens here.
         */
        private String telegram_group_url;
        private String telegram_channel_url;
        /**
         * A nested record that is null when absent, so reading its version code or force value
         * first needs a null check.
         */
        private VersionBean version;
        /**
         * coin_name, technician_coin_name and dot_name are independent Strings; nothing links one
         * to another, so any of them may be null on its own.
         */
        private String coin_name;
        /**
         * Like invite_view_show_flg, mall_treasure_open, show_activity_tab, can_show_public_super
         * and examine_flg, this flag is a String rather than a boolean. Its accepted values are
         * not fixed here, so each caller's comparison defines which text counts as set.
         */
        private String redEnvelopeFlg;
        /**
         * The Alipay and WeChat values are stored as text with no check of their content.
         */
        private String alipay_model;
        private String wechat_model;
        /**
         * Both level tables use LevelConfigBean, so the same code can handle entries from either
         * list. LevelConfigBean carries no level number, so the level an entry belongs to is not
         * stored in the entry itself.
         */
        private List<LevelConfigBean> charm_level_config;
        private List<LevelConfigBean> rich_level_config;
        private String invite_view_show_flg;
        private String service_wechat;
        /**
         * Kept in the order given; no unit or parse is applied here.
         */
        private List<String> forbid_duration;
        private String customer_service_url;
        private String technician_coin_name;
        private String dot_name;
        /**
         * Stored as a String even though it reads as a level, so it must be parsed before any
         * numeric comparison.
         */
        private String fans_group_privilege_level;
        private String mall_treasure_open;
        /**
         * The two rates are ints, so an absent value reads as 0 and cannot be told apart from a
         * real zero rate.
         */
        private int private_redpacket_rate;
        private int redpacket_rate;
        private String show_activity_tab;
        private String can_show_public_super;
        private String examine_flg;
        /**
         * Like user_change_nickname_interval_day, this is kept as text. Turning it into a number
         * is the caller's job, and non-numeric text would fail that parse.
         */
        private String withdraw_min_money;
        private String user_change_nickname_interval_day;
        /**
         * A nested record of three independent String values; null when absent.
         */
        private TopCategoryBean topCategory;

        public String getTelegram_group_url() {
            return telegram_group_url;
        }

        public void setTelegram_group_url(String telegram_group_url) {
            this.telegram_group_url = telegram_group_url;
        }

        public String getTelegram_channel_url() {
            return telegram_channel_url;
        }

        public void setTelegram_channel_url(String telegram_channel_url) {
            this.telegram_channel_url = telegram_channel_url;
        }

        public VersionBean getVersion() {
            return version;
        }

        public void setVersion(VersionBean version) {
            this.version = version;
        }

        public String getCoin_name() {
            return coin_name;
        }

        public void setCoin_name(String coin_name) {
            this.coin_name = coin_name;
        }

        public String getRedEnvelopeFlg() {
            return redEnvelopeFlg;
        }

        public void setRedEnvelopeFlg(String redEnvelopeFlg) {
            this.redEnvelopeFlg = redEnvelopeFlg;
        }

        public String getAlipay_model() {
            return alipay_model;
        }

        public void setAlipay_model(String alipay_model) {
            this.alipay_model = alipay_model;
        }

        public String getWechat_model() {
            return wechat_model;
        }

        public void setWechat_model(String wechat_model) {
            this.wechat_model = wechat_model;
        }

        public List<LevelConfigBean> getCharm_level_config() {
            return charm_level_config;
        }

        public void setCharm_level_config(List<LevelConfigBean> charm_level_config) {
            this.charm_level_config = charm_level_config;
        }

        public List<LevelConfigBean> getRich_level_config() {
            return rich_level_config;
        }

        public void setRich_level_config(List<LevelConfigBean> rich_level_config) {
            this.rich_level_config = rich_level_config;
        }

        public String getInvite_view_show_flg() {
            return invite_view_show_flg;
        }

        public void setInvite_view_show_flg(String invite_view_show_flg) {
            this.invite_view_show_flg = invite_view_show_flg;
        }

        public String getService_wechat() {
            return service_wechat;
        }

        public void setService_wechat(String service_wechat) {
            this.service_wechat = service_wechat;
        }

        public List<String> getForbid_duration() {
            return forbid_duration;
        }

        public void setForbid_duration(List<String> forbid_duration) {
            this.forbid_duration = forbid_duration;
        }

        public String getCustomer_service_url() {
            return customer_service_url;
        }

        public void setCustomer_service_url(String customer_service_url) {
            this.customer_service_url = customer_service_url;
        }

        public String getTechnician_coin_name() {
            return technician_coin_name;
        }

        public void setTechnician_coin_name(String technician_coin_name) {
            this.technician_coin_name = technician_coin_name;
        }

        public String getDot_name() {
            return dot_name;
        }

        public void setDot_name(String dot_name) {
            this.dot_name = dot_name;
        }

        public String getFans_group_privilege_level() {
            return fans_group_privilege_level;
        }

        public void setFans_group_privilege_level(String fans_group_privilege_level) {
            this.fans_group_privilege_level = fans_group_privilege_level;
        }

        public String getMall_treasure_open() {
            return mall_treasure_open;
        }

        public void setMall_treasure_open(String mall_treasure_open) {
            this.mall_treasure_open = mall_treasure_open;
        }

        public int getPrivate_redpacket_rate() {
            return private_redpacket_rate;
        }

        /**
         * Any int is stored, negative included; no range check is made.
         */
        public void setPrivate_redpacket_rate(int private_redpacket_rate) {
            this.private_redpacket_rate = private_redpacket_rate;
        }

        public int getRedpacket_rate() {
            return redpacket_rate;
        }

        public void setRedpacket_rate(int redpacket_rate) {
            this.redpacket_rate = redpacket_rate;
        }

        public String getShow_activity_tab() {
            return show_activity_tab;
        }

        public void setShow_activity_tab(String show_activity_tab) {
            this.show_activity_tab = show_activity_tab;
        }

        public String getCan_show_public_super() {
            return can_show_public_super;
        }

        public void setCan_show_public_super(String can_show_public_super) {
            this.can_show_public_super = can_show_public_super;
        }

        public String getExamine_flg() {
            return examine_flg;
        }

        public void setExamine_flg(String examine_flg) {
            this.examine_flg = examine_flg;
        }

        public String getWithdraw_min_money() {
            return withdraw_min_money;
        }

        public void setWithdraw_min_money(String withdraw_min_money) {
            this.withdraw_min_money = withdraw_min_money;
        }

        public String getUser_change_nickname_interval_day() {
            return user_change_nickname_interval_day;
        }

        public void setUser_change_nickname_interval_day(String user_change_nickname_interval_day) {
            this.user_change_nickname_interval_day = user_change_nickname_interval_day;
        }

        public TopCategoryBean getTopCategory() {
            return topCategory;
        }

        public void setTopCategory(TopCategoryBean topCategory) {
            this.topCategory = topCategory;
        }

        /**
         * imageRes is an int, so an entry without it reads 0. exp is a String, so threshold
         * comparisons must parse it: as text, "100" orders before "20".
         */
        public static class LevelConfigBean {

            private int imageRes;
            private String exp;

            public int getImageRes() {
                return imageRes;
            }

            public void setImageRes(int imageRes) {
                this.imageRes = imageRes;
            }

            public String getExp() {
                return exp;
            }

            public void setExp(String exp) {
                this.exp = exp;
            }
        }

        /**
         * app_version_code is the only numeric field: a long that reads 0 when absent, so numeric
         * version comparison goes through it. The other four fields are Strings, and the name and
         * content are free text.
         */
        public static class VersionBean {

            private long app_version_code;
            private String app_version_download_url;
            private String app_version_name;
            /**
             * The force value is a String, so whether an update counts as forced depends on the
             * text the caller checks for.
             */
            private String app_version_is_force;
            private String app_version_content;

            public long getApp_version_code() {
                return app_version_code;
            }

            public void setApp_version_code(long app_version_code) {
                this.app_version_code = app_version_code;
            }

            public String getApp_version_download_url() {
                return app_version_download_url;
            }

            public void setApp_version_download_url(String app_version_download_url) {
                this.app_version_download_url = app_version_download_url;
            }

            public String getApp_version_name() {
                return app_version_name;
            }

            public void setApp_version_name(String app_version_name) {
                this.app_version_name = app_version_name;
            }

            public String getApp_version_is_force() {
                return app_version_is_force;
            }

            public void setApp_version_is_force(String app_version_is_force) {
                this.app_version_is_force = app_version_is_force;
            }

            public String getApp_version_content() {
                return app_version_content;
            }

            public void setApp_version_content(String app_version_content) {
                this.app_version_content = app_version_content;
            }
        }

        /**
         * Three independent Strings; any one may be null without affecting the others.
         */
        public static class TopCategoryBean {

            private String friends_game;
            private String wheat_url;
            private String earn_url;

            public String getFriends_game() {
                return friends_game;
            }

            public void setFriends_game(String friends_game) {
                this.friends_game = friends_game;
            }

            public String getWheat_url() {
                return wheat_url;
            }

            public void setWheat_url(String wheat_url) {
                this.wheat_url = wheat_url;
            }

            public String getEarn_url() {
                return earn_url;
            }

            public void setEarn_url(String earn_url) {
                this.earn_url = earn_url;
            }
        }
    }
}
