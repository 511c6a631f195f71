/*
 * Holds one voice call's data: its id, the sending and receiving users, a reminder text, the
 * duration, the call state and a status. It implements Parcelable so it can pass between Android
 * components. writeToParcel and the Parcel constructor must handle the fields in the same order.
 * Each UserBean is written as a nested Parcelable and rebuilt through its own CREATOR.
 * HnCallUserModel carries this bean as its payload.
 */
package com.seldarel.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HnCallVoiceBean implements Parcelable {
    private String call_id;
    /**
     * Either user may be null; writeParcelable writes a null marker for it, and readParcelable
     * returns null again on the way back.
     */
    private UserBean sender_match_user;
    private UserBean recipient_match_user;
    private String remind;

    /**
     * 通话时长
     */
    private long duration;
    public static final String CALL_WAIT = "wait";
    public static final String CALL_ING = "call";
    public static final String CALL_STOP = "stop";

    /**
     * 1. 等待接听 "wait"，2. 接听中 "call"，3. 通话结束 "stop"
     */
    private String call;
    /**
     * Kept apart from call; nothing in this class reads or interprets status, it is only stored
     * and parcelled.
     */
    private String status;

    /**
     * Leaves every String and user field null and duration at 0, so an instance can be built empty
     * and filled through the setters.
     */
    public HnCallVoiceBean() {

    }

    public String getCall() {
        return call;
    }

    public String getCall_id() {
        return call_id;
    }

    public long getDuration() {
        return duration;
    }

    public UserBean getRecipient_match_user() {
        return recipient_match_user;
    }

    public String getRemind() {
        return remind;
    }

    public UserBean getSender_match_user() {
        return sender_match_user;
    }

    public String getStatus() {
        return status;
    }

    public void setCall(String call) {
        this.call = call;
    }

    public void setCall_id(String call_id) {
        this.call_id = call_id;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setRecipient_match_user(UserBean recipient_match_user) {
        this.recipient_match_user = recipient_match_user;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public void setSender_match_user(UserBean sender_match_user) {
        this.sender_match_user = sender_match_user;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is call_id, sender, recipient, remind, duration, call, status. A new field
        // must go in at the same position both here and in the Parcel constructor.
        dest.writeString(this.call_id);
        dest.writeParcelable(this.sender_match_user, flags);
        dest.writeParcelable(this.recipient_match_user, flags);
        dest.writeString(this.remind);
        dest.writeLong(this.duration);
        dest.writeString(this.call);
        dest.writeString(this.status);
    }

    /**
     * Used by CREATOR. Reads must mirror writeToParcel exactly, or later fields shift; for
     * example, swapping the remind and call reads would put the call state into remind.
     */
    public HnCallVoiceBean(Parcel in) {
        this.call_id = in.readString();
        // UserBean's class loader is passed so readParcelable can find UserBean.CREATOR when it
        // rebuilds the nested object.
        this.sender_match_user = in.readParcelable(UserBean.class.getClassLoader());
        this.recipient_match_user = in.readParcelable(UserBean.class.getClassLoader());
        this.remind = in.readString();
        this.duration = in.readLong();
        this.call = in.readString();
        this.status = in.readString();
    }

    /**
     * The framework looks up this static field named CREATOR to rebuild instances when
     * unparcelling.
     */
    public static final Creator<HnCallVoiceBean> CREATOR = new Creator<HnCallVoiceBean>() {
        @Override
        public HnCallVoiceBean createFromParcel(Parcel source) {
            return new HnCallVoiceBean(source);
        }

        @Override
        public HnCallVoiceBean[] newArray(int size) {
            // The returned array has null in every slot; the framework fills it.
            return new HnCallVoiceBean[size];
        }
    };

    /**
     * Describes one call participant with four strings, and is parcelled on its own so it can sit
     * inside HnCallVoiceBean.
     */
    public static class UserBean implements Parcelable {
        private String user_id;
        private String user_name;
        private String user_avatar;
        private String user_gender;

        public UserBean() {

        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_gender() {
            return user_gender;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_gender(String user_gender) {
            this.user_gender = user_gender;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The strings are written in the order id, name, avatar, gender; the Parcel
            // constructor below must read them in that same order.
            dest.writeString(this.user_id);
            dest.writeString(this.user_name);
            dest.writeString(this.user_avatar);
            dest.writeString(this.user_gender);
        }

        /**
         * Mirrors writeToParcel field for field; any reordering here would swap values, such as
         * name landing in user_id.
         */
        public UserBean(Parcel in) {
            this.user_id = in.readString();
            this.user_name = in.readString();
            this.user_avatar = in.readString();
            this.user_gender = in.readString();
        }

        public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
            @Override
            public UserBean createFromParcel(Parcel source) {
                return new UserBean(source);
            }

            @Override
            public UserBean[] newArray(int size) {
                return new UserBean[size];
            }
        };
    }
}
