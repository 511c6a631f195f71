/*
 * Holds one broadcast record of ids, sender details, coin, content and several time-related
 * values, all as Strings, and implements Parcelable so it can be put into an Intent or Bundle. The
 * Parcel support is written by hand: the Parcel constructor and writeToParcel must list the
 * thirteen fields in the same order, and CREATOR rebuilds instances through that constructor. It
 * also extends BaseResponseModel, and HnBroadCastCurrentModel nests it as its row.
 */
package com.seldarel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HnBroadCastModel extends BaseResponseModel implements Parcelable {

    private String content;
    private String id;
    private String room_id;
    private String user_avatar;
    private String user_nickname;
    private String user_number;
    private String user_gender;
    private String user_id;
    private String coin;
    /**
     * remove_time, send_time and duration are kept as raw Strings; nothing here converts or
     * relates them, so any timing arithmetic must parse them first.
     */
    private String remove_time;
    private String send_time;
    private String duration;
    private String is_last_month_super_user;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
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

    public String getUser_number() {
        return user_number;
    }

    public void setUser_number(String user_number) {
        this.user_number = user_number;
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

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getRemove_time() {
        return remove_time;
    }

    public void setRemove_time(String remove_time) {
        this.remove_time = remove_time;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getIs_last_month_super_user() {
        return is_last_month_super_user;
    }

    public void setIs_last_month_super_user(String is_last_month_super_user) {
        this.is_last_month_super_user = is_last_month_super_user;
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit default constructor.
     */
    public HnBroadCastModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, from content first to
     * is_last_month_super_user last. A field added to one method but not the other, or placed at a
     * different position, shifts every later value into the wrong field.
     */
    protected HnBroadCastModel(Parcel in) {
        content = in.readString();
        id = in.readString();
        room_id = in.readString();
        user_avatar = in.readString();
        user_nickname = in.readString();
        user_number = in.readString();
        user_gender = in.readString();
        user_id = in.readString();
        coin = in.readString();
        remove_time = in.readString();
        send_time = in.readString();
        duration = in.readString();
        is_last_month_super_user = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the thirteen fields declared in this class are written; whatever this object holds
        // through BaseResponseModel is not part of the parcel.
        dest.writeString(content);
        dest.writeString(id);
        dest.writeString(room_id);
        dest.writeString(user_avatar);
        dest.writeString(user_nickname);
        dest.writeString(user_number);
        dest.writeString(user_gender);
        dest.writeString(user_id);
        dest.writeString(coin);
        dest.writeString(remove_time);
        dest.writeString(send_time);
        dest.writeString(duration);
        dest.writeString(is_last_month_super_user);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Must stay public static final and named CREATOR for Android to find it when unparceling;
     * newArray supplies the typed arrays needed when reading arrays of this type.
     */
    public static final Creator<HnBroadCastModel> CREATOR = new Creator<HnBroadCastModel>() {
        @Override
        public HnBroadCastModel createFromParcel(Parcel in) {
            return new HnBroadCastModel(in);
        }

        @Override
        public HnBroadCastModel[] newArray(int size) {
            return new HnBroadCastModel[size];
        }
    };
}
