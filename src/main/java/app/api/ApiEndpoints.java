/*
 * Holds the relative request paths and a handful of full web page addresses as public static final
 * String fields of one class that extends NetConstant. Most values are literal paths that begin
 * with "/" and carry no host, loosely grouped by server area such as /live/room, /room/pk,
 * /user/Musicgame, /technician/order and /user/shortposts. The page addresses are built by joining
 * NetConstant.getWebHttpUrl() with a path while the class initializes, so they are fixed from then
 * on. The class declares no methods and no field is reassigned, so callers only read the fields
 * and combine them with a host or prefix themselves.
 */
package app.api;

import com.hn.library.config.NetConstant;

/**
 * API 接口路径常量
 */
public class ApiEndpoints extends NetConstant {

    /**
     * A bare version segment with a leading slash and no trailing one, so joining it with any path
     * here needs no extra separator: apiV1Prefix + roomIndex gives "/v1/live/room/index". Nothing
     * in this class prepends it; any caller that does so decides the final path.
     */
    public static final String apiV1Prefix = "/v1";


    /**
     * Every literal here is a compile-time constant, so javac copies the string into each class
     * that reads it; after changing a value, every class using it must be recompiled or it keeps
     * sending the old path. This one sits under /room/live, a separate tree from /live/room, and
     * pairs with roomLiveStart, which holds "/room/live/start".
     */
    public static final String roomLiveEnd = "/room/live/end";
    /**
     * Topic paths are spread across this file under /live/room: roomTopicList, roomTopicCategory,
     * selectRoomTopic, switchNextRoomTopic and closeRoomTopic all share that prefix and differ
     * only in the last segment.
     */
    public static final String roomTopicList = "/live/room/getRoomTopicList";
    public static final String shortPostsIndex = "/user/shortposts/index";
    public static final String messageIndex = "/user/message/index";
    public static final String activityPopup = "/app/basic/activityPopup";
    /**
     * Lives under /technician/user, the same tree as levelPrivilege-style lookups such as
     * getTechnicianLevel and getTechnicianTask further down.
     */
    public static final String levelPrivilege = "/technician/user/getLevelPrivilege";
    /**
     * Turntable paths are split over the file but all share /live/turntable: start, exchangeList,
     * buyCoupon, index, rewardDetail, settingNotify, ajaxShowGlobalReward and ajaxRewardList.
     * activityTurntable is the one turntable path under /user/activity instead.
     */
    public static final String turntableStart = "/live/turntable/start";
    public static final String inviteDetail = "/user/profile/inviteDetail";

    /**
     * The team-room block mixes the segment spellings "musicgame" and "Musicgame" (fastEnterTeam,
     * teamOnlookers, teamEnterSeat, startGame and teamLeaveSeat use the lowercase one). Each
     * string is sent exactly as written, so normalizing the case changes the request path and
     * depends on how the server matches it.
     */
    public static final String fastEnterTeam = "/user/musicgame/fastEnterTeam";
    public static final String teamOnlookers = "/user/musicgame/teamOnlookers";
    public static final String teamEnterSeat = "/user/musicgame/teamEnterSeat";
    /**
     * Uses the capitalized "Musicgame" segment, unlike the lowercase team paths just above it; the
     * other later game paths such as musicGameInviteUser and matchTeam use the capitalized form
     * too.
     */
    public static final String getInviteUserList = "/user/Musicgame/getInviteUserList";
    public static final String startGame = "/user/musicgame/startGame";
    /**
     * Paired with exitTeamRoom on the next lines; both use "/user/Musicgame/" and differ only in
     * the verb, unlike enterGameRoom and exitGameRoom, which are separate game-room paths.
     */
    public static final String enterTeamRoom = "/user/Musicgame/enterTeamRoom";
    public static final String exitTeamRoom = "/user/Musicgame/exitTeamRoom";
    public static final String removeTeamUser = "/user/Musicgame/removeTeamUser";
    public static final String teamLeaveSeat = "/user/musicgame/teamLeaveSeat";
    /**
     * The last segment is "userMusicRoomInfo" though the field is musicRoomInfo; callers are bound
     * to the field name, the server to the value.
     */
    public static final String musicRoomInfo = "/user/Musicgame/userMusicRoomInfo";



    /**
     * Another /live/turntable path; it sits apart from turntableStart only by position in the
     * file, not by prefix.
     */
    public static final String turntableExchangeList = "/live/turntable/exchangeList";
    public static final String roomTopicCategory = "/live/room/getRoomTopicCategory";
    /**
     * qqOauth, wxOauth and wbOauth follow the same /account/<name>oauth/index shape;
     * thirdPartyLogin is a different path under /account/login.
     */
    public static final String qqOauth = "/account/qqoauth/index";
    public static final String wxOauth = "/account/wxoauth/index";
    public static final String ornamentPatch = "/user/exchange/ornamentPatch";
    public static final String organizationDetail = "/user/organization/organizationDetail";
    public static final String shortPostsGetTag = "/user/shortposts/gettag";
    public static final String aboutUs = "/app/basic/aboutUs";
    public static final String waterHour = "/live/room/waterHour";
    /**
     * Under /user/user, not /live/room, even though it concerns a room; the room-side follow and
     * collect paths are setCollect and followRoomUserV2.
     */
    public static final String setFollowRoomAllUser = "/user/user/setFollowRoomAllUser";
    public static final String seatEmoticon = "/live/room/seatEmoticon";
    public static final String shortPostsMoodConfig = "/user/shortposts/moodConfig";
    public static final String userVisitStat = "/user/user/userVisitStat";
    public static final String shortPostsAddComment = "/user/shortposts/addComment";
    public static final String setChatForbidden = "/live/room/setChatForbidden";
    public static final String hotChatUser = "/user/user/hotChatUser";
    /**
     * Three fields share the stem "like": like holds the shortposts path, like_ the valnenix one
     * and like_157 the voice one. The suffixes only keep the Java names unique, so choose by
     * value, not by name.
     */
    public static final String like = "/user/shortposts/like";
    public static final String enterFriendSelect = "/live/room/enterFriendSelect";
    /**
     * Holds "/technician/skill/all"; the other skill paths are skillIndex, skillAllChildList,
     * list_, description, homeV2 and home, all under /technician/skill.
     */
    public static final String schKeyword = "/technician/skill/all";
    public static final String exchangeLog = "/user/exchange/log";
    public static final String inviteInfo = "/user/profile/inviteInfo";
    public static final String enterHostSeat = "/live/room/enterHostSeat";
    public static final String shortPostsLikeList = "/user/shortposts/likeList";
    public static final String defaultQuestion = "/user/autoquestion/getDefaultQuestion";
    public static final String changeAccompanyType = "/technician/user/changeAccompanyType";
    public static final String uploadLog = "/app/basic/uploadUserLog";
    public static final String setTelegram = "/live/room/setTelegram";
    public static final String ornamentList = "/ornament/ornament/list";
    /**
     * The base room path; its sibling enterRoom ends in "/enter" and leaveRoom in "/leave", while
     * profileLeaveRoom is a different path under /user/profile.
     */
    public static final String roomIndex = "/live/room/index";
    public static final String sendInviteOnSeat = "/live/room/sendInviteOnSeat";
    public static final String setAdmin = "/live/room/setAdmin";
    public static final String waterInfo = "/live/room/waterInfo";
    public static final String giftList = "/live/room/giftList";
    /**
     * Paired with leaveRoom ("/live/room/leave"); profileLeaveRoom and exitTeamRoom hold unrelated
     * paths despite similar meanings in their names.
     */
    public static final String enterRoom = "/live/room/enter";
    public static final String shortPostsDeleteComment = "/user/shortposts/deleteComment";
    public static final String expressionCategory = "/live/room/getExpressionCategory";
    public static final String agreeSplitRelation = "/user/user/agreeSplitRelation";
    public static final String deleteRoomGame = "/live/room/deleteRoomGame";
    /**
     * The info read and writtenOff, its counterpart action, are both under /user/profile and
     * differ only by the "Info" suffix.
     */
    public static final String writtenOffInfo = "/user/profile/writtenOffInfo";
    public static final String userAtPlayList = "/user/user/atPlayList";
    public static final String alchemyUpgradeGift = "/live/alchemy/alchemyUpgradeGift";
    public static final String countDown = "/live/room/countDown";
    public static final String roomGameMethod = "/live/room/getRoomGameMethod";
    public static final String heartbeatOrderConfig = "/user/heartbeatorder/config";
    public static final String scoreExchangeStars = "/ornament/ornament/scoreExchangeStars";
    /**
     * The segment is spelled "redenvelopet" with a trailing t, as are sendRedEnvelope,
     * redEnvelopeSendChat and redEnvelopeDetail, so all four change together if that segment ever
     * changes.
     */
    public static final String takeRedEnvelope = "/live/redenvelopet/takeRedEnvelope";
    /**
     * Seat paths under /live/room differ by small suffixes: enterSeat, enterHostSeat, changeSeat,
     * inviteSeat, leaveSeat and setLeaveSeat are all distinct strings and each maps to its own
     * request.
     */
    public static final String enterSeat = "/live/room/enterSeat";
    public static final String publicChatIndex = "/live/publicchat/index";
    public static final String startTeamBattlesStat = "/live/room/startTeamBattlesStat";
    public static final String changeSeat = "/live/room/changeSeat";
    public static final String disagreeSplitRelation = "/user/user/disagreeSplitRelation";
    /**
     * The value ends in "sendRedEnvelopeT", with a trailing T the field name lacks; the string,
     * not the name, is what reaches the server.
     */
    public static final String sendRedEnvelope = "/live/redenvelopet/sendRedEnvelopeT";
    public static final String teamBattlesRoomRule = "/app/basic/teamBattlesRoomRule";
    public static final String organizationRole = "/user/organization/organizationRole";
    public static final String roomBaseInfo = "/live/room/roomBaseInfo";
    public static final String roomAddReport = "/live/room/addReport";
    public static final String getLastRoomChat = "/live/room/getLastRoomChat";
    public static final String saveRoomGame = "/live/room/saveRoomGame";
    public static final String enterGameRoom = "/user/Musicgame/enterGameRoom";
    public static final String matchTechnician = "/user/heartbeatorder/matchTechnician";
    public static final String seatHeartValueStat = "/live/room/seatHeartValueStat";
    public static final String inviteSeat = "/live/room/inviteSeat";
    /**
     * Ranking and coin reads are split across /live/rank, /room/live, /user/user and
     * /user/organization; this one is under /live/rank.
     */
    public static final String rankGetCoin = "/live/rank/getCoin";
    public static final String technicianSayHi = "/technician/user/sayHi";
    public static final String technicianChatInfo = "/technician/user/chatInfo";
    /**
     * Under /room/live, the same tree as roomLiveStart and roomLiveEnd, not the /live/room tree
     * most room paths use.
     */
    public static final String sendHangUpNotify = "/room/live/sendHangUpNotify";
    /**
     * Holds the same string as roomPartyCategoryList; the two fields are independent, so editing
     * one leaves the other pointing at the old path.
     */
    public static final String partyCategoryList = "/live/room/partyCategoryList";
    /**
     * One of two token paths under /live/room; the other is zegoToken. They are separate fields
     * with separate values.
     */
    public static final String agoraToken = "/live/room/getAgoraToken";
    public static final String setNotice = "/live/room/setNotice";
    public static final String updateNewMarketInfo = "/technician/user/updateNewMarketInfo";
    public static final String topRecommendList = "/live/room/topRecommendList";
    public static final String setSeatOpen = "/live/room/setSeatOpen";
    public static final String consumerTop = "/technician/user/consumerTop";
    public static final String myTechnician = "/technician/user/myTechnician";
    public static final String myTechnicianList = "/technician/user/myTechnicianList";
    public static final String recommendEnterRoom = "/live/room/recommendEnterRoom";
    public static final String turntableGlobalReward = "/live/turntable/ajaxShowGlobalReward";
    public static final String technicianMyInfo = "/technician/user/myInfo";
    public static final String messageChatList = "/user/message/chatList";
    public static final String userFollow = "/user/user/follow";
    /**
     * Special-number paths share /ornament/specialnumber: buyRoomNumber, specialNumberIndex, order
     * (buyUserNumber), partyLicenseList and buyPartyLicense.
     */
    public static final String buyRoomNumber = "/ornament/specialnumber/buyRoomNumber";
    public static final String newMarketUserList = "/technician/user/newMarketUserList";
    public static final String updateTechnician = "/technician/user/updateTechnician";
    public static final String changeHomePageShow = "/technician/user/changeHomePageShow";
    public static final String technicianSearch = "/technician/user/search";
    public static final String taskGetReward = "/user/task/getReward";
    public static final String exitOrganizationLog = "/user/organization/exitOrganizationLog";
    public static final String activityTurntable = "/user/activity/turntable";
    public static final String updateTeenagersFlg = "/user/profile/updateTeenagersFlg";
    public static final String sendRejectUpperSeat = "/live/room/sendRejectUpperSeat";
    public static final String monthSuperUserConfig = "/app/basic/monthSuperUserConfig";
    public static final String resetHeartValue = "/live/room/resetHeartValue";
    public static final String systemNotification = "/user/message/systemNotification";
    public static final String changeOpenTechnician = "/technician/user/changeOpenTechnician";
    public static final String setTop = "/technician/user/setTop";
    public static final String messageNotification = "/user/message/notification";
    public static final String calculateServiceCharge = "/user/withdraw/calculateServiceCharge";
    public static final String messageSayHi = "/user/message/sayHi";
    public static final String rechargeWxPartner = "/user/recharge/wxPartner";
    public static final String liveRankingList = "/live/rank/LiveRankingList";
    /**
     * The value ends in "createTeamRoom" while the field is createTeam; it uses the capitalized
     * "Musicgame" segment.
     */
    public static final String createTeam = "/user/Musicgame/createTeamRoom";
    public static final String monthGetRank = "/technician/user/monthGetRank";
    public static final String addTechnician = "/technician/user/addTechnician";
    public static final String rmVoiceIntro = "/user/profile/rmVoiceIntro";
    public static final String teamRoomList = "/user/Musicgame/teamRoomList";
    public static final String scoreLog = "/user/profile/scoreLog";
    public static final String giftPatch = "/user/exchange/giftPatch";
    /**
     * Field names and values in the skill-home family are offset: description holds "homeV2",
     * homeV2 holds "home" and home holds "homeV3". Go by the value when choosing which one to
     * call.
     */
    public static final String description = "/technician/skill/homeV2";
    public static final String messageSayHiList = "/user/message/sayHiList";
    public static final String shortPostsSendGift = "/user/shortposts/sendGift";
    public static final String roomSendChat = "/live/room/sendChat";
    public static final String roomInfo = "/live/room/info";
    /**
     * Holds "/user/user/quickMatch"; confirmQuickMatch, defined later, is a separate path under
     * the same prefix.
     */
    public static final String followMatchUser = "/user/user/quickMatch";
    public static final String rechargeOrderEvent = "/user/recharge/orderEvent";
    public static final String voiceIndex = "/user/voice/index";
    public static final String sayHiList = "/technician/user/sayHiList";
    public static final String filterCondition = "/technician/user/filterCondition";
    public static final String userList = "/user/user/list";
    public static final String setBlack = "/live/room/setBlack";
    public static final String technicianDetail = "/technician/user/detail";
    /**
     * Holds "/live/room/inviteUserList" despite the V2 in its name; the value carries no version
     * marker.
     */
    public static final String followRoomUserV2 = "/live/room/inviteUserList";
    public static final String profileIndexTarget = "/user/profile/indexTarget";
    public static final String sendRoomInvite = "/live/room/sendRoomInvite";
    public static final String getRoomGame = "/live/room/getRoomGame";
    public static final String turntableBuyCoupon = "/live/turntable/buyCoupon";
    public static final String customerService = "/app/basic/customerService";
    /**
     * One of the paths with the segment "welvilio"; the others are welviLioRank, welviLioIndex,
     * welviLioInfo, welviLioSetName, setWelviLioHide, welviLioJoin and welviLioAddSignIn, all
     * under /user/welvilio.
     */
    public static final String welviLioLevel = "/user/welvilio/getUserWelviLioLevel";
    public static final String getWebSocketConnection = "/user/profile/getWebSocketConnection";
    public static final String musicGameRanking = "/user/Musicgame/musicGameRanking";
    public static final String payOrder = "/technician/order/payOrder";
    public static final String ornamentScoreShop = "/ornament/ornament/scoreShop";
    public static final String removeOrganizationUser = "/user/organization/removeOrganizationUser";
    public static final String miningRewardLog = "/live/mining/rewardLog";
    public static final String miningInfo = "/live/mining/info";
    public static final String bindPhoneByToken = "/user/profile/bindPhoneByToken";
    public static final String miningLucky = "/live/mining/miningLucky";
    public static final String miningDream = "/live/mining/miningDream";
    public static final String buyShovel = "/live/mining/buyShovel";
    public static final String signinDetail = "/user/task/signinDetail";
    /**
     * Holds exactly the same string as userInfo; the two are independent fields that must be
     * edited together to stay equal.
     */
    public static final String musicGameUserInfo = "/user/Musicgame/gameUserInfo";
    public static final String shortPostsTags = "/user/shortposts/getpoststag";
    public static final String ornamentBuy = "/ornament/ornament/buy";
    public static final String myFollowOnlineUser = "/user/user/getMyFollowOnlineUser";
    public static final String countDownConfig = "/live/room/countDownConfig";
    public static final String homePagePartyRoom = "/live/room/homePagePartyRoom";
    public static final String saveFirstRechargeReward = "/user/profile/saveFirstRechargeReward";
    public static final String setLeaveSeat = "/live/room/setLeaveSeat";
    public static final String acceptOrganization = "/user/message/acceptOrganization";
    public static final String activeDevice = "/app/basic/activeDevice";
    public static final String organizationLevelConfig = "/user/organization/organizationLevelConfig";
    public static final String miningHistory = "/live/mining/myHistory";
    public static final String miningUpdateSetting = "/live/mining/updateSetting";
    public static final String giftTopMsgRanking = "/live/publicchat/getGiftTopMsgRanking";
    public static final String userAddReport = "/user/user/addReport";
    public static final String selectRoomTopic = "/live/room/selectRoomTopic";
    public static final String getExpression = "/live/room/getExpression";
    public static final String userIndexHead = "/app/basic/userIndexHead";
    public static final String readyReleaseOrder = "/technician/order/readyReleaseOrder";
    public static final String payReleaseOrder = "/technician/order/payReleaseOrder";
    /**
     * lockSound, grabSing and aiIdentify are adjacent game paths under /user/Musicgame;
     * aiIdentify's last segment is "AIIdentify", in capitals.
     */
    public static final String lockSound = "/user/Musicgame/lockSound";
    public static final String grabSing = "/user/Musicgame/grabSing";
    public static final String aiIdentify = "/user/Musicgame/AIIdentify";
    public static final String liveTurntableIndex = "/live/turntable/index";
    public static final String switchNextRoomTopic = "/live/room/switchNextRoomTopic";
    /**
     * Equal to liveRoomSetting; roomUpdateSetting is a different path ending in "updateSetting".
     */
    public static final String roomSetting = "/live/room/setting";
    public static final String musicGameInviteUser = "/user/Musicgame/InviteUser";
    public static final String matchTeam = "/user/Musicgame/match";
    public static final String cancelMatch = "/user/Musicgame/cancelMatch";
    public static final String changeTechnician = "/user/heartbeatorder/changeTechnician";
    public static final String setForbidden = "/live/room/setForbidden";

    public static final String redeemCode = "/app/basic/redeemCode";
    public static final String specialNumberIndex = "/ornament/specialnumber/index";
    public static final String ornamentOwner = "/ornament/ornament/owner";
    /**
     * Holds "/live/room/users", which differs from roomUser ("/live/room/user") by one trailing s,
     * so the two are easy to swap by mistake when editing.
     */
    public static final String roomAdmin = "/live/room/users";
    public static final String sendJoinPush = "/live/room/sendJoinPush";
    /**
     * The bind paths under /user/bind are binds ("phone"), judgeChangePhone, changePhone and
     * readNotice ("inviteBind"); bindPhoneByToken lives under /user/profile instead.
     */
    public static final String binds = "/user/bind/phone";
    public static final String friendRoomRule = "/app/basic/friendRoomRule";
    /**
     * Uses the capitalized segment "Organization"; every other organization path in this class
     * uses the lowercase "organization".
     */
    public static final String organizationRoomList = "/user/Organization/userRoomList";
    public static final String startAd = "/app/basic/startAd";
    public static final String exitGameRoom = "/user/Musicgame/exitGameRoom";
    public static final String ornamentOwnerList = "/ornament/ornament/ownerList";
    public static final String changeFiveResponse = "/technician/user/changeFiveResponse";
    /**
     * Holds "/user/music/index"; the music ranking read musicRanking is a different path under
     * /live/rank.
     */
    public static final String dailyRank = "/user/music/index";
    /**
     * The only path in this class whose first segment is /index.
     */
    public static final String recallReward = "/index/recallReward";
    public static final String cancelRecommend = "/user/shortposts/cancelRecommend";
    public static final String gameUserStatus = "/user/Musicgame/getGameUserStatus";
    /**
     * Same shape as apiV1Prefix: apiV2Prefix + roomIndex gives "/v2/live/room/index". No path here
     * includes either prefix already.
     */
    public static final String apiV2Prefix = "/v2";

    //主播申请入口跳转地址
    public static final String anchorApplyUrl = NetConstant.getWebHttpUrl() + "/user/applyForAnchor/";
    /**
     * Unlike the literal fields, the URL fields call NetConstant.getWebHttpUrl() once, when
     * ApiEndpoints is first initialized, and keep that result; anything that later changes what
     * the method returns is not seen here. They are not compile-time constants, so readers get the
     * value at run time. This value ends in "?uid=", so appending an id such as "42" yields a
     * query with uid=42.
     */
    public static final String userQuestionUrl = NetConstant.getWebHttpUrl() + "/question/bpour.html?uid=";
    /**
     * Ends with "/", so anything appended becomes a further path segment after joinorghint.
     */
    public static final String joinOrganizationHintUrl = NetConstant.getWebHttpUrl() + "/index/joinorghint/";
    /**
     * Paired with changePhone and changePhoneVerifyCode; the first two share /user/bind, the code
     * request lives under /account/verifycode.
     */
    public static final String judgeChangePhone = "/user/bind/judgeChangePhone";
    //修改手机号的接口路径
    public static final String changePhone = "/user/bind/changePhone";
    /**
     * The read path; updateNewMarketInfo and newMarketUserList are its siblings under
     * /technician/user.
     */
    public static final String newMarketInfo = "/technician/user/newMarketInfo";
    // ==================== 房间/直播相关(Room/Live Module) ====================
    public static final String eggInfo ="/live/egg/info";
    public static final String buyHammer ="/live/egg/buyHammer";
    public static final String updateEggSetting ="/live/egg/updateSetting";
    public static final String eggBreak ="/live/egg/break";
    /**
     * Despite the generic name, holds the egg history path; miningHistory is the mining one under
     * /live/mining.
     */
    public static final String myHistory ="/live/egg/myHistory";
    /**
     * Holds the egg reward log; the similarly named miningRewardLog is a separate path under
     * /live/mining.
     */
    public static final String rewardLog ="/live/egg/rewardLog";


    /**
     * Same string as partyCategoryList; keep the two in step if the path changes.
     */
    public static final String roomPartyCategoryList = "/live/room/partyCategoryList";
    public static final String homePageTechnicianList = "/technician/user/homePageTechnician";
    public static final String homePageLiveRoom = "/live/room/homePageLiveRoom";
    public static final String randomPartyRoom = "/live/room/getRandomPartyRoom";
    public static final String recommendRoom = "/live/room/getPartyRecommendRoom";
    /**
     * The PK paths all share /room/pk; pkSearch and pkInviteList, defined much later, belong to
     * the same tree.
     */
    public static final String pkSendInvite = "/room/pk/sendInvite";
    public static final String pkGetInvite = "/room/pk/getInvite";
    public static final String pkRefuseInvite = "/room/pk/refuseInvite";
    public static final String pkSkipStep = "/room/pk/skipStep";
    public static final String pkRefuseSkipStep = "/room/pk/refuseSkipStep";
    public static final String pkCutShort = "/room/pk/cutShort";
    public static final String pkRefuseCutShort = "/room/pk/refuseCutShort";
    public static final String pkChangePkVoice = "/room/pk/changePkVoice";
    public static final String pkIngRoom = "/room/pk/getPkIngRoom";  //正在pk房间
    public static final String pkInfo = "/room/pk/info"; //pk房间信息
    /**
     * The value ends in "randList", not "list", although the field is pkList.
     */
    public static final String pkList = "/room/pk/randList";
    public static final String getPkWeekRanking = "/room/pk/getPkWeekRanking";  //pk 本周排行
    public static final String pkHistory= "/room/pk/history";  //pk 历战



    /**
     * The ranking reads grouped here mix /live/rank, /user/organization and /room/live prefixes;
     * each field holds its own full path.
     */
    public static final String lastHourRoomHotRank = "/live/rank/lastHourRoomHotRank";
    public static final String organizationRanking = "/user/organization/OrganizationRanking";
    public static final String anchorRanking = "/room/live/anchorRanking";
    public static final String roomHot = "/live/rank/roomHot";
    public static final String userCoinRanking = "/live/rank/userCoin";
    public static final String eggRanking = "/live/rank/egg";
    public static final String liveRoomHotRanking = "/room/live/liveRoomHotRanking";
    public static final String roomStat = "/room/live/roomStat";

    // rank
    public static final String loveRankingList = "/live/rank/loveRankingList";
    /**
     * Uses the capitalized last segment "PartyRankingList", like liveRankingList's
     * "LiveRankingList"; loveRankingList and guardRankingList are lowercase.
     */
    public static final String partyRankingList = "/live/rank/PartyRankingList";
    public static final String superUserRanking = "/user/user/superUserRanking";
    public static final String guardRankingList = "/live/rank/guardRankingList";


    /**
     * Public chat paths share /live/publicchat; giftTopMsgRanking and currentShowBroadcast,
     * defined elsewhere, use it as well.
     */
    public static final String publicChatTopIndex = "/live/publicchat/getTopIndex";
    public static final String publicChatHistory = "/live/publicchat/history";
    public static final String publicChatSend = "/live/publicchat/send";
    public static final String getAllPlatformBroadcastConfig = "/live/publicchat/getAllPlatformBroadcastConfig";
    public static final String allPlatformBroadcastList = "/live/publicchat/allPlatformBroadcastList";
    public static final String sendAllPlatformBroadcast = "/live/publicchat/sendAllPlatformBroadcast";

    /**
     * Uses "/live/Room/" with a capital R, unlike the other /live/room paths.
     */
    public static final String mostHotValueRoomId = "/live/Room/getMostHotValueRoomId";
    public static final String searchRoom = "/live/room/searchRoom";
    public static final String roomUser = "/live/room/user";
    /**
     * The room heartbeat; musicGameHeartbeat, pageHeartBeat, callPageHeartBeat,
     * callPageHeartBeatCall and heartbeatOrderVoiceCallHeartbeat are each separate paths.
     */
    public static final String heartbeat = "/live/room/heartbeat";
    public static final String seatWaitList = "/live/room/seatWaitList";
    /**
     * Holds "cancelWaitSeat"; seatWaitList and clearSeatWaitList are the related wait-list paths
     * under /live/room.
     */
    public static final String seatCancelUpperSeat = "/live/room/cancelWaitSeat";
    /**
     * The name and the value both spell "changeorderDemandState" with a lowercase o;
     * addOrderDemand and orderDemandList use an uppercase O.
     */
    public static final String changeorderDemandState = "/live/room/changeorderDemandState";
    public static final String addOrderDemand = "/live/room/addOrderDemand";
    public static final String sendIWantToPlay = "/live/room/sendIWantToPlay";
    public static final String restartFriendModel = "/live/room/restartFriendModel";
    public static final String selectLikeUser = "/live/room/selectLikeUser";
    /**
     * The value abbreviates to "getMsgPageRoom" while the field spells out getMessagePageRoom.
     */
    public static final String getMessagePageRoom = "/live/room/getMsgPageRoom";
    public static final String liveRoomCategory = "/room/live/getLiveRoomCategory";
    public static final String getRoomChat = "/live/room/getRoomChat";
    /**
     * Holds "/live/gift/index"; giftList is a different gift-list path, "/live/room/giftList", and
     * heartGiftList another.
     */
    public static final String roomGiftList = "/live/gift/index";
    public static final String giftSend = "/live/gift/send";
    public static final String giftSendSpecial = "/live/gift/sendSpecial";
    //藏宝阁
    public static final String treasureList = "/live/gift/treasureList";
    /**
     * Sits under /live/gift next to treasureList, while treasureSend and treasureOpen move to
     * /live/treasure.
     */
    public static final String drawFlgYList = "/live/gift/DrawFlgYList";
    public static final String treasureSend = "/live/treasure/send";
    public static final String treasureOpen = "/live/treasure/open";


    public static final String roomDetail = "/live/room/detail";
    /**
     * Ends in "updateSetting"; updateEggSetting and miningUpdateSetting end the same way under
     * other parents.
     */
    public static final String roomUpdateSetting = "/live/room/updateSetting";

    /**
     * setCollect is under /live/room while setFollow and userFollow are two distinct paths under
     * /user/user.
     */
    public static final String setCollect = "/live/room/setCollect";
    public static final String setFollow = "/user/user/setFollow";
    public static final String applyForJoinOrganization = "/user/organization/applyForJoinOrganization";
    public static final String applyForJoinLog = "/user/organization/applyForJoinLog";

    public static final String roomVipUserList = "/live/room/roomVipUserList";
    public static final String setWelcome = "/live/room/setWelcome";
    public static final String exitOrganization = "/user/organization/exitOrganization";
    public static final String leaveRoom = "/live/room/leave";
    /**
     * The only path under /account/logout.
     */
    public static final String accountLogoutIndex = "/account/logout/index";
    /**
     * Holds the game-room onlooker list under /user/Musicgame; teamOnlookers is a separate path
     * under the lowercase /user/musicgame.
     */
    public static final String onlookersList = "/user/Musicgame/onlookersList";
    public static final String applyForBuildRelation = "/user/user/applyForBuildRelation";
    public static final String userIndex = "/user/user/index";
    public static final String welviLioRank = "/user/welvilio/rank";
    public static final String intimacyCategoryList = "/user/user/intimacyCategoryList";
    public static final String userIntimacyList= "/user/user/userIntimacyList";



    /**
     * coinLog and coinLogDetail form a list/detail pair; technicianCoinLog and
     * technicianCoinLogDetail repeat that pattern with a "technician" prefix, all under
     * /user/profile.
     */
    public static final String coinLogDetail = "/user/profile/coinLogDetail";
    public static final String coinLog = "/user/profile/coinLog";
    public static final String rejectAccounting = "/technician/order/rejectAccounting";
    public static final String withdrawIndex = "/user/withdraw/index";
    public static final String technicianCoinLogDetail = "/user/profile/technicianCoinLogDetail";
    public static final String technicianCoinLog = "/user/profile/technicianCoinLog";
    /**
     * Paired with rejectAccounting; both live under /technician/order.
     */
    public static final String accounting = "/technician/order/accounting";
    public static final String skillAllChildList = "/technician/skill/allChildList";
    public static final String rechargeIndex = "/user/recharge/index";
    /**
     * Under /user/profile; the call-side page heartbeats callPageHeartBeat and
     * callPageHeartBeatCall are separate paths under /user/call.
     */
    public static final String pageHeartBeat = "/user/profile/pageHeartBeat";
    public static final String saveRoomGameMethod = "/live/room/saveRoomGameMethod";
    public static final String roomSoundEffect = "/live/room/getSoundEffect";
    public static final String skillIndex = "/technician/skill/index";

    public static final String messageStrangerList = "/user/message/strangerList";
    public static final String heartbeatOrderHeartbeatCard = "/user/heartbeatorder/heartbeatCard";
    /**
     * Holds "/technician/order/getList"; payList and the other order paths share the
     * /technician/order prefix.
     */
    public static final String ageorderOrderList= "/technician/order/getList";


    public static final String musicGameReady = "/user/Musicgame/ready";
    public static final String technicianUsers = "/technician/user/users";
    /**
     * Distinct from roomSendChat ("/live/room/sendChat") and redEnvelopeSendChat; all three end in
     * "sendChat" under different parents.
     */
    public static final String sendChat = "/user/Musicgame/sendChat";
    public static final String privateCall = "/user/user/privateCall";
    /**
     * The value's last segment is "updateUserLocation", longer than the field name.
     */
    public static final String updateLocation = "/user/user/updateUserLocation";
    /**
     * Differs from userAtPlayList ("/user/user/atPlayList") only by the "List" suffix.
     */
    public static final String atPlay = "/user/user/atPlay";

    public static final String waterList = "/live/room/waterList";

    // ==================== 用户聊天相关 ====================
    public static final String heartbeatOrderVoiceCallHeartbeat = "/user/heartbeatorder/voiceCallHeartbeat";
    public static final String heartbeatOrderAcceptOrder = "/user/heartbeatorder/acceptOrder";
    public static final String heartbeatOrderCancelOrder = "/user/heartbeatorder/cancelOrder";
    public static final String heartbeatOrderAgainOrder = "/user/heartbeatorder/againOrder";
    /**
     * The /user/call paths mix cases: "startCall" and "callAnswer" are lowercase-first, while
     * "CallHangUp", "CallDecline", "AnswerHangUp" and "Automatic" begin with capitals.
     */
    public static final String callStart = "/user/call/startCall";
    public static final String callHangUp = "/user/call/CallHangUp";
    public static final String heartbeatOrderRenewalVoiceCall= "/user/heartbeatorder/renewalVoiceCall";

    public static final String callIndex = "/user/call/index";
    public static final String callAutomatic = "/user/call/Automatic";
    public static final String messageRemoveDialog = "/user/message/removeDialog";
    public static final String messageSetTop = "/user/message/setTop";
    /**
     * Three unread-count paths differ only in their last segment: cleanUnreadNum,
     * cleanAllUnreadNum and clearAllUnreadStranger.
     */
    public static final String messageCleanUnreadNum = "/user/message/cleanUnreadNum";
    public static final String messageCleanAllUnreadNum = "/user/message/cleanAllUnreadNum";
    public static final String messageClearAllUnreadStranger = "/user/message/clearAllUnreadStranger";
    public static final String scoreExchangeIndex = "/user/exchange/index";


    /**
     * Each rule page is getWebHttpUrl() followed by "/agreement/bpour/" and a file name, so a base
     * of X gives X + "/agreement/bpour/coin_rule.html"; all ten share that middle part.
     */
    public static final String coinRuleUrl = NetConstant.getWebHttpUrl() + "/agreement/bpour/coin_rule.html";
    public static final String largeTopUpRuleUrl = NetConstant.getWebHttpUrl() + "/agreement/bpour/large_top-up_rule.html";
    public static final String liveRuleUrl = NetConstant.getWebHttpUrl() + "/agreement/bpour/live_rule.html";
    public static final String postsRuleUrl = NetConstant.getWebHttpUrl() + "/agreement/bpour/posts_rule.html";
    public static final String teenagersRuleUrl = NetConstant.getWebHttpUrl() + "/agreement/bpour/teenagers_rule.html";
    public static final String userCertificationRuleUrl = NetConstant.getWebHttpUrl() + "/agreement/bpour/user_certification_rule.html";
    public static final String musicLeaderRuleUrl = NetConstant.getWebHttpUrl() + "/agreement/bpour/music_leader_rule.html";
    public static final String redEnvelopeUrl = NetConstant.getWebHttpUrl() + "/agreement/bpour/red_envelope.html";
    public static final String rechargeRuleUrl = NetConstant.getWebHttpUrl() + "/agreement/bpour/recharge_rule.html";
    public static final String withdrawRuleUrl = NetConstant.getWebHttpUrl() + "/agreement/bpour/withdraw_rule.html";

    public static final String appCollectInfoUrl = NetConstant.getWebHttpUrl() + "/agreement/bpour/app_collect_info.html";
    public static final String sdkCollectInfoUrl = NetConstant.getWebHttpUrl() + "/agreement/bpour/sdk_collect_info.html";
    /**
     * Unlike the neighbouring pages, this one sits under "/kv/" and has no file extension.
     */
    public static final String technicianCheckRemarkUrl = NetConstant.getWebHttpUrl() + "/kv/technician_check_remark";
    /**
     * These three are fixed absolute addresses and do not depend on NetConstant.getWebHttpUrl(),
     * so changing that base leaves them unchanged.
     */
    public static final String termsFeedAgreementUrl = "https://www.termsfeed.com/live/8cc2573a-5b8b-43d2-961f-bf7c382b47f4";
    public static final String telecomAgreementUrl = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true";
    public static final String termsFeedPolicyUrl = "https://www.termsfeed.com/live/de44c031-8d17-4ee5-9cab-0d5113d67f8b";



    /**
     * The order paths from here on all share /technician/order and are scattered through the rest
     * of the class.
     */
    public static final String payList = "/technician/order/payList";
    public static final String getOrderPrice = "/technician/order/getOrderPrice";
    public static final String confirmFinish = "/technician/order/confirmFinish";
    public static final String getTechnicianTask = "/technician/user/getTechnicianTask";
    public static final String writtenOff = "/user/profile/writtenOff";
    public static final String avatarCertification = "/user/profile/avatarCertification";
    public static final String agreeJoinOrganization = "/user/organization/agreeJoinOrganization";
    public static final String shareSuccess = "/user/profile/shareSuccess";
    public static final String rejectOrganization = "/user/message/rejectOrganization";
    public static final String getTechnicianLevel = "/technician/user/getTechnicianLevel";
    public static final String addImage = "/user/profile/addImage";
    /**
     * Holds "/user/bind/inviteBind" although the field is readNotice.
     */
    public static final String readNotice = "/user/bind/inviteBind";
    /**
     * Differs from ornamentList only by the "V2" suffix; both stay available as separate fields.
     */
    public static final String ornamentListV2 = "/ornament/ornament/listV2";
    public static final String dotLog = "/user/profile/dotLog";
    public static final String activityList = "/user/activity/list";

    public static final String getAccompanyType = "/technician/user/getAccompanyTypeConfig";
    public static final String dotWater = "/technician/user/dotWater";
    public static final String orderRelease = "/technician/order/releaseOrderCenter";
    public static final String deleteImage = "/user/profile/deleteImage";
    public static final String ajaxRewardList = "/live/turntable/ajaxRewardList";
    /**
     * The valnenix paths use short generic field names: replyDetails, replyList, addReply, like_,
     * rank, deleteReply, report and list, plus valneNixDetail later; all share /user/valnenix.
     */
    public static final String replyDetails = "/user/valnenix/replyDetails";
    public static final String replyList = "/user/valnenix/replyList";
    public static final String addReply = "/user/valnenix/addReply";
    public static final String like_ = "/user/valnenix/like";
    public static final String rank = "/user/valnenix/rank";
    public static final String deleteReply = "/user/valnenix/deleteReply";
    public static final String report = "/user/valnenix/report";
    public static final String list = "/user/valnenix/list";
    /**
     * Holds "/app/basic/home", not an index path; the many other fields ending in Index hold
     * "/index" paths.
     */
    public static final String index = "/app/basic/home";
    /**
     * Generic names addTag, delete, detail, commentList, replyList_, deleteTag and message all
     * hold /user/shortposts paths; replyList_ differs from the valnenix replyList only by its
     * underscore.
     */
    public static final String addTag = "/user/shortposts/addtag";
    public static final String delete = "/user/shortposts/delete";
    public static final String partyLicenseList = "/ornament/specialnumber/partyLicenseList";
    public static final String buyPartyLicense = "/ornament/specialnumber/buyPartyLicense";
    public static final String detail = "/user/shortposts/detail";
    public static final String commentList = "/user/shortposts/commentList";
    public static final String reportShortPost = "/user/shortposts/report";
    public static final String replyList_ = "/user/shortposts/replyList";
    public static final String deleteTag = "/user/shortposts/deleteTag";
    public static final String message = "/user/shortposts/message";
    /**
     * The withdraw paths share /user/withdraw, while withdrawVerifyCode is under
     * /account/verifycode.
     */
    public static final String withdrawAccount = "/user/withdraw/account";
    public static final String withdrawAdd = "/user/withdraw/add";
    public static final String withdrawLog = "/user/withdraw/log";
    public static final String collectShortPosts = "/user/shortposts/collect";
    public static final String myComment = "/user/shortposts/myComment";
    public static final String saveBankAccount = "/user/withdraw/saveBankAccount";
    public static final String listTechnician = "/technician/user/list";
    /**
     * Music paths with generic names such as get and detailList share /user/music.
     */
    public static final String addOrDelMusic = "/user/music/addOrDelMusic";
    public static final String checkMusicFileMd5 = "/user/music/checkMusicFileMD5";
    public static final String get = "/user/music/get";
    public static final String uploadMusic = "/user/music/uploadMusic";
    public static final String detailList = "/user/music/detailList";
    /**
     * Holds "/user/music/userMusicList" despite its name; the profile certification paths are the
     * ones under /user/profile.
     */
    public static final String userCertification = "/user/music/userMusicList";
    /**
     * Init and result paths come in pairs: initCertification/certificationResult,
     * aliCloudCertificationInit/aliCloudCertificationResult,
     * financialRiskCertificationInit/financialRiskCertificationResult and
     * txUserCertification/txUserCertificationResult.
     */
    public static final String initCertification = "/user/profile/aliUserCertificationInit";
    /**
     * Same string as musicGameUserInfo.
     */
    public static final String userInfo = "/user/Musicgame/gameUserInfo";
    public static final String callAnswer = "/user/call/callAnswer";
    public static final String certificationResult = "/user/profile/aliUserCertificationResult";
    public static final String answerHangUp = "/user/call/AnswerHangUp";
    public static final String editInfo = "/user/profile/editInfo";
    public static final String select = "/user/profile/select";
    public static final String settingPassword = "/user/profile/settingPassword";
    public static final String addInfo = "/user/voice/addInfo";
    public static final String voiceWord = "/user/profile/voiceWord";
    public static final String certification = "/user/profile/certification";
    /**
     * Holds the skill list path; the trailing underscore only separates it from the valnenix field
     * list.
     */
    public static final String list_ = "/technician/skill/list";
    /**
     * Holds "/user/user/setBlack", while setBlack holds "/live/room/setBlack"; the two are
     * different requests.
     */
    public static final String mobile = "/user/user/setBlack";
    public static final String like_157 = "/user/voice/like";
    /**
     * Holds the music report path, "/user/music/reportMusic".
     */
    public static final String img = "/user/music/reportMusic";
    public static final String dislike = "/user/voice/dislike";
    /**
     * The fields from here to order carry names unrelated to their values: savePhone holds a
     * shortposts gift list, changeName and mobileBind shortposts tag paths, sex a music path, word
     * a user index path and order a number purchase path.
     */
    public static final String savePhone = "/user/shortposts/giftlist_260";
    public static final String changeName = "/user/shortposts/gettagdetail";
    public static final String homeV2 = "/technician/skill/home";
    public static final String mobileBind = "/user/shortposts/getTagV3";
    public static final String sex = "/user/music/recommend";
    public static final String word = "/user/user/indexV290";
    public static final String home = "/technician/skill/homeV3";
    public static final String order = "/ornament/specialnumber/buyUserNumber";
    public static final String likeComment = "/user/shortposts/likeComment";
    public static final String setTechnicianLists = "/technician/user/getSkillPriceConfig";
    /**
     * car1 holds "/user/exchange/add", timeU "/user/profile/index" and timer
     * "/user/shortposts/simpleDetail"; go by the value.
     */
    public static final String car1 = "/user/exchange/add";
    public static final String timeU = "/user/profile/index";
    public static final String orderAdd = "/technician/order/add";
    public static final String timer = "/user/shortposts/simpleDetail";
    /**
     * Three login paths differ: login ends in "/phone", loginIndex in "/index", and accountLogin
     * uses a capitalized "/account/Login/".
     */
    public static final String login = "/account/login/phone";

    public static final String aliCloudCertificationResult = "/user/profile/aliCloudUserCertificationResult";
    public static final String carousel = "/app/basic/carousel";
    public static final String orderEvaluateTitle = "/technician/order/evaluateTitle";
    public static final String viewOrderComment = "/technician/order/viewOrderComment";
    public static final String cancelWaitPayOrder = "/technician/order/cancelWaitPayOrder";
    public static final String savePushToken = "/user/profile/savePushToken";
    public static final String appConfig = "/app/basic/config";
    public static final String orderConfigReason = "/technician/order/configReason";
    public static final String loginIndex = "/account/login/index";
    public static final String orderRefund = "/technician/order/refund";
    public static final String financialRiskCertificationInit = "/user/profile/financialRiskCertificationInit";
    public static final String acceptRefund = "/technician/order/acceptRefund";
    public static final String miningRuleConfig = "/live/mining/ruleConfig";
    public static final String financialRiskCertificationResult = "/user/profile/financialRiskCertificationResult";
    public static final String shareInfo = "/app/basic/shareInfo";
    public static final String refuseRefund = "/technician/order/refuseRefund";
    public static final String sendSeatEmoticon = "/live/room/sendSeatEmoticon";
    /**
     * Recharge paths share /user/recharge: rechargeIndex, rechargeZfb, rechargeWxPartner,
     * rechargeOrderEvent and rechargeLog.
     */
    public static final String rechargeZfb = "/user/recharge/zfb";
    public static final String orderAppeal = "/technician/order/appeal";
    public static final String userGetGiftLog = "/user/user/userGetGiftLog";
    public static final String wbOauth = "/account/wboauth/index";
    public static final String cancelRefund = "/technician/order/cancelRefund";
    public static final String thirdPartyLogin = "/account/login/thirdPartyLogin";
    /**
     * Holds the same string as verifyCodeRegister; the two fields are separate and must be changed
     * together to stay equal.
     */
    public static final String registerVerifyCode = "/account/verifycode/register";
    public static final String zegoToken = "/live/room/getZegoToken";
    public static final String sayHiOperate = "/technician/user/sayHiOperate";
    public static final String roomUserList = "/live/room/roomUserList";
    public static final String registerIndex = "/account/register/index";
    public static final String richLevel = "/user/profile/richLevel";
    public static final String charmLevel = "/user/profile/charmLevel";
    public static final String signinAdd = "/user/task/signinAdd";
    public static final String technicianDotRanking = "/technician/user/technicianDotRanking";
    public static final String verifyCodeRegister = "/account/verifycode/register";
    public static final String taskIndex = "/user/task/index";
    public static final String priceTechnician = "/technician/user/priceTechnician";
    public static final String inviteCodeUser = "/user/user/inviteCodeUser";
    public static final String registerCheckExist = "/account/register/checkExist";
    public static final String messageSystem = "/user/message/system";
    public static final String profileUpdate = "/user/profile/update";
    public static final String heartGiftList = "/live/room/heartGiftList";
    public static final String turntableRewardDetail = "/live/turntable/rewardDetail";
    public static final String leaveSeat = "/live/room/leaveSeat";
    public static final String messageList = "/user/message/list";
    public static final String welviLioIndex = "/user/welvilio/index";
    public static final String welviLioInfo = "/user/welvilio/info";
    public static final String turntableSettingNotify = "/live/turntable/settingNotify";
    public static final String closeRoomTopic = "/live/room/closeRoomTopic";
    public static final String welviLioSetName = "/user/welvilio/setName";
    public static final String myBossRanking = "/technician/user/myBossRanking";
    public static final String profileImages = "/user/profile/images";
    /**
     * Uses a capitalized last segment "OrderDemandList"; addOrderDemand is under /live/room
     * instead.
     */
    public static final String orderDemandList = "/user/message/OrderDemandList";
    public static final String setWelviLioHide = "/user/welvilio/setWelviLioHide";
    public static final String disagreeJoinOrganization = "/user/organization/disagreeJoinOrganization";
    public static final String heartGift = "/live/room/getHeartGift";
    public static final String welviLioJoin = "/user/welvilio/join";
    public static final String musicGameHeartbeat = "/user/Musicgame/heartbeat";
    public static final String pkSearch = "/room/pk/search";
    public static final String changeDemandSet = "/user/profile/changeDemandSet";
    public static final String pkInviteList = "/room/pk/inviteList";
    public static final String welviLioAddSignIn = "/user/welvilio/addSignIn";
    public static final String basicSearch = "/app/basic/search";
    public static final String randRewardIndex = "/room/randreward/index";
    public static final String splitRelation = "/user/user/splitRelation";
    public static final String updateOrganization = "/user/organization/updateOrganization";
    public static final String notificationSend = "/user/message/notificationSend";
    public static final String randRewardGetReward = "/room/randreward/getReward";
    public static final String nobility = "/user/profile/nobility";
    public static final String acceptBuildRelation = "/user/user/acceptBuildRelation";
    public static final String organizationRoomStatInfo = "/user/organization/organizationRoomStatInfo";
    public static final String shortPostsCheckRule = "/user/shortposts/checkRule";
    public static final String feedback = "/app/basic/feedback";
    public static final String technicianOnline = "/technician/user/online";
    public static final String refuseBuildRelation = "/user/user/refuseBuildRelation";
    public static final String updateRelationSort = "/user/user/updateRelationSort";
    public static final String updateRelationDeclaration = "/user/user/updateRelationDeclaration";
    public static final String profileLeaveRoom = "/user/profile/leaveRoom";
    public static final String technicianListV2 = "/technician/user/listV2";
    public static final String settingNaming = "/live/room/settingNaming";
    public static final String setUserRemark = "/user/user/setUserRemark";
    public static final String voiceAdd = "/user/voice/add";
    public static final String technicianListV3 = "/technician/user/listV3";
    public static final String roomNamingList = "/live/room/getRoomNamingList";
    public static final String settingPasswordVerifyCode = "/account/verifycode/settingPassword";
    public static final String technicianIndex = "/technician/user/index";
    public static final String valneNixDetail = "/user/valnenix/detail";
    /**
     * The only path using "/account/Login/" with a capital L.
     */
    public static final String accountLogin = "/account/Login/accountLogin";
    public static final String setKick = "/live/room/setKick";
    public static final String addCertification = "/user/profile/addCertification";
    /**
     * Equal to roomSetting.
     */
    public static final String liveRoomSetting = "/live/room/setting";
    public static final String technicianEvaluate = "/technician/user/evaluate";
    /**
     * The start half of the /room/live pair whose end half is roomLiveEnd.
     */
    public static final String roomLiveStart = "/room/live/start";
    public static final String redEnvelopeSendChat = "/live/redenvelopet/sendChat";
    public static final String settingRoomBackground = "/room/live/settingRoomBackground";
    public static final String activityCenter = "/app/basic/activityCenter";
    public static final String acceptReleaseOrder = "/technician/order/acceptReleaseOrder";
    public static final String heartbeatOrderContinueMatch = "/user/heartbeatorder/continueMatch";
    public static final String clearSeatWaitList = "/live/room/clearSeatWaitList";
    public static final String orderPrepare = "/technician/order/prepare";
    public static final String notifyFans = "/room/live/notifyFans";
    public static final String sendSayHi = "/user/user/sendSayHi";
    public static final String cancelReleaseOrder = "/technician/order/cancelReleaseOrder";
    public static final String heartbeatOrderHangUp = "/user/heartbeatorder/hangUp";
    public static final String shortPostsGiftList = "/user/shortposts/giftList";
    public static final String setVoiceFlg = "/live/room/setVoiceFlg";
    public static final String withdrawVerifyCode = "/account/verifycode/withdraw";
    /**
     * The last segment starts with a capital: "RedEnvelopeDetail".
     */
    public static final String redEnvelopeDetail = "/live/redenvelopet/RedEnvelopeDetail";
    public static final String forbidAccount = "/user/user/forbidAccount";
    public static final String confirmAcceptOrderUser = "/technician/order/confirmAcceptOrderUser";
    public static final String searchUser = "/user/user/searchUser";
    public static final String orderAddComment = "/technician/order/addComment";
    public static final String userPhonograph = "/user/user/userPhonograph";
    public static final String shortPostsAdd = "/user/shortposts/add";
    public static final String friendChangeToFinish = "/live/room/friendChangeToFinish";
    public static final String userOnline = "/user/user/online";
    public static final String updatePhonograph = "/user/user/updatePhonograph";
    public static final String confirmQuickMatch = "/user/user/confirmQuickMatch";
    public static final String delPhonograph = "/user/user/delPhonograph";
    public static final String orderDetail = "/technician/order/detail";
    public static final String phonograph = "/user/user/phonograph";
    public static final String orderRefuse = "/technician/order/refuse";
    public static final String callDecline = "/user/call/CallDecline";
    public static final String currentShowBroadcast = "/live/publicchat/getCurrentShowBroadcast";
    public static final String openLuckyBag = "/room/live/openLuckyBag";
    public static final String shortPostsDeleteReply = "/user/shortposts/deleteReply";
    public static final String knapsackGift = "/user/knapsack/gift";
    public static final String rechargeLog = "/user/recharge/rechargeLog";
    public static final String orderAccept = "/technician/order/accept";
    public static final String txUserCertification = "/user/profile/txUserCertification";
    public static final String openLuckyBagLog = "/room/live/openLuckyBagLog";
    /**
     * orderSendStart, orderAcceptStart and orderRefuseStart form a set under /technician/order
     * that differ only in their verb.
     */
    public static final String orderSendStart = "/technician/order/sendStart";
    public static final String txUserCertificationResult = "/user/profile/txUserCertificationResult";
    public static final String luckyBagConfig = "/room/live/luckyBagConfig";
    public static final String userFrozenDotLog = "/user/profile/userFrozenDotLog";
    public static final String restartTeamBattles = "/live/room/restartTeamBattles";
    public static final String orderCancel = "/technician/order/cancel";
    public static final String musicUpload = "/user/music/upload";
    public static final String callPageHeartBeat = "/user/call/pageHeartBeat";
    public static final String musicList = "/user/music/musicList";
    public static final String collectInfoCategory = "/app/basic/collectInfoCategory";
    public static final String changePhoneVerifyCode = "/account/verifycode/changePhone";
    public static final String dotLogDetail = "/user/profile/dotLogDetail";
    public static final String radioMyGuard = "/room/radio/myGuard";
    public static final String orderAcceptStart = "/technician/order/acceptStart";
    public static final String musicLeaderDetail = "/user/music/leaderDetail";
    public static final String callPageHeartBeatCall = "/user/call/pageHeartBeatCall";
    public static final String commitOrder = "/technician/order/commitOrder";
    public static final String getAlchemy = "/live/alchemy/getAlchemy";
    public static final String collectInfoListing = "/app/basic/collectInfoListing";
    public static final String bindPhoneVerifyCode = "/account/verifycode/bindPhone";
    public static final String userFrozenDotDetail = "/user/profile/userFrozenDotDetail";
    public static final String radioGuardConfig = "/room/radio/guardConfig";
    public static final String orderRefuseStart = "/technician/order/refuseStart";
    public static final String delMyChallenge = "/user/music/delMyChallenge";
    public static final String monitorCallNormal = "/user/call/monitorCallNormal";
    public static final String knapsackSendGift = "/user/knapsack/sendGift";
    public static final String cashLog = "/user/profile/cashLog";
    public static final String buyRadioGuard = "/room/radio/buyRadioGuard";
    public static final String musicRanking = "/live/rank/music";
    public static final String getAlchemyRecord = "/live/alchemy/getAlchemyRecord";
    public static final String warnInform = "/live/room/warnInform";
    public static final String radioGuardRanking = "/live/rank/radioGuard";
    public static final String alchemySynthesisGift = "/live/alchemy/alchemySynthesisGift";
    public static final String richRanking = "/live/rank/rich";
    public static final String orderFinish = "/technician/order/finish";
    /**
     * Uses the capitalized "GameRoomList" segment, while liveRoomList ends in "liveRoomlist" with
     * a lowercase l.
     */
    public static final String gameRoomList = "/user/Musicgame/GameRoomList";
    public static final String liveRoomList = "/room/live/liveRoomlist";
    public static final String receiveTaskReward = "/technician/user/receiveTaskReward";
    /**
     * The init half of the pair whose result half is aliCloudCertificationResult.
     */
    public static final String aliCloudCertificationInit = "/user/profile/aliCloudUserCertificationInit";


}
