/*
 * Models a home-page skill reply. d holds a DBean whose list carries ListBean sections, each with
 * icons, a title, a slogan, a target, colours and a nested list of rooms. A section's layout type
 * is not worked out from its data: it is stored in type, which defaults to TYPE_Top and changes
 * through the int constructor or setType. Two getters adjust values on read: getSlogan turns "**"
 * markers into line breaks, and getRoom_list never returns null.
 */
package com.seldarel.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class HnHomeSkillFunModel extends BaseResponseModel {
    /**
     * View-type keys for ListBean.getItemType. type starts at TYPE_Top, so an entry that is never
     * given a type is laid out as a top item.
     */
    public static final int TYPE_Top = 1;
    public static final int TYPE_Bottom = 2;
    public static final int TYPE_Banner = 3;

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

        public static class ListBean implements MultiItemEntity {
            public ListBean() {
            }

            /**
             * Builds an entry with only its view type set, such as a TYPE_Banner or TYPE_Bottom
             * entry with every data field null.
             */
            public ListBean(int type) {
                this.type = type;
            }

            private String icon_v2;
            private String icon_v3;
            private String page_id;
            private String title_name;
            private String slogan;

            private String target_type;

            private List<RoomListBean> room_list;

            private String skill_detail_bg_color;
            private String text_color;
            private int type = TYPE_Top;
            private String target_id;

            public String getIcon_v2() {
                return icon_v2;
            }

            public void setIcon_v2(String icon_v2) {
                this.icon_v2 = icon_v2;
            }

            public String getIcon_v3() {
                return icon_v3;
            }

            public void setIcon_v3(String icon_v3) {
                this.icon_v3 = icon_v3;
            }

            public String getPage_id() {
                return page_id;
            }

            public void setPage_id(String page_id) {
                this.page_id = page_id;
            }

            public String getTitle_name() {
                return title_name;
            }

            public void setTitle_name(String title_name) {
                this.title_name = title_name;
            }

            public String getSlogan() {
                // Rewrites every "**" as a newline and stores the result back in slogan, so the
                // change persists and later calls find nothing left to replace. "Play**Together"
                // becomes "Play" and "Together" on two lines. A null or empty slogan is returned
                // unchanged.
                if (!TextUtils.isEmpty(slogan) && slogan.contains("**")) {
                    slogan = slogan.replace("**", "\n");
                }
                return slogan;
            }

            public void setSlogan(String slogan) {
                this.slogan = slogan;
            }

            public List<RoomListBean> getRoom_list() {
                // Creates and keeps an empty list on first read, so callers can iterate or add
                // without a null check.
                if (room_list == null) {
                    room_list = new ArrayList<>();
                }
                return room_list;
            }

            public void setRoom_list(List<RoomListBean> room_list) {
                this.room_list = room_list;
            }


            public String getText_color() {
                return text_color;
            }

            public void setText_color(String text_color) {
                this.text_color = text_color;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTarget_id() {
                return target_id;
            }

            public void setTarget_id(String target_id) {
                this.target_id = target_id;
            }

            public String getTarget_type() {
                return target_type;
            }

            public void setTarget_type(String target_type) {
                this.target_type = target_type;
            }

            public String getSkill_detail_bg_color() {
                return skill_detail_bg_color;
            }

            public void setSkill_detail_bg_color(String skill_detail_bg_color) {
                this.skill_detail_bg_color = skill_detail_bg_color;
            }

            @Override
            public int getItemType() {
                return type;
            }

            /**
             * Room shown inside a section. Unlike the section's slogan, this slogan is returned
             * unchanged.
             */
            public static class RoomListBean {

                private String room_id;
                private String room_name;
                private String room_cover;
                private String slogan;

                public String getRoom_id() {
                    return room_id;
                }

                public void setRoom_id(String room_id) {
                    this.room_id = room_id;
                }

                public String getRoom_name() {
                    return room_name;
                }

                public void setRoom_name(String room_name) {
                    this.room_name = room_name;
                }

                public String getRoom_cover() {
                    return room_cover;
                }

                public void setRoom_cover(String room_cover) {
                    this.room_cover = room_cover;
                }

                public String getSlogan() {
                    return slogan;
                }

                public void setSlogan(String slogan) {
                    this.slogan = slogan;
                }
            }
        }
    }
}
