/*
 * Holds the payload d for a single item: the goods image, category, name and flag, plus two score
 * strings. DBean is a flat holder with no list. It implements Serializable, although the outer
 * class's own declaration does not list that interface.
 */
package com.seldarel.model;

import java.io.Serializable;

public class HnSignAddModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Serializable lets DBean be written by Java serialization apart from the outer model. No
     * serialVersionUID is declared, so Java computes one from the class shape, and adding or
     * removing a field makes previously serialized copies fail to read back.
     */
    public static class DBean implements Serializable {

        private String special_goods_image;
        private String special_goods_category;
        private String special_goods_name;
        /**
         * score and user_score are separate strings; nothing here compares them or converts them
         * to numbers.
         */
        private String score;
        private String user_score;
        private String special_goods_flg;

        public String getSpecial_goods_image() {
            return special_goods_image;
        }

        public void setSpecial_goods_image(String special_goods_image) {
            this.special_goods_image = special_goods_image;
        }

        public String getSpecial_goods_category() {
            return special_goods_category;
        }

        public void setSpecial_goods_category(String special_goods_category) {
            this.special_goods_category = special_goods_category;
        }

        public String getSpecial_goods_name() {
            return special_goods_name;
        }

        public void setSpecial_goods_name(String special_goods_name) {
            this.special_goods_name = special_goods_name;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getUser_score() {
            return user_score;
        }

        public void setUser_score(String user_score) {
            this.user_score = user_score;
        }

        public String getSpecial_goods_flg() {
            return special_goods_flg;
        }

        public void setSpecial_goods_flg(String special_goods_flg) {
            this.special_goods_flg = special_goods_flg;
        }
    }
}
