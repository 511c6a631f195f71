/*
 * Holds a list of order entries carrying user details, order and skill fields, a room id, a long
 * countdown and an int call status. Each entry is Parcelable: writeToParcel writes all eighteen
 * fields in declaration order and the Parcel constructor reads them back in that same order, so an
 * entry can be passed between Android components. d holds a DBean, which holds the list; DBean
 * itself is not Parcelable, so only single entries or lists of them can be put into a Parcel.
 */
package com.seldarel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HnSkillOrderCenterModel extends BaseResponseModel {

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

        public static class ListBean implements Parcelable {

            private String release_order_id;
            /**
             * An int primitive that starts at 0; it is the only field written with writeInt, and
             * it is written second.
             */
            private int callVoiceStatus;
            private String order_type;
            private String order_coin;
            private String user_gender;
            private String user_id;
            private String user_number;
            /**
             * status, accept_status, order_type and order_category are all Strings, so any
             * branching on them compares text with equals.
             */
            private String status;
            /**
             * A long that starts at 0 and is written ninth with writeLong; reading it back with
             * readInt instead would misalign every later field.
             */
            private long countdown;
            private String accept_status;
            private String user_avatar;
            private String user_nickname;
            private String skill_name;
            private String room_id;
            private String order_category;
            private String wish_desc;
            private String accompany_type;
            private String skill_unit;

            public String getRelease_order_id() {
                return release_order_id;
            }

            public void setRelease_order_id(String release_order_id) {
                this.release_order_id = release_order_id;
            }

            public int getCallVoiceStatus() {
                return callVoiceStatus;
            }

            public void setCallVoiceStatus(int callVoiceStatus) {
                this.callVoiceStatus = callVoiceStatus;
            }

            public String getOrder_type() {
                return order_type;
            }

            public void setOrder_type(String order_type) {
                this.order_type = order_type;
            }

            public String getOrder_coin() {
                return order_coin;
            }

            public void setOrder_coin(String order_coin) {
                this.order_coin = order_coin;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_number() {
                return user_number;
            }

            public void setUser_number(String user_number) {
                this.user_number = user_number;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public long getCountdown() {
                return countdown;
            }

            public void setCountdown(long countdown) {
                this.countdown = countdown;
            }

            public String getAccept_status() {
                return accept_status;
            }

            public void setAccept_status(String accept_status) {
                this.accept_status = accept_status;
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

            public String getSkill_name() {
                return skill_name;
            }

            public void setSkill_name(String skill_name) {
                this.skill_name = skill_name;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getOrder_category() {
                return order_category;
            }

            public void setOrder_category(String order_category) {
                this.order_category = order_category;
            }

            public String getWish_desc() {
                return wish_desc;
            }

            public void setWish_desc(String wish_desc) {
                this.wish_desc = wish_desc;
            }

            public String getAccompany_type() {
                return accompany_type;
            }

            public void setAccompany_type(String accompany_type) {
                this.accompany_type = accompany_type;
            }

            public String getSkill_unit() {
                return skill_unit;
            }

            public void setSkill_unit(String skill_unit) {
                this.skill_unit = skill_unit;
            }

            public ListBean() {
            }

            /**
             * Reads the eighteen fields in the same sequence writeToParcel writes them, with each
             * type matching: the int second, the long ninth and Strings everywhere else. A Parcel
             * stores only values, so a new field has to go in at the same position in both
             * methods; adding it to one side only shifts every later read onto the wrong value.
             */
            protected ListBean(Parcel in) {
                release_order_id = in.readString();
                callVoiceStatus = in.readInt();
                order_type = in.readString();
                order_coin = in.readString();
                user_gender = in.readString();
                user_id = in.readString();
                user_number = in.readString();
                status = in.readString();
                countdown = in.readLong();
                accept_status = in.readString();
                user_avatar = in.readString();
                user_nickname = in.readString();
                skill_name = in.readString();
                room_id = in.readString();
                order_category = in.readString();
                wish_desc = in.readString();
                accompany_type = in.readString();
                skill_unit = in.readString();
            }

            /**
             * flags goes unused because every field is a String or a primitive, and writeString
             * accepts null, so Strings that were never set come back as null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(release_order_id);
                dest.writeInt(callVoiceStatus);
                dest.writeString(order_type);
                dest.writeString(order_coin);
                dest.writeString(user_gender);
                dest.writeString(user_id);
                dest.writeString(user_number);
                dest.writeString(status);
                dest.writeLong(countdown);
                dest.writeString(accept_status);
                dest.writeString(user_avatar);
                dest.writeString(user_nickname);
                dest.writeString(skill_name);
                dest.writeString(room_id);
                dest.writeString(order_category);
                dest.writeString(wish_desc);
                dest.writeString(accompany_type);
                dest.writeString(skill_unit);
            }

            /**
             * 0 means the content holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android finds this public static CREATOR field by name when rebuilding a ListBean,
             * for example through Parcel.readParcelable or a Parcelable list, and createFromParcel
             * hands the work to the protected constructor.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    // The array slots start null and are filled by the caller that reads the
                    // entries.
                    return new ListBean[size];
                }
            };
        }
    }
}
