/*
 * Holds a list of user entries, each with profile text, two flag strings and an id, plus one
 * boolean, showAnim, per entry. d holds a DBean, which holds the list, and every profile value is
 * a String returned exactly as it was set.
 */
package com.seldarel.model;

import java.util.List;

public class HnSkillGoldModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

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
            /**
             * A String like the other profile values, so working out an age from it means parsing
             * it outside this class.
             */
            private String user_birth;
            private String user_gender;
            /**
             * This flag and say_hi_can_flg are Strings, not booleans, so a test must compare their
             * text rather than use them directly as a condition.
             */
            private String user_online_flg;
            private String say_hi_can_flg;
            private String user_intro;
            private String user_id;
            /**
             * Unlike the other fields, this is a primitive with a camelCase name: it starts false
             * for each new entry and changes only through setShowAnim.
             */
            private boolean showAnim;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public boolean getShowAnim() {
                return showAnim;
            }

            public void setShowAnim(boolean showAnim) {
                this.showAnim = showAnim;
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

            public String getUser_birth() {
                return user_birth;
            }

            public void setUser_birth(String user_birth) {
                this.user_birth = user_birth;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public String getUser_online_flg() {
                return user_online_flg;
            }

            public void setUser_online_flg(String user_online_flg) {
                this.user_online_flg = user_online_flg;
            }

            public String getSay_hi_can_flg() {
                return say_hi_can_flg;
            }

            public void setSay_hi_can_flg(String say_hi_can_flg) {
                this.say_hi_can_flg = say_hi_can_flg;
            }

            public String getUser_intro() {
                return user_intro;
            }

            public void setUser_intro(String user_intro) {
                this.user_intro = user_intro;
            }
        }
    }
}
