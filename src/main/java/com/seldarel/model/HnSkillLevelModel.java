/*
 * Holds a list of level entries, each with a level value and a name, plus the user's current level
 * in user_level. d holds a DBean, which holds both.
 */
package com.seldarel.model;

import java.util.List;

public class HnSkillLevelModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<ListBean> list;
        private UserLevelBean user_level;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public UserLevelBean getUser_level() {
            return user_level;
        }

        public void setUser_level(UserLevelBean user_level) {
            this.user_level = user_level;
        }

        public static class ListBean {

            /**
             * The level is a String here, so matching it against UserLevelBean's value is a String
             * comparison, and "2" and "02" are not equal.
             */
            private String technician_level_level;
            private String technician_level_name;

            public String getTechnician_level_level() {
                return technician_level_level;
            }

            public void setTechnician_level_level(String technician_level_level) {
                this.technician_level_level = technician_level_level;
            }

            public String getTechnician_level_name() {
                return technician_level_name;
            }

            public void setTechnician_level_name(String technician_level_name) {
                this.technician_level_name = technician_level_name;
            }
        }

        public static class UserLevelBean {

            /**
             * Wrapped in its own class rather than stored on DBean, so reaching it takes
             * getD().getUser_level().getTechnician_user_level(), with a null check at each step.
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
