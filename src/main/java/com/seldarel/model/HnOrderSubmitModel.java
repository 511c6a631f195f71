/*
 * Holds an order-submission response whose payload DBean carries amounts and order identifiers as
 * strings, and lets that payload travel between Android components as a Parcelable. The outer
 * model is not Parcelable, so only the DBean returned by getD() can go into a Parcel or Bundle.
 * DBean writes its six fields in a fixed order, and its Parcel constructor reads them back in that
 * same order.
 */
package com.seldarel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HnOrderSubmitModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean implements Parcelable {

        private String money;
        private String money_to_coin;
        private String diff_coin;
        private String order_id;
        private String order_status;
        private String pay_order_id;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney_to_coin() {
            return money_to_coin;
        }

        public void setMoney_to_coin(String money_to_coin) {
            this.money_to_coin = money_to_coin;
        }

        public String getDiff_coin() {
            return diff_coin;
        }

        public void setDiff_coin(String diff_coin) {
            this.diff_coin = diff_coin;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getPay_order_id() {
            return pay_order_id;
        }

        public void setPay_order_id(String pay_order_id) {
            this.pay_order_id = pay_order_id;
        }

        public DBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Swapping two reads
         * would put, say, order_id into diff_coin with no error, because every field is a string.
         */
        protected DBean(Parcel in) {
            money = in.readString();
            money_to_coin = in.readString();
            diff_coin = in.readString();
            order_id = in.readString();
            order_status = in.readString();
            pay_order_id = in.readString();
        }

        /**
         * Any field added to DBean must be written here and read in the Parcel constructor at the
         * same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(money);
            dest.writeString(money_to_coin);
            dest.writeString(diff_coin);
            dest.writeString(order_id);
            dest.writeString(order_status);
            dest.writeString(pay_order_id);
        }

        /**
         * Returns 0 because the payload holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this static CREATOR to rebuild a DBean from a Parcel; newArray only
         * allocates an empty array of the given size.
         */
        public static final Creator<DBean> CREATOR = new Creator<DBean>() {
            @Override
            public DBean createFromParcel(Parcel in) {
                return new DBean(in);
            }

            @Override
            public DBean[] newArray(int size) {
                return new DBean[size];
            }
        };
    }
}
