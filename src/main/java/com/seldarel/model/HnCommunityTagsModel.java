/*
 * Carries a list of community tags. d wraps a List of ListBean entries, each holding a tag text, a
 * post count, a background image and an id, all as Strings. Getters return the stored list
 * reference itself, so edits made through it change this object. No defaults are supplied, so the
 * list is null until set.
 */
package com.seldarel.model;

import java.util.List;

public class HnCommunityTagsModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * May be null or empty; code that iterates it must handle both cases.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String short_posts_tag_text;
            private String short_posts_num;
            private String short_posts_tag_bg_image;
            /**
             * This entry type is separate from HnCommunityTagDetailModel's. This one has tag_id
             * and tag_bg_image, while the detail type has tag_img and tag_bg and no id, so values
             * do not carry over between them by field name.
             */
            private String short_posts_tag_id;

            public String getShort_posts_tag_text() {
                return short_posts_tag_text;
            }

            public void setShort_posts_tag_text(String short_posts_tag_text) {
                this.short_posts_tag_text = short_posts_tag_text;
            }

            public String getShort_posts_num() {
                return short_posts_num;
            }

            public void setShort_posts_num(String short_posts_num) {
                this.short_posts_num = short_posts_num;
            }

            public String getShort_posts_tag_bg_image() {
                return short_posts_tag_bg_image;
            }

            public void setShort_posts_tag_bg_image(String short_posts_tag_bg_image) {
                this.short_posts_tag_bg_image = short_posts_tag_bg_image;
            }

            public String getShort_posts_tag_id() {
                return short_posts_tag_id;
            }

            public void setShort_posts_tag_id(String short_posts_tag_id) {
                this.short_posts_tag_id = short_posts_tag_id;
            }
        }
    }
}
