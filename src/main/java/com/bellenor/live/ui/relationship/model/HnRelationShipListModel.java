/*
 * Holds the parsed response of the intimacy-list request: a wrapper `d` carrying a list of
 * relationship rows plus two string flags. Each row is a Parcelable `ListBean`, so one row can be
 * put into an Intent or Bundle and rebuilt on the other side. Every value, including levels,
 * counts and times, is kept as a String exactly as received, so callers must parse numbers
 * themselves. Besides the plain getters, each row has several alias getters that return the same
 * field under the names different screens use.
 */
package com.bellenor.live.ui.relationship.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.seldarel.model.BaseResponseModel;
import java.util.List;

/**
 * 亲密关系列表（/user/user/userIntimacyList）
 */
public class HnRelationShipListModel extends BaseResponseModel {

    /**
     * Payload of the response; it stays null until set, so callers should check it before reading
     * the list or flags.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Payload object with the rows and two page-level strings; unlike the rows it is not
     * Parcelable, so only individual rows can be passed between screens.
     */
    public static class DBean {

        /**
         * Rows in the order received; may be null when the payload has no list.
         */
        private List<ListBean> list;
        /**
         * Raw flag string, passed through untouched; this class never reads or compares it.
         */
        private String isFlag;
        /**
         * Free text shown alongside the list, kept as received.
         */
        private String play_instructions;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getIsFlag() {
            return isFlag;
        }

        public void setIsFlag(String isFlag) {
            this.isFlag = isFlag;
        }

        public String getPlay_instructions() {
            return play_instructions;
        }

        public void setPlay_instructions(String play_instructions) {
            this.play_instructions = play_instructions;
        }

        /**
         * One relationship row; all fifteen fields are Strings and any of them may be null.
         */
        public static class ListBean implements Parcelable {

            private String user_intimacy_id;
            private String user_id;
            private String user_avatar;
            private String user_nickname;
            private String user_intimacy_category_id;
            private String user_intimacy_category_name;
            private String user_intimacy_declaration;
            /**
             * The current value, the next-level value, the level, the day count and the progress
             * are numeric in meaning but stored as text, so arithmetic needs parsing and must
             * handle null or non-numeric text.
             */
            private String intimacy_value;
            private String next_level_value;
            private String intimacy_level;
            private String intimacy_days;
            private String upgrade_progress;
            private String border;
            private String create_time;
            private String remark;

            public String getUser_intimacy_id() {
                return user_intimacy_id;
            }

            public void setUser_intimacy_id(String user_intimacy_id) {
                this.user_intimacy_id = user_intimacy_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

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

            public String getUser_intimacy_category_id() {
                return user_intimacy_category_id;
            }

            public void setUser_intimacy_category_id(String user_intimacy_category_id) {
                this.user_intimacy_category_id = user_intimacy_category_id;
            }

            public String getUser_intimacy_category_name() {
                return user_intimacy_category_name;
            }

            public void setUser_intimacy_category_name(String user_intimacy_category_name) {
                this.user_intimacy_category_name = user_intimacy_category_name;
            }

            public String getUser_intimacy_declaration() {
                return user_intimacy_declaration;
            }

            public void setUser_intimacy_declaration(String user_intimacy_declaration) {
                this.user_intimacy_declaration = user_intimacy_declaration;
            }

            public String getIntimacy_value() {
                return intimacy_value;
            }

            public void setIntimacy_value(String intimacy_value) {
                this.intimacy_value = intimacy_value;
            }

            public String getNext_level_value() {
                return next_level_value;
            }

            public void setNext_level_value(String next_level_value) {
                this.next_level_value = next_level_value;
            }

            public String getIntimacy_level() {
                return intimacy_level;
            }

            public void setIntimacy_level(String intimacy_level) {
                this.intimacy_level = intimacy_level;
            }

            public String getIntimacy_days() {
                return intimacy_days;
            }

            public void setIntimacy_days(String intimacy_days) {
                this.intimacy_days = intimacy_days;
            }

            public String getUpgrade_progress() {
                return upgrade_progress;
            }

            public void setUpgrade_progress(String upgrade_progress) {
                this.upgrade_progress = upgrade_progress;
            }

            public String getBorder() {
                return border;
            }

            public void setBorder(String border) {
                this.border = border;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * No-argument constructor, needed alongside the Parcel constructor so the row can
             * still be built empty and filled through setters.
             */
            public ListBean() {
            }

            /**
             * Rebuilds a row from a Parcel by reading the fields in exactly the order
             * writeToParcel wrote them; adding, removing or reordering a field must be done
             * identically in both places, or every later field is read into the wrong slot.
             */
            protected ListBean(Parcel in) {
                user_intimacy_id = in.readString();
                user_id = in.readString();
                user_avatar = in.readString();
                user_nickname = in.readString();
                user_intimacy_category_id = in.readString();
                user_intimacy_category_name = in.readString();
                user_intimacy_declaration = in.readString();
                intimacy_value = in.readString();
                next_level_value = in.readString();
                intimacy_level = in.readString();
                intimacy_days = in.readString();
                upgrade_progress = in.readString();
                border = in.readString();
                create_time = in.readString();
                remark = in.readString();
            }

            /**
             * Writes all fifteen fields as strings in declaration order; null fields are written
             * as null and come back as null from the Parcel constructor.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(user_intimacy_id);
                dest.writeString(user_id);
                dest.writeString(user_avatar);
                dest.writeString(user_nickname);
                dest.writeString(user_intimacy_category_id);
                dest.writeString(user_intimacy_category_name);
                dest.writeString(user_intimacy_declaration);
                dest.writeString(intimacy_value);
                dest.writeString(next_level_value);
                dest.writeString(intimacy_level);
                dest.writeString(intimacy_days);
                dest.writeString(upgrade_progress);
                dest.writeString(border);
                dest.writeString(create_time);
                dest.writeString(remark);
            }

            /**
             * Returns 0 because the row holds only strings and no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android finds the unparcelling factory through this public static field named
             * CREATOR, so its name and modifiers cannot change.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            /**
             * 占位项（无亲友时补足列表），id 为 "-987"
             */
            public ListBean(String user_intimacy_id) {
                // Only the id is set here; every other field stays null, so code that shows rows
                // must cope with nulls on this item.
                this.user_intimacy_id = user_intimacy_id;
            }

            // 下面是同一字段在各页面里使用的名称

            public String getId() {
                return user_intimacy_id;
            }

            public String getRelation_id() {
                return user_intimacy_id;
            }

            public String getUserId() {
                return user_id;
            }

            public String getAvatar() {
                return user_avatar;
            }

            public String getUser_name() {
                return user_nickname;
            }

            public String getLoverName() {
                return user_nickname;
            }

            /**
             * Same nickname as getUser_name and getLoverName, but without the get prefix.
             */
            public String userName() {
                return user_nickname;
            }

            public String getRelationType() {
                return user_intimacy_category_id;
            }

            public String getRelation_type() {
                return user_intimacy_category_id;
            }

            public String getName() {
                return user_intimacy_category_name;
            }

            public String getRelation_name() {
                return user_intimacy_category_name;
            }

            /**
             * Despite its name this returns the category name, not the category id that
             * getRelationType returns.
             */
            public String relationType() {
                return user_intimacy_category_name;
            }

            public String getRelation_text() {
                return user_intimacy_declaration;
            }

            /**
             * Writes the declaration field, the one read by getRelation_text and
             * getUser_intimacy_declaration, not the category name.
             */
            public void setRelationName(String declaration) {
                this.user_intimacy_declaration = declaration;
            }

            public String getLevel() {
                return intimacy_level;
            }

            public String getRelation_level() {
                return intimacy_level;
            }

            public String getRelation_days() {
                return intimacy_days;
            }

            /**
             * Same day count as getRelation_days and getIntimacy_days.
             */
            public String days() {
                return intimacy_days;
            }

            public String getCreateTime() {
                return create_time;
            }
        }
    }
}
