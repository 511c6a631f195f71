/*
 * Carries a message-list response: d holds a DBean with a stranger-message summary, a pinned top
 * message and a list of dialog rows. UserDialogBean implements MultiItemEntity and returns a
 * stored itemType, with TYPE_NORMAL and TYPE_STRANGER as the two named values, so one adapter can
 * show ordinary dialogs and a stranger entry in the same list. The single-argument constructor
 * builds a stranger row with no user data, while the five-argument constructor fills a dialog row
 * and leaves itemType at 0. StrangerBean keeps the stranger summary apart from those rows, with
 * its own unread count.
 */
package com.seldarel.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.seldarel.bean.HnUserBubbleBean;

import java.util.List;

public class HnMessageListDataModel extends BaseResponseModel {
    /**
     * Null unless set.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {


        private StrangerBean stranger;
        /**
         * Typed with the class nested in HnPublicChatTopModel, so this field and that model's top
         * message share one shape.
         */
        private HnPublicChatTopModel.DBean.TopMsgBean top_message;
        private List<UserDialogBean> user_dialog;

        public StrangerBean getStranger() {
            return stranger;
        }

        public HnPublicChatTopModel.DBean.TopMsgBean getTop_message() {
            return top_message;
        }

        public List<UserDialogBean> getUser_dialog() {
            return user_dialog;
        }

        public void setStranger(StrangerBean stranger) {
            this.stranger = stranger;
        }

        public void setTop_message(HnPublicChatTopModel.DBean.TopMsgBean top_message) {
            this.top_message = top_message;
        }

        public void setUser_dialog(List<UserDialogBean> user_dialog) {
            this.user_dialog = user_dialog;
        }

        public static class StrangerBean {
            private String content;
            private String time;
            /**
             * A primitive int, so it reads 0 when never set rather than null.
             */
            private int unread_num;
            private String user_id;

            public String getContent() {
                return content;
            }

            public String getTime() {
                return time;
            }

            public int getUnread_num() {
                return unread_num;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setUnread_num(int unread_num) {
                this.unread_num = unread_num;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }


        public static class UserDialogBean implements MultiItemEntity {
            /**
             * Equals the int default of itemType, so rows built by the no-argument or
             * five-argument constructor count as normal.
             */
            public static final int TYPE_NORMAL = 0;
            /**
             * Pass this to the single-argument constructor or to setItemType to make a stranger
             * row.
             */
            public static final int TYPE_STRANGER = 1;
            private int itemType;
            private String user_id;
            private String user_nickname;
            private String user_avatar;
            private String content;
            /**
             * A primitive boolean, so it is false unless set.
             */
            private boolean last_forbid;
            private String update_time;
            private int unread;
            private String user_agent_category;
            /**
             * Defaults to "N"; getUserShowNew maps the string to a boolean.
             */
            private String user_show_new = "N";
            public boolean getUserShowNew(){
                // Only the exact string "Y" gives true; "N", "y", "" and null all give false, and
                // the constant-first equals keeps null from throwing.
                if("Y".equals(user_show_new))
                    return true;
                return false;
            }
            private String is_last_month_super_user;
            private String user_frame_source;
            private String user_group_flg;
            private String user_chat_dialog_top_time;///将消息置顶的时间！！！
            private HnUserBubbleBean user_bubble_info;

            public UserDialogBean(){}

            //构造专门用来显示陌生人的item
            public UserDialogBean(int itemType) {
                // Every other field stays null, 0 or false, except user_show_new, which keeps "N".
                this.itemType = itemType;
            }

            //构造聊天框
            public UserDialogBean(String user_id,String user_nickname,String content,int unread,String update_time) {
                // itemType is not set here, so the row reports 0 (TYPE_NORMAL); user_show_new
                // keeps "N", and the avatar, bubble info and flag fields stay null.
                this.user_id = user_id;
                this.user_nickname = user_nickname;
                this.content = content;
                this.unread = unread;
                this.update_time = update_time;
            }

            public String getContent() {
                return content;
            }

            public String getIs_last_month_super_user() {
                return is_last_month_super_user;
            }

            @Override
            public int getItemType() {
                return itemType;
            }

            public int getUnread() {
                return unread;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getUser_agent_category() {
                return user_agent_category;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public HnUserBubbleBean getUser_bubble_info() {
                return user_bubble_info;
            }

            public String getUser_chat_dialog_top_time() {
                return user_chat_dialog_top_time;
            }

            public String getUser_frame_source() {
                return user_frame_source;
            }

            public String getUser_group_flg() {
                return user_group_flg;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            /**
             * Returns the raw string, unlike getUserShowNew, which turns it into a boolean.
             */
            public String getUser_show_new() {
                return user_show_new;
            }

            public boolean isLast_forbid() {
                return last_forbid;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setIs_last_month_super_user(String is_last_month_super_user) {
                this.is_last_month_super_user = is_last_month_super_user;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public void setLast_forbid(boolean last_forbid) {
                this.last_forbid = last_forbid;
            }

            public void setUnread(int unread) {
                this.unread = unread;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public void setUser_agent_category(String user_agent_category) {
                this.user_agent_category = user_agent_category;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public void setUser_bubble_info(HnUserBubbleBean user_bubble_info) {
                this.user_bubble_info = user_bubble_info;
            }

            public void setUser_chat_dialog_top_time(String user_chat_dialog_top_time) {
                this.user_chat_dialog_top_time = user_chat_dialog_top_time;
            }

            public void setUser_frame_source(String user_frame_source) {
                this.user_frame_source = user_frame_source;
            }

            public void setUser_group_flg(String user_group_flg) {
                this.user_group_flg = user_group_flg;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public void setUser_show_new(String user_show_new) {
                this.user_show_new = user_show_new;
            }
        }
    }
}
