/*
 * Wraps a message with a type string, a text string and a DataBean payload. DataBean carries two
 * room ids, a room name and cover, a long duration, an int step, a winning room id, two value
 * strings, two flags, a live status and three lists of RoomThreeAvatar entries. DataBean and
 * RoomThreeAvatar implement Parcelable: each writes its fields in a fixed order, and its Parcel
 * constructor must read them back in exactly that order. The two value getters in DataBean and the
 * one in RoomThreeAvatar return "0" instead of a missing value.
 */
package com.bellenor.live.room.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.hn.library.utils.NetworkUtils;

import java.util.List;

/**
 * Only the nested DataBean is Parcelable; this outer envelope with type and msg cannot itself be
 * written to a Parcel.
 */
public class HnRoomImPkEntity {

    private String type;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getType() {
        return type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class DataBean implements Parcelable {

        private String room_id;
        private String pk_room_id;
        private String pk_room_name;
        private String pk_room_cover;
        private long pk_duration;
        private String room_pk_id;
        private int room_pk_step;
        private String success_room_id;
        private String my_value;
        private String pk_value;
        private String pk_room_follow_flg;
        private String pk_voice_flg;
        private String pk_live_status;
        /**
         * These three lists stay null until set; writeTypedList writes a marker for null and
         * createTypedArrayList then returns null again, so a null list survives a Parcel round
         * trip as null.
         */
        private List<RoomThreeAvatar> room_three_avatar;
        private List<RoomThreeAvatar> pk_room_three_avatar;
        private List<RoomThreeAvatar> send_gift_avatar;

        public String getRoom_id() {
            return room_id;
        }


        public String getPk_room_id() {
            return pk_room_id;
        }

        public String getPk_room_name() {
            return pk_room_name;
        }


        public String getPk_room_cover() {
            return pk_room_cover;
        }


        public long getPk_duration() {
            return pk_duration;
        }

        public String getRoom_pk_id() {
            return room_pk_id;
        }


        public List<RoomThreeAvatar> getRoom_three_avatar() {
            return room_three_avatar;
        }

        public List<RoomThreeAvatar> getPk_room_three_avatar() {
            return pk_room_three_avatar;
        }

        public List<RoomThreeAvatar> getSend_gift_avatar() {
            return send_gift_avatar;
        }

        public int getRoom_pk_step() {
            return room_pk_step;
        }

        public String getSuccess_room_id() {
            return success_room_id;
        }

        public String getPk_value() {
            // TextUtils.isEmpty is true for both null and "", so either becomes "0"; the getter
            // also stores "0" back in the field, so a later writeToParcel sends "0" rather than
            // the original empty value.
            if(TextUtils.isEmpty(pk_value)){
                pk_value = "0";
            }
            return pk_value;
        }

        public String getPk_voice_flg() {
            return pk_voice_flg;
        }

        public String getMy_value() {
            // Same rule as getPk_value: after setMy_value("") a call to this getter returns "0"
            // and leaves my_value holding "0" from then on.
            if(TextUtils.isEmpty(my_value)){
                my_value ="0";
            }
            return my_value;
        }

        public String getPk_room_follow_flg() {
            return pk_room_follow_flg;
        }

        public void setSend_gift_avatar(List<RoomThreeAvatar> send_gift_avatar) {
            this.send_gift_avatar = send_gift_avatar;
        }

        public void setPk_room_three_avatar(List<RoomThreeAvatar> pk_room_three_avatar) {
            this.pk_room_three_avatar = pk_room_three_avatar;
        }

        public void setPk_live_status(String pk_live_status) {
            this.pk_live_status = pk_live_status;
        }

        public String getPk_live_status() {
            return pk_live_status;
        }

        public void setMy_value(String my_value) {
            this.my_value = my_value;
        }

        public void setPk_room_follow_flg(String pk_room_follow_flg) {
            this.pk_room_follow_flg = pk_room_follow_flg;
        }

        public void setPk_value(String pk_value) {
            this.pk_value = pk_value;
        }

        public void setPk_voice_flg(String pk_voice_flg) {
            this.pk_voice_flg = pk_voice_flg;
        }

        public void setSuccess_room_id(String success_room_id) {
            this.success_room_id = success_room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }


        public void setPk_room_id(String pk_room_id) {
            this.pk_room_id = pk_room_id;
        }

        public void setPk_room_name(String pk_room_name) {
            this.pk_room_name = pk_room_name;
        }

        public void setPk_room_cover(String pk_room_cover) {
            this.pk_room_cover = pk_room_cover;
        }


        public void setPk_duration(long pk_duration) {
            this.pk_duration = pk_duration;
        }

        public void setRoom_pk_step(int room_pk_step) {
            this.room_pk_step = room_pk_step;
        }


        public void setRoom_pk_id(String room_pk_id) {
            this.room_pk_id = room_pk_id;
        }


        public void setRoom_three_avatar(List<RoomThreeAvatar> room_three_avatar) {
            this.room_three_avatar = room_three_avatar;
        }

        @Override
        public int describeContents() {
            // Zero means the Parcel carries no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in DataBean(Parcel) field for field;
            // pk_live_status comes last, after the three lists, so a new field must be added at
            // the same position in both places.
            dest.writeString(this.room_id);
            dest.writeString(this.pk_room_id);
            dest.writeString(this.pk_room_name);
            dest.writeString(this.pk_room_cover);
            dest.writeLong(this.pk_duration);
            dest.writeString(this.room_pk_id);
            dest.writeInt(this.room_pk_step);
            dest.writeString(this.success_room_id);
            dest.writeString(this.my_value);
            dest.writeString(this.pk_value);
            dest.writeString(this.pk_room_follow_flg);
            dest.writeString(this.pk_voice_flg);
            // Each list element is written through RoomThreeAvatar.writeToParcel and later rebuilt
            // by createTypedArrayList using RoomThreeAvatar.CREATOR.
            dest.writeTypedList(this.room_three_avatar);
            dest.writeTypedList(this.pk_room_three_avatar);
            dest.writeTypedList(this.send_gift_avatar);
            dest.writeString(this.pk_live_status);
        }


        public DataBean() {
        }

        /**
         * Reads mirror writeToParcel exactly; if two reads were reordered, for example readLong
         * for pk_duration placed before a readString, every later field would take bytes meant for
         * another and the data would come out garbled.
         */
        public DataBean(Parcel in) {
            this.room_id = in.readString();
            this.pk_room_id = in.readString();
            this.pk_room_name = in.readString();
            this.pk_room_cover = in.readString();
            this.pk_duration = in.readLong();
            this.room_pk_id = in.readString();
            this.room_pk_step = in.readInt();
            this.success_room_id = in.readString();
            this.my_value = in.readString();
            this.pk_value = in.readString();
            this.pk_room_follow_flg = in.readString();
            this.pk_voice_flg = in.readString();
            this.room_three_avatar = in.createTypedArrayList(RoomThreeAvatar.CREATOR);
            this.pk_room_three_avatar = in.createTypedArrayList(RoomThreeAvatar.CREATOR);
            this.send_gift_avatar = in.createTypedArrayList(RoomThreeAvatar.CREATOR);
            this.pk_live_status = in.readString();
        }

        /**
         * Android looks up a static field named CREATOR to rebuild Parcelable objects;
         * createFromParcel delegates to the Parcel constructor, and newArray returns an array
         * whose slots are all null.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * One user entry holding a value, an avatar and a user id; all three lists in DataBean use
         * this type.
         */
        public static class RoomThreeAvatar implements Parcelable {
            public RoomThreeAvatar() {
            }

            private String user_pk_value;
            private String user_avatar;
            private String user_id;

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_pk_value() {
                // A null value becomes "0" without calling NetworkUtils.formatValue; unlike the
                // DataBean getters, an empty string is not caught here and is passed to
                // formatValue, and the field itself is never changed.
                if(null==user_pk_value){
                    return "0";
                }
                // The returned text is whatever NetworkUtils.formatValue makes of the stored
                // string, so it can differ from the raw value kept in the field and written to the
                // Parcel.
                return NetworkUtils.formatValue(user_pk_value);
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setUser_pk_value(String user_pk_value) {
                this.user_pk_value = user_pk_value;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes the raw user_pk_value rather than the formatted getter result, in the
                // order value, avatar, id, which the Parcel constructor below reads back in the
                // same order.
                dest.writeString(this.user_pk_value);
                dest.writeString(this.user_avatar);
                dest.writeString(this.user_id);
            }

            public RoomThreeAvatar(Parcel in) {
                this.user_pk_value = in.readString();
                this.user_avatar = in.readString();
                this.user_id = in.readString();
            }

            public static final Creator<RoomThreeAvatar> CREATOR = new Creator<RoomThreeAvatar>() {
                @Override
                public RoomThreeAvatar createFromParcel(Parcel source) {
                    return new RoomThreeAvatar(source);
                }

                @Override
                public RoomThreeAvatar[] newArray(int size) {
                    return new RoomThreeAvatar[size];
                }
            };

            @Override
            public String toString() {
                // Prints the raw fields, so a missing value shows as null here even though
                // getUser_pk_value returns "0".
                return "RoomThreeAvatar{" +
                        "user_pk_value='" + user_pk_value + '\'' +
                        ", user_avatar='" + user_avatar + '\'' +
                        ", user_id='" + user_id + '\'' +
                        '}';
            }
        }
    }
}
