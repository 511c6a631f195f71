/*
 * Describes the data returned when a PK starts, extending the shared base response model and
 * wrapping its data in d. The data block names two rooms, room_id and the pk_room_* fields, gives
 * the PK id, a duration and a step, and lists the seats held in pk_room_seat. Each seat carries
 * its own state strings and the seated user's profile values. Fields are plain and unchecked: the
 * two int fields read 0 until set, while every string and the seat list read null.
 */
package com.bellenor.live.room.model.pk;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class HnRoomPkStartModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    public static class DBean {
        /**
         * An int, unlike most fields here, so an unset or missing value reads as 0 rather than
         * null; callers cannot tell zero from absent.
         */
        private int pk_duration;

        /**
         * The pk_room_* fields describe a room separate from room_id; they are independent, so
         * updating one side never touches the other.
         */
        private String pk_room_cover;

        private String pk_room_id;

        private String pk_room_name;

        /**
         * Returned as stored with no empty-list fallback; iterate only after a null check.
         */
        private List<PkRoomSeatBean> pk_room_seat;

        private String room_id;

        /**
         * String id of the PK itself, held apart from both room ids.
         */
        private String room_pk_id;

        /**
         * An int step value that defaults to 0 when unset, the same as a missing value.
         */
        private int room_pk_step;

        public int getPk_duration() {
            return pk_duration;
        }

        public String getPk_room_cover() {
            return pk_room_cover;
        }

        public String getPk_room_id() {
            return pk_room_id;
        }

        public String getPk_room_name() {
            return pk_room_name;
        }

        public List<PkRoomSeatBean> getPk_room_seat() {
            return pk_room_seat;
        }

        public String getRoom_id() {
            return room_id;
        }

        public String getRoom_pk_id() {
            return room_pk_id;
        }

        public int getRoom_pk_step() {
            return room_pk_step;
        }

        public void setPk_duration(int pk_duration) {
            this.pk_duration = pk_duration;
        }

        public void setPk_room_cover(String pk_room_cover) {
            this.pk_room_cover = pk_room_cover;
        }

        public void setPk_room_id(String pk_room_id) {
            this.pk_room_id = pk_room_id;
        }

        public void setPk_room_name(String pk_room_name) {
            this.pk_room_name = pk_room_name;
        }

        public void setPk_room_seat(List<PkRoomSeatBean> pk_room_seat) {
            this.pk_room_seat = pk_room_seat;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public void setRoom_pk_id(String room_pk_id) {
            this.room_pk_id = room_pk_id;
        }

        public void setRoom_pk_step(int room_pk_step) {
            this.room_pk_step = room_pk_step;
        }

        /**
         * One seat in the pk_room_seat list; seat state and the seated user's profile sit in the
         * same object, all as strings.
         */
        public static class PkRoomSeatBean {
            /**
             * A duration kept as text, unlike the int pk_duration, so mixing the two needs
             * parsing.
             */
            private String room_seat_count_down_duration;

            private String room_seat_like_number;

            /**
             * Seat number is a string, so sorting seats by it as text puts "10" before "2".
             */
            private String room_seat_number;

            /**
             * Open and voice flags are strings, so callers test their text rather than a boolean.
             */
            private String room_seat_open_flg;

            private String room_seat_voice_flg;

            private String user_avatar;

            private String user_avatar_frame;

            private String user_frame_source;

            private String user_gender;

            private String user_id;

            private String user_nickname;

            private String user_sound_wave_source;

            /**
             * The three heart fields are set and read independently; nothing keeps the value, the
             * start and the change time consistent with one another.
             */
            private String room_seat_heart_value;
            private String room_seat_heart_stat_start;
            private String room_seat_heart_change_time;

            /**
             * Accessors only read or replace one field each and have no side effects.
             */
            public String getRoom_seat_count_down_duration() {
                return room_seat_count_down_duration;
            }

            public String getRoom_seat_heart_change_time() {
                return room_seat_heart_change_time;
            }

            public String getRoom_seat_heart_stat_start() {
                return room_seat_heart_stat_start;
            }

            public String getRoom_seat_heart_value() {
                return room_seat_heart_value;
            }

            public String getRoom_seat_like_number() {
                return room_seat_like_number;
            }

            public String getRoom_seat_number() {
                return room_seat_number;
            }

            public String getRoom_seat_open_flg() {
                return room_seat_open_flg;
            }

            public String getRoom_seat_voice_flg() {
                return room_seat_voice_flg;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_avatar_frame() {
                return user_avatar_frame;
            }

            public String getUser_frame_source() {
                return user_frame_source;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getUser_sound_wave_source() {
                return user_sound_wave_source;
            }

            /**
             * Setters take any string, including null or empty, with no checks.
             */
            public void setRoom_seat_count_down_duration(String room_seat_count_down_duration) {
                this.room_seat_count_down_duration = room_seat_count_down_duration;
            }

            public void setRoom_seat_heart_change_time(String room_seat_heart_change_time) {
                this.room_seat_heart_change_time = room_seat_heart_change_time;
            }

            public void setRoom_seat_heart_stat_start(String room_seat_heart_stat_start) {
                this.room_seat_heart_stat_start = room_seat_heart_stat_start;
            }

            public void setRoom_seat_heart_value(String room_seat_heart_value) {
                this.room_seat_heart_value = room_seat_heart_value;
            }

            public void setRoom_seat_like_number(String room_seat_like_number) {
                this.room_seat_like_number = room_seat_like_number;
            }

            public void setRoom_seat_number(String room_seat_number) {
                this.room_seat_number = room_seat_number;
            }

            public void setRoom_seat_open_flg(String room_seat_open_flg) {
                this.room_seat_open_flg = room_seat_open_flg;
            }

            public void setRoom_seat_voice_flg(String room_seat_voice_flg) {
                this.room_seat_voice_flg = room_seat_voice_flg;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public void setUser_avatar_frame(String user_avatar_frame) {
                this.user_avatar_frame = user_avatar_frame;
            }

            public void setUser_frame_source(String user_frame_source) {
                this.user_frame_source = user_frame_source;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public void setUser_sound_wave_source(String user_sound_wave_source) {
                this.user_sound_wave_source = user_sound_wave_source;
            }
        }
    }
}
