/*
 * Models the response of the sticker category or list request. The base response model is extended
 * with a `d` object that wraps the list of sticker entries, and each entry carries its id, name,
 * static and animated image URLs and its category. All values are kept as Strings with plain
 * getters and setters, and nothing is validated.
 */
package com.calnotix.chatui.enity;

import com.seldarel.model.BaseResponseModel;

import java.io.Serializable;
import java.util.List;

/**
 * 表情分类 / 表情列表接口的返回，列表在 d.list 下。
 */
public class EmojiCateEnity extends BaseResponseModel {

    /**
     * Stays null when the response has no d object, so callers must check it before calling
     * getList().
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Both nested classes implement Serializable, so a DBean or ListBean can be serialized on its
     * own.
     */
    public static class DBean implements Serializable {
        /**
         * Holds whatever list the response carried; it may be null or empty and is not copied on
         * get or set.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            /**
             * The ids are kept as Strings, so comparing entries means comparing text; for example
             * "7" and "07" are different ids.
             */
            private String expression_id;
            private String expression_name;
            /**
             * Static and animated image URLs are separate fields, and either may be null or empty
             * independently of the other.
             */
            private String expression_image;
            private String expression_gif_image;
            /**
             * The category id and image are repeated on every entry, so entries from one list can
             * be grouped by expression_category_id.
             */
            private String expression_category_id;
            private String expression_category_image;

            public String getExpression_id() {
                return expression_id;
            }

            public void setExpression_id(String expression_id) {
                this.expression_id = expression_id;
            }

            public String getExpression_name() {
                return expression_name;
            }

            public void setExpression_name(String expression_name) {
                this.expression_name = expression_name;
            }

            public String getExpression_image() {
                return expression_image;
            }

            public void setExpression_image(String expression_image) {
                this.expression_image = expression_image;
            }

            public String getExpression_gif_image() {
                return expression_gif_image;
            }

            public void setExpression_gif_image(String expression_gif_image) {
                this.expression_gif_image = expression_gif_image;
            }

            public String getExpression_category_id() {
                return expression_category_id;
            }

            public void setExpression_category_id(String expression_category_id) {
                this.expression_category_id = expression_category_id;
            }

            public String getExpression_category_image() {
                return expression_category_image;
            }

            public void setExpression_category_image(String expression_category_image) {
                this.expression_category_image = expression_category_image;
            }
        }
    }
}
