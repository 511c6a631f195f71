/*
 * Describes a game play list payload made of a type string, a message string and a data block. The
 * data block pairs one user, fuser, with a list of game entries that reuses
 * HnRoomGameMethodModel's parcelable ListBean, so entries read here can be parcelled the same way
 * as those from the game method list. Unlike several sibling models it does not extend
 * BaseResponseModel and keeps its own type and msg fields. All values are plain fields read and
 * written through accessors, with no checks or defaults, so every getter returns null until its
 * setter has run.
 */
package com.bellenor.live.room.model;

import java.util.List;

public class HnRoomGamePlayListModel {

    /**
     * Kept as a string, not a number or enum, so callers compare its text.
     */
    private String type;
    private String msg;
    /**
     * Null when never set; callers must check it before reaching fuser or list.
     */
    private DataBean data;

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the user block and the game list side by side; setList stores the caller's list
     * reference itself without copying or validating it.
     */
    public static class DataBean {

        private FuserBean fuser;
        /**
         * Shares its element type with HnRoomGameMethodModel, so a change to that ListBean's
         * fields or parcel order also changes what this list carries.
         */
        private List<HnRoomGameMethodModel.DBean.ListBean> list;

        public FuserBean getFuser() {
            return fuser;
        }

        /**
         * Returns the stored list itself, which may be null; there is no empty-list fallback like
         * the one in HnRoomPkRewardModel.
         */
        public List<HnRoomGameMethodModel.DBean.ListBean> getList() {
            return list;
        }

        public void setFuser(FuserBean fuser) {
            this.fuser = fuser;
        }

        public void setList(List<HnRoomGameMethodModel.DBean.ListBean> list) {
            this.list = list;
        }

        /**
         * Carries the profile and decoration values of one user, every one of them a string,
         * including levels, flags, a number and a birth value, so any numeric or boolean use needs
         * parsing by the caller.
         */
        public static class FuserBean {

            /**
             * The several *_source fields sit next to matching plain fields such as user_mount and
             * user_bubble; each is stored separately, and setting one never updates its partner.
             */
            private String user_mount_source;
            private String user_nickname;
            private String user_avatar_frame;
            private String user_bubble;
            private String user_is_member;
            private String user_gender;
            /**
             * Levels are strings, so ordering them as text gives wrong results past one digit, for
             * example "10" sorts before "9".
             */
            private String user_rich_level;
            private String user_charm_level;
            private String user_title_source;
            private String user_sound_wave_source;
            private String user_nobility_level;
            private String user_mount_name;
            private String user_bubble_source;
            /**
             * Flag fields like this one, user_is_member and user_show_new are strings rather than
             * booleans, so a caller tests their text.
             */
            private String user_cp_flg;
            private String user_avatar;
            private String user_entrance_effects_source;
            private String user_nobility_source;
            private String user_mount;
            /**
             * Separate from user_number; the two are independent fields and neither is derived
             * from the other.
             */
            private String user_id;
            private String user_frame_source;
            private String user_show_new;
            private String user_number;
            /**
             * Stored as raw text with no date parsing.
             */
            private String user_birth;

            /**
             * Accessors below only read or replace a single field and have no effect on any other
             * field.
             */
            public String getUser_mount_source() {
                return user_mount_source;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getUser_avatar_frame() {
                return user_avatar_frame;
            }

            public String getUser_bubble() {
                return user_bubble;
            }

            public String getUser_is_member() {
                return user_is_member;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public String getUser_rich_level() {
                return user_rich_level;
            }

            public String getUser_charm_level() {
                return user_charm_level;
            }

            public String getUser_title_source() {
                return user_title_source;
            }

            public String getUser_sound_wave_source() {
                return user_sound_wave_source;
            }

            public String getUser_nobility_level() {
                return user_nobility_level;
            }

            public String getUser_mount_name() {
                return user_mount_name;
            }

            public String getUser_bubble_source() {
                return user_bubble_source;
            }

            public String getUser_cp_flg() {
                return user_cp_flg;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public String getUser_entrance_effects_source() {
                return user_entrance_effects_source;
            }

            public String getUser_nobility_source() {
                return user_nobility_source;
            }

            public String getUser_mount() {
                return user_mount;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_frame_source() {
                return user_frame_source;
            }

            public String getUser_show_new() {
                return user_show_new;
            }

            public String getUser_number() {
                return user_number;
            }

            public String getUser_birth() {
                return user_birth;
            }

            /**
             * Setters accept null and any text, including empty strings, without checks.
             */
            public void setUser_mount_source(String user_mount_source) {
                this.user_mount_source = user_mount_source;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public void setUser_avatar_frame(String user_avatar_frame) {
                this.user_avatar_frame = user_avatar_frame;
            }

            public void setUser_bubble(String user_bubble) {
                this.user_bubble = user_bubble;
            }

            public void setUser_is_member(String user_is_member) {
                this.user_is_member = user_is_member;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public void setUser_rich_level(String user_rich_level) {
                this.user_rich_level = user_rich_level;
            }

            public void setUser_charm_level(String user_charm_level) {
                this.user_charm_level = user_charm_level;
            }

            public void setUser_title_source(String user_title_source) {
                this.user_title_source = user_title_source;
            }

            public void setUser_sound_wave_source(String user_sound_wave_source) {
                this.user_sound_wave_source = user_sound_wave_source;
            }

            public void setUser_nobility_level(String user_nobility_level) {
                this.user_nobility_level = user_nobility_level;
            }

            public void setUser_mount_name(String user_mount_name) {
                this.user_mount_name = user_mount_name;
            }

            public void setUser_bubble_source(String user_bubble_source) {
                this.user_bubble_source = user_bubble_source;
            }

            public void setUser_cp_flg(String user_cp_flg) {
                this.user_cp_flg = user_cp_flg;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public void setUser_entrance_effects_source(String user_entrance_effects_source) {
                this.user_entrance_effects_source = user_entrance_effects_source;
            }

            public void setUser_nobility_source(String user_nobility_source) {
                this.user_nobility_source = user_nobility_source;
            }

            public void setUser_mount(String user_mount) {
                this.user_mount = user_mount;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setUser_frame_source(String user_frame_source) {
                this.user_frame_source = user_frame_source;
            }

            public void setUser_show_new(String user_show_new) {
                this.user_show_new = user_show_new;
            }

            public void setUser_number(String user_number) {
                this.user_number = user_number;
            }

            public void setUser_birth(String user_birth) {
                this.user_birth = user_birth;
            }
        }

    }
}
