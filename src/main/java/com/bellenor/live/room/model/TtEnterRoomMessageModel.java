/*
 * Response bean for entering a room. d carries the room's identity, owner, seats, queue counts,
 * notices, rewards, share data and many String flags. DBean and most of its nested beans implement
 * Parcelable through GsonParcelCreator: writeToParcel turns the object into one JSON string, and
 * CREATOR reads it back with Gson. Every non-static field therefore takes part, including nested
 * beans that do not implement Parcelable. Because Gson reads and writes fields directly, the
 * accessors that convert values (getWait_flg and the String overloads of setRoom_total_radio_guard
 * and setOrdinary) affect only code that calls them, not the JSON.
 */
package com.bellenor.live.room.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import com.bellenor.live.room.entity.HnRoomImMsgEntity;
import com.seldarel.bean.HnEnterRoomRedpacketBean;
import com.seldarel.model.BaseResponseModel;
import java.util.ArrayList;
import java.util.List;

public class TtEnterRoomMessageModel extends BaseResponseModel {
    /**
     * Null when the response lacks d. It is DBean, not this outer model, that gets parceled.
     */
    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Parceled as one JSON string. The nested Parcelable beans inside it are written as part of
     * that string, not through their own writeToParcel.
     */
    public static class DBean implements Parcelable {
        /**
         * Durations come in mixed types. These two are Strings; room_step_duration,
         * team_battles_duration and the two gift durations are ints; say_hi_stay_duration and
         * live_duration are longs. Convert before comparing across them.
         */
        private String rand_reward_start_duration;
        private String room_category;
        /**
         * An int, while room_background_img, room_background_source and room_background_url are
         * Strings; they are separate fields and none is derived from another here.
         */
        private int room_background;
        private String user_role_flg;
        private RoomOwnerInfoBean room_owner_info;
        private String week_rank_top_avatar;
        /**
         * An int here, while HnRoomOnlineUserModel.DBean keeps its online count as a String.
         */
        private int room_online_count;
        private String room_id;
        /**
         * firstJoin, inviteUserId and roomHotInfoValue use camelCase, unlike the other keys. Gson
         * still writes them into the parcel JSON, so values set in code survive a parcel round
         * trip.
         */
        private boolean firstJoin;
        private String room_name;
        private String room_number;
        private String room_auth_flg;
        private String room_cover;
        private String room_background_img;
        private String room_background_source;
        private ShareBean share;
        private String collect_flg;
        private String rand_reward_id;
        private String rand_reward_end_duration;
        private String red_envelope_flg;
        /**
         * Null when absent. Each RoomSeatBean tells an empty seat from an occupied one through
         * haveUser().
         */
        private List<RoomSeatBean> room_seat;
        private String room_heart_stat_open_flg;
        private OrderDemandBean order_demand;
        private String room_live_model;
        private NewRoomSeatWaitCountBean new_room_seat_wait_count;
        private String new_wait_location;
        /**
         * Stored as received; only getWait_flg turns it into a boolean.
         */
        private String wait_flg;
        private int room_step_duration;
        private String room_step;
        private RoomFriendHatInfoBean room_friend_hat_info;
        /**
         * A type from HnRoomImMsgEntity. It need not be Parcelable, because Gson serializes it
         * inside DBean's JSON.
         */
        private HnRoomImMsgEntity.DataBean.RoomTeamBattlesValueBean room_team_battles_value;
        private int team_battles_duration;
        private String room_notice_title;
        private String system_notice;
        private String msg_show;
        private String room_welcome_word;
        private RoomHotInfoBean room_hot_info;
        /**
         * A plain String, separate from room_hot_info; no method here keeps the two in step.
         */
        private String roomHotInfoValue;
        private String top_recommend_room_flg;
        private String agora_rtc_token;
        private List<FastChatBean> fast_chat;
        private NamingUserBean naming_user;
        private String user_enter_room_scroll_rich_level;
        /**
         * RedEnvelopeBean, like NewRoomSeatWaitCountBean, does not implement Parcelable, yet it
         * survives parceling because it travels inside DBean's JSON.
         */
        private RedEnvelopeBean red_envelope;
        private String inviteUserId;
        private String room_game_flg;
        private String room_sign_flg;
        private String can_pk_flg;
        private String room_notice_word;
        /**
         * These four have getters, but only room_total_rich has a setter; within this class, the
         * other three get their values only from JSON.
         */
        private String room_total_rich;
        private String room_telegram_url;
        private String room_background_url;
        private String room_total_coin;
        private String in_room_pk_flg;
        private long say_hi_stay_duration;
        private String host_seat_effects_source;
        /**
         * An int field with two setters: the int overload stores its argument as is, and the
         * String overload parses it.
         */
        private int room_total_radio_guard;
        private String room_party_flg;
        private String egg_open_flg;
        private String user_follow_flg;
        private String can_use_seat_count;
        private LikeCpBean like_cp;
        /**
         * Declared as ArrayList rather than List, so Gson builds an ArrayList for it and the
         * setter requires one.
         */
        private ArrayList<SeatConfig> seat_config;
        private String user_enter_room_scroll_charm_level;
        private String host_online_flg;
        private long live_duration;
        private String on_live_flg;
        private int fans_group_gift_duration;
        private int heart_gift_duration;
        private String welvilio_desc_url;

        public String getRand_reward_start_duration() {
            return rand_reward_start_duration;
        }

        public void setRand_reward_start_duration(String rand_reward_start_duration) {
            this.rand_reward_start_duration = rand_reward_start_duration;
        }

        public String getRoom_category() {
            return room_category;
        }

        public void setRoom_category(String room_category) {
            this.room_category = room_category;
        }

        public int getRoom_background() {
            return room_background;
        }

        public void setRoom_background(int room_background) {
            this.room_background = room_background;
        }

        public String getUser_role_flg() {
            return user_role_flg;
        }

        public void setUser_role_flg(String user_role_flg) {
            this.user_role_flg = user_role_flg;
        }

        public RoomOwnerInfoBean getRoom_owner_info() {
            return room_owner_info;
        }

        public void setRoom_owner_info(RoomOwnerInfoBean room_owner_info) {
            this.room_owner_info = room_owner_info;
        }

        public String getWeek_rank_top_avatar() {
            return week_rank_top_avatar;
        }

        public void setWeek_rank_top_avatar(String week_rank_top_avatar) {
            this.week_rank_top_avatar = week_rank_top_avatar;
        }

        public int getRoom_online_count() {
            return room_online_count;
        }

        public void setRoom_online_count(int room_online_count) {
            this.room_online_count = room_online_count;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public boolean isFirstJoin() {
            return firstJoin;
        }

        public void setFirstJoin(boolean firstJoin) {
            this.firstJoin = firstJoin;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public String getRoom_number() {
            return room_number;
        }

        public void setRoom_number(String room_number) {
            this.room_number = room_number;
        }

        public String getRoom_auth_flg() {
            return room_auth_flg;
        }

        public void setRoom_auth_flg(String room_auth_flg) {
            this.room_auth_flg = room_auth_flg;
        }

        public String getRoom_cover() {
            return room_cover;
        }

        public void setRoom_cover(String room_cover) {
            this.room_cover = room_cover;
        }

        public String getRoom_background_img() {
            return room_background_img;
        }

        public void setRoom_background_img(String room_background_img) {
            this.room_background_img = room_background_img;
        }

        public String getRoom_background_source() {
            return room_background_source;
        }

        public void setRoom_background_source(String room_background_source) {
            this.room_background_source = room_background_source;
        }

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        public String getCollect_flg() {
            return collect_flg;
        }

        public void setCollect_flg(String collect_flg) {
            this.collect_flg = collect_flg;
        }

        public String getRand_reward_id() {
            return rand_reward_id;
        }

        public void setRand_reward_id(String rand_reward_id) {
            this.rand_reward_id = rand_reward_id;
        }

        public String getRand_reward_end_duration() {
            return rand_reward_end_duration;
        }

        public void setRand_reward_end_duration(String rand_reward_end_duration) {
            this.rand_reward_end_duration = rand_reward_end_duration;
        }

        public String getRed_envelope_flg() {
            return red_envelope_flg;
        }

        public void setRed_envelope_flg(String red_envelope_flg) {
            this.red_envelope_flg = red_envelope_flg;
        }

        public List<RoomSeatBean> getRoom_seat() {
            return room_seat;
        }

        public void setRoom_seat(List<RoomSeatBean> room_seat) {
            this.room_seat = room_seat;
        }

        public String getRoom_heart_stat_open_flg() {
            return room_heart_stat_open_flg;
        }

        public void setRoom_heart_stat_open_flg(String room_heart_stat_open_flg) {
            this.room_heart_stat_open_flg = room_heart_stat_open_flg;
        }

        public OrderDemandBean getOrder_demand() {
            return order_demand;
        }

        public void setOrder_demand(OrderDemandBean order_demand) {
            this.order_demand = order_demand;
        }

        public String getRoom_live_model() {
            return room_live_model;
        }

        public void setRoom_live_model(String room_live_model) {
            this.room_live_model = room_live_model;
        }

        public NewRoomSeatWaitCountBean getNew_room_seat_wait_count() {
            return new_room_seat_wait_count;
        }

        public void setNew_room_seat_wait_count(NewRoomSeatWaitCountBean new_room_seat_wait_count) {
            this.new_room_seat_wait_count = new_room_seat_wait_count;
        }

        public String getNew_wait_location() {
            return new_wait_location;
        }

        public void setNew_wait_location(String new_wait_location) {
            this.new_wait_location = new_wait_location;
        }

        /**
         * Stores the raw text. getWait_flg later reads it as true only for the exact text "Y".
         */
        public void setWait_flg(String wait_flg) {
            this.wait_flg = wait_flg;
        }

        public int getRoom_step_duration() {
            return room_step_duration;
        }

        public void setRoom_step_duration(int room_step_duration) {
            this.room_step_duration = room_step_duration;
        }

        public String getRoom_step() {
            return room_step;
        }

        public void setRoom_step(String room_step) {
            this.room_step = room_step;
        }

        public RoomFriendHatInfoBean getRoom_friend_hat_info() {
            return room_friend_hat_info;
        }

        public void setRoom_friend_hat_info(RoomFriendHatInfoBean room_friend_hat_info) {
            this.room_friend_hat_info = room_friend_hat_info;
        }

        public HnRoomImMsgEntity.DataBean.RoomTeamBattlesValueBean getRoom_team_battles_value() {
            return room_team_battles_value;
        }

        public void setRoom_team_battles_value(HnRoomImMsgEntity.DataBean.RoomTeamBattlesValueBean room_team_battles_value) {
            this.room_team_battles_value = room_team_battles_value;
        }

        public int getTeam_battles_duration() {
            return team_battles_duration;
        }

        public void setTeam_battles_duration(int team_battles_duration) {
            this.team_battles_duration = team_battles_duration;
        }

        public String getRoom_notice_title() {
            return room_notice_title;
        }

        public void setRoom_notice_title(String room_notice_title) {
            this.room_notice_title = room_notice_title;
        }

        public String getSystem_notice() {
            return system_notice;
        }

        public void setSystem_notice(String system_notice) {
            this.system_notice = system_notice;
        }

        public String getMsg_show() {
            return msg_show;
        }

        public void setMsg_show(String msg_show) {
            this.msg_show = msg_show;
        }

        public String getRoom_welcome_word() {
            return room_welcome_word;
        }

        public void setRoom_welcome_word(String room_welcome_word) {
            this.room_welcome_word = room_welcome_word;
        }

        public RoomHotInfoBean getRoom_hot_info() {
            return room_hot_info;
        }

        public void setRoom_hot_info(RoomHotInfoBean room_hot_info) {
            this.room_hot_info = room_hot_info;
        }

        public String getRoomHotInfoValue() {
            return roomHotInfoValue;
        }

        public void setRoomHotInfoValue(String roomHotInfoValue) {
            this.roomHotInfoValue = roomHotInfoValue;
        }

        public String getTop_recommend_room_flg() {
            return top_recommend_room_flg;
        }

        public void setTop_recommend_room_flg(String top_recommend_room_flg) {
            this.top_recommend_room_flg = top_recommend_room_flg;
        }

        public String getAgora_rtc_token() {
            return agora_rtc_token;
        }

        public void setAgora_rtc_token(String agora_rtc_token) {
            this.agora_rtc_token = agora_rtc_token;
        }

        public List<FastChatBean> getFast_chat() {
            return fast_chat;
        }

        public void setFast_chat(List<FastChatBean> fast_chat) {
            this.fast_chat = fast_chat;
        }

        public NamingUserBean getNaming_user() {
            return naming_user;
        }

        public void setNaming_user(NamingUserBean naming_user) {
            this.naming_user = naming_user;
        }

        public String getUser_enter_room_scroll_rich_level() {
            return user_enter_room_scroll_rich_level;
        }

        public void setUser_enter_room_scroll_rich_level(String user_enter_room_scroll_rich_level) {
            this.user_enter_room_scroll_rich_level = user_enter_room_scroll_rich_level;
        }

        public RedEnvelopeBean getRed_envelope() {
            return red_envelope;
        }

        public void setRed_envelope(RedEnvelopeBean red_envelope) {
            this.red_envelope = red_envelope;
        }

        public String getInviteUserId() {
            return inviteUserId;
        }

        public void setInviteUserId(String inviteUserId) {
            this.inviteUserId = inviteUserId;
        }

        public String getRoom_game_flg() {
            return room_game_flg;
        }

        public void setRoom_game_flg(String room_game_flg) {
            this.room_game_flg = room_game_flg;
        }

        public String getRoom_sign_flg() {
            return room_sign_flg;
        }

        public void setRoom_sign_flg(String room_sign_flg) {
            this.room_sign_flg = room_sign_flg;
        }

        public String getCan_pk_flg() {
            return can_pk_flg;
        }

        public void setCan_pk_flg(String can_pk_flg) {
            this.can_pk_flg = can_pk_flg;
        }

        public String getRoom_notice_word() {
            return room_notice_word;
        }

        public void setRoom_notice_word(String room_notice_word) {
            this.room_notice_word = room_notice_word;
        }

        public String getRoom_total_rich() {
            return room_total_rich;
        }

        public String getRoom_telegram_url() {
            return room_telegram_url;
        }

        public String getRoom_background_url() {
            return room_background_url;
        }

        public String getRoom_total_coin() {
            return room_total_coin;
        }

        /**
         * The only setter among the four total and URL fields declared together; the rest come
         * from deserialization.
         */
        public void setRoom_total_rich(String room_total_rich) {
            this.room_total_rich = room_total_rich;
        }

        public String getIn_room_pk_flg() {
            return in_room_pk_flg;
        }

        public void setIn_room_pk_flg(String in_room_pk_flg) {
            this.in_room_pk_flg = in_room_pk_flg;
        }

        public long getSay_hi_stay_duration() {
            return say_hi_stay_duration;
        }

        public void setSay_hi_stay_duration(long say_hi_stay_duration) {
            this.say_hi_stay_duration = say_hi_stay_duration;
        }

        public String getHost_seat_effects_source() {
            return host_seat_effects_source;
        }

        public void setHost_seat_effects_source(String host_seat_effects_source) {
            this.host_seat_effects_source = host_seat_effects_source;
        }

        public int getRoom_total_radio_guard() {
            return room_total_radio_guard;
        }

        public void setRoom_total_radio_guard(int room_total_radio_guard) {
            this.room_total_radio_guard = room_total_radio_guard;
        }

        public String getRoom_party_flg() {
            return room_party_flg;
        }

        public void setRoom_party_flg(String room_party_flg) {
            this.room_party_flg = room_party_flg;
        }

        public String getEgg_open_flg() {
            return egg_open_flg;
        }

        public void setEgg_open_flg(String egg_open_flg) {
            this.egg_open_flg = egg_open_flg;
        }

        public String getUser_follow_flg() {
            return user_follow_flg;
        }

        public void setUser_follow_flg(String user_follow_flg) {
            this.user_follow_flg = user_follow_flg;
        }

        public String getCan_use_seat_count() {
            return can_use_seat_count;
        }

        public void setCan_use_seat_count(String can_use_seat_count) {
            this.can_use_seat_count = can_use_seat_count;
        }

        public LikeCpBean getLike_cp() {
            return like_cp;
        }

        public void setLike_cp(LikeCpBean like_cp) {
            this.like_cp = like_cp;
        }

        /**
         * Null when the response omits it; each SeatConfig holds two display values as Strings.
         */
        public ArrayList<SeatConfig> getSeat_config() {
            return seat_config;
        }

        public void setSeat_config(ArrayList<SeatConfig> seat_config) {
            this.seat_config = seat_config;
        }

        public String getUser_enter_room_scroll_charm_level() {
            return user_enter_room_scroll_charm_level;
        }

        public void setUser_enter_room_scroll_charm_level(String user_enter_room_scroll_charm_level) {
            this.user_enter_room_scroll_charm_level = user_enter_room_scroll_charm_level;
        }

        public String getHost_online_flg() {
            return host_online_flg;
        }

        public void setHost_online_flg(String host_online_flg) {
            this.host_online_flg = host_online_flg;
        }

        public long getLive_duration() {
            return live_duration;
        }

        public void setLive_duration(long live_duration) {
            this.live_duration = live_duration;
        }

        public String getOn_live_flg() {
            return on_live_flg;
        }

        public void setOn_live_flg(String on_live_flg) {
            this.on_live_flg = on_live_flg;
        }

        public int getFans_group_gift_duration() {
            return fans_group_gift_duration;
        }

        public void setFans_group_gift_duration(int fans_group_gift_duration) {
            this.fans_group_gift_duration = fans_group_gift_duration;
        }

        public int getHeart_gift_duration() {
            return heart_gift_duration;
        }

        public void setHeart_gift_duration(int heart_gift_duration) {
            this.heart_gift_duration = heart_gift_duration;
        }

        public String getWelvilio_desc_url() {
            return welvilio_desc_url;
        }

        public void setWelvilio_desc_url(String welvilio_desc_url) {
            this.welvilio_desc_url = welvilio_desc_url;
        }

        /**
         * A case-sensitive test: "Y" gives true, while "y", "N", "" and null give false. The
         * getter returns boolean although the field and its setter use String, so tools that pair
         * getters with setters by type do not see them as one property.
         */
        public boolean getWait_flg() {
            return "Y".equals(wait_flg);
        }

        public void setRoom_total_radio_guard(String room_total_radio_guard) {
            // TextUtils.isEmpty treats null and "" alike, so both become 0, and "12" becomes 12.
            // Text such as "12a" or " 12" throws NumberFormatException, which is not caught here.
            this.room_total_radio_guard = TextUtils.isEmpty(room_total_radio_guard) ? 0 : Integer.parseInt(room_total_radio_guard);
        }

        /**
         * Android rebuilds the object through a public static final field named CREATOR; this one
         * parses the JSON string that writeToParcel wrote. Being static, it is left out of the
         * JSON by Gson.
         */
        public static final Creator<DBean> CREATOR = new GsonParcelCreator<>(DBean.class);

        @Override
        public int describeContents() {
            // 0 because the parcel carries only a string, with no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the whole bean, nested objects included, as one JSON string; flags are not
            // used.
            GsonParcelCreator.write(this, dest);
        }

        /**
         * One quick-chat text entry. Parceled on its own, it is written as its own JSON string by
         * the same scheme.
         */
        public static class FastChatBean implements Parcelable {
            private String fast_chat_content;

            public String getFast_chat_content() {
                return fast_chat_content;
            }

            public void setFast_chat_content(String fast_chat_content) {
                this.fast_chat_content = fast_chat_content;
            }

            public static final Creator<FastChatBean> CREATOR = new GsonParcelCreator<>(FastChatBean.class);

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                GsonParcelCreator.write(this, dest);
            }
        }

        /**
         * Holds a single cp user id as a String, null when absent.
         */
        public static class LikeCpBean implements Parcelable {
            private String cp_user_id;

            public String getCp_user_id() {
                return cp_user_id;
            }

            public void setCp_user_id(String cp_user_id) {
                this.cp_user_id = cp_user_id;
            }

            public static final Creator<LikeCpBean> CREATOR = new GsonParcelCreator<>(LikeCpBean.class);

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                GsonParcelCreator.write(this, dest);
            }
        }

        /**
         * The accessors for room_id and user_number sit after the parcel methods. Gson serializes
         * by field, so all five fields go into the JSON wherever their accessors are placed.
         */
        public static class NamingUserBean implements Parcelable {

            private String room_id;
            private String user_number;

            private String user_id;
            private String user_avatar;
            private String user_nickname;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public static final Creator<NamingUserBean> CREATOR = new GsonParcelCreator<>(NamingUserBean.class);

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                GsonParcelCreator.write(this, dest);
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getUser_number() {
                return user_number;
            }

            public void setUser_number(String user_number) {
                this.user_number = user_number;
            }
        }

        /**
         * Prices, gender, state and unit are all Strings as received, and min_price and max_price
         * are never checked against each other here.
         */
        public static class OrderDemandBean implements Parcelable {
            private String id;
            private String skill_id;
            private String skill_name;
            private String gender;
            private String max_price;
            private String min_price;
            private String remark;
            private String state;
            private String accompany_type;
            private String skill_unit;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSkill_id() {
                return skill_id;
            }

            public void setSkill_id(String skill_id) {
                this.skill_id = skill_id;
            }

            public String getSkill_name() {
                return skill_name;
            }

            public void setSkill_name(String skill_name) {
                this.skill_name = skill_name;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getMax_price() {
                return max_price;
            }

            public void setMax_price(String max_price) {
                this.max_price = max_price;
            }

            public String getMin_price() {
                return min_price;
            }

            public void setMin_price(String min_price) {
                this.min_price = min_price;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getAccompany_type() {
                return accompany_type;
            }

            public void setAccompany_type(String accompany_type) {
                this.accompany_type = accompany_type;
            }

            public String getSkill_unit() {
                return skill_unit;
            }

            public void setSkill_unit(String skill_unit) {
                this.skill_unit = skill_unit;
            }

            /**
             * 有进行中的订单（取消或结束的订单 id 为 "0"）
             */
            public boolean haveId() {
                // Examples: null, "" and "0" give false; "15" gives true. Only the exact text "0"
                // counts as no order, so "00" gives true.
                return !TextUtils.isEmpty(id) && !"0".equals(id);
            }

            public static final Creator<OrderDemandBean> CREATOR = new GsonParcelCreator<>(OrderDemandBean.class);

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                GsonParcelCreator.write(this, dest);
            }
        }

        /**
         * The female and male hat data each come as a seat number and a flag, all Strings; nothing
         * here links the seat numbers to room_seat entries.
         */
        public static class RoomFriendHatInfoBean implements Parcelable {
            private String female_hat_seat_number;
            private String female_hat_flg;
            private String male_hat_seat_number;
            private String male_hat_flg;

            public String getFemale_hat_seat_number() {
                return female_hat_seat_number;
            }

            public void setFemale_hat_seat_number(String female_hat_seat_number) {
                this.female_hat_seat_number = female_hat_seat_number;
            }

            public String getFemale_hat_flg() {
                return female_hat_flg;
            }

            public void setFemale_hat_flg(String female_hat_flg) {
                this.female_hat_flg = female_hat_flg;
            }

            public String getMale_hat_seat_number() {
                return male_hat_seat_number;
            }

            public void setMale_hat_seat_number(String male_hat_seat_number) {
                this.male_hat_seat_number = male_hat_seat_number;
            }

            public String getMale_hat_flg() {
                return male_hat_flg;
            }

            public void setMale_hat_flg(String male_hat_flg) {
                this.male_hat_flg = male_hat_flg;
            }

            public static final Creator<RoomFriendHatInfoBean> CREATOR = new GsonParcelCreator<>(RoomFriendHatInfoBean.class);

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                GsonParcelCreator.write(this, dest);
            }
        }

        /**
         * Hot value and rank come as Strings; room_id repeats an id that DBean also holds, and
         * nothing here checks that they match.
         */
        public static class RoomHotInfoBean implements Parcelable {
            private String hot_value;
            private String rank_index;
            private String room_id;

            public String getHot_value() {
                return hot_value;
            }

            public void setHot_value(String hot_value) {
                this.hot_value = hot_value;
            }

            public String getRank_index() {
                return rank_index;
            }

            public void setRank_index(String rank_index) {
                this.rank_index = rank_index;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            /**
             * Restores a no-argument constructor, which the two-argument one would otherwise
             * remove.
             */
            public RoomHotInfoBean() {
            }

            /**
             * The argument order is rank_index then hot_value, the reverse of the field order, and
             * room_id stays null.
             */
            public RoomHotInfoBean(String rank_index, String hot_value) {
                this.rank_index = rank_index;
                this.hot_value = hot_value;
            }

            public static final Creator<RoomHotInfoBean> CREATOR = new GsonParcelCreator<>(RoomHotInfoBean.class);

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                GsonParcelCreator.write(this, dest);
            }
        }

        /**
         * Owner identity plus frame and sound-wave values, all kept as received Strings.
         */
        public static class RoomOwnerInfoBean implements Parcelable {
            private String user_id;
            private String user_avatar;
            private String user_nickname;
            private String user_avatar_frame;
            private String user_frame_source;
            private String user_sound_wave_source;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getUser_avatar_frame() {
                return user_avatar_frame;
            }

            public void setUser_avatar_frame(String user_avatar_frame) {
                this.user_avatar_frame = user_avatar_frame;
            }

            public String getUser_frame_source() {
                return user_frame_source;
            }

            public void setUser_frame_source(String user_frame_source) {
                this.user_frame_source = user_frame_source;
            }

            public String getUser_sound_wave_source() {
                return user_sound_wave_source;
            }

            public void setUser_sound_wave_source(String user_sound_wave_source) {
                this.user_sound_wave_source = user_sound_wave_source;
            }

            public static final Creator<RoomOwnerInfoBean> CREATOR = new GsonParcelCreator<>(RoomOwnerInfoBean.class);

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                GsonParcelCreator.write(this, dest);
            }
        }

        /**
         * One seat entry. Whether it is occupied is decided by user_id through haveUser(), not by
         * room_seat_open_flg.
         */
        public static class RoomSeatBean implements Parcelable {
            private String user_id;
            private String user_avatar;
            private String user_nickname;
            private String room_seat_open_flg;
            private String room_seat_number;
            /**
             * An int that defaults to 0 when absent, so a zero countdown and a missing one look
             * the same.
             */
            private int room_seat_count_down_duration;
            /**
             * Both lists stay null when the JSON omits them, so check them before iterating.
             */
            private List<String> emojiEmojiIds;
            private String room_seat_voice_flg;
            private String user_avatar_frame;
            private String user_frame_source;
            private String is_last_month_super_user;
            private String room_seat_heart_value;
            private List<String> magicalUrls;
            private String user_sound_wave_source;
            private String user_avatar_frame_svga;
            private String user_gender;
            /**
             * These booleans default to false when absent.
             */
            private boolean check;
            private boolean cp;
            /**
             * Kept separate from room_seat_voice_flg; no accessor here derives one from the other.
             */
            private String mine_seat_voice_flg;
            private String user_hat_flg;
            private String room_seat_like_number;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_avatar() {
                return user_avatar;
            }

            public void setUser_avatar(String user_avatar) {
                this.user_avatar = user_avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public String getRoom_seat_open_flg() {
                return room_seat_open_flg;
            }

            public void setRoom_seat_open_flg(String room_seat_open_flg) {
                this.room_seat_open_flg = room_seat_open_flg;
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

            public List<String> getEmojiEmojiIds() {
                return emojiEmojiIds;
            }

            public void setEmojiEmojiIds(List<String> emojiEmojiIds) {
                this.emojiEmojiIds = emojiEmojiIds;
            }

            public String getRoom_seat_voice_flg() {
                return room_seat_voice_flg;
            }

            public void setRoom_seat_voice_flg(String room_seat_voice_flg) {
                this.room_seat_voice_flg = room_seat_voice_flg;
            }

            public String getUser_avatar_frame() {
                return user_avatar_frame;
            }

            public void setUser_avatar_frame(String user_avatar_frame) {
                this.user_avatar_frame = user_avatar_frame;
            }

            public String getUser_frame_source() {
                return user_frame_source;
            }

            public void setUser_frame_source(String user_frame_source) {
                this.user_frame_source = user_frame_source;
            }

            public String getIs_last_month_super_user() {
                return is_last_month_super_user;
            }

            public void setIs_last_month_super_user(String is_last_month_super_user) {
                this.is_last_month_super_user = is_last_month_super_user;
            }

            public String getRoom_seat_heart_value() {
                return room_seat_heart_value;
            }

            public void setRoom_seat_heart_value(String room_seat_heart_value) {
                this.room_seat_heart_value = room_seat_heart_value;
            }

            public List<String> getMagicalUrls() {
                return magicalUrls;
            }

            public void setMagicalUrls(List<String> magicalUrls) {
                this.magicalUrls = magicalUrls;
            }

            public String getUser_sound_wave_source() {
                return user_sound_wave_source;
            }

            public void setUser_sound_wave_source(String user_sound_wave_source) {
                this.user_sound_wave_source = user_sound_wave_source;
            }

            public String getUser_avatar_frame_svga() {
                return user_avatar_frame_svga;
            }

            public void setUser_avatar_frame_svga(String user_avatar_frame_svga) {
                this.user_avatar_frame_svga = user_avatar_frame_svga;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public boolean isCp() {
                return cp;
            }

            public void setCp(boolean cp) {
                this.cp = cp;
            }

            public String getMine_seat_voice_flg() {
                return mine_seat_voice_flg;
            }

            public void setMine_seat_voice_flg(String mine_seat_voice_flg) {
                this.mine_seat_voice_flg = mine_seat_voice_flg;
            }

            public String getUser_hat_flg() {
                return user_hat_flg;
            }

            public void setUser_hat_flg(String user_hat_flg) {
                this.user_hat_flg = user_hat_flg;
            }

            public String getRoom_seat_like_number() {
                return room_seat_like_number;
            }

            public void setRoom_seat_like_number(String room_seat_like_number) {
                this.room_seat_like_number = room_seat_like_number;
            }

            public RoomSeatBean() {
            }

            /**
             * Sets only id, avatar, nickname and seat number; every other field keeps its default
             * of null, 0 or false.
             */
            public RoomSeatBean(String user_id, String user_avatar, String user_nickname, String room_seat_number) {
                this.user_id = user_id;
                this.user_avatar = user_avatar;
                this.user_nickname = user_nickname;
                this.room_seat_number = room_seat_number;
            }

            /**
             * 麦位上有人（空位的 user_id 为空或 "0"）
             */
            public boolean haveUser() {
                // Examples: null, "" and "0" mean an empty seat; "1024" means occupied. Only the
                // exact text "0" is treated as no user.
                return !TextUtils.isEmpty(user_id) && !"0".equals(user_id);
            }

            public static final Creator<RoomSeatBean> CREATOR = new GsonParcelCreator<>(RoomSeatBean.class);

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                GsonParcelCreator.write(this, dest);
            }
        }

        /**
         * Both values are kept as Strings named with _show; this class does not interpret them.
         */
        public static class SeatConfig implements Parcelable {
            private String charm_level_show;
            private String can_open_seat_number_show;

            public String getCharm_level_show() {
                return charm_level_show;
            }

            public void setCharm_level_show(String charm_level_show) {
                this.charm_level_show = charm_level_show;
            }

            public String getCan_open_seat_number_show() {
                return can_open_seat_number_show;
            }

            public void setCan_open_seat_number_show(String can_open_seat_number_show) {
                this.can_open_seat_number_show = can_open_seat_number_show;
            }

            public static final Creator<SeatConfig> CREATOR = new GsonParcelCreator<>(SeatConfig.class);

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                GsonParcelCreator.write(this, dest);
            }
        }

        /**
         * Share data as four plain Strings, each null when absent.
         */
        public static class ShareBean implements Parcelable {
            private String url;
            private String title;
            private String content;
            private String image;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public static final Creator<ShareBean> CREATOR = new GsonParcelCreator<>(ShareBean.class);

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                GsonParcelCreator.write(this, dest);
            }
        }

        /**
         * Each count comes in two forms, an int (ordinary, boss) and a String (normalWaitNum,
         * bossWaitNum), and no accessor keeps a pair in step.
         */
        public static class NewRoomSeatWaitCountBean {
            private int ordinary;
            private String normalWaitNum;
            private int boss;
            private String bossWaitNum;

            public int getOrdinary() {
                return ordinary;
            }

            public void setOrdinary(int ordinary) {
                this.ordinary = ordinary;
            }

            public String getNormalWaitNum() {
                return normalWaitNum;
            }

            public void setNormalWaitNum(String normalWaitNum) {
                this.normalWaitNum = normalWaitNum;
            }

            public int getBoss() {
                return boss;
            }

            public void setBoss(int boss) {
                this.boss = boss;
            }

            public String getBossWaitNum() {
                return bossWaitNum;
            }

            public void setBossWaitNum(String bossWaitNum) {
                this.bossWaitNum = bossWaitNum;
            }

            public void setOrdinary(String ordinary) {
                // Null or "" becomes 0 and "3" becomes 3, while other text throws
                // NumberFormatException. boss has no matching String overload.
                this.ordinary = TextUtils.isEmpty(ordinary) ? 0 : Integer.parseInt(ordinary);
            }
        }

        /**
         * dataCount is an int and recpacketCount a String, and neither is computed from data. The
         * data type comes from HnEnterRoomRedpacketBean.
         */
        public static class RedEnvelopeBean {
            private int dataCount;
            private String recpacketCount;
            private HnEnterRoomRedpacketBean.DataBean data;

            public int getDataCount() {
                return dataCount;
            }

            public void setDataCount(int dataCount) {
                this.dataCount = dataCount;
            }

            public String getRecpacketCount() {
                return recpacketCount;
            }

            public void setRecpacketCount(String recpacketCount) {
                this.recpacketCount = recpacketCount;
            }

            public HnEnterRoomRedpacketBean.DataBean getData() {
                return data;
            }

            public void setData(HnEnterRoomRedpacketBean.DataBean data) {
                this.data = data;
            }
        }
    }
}
