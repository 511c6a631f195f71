/*
 * Wraps a response whose DBean holds an is_stranger flag and a list of chat entries, each with an
 * extra payload, a chat id, a forbid flag, a creation time and a user id. Every value is a raw
 * String: flags are not converted to booleans and times are not parsed, so callers compare text
 * and must allow for null.
 */
package com.seldarel.model;

import java.util.List;

public class HnChatHistoryModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String is_stranger;
        private List<ListBean> list;

        public String getIs_stranger() {
            return is_stranger;
        }

        public void setIs_stranger(String is_stranger) {
            this.is_stranger = is_stranger;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Kept as one opaque String; this class does not parse it, so any structure inside is
             * read elsewhere.
             */
            private String user_chat_extra;
            private String user_chat_id;
            /**
             * A per-entry flag, separate from the list-level is_stranger; the two are independent
             * fields and nothing here keeps them consistent.
             */
            private String user_chat_forbid_flg;
            private String user_chat_create_time;
            private String user_chat_user_id;

            public String getUser_chat_extra() {
                return user_chat_extra;
            }

            public void setUser_chat_extra(String user_chat_extra) {
                this.user_chat_extra = user_chat_extra;
            }

            public String getUser_chat_id() {
                return user_chat_id;
            }

            public void setUser_chat_id(String user_chat_id) {
                this.user_chat_id = user_chat_id;
            }

            public String getUser_chat_forbid_flg() {
                return user_chat_forbid_flg;
            }

            public void setUser_chat_forbid_flg(String user_chat_forbid_flg) {
                this.user_chat_forbid_flg = user_chat_forbid_flg;
            }

            public String getUser_chat_create_time() {
                return user_chat_create_time;
            }

            public void setUser_chat_create_time(String user_chat_create_time) {
                this.user_chat_create_time = user_chat_create_time;
            }

            public String getUser_chat_user_id() {
                return user_chat_user_id;
            }

            public void setUser_chat_user_id(String user_chat_user_id) {
                this.user_chat_user_id = user_chat_user_id;
            }
        }
    }
}
