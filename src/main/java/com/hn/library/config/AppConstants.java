/*
 * Keeps the keys, event names and result codes that the rest of the app shares, plus three static
 * helpers that write or clear stored state. saveUserInfo splits a login model into user id, chat
 * token and access token for SharedPrefs.saveUserSession, then stores the whole model in Hawk
 * under the literal "USER_INFO". clearUserInfo reverses both steps, using the same literal and
 * empty strings. clearAdvertisingConfig resets four of the advertising entries named in PrefKey.
 * The nested classes only group constants, and Event and HnMessageEvent expose some MessageEvent
 * values under other names.
 */
package com.hn.library.config;

import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hn.library.utils.SharedPrefs;
import com.orhanobut.hawk.Hawk;
import com.seldarel.model.HnLoginModel;

/**
 * Every member is static, so callers reach everything through the class name. The three methods
 * are the only members with side effects; everything else is a constant.
 */
public class AppConstants {

    private static Gson gson;

    /**
     * Needs a fully populated model: userInfo, getD() and getD().getAgora() must all be non-null.
     * Otherwise the chained getters throw a NullPointerException before either store is written,
     * because Java evaluates all three arguments before it calls saveUserSession, and the Hawk
     * write comes after that call.
     */
    public static void saveUserInfo(HnLoginModel userInfo) {
        if (gson == null) gson = GsonFactory.getSingletonGson();
        // The argument order is user id, chat token, access token. clearUserInfo passes empty
        // strings in the same three positions, so if this order changes, change that call to
        // match.
        SharedPrefs.saveUserSession(userInfo.getD().getUser_id(), userInfo.getD().getAgora().getChat_token(), userInfo.getD().getAccess_token());
        // Stores the whole model under "USER_INFO", a literal that is not one of the PrefKey
        // constants. clearUserInfo deletes by the same literal, so editing the text here without
        // editing it there leaves the old entry in Hawk.
        Hawk.put("USER_INFO", userInfo);
    }

    /**
     * Undoes saveUserInfo in the reverse order: first it deletes the Hawk entry, then it
     * overwrites the three session values. It leaves the advertising entries as they are;
     * resetting those takes a separate call to clearAdvertisingConfig.
     */
    public static void clearUserInfo() {
        Hawk.delete("USER_INFO");
        // Writes an empty string into each of the three slots that saveUserInfo fills (user id,
        // chat token, access token) through the same method, rather than calling a removal method.
        SharedPrefs.saveUserSession("", "","");
    }

    /**
     * Goes through the putInt2 and putString2 helpers, not the session method: it sets the time
     * entry to 5 and the type, id and path entries to empty strings. ADVERTISING_CLICK_INFO is not
     * written here, so whatever it holds survives this call.
     */
    public static void clearAdvertisingConfig(){
        // The time entry goes back to 5, not to 0, and it is not removed, so a read of this key
        // after a reset gets 5.
        SharedPrefs.putInt2(PrefKey.ADVERTISING_TIME,5);
        SharedPrefs.putString2(PrefKey.ADVERTISING_TYPE,"");
        SharedPrefs.putString2(PrefKey.ADVERTISING_ID,"");
        SharedPrefs.putString2(PrefKey.ADVERTISING_PATH,"");
    }

    /**
     * The name and the value are different text, and only the value "NOW_PRIVITE_CHAT_ID" reaches
     * whatever uses this key. Renaming the constant leaves that value unchanged; editing the
     * string creates a new key.
     */
    public static final String CURRENT_PRIVATE_CHAT_ID = "NOW_PRIVITE_CHAT_ID";
    /**
     * Six lower-case tab identifiers, all distinct. A new tab needs a value that repeats none of
     * these six.
     */
    public static final class HomeTab{//大模块
        public static final String INDEX = "index";//首页
        public static final String SKILL = "skill";//技能
        public static final String PARTY = "party";//轰趴
        public static final String LIVE = "live";//直播
        public static final String MINE = "mine";//我的
        public static final String POSTS = "posts";//动态
    }

    public static final String SHUMEI_DEVICE_ID = "shumei_device_id";

    public static final String MALE = "male";
    public static final String FEMALE = "female";
    public static final String ALL = "all";
    public static final String UNSET = "unset";

    public static final String FIVE_RESPONSE = "five_response";
    public static final String ONLINE = "online";

    /**
     * 持久化存取key标记
     */
    public static final class PrefKey{
        public static final String APP = "APP";
        public static final String MWEB = "MWEB";

        public static final String ROOM_RECOMMEND_DAILY_DIALOG = "ROOM_RECOMMEND_DAILY_DIALOG";
        //房间设置
        public static final String ROOM_ANIM_OPEN = "ROOM_ANIM_OPEN";//开启关闭动画buffer
        public static final String ROOM_NOTIFY_OPEN = "ROOM_NOTIFY_OPEN";//房间消息buffer
        public static final String ROOM_SOUND_OPEN = "ROOM_SOUND_OPEN";//音效设置
        //房间记忆
        public static final String ROOM_HEAD_HEIGHT = "ROOM_HEAD_HEIGHT";//房间头部显示高度
        public static final String ROOM_FLOAT_MUSIC_PLAY = "ROOM_FLOAT_MUSIC_PLAY";//是否需要唤起悬浮窗，保存信息
        /**
         * Has the same trailing note as ROOM_FLOAT_MUSIC_PLAY on the line above, but its value
         * differs, so the two keys are read and written independently.
         */
        public static final String ROOM_FLOAT_SERVICE_BEAN = "ROOM_FLOAT_SERVICE_BEAN";//是否需要唤起悬浮窗，保存信息
        public static final String ROOM_NOW_BEAN = "ROOM_NOW_BEAN";//当前房间的信息

        public static final String ROOM_SAVE_NOW_MIC_OPEN = "ROOM_SAVE_NOW_MIC_OPEN";//记忆上一次的麦克风状态

        public static final String TOURIST_FIRST_RECOMMEND_ROOM = "tourist_first_recommend_room";//游客第一次推荐进入的房间信息
        public static final String ROOM_SHOW_NOTICE_ROOM_ID = "room_show_notice_room_id";//房间公告展示记录

        public static final String POLICY = "policy";//隐私政策

        public static final String IS_TEST_SERVER = "is_test_server";//用户是否选择连接测试服
        public static final String IS_ON_LIVE = "is_on_live";//是否正在直播
        public static final String IS_IN_CALL_VOICE = "is_in_call_voice";//是否正在非心动语音通话
        public static final String CALL_FLOAT_SERVICE_BEAN = "CALL_FLOAT_SERVICE_BEAN";//语音通话悬浮窗信息
        public static final String IS_IN_HEART_BEAT_CALL_VOICE = "is_in_heart_beat_call_voice";//是否正在心动语音
        public static final String LIVE_ROOM_FIRST_LIVE = "LIVE_ROOM_FIRST_LIVE";//直播房间是否第一次进入

        public static final String NOTIFY_PUSH_CONTENT = "notify_push_content";//通知内容是否显示

        /**
         * 注册登录流程倒计时戳
         */
        public static final String TIME_COUNT_STAMP = "TIME_COUNT_STAMP";

        public static final String LOGIN_LAST_PHONE = "LOGIN_LAST_PHONE";
        public static final String LOGIN_POLICY_STATUS = "LOGIN_POLICY_STATUS";

        public static final String CACHE_LIVE_ROOM_START = "CACHE_LIVE_ROOM_START";//记忆直播时创建直播间的请求
        public static final String ONE_PASS_HINT = "ONE_PASS_HINT";//记忆一键登录的弹窗是否提示

        public static final String WEB_ACTIVITY_SHOW = "Web_Activity_Show";

        //大厅二级标题id记忆
        public static final String HOME_PARTY_CATE = "Home_Party_Cate";//map<String,Integer>
        public static final String HOME_LIVE_CATE = "Home_Live_Cate";//map<String,Integer>
        public static final String HOME_SKILL_CATE = "Home_Skill_Cate";//map<String,Integer>

        public static final String ACTION_CLOSE_HN_WEB = "action_close_hn_web";

        public static final String APP_IN_BACKGROUND = "app_in_background";//记忆app是否在后台


        public static final String OAID = "oaid";//记忆oaid

        /**
         * 礼物小窗数量记忆
         */
        public static final String GIFT_NUM_SELECT_SAVE = "Gift_Num_Select_Save";

        /** 手动同意获取权限
         * */
        public static final String HAVE_AGREE_GET_IMEI = "Have_Agree_Get_IMEI";

        /**
         * Ends with an underscore, so appending a suffix such as "abc" gives
         * "home_top_avatar_red_dot_clicked_abc". Each distinct suffix therefore forms its own key,
         * and the bare prefix alone is never a complete entry.
         */
        public static final String HOME_TOP_AVATAR_RED_DOT_CLICKED_PREFIX = "home_top_avatar_red_dot_clicked_";

        /** 同意获取权限的时间*/
        public static final String HAVE_AGREE_GET_IMEI_TIME = "Have_Agree_Get_IMEI_Time";

        public static final int NUMBER_273 = 273;

        /**
         * 暂存应用首次启动前点击的跳转地址
         */
        public static final String FIRST_AGREE_URLE = "first_agree_urle";

        public static final int CODE_999990001 = 999990001;
        public static final int CODE_999990002 = 999990002;

        /**
         * 聊天消息管理
         */
        public static final String CHAT_MESSAGE_ACTION = "chatMessageAction";
        public static final String CHAT_MESSAGE_BEAN = "chatMessageBean";
        //广告
        public static final String ADVERTISING_TIME = "advertisingTime";
        /**
         * clearAdvertisingConfig resets this key, ADVERTISING_ID and ADVERTISING_PATH to an empty
         * string, so "" is what these three hold after a reset, while ADVERTISING_TIME holds 5.
         */
        public static final String ADVERTISING_TYPE = "advertisingType";
        public static final String ADVERTISING_ID = "advertisingId";
        public static final String ADVERTISING_PATH = "advertisingPath";
        /**
         * This is the only advertising key that clearAdvertisingConfig leaves alone, so clearing
         * it takes its own write.
         */
        public static final String ADVERTISING_CLICK_INFO = "advertisingClickInfo";

        public static final String SPLASH_FIRST_USE = "SPLASH_FIRST_USE";
        public static final String USER_CONFIG_MSG = "USER_CONFIG_MSG";
        //记忆活动弹窗展示
        public static final String ACTIVITY_DEVICE = "ACTIVITY_DEVICE";
        public static final String BOUND_INVITE_CODE = "BOUND_INVITE_CODE";
        //只需展示一次的动态提示
        public static final String COMMUNITY_HINT_CLOSE = "COMMUNITY_HINT_CLOSE";
        public static final String ADOLESCENT_MODEL_NOTOPEN_DIALOG = "ADOLESCENT_MODEL_NOTOPEN_DIALOG";
        public static final String FIRST_RECHARGE_ACTIVITY = "FIRST_RECHARGE_ACTIVITY";
        /**
         * An independent key whose value is FIRST_RECHARGE_ACTIVITY's value with "2" appended.
         * State stored under one key never shows up under the other.
         */
        public static final String FIRST_RECHARGE_ACTIVITY2 = "FIRST_RECHARGE_ACTIVITY2";
        public static final String SIGN_DIALOG = "SIGN_DIALOG";
    }
    /**
     * 操作结果码
     */
    public static final class ResultCode {
        /**
         * Two separate ranges share this class. The negative codes -1001 to -1004 all describe
         * failed order creation. The positive codes 10001 to 10021, each present once, describe
         * room, seat and account conditions. Because the two ranges cannot overlap, the sign alone
         * tells which group a code belongs to.
         */
        public static final int RESULT_CODE_MINUS_1001 = -1001;//创建订单失败 服务费不足
        public static final int RESULT_CODE_MINUS_1002 = -1002;//创建订单失败 用户被风控
        public static final int RESULT_CODE_MINUS_1003 = -1003;//创建订单失败 技能余量不足
        public static final int RESULT_CODE_MINUS_1004 = -1004;//创建订单失败 需要实名认证

        public static final int RESULT_CODE_10001 = 10001;//没有房间权限
        public static final int RESULT_CODE_10002 = 10002;//当前位置不允许操作
        public static final int RESULT_CODE_10003 = 10003;//用户ID不存在
        public static final int RESULT_CODE_10004 = 10004;//用户不在房间中
        public static final int RESULT_CODE_10005 = 10005;//参数有误
        public static final int RESULT_CODE_10006 = 10006;//非房间所有者
        /**
         * Declared ahead of 10008, 10007 and 10009, so the fields are not in numeric order; find a
         * code by searching for its value rather than by its place in the list.
         */
        public static final int RESULT_CODE_10010 = 10010;//用户被加入了黑名单
        public static final int RESULT_CODE_10008 = 10008;//用户已在麦位中
        public static final int RESULT_CODE_10007 = 10007;//房间不存在
        public static final int RESULT_CODE_10009 = 10009;//房间人满了
        public static final int RESULT_CODE_10011 = 10011;//贵宾房门票已失效
        public static final int RESULT_CODE_10012 = 10012;//直播间白名单用户已存在
        public static final int RESULT_CODE_10013 = 10013;//直播间白名单用户不存在
        public static final int RESULT_CODE_10014 = 10014;//该麦位已锁定
        /**
         * Its note matches that of RoomEvent.ROOM_SEAT_VOICE_FLG, but this is an int result code
         * while that is a string event name, so neither can stand in for the other.
         */
        public static final int RESULT_CODE_10015 = 10015;//用户自己设置过麦位声音大小
        public static final int RESULT_CODE_10016 = 10016;//主持人麦位不允许锁定麦位
        public static final int RESULT_CODE_10017 = 10017;//该麦位使用中
        public static final int RESULT_CODE_10018 = 10018;//该账号被举报可疑账号
        public static final int RESULT_CODE_10019 = 10019;//该靓号未解锁
        public static final int RESULT_CODE_10020 = 10020;//该房间无需门票
        public static final int RESULT_CODE_10021 = 10021;//当前房间不是门票房间
    }
    /**
     * 消息事件
     */
    public static final class MessageEvent {
        // 动态新消息更新
        public static final String POSTS_MESSAGE = "posts_message";
        /**
         * 系统消息更新（已废弃）
         */
        @Deprecated()
        public static final String SYSTEM_NOTIFICATION_MSG = "system_notification_msg";

        /**
         * 应用通知 Notification 监听
         */
        public static final String APP_SYSTEM_NOTIFY = "app_system_notify";
        /**
         * 系统消息
         **/
        public static final String NOTIFICATION_MSG = "notification_msg";
        /**
         * 更新未读消息
         * */
        public static final String MSG_CLEAR_UNREAD = "Msg_Clear_UnRead";
        /**
         * im系统消息
         * */
        public static final String SYSTEM = "system";
        /**
         * im聊天消息状态变更
         * */
        public static final String PRIVATE_MSG = "privateMsg";

        /**
         * 动态详情点赞
         */
        public static String COMMUNITY_DETAIL_CLICK_ZAN = "Community_Detail_Click_Zan";

        /**
         * 动态详情收藏
         */
        public static String COMMUNITY_DETAIL_COLLECT = "Community_Detail_Collect";
        /**
         * 评论点赞
         */
        public static String COMMUNITY_COMMENT_CLICK_ZAN = "Community_Comment_Click_Zan";

        /**
         * 回复
         */
        public static String COMMUNITY_COMMENT_REPLY = "Community_Comment_Reply";

        /**
         * 评论发表
         */
        public static String COMMUNITY_COMMENT = "Community_Comment";

        /**
         * CommunityPublishActivity
         */
        public static String COMMUNITY_PUBLISH_CHOOSEVIDEO = "Community_Publish_ChooseVideo";

        /**
         * 评论删除成功
         */
        public static String COMMUNITY_COMMENT_DELETE_SUCCESS = "Community_Comment_Delete_Success";

        /**
         * 回复删除成功
         */
        public static String COMMUNITY_COMMENTREPLY_DELETE_SUCCESS = "Community_CommentReply_Delete_Success";

        /**
         * 动态发布成功
         */
        public static String COMMUNITY_PUNLISH_SUCCESS = "Community_Punlish_Success";

        /**
         * 公共聊天
         * */
        public static final String PUBLIC_CHAT = "public_chat";
        /**
         * 公共聊天置顶
         * */
        public static final String PUBLIC_TOP_MSG_CHANGE = "public_top_msg_change";
        /***
         * 禁言通知
         * */
        public static final String MESSAGE_FORBID = "message_forbid";

        /**
         * 用户金豆余额更新成功
         **/
        public static final String USER_COIN_UPDATED = "user_coin_updated";
        /**
         * 用户充值成功
         **/
        public static final String RECHARGE_GIFT_SUCCESS_DIALOG = "recharge_gift_success_dialog";

        public static final String START_WEBSOCKET_SERVICE = "start_websocket_service";

        public static final String STOP_WEBSOCKET_SERVICE = "stop_websocket_service";

        /**
         * The values here use mixed forms such as "LoginFailure", "ImConnectFailed" and
         * "App_Config_Updated" rather than lower snake case. "LoginFailure" and "loginfailure" are
         * different strings, so pass the constant instead of retyping its text.
         */
        public static final String LOGIN_FAILURE = "LoginFailure";

        public static final String IM_CONNECT_FAILED = "ImConnectFailed";

        public static final String CHOOSE_VIDEO_SEND_MESSAGE = "ChooseVideoSendMessage";

        public static final String APP_CONFIG_UPDATED = "App_Config_Updated";

        /**
         * Declared without final, so this is not a compile-time constant: it cannot be a switch
         * case label. Event.HOME_CHANGE_TAB copies whatever value this field holds at the moment
         * Event is initialized.
         */
        public static String HOME_CHANGE_TAB = "Home_Change_Tab";

        /**
         * Also declared without final, like SCREENON_AND_USERPRESENT and NETWORK_CHANGE_HINT
         * below, so none of these three can serve as a switch case label either.
         */
        public static String READMSG_DESTORY_SUCCESS = "ReadMsg_Destory_Success";

        public static String SCREENON_AND_USERPRESENT = "ScreenON_And_UserPresent";

        public static String NETWORK_CHANGE_HINT = "Network_Change_Hint";

        public static final String LOGIN_THIRD = "Login_Third";

        public static final String TO_STOP_ONE_PX = "To_Stop_One_Px";

        public static final String TO_START_ONE_PX = "To_Start_One_Px";
        public static final String GET_FIRST_RECHARGE_REWARD = "get_first_recharge_reward";
        /**
         * 用户歌词状态
         */
        public static final String SONG_LEAD_STATE = "song_lead_state";
        /**
         * 更新用户称号
         */
        public static final String GET_USER_TITLE = "get_user_title";
        /**
         * 用户贵族等级提升
         */
        public static final String NOBILITY_LEVEL_UP = "nobility_level_up";
        /**
         * 用户隐藏贵族身份
         */
        public static final String MY_NOBILITY_HIDE = "my_nobility_hide";
        /**
         * 我的贵族等级提升
         */
        public static final String MY_NOBILITY_LEVEL_UP = "my_nobility_level_up";

        /**
         * 房间宝箱开关
         */
        public static final String TREASURE_SWTICH = "treasure_swtich";

        /**
         * 切换未成年人模式
         */
        public static final String TEENAGERS_MODEL = "Teenagers_Model";

        /**
         * 充值通知
         */
        public static final String RECHARGE = "recharge";
    }

    /**
     * 通话事件
     */
    /**
     * Message events under the names some screens use; the values are those of MessageEvent.
     */
    public static final class Event {
        /**
         * Read from MessageEvent's non-final field when Event is first initialized. Both names
         * hold "Home_Change_Tab" unless the source field is reassigned before then; a reassignment
         * made after initialization is not reflected here.
         */
        public static final String HOME_CHANGE_TAB = MessageEvent.HOME_CHANGE_TAB;
    }

    /**
     * Holds aliases for two comment-reply events. As with Event, each field copies its
     * MessageEvent source when this class is initialized, so the two names agree unless the source
     * fields are reassigned first.
     */
    public static final class HnMessageEvent {
        /**
         * Declared final, but its initializer reads a field that is not a constant variable, so it
         * is not a compile-time constant either and cannot be a switch case label. Its value is
         * "Community_Comment_Reply".
         */
        public static final String COMMUNITY_COMMENT_REPLY = MessageEvent.COMMUNITY_COMMENT_REPLY;
        /**
         * Follows the same rule as the line above; its value is
         * "Community_CommentReply_Delete_Success", copied once at class initialization.
         */
        public static final String COMMUNITY_COMMENTREPLY_DELETE_SUCCESS = MessageEvent.COMMUNITY_COMMENTREPLY_DELETE_SUCCESS;
    }

    /**
     * Ten call-signal names, all in lower snake case. None of them repeats a value from RoomEvent,
     * so the same string never names both a call event and a room event.
     */
    public static final class CallEvent {
        /**
         * 用户状态非问答上下线
         */
        public static final String USER_VOICE_MATCHING = "user_voice_matching";

        /**
         * 呼叫应答
         */
        public static final String CALL_ANSWER = "call_answer";
        /**
         * 匹配成功
         */
        public static final String QUICK_MATCH_SUCCESS = "quick_match_success";
        /**
         * 用户上下线
         */
        public static final String USER_KILL_ONLINE = "user_kill_online";

        /**
         * 呼叫挂断
         */
        public static final String CALL_KILL = "call_kill";
        /**
         * 非正常情况挂断
         */
        public static final String VIDEO_ABNORMAL_KILL = "video_abnormal_kill";
        /**
         * 本地日志上传
         */
        public static final String LOCAL_LOG_UPLOAD = "local_log_upload";
        /**
         * 匹配拒绝
         * */
        public static final String MATCHING_DECLINE = "matching_decline";
        /**
         * 匹配应答
         * */
        public static final String MATCHING_ANSWER = "matching_answer";
        /**
         * 开始计时
         * */
        public static final String START_TIMING = "start_timing";

    }

    /**
     * 引导事件
     */
    public static final class GuideKey {
        /**
         * The keys in this group differ in case: most begin with "Guide_",
         * GUIDE_LIVE_ROOM_LOCATION uses "guide_", and GUIDE_HOME_RECOMMEND uses "GUIDE_". Refer to
         * the constant rather than rebuilding the text by hand.
         */
        public static final String GUIDE_HOME_MAIN = "Guide_Home_Main";
        public static final String GUIDE_HOME_PARTY = "Guide_Home_Party";
        public static final String GUIDE_HOME_LIVE = "Guide_Home_Live";
        public static final String GUIDE_ROOM_NORMAL = "Guide_Room_Normal";
        public static final String GUIDE_ROOM_ORDER = "Guide_Room_Order";
        public static final String GUIDE_SKILL_CARD = "Guide_Skill_Card";

        public static final String GUIDE_HOME_NEW = "Guide_Home_New";
        public static final String GUIDE_MUSIC_GAME = "Guide_Music_Game";


        /**
         * Its value begins with upper-case "GUIDE_" followed by mixed case, a form that no other
         * key in this group shares, so "Guide_Home_Recommend" would be a different key.
         */
        public static final String GUIDE_HOME_RECOMMEND = "GUIDE_Home_Recommend";

        public static final String GUIDE_START_LIVE_FORM = "Guide_Start_Live_Form";
        public static final String GUIDE_START_LIVE_REVIEW = "Guide_Start_Live_Review";

        //直播间位置引导
        public static final String GUIDE_LIVE_ROOM_LOCATION = "guide_live_room_location";

        public static final String GUIDE_ROOM_PK = "Guide_Room_Pk";
        public static final String GUIDE_ROOM = "Guide_Room";

    }

    /**
     * The match notification for these calls, MATCH_TECHNICIAN_VOICE_CALLS, is declared in
     * RoomEvent, not here. SENIOR and NORMAL are level values, not event names, even though they
     * sit beside the four call events.
     */
    public static final class TechnicianVoiceEvent {
        /**
         * 技师语音通话、接通状态
         */
        public static final String TECHNICIAN_ACCEPT_VOICE_CALLS = "technician_accept_voice_calls";
        /**
         * 技师语音通话、会话更换【新会话】
         */
        public static final String CHANGE_TECHNICIAN_VOICE_CALLS = "change_technician_voice_calls";
        /**
         * 技师语音通话、续订
         */
        public static final String RENEWAL_TECHNICIAN_ORDER = "renewal_technician_order";
        /**
         * 技师语音通话、会话关闭【结束】
         */
        public static final String HANG_UP_TECHNICIAN_VOICE_CALLS = "hang_up_technician_voice_calls";
        /**
         * 高级
         */
        public static final String SENIOR = "senior";
        /**
         * 普通
         * */
        public static final String NORMAL = "normal";
    }
    /**
     * 直播房间礼物飘屏状态
     */
    public static final class GiftTopMsgEvent{
        /**
         * The only member of its class. Its value repeats none of the RoomEvent names, even though
         * its note places it in the live room.
         */
        public static final String GIFT_TOP_MSG_CHANGE = "gift_top_msg_change";
    }
    /***
     * 直播间事件
     */
    public static final class RoomEvent {
        /**
         * The bare values "leave" and "join" are distinct strings from LEAVE_ROOM's "leave_room"
         * near the end of this class, so a handler for one does not receive the other by value.
         */
        public static final String LEAVE = "leave";
        public static final String JOIN = "join";
        /**
         * Separate from SEND_SUPER_GIFT ("send_super_gift") and SEND_TREASURE_USER further down;
         * each of the three gift-related names has its own value.
         */
        public static final String SEND_GIFT = "send_gift";//直播间收礼
        /**
         * Uses mixed case ("Change_HeadWear_Success") like CHANGE_SPEAKHALO_SUCCESS below, unlike
         * the snake-case values around them, so copy the constant rather than its text.
         */
        public static final String CHANGE_HEADWEAR_SUCCESS = "Change_HeadWear_Success";//房间说话者头套更换事件
        /**
         * 房间说话者光效更换事件
         */
        public static final String CHANGE_SPEAKHALO_SUCCESS = "Change_SpeakHalo_Success";
        /** 选取某个用户*/
        public static final String SELECT_LIKE_USER = "select_like_user";
        public static final String ALL_PLATFORM_BROADCAST = "all_platform_broadcast";
        /** 交友环节结束 */
        public static final String FRIEND_FINISH = "friend_finish";
        /**
         * 房间热度变化
         * */
        public static final String LIVE_ROOM_HOT_CHANGE = "live_room_hot_change";
        /** 多排对战结束*/
        public static final String TEAM_BATTLES_FINISH = "team_battles_finish";
        /** 挂断事件 */
        public static final String HANG_UP_NOTIFY = "hang_up_notify";
        /** 批量下座事件 */
        public static final String BATCH_LEAVE_ROOM_SEAT = "batch_leave_room_seat";
        /** 幸运挖矿大奖广播 */
        public static final String MINING_LUCKY_SPECIAL_GIFT = "mining_lucky_special_gift";
        /** 购买收听守护结果 */
        public static final String BUY_RADIO_GUARD = "buy_radio_guard";
        /** 造梦游戏结束，广播大奖和获奖玩家 */
        public static final String MINING_DREAM_SPECIAL_GIFT = "mining_dream_special_gift";
        /** 砸蛋 多人参与游戏结果推送 */
        public static final String BREAK_EGG_GIFT = "break_egg_gift";
        /** 砸蛋 大奖多人参与游戏结果推送 */
        public static final String BREAK_SPECIAL_EGG_GIFT = "break_special_egg_gift";
        /** 领取金币宝箱倒计时开始 */
        public static final String RAND_REWARD_START = "rand_reward_start";
        /** 显示宝箱，领取金币 */
        public static final String RAND_REWARD_SHOW = "rand_reward_show";
        /** 倒计时打开后隐藏宝箱，领取金币 */
        public static final String RAND_REWARD_END = "rand_reward_end";
        /** 房间系统消息提示 */
        public static final String ROOM_SYSTEM_NOTIFY = "room_system_notify";
        /** 点击宝箱 */
        public static final String RAND_REWARD_CLICK = "rand_reward_click";
        public static final String GO_HOME_REWARD = "go_home_reward";

        /** 房间心跳断开连接  重连IM */
        public static final String ROOM_HEART_RECONNECT_IM = "room_heart_reconnect_im";
        /**
         * 房间真实操作提示
         */
        public static final String ROOM_SYSTEM = "room_system";
        /** 应用通知 */
        public static final String APP_NOTIFICATION = "app_notification";
        /**
         * 房间消息排序类型切换
         */
        public static final String DOUGHNUT_INDEX_TOP = "doughnut_index_top";

        public static final String ADD_ADMIN = "add_admin";
        public static final String CANCEL_ADMIN = "cancel_admin";
        public static final String FOLLOW_ANCHOR = "follow_anchor";
        /**
         * 创建房间结束
         * */
        public static final String FINISH_ROOM = "finish_Room";
        /**
         * 上麦邀请
         * */
        public static final String INVITE_ON_SEAT = "invite_on_seat";
        /**
         * 粉丝通知
         * */
        public static final String NOTIFY_FANS = "notify_fans";
        /**
         * 切换麦位状态
         */
        public static final String CHANGE_ROOM_SEAT = "change_room_seat";
        /**
         * 新增麦位 入麦
         * */
        public static final String ADD_ROOM_SEAT = "add_room_seat";
        /**
         * 下麦
         * */
        public static final String LEAVE_ROOM_SEAT = "leave_room_seat";
        /**
         * 用户自己设置过麦位声音大小
         */
        public static final String ROOM_SEAT_VOICE_FLG = "room_seat_voice_flg";

        /**
         * 无订单时听友申请
         * */
        public static final String ORDER_DEMAND = "order_demand";

        /**
         * 拒绝听友上麦申请,取消上麦
         * */
        public static final String REJECT_UPPER_SEAT = "reject_upper_seat";

        /**
         * 变更 直播间主题
         */
        public static final String CHANGE_ROOM_TOPIC_STATUS = "change_room_topic_status";

        /**
         * 更新房间信息
         */
        public static final String UPDATE_ROOM = "update_room";

        /**
         * 用户与用户连麦时，主持人停止服务
         * */
        public static final String FINISH_CALL = "finish_call";
        /**
         * 结束直播
         * */
        public static final String END_LIVE = "end_live";
        /**
         * 用户进入麦位等待
         * */
        public static final String ENTER_SEAT_WAIT = "enter_seat_wait";

        /**
         * 用户离开麦位等待
         * */
        public static final String LEAVE_SEAT_WAIT = "leave_seat_wait";

        /**
         * 清除麦位等待
         * */
        public static final String CLEAR_SEAT_WAIT = "clear_seat_wait";

        /**
         * 开始上麦倒计时
         * */
        public static final String SEAT_COUNT_DOWN = "seat_count_down";

        /**
         * 开播
         */
        public static final String START_LIVE = "start_live";
        /**
         * 踢出房间
         */
        public static final String KICK = "kick";
        /**
         * 主播进入直播间
         */
        public static final String LIVE_HOST_ENTER = "live_host_enter";
        /**
         * 主播离开直播间
         */
        public static final String LIVE_HOST_LEAVE = "live_host_leave";

        /**
         * 房间背景更新
         */
        public static final String UPDATE_ROOM_BACKGROUND = "update_room_background";
        /**
         *用户不在当前房间
         */
        public static final String USER_NOT_INTHISROOM = "User_Not_InThisRoom";
        /**
         *关闭房间设置页
         */
        public static final String CLOSE_SETROOMMESSAGEACTIVITY = "Close_SetRoomMessageActivity";
        /**
         * 房间麦位开关
         */
        public static final String SEND_ROOM_SEAT_OPEN_FLG = "send_room_seat_open_flg";
        /**
         * 上月超级用户上线通知
         */
        public static final String LAST_MONTH_SUPER_USER_ONLINE = "last_month_super_user_online";

        /*
        禁言
        * */
        public static final String PROHIBIT_TALK = "prohibit_talk";

        //取消禁言
        public static final String CANCEL_PROHIBIT_TALK = "cancel_prohibit_talk";

        public static final String UPDATE_NOTICE = "update_notice";

        /**
         * 房间玩法更新
         */
        public static final String ROOM_GAME_METHOD_UPDATE = "room_game_method_update";
        /**
         * 接受发单
         */
        public static final String ACCEPT_RELEASE_ORDER = "accept_release_order";
        /**
         * 用户发单
         */
        public static final String USER_RELEASE_ORDER = "user_release_order";

        /**
         * PK邀请
         */
        public static final String ROOM_PK_INVITE = "room_pk_invite";

        /**
         * 房间处罚（封禁）
         */
        public static final String ROOM_FORBIDDEN = "room_forbidden";

        /**
         * 第一次进入房间通知
         */
        public static final String FIRST_ENTER_ROOM_NOTIFY = "first_enter_room_notify";


        /**
         * PK数值变更通知
         */
        public static final String ROOM_PK_VALUE_CHANGE = "room_pk_value_change";

        /**
         * 拒绝对方的pk请求
         */
        public static final String ROOM_PK_INVITE_REFUSE = "room_pk_invite_refuse";

        /**
         * 结束pk
         */
        public static final String ROOM_PK_CUT_SHORT = "room_pk_cut_short";

        /**
         * PK阶段变更通知
         */
        public static final String ROOM_PK_STEP = "room_pk_step";

        /**
         * PK 变更音效
         */
        public static final String ROOM_PK_VOICE_CHANGE = "room_pk_voice_change";

        /**
         * 申请跳过pk结算阶段
         */
        public static final String ROOM_PK_APPLY_SKIP = "room_pk_apply_skip";

        /**
         * 拒绝跳过pk结算阶段
         */
        public static final String ROOM_PK_REFUSE_SKIP = "room_pk_refuse_skip";

        /**
         * 房间座位表情
         */
        public static final String SEND_ROOM_SEAT_EMOTICON = "send_room_seat_emoticon";

        /**
         * 房间聊天消息
         */
        public static final String SEND_ROOM_CHAT = "send_room_chat";

        /**
         * 房间PK奖励
         */
        public static final String SEND_PK_REWARD_NOTIFY = "send_pk_reward_notify"; //房间pk信息广播

        /**
         * Has the same trailing note as SEND_PK_REWARD_NOTIFY above, yet the two values differ
         * ("send_pk_live_status" against "send_pk_reward_notify"), so they are two separate
         * events.
         */
        public static final String SEND_PK_LIVE_STATUS = "send_pk_live_status"; //房间pk信息广播

        /**
         * 拒绝提前结束PK
         */
        public static final String ROOM_PK_REFUSE_CUT_SHORT = "room_pk_refuse_cut_short";

        /**
         * 房间消息中的表情
         */
        public static final String SEND_ROOM_CHAT_EXPRESSION = "send_room_chat_expression";

        /**
         * 重置心动值
         */
        public static final String RESET_HEART_VALUE = "reset_heart_value";

        /**
         * 加入听友群通知
         */
        public static final String JOIN_FANS_GROUP_NOTIFY = "join_fans_group_notify";

        //通知上麦用户更新个人信息，譬如昵称，头像。
        public static final String SEAT_USER_CHANGE_INFO = "seat_user_change_info";

        /**
         * 房间红包宝箱准备就绪
         */
        public static final String RED_ENVELOPE_COMING = "red_envelope_coming";

        public static final String SEND_SUPER_GIFT = "send_super_gift";
        //房间红包宝箱变更
        public static final String RED_ENVELOPE_CHANGE = "red_envelope_change";


        public static final String SELECT_ROOM_TOPIC = "select_room_topic";

        public static final String SWITCH_NEXT_ROOM_TOPIC = "switch_next_room_topic";

        /**
         * ROOM_HOT_CHANGE, LIVE_ROOM_HOT_CHANGE ("live_room_hot_change") and ROOM_HOT_RESULT are
         * three distinct strings; changing any one of them leaves the other two unaffected.
         */
        public static final String ROOM_HOT_CHANGE = "room_hot_change";
        /**
         * 违规提示
         */
        public static final String VIOLATION_PROMPT = "violation_prompt";

        /**
         * 技师语音匹配通知
         */
        public static final String MATCH_TECHNICIAN_VOICE_CALLS = "match_technician_voice_calls";

        /**
         * 开始幸运盲盒倒计时
         */
        public static final String OPEN_TREASURE = "open_treasure";

        /**
         * 送宝藏礼物
         */
        public static final String SEND_TREASURE_USER = "send_treasure_user";

        /**
         * 房间热度结果
         */
        public static final String ROOM_HOT_RESULT = "room_hot_result";

        /**
         * 房间冠名
         */
        public static final String ROOM_NAMING = "room_naming";

        public static final String ADD_COLLECT_ROOM = "add_collect_room";
        public static final String COLLECT_ROOM_STATE = "Collect_Room_State";
        public static final String INVITE_ROOM_SEAT = "invite_room_seat";
        /**
         * Four names built from Add or Leave combined with RoomWaitMicSeat or RoomWaitBossMicSeat,
         * all in mixed case. Their values are distinct from ENTER_SEAT_WAIT and LEAVE_SEAT_WAIT
         * above.
         */
        public static final String ADD_ROOMWAITMICSEAT_NUM = "Add_RoomWaitMicSeat_Num";
        public static final String ADD_ROOMWAITBOSSMICSEAT_NUM = "Add_RoomWaitBossMicSeat_Num";
        public static final String LEAVE_ROOMWAITMICSEAT_NUM = "Leave_RoomWaitMicSeat_Num";
        public static final String LEAVE_ROOMWAITBOSSMICSEAT_NUM = "Leave_RoomWaitBossMicSeat_Num";
        public static final String FANS_GROUP_UPGRADE_NOTIFY = "fans_group_upgrade_notify";
        public static final String NEXT_ROOM_STEP = "next_room_step";
        public static final String ALCHEMY_UPGRADE_SPECIAL_GIFT = "alchemy_upgrade_special_gift";
        public static final String ALCHEMY_SYNTHESIS_SPECIAL_GIFT = "alchemy_synthesis_special_gift";
        /**
         * The "room_" prefix makes this value differ from ORDER_DEMAND's "order_demand", so the
         * two names do not collide.
         */
        public static final String ROOM_ORDER_DEMAND = "room_order_demand";
        public static final String ROOM_CLEAR_PUBLIC = "room_clear_public";
        /**
         * Not the same string as LEAVE ("leave") at the top of this class; the two names carry
         * separate values.
         */
        public static final String LEAVE_ROOM = "leave_room";
        public static final String TURNTABLE_REWARD = "turntable_reward";

    }

    /**
     * 系统信息事件
     */
    public static final class SysDevInfoEvent{
        /**
         * The only member of its class; the value "sys_dev_info" appears in no other group of this
         * file.
         */
        public static final String SYS_DEV_INFO = "sys_dev_info";
    }
    /***
     * 挖矿相关事件
     * */
    public static final class MiningEvent {
        /**
         * The only member of its class. RoomEvent's MINING_LUCKY_SPECIAL_GIFT and
         * MINING_DREAM_SPECIAL_GIFT carry different values, so this name does not stand for either
         * of them.
         */
        public static final String MINING_CHANGE = "mining_change";
    }
}
