/*
 * Holds the account and session data returned at login. d is one large flat record covering the
 * user's identity, balances, flags, room ids, decoration sources, links and tokens, plus a few
 * small nested beans. Nearly every value is text, flags and amounts included, so callers parse or
 * compare strings; userShowNew is the only primitive and defaults to false. Each field has a plain
 * getter and setter with no checks, so nulls and odd values pass straight through. The nested
 * beans are an account list with Serializable entries, a live room rule link, a question link and
 * a chat token.
 */
package com.seldarel.model;

import com.seldarel.bean.HnUserBubbleBean;
import com.seldarel.bean.HnUserBubbleGifListBean;

import java.util.ArrayList;
import java.util.List;

public class HnLoginModel extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Every value in the response sits on this one class. Adding a value means adding a field here
     * with its accessors, and nothing checks that related values agree, for example the technician
     * fields against technician_flg.
     */
    public static class DBean {

        private String user_id;
        /**
         * Flags across this class are strings, so test them with equals against the expected text;
         * with the literal on the left, a null flag makes the check false instead of throwing.
         */
        private String user_teenagers_flg;
        private String register_flg;
        private String user_avatar;
        private String user_avatar_frame;
        private String user_frame_source;
        private String user_sound_wave_source;
        private String user_title_source;
        private String user_gender;
        /**
         * Levels are text: compared as strings, "9" sorts above "10", so parse them before
         * ordering users.
         */
        private String user_rich_level;
        /**
         * The only primitive field in DBean. When absent it stays false, and its accessor is named
         * getUserShowNew rather than isUserShowNew.
         */
        private boolean userShowNew;
        /**
         * Text rather than a number, so leading zeros survive: "007" stays "007", where parsing
         * would give 7.
         */
        private String user_number;
        private String user_charm_level;
        private String user_nobility_source;
        private String user_agent_category;
        /**
         * Same bubble type the voice recommend entries use, so a change to HnUserBubbleBean
         * affects both.
         */
        private HnUserBubbleBean user_bubble_info;
        /**
         * user_total_dot and user_frozen_dot are separate strings that are never combined here;
         * any difference has to be worked out by the caller after parsing, so "100" and "30" give
         * 70.
         */
        private String user_total_dot;
        private String user_frozen_dot;
        /**
         * A text flag despite its is_ prefix, so it cannot be used directly as a boolean
         * condition.
         */
        private String is_perfect_data;
        private String user_organization_id;
        private String skill_intro_url;
        private String user_group_flg;
        private TechnicianAnswerBean technician_answer;
        private String technician_check_flg;
        /**
         * HnOrderStatusModel entries in the order received; null when absent, so check for null
         * before iterating.
         */
        private List<HnOrderStatusModel> accept_order_status_desc;
        private String technician_user_five_response;
        /**
         * A string, not a boolean; the caller decides which text means yes.
         */
        private String has_password;
        /**
         * user_cash, user_coin, user_technician_coin and user_dot are all text; parsing them with
         * BigDecimal keeps sums exact, since "0.1" plus "0.2" gives 0.3, while double arithmetic
         * gives 0.30000000000000004.
         */
        private String user_cash;
        private String user_coin;
        private String account_login_method_flg;
        private String user_technician_coin;
        private String user_dot;
        /**
         * Nested bean holding only a chat token; it is null when absent, so
         * getAgora().getChat_token() needs a null check first.
         */
        private AgoraBean agora;
        private String b_chat_room;
        /**
         * Two room ids are kept, this one and user_own_room_id, and nothing here relates them.
         */
        private String user_own_live_room_id;
        private String user_nickname;
        private String user_own_room_id;
        private String user_score;
        private String user_sound_type;
        private String technician_show_flg;
        private String user_register_device_first;
        private String technician_user_status;
        private String user_technician_total_dot;
        /**
         * The three zego_ values are plain text handed out unchanged; this class neither checks
         * nor combines them.
         */
        private String zego_app_id;
        private String zego_product;
        private String zego_new_app_sign;
        private String multi_media_flg;
        /**
         * Creation time as a string; sorting or comparing by it works on characters, not on
         * instants.
         */
        private String user_create_time;
        /**
         * Links throughout this class are plain strings; nothing here checks that they are
         * well-formed URLs.
         */
        private String customer_service_url;
        private String show_fans_group;
        private String multi_media_level;
        private String technician_flg;
        private String anchor_status;
        /**
         * The first-recharge url, flag, link and image are set independently; the flag does not
         * gate the others here, so a link can be present whatever the flag holds.
         */
        private String device_first_recharge_url;
        private String first_recharge_reward_flg;
        private String first_recharge_reward_href;
        private String first_recharge_reward_img;
        /**
         * Kept as text, so a leading zero or plus sign survives where a numeric type would drop
         * it.
         */
        private String user_phone;
        private String user_register_invite_code;
        /**
         * Declared as an ArrayList of rule entries from HnSkillLevelSuperData rather than a List,
         * so any other List implementation must be copied into an ArrayList before it is assigned.
         */
        private ArrayList<HnSkillLevelSuperData.DBean.RuleBean> five_response_desc;
        private String activity_open;
        /**
         * Wraps a single rule url; null when absent, so check getOpen_live_room_rule() before
         * calling getRule_url().
         */
        private LiveRoomRuleBean open_live_room_rule;
        private String im_push_log_flg;
        private String technician_show_type;
        private String user_certification_flg;
        private String user_avatar_frame_svga;
        /**
         * The follow, fans, posts and room collect counts are text: showing them needs no parsing,
         * but comparing or adding them does.
         */
        private String user_follow_total;
        private String user_fans_total;
        private String user_posts_total;
        private String user_room_collect_total;
        private String technician_user_cancel_desc;
        private String user_get_stranger_msg_flg;
        /**
         * The say-hi flag and say_hi_content are set independently, so content can be present
         * while the flag holds any value.
         */
        private String say_hi_open_flg;
        private String user_rank_show_flg;
        private String user_enter_room_show_flg;
        private String user_enter_room_info_show_flg;
        private String user_scan_profile_notice_flg;
        private String say_hi_content;
        private String apply_desc;
        /**
         * Birth date as text; any age has to be computed by the caller after parsing it.
         */
        private String user_birth;
        /**
         * A concrete ArrayList of Serializable entries, so the whole list is itself Serializable
         * and can go into a Bundle through putSerializable.
         */
        private ArrayList<AccountListBean> account_list;
        private String user_account;
        /**
         * Password text stored on the bean and returned unchanged by its getter.
         */
        private String user_pwd;
        /**
         * Held inside d as text, apart from anything BaseResponseModel holds; this class does not
         * act on it.
         */
        private String error_code;
        /**
         * Returned unchanged by its getter; nothing here checks its format or lifetime.
         */
        private String access_token;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_teenagers_flg() {
            return user_teenagers_flg;
        }

        public void setUser_teenagers_flg(String user_teenagers_flg) {
            this.user_teenagers_flg = user_teenagers_flg;
        }

        public String getRegister_flg() {
            return register_flg;
        }

        public void setRegister_flg(String register_flg) {
            this.register_flg = register_flg;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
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
         * Returns false both for an explicit false and for a value that was never set.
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

        public String getUser_agent_category() {
            return user_agent_category;
        }

        public void setUser_agent_category(String user_agent_category) {
            this.user_agent_category = user_agent_category;
        }

        public HnUserBubbleBean getUser_bubble_info() {
            return user_bubble_info;
        }

        public void setUser_bubble_info(HnUserBubbleBean user_bubble_info) {
            this.user_bubble_info = user_bubble_info;
        }

        public String getUser_total_dot() {
            return user_total_dot;
        }

        public void setUser_total_dot(String user_total_dot) {
            this.user_total_dot = user_total_dot;
        }

        public String getUser_frozen_dot() {
            return user_frozen_dot;
        }

        public void setUser_frozen_dot(String user_frozen_dot) {
            this.user_frozen_dot = user_frozen_dot;
        }

        public String getIs_perfect_data() {
            return is_perfect_data;
        }

        public void setIs_perfect_data(String is_perfect_data) {
            this.is_perfect_data = is_perfect_data;
        }

        public String getUser_organization_id() {
            return user_organization_id;
        }

        public void setUser_organization_id(String user_organization_id) {
            this.user_organization_id = user_organization_id;
        }

        public String getSkill_intro_url() {
            return skill_intro_url;
        }

        public void setSkill_intro_url(String skill_intro_url) {
            this.skill_intro_url = skill_intro_url;
        }

        public String getUser_group_flg() {
            return user_group_flg;
        }

        public void setUser_group_flg(String user_group_flg) {
            this.user_group_flg = user_group_flg;
        }

        public TechnicianAnswerBean getTechnician_answer() {
            return technician_answer;
        }

        public void setTechnician_answer(TechnicianAnswerBean technician_answer) {
            this.technician_answer = technician_answer;
        }

        public String getTechnician_check_flg() {
            return technician_check_flg;
        }

        public void setTechnician_check_flg(String technician_check_flg) {
            this.technician_check_flg = technician_check_flg;
        }

        public List<HnOrderStatusModel> getAccept_order_status_desc() {
            return accept_order_status_desc;
        }

        public void setAccept_order_status_desc(List<HnOrderStatusModel> accept_order_status_desc) {
            this.accept_order_status_desc = accept_order_status_desc;
        }

        public String getTechnician_user_five_response() {
            return technician_user_five_response;
        }

        public void setTechnician_user_five_response(String technician_user_five_response) {
            this.technician_user_five_response = technician_user_five_response;
        }

        public String getHas_password() {
            return has_password;
        }

        public void setHas_password(String has_password) {
            this.has_password = has_password;
        }

        public String getUser_cash() {
            return user_cash;
        }

        public void setUser_cash(String user_cash) {
            this.user_cash = user_cash;
        }

        public String getUser_coin() {
            return user_coin;
        }

        public void setUser_coin(String user_coin) {
            this.user_coin = user_coin;
        }

        public String getAccount_login_method_flg() {
            return account_login_method_flg;
        }

        public void setAccount_login_method_flg(String account_login_method_flg) {
            this.account_login_method_flg = account_login_method_flg;
        }

        public String getUser_technician_coin() {
            return user_technician_coin;
        }

        public void setUser_technician_coin(String user_technician_coin) {
            this.user_technician_coin = user_technician_coin;
        }

        public String getUser_dot() {
            return user_dot;
        }

        public void setUser_dot(String user_dot) {
            this.user_dot = user_dot;
        }

        public AgoraBean getAgora() {
            return agora;
        }

        public void setAgora(AgoraBean agora) {
            this.agora = agora;
        }

        public String getB_chat_room() {
            return b_chat_room;
        }

        public void setB_chat_room(String b_chat_room) {
            this.b_chat_room = b_chat_room;
        }

        public String getUser_own_live_room_id() {
            return user_own_live_room_id;
        }

        public void setUser_own_live_room_id(String user_own_live_room_id) {
            this.user_own_live_room_id = user_own_live_room_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getUser_own_room_id() {
            return user_own_room_id;
        }

        public void setUser_own_room_id(String user_own_room_id) {
            this.user_own_room_id = user_own_room_id;
        }

        public String getUser_score() {
            return user_score;
        }

        public void setUser_score(String user_score) {
            this.user_score = user_score;
        }

        public String getUser_sound_type() {
            return user_sound_type;
        }

        public void setUser_sound_type(String user_sound_type) {
            this.user_sound_type = user_sound_type;
        }

        public String getTechnician_show_flg() {
            return technician_show_flg;
        }

        public void setTechnician_show_flg(String technician_show_flg) {
            this.technician_show_flg = technician_show_flg;
        }

        public String getUser_register_device_first() {
            return user_register_device_first;
        }

        public void setUser_register_device_first(String user_register_device_first) {
            this.user_register_device_first = user_register_device_first;
        }

        public String getTechnician_user_status() {
            return technician_user_status;
        }

        public void setTechnician_user_status(String technician_user_status) {
            this.technician_user_status = technician_user_status;
        }

        public String getUser_technician_total_dot() {
            return user_technician_total_dot;
        }

        public void setUser_technician_total_dot(String user_technician_total_dot) {
            this.user_technician_total_dot = user_technician_total_dot;
        }

        public String getZego_app_id() {
            return zego_app_id;
        }

        public void setZego_app_id(String zego_app_id) {
            this.zego_app_id = zego_app_id;
        }

        public String getZego_product() {
            return zego_product;
        }

        public void setZego_product(String zego_product) {
            this.zego_product = zego_product;
        }

        public String getZego_new_app_sign() {
            return zego_new_app_sign;
        }

        public void setZego_new_app_sign(String zego_new_app_sign) {
            this.zego_new_app_sign = zego_new_app_sign;
        }

        public String getMulti_media_flg() {
            return multi_media_flg;
        }

        public void setMulti_media_flg(String multi_media_flg) {
            this.multi_media_flg = multi_media_flg;
        }

        public String getUser_create_time() {
            return user_create_time;
        }

        public void setUser_create_time(String user_create_time) {
            this.user_create_time = user_create_time;
        }

        public String getCustomer_service_url() {
            return customer_service_url;
        }

        public void setCustomer_service_url(String customer_service_url) {
            this.customer_service_url = customer_service_url;
        }

        public String getShow_fans_group() {
            return show_fans_group;
        }

        public void setShow_fans_group(String show_fans_group) {
            this.show_fans_group = show_fans_group;
        }

        public String getMulti_media_level() {
            return multi_media_level;
        }

        public void setMulti_media_level(String multi_media_level) {
            this.multi_media_level = multi_media_level;
        }

        public String getTechnician_flg() {
            return technician_flg;
        }

        public void setTechnician_flg(String technician_flg) {
            this.technician_flg = technician_flg;
        }

        public String getAnchor_status() {
            return anchor_status;
        }

        public void setAnchor_status(String anchor_status) {
            this.anchor_status = anchor_status;
        }

        public String getDevice_first_recharge_url() {
            return device_first_recharge_url;
        }

        public void setDevice_first_recharge_url(String device_first_recharge_url) {
            this.device_first_recharge_url = device_first_recharge_url;
        }

        public String getFirst_recharge_reward_flg() {
            return first_recharge_reward_flg;
        }

        public void setFirst_recharge_reward_flg(String first_recharge_reward_flg) {
            this.first_recharge_reward_flg = first_recharge_reward_flg;
        }

        public String getFirst_recharge_reward_href() {
            return first_recharge_reward_href;
        }

        public void setFirst_recharge_reward_href(String first_recharge_reward_href) {
            this.first_recharge_reward_href = first_recharge_reward_href;
        }

        public String getFirst_recharge_reward_img() {
            return first_recharge_reward_img;
        }

        public void setFirst_recharge_reward_img(String first_recharge_reward_img) {
            this.first_recharge_reward_img = first_recharge_reward_img;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public ArrayList<HnSkillLevelSuperData.DBean.RuleBean> getFive_response_desc() {
            return five_response_desc;
        }

        /**
         * Takes an ArrayList, so a caller holding some other List must wrap it first, for example
         * with new ArrayList<>(list).
         */
        public void setFive_response_desc(ArrayList<HnSkillLevelSuperData.DBean.RuleBean> five_response_desc) {
            this.five_response_desc = five_response_desc;
        }

        public String getActivity_open() {
            return activity_open;
        }

        public void setActivity_open(String activity_open) {
            this.activity_open = activity_open;
        }

        public LiveRoomRuleBean getOpen_live_room_rule() {
            return open_live_room_rule;
        }

        public void setOpen_live_room_rule(LiveRoomRuleBean open_live_room_rule) {
            this.open_live_room_rule = open_live_room_rule;
        }

        public String getIm_push_log_flg() {
            return im_push_log_flg;
        }

        public void setIm_push_log_flg(String im_push_log_flg) {
            this.im_push_log_flg = im_push_log_flg;
        }

        public String getTechnician_show_type() {
            return technician_show_type;
        }

        public void setTechnician_show_type(String technician_show_type) {
            this.technician_show_type = technician_show_type;
        }

        public String getUser_certification_flg() {
            return user_certification_flg;
        }

        public void setUser_certification_flg(String user_certification_flg) {
            this.user_certification_flg = user_certification_flg;
        }

        public String getUser_avatar_frame_svga() {
            return user_avatar_frame_svga;
        }

        public void setUser_avatar_frame_svga(String user_avatar_frame_svga) {
            this.user_avatar_frame_svga = user_avatar_frame_svga;
        }

        public String getUser_follow_total() {
            return user_follow_total;
        }

        public void setUser_follow_total(String user_follow_total) {
            this.user_follow_total = user_follow_total;
        }

        public String getUser_fans_total() {
            return user_fans_total;
        }

        public void setUser_fans_total(String user_fans_total) {
            this.user_fans_total = user_fans_total;
        }

        public String getUser_posts_total() {
            return user_posts_total;
        }

        public void setUser_posts_total(String user_posts_total) {
            this.user_posts_total = user_posts_total;
        }

        public String getUser_room_collect_total() {
            return user_room_collect_total;
        }

        public void setUser_room_collect_total(String user_room_collect_total) {
            this.user_room_collect_total = user_room_collect_total;
        }

        public String getTechnician_user_cancel_desc() {
            return technician_user_cancel_desc;
        }

        public void setTechnician_user_cancel_desc(String technician_user_cancel_desc) {
            this.technician_user_cancel_desc = technician_user_cancel_desc;
        }

        public String getUser_get_stranger_msg_flg() {
            return user_get_stranger_msg_flg;
        }

        public void setUser_get_stranger_msg_flg(String user_get_stranger_msg_flg) {
            this.user_get_stranger_msg_flg = user_get_stranger_msg_flg;
        }

        public String getSay_hi_open_flg() {
            return say_hi_open_flg;
        }

        public void setSay_hi_open_flg(String say_hi_open_flg) {
            this.say_hi_open_flg = say_hi_open_flg;
        }

        public String getUser_rank_show_flg() {
            return user_rank_show_flg;
        }

        public void setUser_rank_show_flg(String user_rank_show_flg) {
            this.user_rank_show_flg = user_rank_show_flg;
        }

        public String getUser_enter_room_show_flg() {
            return user_enter_room_show_flg;
        }

        public void setUser_enter_room_show_flg(String user_enter_room_show_flg) {
            this.user_enter_room_show_flg = user_enter_room_show_flg;
        }

        public String getUser_enter_room_info_show_flg() {
            return user_enter_room_info_show_flg;
        }

        public void setUser_enter_room_info_show_flg(String user_enter_room_info_show_flg) {
            this.user_enter_room_info_show_flg = user_enter_room_info_show_flg;
        }

        public String getUser_scan_profile_notice_flg() {
            return user_scan_profile_notice_flg;
        }

        public void setUser_scan_profile_notice_flg(String user_scan_profile_notice_flg) {
            this.user_scan_profile_notice_flg = user_scan_profile_notice_flg;
        }

        public String getSay_hi_content() {
            return say_hi_content;
        }

        public void setSay_hi_content(String say_hi_content) {
            this.say_hi_content = say_hi_content;
        }

        public String getApply_desc() {
            return apply_desc;
        }

        public void setApply_desc(String apply_desc) {
            this.apply_desc = apply_desc;
        }

        public String getUser_birth() {
            return user_birth;
        }

        public void setUser_birth(String user_birth) {
            this.user_birth = user_birth;
        }

        public ArrayList<AccountListBean> getAccount_list() {
            return account_list;
        }

        public void setAccount_list(ArrayList<AccountListBean> account_list) {
            this.account_list = account_list;
        }

        public String getUser_register_invite_code() {
            return user_register_invite_code;
        }

        public void setUser_register_invite_code(String user_register_invite_code) {
            this.user_register_invite_code = user_register_invite_code;
        }

        public String getUser_account() {
            return user_account;
        }

        public void setUser_account(String user_account) {
            this.user_account = user_account;
        }

        public String getUser_pwd() {
            return user_pwd;
        }

        public void setUser_pwd(String user_pwd) {
            this.user_pwd = user_pwd;
        }

        public String getError_code() {
            return error_code;
        }

        public void setError_code(String error_code) {
            this.error_code = error_code;
        }

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        /**
         * Implements Serializable and has only String fields, so default Java serialization covers
         * every field.
         */
        public static class AccountListBean implements java.io.Serializable {

            private String user_id;
            /**
             * token and user_id have no setters; code outside this file can read them but not
             * change them.
             */
            private String token;
            private String user_avatar;
            private String user_nickname;
            private String user_number;

            public String getUser_id() {
                return user_id;
            }

            public String getToken() {
                return token;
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

            public String getUser_number() {
                return user_number;
            }

            public void setUser_number(String user_number) {
                this.user_number = user_number;
            }
        }

        /**
         * Single-field holder for a nested object that carries rule_url.
         */
        public static class LiveRoomRuleBean {

            private String rule_url;

            public String getRule_url() {
                return rule_url;
            }

            public void setRule_url(String rule_url) {
                this.rule_url = rule_url;
            }
        }

        /**
         * Single-field holder for question_url; technician_answer is null when the value is
         * absent.
         */
        public static class TechnicianAnswerBean {

            private String question_url;

            public String getQuestion_url() {
                return question_url;
            }

            public void setQuestion_url(String question_url) {
                this.question_url = question_url;
            }
        }

        public static class AgoraBean {

            /**
             * The chat token is returned exactly as stored; nothing here checks it.
             */
            private String chat_token;

            public String getChat_token() {
                return chat_token;
            }

            public void setChat_token(String chat_token) {
                this.chat_token = chat_token;
            }
        }

        public static class UserBubbleInfoBean {

            private String user_bubble_9patch;
            private HnUserBubbleGifListBean user_bubble_gif_list;

            public String getUser_bubble_9patch() {
                return user_bubble_9patch;
            }

            public void setUser_bubble_9patch(String user_bubble_9patch) {
                this.user_bubble_9patch = user_bubble_9patch;
            }

            public HnUserBubbleGifListBean getUser_bubble_gif_list() {
                return user_bubble_gif_list;
            }

            public void setUser_bubble_gif_list(HnUserBubbleGifListBean user_bubble_gif_list) {
                this.user_bubble_gif_list = user_bubble_gif_list;
            }
        }
    }
}
