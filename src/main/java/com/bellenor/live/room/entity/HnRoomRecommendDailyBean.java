/*
 * Holds a three-level response: the outer bean wraps d, d wraps a list, and each list entry
 * carries a room's id, cover and name plus the user's nickname and gender, all as strings. Each
 * level implements Parcelable by passing itself to GsonParcelCreator.write and building its
 * CREATOR from its own class, so no level writes a field by hand.
 */
package com.bellenor.live.room.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.bellenor.live.room.model.GsonParcelCreator;
import java.util.List;

public class HnRoomRecommendDailyBean implements Parcelable {
    /**
     * Null until setD runs or the bean is filled elsewhere; getD returns it as is, so callers must
     * check for null.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Android finds this public static CREATOR by name when reading the object back from a Parcel;
     * it comes from the same helper type that writeToParcel uses.
     */
    public static final Creator<HnRoomRecommendDailyBean> CREATOR = new GsonParcelCreator<>(HnRoomRecommendDailyBean.class);

    @Override
    public int describeContents() {
        // Returns 0 because no special contents such as file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GsonParcelCreator.write(this, dest);
    }

    public static class DBean implements Parcelable {
        /**
         * May be null or empty; nothing here swaps either for an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each nested Parcelable needs its own CREATOR, so the list and its entries can be
         * unparceled on their own.
         */
        public static final Creator<DBean> CREATOR = new GsonParcelCreator<>(DBean.class);

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            GsonParcelCreator.write(this, dest);
        }

        public static class ListBean implements Parcelable {
            /**
             * Ids and gender are kept as strings, so comparisons are textual and any parsing falls
             * to the caller.
             */
            private String room_id;
            private String room_cover;
            private String room_name;
            private String user_nickname;
            private String user_gender;

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getRoom_cover() {
                return room_cover;
            }

            public void setRoom_cover(String room_cover) {
                this.room_cover = room_cover;
            }

            public String getRoom_name() {
                return room_name;
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public static final Creator<ListBean> CREATOR = new GsonParcelCreator<>(ListBean.class);

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                GsonParcelCreator.write(this, dest);
            }
        }
    }
}
