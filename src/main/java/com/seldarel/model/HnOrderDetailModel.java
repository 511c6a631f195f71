/*
 * Models one order's full detail (prices, counts, status, timestamps and refund data) in a DBean
 * that can also travel between Android components as a Parcel. The outer class only stores and
 * returns that DBean. All the real work sits in DBean's Parcel constructor and writeToParcel,
 * which must list the same fields in the same order with matching types. Twenty-five fields are
 * strings and one, order_count_down_duration, is a long, so the stream mixes readString and
 * readLong at one fixed position. Values pass through exactly as set, and unset strings travel as
 * null.
 */
package com.seldarel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HnOrderDetailModel extends BaseResponseModel {

    /**
     * To send order detail through a Parcel, pass getD(); DBean supplies its own CREATOR for
     * rebuilding. Null until setD runs.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean implements Parcelable {

        /**
         * order_coin, order_single_coin and order_count are independent strings. Nothing in this
         * class derives one from the others or checks that they agree.
         */
        private String order_coin;
        private String user_avatar;
        private String user_nickname;
        private String order_accompany_type;
        private String order_skill_unit;
        private String order_status;
        private String order_number;
        private String user_id;
        private String order_count;
        /**
         * The refund fields are set independently of order_status. Nothing here ties a refund
         * state to an order state, or clears refund values when the order changes.
         */
        private String refund_update_time;
        private String refund_category;
        private String refund_reason;
        private String refund_remark;
        private String refund_coin;
        private String order_remark;
        private String skill_name;
        /**
         * Create, start and finish times are unparsed strings. Their order and format are not
         * checked, and any of them may be null.
         */
        private String order_create_time;
        private String order_start_time;
        private String order_finish_time;
        private String refund_status;
        /**
         * The only primitive field. It defaults to 0 rather than null, and travels through the
         * Parcel with writeLong and readLong as the twenty-first of twenty-six values.
         */
        private long order_count_down_duration;
        private String refund_refuse_reason;
        private String refund_refuse_remark;
        private String skill_single_unit;
        private String order_single_coin;
        private String order_id;

        public String getOrder_coin() {
            return order_coin;
        }

        public void setOrder_coin(String order_coin) {
            this.order_coin = order_coin;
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

        public String getOrder_accompany_type() {
            return order_accompany_type;
        }

        public void setOrder_accompany_type(String order_accompany_type) {
            this.order_accompany_type = order_accompany_type;
        }

        public String getOrder_skill_unit() {
            return order_skill_unit;
        }

        public void setOrder_skill_unit(String order_skill_unit) {
            this.order_skill_unit = order_skill_unit;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getOrder_count() {
            return order_count;
        }

        public void setOrder_count(String order_count) {
            this.order_count = order_count;
        }

        public String getRefund_update_time() {
            return refund_update_time;
        }

        public void setRefund_update_time(String refund_update_time) {
            this.refund_update_time = refund_update_time;
        }

        public String getRefund_category() {
            return refund_category;
        }

        public void setRefund_category(String refund_category) {
            this.refund_category = refund_category;
        }

        public String getRefund_reason() {
            return refund_reason;
        }

        public void setRefund_reason(String refund_reason) {
            this.refund_reason = refund_reason;
        }

        public String getRefund_remark() {
            return refund_remark;
        }

        public void setRefund_remark(String refund_remark) {
            this.refund_remark = refund_remark;
        }

        public String getRefund_coin() {
            return refund_coin;
        }

        public void setRefund_coin(String refund_coin) {
            this.refund_coin = refund_coin;
        }

        public String getOrder_remark() {
            return order_remark;
        }

        public void setOrder_remark(String order_remark) {
            this.order_remark = order_remark;
        }

        public String getSkill_name() {
            return skill_name;
        }

        public void setSkill_name(String skill_name) {
            this.skill_name = skill_name;
        }

        public String getOrder_create_time() {
            return order_create_time;
        }

        public void setOrder_create_time(String order_create_time) {
            this.order_create_time = order_create_time;
        }

        public String getOrder_start_time() {
            return order_start_time;
        }

        public void setOrder_start_time(String order_start_time) {
            this.order_start_time = order_start_time;
        }

        public String getOrder_finish_time() {
            return order_finish_time;
        }

        public void setOrder_finish_time(String order_finish_time) {
            this.order_finish_time = order_finish_time;
        }

        public String getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(String refund_status) {
            this.refund_status = refund_status;
        }

        public long getOrder_count_down_duration() {
            return order_count_down_duration;
        }

        public void setOrder_count_down_duration(long order_count_down_duration) {
            this.order_count_down_duration = order_count_down_duration;
        }

        public String getRefund_refuse_reason() {
            return refund_refuse_reason;
        }

        public void setRefund_refuse_reason(String refund_refuse_reason) {
            this.refund_refuse_reason = refund_refuse_reason;
        }

        public String getRefund_refuse_remark() {
            return refund_refuse_remark;
        }

        public void setRefund_refuse_remark(String refund_refuse_remark) {
            this.refund_refuse_remark = refund_refuse_remark;
        }

        public String getSkill_single_unit() {
            return skill_single_unit;
        }

        public void setSkill_single_unit(String skill_single_unit) {
            this.skill_single_unit = skill_single_unit;
        }

        public String getOrder_single_coin() {
            return order_single_coin;
        }

        public void setOrder_single_coin(String order_single_coin) {
            this.order_single_coin = order_single_coin;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        /**
         * Leaves every string null and the countdown at 0, for callers that fill the object
         * through setters.
         */
        public DBean() {
        }

        /**
         * Reads values in exactly the order writeToParcel writes them, because a Parcel stores no
         * field names. Example: if order_status and order_number were swapped here but not in
         * writeToParcel, each would silently receive the other's value. A shift that crosses the
         * long read instead misaligns every field after it.
         */
        protected DBean(Parcel in) {
            order_coin = in.readString();
            user_avatar = in.readString();
            user_nickname = in.readString();
            order_accompany_type = in.readString();
            order_skill_unit = in.readString();
            order_status = in.readString();
            order_number = in.readString();
            user_id = in.readString();
            order_count = in.readString();
            refund_update_time = in.readString();
            refund_category = in.readString();
            refund_reason = in.readString();
            refund_remark = in.readString();
            refund_coin = in.readString();
            order_remark = in.readString();
            skill_name = in.readString();
            order_create_time = in.readString();
            order_start_time = in.readString();
            order_finish_time = in.readString();
            refund_status = in.readString();
            // The single readLong sits between refund_status and refund_refuse_reason, matching
            // writeToParcel. Moving it in only one of the two methods corrupts every later value.
            order_count_down_duration = in.readLong();
            refund_refuse_reason = in.readString();
            refund_refuse_remark = in.readString();
            skill_single_unit = in.readString();
            order_single_coin = in.readString();
            // Last value read. A new field can only be appended safely if both this constructor
            // and writeToParcel add it at the end.
            order_id = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes all twenty-six values in declaration order. Null strings are written as
            // markers that readString turns back into null on the other side.
            dest.writeString(order_coin);
            dest.writeString(user_avatar);
            dest.writeString(user_nickname);
            dest.writeString(order_accompany_type);
            dest.writeString(order_skill_unit);
            dest.writeString(order_status);
            dest.writeString(order_number);
            dest.writeString(user_id);
            dest.writeString(order_count);
            dest.writeString(refund_update_time);
            dest.writeString(refund_category);
            dest.writeString(refund_reason);
            dest.writeString(refund_remark);
            dest.writeString(refund_coin);
            dest.writeString(order_remark);
            dest.writeString(skill_name);
            dest.writeString(order_create_time);
            dest.writeString(order_start_time);
            dest.writeString(order_finish_time);
            dest.writeString(refund_status);
            // Must stay a writeLong to match the readLong in the Parcel constructor. Writing it as
            // a string would break the stream from this point on.
            dest.writeLong(order_count_down_duration);
            dest.writeString(refund_refuse_reason);
            dest.writeString(refund_refuse_remark);
            dest.writeString(skill_single_unit);
            dest.writeString(order_single_coin);
            dest.writeString(order_id);
        }

        @Override
        public int describeContents() {
            // Zero because no file descriptors are written.
            return 0;
        }

        /**
         * Android finds this field by the exact name CREATOR when rebuilding a DBean from a Parcel
         * or Bundle, so it must stay public, static and final.
         */
        public static final Creator<DBean> CREATOR = new Creator<DBean>() {
            @Override
            public DBean createFromParcel(Parcel in) {
                // Delegates to the Parcel constructor, which consumes the values in write order.
                return new DBean(in);
            }

            @Override
            public DBean[] newArray(int size) {
                // Returns an array of null slots for the Parcel machinery to fill.
                return new DBean[size];
            }
        };
    }
}
