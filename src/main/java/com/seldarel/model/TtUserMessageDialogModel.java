/*
 * Extends BaseResponseModel with a DBean that describes one user in a room-seat context: identity,
 * seat, role and permission flags, levels, organization, and the sources of several decorations.
 * Most fields are Strings; two are int, one is a boolean and one is an HnUserBubbleBean. Every
 * member is a plain getter or setter. Nothing here parses or validates a field or derives one
 * field from another, so callers must handle null, empty and unparsed text themselves. A nested
 * UserTechnicianBean groups five more String fields of its own.
 */
package com.seldarel.model;

import com.seldarel.bean.HnUserBubbleBean;

import java.io.Serializable;

public class TtUserMessageDialogModel extends BaseResponseModel {

    /**
     * Null until setD runs; getD returns that same DBean object, so edits made through one reader
     * show to every later getD caller.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Implementing Serializable lets a DBean go through Java serialization, for example into a
     * Bundle. That only succeeds if a non-null user_bubble_info is itself serializable; otherwise
     * writing throws NotSerializableException.
     */
    public static class DBean implements Serializable {

        /**
         * user_id and user_number are kept as separate Strings; nothing here links one to the
         * other or checks either.
         */
        private String user_id;
        /**
         * The seat number is text, unlike the int countdown beside it; parse it before using it as
         * a position or comparing it numerically.
         */
        private String room_seat_number;
        /**
         * A primitive int reads 0 when never set, so an absent countdown cannot be told from a
         * zero one; no time unit is fixed here.
         */
        private int room_seat_count_down_duration;
        /**
         * The _flg fields here are Strings rather than booleans, and no allowed values are
         * checked, so tests against them must match the exact text that was set, including case.
         */
        private String user_role_flg;
        private String room_chat_forbidden_flg;
        private String room_black_flg;
        private String room_seat_voice_flg;
        /**
         * Also a primitive int: it is 0 both when unset and when set to zero.
         */
        private int user_stars;
        /**
         * Despite the is_ prefix this is a String, with getter getIs_last_month_super_user, not a
         * boolean property.
         */
        private String is_last_month_super_user;
        private String profile_svga;
        private String user_nickname;
        /**
         * The only camelCase field and a primitive boolean: false until set, so an unset value
         * looks the same as an explicit false.
         */
        private boolean userShowNew;
        /**
         * Stored by reference and may be null; the getter returns the same HnUserBubbleBean, so
         * changes to it alter what this DBean holds.
         */
        private HnUserBubbleBean user_bubble_info;
        /**
         * The *_source and *_svga Strings are stored as given; nothing here checks their format or
         * loads them.
         */
        private String user_frame_source;
        private String user_avatar;
        private String user_follow_flg;
        /**
         * Name and level icon are set independently, so one may be present while the other is
         * null.
         */
        private String organization_name;
        private String organization_level_icon;
        /**
         * room_seat_flg and room_seat_number are separate fields; setting one does not update the
         * other.
         */
        private String room_seat_flg;
        /**
         * owner_host_flg and owner_role_flg are distinct fields with no link here; each must be
         * set on its own.
         */
        private String owner_host_flg;
        private String user_avatar_frame_svga;
        private String user_agent_category;
        /**
         * Free text here; no set of values is enforced.
         */
        private String user_gender;
        /**
         * Levels are text; parse them before comparing, since String order puts "10" before "9".
         */
        private String user_charm_level;
        private String user_rich_level;
        private String user_nobility_source;
        private String user_title_source;
        private String user_number;
        private String room_heart_stat_open_flg;
        private String owner_role_flg;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getRoom_seat_number() {
            return room_seat_number;
        }

        public void setRoom_seat_number(String room_seat_number) {
            this.room_seat_number = room_seat_number;
        }

        public int getRoom_seat_count_down_duration() {
            return room_seat_count_down_duration;
        }

        public void setRoom_seat_count_down_duration(int room_seat_count_down_duration) {
            this.room_seat_count_down_duration = room_seat_count_down_duration;
        }

        public String getUser_role_flg() {
            return user_role_flg;
        }

        public void setUser_role_flg(String user_role_flg) {
            this.user_role_flg = user_role_flg;
        }

        public String getRoom_chat_forbidden_flg() {
            return room_chat_forbidden_flg;
        }

        public void setRoom_chat_forbidden_flg(String room_chat_forbidden_flg) {
            this.room_chat_forbidden_flg = room_chat_forbidden_flg;
        }

        public String getRoom_black_flg() {
            return room_black_flg;
        }

        public void setRoom_black_flg(String room_black_flg) {
            this.room_black_flg = room_black_flg;
        }

        public String getRoom_seat_voice_flg() {
            return room_seat_voice_flg;
        }

        public void setRoom_seat_voice_flg(String room_seat_voice_flg) {
            this.room_seat_voice_flg = room_seat_voice_flg;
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

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public boolean getUserShowNew() {
            return userShowNew;
        }

        public void setUserShowNew(boolean userShowNew) {
            this.userShowNew = userShowNew;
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

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getUser_follow_flg() {
            return user_follow_flg;
        }

        public void setUser_follow_flg(String user_follow_flg) {
            this.user_follow_flg = user_follow_flg;
        }

        public String getOrganization_name() {
            return organization_name;
        }

        public void setOrganization_name(String organization_name) {
            this.organization_name = organization_name;
        }

        public String getOrganization_level_icon() {
            return organization_level_icon;
        }

        public void setOrganization_level_icon(String organization_level_icon) {
            this.organization_level_icon = organization_level_icon;
        }

        public String getRoom_seat_flg() {
            return room_seat_flg;
        }

        public void setRoom_seat_flg(String room_seat_flg) {
            this.room_seat_flg = room_seat_flg;
        }

        public String getOwner_host_flg() {
            return owner_host_flg;
        }

        public void setOwner_host_flg(String owner_host_flg) {
            this.owner_host_flg = owner_host_flg;
        }

        public String getUser_avatar_frame_svga() {
            return user_avatar_frame_svga;
        }

        public void setUser_avatar_frame_svga(String user_avatar_frame_svga) {
            this.user_avatar_frame_svga = user_avatar_frame_svga;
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

        public String getRoom_heart_stat_open_flg() {
            return room_heart_stat_open_flg;
        }

        public void setRoom_heart_stat_open_flg(String room_heart_stat_open_flg) {
            this.room_heart_stat_open_flg = room_heart_stat_open_flg;
        }

        public String getOwner_role_flg() {
            return owner_role_flg;
        }

        public void setOwner_role_flg(String owner_role_flg) {
            this.owner_role_flg = owner_role_flg;
        }

        /**
         * Static and nested in DBean, so it is built without a DBean instance, as new
         * TtUserMessageDialogModel.DBean.UserTechnicianBean(); unlike DBean, it does not implement
         * Serializable.
         */
        public static class UserTechnicianBean {

            private String technician_screenshot;
            /**
             * The coin value is text like the other fields; parse it before arithmetic.
             */
            private String technician_coin;
            private String skill_single_unit;
            private String skill_name;
            /**
             * A String flag whose accepted values are not checked here.
             */
            private String current_order_demand_flg;

            public String getTechnician_screenshot() {
                return technician_screenshot;
            }

            public void setTechnician_screenshot(String technician_screenshot) {
                this.technician_screenshot = technician_screenshot;
            }

            public String getTechnician_coin() {
                return technician_coin;
            }

            public void setTechnician_coin(String technician_coin) {
                this.technician_coin = technician_coin;
            }

            public String getSkill_single_unit() {
                return skill_single_unit;
            }

            public void setSkill_single_unit(String skill_single_unit) {
                this.skill_single_unit = skill_single_unit;
            }

            public String getSkill_name() {
                return skill_name;
            }

            public void setSkill_name(String skill_name) {
                this.skill_name = skill_name;
            }

            public String getCurrent_order_demand_flg() {
                return current_order_demand_flg;
            }

            public void setCurrent_order_demand_flg(String current_order_demand_flg) {
                this.current_order_demand_flg = current_order_demand_flg;
            }
        }
    }
}
