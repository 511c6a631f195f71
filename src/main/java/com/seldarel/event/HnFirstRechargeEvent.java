/*
 * Wraps a DataBean holding an ArrayList of RewardBean items, each made of an icon, a name and a
 * number string. RewardBean is Parcelable, so items can be written into an Android Parcel or
 * Bundle and rebuilt from one. Its writer and reader must handle the three strings in the same
 * order.
 */
package com.seldarel.event;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HnFirstRechargeEvent {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private ArrayList<RewardBean> reward_list;

        public ArrayList<RewardBean> getReward_list() {
            return reward_list;
        }

        public void setReward_list(ArrayList<RewardBean> reward_list) {
            this.reward_list = reward_list;
        }
    }

    public static class RewardBean implements Parcelable {
        private String icon;
        private String name;
        /**
         * There are no setters and no public constructor, so in this code these fields are set
         * only by the Parcel constructor.
         */
        private String number;

        /**
         * Reads icon, name, number in the same order writeToParcel writes them. Changing either
         * order on its own would put values into the wrong fields.
         */
        protected RewardBean(Parcel in) {
            icon = in.readString();
            name = in.readString();
            number = in.readString();
        }

        /**
         * Android calls this static CREATOR to rebuild RewardBean from a Parcel; newArray supplies
         * typed arrays when a list of them is read.
         */
        public static final Creator<RewardBean> CREATOR = new Creator<RewardBean>() {
            @Override
            public RewardBean createFromParcel(Parcel in) {
                return new RewardBean(in);
            }

            @Override
            public RewardBean[] newArray(int size) {
                return new RewardBean[size];
            }
        };

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(icon);
            dest.writeString(name);
            dest.writeString(number);
        }
    }
}
