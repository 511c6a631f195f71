/*
 * Holds four display strings for consumer summaries: three avatars (my, active and new) and a
 * level name for the active one. The class has only getters and setters and derives no values.
 */
package com.seldarel.model;

public class HnSkillTopConsumerModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Each field stays null until set; no default avatar is supplied.
         */
        private String my_consumer_avatar;
        private String active_consumer_avatar;
        private String new_consumer_avatar;
        /**
         * Pairs with active_consumer_avatar by name only. Nothing here ties the two values
         * together or requires both.
         */
        private String active_consumer_access_level_name;

        public String getMy_consumer_avatar() {
            return my_consumer_avatar;
        }

        public void setMy_consumer_avatar(String my_consumer_avatar) {
            this.my_consumer_avatar = my_consumer_avatar;
        }

        public String getActive_consumer_avatar() {
            return active_consumer_avatar;
        }

        public void setActive_consumer_avatar(String active_consumer_avatar) {
            this.active_consumer_avatar = active_consumer_avatar;
        }

        public String getNew_consumer_avatar() {
            return new_consumer_avatar;
        }

        public void setNew_consumer_avatar(String new_consumer_avatar) {
            this.new_consumer_avatar = new_consumer_avatar;
        }

        public String getActive_consumer_access_level_name() {
            return active_consumer_access_level_name;
        }

        public void setActive_consumer_access_level_name(String active_consumer_access_level_name) {
            this.active_consumer_access_level_name = active_consumer_access_level_name;
        }
    }
}
