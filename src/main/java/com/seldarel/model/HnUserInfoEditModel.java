/*
 * Holds a response payload whose field d holds a single nested DBean of profile-style values such
 * as intro, avatar, birth, city, nickname and gender. Apart from the images list, each value is a
 * plain String reached through a getter and setter pair. The images list holds ImagesBean entries,
 * each wrapping one image URL string. No method converts, validates or defaults anything, so unset
 * fields read back as null.
 */
package com.seldarel.model;

import java.util.List;

public class HnUserInfoEditModel extends BaseResponseModel {

    /**
     * Stays null until set, so a chained call such as getD().getUser_city() throws a
     * NullPointerException when the payload is absent; check it first.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String user_intro;
        private String user_profession;
        private String user_voice_intro;
        /**
         * The duration is kept as text, not a number, so any arithmetic or formatting needs the
         * caller to parse it and to handle null or non-numeric values.
         */
        private String user_voice_intro_duration;
        private String user_avatar;
        /**
         * The birth value is stored exactly as given, with no date parsing or format check here.
         */
        private String user_birth;
        private String user_city;
        private String user_nickname;
        private String user_gender;
        /**
         * May be null as well as empty. The setter stores the list reference and the getter
         * returns that same reference, so changes made through getImages() affect this bean.
         */
        private List<ImagesBean> images;
        private String user_avatar_frame;

        public String getUser_intro() {
            return user_intro;
        }

        public void setUser_intro(String user_intro) {
            this.user_intro = user_intro;
        }

        public String getUser_profession() {
            return user_profession;
        }

        public void setUser_profession(String user_profession) {
            this.user_profession = user_profession;
        }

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

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getUser_birth() {
            return user_birth;
        }

        public void setUser_birth(String user_birth) {
            this.user_birth = user_birth;
        }

        public String getUser_city() {
            return user_city;
        }

        public void setUser_city(String user_city) {
            this.user_city = user_city;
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

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        public String getUser_avatar_frame() {
            return user_avatar_frame;
        }

        public void setUser_avatar_frame(String user_avatar_frame) {
            this.user_avatar_frame = user_avatar_frame;
        }

        /**
         * Each entry carries only a URL string, and nothing here filters out an entry whose URL is
         * null.
         */
        public static class ImagesBean {

            private String user_image_url;

            public String getUser_image_url() {
                return user_image_url;
            }

            public void setUser_image_url(String user_image_url) {
                this.user_image_url = user_image_url;
            }
        }
    }
}
