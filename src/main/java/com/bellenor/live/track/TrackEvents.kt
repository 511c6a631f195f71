/*
 * Holds, as read-only string properties on one companion object, the credentials, activity name
 * and event keys used when reporting user actions. Nothing here computes anything or changes
 * state: each property is fixed when the class loads, and callers read it by name, for example
 * TrackEvents.firstPageRecommend in Kotlin. The comments group the keys into in-app clicks,
 * displays, in-app callback events and one-click-login SDK steps. Only the string value goes out
 * with an event, so renaming a property is harmless, while editing a value changes what is
 * reported. Some property names do not match their values word for word; footprintIntoRoom, for
 * instance, holds footprint_into_the_room.
 */
package com.bellenor.live.track

/**
 * Serves only as a namespace: it declares no instance members, so a TrackEvents instance gives
 * access to nothing beyond what the companion already exposes.
 */
class TrackEvents {
    /**
     * These are plain val properties, not const val, so Java code reaches them through getter
     * calls on TrackEvents.Companion. They also cannot be used where Kotlin requires a
     * compile-time constant, such as an annotation argument.
     */
    companion object {
        //抖音appid
        val appId: String = "YOUR_APP_ID"
        //抖音signKey
        val signKey: String = "YOUR_SIGN_KEY"
        //主Activity名称，用于数据上报
        val mainActivityName = "MainActivity"
        //空白值
        val blankValue = ""


        //app内点击事件
        //首页-推荐
        val firstPageRecommend: String = "first_page_recommend"
        //发现
        val firstPageFind: String = "first_page_find"
        //兴趣
        val firstPageInterest: String = "first_page_interest"
        //广场-【找好友】
        val findLookFriend: String = "find_look_friend"
        //找好友-【我也要送出】
        val lookFriendAlsoSend: String = "look_friend_I_also_send"
        //广场-【在线新人】
        val findOnlineNewUser = "find_online_new_user"
        //在线新人-【拍一拍】
        val onlineNewUserPat = "online_new_user_pat"
        //广场-【不羈歌聲】
        val findUnbridledSing = "find_unbridled_sing"
        //不羈歌聲-【我也要快速匹配】
        val unbridledSingQuickMatch = "unbridled_sing_quick_match"
        //广场-【游戏开黑】
        val findGameOpenBlack = "find_game_openblack"
        //游戏开黑-【快速接单】
        val gameOpenBlackQuickOrder = "game_openblack_quick_order"
        //广场-【表白墙】
        val findExpressWall = "find_express_wall"
        //表白墙-【我也要表白】
        val confession2 = "confession_2"
        //广场-【热门话题】
        val findHotTopic = "find_hot_topic"
        //首页-【广场】-点击【热门话题】话题
        val firstPageList = "first_page_list"
        //首页-搜索按钮
        val firstPageSearch = "first_page_search"
        //首页-【找好友】
        val homeMatch = "home_match"
        //首页技能弹窗-【去房间】
        val homeSkillGoRoom = "home_skill_go_room"
        //三个头像集合页  的触发开始语音相亲按钮
        val blankValueA = ""
        //派对
        val partyList = "party_list"
        //派对列表页面
        val blankValueB = ""
        //热辣电台列表页面
        val hotHatHotChatList = "hothat_hotchat_list"
        //消息
        val message = "message"
        //消息-【互动消息】
        val messageInteractive = "message_interactive_message"
        //消息-【系统通知】
        val messageSystemInforms = "message_system_informs"
        //消息-【冰淇淋公告】
        val messageIcecreamAnnouncement = "message_icecream_announcement"
        //消息-【头条】
        val messageHeadlines = "message_headlines"
        //消息-【富豪榜】
        val messageRichList = "message_rich_list"
        //我的
        val mine = "mine"
        //我的-【装饰商城】
        val mineDecorativeMall = "mine_decorative_mall"
        //我的-【神级专属】
        val mineGodExclusive = "mine_god_exclusive"
        //我的-【关注】
        val mineFocusOn = "mine_focus_on"
        //我的-【粉丝】
        val mineFans = "mine_fans"
        //我的-【动态】
        val mineDynamic = "mine_dynamic"
        //我的-【收藏】
        val mineCollection = "mine_collection"
        //我的-【钱包】
        val mineWallet = "mine_wallet"
        //我的-【任务中心】
        val mineTaskCenter = "mine_task_center"
        //我的-【主播认证】
        val mineHostAuthentication = "mine_host_authentication"
        //我的-【个人派对】
        val mineIndividualParty = "mine_individual_party"
        //首屏点击弹窗推荐房间进入房间
        val firstPopupwindowEnterRoom = "first_popupwindow_enter_room"
        //发现-【推荐】房间进入房间
        val firstRecommendEnterRoom = "first_recommend_enter_room"
        //发现-【派对台】房间进入房间
        val partyTableEnterRoom = "party_table_enter_room"
        //点击【拓展】到房间页面的好友，点击进入房间
        val expansionFriendEnterRoom = "expansion_friend_enter_room"
        //在【个人主页】点击进入房间
        val personalPageEnterRoom = "personal_page_enter_room"
        //在banner点击进入房间
        val bannerEnterRoom = "banner_enter_room"
        //消息列表中-邀请消息页-点击进入房间
        val messageInviteEnterRoom = "message_invite_enter_room"
        //派对列表-点击进入房间
        val partyListEnterRoom = "party_list_enter_room"
        //点击推送进入房间
        val pushEnterRoom = "push_enter_room"
        //点击【足迹】房间进入房间
        val footprintIntoRoom = "footprint_into_the_room"
        //点击【房间搜索】房间进入房间
        val homeRecommendedRooms = "home_recommended_rooms"


        //app内展示事件
        //申请主播-【点击提交】（意向提交事件）
        val fileApplication = "file_an_application"
        //申请主播【实名制认证】
        val applyRealName = "apply_real_name"
        //申请主播【验证技能】
        val applySelectSkills = "apply_select_skills"
        //申请主播【订单测试】
        val applyOrderRecord = "apply_order_record"
        //申请主播【初级技师】
        val applyManage = "apply_manage"
        //申请主播【回答问题】
        val applyAnswerQuestions = "apply_answer_questions"
        //申请主播【审核中】
        val applyUnderReview = "apply_under_review"
        //申请主播【提交信息】
        val applySubmitInformation = "apply_submit_information"
        //房间内主持人下麦-弹窗点击坚持
        val firmOrder = "firm_order"


        //app触发app内回传事件
        //1.进入app，触发【个人主页》点开个人信息界面】
        //2.注册app，触发【本机号码校验确认手机权限上传界面】
        val personalHomePage = "personal_home_page"
        /**
         * This is the second key of the pair described above and is used for the registration
         * step. Its value, local_number, differs from personal_home_page, so the two triggers stay
         * separate in the reported data.
         */
        val localNumber = "local_number"


        //SDK拉起
        //1. step04sdk【SDK初始化成功时回调】
        //2.step06sdk【拉起授权页】
        //3.step08sdk跳转app【调用login接口前】
        val oneLoginSuccessSdk = "one_login_success_sdk"
        /**
         * This is the failure counterpart of oneLoginSuccessSdk. The _sdk suffix keeps both
         * SDK-stage keys apart from oneLoginFailed and oneLoginSuccess below, which report the
         * login call's own result.
         */
        val oneLoginFailedSdk = "one_login_failed_sdk"
        //3.step09用户回退至主页面【调用login接口失败时回调】
        val oneLoginFailed = "one_login_failed"
        //3.step09用户回退至主页面【调用login接口回调成功】
        val oneLoginSuccess = "one_login_success"

    }
}
