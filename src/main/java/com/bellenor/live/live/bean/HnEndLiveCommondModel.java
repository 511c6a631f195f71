/*
 * Holds a type/msg/data response whose data carries a room id and a list of recommended rooms,
 * each with user, room, title, cover, category and nickname strings. All three levels implement
 * Parcelable, and each CREATOR calls a Parcel constructor that reads strings in the order its
 * writeToParcel writes them. Only type and msg are written at the top level, and only room_id at
 * the data level. So after a parcel round trip, data and the recommended list come back null.
 * Recommended rooms parcel all seven of their fields.
 */
package com.bellenor.live.live.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HnEndLiveCommondModel implements Parcelable {

    /**
     * Android rebuilds instances through this CREATOR, which delegates to the Parcel constructor
     * and sizes arrays for typed array reads.
     */
    public static final Parcelable.Creator<HnEndLiveCommondModel> CREATOR = new Parcelable.Creator<HnEndLiveCommondModel>() {
        @Override
        public HnEndLiveCommondModel createFromParcel(Parcel source) {
            return new HnEndLiveCommondModel(source);
        }

        @Override
        public HnEndLiveCommondModel[] newArray(int size) {
            return new HnEndLiveCommondModel[size];
        }
    };

    private String type;
    private String msg;
    private Dataean data;


    /**
     * Reads type and then msg, the same order writeToParcel uses; data is not read, so it starts
     * null.
     */
    public HnEndLiveCommondModel(Parcel in) {
        this.type = in.readString();
        this.msg = in.readString();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Dataean getData() {
        return data;
    }

    public void setData(Dataean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.msg);
    }

    /**
     * Data payload holding the room id and the recommended room list; its Parcel form holds
     * room_id alone.
     */
    public static class Dataean implements Parcelable {
        public static final Parcelable.Creator<Dataean> CREATOR = new Parcelable.Creator<Dataean>() {
            @Override
            public Dataean createFromParcel(Parcel source) {
                return new Dataean(source);
            }

            @Override
            public Dataean[] newArray(int size) {
                return new Dataean[size];
            }
        };

        private String room_id;
        private List<RecommendRoomListBean> recommend_room_list;

        /**
         * Reads only room_id, so the recommended list is null on an unparcelled instance until
         * setRecommend_room_list is called.
         */
        public Dataean(Parcel in) {
            this.room_id = in.readString();
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        /**
         * Returns null when the object was rebuilt from a Parcel or the list was never set, so
         * callers iterating it need a null check.
         */
        public List<RecommendRoomListBean> getRecommend_room_list() {
            return recommend_room_list;
        }

        public void setRecommend_room_list(List<RecommendRoomListBean> recommend_room_list) {
            this.recommend_room_list = recommend_room_list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.room_id);
        }

        /**
         * One recommended room; unlike the two enclosing levels, it parcels every field it holds.
         */
        public static class RecommendRoomListBean implements Parcelable {
            public static final Parcelable.Creator<RecommendRoomListBean> CREATOR = new Parcelable.Creator<RecommendRoomListBean>() {
                @Override
                public RecommendRoomListBean createFromParcel(Parcel source) {
                    return new RecommendRoomListBean(source);
                }

                @Override
                public RecommendRoomListBean[] newArray(int size) {
                    return new RecommendRoomListBean[size];
                }
            };

            private String user_id;
            private String room_id;
            private String title;
            private String cover;
            private String live_room_category_id;
            private String user_nickname;
            private String category_show;

            /**
             * The seven reads follow the exact order of writeToParcel. Because every field is a
             * String, swapping two lines would not fail; it would silently put, for example, the
             * title into cover.
             */
            public RecommendRoomListBean(Parcel in) {
                this.user_id = in.readString();
                this.room_id = in.readString();
                this.title = in.readString();
                this.cover = in.readString();
                this.live_room_category_id = in.readString();
                this.user_nickname = in.readString();
                this.category_show = in.readString();
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getLive_room_category_id() {
                return live_room_category_id;
            }

            public void setLive_room_category_id(String live_room_category_id) {
                this.live_room_category_id = live_room_category_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getCategory_show() {
                return category_show;
            }

            public void setCategory_show(String category_show) {
                this.category_show = category_show;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.user_id);
                dest.writeString(this.room_id);
                dest.writeString(this.title);
                dest.writeString(this.cover);
                dest.writeString(this.live_room_category_id);
                dest.writeString(this.user_nickname);
                dest.writeString(this.category_show);
            }
        }
    }
}
