/*
 * Response model for a live room's settings, nested under d. It holds the room name and notice
 * text, the cover with its review status and review image, the background options, the category
 * options, and the service contacts. Some fields have both getter and setter, and some are
 * read-only. The lists are stored and returned by reference, so a caller that edits a returned
 * list edits the model itself.
 */
package com.bellenor.live.live.bean;

import com.seldarel.model.BaseResponseModel;
import java.util.List;

public class HnLiveRoomSetModel extends BaseResponseModel {
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        private String room_notice_word;
        private String room_name;
        private String room_telegram_url;
        /**
         * A status string with no setter, unlike the cover status below. Its values are not
         * interpreted anywhere in this class.
         */
        private String room_live_check_status;
        /**
         * List of name and account pairs with no setter, so it can be read but not replaced
         * through this class.
         */
        private List<RoomCustomSeviceAccoutBean> room_custom_sevice_accout;
        /**
         * The cover, its status and its review image are three independent strings, and nothing
         * here links or validates them together.
         */
        private String room_cover_check_status;
        private String room_cover;
        private String room_cover_check_image;
        /**
         * The category is recorded twice: as this single string and as the check flag on each
         * live_category entry. Nothing here keeps the two in agreement.
         */
        private String room_category;
        /**
         * Each entry carries its own selected string while room_background holds the current
         * choice. Nothing here syncs the two, so a caller changing one must update the other.
         */
        private List<RoomBackgroundListBean> room_background_list;
        private List<LiveCategoryBean> live_category;
        private String room_background;

        public String getRoom_notice_word() {
            return room_notice_word;
        }

        public void setRoom_notice_word(String room_notice_word) {
            this.room_notice_word = room_notice_word;
        }

        public String getRoom_name() {
            return room_name;
        }

        /**
         * Getter only: the URL can be read but not changed through this class.
         */
        public String getRoom_telegram_url() {
            return room_telegram_url;
        }

        public String getRoom_live_check_status() {
            return room_live_check_status;
        }

        public List<RoomCustomSeviceAccoutBean> getRoom_custom_sevice_accout() {
            return room_custom_sevice_accout;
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

        public String getRoom_cover() {
            return room_cover;
        }

        public void setRoom_cover(String room_cover) {
            this.room_cover = room_cover;
        }

        public String getRoom_cover_check_image() {
            return room_cover_check_image;
        }

        public void setRoom_cover_check_image(String room_cover_check_image) {
            this.room_cover_check_image = room_cover_check_image;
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

        public List<LiveCategoryBean> getLive_category() {
            return live_category;
        }

        public void setLive_category(List<LiveCategoryBean> live_category) {
            this.live_category = live_category;
        }

        public String getRoom_background() {
            return room_background;
        }

        public void setRoom_background(String room_background) {
            this.room_background = room_background;
        }

        /**
         * One selectable category. Selection is a real boolean here, whereas background and topic
         * entries mark it with a string.
         */
        public static class LiveCategoryBean {
            private String category_name;
            private boolean check;
            private String category_id;
            /**
             * Titles under this category, stored and returned by reference.
             */
            private List<String> category_title_list;

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public List<String> getCategory_title_list() {
                return category_title_list;
            }

            public void setCategory_title_list(List<String> category_title_list) {
                this.category_title_list = category_title_list;
            }
        }

        /**
         * Contact entry with getters only, so name and account cannot be edited through this
         * class.
         */
        public static class RoomCustomSeviceAccoutBean {
            private String name;
            private String account;

            public String getName() {
                return name;
            }

            public String getAccount() {
                return account;
            }
        }

        /**
         * One background option. It is selected through a string field, so callers compare text
         * rather than test a boolean.
         */
        public static class RoomBackgroundListBean {
            private String room_background_url;
            private String room_background_name;
            private String selected;
            private String room_background_id;

            public String getRoom_background_url() {
                return room_background_url;
            }

            public void setRoom_background_url(String room_background_url) {
                this.room_background_url = room_background_url;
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

            public String getRoom_background_id() {
                return room_background_id;
            }

            public void setRoom_background_id(String room_background_id) {
                this.room_background_id = room_background_id;
            }
        }
    }
}
