/*
 * Holds a message as plain mutable objects with no logic of their own. The outer object carries a
 * type string, a msg string and one DataBean payload. DataBean in turn carries a wide, flat set of
 * room, seat, user, gift and countdown fields, plus lists of small nested beans. Every member is
 * reached through a getter and, for most fields, a setter that assigns the given value unchanged,
 * so an object is filled field by field and then read back. Nothing checks or converts values:
 * String fields start null, int fields 0, boolean fields false and list fields null, and nothing
 * ties which DataBean fields are set to the value of type.
 */
package com.bellenor.live.room.entity;

import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.seldarel.model.HnRoomIntimacyRelationModel;
import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder with three independent fields and only the implicit no-argument constructor, so
 * a new instance has all three fields null until the setters run.
 */
public class HnRoomImMsgEntity {
    /**
     * Kept as a raw String with no restriction on its values, so code that branches on it has to
     * handle null and unknown strings itself; String comparison is also case sensitive.
     */
    private String type;
    /**
     * The single payload object; it stays null until setData is called, so a chained call such as
     * getData().getRoom_id() throws NullPointerException on an instance whose data was never set.
     */
    private DataBean data;
    /**
     * Separate from DataBean's own msg field; setting one leaves the other unchanged, so the two
     * can hold different text for the same message.
     */
    private String msg;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored DataBean itself rather than a copy, so changes made through the returned
     * object show up in this message.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, including null; one DataBean can therefore be shared by two
     * messages, and a change made through either one is seen by both.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Flat payload bean in which every field is independent and optional: nothing makes related
     * fields get set together, and an unset field keeps its Java default. It is static, so it can
     * be created without an outer HnRoomImMsgEntity instance, and every helper bean declared
     * inside it is static too.
     */
    public static class DataBean {
        /**
         * Field names are snake_case and match accessor names such as getRoom_id, so any tool that
         * binds by field name or by bean property name sees room_id; renaming a field or its
         * accessors changes that name.
         */
        private String room_id;
        private String content;
        /**
         * rank_index and hot_value are text, not numbers, so any numeric use needs parsing by the
         * caller, and Integer.parseInt throws NumberFormatException on null or on text like "1.5".
         */
        private String rank_index;
        private String hot_value;
        /**
         * Unlike the text counters above it, this is an int, so an absent value reads as 0 and
         * cannot be told apart from an explicit 0.
         */
        private int change_number;
        /**
         * Typed as the nested FuserBean subclass declared below, not its com.seldarel.bean parent,
         * so setFuser accepts only the subclass and getFuser exposes the extra fields that
         * subclass adds.
         */
        private FuserBean fuser;
        /**
         * The only camelCase name in this run of snake_case fields; it is stored as text, so a
         * length check must parse it first: "8" parses to 8, while null throws.
         */
        private String roomNameLength;
        /**
         * emoticon_id is an id kept as text; nothing here checks it against any list of known
         * values.
         */
        private String emoticon_id;
        /**
         * List of RoomSeatBean entries; it is null until set, and an empty list is a separate
         * state from null that callers have to tell apart.
         */
        private List<RoomSeatBean> room_seat;
        /**
         * A single seat number as text, separate from the seat numbers inside room_seat and from
         * old_seat_number, new_seat_number and like_seat_number; none of these is kept in step
         * with the others.
         */
        private String seat_number;
        /**
         * room_seat_voice_flg and result_flg are Strings, so they can be null or any text; nothing
         * here maps them to true or false.
         */
        private String room_seat_voice_flg;
        private String result_flg;
        /**
         * List of GiftListBean entries. It exists alongside the single-gift fields gift_coin,
         * gift_number, gift_logo, gift_name and gift_id further down, and nothing copies values
         * between the list and those fields.
         */
        private List<GiftListBean> gift_list;
        private String msg;
        /**
         * title and btn_text are free text; no length or content limit is applied here.
         */
        private String title;
        private String btn_text;
        /**
         * host_seat_effects_source, room_background_img and room_background_source are plain
         * Strings with no format check; whatever text was set is returned unchanged.
         */
        private String host_seat_effects_source;
        private String room_background_img;
        private String room_background_source;
        /**
         * An int, so a missing value defaults to 0; it is independent of the guard_* fields and of
         * user_radio_guard_top_flg.
         */
        private int room_total_radio_guard;
        /**
         * action_flg is text and is not linked to action_user_id below, which is a separate field.
         */
        private String action_flg;
        /**
         * Typed with a model class from another package, so the shape of this field follows
         * HnRoomIntimacyRelationModel rather than anything declared in this file.
         */
        private HnRoomIntimacyRelationModel intimacy_relation;
        /**
         * old_seat_number and new_seat_number form a pair but have separate setters, so a reader
         * may see one updated while the other is still null or stale if only one setter was
         * called.
         */
        private String old_seat_number;
        private String new_seat_number;
        /**
         * room_notice_word and room_notice_title are stored as given; nothing trims or limits
         * them.
         */
        private String room_notice_word;
        private String room_notice_title;
        /**
         * user_id is one of several per-user id fields here (invite_user_id, guard_user_id,
         * get_user_id, to_user_id, action_user_id and the ids inside nested beans); each is stored
         * separately and none is derived from another.
         */
        private String user_id;
        /**
         * action_user_id, gift_id and week_rank_top_avatar have getters but no setters in this
         * class, so code using these accessors can read them but not assign them; they stay null
         * unless written some other way.
         */
        private String action_user_id;
        private String gift_id;
        private String week_rank_top_avatar;
        /**
         * seat_flg, seat_wait_flg and seat_wait_category are independent Strings, and nothing here
         * rejects any combination of their values.
         */
        private String seat_flg;
        private String user_nickname;
        private String seat_wait_flg;
        private String seat_wait_category;
        /**
         * room_online_count is an int while most counters in this class are Strings, so it reads 0
         * when it was never set.
         */
        private int room_online_count;
        /**
         * Entity type from this package whose members are not declared here; the field is null
         * until setIntimacy_relation_enter_notify runs.
         */
        private HnIntimacyRelationEnterNotifyEntity intimacy_relation_enter_notify;
        /**
         * Kept as text rather than as a boolean, so any truth test has to compare the string;
         * nothing here converts it.
         */
        private String is_all_notice;
        /**
         * invite_user_nickname, invite_user_gender and invite_user_id describe one invited user
         * through three separate setters, so they can be partly filled.
         */
        private String invite_user_nickname;
        private String invite_user_gender;
        private String user_agent_category;
        private String invite_user_id;
        /**
         * An int that defaults to 0; with Java int arithmetic, adding to it past 2147483647 wraps
         * to a negative number.
         */
        private int enter_room_day_number;
        private String user_radio_guard_top_flg;
        /**
         * Nested WelcomeUserBean with its own user_id, user_nickname, user_avatar and other
         * per-user fields. These are separate from the same-named fields directly on DataBean, so
         * filling one set leaves the other unchanged.
         */
        private WelcomeUserBean welcome_user;
        /**
         * room_category and room_live_model are Strings rather than enums, so any text is
         * accepted.
         */
        private String room_category;
        private String room_live_model;
        private String room_name;
        private String room_cover;
        /**
         * room_background is an int, while room_background_img and room_background_source are
         * Strings; the three are stored independently and nothing converts between them.
         */
        private int room_background;
        /**
         * room_auth_flg, room_heart_stat_open_flg, room_forbidden_flg and room_open_flg are four
         * separate Strings with no allowed-value check.
         */
        private String room_auth_flg;
        private String room_heart_stat_open_flg;
        private String room_forbidden_flg;
        private String room_open_flg;
        /**
         * treasure_icon, treasure_number and treasure_name are all text, so numeric use of
         * treasure_number needs parsing first.
         */
        private String treasure_icon;
        private String treasure_number;
        private String treasure_name;
        /**
         * new_wait_count holds two int counts in a NewWaitCountBean, and wait_number is a further
         * int on DataBean itself. No code here adds the two counts or compares them with
         * wait_number, so with ordinary 3 and boss 2, wait_number still reads whatever was set,
         * possibly 0.
         */
        private NewWaitCountBean new_wait_count;
        private int wait_number;
        /**
         * category and open_flg are generic Strings, independent of room_category, room_open_flg
         * and guard_category.
         */
        private String category;
        private String open_flg;
        private String user_role_flg;
        /**
         * color_word and word_color are two distinct String fields with near-identical names; each
         * has its own accessors, so a maintainer must pick the right pair.
         */
        private String color_word;
        private String word_color;
        private String change_room_host_value_flg;
        /**
         * Typed with a bean nested in TtEnterRoomMessageModel.DBean, so this field holds that
         * whole bean and is independent of the hot_value String above.
         */
        private TtEnterRoomMessageModel.DBean.RoomHotInfoBean room_hot_value;
        private String seat_emoticon_gif;
        /**
         * This run of user_* fields repeats fields of WelcomeUserBean and partly of FuserBean; the
         * copies are separate, so a caller has to read the set that was actually filled.
         */
        private String user_avatar;
        private String user_title_source;
        private String user_gender;
        private String user_rich_level;
        /**
         * A primitive boolean, so absence reads as false; unlike the String _flg fields, it cannot
         * hold null.
         */
        private boolean userShowNew;
        private String user_number;
        private String user_charm_level;
        private String user_nobility_source;
        /**
         * fans_group_user_level and fans_group_name here are DataBean's own fields; FuserBean
         * declares fields with the same names, and neither set is copied into the other.
         */
        private String fans_group_user_level;
        private String fans_group_name;
        private String is_last_month_super_user;
        /**
         * Another type taken from TtEnterRoomMessageModel.DBean; this class only stores and
         * returns the reference.
         */
        private TtEnterRoomMessageModel.DBean.RoomFriendHatInfoBean room_friend_hat_info;
        /**
         * Holds two int scores in a RoomTeamBattlesValueBean; the field is null until set, so
         * getRoom_team_battles_value().getRed_value() on an unset instance throws
         * NullPointerException.
         */
        private RoomTeamBattlesValueBean room_team_battles_value;
        /**
         * count_down_open_flg is text, while count_down_second is an int defaulting to 0; the two
         * are set separately, so an open countdown whose seconds were never set reads 0.
         */
        private String count_down_open_flg;
        private int count_down_second;
        /**
         * room_step is a String, whereas room_pk_step below is an int; they are unrelated fields
         * with different defaults, null and 0.
         */
        private String room_step;
        private String like_seat_number;
        /**
         * success_list, success_team and leave_seat_number_list are separate lists of different
         * element types; each is null until its setter runs and is returned as the same list
         * object that was stored.
         */
        private List<SuccessListBean> success_list;
        private List<SuccessTeamBean> success_team;
        private List<LeaveSeatNumberListBean> leave_seat_number_list;
        /**
         * guard_user_id, guard_user_nickname and guard_category sit together but are set one by
         * one, so any of them may be missing.
         */
        private String guard_user_id;
        private String guard_user_nickname;
        private String guard_category;
        private String state;
        /**
         * A generic id field, independent of room_id, user_id, skill_id and t_id.
         */
        private String id;
        private String skill_id;
        private String skill_name;
        private String gender;
        /**
         * max_price and min_price are Strings, so comparing them as text gives the wrong order for
         * numbers: "9".compareTo("10") is positive because '9' sorts after '1', even though 9 is
         * less than 10. Nothing here checks that min_price is not above max_price.
         */
        private String max_price;
        private String min_price;
        private String remark;
        /**
         * accompany_type and skill_unit are stored as text next to the price fields; nothing here
         * combines them with those fields.
         */
        private String accompany_type;
        private String skill_unit;
        /**
         * get_user_* and to_user_* are two separate user slots, each with its own id and nickname,
         * and to_user also has an avatar; nothing links them.
         */
        private String get_user_id;
        private String get_user_nickname;
        private String to_user_id;
        private String to_user_nickname;
        private String to_user_avatar;
        private String t_id;
        private String pk_room_name;
        /**
         * An int step value defaulting to 0, so a caller cannot tell an unset step from a step
         * explicitly set to 0.
         */
        private int room_pk_step;
        /**
         * pk_value is text. myRoomPKValueChange below is a boolean that this class never updates
         * when pk_value changes, so it reflects only what its own setter was given.
         */
        private String pk_value;
        private boolean myRoomPKValueChange;
        /**
         * The element type is the RoomThreeAvatar bean nested in HnRoomImPkEntity.DataBean, so
         * this list shares its element shape with that entity.
         */
        private List<HnRoomImPkEntity.DataBean.RoomThreeAvatar> send_gift_avatar;
        /**
         * A list of UserListBean entries, each just a nickname and a user id.
         */
        private List<UserListBean> user_list;
        /**
         * These single-gift fields repeat names found in GiftListBean but belong to DataBean; a
         * gift described here does not appear in gift_list unless something adds it there.
         */
        private String gift_coin;
        private String gift_number;
        private String gift_logo;
        private String gift_name;
        /**
         * send_gift_text and get_type are stored as given; no formatting or lookup happens here.
         */
        private String send_gift_text;
        private String get_type;

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRank_index() {
            return rank_index;
        }

        public void setRank_index(String rank_index) {
            this.rank_index = rank_index;
        }

        public String getHot_value() {
            return hot_value;
        }

        public void setHot_value(String hot_value) {
            this.hot_value = hot_value;
        }

        public int getChange_number() {
            return change_number;
        }

        public void setChange_number(int change_number) {
            this.change_number = change_number;
        }

        public FuserBean getFuser() {
            return fuser;
        }

        public void setFuser(FuserBean fuser) {
            this.fuser = fuser;
        }

        public String getRoomNameLength() {
            return roomNameLength;
        }

        public void setRoomNameLength(String roomNameLength) {
            this.roomNameLength = roomNameLength;
        }

        public String getEmoticon_id() {
            return emoticon_id;
        }

        public void setEmoticon_id(String emoticon_id) {
            this.emoticon_id = emoticon_id;
        }

        /**
         * Returns the live list, so adding or removing entries through the result changes this
         * bean's room_seat.
         */
        public List<RoomSeatBean> getRoom_seat() {
            return room_seat;
        }

        /**
         * Stores the caller's list without copying it, so later changes the caller makes to that
         * list are visible here.
         */
        public void setRoom_seat(List<RoomSeatBean> room_seat) {
            this.room_seat = room_seat;
        }

        public String getSeat_number() {
            return seat_number;
        }

        public void setSeat_number(String seat_number) {
            this.seat_number = seat_number;
        }

        public String getRoom_seat_voice_flg() {
            return room_seat_voice_flg;
        }

        public void setRoom_seat_voice_flg(String room_seat_voice_flg) {
            this.room_seat_voice_flg = room_seat_voice_flg;
        }

        public String getResult_flg() {
            return result_flg;
        }

        public void setResult_flg(String result_flg) {
            this.result_flg = result_flg;
        }

        public List<GiftListBean> getGift_list() {
            return gift_list;
        }

        public void setGift_list(List<GiftListBean> gift_list) {
            this.gift_list = gift_list;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBtn_text() {
            return btn_text;
        }

        public void setBtn_text(String btn_text) {
            this.btn_text = btn_text;
        }

        public String getHost_seat_effects_source() {
            return host_seat_effects_source;
        }

        public void setHost_seat_effects_source(String host_seat_effects_source) {
            this.host_seat_effects_source = host_seat_effects_source;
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

        public int getRoom_total_radio_guard() {
            return room_total_radio_guard;
        }

        public void setRoom_total_radio_guard(int room_total_radio_guard) {
            this.room_total_radio_guard = room_total_radio_guard;
        }

        public String getAction_flg() {
            return action_flg;
        }

        public void setAction_flg(String action_flg) {
            this.action_flg = action_flg;
        }

        public HnRoomIntimacyRelationModel getIntimacy_relation() {
            return intimacy_relation;
        }

        public void setIntimacy_relation(HnRoomIntimacyRelationModel intimacy_relation) {
            this.intimacy_relation = intimacy_relation;
        }

        public String getOld_seat_number() {
            return old_seat_number;
        }

        public void setOld_seat_number(String old_seat_number) {
            this.old_seat_number = old_seat_number;
        }

        public String getNew_seat_number() {
            return new_seat_number;
        }

        public void setNew_seat_number(String new_seat_number) {
            this.new_seat_number = new_seat_number;
        }

        public String getRoom_notice_word() {
            return room_notice_word;
        }

        public void setRoom_notice_word(String room_notice_word) {
            this.room_notice_word = room_notice_word;
        }

        public String getRoom_notice_title() {
            return room_notice_title;
        }

        public void setRoom_notice_title(String room_notice_title) {
            this.room_notice_title = room_notice_title;
        }

        /**
         * The getters for user_id, action_user_id, gift_id and week_rank_top_avatar are grouped
         * here; of these four, only user_id has a setter, just below.
         */
        public String getUser_id() {
            return user_id;
        }

        public String getAction_user_id() {
            return action_user_id;
        }

        public String getGift_id() {
            return gift_id;
        }

        public String getWeek_rank_top_avatar() {
            return week_rank_top_avatar;
        }

        /**
         * The only setter among the four fields whose getters come right before it.
         */
        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getSeat_flg() {
            return seat_flg;
        }

        public void setSeat_flg(String seat_flg) {
            this.seat_flg = seat_flg;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getSeat_wait_flg() {
            return seat_wait_flg;
        }

        public void setSeat_wait_flg(String seat_wait_flg) {
            this.seat_wait_flg = seat_wait_flg;
        }

        public String getSeat_wait_category() {
            return seat_wait_category;
        }

        public void setSeat_wait_category(String seat_wait_category) {
            this.seat_wait_category = seat_wait_category;
        }

        public int getRoom_online_count() {
            return room_online_count;
        }

        public void setRoom_online_count(int room_online_count) {
            this.room_online_count = room_online_count;
        }

        public HnIntimacyRelationEnterNotifyEntity getIntimacy_relation_enter_notify() {
            return intimacy_relation_enter_notify;
        }

        public void setIntimacy_relation_enter_notify(HnIntimacyRelationEnterNotifyEntity intimacy_relation_enter_notify) {
            this.intimacy_relation_enter_notify = intimacy_relation_enter_notify;
        }

        public String getIs_all_notice() {
            return is_all_notice;
        }

        public void setIs_all_notice(String is_all_notice) {
            this.is_all_notice = is_all_notice;
        }

        public String getInvite_user_nickname() {
            return invite_user_nickname;
        }

        public void setInvite_user_nickname(String invite_user_nickname) {
            this.invite_user_nickname = invite_user_nickname;
        }

        public String getInvite_user_gender() {
            return invite_user_gender;
        }

        public void setInvite_user_gender(String invite_user_gender) {
            this.invite_user_gender = invite_user_gender;
        }

        public String getUser_agent_category() {
            return user_agent_category;
        }

        public void setUser_agent_category(String user_agent_category) {
            this.user_agent_category = user_agent_category;
        }

        public String getInvite_user_id() {
            return invite_user_id;
        }

        public void setInvite_user_id(String invite_user_id) {
            this.invite_user_id = invite_user_id;
        }

        public int getEnter_room_day_number() {
            return enter_room_day_number;
        }

        public void setEnter_room_day_number(int enter_room_day_number) {
            this.enter_room_day_number = enter_room_day_number;
        }

        public String getUser_radio_guard_top_flg() {
            return user_radio_guard_top_flg;
        }

        public void setUser_radio_guard_top_flg(String user_radio_guard_top_flg) {
            this.user_radio_guard_top_flg = user_radio_guard_top_flg;
        }

        public WelcomeUserBean getWelcome_user() {
            return welcome_user;
        }

        public void setWelcome_user(WelcomeUserBean welcome_user) {
            this.welcome_user = welcome_user;
        }

        public String getRoom_category() {
            return room_category;
        }

        public void setRoom_category(String room_category) {
            this.room_category = room_category;
        }

        public String getRoom_live_model() {
            return room_live_model;
        }

        public void setRoom_live_model(String room_live_model) {
            this.room_live_model = room_live_model;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public String getRoom_cover() {
            return room_cover;
        }

        public void setRoom_cover(String room_cover) {
            this.room_cover = room_cover;
        }

        public int getRoom_background() {
            return room_background;
        }

        public void setRoom_background(int room_background) {
            this.room_background = room_background;
        }

        public String getRoom_auth_flg() {
            return room_auth_flg;
        }

        public void setRoom_auth_flg(String room_auth_flg) {
            this.room_auth_flg = room_auth_flg;
        }

        public String getRoom_heart_stat_open_flg() {
            return room_heart_stat_open_flg;
        }

        public void setRoom_heart_stat_open_flg(String room_heart_stat_open_flg) {
            this.room_heart_stat_open_flg = room_heart_stat_open_flg;
        }

        public String getRoom_forbidden_flg() {
            return room_forbidden_flg;
        }

        public void setRoom_forbidden_flg(String room_forbidden_flg) {
            this.room_forbidden_flg = room_forbidden_flg;
        }

        public String getRoom_open_flg() {
            return room_open_flg;
        }

        public void setRoom_open_flg(String room_open_flg) {
            this.room_open_flg = room_open_flg;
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

        public NewWaitCountBean getNew_wait_count() {
            return new_wait_count;
        }

        public void setNew_wait_count(NewWaitCountBean new_wait_count) {
            this.new_wait_count = new_wait_count;
        }

        public int getWait_number() {
            return wait_number;
        }

        public void setWait_number(int wait_number) {
            this.wait_number = wait_number;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getOpen_flg() {
            return open_flg;
        }

        public void setOpen_flg(String open_flg) {
            this.open_flg = open_flg;
        }

        public String getUser_role_flg() {
            return user_role_flg;
        }

        public void setUser_role_flg(String user_role_flg) {
            this.user_role_flg = user_role_flg;
        }

        public String getColor_word() {
            return color_word;
        }

        public void setColor_word(String color_word) {
            this.color_word = color_word;
        }

        public String getWord_color() {
            return word_color;
        }

        public void setWord_color(String word_color) {
            this.word_color = word_color;
        }

        public String getChange_room_host_value_flg() {
            return change_room_host_value_flg;
        }

        public void setChange_room_host_value_flg(String change_room_host_value_flg) {
            this.change_room_host_value_flg = change_room_host_value_flg;
        }

        public TtEnterRoomMessageModel.DBean.RoomHotInfoBean getRoom_hot_value() {
            return room_hot_value;
        }

        public void setRoom_hot_value(TtEnterRoomMessageModel.DBean.RoomHotInfoBean room_hot_value) {
            this.room_hot_value = room_hot_value;
        }

        public String getSeat_emoticon_gif() {
            return seat_emoticon_gif;
        }

        public void setSeat_emoticon_gif(String seat_emoticon_gif) {
            this.seat_emoticon_gif = seat_emoticon_gif;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getUser_title_source() {
            return user_title_source;
        }

        public void setUser_title_source(String user_title_source) {
            this.user_title_source = user_title_source;
        }

        public String getUser_gender() {
            return user_gender;
        }

        public void setUser_gender(String user_gender) {
            this.user_gender = user_gender;
        }

        public String getUser_rich_level() {
            return user_rich_level;
        }

        public void setUser_rich_level(String user_rich_level) {
            this.user_rich_level = user_rich_level;
        }

        /**
         * Named with get rather than is but still a boolean accessor; it returns false when the
         * setter was never called.
         */
        public boolean getUserShowNew() {
            return userShowNew;
        }

        public void setUserShowNew(boolean userShowNew) {
            this.userShowNew = userShowNew;
        }

        public String getUser_number() {
            return user_number;
        }

        public void setUser_number(String user_number) {
            this.user_number = user_number;
        }

        public String getUser_charm_level() {
            return user_charm_level;
        }

        public void setUser_charm_level(String user_charm_level) {
            this.user_charm_level = user_charm_level;
        }

        public String getUser_nobility_source() {
            return user_nobility_source;
        }

        public void setUser_nobility_source(String user_nobility_source) {
            this.user_nobility_source = user_nobility_source;
        }

        public String getFans_group_user_level() {
            return fans_group_user_level;
        }

        public void setFans_group_user_level(String fans_group_user_level) {
            this.fans_group_user_level = fans_group_user_level;
        }

        public String getFans_group_name() {
            return fans_group_name;
        }

        public void setFans_group_name(String fans_group_name) {
            this.fans_group_name = fans_group_name;
        }

        public String getIs_last_month_super_user() {
            return is_last_month_super_user;
        }

        public void setIs_last_month_super_user(String is_last_month_super_user) {
            this.is_last_month_super_user = is_last_month_super_user;
        }

        public TtEnterRoomMessageModel.DBean.RoomFriendHatInfoBean getRoom_friend_hat_info() {
            return room_friend_hat_info;
        }

        public void setRoom_friend_hat_info(TtEnterRoomMessageModel.DBean.RoomFriendHatInfoBean room_friend_hat_info) {
            this.room_friend_hat_info = room_friend_hat_info;
        }

        public RoomTeamBattlesValueBean getRoom_team_battles_value() {
            return room_team_battles_value;
        }

        public void setRoom_team_battles_value(RoomTeamBattlesValueBean room_team_battles_value) {
            this.room_team_battles_value = room_team_battles_value;
        }

        public String getCount_down_open_flg() {
            return count_down_open_flg;
        }

        public void setCount_down_open_flg(String count_down_open_flg) {
            this.count_down_open_flg = count_down_open_flg;
        }

        public int getCount_down_second() {
            return count_down_second;
        }

        public void setCount_down_second(int count_down_second) {
            this.count_down_second = count_down_second;
        }

        public String getRoom_step() {
            return room_step;
        }

        public void setRoom_step(String room_step) {
            this.room_step = room_step;
        }

        public String getLike_seat_number() {
            return like_seat_number;
        }

        public void setLike_seat_number(String like_seat_number) {
            this.like_seat_number = like_seat_number;
        }

        public List<SuccessListBean> getSuccess_list() {
            return success_list;
        }

        public void setSuccess_list(List<SuccessListBean> success_list) {
            this.success_list = success_list;
        }

        public List<SuccessTeamBean> getSuccess_team() {
            return success_team;
        }

        public void setSuccess_team(List<SuccessTeamBean> success_team) {
            this.success_team = success_team;
        }

        public List<LeaveSeatNumberListBean> getLeave_seat_number_list() {
            return leave_seat_number_list;
        }

        public void setLeave_seat_number_list(List<LeaveSeatNumberListBean> leave_seat_number_list) {
            this.leave_seat_number_list = leave_seat_number_list;
        }

        public String getGuard_user_id() {
            return guard_user_id;
        }

        public void setGuard_user_id(String guard_user_id) {
            this.guard_user_id = guard_user_id;
        }

        public String getGuard_user_nickname() {
            return guard_user_nickname;
        }

        public void setGuard_user_nickname(String guard_user_nickname) {
            this.guard_user_nickname = guard_user_nickname;
        }

        public String getGuard_category() {
            return guard_category;
        }

        public void setGuard_category(String guard_category) {
            this.guard_category = guard_category;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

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

        public String getGet_user_id() {
            return get_user_id;
        }

        public void setGet_user_id(String get_user_id) {
            this.get_user_id = get_user_id;
        }

        public String getGet_user_nickname() {
            return get_user_nickname;
        }

        public void setGet_user_nickname(String get_user_nickname) {
            this.get_user_nickname = get_user_nickname;
        }

        public String getTo_user_id() {
            return to_user_id;
        }

        public void setTo_user_id(String to_user_id) {
            this.to_user_id = to_user_id;
        }

        public String getTo_user_nickname() {
            return to_user_nickname;
        }

        public void setTo_user_nickname(String to_user_nickname) {
            this.to_user_nickname = to_user_nickname;
        }

        public String getTo_user_avatar() {
            return to_user_avatar;
        }

        public void setTo_user_avatar(String to_user_avatar) {
            this.to_user_avatar = to_user_avatar;
        }

        public String getT_id() {
            return t_id;
        }

        public void setT_id(String t_id) {
            this.t_id = t_id;
        }

        public String getPk_room_name() {
            return pk_room_name;
        }

        public void setPk_room_name(String pk_room_name) {
            this.pk_room_name = pk_room_name;
        }

        public int getRoom_pk_step() {
            return room_pk_step;
        }

        public void setRoom_pk_step(int room_pk_step) {
            this.room_pk_step = room_pk_step;
        }

        public String getPk_value() {
            return pk_value;
        }

        public void setPk_value(String pk_value) {
            this.pk_value = pk_value;
        }

        /**
         * Reports only what setMyRoomPKValueChange stored; the setters for pk_value and
         * room_pk_step do not touch it.
         */
        public boolean getMyRoomPKValueChange() {
            return myRoomPKValueChange;
        }

        public void setMyRoomPKValueChange(boolean myRoomPKValueChange) {
            this.myRoomPKValueChange = myRoomPKValueChange;
        }

        public List<HnRoomImPkEntity.DataBean.RoomThreeAvatar> getSend_gift_avatar() {
            return send_gift_avatar;
        }

        public void setSend_gift_avatar(List<HnRoomImPkEntity.DataBean.RoomThreeAvatar> send_gift_avatar) {
            this.send_gift_avatar = send_gift_avatar;
        }

        public List<UserListBean> getUser_list() {
            return user_list;
        }

        public void setUser_list(List<UserListBean> user_list) {
            this.user_list = user_list;
        }

        public String getGift_coin() {
            return gift_coin;
        }

        public void setGift_coin(String gift_coin) {
            this.gift_coin = gift_coin;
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

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getSend_gift_text() {
            return send_gift_text;
        }

        public void setSend_gift_text(String send_gift_text) {
            this.send_gift_text = send_gift_text;
        }

        public String getGet_type() {
            return get_type;
        }

        public void setGet_type(String get_type) {
            this.get_type = get_type;
        }

        /**
         * One gift entry in gift_list. gift_coin, gift_number, gift_logo and gift_name have
         * setters, while gift_id, gift_source, gift_mp4_source, special_gift_json_url and
         * single_duration can only be read through this class and stay null or 0 unless written
         * some other way.
         */
        public static class GiftListBean {
            /**
             * gift_coin and gift_number are text, so arithmetic on them needs parsing first: with
             * "5" and "3", adding the parsed values gives 8, while + on the Strings gives "53".
             */
            private String gift_coin;
            private String gift_number;
            private String gift_logo;
            private String gift_name;
            private String gift_id;
            private String gift_source;
            private String gift_mp4_source;
            private String special_gift_json_url;
            /**
             * An int that defaults to 0 and has no setter, so through this class it reads 0 unless
             * assigned some other way.
             */
            private int single_duration;

            public String getGift_coin() {
                return gift_coin;
            }

            public void setGift_coin(String gift_coin) {
                this.gift_coin = gift_coin;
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

            public String getGift_name() {
                return gift_name;
            }

            public String getGift_id() {
                return gift_id;
            }

            public String getGift_source() {
                return gift_source;
            }

            public String getGift_mp4_source() {
                return gift_mp4_source;
            }

            public String getSpecial_gift_json_url() {
                return special_gift_json_url;
            }

            public int getSingle_duration() {
                return single_duration;
            }

            /**
             * Setter for gift_name, placed after the getters; it is the last of the four setters
             * in this class.
             */
            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }
        }

        /**
         * One entry of leave_seat_number_list, pairing a seat number with a user id, both as text.
         * Nothing checks for duplicates, so the same seat or user may appear in several entries.
         */
        public static class LeaveSeatNumberListBean {
            private String room_seat_number;
            private String room_seat_user_id;

            public String getRoom_seat_number() {
                return room_seat_number;
            }

            public void setRoom_seat_number(String room_seat_number) {
                this.room_seat_number = room_seat_number;
            }

            public String getRoom_seat_user_id() {
                return room_seat_user_id;
            }

            public void setRoom_seat_user_id(String room_seat_user_id) {
                this.room_seat_user_id = room_seat_user_id;
            }
        }

        /**
         * One entry of room_seat. room_seat_heart_value is text, so summing values across seats
         * needs each one parsed, and a null value throws when parsed.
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
         * Two int scores held side by side; both default to 0 and are set separately.
         */
        public static class RoomTeamBattlesValueBean {
            /**
             * red_value is a 32-bit int, so adding it to blue_value wraps past 2147483647: for
             * example, 2000000000 plus 500000000 gives -1794967296.
             */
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
         * One entry of success_list, describing two participants through first_* and second_*
         * pairs of seat number, avatar and nickname, plus animation_flg; all seven fields are text
         * and set independently.
         */
        public static class SuccessListBean {
            private String first_room_seat_number;
            private String second_room_seat_number;
            /**
             * Kept as a String, so it can be null or any text; nothing here converts it to a
             * boolean.
             */
            private String animation_flg;
            private String first_user_avatar;
            private String second_user_avatar;
            private String first_user_nickname;
            private String second_user_nickname;

            public String getFirst_room_seat_number() {
                return first_room_seat_number;
            }

            public void setFirst_room_seat_number(String first_room_seat_number) {
                this.first_room_seat_number = first_room_seat_number;
            }

            public String getSecond_room_seat_number() {
                return second_room_seat_number;
            }

            public void setSecond_room_seat_number(String second_room_seat_number) {
                this.second_room_seat_number = second_room_seat_number;
            }

            public String getAnimation_flg() {
                return animation_flg;
            }

            public void setAnimation_flg(String animation_flg) {
                this.animation_flg = animation_flg;
            }

            public String getFirst_user_avatar() {
                return first_user_avatar;
            }

            public void setFirst_user_avatar(String first_user_avatar) {
                this.first_user_avatar = first_user_avatar;
            }

            public String getSecond_user_avatar() {
                return second_user_avatar;
            }

            public void setSecond_user_avatar(String second_user_avatar) {
                this.second_user_avatar = second_user_avatar;
            }

            public String getFirst_user_nickname() {
                return first_user_nickname;
            }

            public void setFirst_user_nickname(String first_user_nickname) {
                this.first_user_nickname = first_user_nickname;
            }

            public String getSecond_user_nickname() {
                return second_user_nickname;
            }

            public void setSecond_user_nickname(String second_user_nickname) {
                this.second_user_nickname = second_user_nickname;
            }
        }

        /**
         * One entry of success_team. It implements Serializable, so instances can be written with
         * Java object serialization, and its four fields are Strings, which are serializable too.
         * No serialVersionUID is declared, so the JVM computes one from the class shape, and
         * changing the fields changes that id.
         */
        public static class SuccessTeamBean implements Serializable {
            private String user_id;
            private String room_seat_number;
            private String user_nickname;
            private String user_avatar;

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
        }

        /**
         * One entry of user_list, holding only a nickname and an id.
         */
        public static class UserListBean {
            private String user_nickname;
            private String user_id;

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
        }

        /**
         * Extends com.seldarel.bean.FuserBean and adds the fields below; anything inherited from
         * the parent is not declared here. fans_group_name and fans_group_user_level have getters
         * but no setters in this class.
         */
        public static class FuserBean extends com.seldarel.bean.FuserBean {
            private String user_sound_wave_source;
            private String user_avatar_frame;
            private String fans_group_name;
            private String fans_group_user_level;
            private String user_frame_source;
            private String is_last_month_super_user;
            private String user_avatar_frame_svga;
            private String user_nicknameLength;
            /**
             * userShowNew (a boolean) and user_show_new (a String) are two separate fields with
             * separate accessors; setting one does not change the other, so they can disagree, for
             * example true and null.
             */
            private boolean userShowNew;
            /**
             * user_mount_source, user_mount and user_mount_name are three independent Strings,
             * each set by its own setter.
             */
            private String user_mount_source;
            private String user_mount;
            private String user_mount_name;
            private String user_show_new;
            /**
             * A boolean read through isCp, the usual JavaBeans form for a boolean property, unlike
             * getUserShowNew in this same class.
             */
            private boolean cp;

            public String getUser_sound_wave_source() {
                return user_sound_wave_source;
            }

            public void setUser_sound_wave_source(String user_sound_wave_source) {
                this.user_sound_wave_source = user_sound_wave_source;
            }

            public String getUser_avatar_frame() {
                return user_avatar_frame;
            }

            /**
             * No setter in this class writes fans_group_name or fans_group_user_level, so this
             * subclass's own methods can only read them.
             */
            public String getFans_group_name() {
                return fans_group_name;
            }

            public String getFans_group_user_level() {
                return fans_group_user_level;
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

            public String getUser_avatar_frame_svga() {
                return user_avatar_frame_svga;
            }

            public void setUser_avatar_frame_svga(String user_avatar_frame_svga) {
                this.user_avatar_frame_svga = user_avatar_frame_svga;
            }

            public String getUser_nicknameLength() {
                return user_nicknameLength;
            }

            public void setUser_nicknameLength(String user_nicknameLength) {
                this.user_nicknameLength = user_nicknameLength;
            }

            public boolean getUserShowNew() {
                return userShowNew;
            }

            public void setUserShowNew(boolean userShowNew) {
                this.userShowNew = userShowNew;
            }

            public String getUser_mount_source() {
                return user_mount_source;
            }

            public void setUser_mount_source(String user_mount_source) {
                this.user_mount_source = user_mount_source;
            }

            public String getUser_mount() {
                return user_mount;
            }

            public void setUser_mount(String user_mount) {
                this.user_mount = user_mount;
            }

            public String getUser_mount_name() {
                return user_mount_name;
            }

            public void setUser_mount_name(String user_mount_name) {
                this.user_mount_name = user_mount_name;
            }

            public String getUser_show_new() {
                return user_show_new;
            }

            public void setUser_show_new(String user_show_new) {
                this.user_show_new = user_show_new;
            }

            public boolean isCp() {
                return cp;
            }

            public void setCp(boolean cp) {
                this.cp = cp;
            }
        }

        /**
         * Two int counts, ordinary and boss, each defaulting to 0. Nothing here totals them, so
         * with ordinary 4 and boss 1, a caller must add them itself to get 5.
         */
        public static class NewWaitCountBean {
            private int ordinary;
            private int boss;

            public int getOrdinary() {
                return ordinary;
            }

            public void setOrdinary(int ordinary) {
                this.ordinary = ordinary;
            }

            public int getBoss() {
                return boss;
            }

            public void setBoss(int boss) {
                this.boss = boss;
            }
        }

        /**
         * Nested user record referenced by DataBean.welcome_user. Each of its twelve fields has
         * both a getter and a setter, and all are Strings except the boolean userShowNew.
         */
        public static class WelcomeUserBean {
            private String user_id;
            private String user_nickname;
            private String user_avatar;
            private String user_title_source;
            private String user_gender;
            private String user_rich_level;
            private String user_role_flg;
            /**
             * A boolean that defaults to false; it is separate from DataBean.userShowNew and
             * FuserBean.userShowNew.
             */
            private boolean userShowNew;
            private String user_radio_guard_top_flg;
            private String user_number;
            private String user_charm_level;
            private String user_nobility_source;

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

            public String getUser_title_source() {
                return user_title_source;
            }

            public void setUser_title_source(String user_title_source) {
                this.user_title_source = user_title_source;
            }

            public String getUser_gender() {
                return user_gender;
            }

            public void setUser_gender(String user_gender) {
                this.user_gender = user_gender;
            }

            public String getUser_rich_level() {
                return user_rich_level;
            }

            public void setUser_rich_level(String user_rich_level) {
                this.user_rich_level = user_rich_level;
            }

            public String getUser_role_flg() {
                return user_role_flg;
            }

            public void setUser_role_flg(String user_role_flg) {
                this.user_role_flg = user_role_flg;
            }

            public boolean getUserShowNew() {
                return userShowNew;
            }

            public void setUserShowNew(boolean userShowNew) {
                this.userShowNew = userShowNew;
            }

            public String getUser_radio_guard_top_flg() {
                return user_radio_guard_top_flg;
            }

            public void setUser_radio_guard_top_flg(String user_radio_guard_top_flg) {
                this.user_radio_guard_top_flg = user_radio_guard_top_flg;
            }

            public String getUser_number() {
                return user_number;
            }

            public void setUser_number(String user_number) {
                this.user_number = user_number;
            }

            public String getUser_charm_level() {
                return user_charm_level;
            }

            public void setUser_charm_level(String user_charm_level) {
                this.user_charm_level = user_charm_level;
            }

            public String getUser_nobility_source() {
                return user_nobility_source;
            }

            public void setUser_nobility_source(String user_nobility_source) {
                this.user_nobility_source = user_nobility_source;
            }
        }
    }
}
