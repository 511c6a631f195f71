/*
 * Carries a list of message entries under d. Each ListBean stores a sender (user_id,
 * user_nickname, user_avatar), an update_time, a title and content, a target_url and a type
 * string. All values are kept as strings and passed through unchanged: the classes do not parse
 * times, check links or restrict type to known values.
 */
package com.seldarel.model;

import java.util.List;

public class HnFollowMsgModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Null until setList is called; getList returns the stored reference itself, so changes
         * made through it show up in this DBean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String user_avatar;
            private String user_nickname;
            /**
             * A string, so ordering entries by time needs parsing by the caller. Plain string
             * comparison only orders correctly when all values share one fixed-width format.
             */
            private String update_time;
            private String user_id;
            private String title;
            private String content;
            private String target_url;
            /**
             * Stored as free text; any branching on it happens outside this class, and an unset
             * value stays null.
             */
            private String type;

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTarget_url() {
                return target_url;
            }

            public void setTarget_url(String target_url) {
                this.target_url = target_url;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
