/*
 * Carries the result of adding one photo: d holds the image id, its URL and a check flag, all
 * strings that are stored and returned unchanged.
 */
package com.seldarel.model;

public class HnMinePhotoAddModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * The flag is kept as a raw String; this class gives its values no meaning, so callers
         * must compare them themselves and handle null.
         */
        private String user_image_check_flg;
        private String user_image_url;
        private String user_image_id;

        public String getUser_image_check_flg() {
            return user_image_check_flg;
        }

        public void setUser_image_check_flg(String user_image_check_flg) {
            this.user_image_check_flg = user_image_check_flg;
        }

        public String getUser_image_url() {
            return user_image_url;
        }

        public void setUser_image_url(String user_image_url) {
            this.user_image_url = user_image_url;
        }

        public String getUser_image_id() {
            return user_image_id;
        }

        public void setUser_image_id(String user_image_id) {
            this.user_image_id = user_image_id;
        }
    }
}
