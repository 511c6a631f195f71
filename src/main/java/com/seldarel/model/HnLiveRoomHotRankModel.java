/*
 * Models a room popularity ranking. d holds a list of rule texts, a single range string and the
 * ranked room entries. Rule entries implement Parcelable, so they can travel in an Intent or
 * Bundle and be rebuilt on the other side; room entries cannot. Parceling writes title and then
 * content, and the Parcel constructor has to read them back in that same order.
 */
package com.seldarel.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class HnLiveRoomHotRankModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private List<RuleBean> rule;
        /**
         * One string for the whole ranking, not one per entry.
         */
        private String range;
        private List<ListBean> list;

        public List<RuleBean> getRule() {
            return rule;
        }

        public void setRule(List<RuleBean> rule) {
            this.rule = rule;
        }

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Plain entry without Parcelable support, so passing it through a Bundle needs a different
         * route from the rule entries.
         */
        public static class ListBean {

            /**
             * A String like every other field here despite its name; any length limit must be
             * parsed out first, for example Integer.parseInt("12") gives 12.
             */
            private String roomNameMaxLength;
            private String room_user_avatar;
            private String room_online_count;
            private String room_hot_value;
            private String user_nickname;
            private String room_id;
            /**
             * Held separately from room_id; nothing in this class links the two.
             */
            private String id;
            private String room_user_id;

            public String getRoomNameMaxLength() {
                return roomNameMaxLength;
            }

            public void setRoomNameMaxLength(String roomNameMaxLength) {
                this.roomNameMaxLength = roomNameMaxLength;
            }

            public String getRoom_user_avatar() {
                return room_user_avatar;
            }

            public void setRoom_user_avatar(String room_user_avatar) {
                this.room_user_avatar = room_user_avatar;
            }

            public String getRoom_online_count() {
                return room_online_count;
            }

            public void setRoom_online_count(String room_online_count) {
                this.room_online_count = room_online_count;
            }

            public String getRoom_hot_value() {
                return room_hot_value;
            }

            public void setRoom_hot_value(String room_hot_value) {
                this.room_hot_value = room_hot_value;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRoom_user_id() {
                return room_user_id;
            }

            public void setRoom_user_id(String room_user_id) {
                this.room_user_id = room_user_id;
            }
        }

        /**
         * Being Parcelable, a rule list can go through putParcelableArrayListExtra once it is held
         * as an ArrayList.
         */
        public static class RuleBean implements Parcelable {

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
             * Needed because declaring the Parcel constructor removes the implicit no-argument
             * one; without it new RuleBean() would not compile.
             */
            public RuleBean() {
            }

            /**
             * Reads in the order writeToParcel writes, title then content. Reading content first
             * would swap them: title "A" and content "B" would come back as title "B" and content
             * "A".
             */
            protected RuleBean(Parcel in) {
                title = in.readString();
                content = in.readString();
            }

            /**
             * A field added later must be written here and read in the Parcel constructor at the
             * same position, or every later value shifts.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                dest.writeString(content);
            }

            /**
             * Zero means the parcel carries no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android finds this field by the exact name CREATOR when unparceling; renaming it or
             * making it non-static breaks readParcelable and typed list reads.
             */
            public static final Creator<RuleBean> CREATOR = new Creator<RuleBean>() {
                @Override
                public RuleBean createFromParcel(Parcel in) {
                    return new RuleBean(in);
                }

                // Returns an array of nulls of the given size, which the framework then fills.
                @Override
                public RuleBean[] newArray(int size) {
                    return new RuleBean[size];
                }
            };
        }
    }
}
