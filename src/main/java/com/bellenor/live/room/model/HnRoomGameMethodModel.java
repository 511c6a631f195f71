/*
 * Describes a list of room game entries, wrapped as d then list, where each entry carries four
 * string fields: id, config id, name and detail. The entries implement Parcelable, so a list of
 * them can be packed into an Android Parcel and rebuilt on the other side through CREATOR. The
 * outer class and DBean are plain holders that are not parcelable, so only ListBean objects, not
 * the wrappers around them, can travel that way.
 */
package com.bellenor.live.room.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HnRoomGameMethodModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Parcelable {
            private String room_game_id;

            private String room_game_config_id;

            private String room_game_name;

            private String room_game_detail;

            /**
             * Reads the four strings in the same order writeToParcel writes them; changing one
             * order without the other shifts every value into the wrong field.
             */
            public ListBean(Parcel in) {
                room_game_id = in.readString();
                room_game_config_id = in.readString();
                room_game_name = in.readString();
                room_game_detail = in.readString();
            }

            public String getRoom_game_config_id() {
                return room_game_config_id;
            }

            public String getRoom_game_detail() {
                return room_game_detail;
            }

            public String getRoom_game_id() {
                return room_game_id;
            }

            public String getRoom_game_name() {
                return room_game_name;
            }

            public void setRoom_game_config_id(String room_game_config_id) {
                this.room_game_config_id = room_game_config_id;
            }

            public void setRoom_game_detail(String room_game_detail) {
                this.room_game_detail = room_game_detail;
            }

            public void setRoom_game_id(String room_game_id) {
                this.room_game_id = room_game_id;
            }

            public void setRoom_game_name(String room_game_name) {
                this.room_game_name = room_game_name;
            }

            /**
             * Used by the Parcel framework to rebuild entries; newArray only allocates an array of
             * the given size filled with nulls.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Returns 0 because the entry holds only strings and no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(room_game_id);
                dest.writeString(room_game_config_id);
                dest.writeString(room_game_name);
                dest.writeString(room_game_detail);
            }
        }
    }
}
