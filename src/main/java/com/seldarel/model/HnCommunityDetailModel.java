/*
 * Models the detail of a single post: `d` pairs the post itself, typed as
 * `HnCommunityListModel.DBean.ItemsBean` so it shares one class with list entries, with three
 * string flags. Getters and setters only store and return values.
 */
package com.seldarel.model;

public class HnCommunityDetailModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Reuses the list item type, so changing `HnCommunityListModel.DBean.ItemsBean` also
         * changes what this detail carries.
         */
        private HnCommunityListModel.DBean.ItemsBean posts_detail;
        /**
         * The three flags are strings, and a null means unset rather than false.
         */
        private String is_like_user;
        private String is_collect;
        private String is_like;

        public HnCommunityListModel.DBean.ItemsBean getPosts_detail() {
            return posts_detail;
        }

        public void setPosts_detail(HnCommunityListModel.DBean.ItemsBean posts_detail) {
            this.posts_detail = posts_detail;
        }

        public String getIs_like_user() {
            return is_like_user;
        }

        public void setIs_like_user(String is_like_user) {
            this.is_like_user = is_like_user;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        /**
         * A separate small holder with an id, a flag and a comment count, all as strings; the
         * count must be parsed before any arithmetic.
         */
        public static class PostsDetailBean {

            private String short_posts_id;
            private String is_like_user;
            private String short_posts_comment_num;

            public String getShort_posts_id() {
                return short_posts_id;
            }

            public void setShort_posts_id(String short_posts_id) {
                this.short_posts_id = short_posts_id;
            }

            public String getIs_like_user() {
                return is_like_user;
            }

            public void setIs_like_user(String is_like_user) {
                this.is_like_user = is_like_user;
            }

            public String getShort_posts_comment_num() {
                return short_posts_comment_num;
            }

            public void setShort_posts_comment_num(String short_posts_comment_num) {
                this.short_posts_comment_num = short_posts_comment_num;
            }
        }
    }
}
