/*
 * Models a ranking response in which d carries the viewer's own standing next to a list of ranked
 * members. The viewer's standing is a group name, level, rank and value plus the String flags
 * my_exists_flg, fans_group_show and my_show. Its ListBean entries hold the same member fields as
 * ListBeanX in the info model but do not implement Parcelable, so they cannot be written into a
 * Parcel. getList never returns null, because on first call it creates an empty list and keeps it.
 */
package com.seldarel.model;

import java.util.ArrayList;
import java.util.List;

public class HnWelviLioRankModel extends BaseResponseModel {

    private DBean d;
    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String group_name;
        /**
         * my_level, my_rank and my_value are Strings; compared as text a rank of "10" sorts before
         * "9", so parse them before ordering or comparing.
         */
        private String my_level;
        private String my_rank;
        private String fans_group_show;
        private String my_exists_flg;
        private String my_show;
        private String my_value;
        private List<ListBean> list;

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getMy_level() {
            return my_level;
        }

        public void setMy_level(String my_level) {
            this.my_level = my_level;
        }

        public String getMy_rank() {
            return my_rank;
        }

        public void setMy_rank(String my_rank) {
            this.my_rank = my_rank;
        }

        public String getFans_group_show() {
            return fans_group_show;
        }

        public void setFans_group_show(String fans_group_show) {
            this.fans_group_show = fans_group_show;
        }

        public String getMy_exists_flg() {
            return my_exists_flg;
        }

        public void setMy_exists_flg(String my_exists_flg) {
            this.my_exists_flg = my_exists_flg;
        }

        public String getMy_show() {
            return my_show;
        }

        public void setMy_show(String my_show) {
            this.my_show = my_show;
        }

        public String getMy_value() {
            return my_value;
        }

        public void setMy_value(String my_value) {
            this.my_value = my_value;
        }

        /**
         * For a response with no list this stores and returns an empty ArrayList of size 0. An
         * item added to that list stays in the bean, so a later getList returns the same list with
         * size 1.
         */
        public List<ListBean> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        /**
         * Null is allowed here; the next getList call then replaces it with a fresh empty list.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One ranked member; only user_group_level is an int and reads 0 when never set, while
         * fans_value is a String like the other fields.
         */
        public static class ListBean {

            private String user_id;
            private String user_avatar;
            private String user_nickname;
            private String fans_value;
            private String group_name;
            private int user_group_level;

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

            public String getFans_value() {
                return fans_value;
            }

            public void setFans_value(String fans_value) {
                this.fans_value = fans_value;
            }

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            public int getUser_group_level() {
                return user_group_level;
            }

            public void setUser_group_level(int user_group_level) {
                this.user_group_level = user_group_level;
            }
        }
    }
}
