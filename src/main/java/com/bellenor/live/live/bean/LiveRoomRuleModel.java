/*
 * Pairs a charm level string with a mic count and makes the pair Parcelable, so it can be passed
 * inside an Intent or Bundle.
 */
package com.bellenor.live.live.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveRoomRuleModel implements Parcelable {
    public static final Creator<LiveRoomRuleModel> CREATOR = new Creator<LiveRoomRuleModel>() {
        @Override
        public LiveRoomRuleModel createFromParcel(Parcel source) {
            return new LiveRoomRuleModel(source);
        }

        @Override
        public LiveRoomRuleModel[] newArray(int size) {
            return new LiveRoomRuleModel[size];
        }
    };
    /**
     * charmLevel is kept as a String, so any numeric comparison on it is left to the caller.
     */
    private String charmLevel;
    private int micNum;

    public LiveRoomRuleModel(String charmLevel, int micNum) {
        this.charmLevel = charmLevel;
        this.micNum = micNum;
    }

    /**
     * Reads the string first and then the int, matching writeToParcel; reversing either side would
     * misread the Parcel.
     */
    public LiveRoomRuleModel(Parcel in) {
        this.charmLevel = in.readString();
        this.micNum = in.readInt();
    }

    public String getCharmLevel() {
        return charmLevel;
    }

    public int getMicNum() {
        return micNum;
    }

    public void setCharmLevel(String charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setMicNum(int micNum) {
        this.micNum = micNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.charmLevel);
        dest.writeInt(this.micNum);
    }
}
