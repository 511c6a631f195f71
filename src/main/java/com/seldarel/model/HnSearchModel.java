/*
 * Groups search results into four lists held in d. Users, rooms and technicians reuse entry types
 * nested in HnUserListModel, HnHomeCateRoomModel and HnSkillUserListModel, while posts use
 * PostsBean, defined here. Each list is read and written on its own through its getter and setter,
 * and none is filled in by default.
 */
package com.seldarel.model;

import java.util.List;

public class HnSearchModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * These three element types are declared in other models, so changing a field there also
         * changes what this result carries.
         */
        private List<HnUserListModel.DBean.ListBean> user;
        private List<HnHomeCateRoomModel.DBean.ListBean> room;
        private List<HnSkillUserListModel.DBean.ListBean> technician;
        private List<PostsBean> posts;

        /**
         * Returns the stored list itself, not a copy, so a caller's edits are seen by this object;
         * the value is null until setUser runs.
         */
        public List<HnUserListModel.DBean.ListBean> getUser() {
            return user;
        }

        public void setUser(List<HnUserListModel.DBean.ListBean> user) {
            this.user = user;
        }

        public List<HnHomeCateRoomModel.DBean.ListBean> getRoom() {
            return room;
        }

        public void setRoom(List<HnHomeCateRoomModel.DBean.ListBean> room) {
            this.room = room;
        }

        public List<HnSkillUserListModel.DBean.ListBean> getTechnician() {
            return technician;
        }

        public void setTechnician(List<HnSkillUserListModel.DBean.ListBean> technician) {
            this.technician = technician;
        }

        public List<PostsBean> getPosts() {
            return posts;
        }

        /**
         * Stores the reference it is given, with no copy and no null check.
         */
        public void setPosts(List<PostsBean> posts) {
            this.posts = posts;
        }

        /**
         * One post tag entry. posts_count is kept as a string, so a caller doing arithmetic parses
         * it first and allows for a null or non-numeric value.
         */
        public static class PostsBean {

            private String short_posts_tag_img;
            private String short_posts_tag_text;
            private String short_posts_word;
            private String posts_count;
            private String short_posts_tag_id;

            public String getShort_posts_tag_img() {
                return short_posts_tag_img;
            }

            public void setShort_posts_tag_img(String short_posts_tag_img) {
                this.short_posts_tag_img = short_posts_tag_img;
            }

            public String getShort_posts_tag_text() {
                return short_posts_tag_text;
            }

            public void setShort_posts_tag_text(String short_posts_tag_text) {
                this.short_posts_tag_text = short_posts_tag_text;
            }

            public String getShort_posts_word() {
                return short_posts_word;
            }

            public void setShort_posts_word(String short_posts_word) {
                this.short_posts_word = short_posts_word;
            }

            public String getPosts_count() {
                return posts_count;
            }

            public void setPosts_count(String posts_count) {
                this.posts_count = posts_count;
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
