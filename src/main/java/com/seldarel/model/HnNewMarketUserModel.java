/*
 * Models a response whose DBean payload lists user entries. Each entry has profile text, a
 * description, a voice address and duration, an id, and its own list of skill offers. Data flows
 * one way: setters fill the nested objects, and readers walk getD(), then getList(), then
 * getSkill_list() on each entry. No method checks, copies or converts anything, so every reference
 * and string comes back exactly as it was set, and is null until then.
 */
package com.seldarel.model;

import java.util.List;

public class HnNewMarketUserModel extends BaseResponseModel {

    /**
     * Null until setD runs. Readers must check it before walking down to the user list.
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
         * The list object itself is stored and returned. Sorting or removing entries through
         * getList changes what every later reader sees.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String user_avatar;
            private String user_nickname;
            private String user_gender;
            /**
             * Birth, gender and sound type are raw strings with no format enforced here. Any age
             * or label built from them is computed by the caller.
             */
            private String user_birth;
            private String user_sound_type;
            private String market_user_desc;
            /**
             * The voice address and its duration are separate fields with nothing tying them
             * together, so one may be set while the other stays null.
             */
            private String market_user_voice_url;
            private String market_user_duration;
            /**
             * Null until setSkill_list runs, and distinct from an empty list. A caller must handle
             * both to show a user without offers.
             */
            private List<SkillListBean> skill_list;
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

            public String getUser_gender() {
                return user_gender;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public String getUser_birth() {
                return user_birth;
            }

            public void setUser_birth(String user_birth) {
                this.user_birth = user_birth;
            }

            public String getUser_sound_type() {
                return user_sound_type;
            }

            public void setUser_sound_type(String user_sound_type) {
                this.user_sound_type = user_sound_type;
            }

            public String getMarket_user_desc() {
                return market_user_desc;
            }

            public void setMarket_user_desc(String market_user_desc) {
                this.market_user_desc = market_user_desc;
            }

            public String getMarket_user_voice_url() {
                return market_user_voice_url;
            }

            public void setMarket_user_voice_url(String market_user_voice_url) {
                this.market_user_voice_url = market_user_voice_url;
            }

            public String getMarket_user_duration() {
                return market_user_duration;
            }

            public void setMarket_user_duration(String market_user_duration) {
                this.market_user_duration = market_user_duration;
            }

            public List<SkillListBean> getSkill_list() {
                return skill_list;
            }

            public void setSkill_list(List<SkillListBean> skill_list) {
                this.skill_list = skill_list;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            /**
             * One offer listed under a user. The icon, name, coin and unit strings match the entry
             * fields of the market info model. technician_id and skill_market_accompany are the
             * two extra values carried here.
             */
            public static class SkillListBean {

                private String skill_icon_v2;
                private String skill_name;
                private String skill_market_coin;
                private String skill_market_unit;
                /**
                 * Held apart from the outer entry's user_id. Nothing in these classes checks that
                 * the two belong together.
                 */
                private String technician_id;
                private String skill_market_accompany;

                public String getSkill_icon_v2() {
                    return skill_icon_v2;
                }

                public void setSkill_icon_v2(String skill_icon_v2) {
                    this.skill_icon_v2 = skill_icon_v2;
                }

                public String getSkill_name() {
                    return skill_name;
                }

                public void setSkill_name(String skill_name) {
                    this.skill_name = skill_name;
                }

                public String getSkill_market_coin() {
                    return skill_market_coin;
                }

                public void setSkill_market_coin(String skill_market_coin) {
                    this.skill_market_coin = skill_market_coin;
                }

                public String getSkill_market_unit() {
                    return skill_market_unit;
                }

                public void setSkill_market_unit(String skill_market_unit) {
                    this.skill_market_unit = skill_market_unit;
                }

                public String getTechnician_id() {
                    return technician_id;
                }

                public void setTechnician_id(String technician_id) {
                    this.technician_id = technician_id;
                }

                public String getSkill_market_accompany() {
                    return skill_market_accompany;
                }

                public void setSkill_market_accompany(String skill_market_accompany) {
                    this.skill_market_accompany = skill_market_accompany;
                }
            }
        }
    }
}
