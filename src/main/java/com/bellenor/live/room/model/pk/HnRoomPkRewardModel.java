/*
 * Describes a PK reward payload of a type string, a message string and a data block holding a gift
 * list. Unlike the base-response models it keeps its own type and msg fields. Each gift has name,
 * logo and coin strings and implements Parcelable, so gifts can be written to and read from an
 * Android Parcel.
 */
package com.bellenor.live.room.model.pk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HnRoomPkRewardModel {

    private String type;
    private String msg;
    private DataBean data;

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<GiftListBean> gift_list;

        public List<GiftListBean> getGift_list() {
            // Creates and stores an empty list on first read when none is set, so this getter
            // never returns null; after setGift_list(null), the next call again yields a fresh
            // empty list.
            if (gift_list == null) {
                gift_list = new ArrayList<>();
            }
            return gift_list;
        }

        public void setGift_list(List<GiftListBean> gift_list) {
            this.gift_list = gift_list;
        }

        public static class GiftListBean implements Parcelable {
            /**
             * gift_name : 礼物名称
             * gift_logo : 礼物Logo
             * gift_coin : 礼物钻石
             */

            private String gift_name;
            private String gift_logo;
            private String gift_coin;

            /**
             * The no-argument constructor leaves all three fields null, unlike the Parcel
             * constructor.
             */
            public GiftListBean() {
            }

            public String getGift_coin() {
                return gift_coin;
            }

            public String getGift_logo() {
                return gift_logo;
            }

            public String getGift_name() {
                return gift_name;
            }

            public void setGift_coin(String gift_coin) {
                this.gift_coin = gift_coin;
            }

            public void setGift_logo(String gift_logo) {
                this.gift_logo = gift_logo;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes name, logo, coin in this order; the Parcel constructor reads them back in
                // the same order, so the two must change together.
                dest.writeString(gift_name);
                dest.writeString(gift_logo);
                dest.writeString(gift_coin);
            }

            public GiftListBean(Parcel in) {
                gift_name = in.readString();
                gift_logo = in.readString();
                gift_coin = in.readString();
            }

            /**
             * Rebuilds a gift through the Parcel constructor; newArray returns an array of nulls.
             */
            public static final Creator<GiftListBean> CREATOR = new Creator<GiftListBean>() {
                @Override
                public GiftListBean createFromParcel(Parcel source) {
                    return new GiftListBean(source);
                }

                @Override
                public GiftListBean[] newArray(int size) {
                    return new GiftListBean[size];
                }
            };
        }
    }
}
