/*
 * Wraps a response whose DBean holds several price, limit, increment, coin and coupon values, plus
 * a list of title/content description items. All of those values are Strings, so any comparison or
 * arithmetic on them needs parsing first. Only the description items implement Parcelable, so they
 * alone can go into a Bundle or Intent; the surrounding DBean cannot.
 */
package com.seldarel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HnBroadCastConfigModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        /**
         * Declared as ArrayList rather than List, so callers of the setter must pass an ArrayList;
         * that concrete type is also what Bundle.putParcelableArrayList accepts.
         */
        private ArrayList<DescBean> desc;
        private String unit_price;
        private String current_price;
        private String limit;
        private String incr;
        private String user_coin;
        private String broadcast_coupon;
        private String total_broadcast_coupon;

        public ArrayList<DescBean> getDesc() {
            return desc;
        }

        public void setDesc(ArrayList<DescBean> desc) {
            this.desc = desc;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getCurrent_price() {
            return current_price;
        }

        public void setCurrent_price(String current_price) {
            this.current_price = current_price;
        }

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public String getIncr() {
            return incr;
        }

        public void setIncr(String incr) {
            this.incr = incr;
        }

        public String getUser_coin() {
            return user_coin;
        }

        public void setUser_coin(String user_coin) {
            this.user_coin = user_coin;
        }

        public String getBroadcast_coupon() {
            return broadcast_coupon;
        }

        public void setBroadcast_coupon(String broadcast_coupon) {
            this.broadcast_coupon = broadcast_coupon;
        }

        public String getTotal_broadcast_coupon() {
            return total_broadcast_coupon;
        }

        public void setTotal_broadcast_coupon(String total_broadcast_coupon) {
            this.total_broadcast_coupon = total_broadcast_coupon;
        }

        public static class DescBean implements Parcelable {

            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * Public no-arg constructor for building items in code; the protected Parcel
             * constructor below is the one CREATOR calls.
             */
            public DescBean() {
            }

            /**
             * Reads title and then content, the same order writeToParcel writes them; swapping
             * either side would put each value in the other field. A null written by writeString
             * comes back as null here.
             */
            protected DescBean(Parcel in) {
                title = in.readString();
                content = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                dest.writeString(content);
            }

            @Override
            public int describeContents() {
                // Returns 0 because the item writes no file descriptors, only two strings.
                return 0;
            }

            /**
             * Android finds this field by the exact name CREATOR when unparceling, so it must stay
             * public static final under this name.
             */
            public static final Creator<DescBean> CREATOR = new Creator<DescBean>() {
                @Override
                public DescBean createFromParcel(Parcel in) {
                    return new DescBean(in);
                }

                @Override
                public DescBean[] newArray(int size) {
                    return new DescBean[size];
                }
            };
        }
    }
}
