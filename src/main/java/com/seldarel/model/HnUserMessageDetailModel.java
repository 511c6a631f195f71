/*
 * Holds a detailed user record in the response payload: field d holds a DBean with many profile,
 * status, counter and room values. It also holds nested objects for bubble info, a room and a
 * technician list. DBean and its UserEnterRoomBean implement Serializable, so a record can go
 * through Java serialization as long as every object it references is serializable too. Most
 * values are Strings with no conversion; the two primitives, a boolean and an int, default to
 * false and 0 rather than null. Four fields near the end have getters only.
 */
package com.seldarel.model;

import com.seldarel.bean.HnUserBubbleBean;

import java.io.Serializable;
import java.util.List;

/**
 * This wrapper does not itself declare Serializable; DBean and UserEnterRoomBean do, so a DBean
 * can be serialized apart from the wrapper.
 */
public class HnUserMessageDetailModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding,
     * removing or retyping a field makes previously serialized DBean instances unreadable.
     */
    public static class DBean implements Serializable {

        /**
         * Values arrive through setters or direct field writes, and each setter stores its
         * argument unchanged, with no trimming or null replacement.
         */
        private String user_follow_flg;
        /**
         * Java serialization writes this object along with the DBean. If the stored object's class
         * is not Serializable, writing a DBean with a non-null value here throws
         * NotSerializableException.
         */
        private HnUserBubbleBean user_bubble_info;
        private String user_frame_source;
        private String user_id;
        private String user_black_flg;
        private String user_nickname;
        private String user_group_flg;
        private String user_online_flg;
        /**
         * This nested room object is separate from the top-level room_id and room_type fields
         * below. The two room_id values are independent, and nothing here keeps them equal.
         */
        private UserEnterRoomBean user_enter_room;
        /**
         * A primitive boolean, so it defaults to false when never set and can never be null. Its
         * getter is named getUserShowNew rather than isUserShowNew, and its name is camelCase,
         * unlike the snake_case fields around it.
         */
        private boolean userShowNew;
        private String user_avatar;
        private String user_agent_category;
        private String user_gender;
        private String user_avatar_frame_svga;
        private String user_charm_level;
        private String user_rich_level;
        /**
         * Source-style values like this one, user_title_source and user_frame_source are plain
         * Strings stored as given; no URL or path check is done.
         */
        private String user_nobility_source;
        private String user_title_source;
        private String user_number;
        /**
         * A primitive int and the only numeric field in DBean. An unset value reads as 0, which
         * callers cannot tell apart from an actual zero.
         */
        private int user_stars;
        /**
         * Stored as text like the flag fields, so compare it with equals on the exact string
         * value.
         */
        private String is_last_month_super_user;
        private String profile_svga;
        /**
         * These status flags are Strings, so a missing flag is null rather than a default. Calling
         * equals on the field instead of on a constant throws a NullPointerException when the flag
         * is absent.
         */
        private String user_login_forbid_flg;
        private String user_written_off_flg;
        /**
         * Counters such as this one and the fans and follow totals are text, so adding or
         * comparing them needs a parse first, for example Integer.parseInt("12") before summing.
         */
        private String user_posts_total;
        private String user_profession;
        private String user_city;
        private String user_constellation;
        private String user_birth;
        private String room_id;
        private String room_type;
        private String text;
        private String user_posts_voice_total;
        private String user_fans_total;
        private String user_follow_total;
        private String user_intro;
        private String user_voice_intro;
        private String user_voice_intro_duration;
        /**
         * The element type comes from HnSkillUserListModel. The serialization rule for
         * user_bubble_info applies to each element and to the List implementation stored here.
         */
        private List<HnSkillUserListModel.DBean.ListBean> technician_list;

        public String getUser_follow_flg() {
            return user_follow_flg;
        }

        public void setUser_follow_flg(String user_follow_flg) {
            this.user_follow_flg = user_follow_flg;
        }

        public HnUserBubbleBean getUser_bubble_info() {
            return user_bubble_info;
        }

        public void setUser_bubble_info(HnUserBubbleBean user_bubble_info) {
            this.user_bubble_info = user_bubble_info;
        }

        public String getUser_frame_source() {
            return user_frame_source;
        }

        public void setUser_frame_source(String user_frame_source) {
            this.user_frame_source = user_frame_source;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_black_flg() {
            return user_black_flg;
        }

        public void setUser_black_flg(String user_black_flg) {
            this.user_black_flg = user_black_flg;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_group_flg() {
            return user_group_flg;
        }

        public void setUser_group_flg(String user_group_flg) {
            this.user_group_flg = user_group_flg;
        }

        public String getUser_online_flg() {
            return user_online_flg;
        }

        public void setUser_online_flg(String user_online_flg) {
            this.user_online_flg = user_online_flg;
        }

        public UserEnterRoomBean getUser_enter_room() {
            return user_enter_room;
        }

        public void setUser_enter_room(UserEnterRoomBean user_enter_room) {
            this.user_enter_room = user_enter_room;
        }

        public boolean getUserShowNew() {
            return userShowNew;
        }

        public void setUserShowNew(boolean userShowNew) {
            this.userShowNew = userShowNew;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getUser_agent_category() {
            return user_agent_category;
        }

        public void setUser_agent_category(String user_agent_category) {
            this.user_agent_category = user_agent_category;
        }

        public String getUser_gender() {
            return user_gender;
        }

        public void setUser_gender(String user_gender) {
            this.user_gender = user_gender;
        }

        public String getUser_avatar_frame_svga() {
            return user_avatar_frame_svga;
        }

        public void setUser_avatar_frame_svga(String user_avatar_frame_svga) {
            this.user_avatar_frame_svga = user_avatar_frame_svga;
        }

        public String getUser_charm_level() {
            return user_charm_level;
        }

        public void setUser_charm_level(String user_charm_level) {
            this.user_charm_level = user_charm_level;
        }

        public String getUser_rich_level() {
            return user_rich_level;
        }

        public void setUser_rich_level(String user_rich_level) {
            this.user_rich_level = user_rich_level;
        }

        public String getUser_nobility_source() {
            return user_nobility_source;
        }

        public void setUser_nobility_source(String user_nobility_source) {
            this.user_nobility_source = user_nobility_source;
        }

        public String getUser_title_source() {
            return user_title_source;
        }

        public void setUser_title_source(String user_title_source) {
            this.user_title_source = user_title_source;
        }

        public String getUser_number() {
            return user_number;
        }

        public void setUser_number(String user_number) {
            this.user_number = user_number;
        }

        public int getUser_stars() {
            return user_stars;
        }

        public void setUser_stars(int user_stars) {
            this.user_stars = user_stars;
        }

        public String getIs_last_month_super_user() {
            return is_last_month_super_user;
        }

        public void setIs_last_month_super_user(String is_last_month_super_user) {
            this.is_last_month_super_user = is_last_month_super_user;
        }

        public String getProfile_svga() {
            return profile_svga;
        }

        public void setProfile_svga(String profile_svga) {
            this.profile_svga = profile_svga;
        }

        public String getUser_login_forbid_flg() {
            return user_login_forbid_flg;
        }

        public void setUser_login_forbid_flg(String user_login_forbid_flg) {
            this.user_login_forbid_flg = user_login_forbid_flg;
        }

        public String getUser_written_off_flg() {
            return user_written_off_flg;
        }

        public void setUser_written_off_flg(String user_written_off_flg) {
            this.user_written_off_flg = user_written_off_flg;
        }

        public String getUser_posts_total() {
            return user_posts_total;
        }

        public void setUser_posts_total(String user_posts_total) {
            this.user_posts_total = user_posts_total;
        }

        public String getUser_profession() {
            return user_profession;
        }

        public void setUser_profession(String user_profession) {
            this.user_profession = user_profession;
        }

        public String getUser_city() {
            return user_city;
        }

        public void setUser_city(String user_city) {
            this.user_city = user_city;
        }

        public String getUser_constellation() {
            return user_constellation;
        }

        public void setUser_constellation(String user_constellation) {
            this.user_constellation = user_constellation;
        }

        public String getUser_birth() {
            return user_birth;
        }

        public void setUser_birth(String user_birth) {
            this.user_birth = user_birth;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getRoom_type() {
            return room_type;
        }

        public void setRoom_type(String room_type) {
            this.room_type = room_type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUser_posts_voice_total() {
            return user_posts_voice_total;
        }

        public void setUser_posts_voice_total(String user_posts_voice_total) {
            this.user_posts_voice_total = user_posts_voice_total;
        }

        public String getUser_fans_total() {
            return user_fans_total;
        }

        public void setUser_fans_total(String user_fans_total) {
            this.user_fans_total = user_fans_total;
        }

        /**
         * user_follow_total, user_intro, user_voice_intro and user_voice_intro_duration have
         * getters but no setters. Because the fields are private, they stay null unless something
         * writes fields directly, such as a reflective mapper.
         */
        public String getUser_follow_total() {
            return user_follow_total;
        }

        public String getUser_intro() {
            return user_intro;
        }

        public String getUser_voice_intro() {
            return user_voice_intro;
        }

        public String getUser_voice_intro_duration() {
            return user_voice_intro_duration;
        }

        /**
         * Returns the stored list reference itself, so edits made by the caller change this
         * DBean's list.
         */
        public List<HnSkillUserListModel.DBean.ListBean> getTechnician_list() {
            return technician_list;
        }

        public void setTechnician_list(List<HnSkillUserListModel.DBean.ListBean> technician_list) {
            this.technician_list = technician_list;
        }

        /**
         * Serializable like its enclosing DBean; a DBean whose user_enter_room is set can be
         * serialized because this class is too.
         */
        public static class UserEnterRoomBean implements Serializable {

            /**
             * All five values are Strings, including the open flag, so an open check must compare
             * text. The flag is null when it was never set.
             */
            private String room_id;
            private String room_open_flg;
            private String room_cover;
            private String room_name;
            private String room_user_id;

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getRoom_open_flg() {
                return room_open_flg;
            }

            public void setRoom_open_flg(String room_open_flg) {
                this.room_open_flg = room_open_flg;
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

            public String getRoom_user_id() {
                return room_user_id;
            }

            public void setRoom_user_id(String room_user_id) {
                this.room_user_id = room_user_id;
            }
        }
    }
}
