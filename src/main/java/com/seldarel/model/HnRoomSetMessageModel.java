/*
 * Holds a response whose DBean payload describes one room's settings: id, name, category, cover
 * and background, several flag strings, a cover check status and image, an owner role flag, a
 * telegram URL, and a list of background entries. Each background entry has its own id, name, URL,
 * a selected marker and the categories it belongs to. The current background string and the list
 * are separate fields that nothing here keeps in step, so a reader matching them must compare the
 * values itself.
 */
package com.seldarel.model;

import java.util.List;

public class HnRoomSetMessageModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Flat holder for the settings. Every getter returns its field as stored, and no setter checks
     * or normalises its input.
     */
    public static class DBean {

        private String room_background;
        private String room_auth_flg;
        private String room_cover;
        private String room_live_model;
        private String room_open_flg;
        /**
         * The flag fields are Strings, not booleans, so their values are kept exactly as set, and
         * an unset flag reads null rather than false.
         */
        private String room_heart_stat_open_flg;
        private String room_offline_mode_flg;
        private String room_name;
        private String room_telegram_url;
        /**
         * The check status and check image are independent of room_cover; nothing here ties a
         * change to one with a change to the others.
         */
        private String room_cover_check_status;
        private String room_cover_check_image;
        private String owner_role_flg;
        private String room_category;
        /**
         * The getter returns the stored list itself, so edits made through it change this bean. A
         * null list and an empty list are distinct states.
         */
        private List<RoomBackgroundListBean> room_background_list;
        private String room_id;

        public String getRoom_background() {
            return room_background;
        }

        public void setRoom_background(String room_background) {
            this.room_background = room_background;
        }

        public String getRoom_auth_flg() {
            return room_auth_flg;
        }

        public void setRoom_auth_flg(String room_auth_flg) {
            this.room_auth_flg = room_auth_flg;
        }

        public String getRoom_cover() {
            return room_cover;
        }

        public void setRoom_cover(String room_cover) {
            this.room_cover = room_cover;
        }

        public String getRoom_live_model() {
            return room_live_model;
        }

        public void setRoom_live_model(String room_live_model) {
            this.room_live_model = room_live_model;
        }

        public String getRoom_open_flg() {
            return room_open_flg;
        }

        public void setRoom_open_flg(String room_open_flg) {
            this.room_open_flg = room_open_flg;
        }

        public String getRoom_heart_stat_open_flg() {
            return room_heart_stat_open_flg;
        }

        public void setRoom_heart_stat_open_flg(String room_heart_stat_open_flg) {
            this.room_heart_stat_open_flg = room_heart_stat_open_flg;
        }

        public String getRoom_offline_mode_flg() {
            return room_offline_mode_flg;
        }

        public void setRoom_offline_mode_flg(String room_offline_mode_flg) {
            this.room_offline_mode_flg = room_offline_mode_flg;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getRoom_telegram_url() {
            return room_telegram_url;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public String getRoom_cover_check_status() {
            return room_cover_check_status;
        }

        public void setRoom_cover_check_status(String room_cover_check_status) {
            this.room_cover_check_status = room_cover_check_status;
        }

        public String getRoom_cover_check_image() {
            return room_cover_check_image;
        }

        public void setRoom_cover_check_image(String room_cover_check_image) {
            this.room_cover_check_image = room_cover_check_image;
        }

        public String getOwner_role_flg() {
            return owner_role_flg;
        }

        public void setOwner_role_flg(String owner_role_flg) {
            this.owner_role_flg = owner_role_flg;
        }

        public String getRoom_category() {
            return room_category;
        }

        public void setRoom_category(String room_category) {
            this.room_category = room_category;
        }

        public List<RoomBackgroundListBean> getRoom_background_list() {
            return room_background_list;
        }

        public void setRoom_background_list(List<RoomBackgroundListBean> room_background_list) {
            this.room_background_list = room_background_list;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        /**
         * One selectable background. Its fields are set independently, and none of them is derived
         * from the enclosing DBean.
         */
        public static class RoomBackgroundListBean {

            /**
             * Selected is a String marker. Nothing in this class limits it to one entry, so any
             * number of entries, including none, may carry it.
             */
            private String selected;
            /**
             * The categories this background applies to; comparing them with room_category is left
             * to callers.
             */
            private List<String> room_categorys;
            private String room_background_url;
            private String room_background_id;
            private String room_background_name;

            /**
             * Keeps a no-argument constructor available, since Java drops the implicit default
             * constructor once the id constructor is declared.
             */
            public RoomBackgroundListBean() {
            }

            /**
             * Sets only the id, leaving the URL, name, selected marker and categories null. equals
             * is not overridden, so two entries built with the same id are not equal, and
             * List.contains or indexOf will not match them by id.
             */
            public RoomBackgroundListBean(String room_background_id) {
                this.room_background_id = room_background_id;
            }

            public String getRoom_background_url() {
                return room_background_url;
            }

            public void setRoom_background_url(String room_background_url) {
                this.room_background_url = room_background_url;
            }

            public String getRoom_background_id() {
                return room_background_id;
            }

            public void setRoom_background_id(String room_background_id) {
                this.room_background_id = room_background_id;
            }

            public String getRoom_background_name() {
                return room_background_name;
            }

            public void setRoom_background_name(String room_background_name) {
                this.room_background_name = room_background_name;
            }

            public String getSelected() {
                return selected;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }

            public List<String> getRoom_categorys() {
                return room_categorys;
            }

            public void setRoom_categorys(List<String> room_categorys) {
                this.room_categorys = room_categorys;
            }
        }
    }
}
