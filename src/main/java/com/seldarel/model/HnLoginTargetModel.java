/*
 * Holds a response payload in d, whose DBean pairs a target_type string with a TargetInfoBean made
 * of a room_id and a room_list of ListBean entries, each giving a room's id, name and cover.
 * Nothing is parsed or checked here: every value stays the String or list exactly as it was set.
 * ListBean is the only nested class that declares Parcelable, so single room_list entries can be
 * written to a Parcel and rebuilt through its CREATOR.
 */
package com.seldarel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HnLoginTargetModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {

        private String target_type;
        private TargetInfoBean target_info;

        public String getTarget_type() {
            return target_type;
        }

        public void setTarget_type(String target_type) {
            this.target_type = target_type;
        }

        public TargetInfoBean getTarget_info() {
            return target_info;
        }

        public void setTarget_info(TargetInfoBean target_info) {
            this.target_info = target_info;
        }

        public static class TargetInfoBean {

            private String room_id;
            private List<ListBean> room_list;

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public List<ListBean> getRoom_list() {
                return room_list;
            }

            public void setRoom_list(List<ListBean> room_list) {
                this.room_list = room_list;
            }

            /**
             * The shown class has a setter only for room_id, so room_name and room_cover are
             * assigned only by the Parcel constructor.
             */
            public static class ListBean implements Parcelable {

                private String room_id;
                private String room_name;
                private String room_cover;

                public String getRoom_id() {
                    return room_id;
                }

                public void setRoom_id(String room_id) {
                    this.room_id = room_id;
                }

                public String getRoom_name() {
                    return room_name;
                }

                public String getRoom_cover() {
                    return room_cover;
                }

                /**
                 * Declaring the Parcel constructor removes the implicit no-argument one, so this
                 * constructor must stay for new ListBean() to compile.
                 */
                public ListBean() {
                }

                /**
                 * Reads the three strings in the same order that writeToParcel writes them;
                 * reordering only one side would put each value into the wrong field.
                 */
                protected ListBean(Parcel in) {
                    room_id = in.readString();
                    room_name = in.readString();
                    room_cover = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(room_id);
                    dest.writeString(room_name);
                    dest.writeString(room_cover);
                }

                /**
                 * Returning zero flags no special contents, such as file descriptors, in the
                 * flattened entry.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * The Android framework looks up this public static final field to rebuild entries
                 * from a Parcel; newArray sizes the arrays used when a whole array of entries is
                 * read back.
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
            }
        }
    }
}
