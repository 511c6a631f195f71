/*
 * Represents a profile album response: d holds a voice intro, its duration, a text intro and a
 * list of ListBean photos. Each ListBean pairs three server strings (id, URL, check flag) with a
 * boolean select flag, and three constructors build entries with none, only the id, or all four
 * values set.
 */
package com.seldarel.model;

import java.util.List;

public class HnMinePhotoAlbunModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String user_voice_intro;
        /**
         * Duration is a String, so no unit or numeric range is enforced here; callers must parse
         * it before doing any arithmetic with it.
         */
        private String user_voice_intro_duration;
        private String user_intro;
        private List<ListBean> list;

        public String getUser_voice_intro() {
            return user_voice_intro;
        }

        public void setUser_voice_intro(String user_voice_intro) {
            this.user_voice_intro = user_voice_intro;
        }

        public String getUser_voice_intro_duration() {
            return user_voice_intro_duration;
        }

        public void setUser_voice_intro_duration(String user_voice_intro_duration) {
            this.user_voice_intro_duration = user_voice_intro_duration;
        }

        public String getUser_intro() {
            return user_intro;
        }

        public void setUser_intro(String user_intro) {
            this.user_intro = user_intro;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String user_image_id;
            private String user_image_url;
            /**
             * The only primitive field in ListBean, so it defaults to false rather than null and
             * is never null; every constructor except the four-argument one leaves it false.
             */
            private boolean select;
            private String user_image_check_flg;

            public ListBean() {
            }

            /**
             * Sets only the id; for example new ListBean("7") yields id "7", a null URL and check
             * flag, and select false.
             */
            public ListBean(String user_image_id) {
                this.user_image_id = user_image_id;
            }

            /**
             * Parameters come in the order id, URL, check flag, select, which differs from the
             * field declaration order, so positional calls must follow this signature and not the
             * field list.
             */
            public ListBean(String user_image_id, String user_image_url, String user_image_check_flg, boolean select) {
                this.user_image_id = user_image_id;
                this.user_image_url = user_image_url;
                this.user_image_check_flg = user_image_check_flg;
                this.select = select;
            }

            public String getUser_image_id() {
                return user_image_id;
            }

            public void setUser_image_id(String user_image_id) {
                this.user_image_id = user_image_id;
            }

            public String getUser_image_url() {
                return user_image_url;
            }

            public void setUser_image_url(String user_image_url) {
                this.user_image_url = user_image_url;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getUser_image_check_flg() {
                return user_image_check_flg;
            }

            public void setUser_image_check_flg(String user_image_check_flg) {
                this.user_image_check_flg = user_image_check_flg;
            }
        }
    }
}
