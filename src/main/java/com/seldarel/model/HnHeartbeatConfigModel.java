/*
 * Holds a configuration reply and moves it between Android components through Parcel. The outer
 * model keeps one Config in d. Config holds a rule link, a group prefix, six int countdowns, two
 * coin strings and a list of Price entries, and each Price holds a price, a discounted price and a
 * discount date string. Config writes and reads its fields in one fixed order and hands the list
 * to Price's own parcel methods, so a parcel must be read back in exactly the order it was
 * written. Price also offers two yes/no checks on its discount date.
 */
package com.seldarel.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class HnHeartbeatConfigModel extends BaseResponseModel {

    /**
     * Holds the Config payload; it stays null until it is assigned.
     */
    private Config d;

    public Config getD() {
        return d;
    }

    public void setD(Config d) {
        this.d = d;
    }

    /**
     * Parcelable payload whose parcel layout is rule_url, price, group_prefix, the six countdowns,
     * user_technician_coin and money_to_coin, in that order.
     */
    public static class Config implements Parcelable {

        private String rule_url;
        private String group_prefix;
        private int call_countdown;
        private int end_remind_countdown;
        private int match_countdown1;
        private int match_countdown2;
        private int auto_end_countdown1;
        private int auto_end_countdown2;
        /**
         * May be null. The list goes through writeTypedList and createTypedArrayList, so a null
         * list comes back as null and an empty list comes back empty.
         */
        private List<Price> price;
        private String user_technician_coin;
        private String money_to_coin;


        public String getRule_url() {
            return rule_url;
        }

        public void setRule_url(String rule_url) {
            this.rule_url = rule_url;
        }

        public String getGroup_prefix() {
            return group_prefix;
        }

        public void setGroup_prefix(String group_prefix) {
            this.group_prefix = group_prefix;
        }

        public int getCall_countdown() {
            return call_countdown;
        }

        public void setCall_countdown(int call_countdown) {
            this.call_countdown = call_countdown;
        }

        public int getEnd_remind_countdown() {
            return end_remind_countdown;
        }

        public void setEnd_remind_countdown(int end_remind_countdown) {
            this.end_remind_countdown = end_remind_countdown;
        }

        public int getMatch_countdown1() {
            return match_countdown1;
        }

        public void setMatch_countdown1(int match_countdown1) {
            this.match_countdown1 = match_countdown1;
        }

        public int getMatch_countdown2() {
            return match_countdown2;
        }

        public void setMatch_countdown2(int match_countdown2) {
            this.match_countdown2 = match_countdown2;
        }

        public int getAuto_end_countdown1() {
            return auto_end_countdown1;
        }

        public void setAuto_end_countdown1(int auto_end_countdown1) {
            this.auto_end_countdown1 = auto_end_countdown1;
        }

        public int getAuto_end_countdown2() {
            return auto_end_countdown2;
        }

        public void setAuto_end_countdown2(int auto_end_countdown2) {
            this.auto_end_countdown2 = auto_end_countdown2;
        }

        public List<Price> getPrice() {
            return price;
        }

        public void setPrice(List<Price> price) {
            this.price = price;
        }

        public String getUser_technician_coin() {
            return user_technician_coin;
        }

        public void setUser_technician_coin(String user_technician_coin) {
            this.user_technician_coin = user_technician_coin;
        }

        public String getMoney_to_coin() {
            return money_to_coin;
        }

        public void setMoney_to_coin(String money_to_coin) {
            this.money_to_coin = money_to_coin;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.rule_url);
            // Each Price writes itself with its own writeToParcel, so Price's field order is part
            // of this layout too.
            dest.writeTypedList(this.price);
            dest.writeString(this.group_prefix);
            dest.writeInt(this.call_countdown);
            dest.writeInt(this.end_remind_countdown);
            dest.writeInt(this.match_countdown1);
            dest.writeInt(this.match_countdown2);
            dest.writeInt(this.auto_end_countdown1);
            dest.writeInt(this.auto_end_countdown2);
            dest.writeString(this.user_technician_coin);
            dest.writeString(this.money_to_coin);
        }

        /**
         * Refills an existing Config using the same sequence as the Parcel constructor. Both
         * readers must follow writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.rule_url = source.readString();
            this.price = source.createTypedArrayList(Price.CREATOR);
            this.group_prefix = source.readString();
            this.call_countdown = source.readInt();
            this.end_remind_countdown = source.readInt();
            this.match_countdown1 = source.readInt();
            this.match_countdown2 = source.readInt();
            this.auto_end_countdown1 = source.readInt();
            this.auto_end_countdown2 = source.readInt();
            this.user_technician_coin = source.readString();
            this.money_to_coin = source.readString();
        }

        /**
         * Leaves every string and the list null and every countdown 0, for building a Config
         * through the setters.
         */
        public Config() {
        }

        /**
         * Rebuilds a Config from data written by writeToParcel. Reading starts at the parcel's
         * current position, so the parcel must sit at the start of this object's data.
         */
        public Config(Parcel in) {
            this.rule_url = in.readString();
            this.price = in.createTypedArrayList(Price.CREATOR);
            this.group_prefix = in.readString();
            this.call_countdown = in.readInt();
            this.end_remind_countdown = in.readInt();
            this.match_countdown1 = in.readInt();
            this.match_countdown2 = in.readInt();
            this.auto_end_countdown1 = in.readInt();
            this.auto_end_countdown2 = in.readInt();
            this.user_technician_coin = in.readString();
            this.money_to_coin = in.readString();
        }

        /**
         * Android looks up this static field by name when it unparcels a Config. newArray only
         * allocates an array of nulls.
         */
        public static final Creator<Config> CREATOR = new Creator<Config>() {
            @Override
            public Config createFromParcel(Parcel source) {
                return new Config(source);
            }

            @Override
            public Config[] newArray(int size) {
                return new Config[size];
            }
        };
    }

    /**
     * Entry inside Config.price. It parcels its three strings in the order price, discounts_price,
     * discounts_date.
     */
    public static class Price implements Parcelable {

        public String price;
        public String discounts_price;
        public String discounts_date;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDiscounts_price() {
            return discounts_price;
        }

        public void setDiscounts_price(String discounts_price) {
            this.discounts_price = discounts_price;
        }

        public String getDiscounts_date() {
            return discounts_date;
        }

        public void setDiscounts_date(String discounts_date) {
            this.discounts_date = discounts_date;
        }

        /**
         * True only when discounts_date has text and is not the literal "0". Null, "" and "0" give
         * false; "1700" or "abc" give true.
         */
        public boolean isDiscountActivity() {
            return !TextUtils.isEmpty(discounts_date) && !"0".equals(discounts_date);
        }

        /**
         * True when discounts_date parses as a long. "3600" gives true, while null, "", "abc" or
         * "12.5" make Long.valueOf throw, which gives false. This check is separate from
         * isDiscountActivity: "0" passes here but fails there, so callers that need both must
         * check both.
         */
        public boolean isDiscountActivityCountdown() {
            // 是否支持显示倒计时
            boolean isCount = true;
            try {
                // The parsed value is thrown away; only whether parsing succeeds matters.
                Long.valueOf(discounts_date);
            } catch (Exception e) {
                isCount = false;
            }
            return isCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.price);
            dest.writeString(this.discounts_price);
            dest.writeString(this.discounts_date);
        }

        public void readFromParcel(Parcel source) {
            this.price = source.readString();
            this.discounts_price = source.readString();
            this.discounts_date = source.readString();
        }

        public Price() {
        }

        /**
         * Reads the three strings in the order writeToParcel wrote them.
         */
        public Price(Parcel in) {
            this.price = in.readString();
            this.discounts_price = in.readString();
            this.discounts_date = in.readString();
        }

        public static final Creator<Price> CREATOR = new Creator<Price>() {
            @Override
            public Price createFromParcel(Parcel source) {
                return new Price(source);
            }

            @Override
            public Price[] newArray(int size) {
                return new Price[size];
            }
        };
    }
}
