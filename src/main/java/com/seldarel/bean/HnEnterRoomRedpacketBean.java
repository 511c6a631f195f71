/*
 * Defines DataBean, a holder of eleven strings and one int that implements Parcelable.
 * writeToParcel writes the values in a fixed order, and CREATOR rebuilds an instance through the
 * protected Parcel constructor, which reads them back in that same order. havaRedpacket reports
 * whether t_id holds any text. The outer class has no members of its own.
 */
package com.seldarel.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class HnEnterRoomRedpacketBean {

    public static class DataBean implements Parcelable {

        private String room_id;
        private String duraiont_time;
        private String get_type;
        private String user_avatar;
        private String user_nickname;
        private String content;
        private String t_id;
        /**
         * userNameMaxLength is held as a String, so using it as a length needs parsing and null
         * handling.
         */
        private String userNameMaxLength;
        private String user_id;
        /**
         * The only primitive field: it defaults to 0 rather than null and is written with
         * writeInt, not writeString.
         */
        private int residueTime;
        private String redpacketType;
        private String redpacketMsg;

        public DataBean() {
        }

        /**
         * True only when t_id is neither null nor empty, since TextUtils.isEmpty treats both as
         * empty. For example, a t_id of "" gives false, while " " gives true.
         */
        public boolean havaRedpacket() {
            return !TextUtils.isEmpty(t_id);
        }

        /**
         * Reads must follow writeToParcel's order exactly: eleven strings, with residueTime as the
         * tenth value, read by readInt. Adding or moving a field in only one of the two methods
         * shifts every later value into the wrong field.
         */
        protected DataBean(Parcel in) {
            room_id = in.readString();
            duraiont_time = in.readString();
            get_type = in.readString();
            user_avatar = in.readString();
            user_nickname = in.readString();
            content = in.readString();
            t_id = in.readString();
            userNameMaxLength = in.readString();
            user_id = in.readString();
            residueTime = in.readInt();
            redpacketType = in.readString();
            redpacketMsg = in.readString();
        }

        /**
         * This write order is the contract for the Parcel constructor above, so keep both lists in
         * step whenever fields change.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(room_id);
            dest.writeString(duraiont_time);
            dest.writeString(get_type);
            dest.writeString(user_avatar);
            dest.writeString(user_nickname);
            dest.writeString(content);
            dest.writeString(t_id);
            dest.writeString(userNameMaxLength);
            dest.writeString(user_id);
            dest.writeInt(residueTime);
            dest.writeString(redpacketType);
            dest.writeString(redpacketMsg);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the parcel.
            return 0;
        }

        /**
         * Android looks up a public static field named CREATOR to unparcel this type, so it must
         * keep that name.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of the given size whose slots are all null.
                return new DataBean[size];
            }
        };

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getDuraiont_time() {
            return duraiont_time;
        }

        public void setDuraiont_time(String duraiont_time) {
            this.duraiont_time = duraiont_time;
        }

        public String getGet_type() {
            return get_type;
        }

        public void setGet_type(String get_type) {
            this.get_type = get_type;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getT_id() {
            return t_id;
        }

        public void setT_id(String t_id) {
            this.t_id = t_id;
        }

        public String getUserNameMaxLength() {
            return userNameMaxLength;
        }

        public void setUserNameMaxLength(String userNameMaxLength) {
            this.userNameMaxLength = userNameMaxLength;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getResidueTime() {
            return residueTime;
        }

        public void setResidueTime(int residueTime) {
            this.residueTime = residueTime;
        }

        public String getRedpacketType() {
            return redpacketType;
        }

        public void setRedpacketType(String redpacketType) {
            this.redpacketType = redpacketType;
        }

        public String getRedpacketMsg() {
            return redpacketMsg;
        }

        public void setRedpacketMsg(String redpacketMsg) {
            this.redpacketMsg = redpacketMsg;
        }
    }
}
