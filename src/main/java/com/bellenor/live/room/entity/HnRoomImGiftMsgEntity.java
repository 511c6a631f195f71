/*
 * Data holder for a room IM gift message: a type string and a DataBean payload. DataBean carries
 * the room id, per-seat heart values, a fuser user, a user_list, a gift_list, single-gift display
 * fields, and several room-level values whose types come from TtEnterRoomMessageModel. Each nested
 * bean holds one kind of entry. All classes are plain getters and setters with no checks, so a
 * field that is never filled stays null, or 0 for the int fields.
 */
package com.bellenor.live.room.entity;

import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import java.util.List;

public class HnRoomImGiftMsgEntity {
    /**
     * Null after the no-argument constructor until setData runs; nothing here creates it, so
     * readers must test for null before reaching nested fields.
     */
    private DataBean data;
    /**
     * The message type as a raw string. This class checks no allowed values and does not tie the
     * type to which DataBean fields are filled.
     */
    private String type;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Leaves type and data null, for filling field by field through the setters.
     */
    public HnRoomImGiftMsgEntity() {
    }

    /**
     * Sets type and payload in one step; neither argument is checked, so a null is stored as
     * given.
     */
    public HnRoomImGiftMsgEntity(String type, DataBean data) {
        this.type = type;
        this.data = data;
    }

    /**
     * The gift message payload. Nothing here keeps the single-gift fields consistent with
     * gift_list, room_seat or user_list; each is read and written on its own.
     */
    public static class DataBean {
        /**
         * Entries of this file's RoomSeatBean, which holds only a seat number and a heart value,
         * not the room model's full seat bean.
         */
        private List<RoomSeatBean> room_seat;
        private String room_id;
        /**
         * Kept as a raw string; it is neither parsed nor compared here.
         */
        private String old_treasure_show;
        /**
         * Uses the same nested type as TtEnterRoomMessageModel.DBean, so it carries the same
         * fields as the room entry data's hot info.
         */
        private TtEnterRoomMessageModel.DBean.RoomHotInfoBean room_hot_value;
        /**
         * UserListBean entries, each with an id, nickname, avatar, intimacy_relation and an int
         * seat number.
         */
        private List<UserListBean> user_list;
        /**
         * Each GiftBean repeats the gift fields below except special_gift_json_url, gift_coin and
         * send_gift_text, so a gift_list entry never carries those three.
         */
        private List<GiftBean> gift_list;
        /**
         * A single FuserBean with a string id, nickname, avatar, gender and number.
         */
        private FuserBean fuser;
        private String treasure_icon;
        /**
         * treasure_icon, treasure_number and treasure_name are three separate strings;
         * treasure_number is text and must be parsed before any arithmetic.
         */
        private String treasure_number;
        private String treasure_name;
        private String gift_id;
        private String gift_name;
        /**
         * The count as a string, such as "3". Parse it before arithmetic: Integer.parseInt throws
         * NumberFormatException on empty or non-numeric text.
         */
        private String gift_number;
        private String gift_logo;
        /**
         * gift_source, gift_mp4_source, gift_magical_source and special_gift_json_url are separate
         * strings, and nothing here says which of them is set.
         */
        private String gift_source;
        private String gift_mp4_source;
        private String special_gift_json_url;
        /**
         * A primitive int, so a missing value reads as 0 rather than null, unlike the string
         * fields around it.
         */
        private int single_duration;
        /**
         * A numeric-looking string that is not parsed here.
         */
        private String room_total_rich;
        private String week_rank_top_avatar;
        /**
         * Red and blue values as ints, both 0 by default.
         */
        private RoomTeamBattlesValueBean room_team_battles_value;
        /**
         * Shares its nested type with TtEnterRoomMessageModel.DBean, like room_hot_value.
         */
        private TtEnterRoomMessageModel.DBean.RoomFriendHatInfoBean room_friend_hat_info;
        private String gift_magical_source;
        /**
         * The coin amount, kept as a string.
         */
        private String gift_coin;
        private String send_gift_text;

        public List<RoomSeatBean> getRoom_seat() {
            return room_seat;
        }

        public void setRoom_seat(List<RoomSeatBean> room_seat) {
            this.room_seat = room_seat;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getOld_treasure_show() {
            return old_treasure_show;
        }

        public void setOld_treasure_show(String old_treasure_show) {
            this.old_treasure_show = old_treasure_show;
        }

        public TtEnterRoomMessageModel.DBean.RoomHotInfoBean getRoom_hot_value() {
            return room_hot_value;
        }

        public void setRoom_hot_value(TtEnterRoomMessageModel.DBean.RoomHotInfoBean room_hot_value) {
            this.room_hot_value = room_hot_value;
        }

        public List<UserListBean> getUser_list() {
            return user_list;
        }

        public void setUser_list(List<UserListBean> user_list) {
            this.user_list = user_list;
        }

        public List<GiftBean> getGift_list() {
            return gift_list;
        }

        public void setGift_list(List<GiftBean> gift_list) {
            this.gift_list = gift_list;
        }

        public FuserBean getFuser() {
            return fuser;
        }

        public void setFuser(FuserBean fuser) {
            this.fuser = fuser;
        }

        public String getTreasure_icon() {
            return treasure_icon;
        }

        public void setTreasure_icon(String treasure_icon) {
            this.treasure_icon = treasure_icon;
        }

        public String getTreasure_number() {
            return treasure_number;
        }

        public void setTreasure_number(String treasure_number) {
            this.treasure_number = treasure_number;
        }

        public String getTreasure_name() {
            return treasure_name;
        }

        public void setTreasure_name(String treasure_name) {
            this.treasure_name = treasure_name;
        }

        public String getGift_id() {
            return gift_id;
        }

        public void setGift_id(String gift_id) {
            this.gift_id = gift_id;
        }

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getGift_number() {
            return gift_number;
        }

        public void setGift_number(String gift_number) {
            this.gift_number = gift_number;
        }

        public String getGift_logo() {
            return gift_logo;
        }

        public void setGift_logo(String gift_logo) {
            this.gift_logo = gift_logo;
        }

        public String getGift_source() {
            return gift_source;
        }

        public void setGift_source(String gift_source) {
            this.gift_source = gift_source;
        }

        public String getGift_mp4_source() {
            return gift_mp4_source;
        }

        public void setGift_mp4_source(String gift_mp4_source) {
            this.gift_mp4_source = gift_mp4_source;
        }

        public String getSpecial_gift_json_url() {
            return special_gift_json_url;
        }

        public void setSpecial_gift_json_url(String special_gift_json_url) {
            this.special_gift_json_url = special_gift_json_url;
        }

        public int getSingle_duration() {
            return single_duration;
        }

        public void setSingle_duration(int single_duration) {
            this.single_duration = single_duration;
        }

        public String getRoom_total_rich() {
            return room_total_rich;
        }

        public void setRoom_total_rich(String room_total_rich) {
            this.room_total_rich = room_total_rich;
        }

        public String getWeek_rank_top_avatar() {
            return week_rank_top_avatar;
        }

        public void setWeek_rank_top_avatar(String week_rank_top_avatar) {
            this.week_rank_top_avatar = week_rank_top_avatar;
        }

        public RoomTeamBattlesValueBean getRoom_team_battles_value() {
            return room_team_battles_value;
        }

        public void setRoom_team_battles_value(RoomTeamBattlesValueBean room_team_battles_value) {
            this.room_team_battles_value = room_team_battles_value;
        }

        public TtEnterRoomMessageModel.DBean.RoomFriendHatInfoBean getRoom_friend_hat_info() {
            return room_friend_hat_info;
        }

        public void setRoom_friend_hat_info(TtEnterRoomMessageModel.DBean.RoomFriendHatInfoBean room_friend_hat_info) {
            this.room_friend_hat_info = room_friend_hat_info;
        }

        public String getGift_magical_source() {
            return gift_magical_source;
        }

        public void setGift_magical_source(String gift_magical_source) {
            this.gift_magical_source = gift_magical_source;
        }

        public String getGift_coin() {
            return gift_coin;
        }

        public void setGift_coin(String gift_coin) {
            this.gift_coin = gift_coin;
        }

        public String getSend_gift_text() {
            return send_gift_text;
        }

        public void setSend_gift_text(String send_gift_text) {
            this.send_gift_text = send_gift_text;
        }

        /**
         * The user stored as fuser. Every field is a string, so user_gender and user_number are
         * not typed as numbers or enums.
         */
        public static class FuserBean {
            private String user_id;
            private String user_nickname;
            private String user_avatar;
            private String user_gender;
            private String user_number;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getUser_gender() {
                return user_gender;
            }

            /**
             * user_number has this getter but no setter in this class; code here can only read it.
             */
            public String getUser_number() {
                return user_number;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }
        }

        /**
         * One entry of gift_list, mirroring most of DataBean's single-gift fields.
         */
        public static class GiftBean {
            private String gift_id;
            private String gift_name;
            private String gift_number;
            private String gift_logo;
            private String gift_magical_source;
            private String gift_source;
            private String gift_mp4_source;
            /**
             * An int, so it reads 0 when absent.
             */
            private int single_duration;

            public String getGift_id() {
                return gift_id;
            }

            public void setGift_id(String gift_id) {
                this.gift_id = gift_id;
            }

            public String getGift_name() {
                return gift_name;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public String getGift_number() {
                return gift_number;
            }

            public void setGift_number(String gift_number) {
                this.gift_number = gift_number;
            }

            public String getGift_logo() {
                return gift_logo;
            }

            public void setGift_logo(String gift_logo) {
                this.gift_logo = gift_logo;
            }

            public String getGift_magical_source() {
                return gift_magical_source;
            }

            public void setGift_magical_source(String gift_magical_source) {
                this.gift_magical_source = gift_magical_source;
            }

            public String getGift_source() {
                return gift_source;
            }

            public void setGift_source(String gift_source) {
                this.gift_source = gift_source;
            }

            public String getGift_mp4_source() {
                return gift_mp4_source;
            }

            public void setGift_mp4_source(String gift_mp4_source) {
                this.gift_mp4_source = gift_mp4_source;
            }

            public int getSingle_duration() {
                return single_duration;
            }

            public void setSingle_duration(int single_duration) {
                this.single_duration = single_duration;
            }

            /**
             * Leaves every string null and single_duration at 0.
             */
            public GiftBean() {
            }

            /**
             * Fills only gift_id; name, count, sources and duration stay null or 0 until set.
             */
            public GiftBean(String gift_id) {
                this.gift_id = gift_id;
            }
        }

        /**
         * A room_seat entry whose number and heart value are both strings, for example number "3"
         * with heart value "120".
         */
        public static class RoomSeatBean {
            private String room_seat_number;
            private String room_seat_heart_value;

            public String getRoom_seat_number() {
                return room_seat_number;
            }

            public void setRoom_seat_number(String room_seat_number) {
                this.room_seat_number = room_seat_number;
            }

            public String getRoom_seat_heart_value() {
                return room_seat_heart_value;
            }

            public void setRoom_seat_heart_value(String room_seat_heart_value) {
                this.room_seat_heart_value = room_seat_heart_value;
            }
        }

        /**
         * A pair of int values for the red and blue sides; no total or difference is computed
         * here.
         */
        public static class RoomTeamBattlesValueBean {
            private int red_value;
            private int blue_value;

            public int getRed_value() {
                return red_value;
            }

            public void setRed_value(int red_value) {
                this.red_value = red_value;
            }

            public int getBlue_value() {
                return blue_value;
            }

            public void setBlue_value(int blue_value) {
                this.blue_value = blue_value;
            }
        }

        /**
         * One entry of user_list.
         */
        public static class UserListBean {

            private String user_avatar;

            private String user_nickname;
            private String user_id;
            /**
             * A raw string that is not interpreted here.
             */
            private String intimacy_relation;
            /**
             * An int here, while RoomSeatBean keeps room_seat_number as a string, so matching a
             * user to a seat needs a conversion, for example 3 against "3".
             */
            private int room_seat_number;

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getIntimacy_relation() {
                return intimacy_relation;
            }

            public void setIntimacy_relation(String intimacy_relation) {
                this.intimacy_relation = intimacy_relation;
            }

            public int getRoom_seat_number() {
                return room_seat_number;
            }

            public void setRoom_seat_number(int room_seat_number) {
                this.room_seat_number = room_seat_number;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }
        }
    }
}
