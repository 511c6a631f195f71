/*
 * Carries the confession wall comment response: d holds a DBean whose list has one ListBean per
 * comment. ListBean stores every field as a String and implements Parcelable. writeToParcel writes
 * its 17 fields in a fixed order, and the Parcel constructor reads them back in the same order
 * when CREATOR rebuilds the object. The reply count getter turns bad or negative values into "0".
 * HnConfessionWallCommDetailModel reuses ListBean as its single-item payload.
 */
package com.seldarel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * <p>表白墙评论接口的json返回类</p>
 */
public class HnConfessionWallCommentModel extends BaseResponseModel {
    /**
     * Null until set; the comments are reached through getD().getList().
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        /**
         * Comments in the order received; null if never set.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One comment. Parceling keeps the raw field values, not the normalized values the getters
         * return.
         */
        public static class ListBean implements Parcelable {

            private String love_wall_reply_id;
            private String user_id;
            private String user_nickname;
            private String user_avatar;
            private String user_gender;
            private String user_rich_level;
            private String user_charm_level;
            private String love_wal_reply_content;
            private String at_user_id;
            private String at_user_nickname;
            private String love_wall_reply_create_time;
            private String user_nobility_source;
            private String user_frame_source;
            private String last_user_id;
            private String last_user_nickname;
            /**
             * Reply count kept as a String; read it through its getter to get a normalized value.
             */
            private String love_wall_reply_number;
            private String love_wall_last_reply_content;

            public String getLove_wall_reply_id() {
                return love_wall_reply_id;
            }

            public void setLove_wall_reply_id(String love_wall_reply_id) {
                this.love_wall_reply_id = love_wall_reply_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public String getUser_rich_level() {
                return user_rich_level;
            }

            public void setUser_rich_level(String user_rich_level) {
                this.user_rich_level = user_rich_level;
            }

            public String getUser_charm_level() {
                return user_charm_level;
            }

            public void setUser_charm_level(String user_charm_level) {
                this.user_charm_level = user_charm_level;
            }

            public String getLove_wal_reply_content() {
                return love_wal_reply_content;
            }

            public void setLove_wal_reply_content(String love_wal_reply_content) {
                this.love_wal_reply_content = love_wal_reply_content;
            }

            public String getAt_user_id() {
                return at_user_id;
            }

            public void setAt_user_id(String at_user_id) {
                this.at_user_id = at_user_id;
            }

            public String getAt_user_nickname() {
                return at_user_nickname;
            }

            public void setAt_user_nickname(String at_user_nickname) {
                this.at_user_nickname = at_user_nickname;
            }

            public String getLove_wall_reply_create_time() {
                return love_wall_reply_create_time;
            }

            public void setLove_wall_reply_create_time(String love_wall_reply_create_time) {
                this.love_wall_reply_create_time = love_wall_reply_create_time;
            }

            public String getUser_nobility_source() {
                return user_nobility_source;
            }

            public void setUser_nobility_source(String user_nobility_source) {
                this.user_nobility_source = user_nobility_source;
            }

            public String getUser_frame_source() {
                return user_frame_source;
            }

            public void setUser_frame_source(String user_frame_source) {
                this.user_frame_source = user_frame_source;
            }

            public String getLast_user_id() {
                return last_user_id;
            }

            public void setLast_user_id(String last_user_id) {
                this.last_user_id = last_user_id;
            }

            public String getLast_user_nickname() {
                return last_user_nickname;
            }

            public void setLast_user_nickname(String last_user_nickname) {
                this.last_user_nickname = last_user_nickname;
            }

            /**
             * Parses the stored count and returns it only when it is a non-negative int. "5" stays
             * "5", and "007" stays "007" because the original string is returned rather than the
             * parsed number. "-3" becomes "0". Null, "" or "abc" also become "0", because
             * Integer.parseInt throws NumberFormatException for them, as it does for values beyond
             * the int range.
             */
            public String getLove_wall_reply_number() {
                try{
                int reply_number = Integer.parseInt(love_wall_reply_number);
                if (reply_number<0){
                    return "0";
                }
                return love_wall_reply_number;
                }catch (Exception e){

                    return "0";
                }
            }

            public void setLove_wall_reply_number(String love_wall_reply_number) {
                this.love_wall_reply_number = love_wall_reply_number;
            }

            public String getLove_wall_last_reply_content() {
                return love_wall_last_reply_content;
            }

            public void setLove_wall_last_reply_content(String love_wall_last_reply_content) {
                this.love_wall_last_reply_content = love_wall_last_reply_content;
            }

            @Override
            public int describeContents() {
                // 0 means the parcelled contents hold no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This write order is the parcel format. The Parcel constructor must read the same
                // fields in the same order, so a field added, removed or moved here has to change
                // there at the same position, or every later field reads the wrong value.
                // writeString accepts null and it is restored as null.
                dest.writeString(this.love_wall_reply_id);
                dest.writeString(this.user_id);
                dest.writeString(this.user_nickname);
                dest.writeString(this.user_avatar);
                dest.writeString(this.user_gender);
                dest.writeString(this.user_rich_level);
                dest.writeString(this.user_charm_level);
                dest.writeString(this.love_wal_reply_content);
                dest.writeString(this.at_user_id);
                dest.writeString(this.at_user_nickname);
                dest.writeString(this.love_wall_reply_create_time);
                dest.writeString(this.user_nobility_source);
                dest.writeString(this.user_frame_source);
                dest.writeString(this.last_user_id);
                dest.writeString(this.last_user_nickname);
                // Writes the raw field, so a value the getter would show as "0" survives the round
                // trip unchanged.
                dest.writeString(this.love_wall_reply_number);
                dest.writeString(this.love_wall_last_reply_content);
            }

            /**
             * Declared explicitly because adding the Parcel constructor removes the implicit
             * no-argument constructor.
             */
            public ListBean() {
            }

            /**
             * Reads the fields in exactly the sequence writeToParcel wrote them; the Parcel's read
             * position advances with each readString.
             */
            public ListBean(Parcel in) {
                this.love_wall_reply_id = in.readString();
                this.user_id = in.readString();
                this.user_nickname = in.readString();
                this.user_avatar = in.readString();
                this.user_gender = in.readString();
                this.user_rich_level = in.readString();
                this.user_charm_level = in.readString();
                this.love_wal_reply_content = in.readString();
                this.at_user_id = in.readString();
                this.at_user_nickname = in.readString();
                this.love_wall_reply_create_time = in.readString();
                this.user_nobility_source = in.readString();
                this.user_frame_source = in.readString();
                this.last_user_id = in.readString();
                this.last_user_nickname = in.readString();
                this.love_wall_reply_number = in.readString();
                this.love_wall_last_reply_content = in.readString();
            }

            /**
             * Android looks up a public static field named CREATOR to unparcel this type, so its
             * name and modifiers must stay as they are.
             */
            public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable
                    .Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size, used when a typed array of
                    // ListBean is unparcelled.
                    return new ListBean[size];
                }
            };
        }
    }
}
