/*
 * Models a system-message list response. The top object holds d, d holds a list of messages, and
 * each message is a multi-item entity whose item type chooses between the Cover and NoCover codes.
 * Besides its strings, a message can carry a list of HnSystemMessageItemBean parts, which report
 * their own item type. TextWithColorBean nests inside the message class as a separate holder of
 * three strings.
 */
package com.seldarel.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HnSystemMessageModel extends BaseResponseModel {

    /**
     * Item-type codes returned by ListBean.getItemType. The multi-item adapter maps each code to
     * one layout, so the two values must stay distinct.
     */
    public static final int Cover = 1;
    public static final int NoCover = 2;

    /**
     * Payload of the response, null until setD runs. Code reading getD().getList() needs both d
     * and its list to be non-null.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One system message. Each field is stored exactly as its setter receives it, with no
         * parsing of times, ids or status.
         */
        public static class ListBean implements MultiItemEntity {

            private String type;
            private String title;
            private String system_message_id;
            private String target_id;
            private String target_url;
            private String content;
            private String cover;
            private String update_time;
            private String status;
            private String user_system_message_extra;
            /**
             * Sub-items of this message. Only the getter and setter touch this field, so it holds
             * whatever list was last assigned, or null if none was.
             */
            private List<HnSystemMessageItemBean> itemBeans;

            @Override
            public int getItemType() {
                // Cover needs both conditions: type must equal "list", and content must be
                // non-null and non-empty. Example: type "list" with content "hi" gives 1, type
                // "list" with content "" gives 2, and a null type gives 2 without throwing,
                // because equals is called on the literal.
                if ("list".equals(type) && !TextUtils.isEmpty(content)){
                    return Cover;
                }else {
                    return NoCover;
                }
            }

            public String getContent() {
                return content;
            }

            public String getCover() {
                return cover;
            }

            public List<HnSystemMessageItemBean> getItemBeans() {
                return itemBeans;
            }

            public String getStatus() {
                return status;
            }

            public String getSystem_message_id() {
                return system_message_id;
            }

            public String getTarget_id() {
                return target_id;
            }

            public String getTarget_url() {
                return target_url;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getUser_system_message_extra() {
                return user_system_message_extra;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setItemBeans(List<HnSystemMessageItemBean> itemBeans) {
                this.itemBeans = itemBeans;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSystem_message_id(String system_message_id) {
                this.system_message_id = system_message_id;
            }

            public void setTarget_id(String target_id) {
                this.target_id = target_id;
            }

            public void setTarget_url(String target_url) {
                this.target_url = target_url;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public void setUser_system_message_extra(String user_system_message_extra) {
                this.user_system_message_extra = user_system_message_extra;
            }

            /**
             * Holds text_flg, text_color and text_url as plain strings. Its setters apply no
             * checks on their format, and null is accepted.
             */
            public static class TextWithColorBean {


                private String text_flg;
                private String text_color;
                private String text_url;

                public String getText_color() {
                    return text_color;
                }

                public String getText_flg() {
                    return text_flg;
                }

                public String getText_url() {
                    return text_url;
                }

                public void setText_color(String text_color) {
                    this.text_color = text_color;
                }

                public void setText_flg(String text_flg) {
                    this.text_flg = text_flg;
                }

                public void setText_url(String text_url) {
                    this.text_url = text_url;
                }
            }
        }
    }
}
