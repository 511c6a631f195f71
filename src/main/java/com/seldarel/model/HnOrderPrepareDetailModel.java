/*
 * Holds a user's profile, a skill with its units, a list of accompany types each with its own
 * selectable units, and a flat list of price rows. The three nested types are plain holders. The
 * selectable ones use a boolean select that defaults to false, so nothing starts selected unless a
 * setter says so. Price rows carry accompany_type and skill_unit_id as strings, and nothing in
 * these classes links them to AccompanyTypeBean.id or SkillUnitBean.skill_unit_id. Callers
 * therefore look up a price for a chosen pair themselves. No method copies, checks or sorts
 * anything.
 */
package com.seldarel.model;

import java.util.List;

public class HnOrderPrepareDetailModel extends BaseResponseModel {

    /**
     * Null until setD runs. Readers must check it before reaching the lists.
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
         * Plain strings throughout. accept_minute, technician_coin and the unit values are not
         * parsed or range-checked here.
         */
        private String accept_minute;
        private String skill_single_unit;
        private String user_phone;
        private String technician_coin;
        private String user_avatar;
        private String user_nickname;
        private String user_gender;
        private String user_number;
        private String skill_name;
        private String user_id;
        /**
         * Each entry owns a nested list of SkillUnitBean, so the available units can differ from
         * one accompany type to another.
         */
        private List<AccompanyTypeBean> accompany_type;
        /**
         * Shares its name with AccompanyTypeBean's skill_unit, but here it is a single String, not
         * a list, so the two cannot be used in place of each other.
         */
        private String skill_unit;
        private String duration_desc;
        /**
         * A List here, while SkillPriceBean.skill_price is a String. This field holds the rows,
         * and each row holds its own price text.
         */
        private List<SkillPriceBean> skill_price;

        public String getAccept_minute() {
            return accept_minute;
        }

        public void setAccept_minute(String accept_minute) {
            this.accept_minute = accept_minute;
        }

        public String getSkill_single_unit() {
            return skill_single_unit;
        }

        public void setSkill_single_unit(String skill_single_unit) {
            this.skill_single_unit = skill_single_unit;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getTechnician_coin() {
            return technician_coin;
        }

        public void setTechnician_coin(String technician_coin) {
            this.technician_coin = technician_coin;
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

        public String getUser_gender() {
            return user_gender;
        }

        public void setUser_gender(String user_gender) {
            this.user_gender = user_gender;
        }

        public String getUser_number() {
            return user_number;
        }

        public void setUser_number(String user_number) {
            this.user_number = user_number;
        }

        public String getSkill_name() {
            return skill_name;
        }

        public void setSkill_name(String skill_name) {
            this.skill_name = skill_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public List<AccompanyTypeBean> getAccompany_type() {
            return accompany_type;
        }

        public void setAccompany_type(List<AccompanyTypeBean> accompany_type) {
            this.accompany_type = accompany_type;
        }

        public String getSkill_unit() {
            return skill_unit;
        }

        public void setSkill_unit(String skill_unit) {
            this.skill_unit = skill_unit;
        }

        public String getDuration_desc() {
            return duration_desc;
        }

        public void setDuration_desc(String duration_desc) {
            this.duration_desc = duration_desc;
        }

        public List<SkillPriceBean> getSkill_price() {
            return skill_price;
        }

        public void setSkill_price(List<SkillPriceBean> skill_price) {
            this.skill_price = skill_price;
        }

        public static class AccompanyTypeBean {

            private String id;
            /**
             * Primitive boolean, so an entry never set reads as false. Nothing here keeps only one
             * accompany type selected at a time.
             */
            private boolean select;
            private String name;
            /**
             * The units offered under this accompany type, returned by reference and null until
             * set.
             */
            private List<SkillUnitBean> skill_unit;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<SkillUnitBean> getSkill_unit() {
                return skill_unit;
            }

            public void setSkill_unit(List<SkillUnitBean> skill_unit) {
                this.skill_unit = skill_unit;
            }
        }

        /**
         * One price row. Example: to find the price for accompany type "2" with unit "a", a caller
         * scans the skill_price list for the row whose accompany_type is "2" and skill_unit_id is
         * "a". Nothing here indexes the rows, and duplicate or missing rows are not detected.
         */
        public static class SkillPriceBean {

            private String accompany_type;
            private String skill_unit_id;
            private String skill_price;
            private String skill_price_id;

            public String getAccompany_type() {
                return accompany_type;
            }

            public void setAccompany_type(String accompany_type) {
                this.accompany_type = accompany_type;
            }

            public String getSkill_unit_id() {
                return skill_unit_id;
            }

            public void setSkill_unit_id(String skill_unit_id) {
                this.skill_unit_id = skill_unit_id;
            }

            public String getSkill_price() {
                return skill_price;
            }

            public void setSkill_price(String skill_price) {
                this.skill_price = skill_price;
            }

            public String getSkill_price_id() {
                return skill_price_id;
            }

            public void setSkill_price_id(String skill_price_id) {
                this.skill_price_id = skill_price_id;
            }
        }

        public static class SkillUnitBean {

            private String skill_unit_id;
            /**
             * Like AccompanyTypeBean.select, false until set, and not kept exclusive among sibling
             * units.
             */
            private boolean select;
            private String skill_unit_name;

            public String getSkill_unit_id() {
                return skill_unit_id;
            }

            public void setSkill_unit_id(String skill_unit_id) {
                this.skill_unit_id = skill_unit_id;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getSkill_unit_name() {
                return skill_unit_name;
            }

            public void setSkill_unit_name(String skill_unit_name) {
                this.skill_unit_name = skill_unit_name;
            }
        }
    }
}
