/*
 * Holds a rule link string and the user's level, with the level wrapped in its own
 * TechnicianUserLevelBean inside d.
 */
package com.seldarel.model;

public class HnSkillMyInfoModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Returned exactly as it was set, so any conversion into a Uri happens in the caller.
         */
        private String rule_href;
        private TechnicianUserLevelBean technician_user_level;

        public String getRule_href() {
            return rule_href;
        }

        public void setRule_href(String rule_href) {
            this.rule_href = rule_href;
        }

        public TechnicianUserLevelBean getTechnician_user_level() {
            return technician_user_level;
        }

        public void setTechnician_user_level(TechnicianUserLevelBean technician_user_level) {
            this.technician_user_level = technician_user_level;
        }

        public static class TechnicianUserLevelBean {

            /**
             * Has the same shape as UserLevelBean in HnSkillLevelModel but is a separate class, so
             * a value of one type cannot be assigned to the other.
             */
            private String technician_user_level;

            public String getTechnician_user_level() {
                return technician_user_level;
            }

            public void setTechnician_user_level(String technician_user_level) {
                this.technician_user_level = technician_user_level;
            }
        }
    }
}
