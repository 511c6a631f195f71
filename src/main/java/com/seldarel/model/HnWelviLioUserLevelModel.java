/*
 * Wraps a single level value as a String; unlike the int user_group_level in
 * HnWelviLioUserJoinModel, it needs parsing before numeric use.
 */
package com.seldarel.model;

public class HnWelviLioUserLevelModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String level;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }
}
