/*
 * Wraps the app's HTTP calls for the home screen, room lists, user lists, skills, community tags
 * and public chat. Each call is one asynchronous OkGo POST to a path resolved through
 * NetConstant.setHttpUrl. Every fetch method builds its form parameters, enqueues the request and
 * returns at once. The JsonCallback later parses the reply into a model and hands it to the single
 * BaseViewCallback held in listener, tagged with one of the string fields and a method-specific
 * second value such as the room type, an echoed id or a Y/N flag. setListener must be called
 * before replies arrive, since each callback reads listener at delivery time and drops the result
 * when it is null.
 */
package com.bellenor.live.biz;

import android.text.TextUtils;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.model.HnBannerModel;
import com.seldarel.model.HnCommunityTagModel;
import com.seldarel.model.HnCommunityTagsModel;
import com.seldarel.model.HnHomeCateRoomModel;
import com.seldarel.model.HnHomeManitoModel;
import com.seldarel.model.HnHomeModel;
import com.seldarel.model.HnHomeRecomdModel;
import com.seldarel.model.HnHomeRecommendHotChatModel;
import com.seldarel.model.HnHomeRoomCateModel;
import com.seldarel.model.HnHomeSkillFunModel;
import com.seldarel.model.HnHomeSkillFunNewModel;
import com.seldarel.model.HnHomeSkillPageModel;
import com.seldarel.model.HnHomeUserAtPlayModel;
import com.seldarel.model.HnHomeUserModel;
import com.seldarel.model.HnLiveRoomCategoryModel;
import com.seldarel.model.HnLiveRoomModel;
import com.seldarel.model.HnPublicChatTopModel;
import com.seldarel.model.HnPublicMsgTopRankModel;
import com.seldarel.model.HnRankPartyOrLiveModel;
import com.seldarel.model.HnRoomTopRecomModel;
import com.seldarel.model.HnSearchResultRoomModel;
import com.seldarel.model.HnStringModel;
import com.bellenor.live.model.HnMyActivityCenterModel;
import com.bellenor.live.model.RecallRewardModel;
import com.bellenor.live.ui.chat.model.HnPublicChatHistoryModel;

/**
 * Holds no request state besides listener. Several methods share one tag, so a listener must also
 * look at the second argument or at the model's type to tell their replies apart.
 */
public class HnHomeBiz{
    /**
     * The tag values are plain strings that the listener compares against, so renaming a value
     * breaks the match in any view callback that switches on it.
     */
    public final  String homeDataTag = "HomeData";
    /**
     * Used by fetchAtPlayUsers with an HnHomeUserAtPlayModel and by fetchOnlineOrAtPlayUsers with
     * an HnHomeUserModel, so a listener must check the model type before casting.
     */
    public final  String homeUserDataTag = "HomeUserData";
    public final  String homeBannerTag = "HomeBanner";
    /**
     * Reused by fetchRoomList, fetchRoomListFiltered, fetchDoughnutRoomList, fetchAllRooms and
     * searchRooms. The first four deliver an HnHomeCateRoomModel with liveRoomType as the second
     * argument; searchRooms delivers an HnSearchResultRoomModel with an empty string.
     */
    public final  String homeRoomListTag = "HomeRoomList";
    public final  String homeLiveTag = "HomeLive";
    public final  String homePartyTag = "HomeParty";
    public final  String homeSkillTag = "HomeSkill";
    public final  String homeRecallRewardTag = "Home_RecallReward";

    public final  String homeRoomTopTag = "HomeRoomTop";
    public final  String homeRoomCateTag = "HomeRoomCate";

    public final  String homeManitoListTag = "HomeManitoList";
    public final  String publicChatTopTag = "PublicChatTop";
    public final  String publicChatHistoryTag = "PublicChatHistory";
    public final  String publicChatTopRankTag = "PublicChatTopRank";
    public final  String indexTag = "index";
    public final  String postsTag = "posts";
    public final  String skillTag = "skill";
    public final  String technicianTag = "technician";
    public final  String communityTagListTag = "Commnunity_Tag_List";
    public final  String v3CommunityTagListTag = "V3_Commnunity_Tag_List";
    public final  String liveRoomCategoryTag = "LiveRoom_Category";
    public final  String liveRoomListTag = "LiveRoom_List";
    public final  String homeHotChatTag = "Home_Hot_Chat";
    public final  String homeLiveRankTag = "Home_Live_Rank";
    public final  String homeRecommendDataTag = "Home_Recommend_Data";
    public final  String homeRecommendRoomIdTag = "Home_Recommend_RoomId";
    public final  String homeMyActivityCenterTag = "Home_My_Activity_Center";
    /**
     * Delivered by both fetchSkillFunHome and fetchSkillFun. They post to different paths but
     * parse into the same HnHomeSkillFunModel, so the listener cannot tell which one answered.
     */
    public final  String homeSkillFunTag = "Home_Skill_Fun";
    public final  String homeSkillFunNewTag = "Home_Skill_Fun_NEW";
    public final  String skillTaskRewardTag = "SKILL_TASK_REWARD";
    private final  String cacheHomeRecommendFunTag = "CACHE_HOME_RECOMMEND_FUN";


    /**
     * The single receiver for every result. setListener replaces it rather than adding to it, so
     * two screens sharing one instance cannot both get callbacks. Null is allowed and means
     * results are discarded.
     */
    private BaseViewCallback listener;

    /**
     * The activity argument is neither stored nor used, and both constructors leave listener null
     * until setListener is called.
     */
    public HnHomeBiz(BaseActivity activity) {
    }

    public HnHomeBiz() {
    }

    /**
     * 加载分页房间列表
     * @param liveRoomType
     * @param categoryId
     * @param page
     * @param firstPage 是否推荐列表
     */
    public void loadRooms(final String liveRoomType, String categoryId, final int page, boolean firstPage) {
        // Routes through fetchRoomListFiltered with no target user and no search key, using
        // firstPage as the recommend-list flag. So a true call adds recommend_list_flg=Y and a
        // false call sends no flag.
        fetchRoomListFiltered(liveRoomType, categoryId, null, null, page, firstPage);
    }

    /**
     * 获取分页房间列表
     * @param liveRoomType
     * @param categoryId
     * @param page
     */
    public void fetchRoomList(final String liveRoomType, String categoryId, String toUserId, String searchKey, final int page) {
        // Builds the form for /live/room/index with the room type under location. The category
        // goes under party_category_id for the "party_category" type and under category otherwise.
        // This differs from fetchRoomListFiltered only in never sending recommend_list_flg.
        HnHashMap hnHashMap = new HnHashMap();

        hnHashMap.put("location",liveRoomType);
        if("party_category".equals(liveRoomType)){
            hnHashMap.put("party_category_id",categoryId);
        }
        else {
            // The ids "-1" and "-10" leave the category key out entirely. For the party type the
            // id is sent as is, even when it is one of those two values.
            if(!"-1".equals(categoryId) && !"-10".equals(categoryId)) hnHashMap.put("category",categoryId);
        }
        // TextUtils.isEmpty treats null and "" alike, so callers can pass null for filters they do
        // not use.
        if(!TextUtils.isEmpty(toUserId)) hnHashMap.put("to_user_id",toUserId);
        if(!TextUtils.isEmpty(searchKey)) hnHashMap.put("search_key",searchKey);

        hnHashMap.put("page",page + "");
        // "-10" also shrinks the page. For categoryId "-10" and page 2 the form carries page=2 and
        // pagesize=6 with no category; for id "5" it carries category=5 and pagesize=20.
        hnHashMap.put("pagesize",("-10".equals(categoryId)? 6 : 20)+"");
        // The casts restore the PostRequest type after params() so isMultipart can be chained, and
        // the form goes out as multipart/form-data.
        PostRequest postRequest = (PostRequest) ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/index")).params(hnHashMap))
                .isMultipart(true);

        // execute only enqueues the request, so the result reaches the caller solely through
        // listener, never as a return value.
        postRequest.execute(new JsonCallback<HnHomeCateRoomModel>() {


            @Override
            public void onRequestFailure(int error, String msg) {
                // On failure the room type is passed in place of the server message, so the
                // listener knows which list failed; the error text itself is not forwarded.
                if(listener != null)   listener.requestFail(homeRoomListTag, error, liveRoomType);
            }

            @Override
            public void onRequestSuccess(HnHomeCateRoomModel data, String msg) {
                // The room type travels as the second argument, which lets one listener keep
                // several lists apart under the shared homeRoomListTag.
                if (listener != null) listener.requestSuccess(homeRoomListTag, liveRoomType, data);
            }
        });
    }

    /**
     * 获取分页房间列表
     * @param liveRoomType
     * @param categoryId
     * @param page
     */
    public void fetchRoomListFiltered(final String liveRoomType, String categoryId, String toUserId, String searchKey, final int page, boolean isRecommendList) {
        HnHashMap hnHashMap = new HnHashMap();

        hnHashMap.put("location",liveRoomType);
        // The flag is added only when true; a false call sends nothing rather than "N".
        if(isRecommendList) hnHashMap.put("recommend_list_flg", "Y"); // 推荐列表
        if("party_category".equals(liveRoomType)){
            hnHashMap.put("party_category_id", categoryId);
        }
        else {
            // Same rule as fetchRoomList: "-1" and "-10" omit the category, and only "-10" changes
            // pagesize below.
            if(!"-1".equals(categoryId) && !"-10".equals(categoryId)) hnHashMap.put("category", categoryId);
        }
        if(!TextUtils.isEmpty(toUserId)) hnHashMap.put("to_user_id",toUserId);
        if(!TextUtils.isEmpty(searchKey)) hnHashMap.put("search_key",searchKey);

        hnHashMap.put("page",page + "");
        hnHashMap.put("pagesize",("-10".equals(categoryId) ? 6 : 20)+"");
        PostRequest postRequest = (PostRequest) ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/index")).params(hnHashMap))
                .isMultipart(true);

        postRequest.execute(new JsonCallback<HnHomeCateRoomModel>() {


            @Override
            public void onRequestFailure(int error, String msg) {
                if(listener != null)   listener.requestFail(homeRoomListTag, error, liveRoomType);
            }

            @Override
            public void onRequestSuccess(HnHomeCateRoomModel data, String msg) {
                if (listener != null) listener.requestSuccess(homeRoomListTag, liveRoomType, data);
            }
        });
    }

    /**
     * 获取甜甜圈房间列表
     * @param liveRoomType
     * @param categoryId
     * @param page
     */
    @Deprecated
    public void fetchDoughnutRoomList(final String liveRoomType, String categoryId, String toUserId, String searchKey, final int page) {
        HnHashMap hnHashMap = new HnHashMap();

        // Location is fixed to "doughnut_live" whatever liveRoomType says. liveRoomType still
        // picks the category key below and is echoed to the listener, so passing "party_category"
        // sends party_category_id alongside the doughnut location.
        hnHashMap.put("location","doughnut_live");
        if("party_category".equals(liveRoomType)){
            hnHashMap.put("party_category_id",categoryId);
        }
        else {
            if(!"-1".equals(categoryId) && !"-10".equals(categoryId)) hnHashMap.put("category",categoryId);
        }
        if(!TextUtils.isEmpty(toUserId)) hnHashMap.put("to_user_id",toUserId);
        if(!TextUtils.isEmpty(searchKey)) hnHashMap.put("search_key",searchKey);

        hnHashMap.put("page",page + "");
        hnHashMap.put("pagesize",("-10".equals(categoryId)? 6 : 20)+"");
        PostRequest postRequest = (PostRequest) ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/index")).params(hnHashMap))
                .isMultipart(true);

        postRequest.execute(new JsonCallback<HnHomeCateRoomModel>() {


            @Override
            public void onRequestFailure(int error, String msg) {
                if(listener != null)   listener.requestFail(homeRoomListTag, error, liveRoomType);
            }

            @Override
            public void onRequestSuccess(HnHomeCateRoomModel data, String msg) {
                if (listener != null) listener.requestSuccess(homeRoomListTag, liveRoomType, data);
            }
        });
    }

    /**
     * 获取房间推荐列表
     */
    public void fetchTopRecommendRooms(){
        // Sends no parameters. The HnRoomTopRecomModel reply is delivered with an empty second
        // argument, and failures carry the server message.
        OkGo.post(NetConstant.setHttpUrl("/live/room/topRecommendList"))
                .execute(new JsonCallback<HnRoomTopRecomModel>() {
                    @Override
                    public void onRequestFailure(int error, String msg) {
                        if (listener != null)
                            listener.requestFail(homeRoomTopTag, error, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnRoomTopRecomModel data, String msg) {
                        if (listener != null)
                            listener.requestSuccess(homeRoomTopTag, "", data);
                    }
                });
    }

    /**
     * 获取首页技能
     */
    public void fetchHomeSkillPage() {
        // Multipart POST with no fields. On failure the message is replaced by an empty string
        // instead of the server text.
        PostRequest postRequest = (PostRequest) OkGo.post(NetConstant.setHttpUrl("/technician/user/homePageTechnician"))
                .isMultipart(true);

        postRequest.execute(new JsonCallback<HnHomeSkillPageModel>() {
            @Override
            public void onRequestFailure(int error, String msg) {
                if (listener != null)
                    listener.requestFail(homeSkillTag, error, "");
            }

            @Override
            public void onRequestSuccess(HnHomeSkillPageModel data, String msg) {
                if (listener != null)  listener.requestSuccess(homeSkillTag, "", data);
            }
        });
    }

    /**
     * 获取公聊Top消息
     */
    public void fetchPublicChatTopRank(final String p) {
        // The p argument is not sent to the server. It only comes back as the second argument of
        // requestSuccess, letting the caller match the reply to its request; on failure the server
        // message is passed instead.
        OkGo.post(NetConstant.setHttpUrl("/live/publicchat/getTopIndex"))
                .execute(new JsonCallback<HnPublicMsgTopRankModel>() {


                    @Override
                    public void onRequestFailure(int error, String msg) {
                        if (listener != null)
                            listener.requestFail(publicChatTopRankTag, error, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnPublicMsgTopRankModel data, String msg) {
                        if (listener != null)
                            listener.requestSuccess(publicChatTopRankTag, p, data);
                    }
                });
    }

    /**
     * 获取所有房间列表
     * @param liveRoomType
     * @param categoryId
     * @param toUserId
     */
    public void fetchAllRooms(final String liveRoomType, String categoryId, String toUserId) {
        HnHashMap hnHashMap = new HnHashMap();

        hnHashMap.put("location",liveRoomType);
        if("party_category".equals(liveRoomType)){
            hnHashMap.put("party_category_id",categoryId);
        }
        else {
            if(!"-1".equals(categoryId) && !"-10".equals(categoryId)) hnHashMap.put("category",categoryId);
        }
        if(!TextUtils.isEmpty(toUserId)) hnHashMap.put("to_user_id",toUserId);

        // Uses the same category rules as fetchRoomList but is pinned to page 1 with pagesize 100,
        // so one reply holds at most 100 rooms and the "-10" small-page case does not apply.
        hnHashMap.put("page","1");
        hnHashMap.put("pagesize","100");
        PostRequest postRequest = (PostRequest) ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/room/index")).params(hnHashMap))
                .isMultipart(true);

        postRequest.execute(new JsonCallback<HnHomeCateRoomModel>() {


            @Override
            public void onRequestFailure(int error, String msg) {
                if(listener != null)   listener.requestFail(homeRoomListTag, error, liveRoomType);
            }

            @Override
            public void onRequestSuccess(HnHomeCateRoomModel data, String msg) {
                if (listener != null) listener.requestSuccess(homeRoomListTag, liveRoomType, data);
            }
        });
    }

    /**
     * 搜索房间
     * @param t
     * @param page
     */
    public void searchRooms(String t, int page) {
        HnHashMap hnHashMap = new HnHashMap();
        // The form holds only the keyword.
        hnHashMap.put("keyword", t);
        PostRequest postRequest = (PostRequest) ((PostRequest)OkGo.post(NetConstant.setHttpUrl("/live/room/searchRoom")).params(hnHashMap))
                .isMultipart(true);

        // Replies arrive under homeRoomListTag with an empty second argument, which is what
        // separates a search result from a typed room list sharing that tag.
        postRequest.execute(new JsonCallback<HnSearchResultRoomModel>() {

            @Override
            public void onRequestFailure(int error, String msg) {
                if(listener != null)   listener.requestFail(homeRoomListTag, error, "");
            }

            @Override
            public void onRequestSuccess(HnSearchResultRoomModel data, String msg) {
                if (listener != null) listener.requestSuccess(homeRoomListTag, "", data);
            }
        });
    }

    public void setListener(BaseViewCallback listener) {
        // Replaces any earlier listener. Requests already enqueued are not cancelled by this
        // class, so setting null is the way to stop their results from being delivered.
        this.listener = listener;
    }

    /**
     * synchronized covers only building and enqueuing the request. The callbacks run later in
     * separate invocations outside this lock, so overlapping calls can still both report.
     */
    public synchronized void fetchMyActivityCenter(){
        // Signals the start of a load before the request goes out; the matching end is either
        // requestSuccess or requestFail.
        if(listener != null) listener.requesting();
        OkGo.post(NetConstant.setHttpUrl("/app/basic/activityCenter"))
                .isMultipart(true)
                .execute(new JsonCallback<HnMyActivityCenterModel>() {
                    @Override
                    public void onRequestFailure(int error, String msg) {
                        if(listener != null)   listener.requestFail(homeMyActivityCenterTag, error, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnMyActivityCenterModel data, String msg) {
                        // Unlike most methods here, this passes the server message as the second
                        // argument on success.
                        if (listener != null) listener.requestSuccess(homeMyActivityCenterTag, msg, data);
                    }
                });
    }

    public void fetchBanners(String type){
        HnHashMap hnHashMap = new HnHashMap();
        // Chooses which carousel is requested, and is sent exactly as the caller gives it.
        hnHashMap.put("type", type);

        PostRequest postRequest = (PostRequest) ((PostRequest)OkGo.post(NetConstant.setHttpUrl("/app/basic/carousel")).params(hnHashMap))
                .isMultipart(true);
        postRequest.execute(new JsonCallback<HnBannerModel>() {
            @Override
            public void onRequestFailure(int error, String msg) {
                if(listener != null) listener.requestFail(homeBannerTag, error, msg);
            }

            @Override
            public void onRequestSuccess(HnBannerModel data, String msg) {
                if (listener != null) listener.requestSuccess(homeBannerTag, "", data);
            }
        });
    }

    /**
     * 获取社区标签
     */
    public synchronized void fetchCommunityTags(){
        OkGo.post(NetConstant.setHttpUrl("/user/shortposts/getpoststag"))
                .execute(new JsonCallback<HnCommunityTagModel>() {
                    @Override
                    public void onRequestFailure(int error, String msg) {
                        if (listener != null)
                            listener.requestFail(communityTagListTag, error, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnCommunityTagModel data, String msg) {
                        // Reaching onRequestSuccess only means the reply was parsed. The model's
                        // own code then decides: 0 goes to requestSuccess, and any other code
                        // becomes requestFail with that code and the model's message, so the
                        // listener sees a single failure path.
                        if (data.getC() == 0) {
                            if (listener != null)
                                listener.requestSuccess(communityTagListTag, "", data);
                        } else {
                            if (listener != null) listener.requestFail(communityTagListTag, data.getC(), data.getM());
                        }
                    }
                });
    }

    /**
     * 获取社区标签 3.0
     */
    public synchronized void fetchCommunityTagsV3(String tagType, String searchKey){
        HnHashMap hnHashMap = new HnHashMap();
        // An empty type or search key is left out; calling with both empty sends an empty form.
        if(!TextUtils.isEmpty(tagType)) hnHashMap.put("type", tagType);
        if(!TextUtils.isEmpty(searchKey)) hnHashMap.put("search_key", searchKey);
        PostRequest request = (PostRequest) ((PostRequest)OkGo.post(NetConstant.setHttpUrl("/user/shortposts/getTagV3")).params(hnHashMap))
                .isMultipart(true);
        request.execute(new JsonCallback<HnCommunityTagsModel>() {
            @Override
            public void onRequestFailure(int error, String msg) {
                if (listener != null)
                    listener.requestFail(v3CommunityTagListTag, error, msg);
            }

            @Override
            public void onRequestSuccess(HnCommunityTagsModel data, String msg) {
                // The server message is passed as the second argument on success.
                if (listener != null) listener.requestSuccess(v3CommunityTagListTag, msg, data);
            }
        });
    }

    /**
     * 直播日榜
     */
    public void fetchLiveRanking() {
        HnHashMap hnHashMap = new HnHashMap();
        // The type is fixed to "daily_list", so this method can only ever request the daily
        // ranking.
        hnHashMap.put("type", "daily_list");
        PostRequest postRequest = (PostRequest) ((PostRequest)OkGo.post(NetConstant.setHttpUrl("/live/rank/LiveRankingList")).params(hnHashMap))
                .isMultipart(true);
        postRequest.execute(new JsonCallback<HnRankPartyOrLiveModel>() {
            @Override
            public void onRequestFailure(int error, String msg) {
                if(listener != null) listener.requestFail(homeLiveRankTag, error, msg);
            }

            @Override
            public void onRequestSuccess(HnRankPartyOrLiveModel data, String msg) {
                if (listener != null) listener.requestSuccess(homeLiveRankTag, "", data);
            }
        });
    }

    /**
     * 获取首页数据
     */
    public void fetchHome() {
        // Plain POST with no form fields. The HnHomeModel reply goes out under homeDataTag, and
        // failures carry the server message.
        OkGo.post(NetConstant.setHttpUrl("/app/basic/home"))
                .execute(new JsonCallback<HnHomeModel>() {
                    @Override
                    public void onRequestFailure(int error, String msg) {
                        if(listener != null) listener.requestFail(homeDataTag, error, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnHomeModel data, String msg) {
                        if (listener != null) listener.requestSuccess(homeDataTag, "", data);
                    }
                });
    }

    /**
     * 获取首页直播列表
     */
    public void fetchHomeLiveRooms() {
        // The map stays empty, so the multipart body carries no fields.
        HnHashMap hnHashMap = new HnHashMap();

        PostRequest postRequest = (PostRequest) ((PostRequest)OkGo.post(NetConstant.setHttpUrl("/live/room/homePageLiveRoom")).params(hnHashMap))
                .isMultipart(true);

        postRequest.execute(new JsonCallback<HnLiveRoomModel>() {


            @Override
            public void onRequestFailure(int error, String msg) {
                // Failures report an empty message instead of the server text.
                if(listener != null)   listener.requestFail(homeLiveTag, error, "");
            }

            @Override
            public void onRequestSuccess(HnLiveRoomModel data, String msg) {
                if (listener != null) listener.requestSuccess(homeLiveTag, "", data);
            }
        });
    }

    /**
     * 获取在线技师列表
     */
    public void fetchManitoOnline(){
        // Sends no parameters. The HnHomeManitoModel reply is delivered under homeManitoListTag.
        OkGo.post(NetConstant.setHttpUrl("/technician/user/online"))
                .execute(new JsonCallback<HnHomeManitoModel>() {
                    @Override
                    public void onRequestFailure(int error, String msg) {
                        if(listener != null)   listener.requestFail(homeManitoListTag, error, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnHomeManitoModel data, String msg) {
                        if (listener != null) listener.requestSuccess(homeManitoListTag, "", data);
                    }
                });
    }

    /**
     * 获取首页派对房间
     */
    public void fetchPartyRooms() {
        // Sends an empty form. The reply uses the same HnHomeCateRoomModel as the room lists but
        // arrives under its own homePartyTag, so it cannot be confused with them.
        HnHashMap hnHashMap = new HnHashMap();
        PostRequest postRequest = (PostRequest) ((PostRequest)OkGo.post(NetConstant.setHttpUrl("/live/room/homePagePartyRoom")).params(hnHashMap))
                .isMultipart(true);

        postRequest.execute(new JsonCallback<HnHomeCateRoomModel>() {


            @Override
            public void onRequestFailure(int error, String msg) {
                if(listener != null)   listener.requestFail(homePartyTag, error, "");
            }

            @Override
            public void onRequestSuccess(HnHomeCateRoomModel data, String msg) {
                if (listener != null) listener.requestSuccess(homePartyTag, "", data);
            }
        });
    }

    /**
     * 获取热聊用户
     */
    public synchronized void fetchHotChatUsers() {
        // Multipart POST with no fields. Results and failures both go out under homeHotChatTag.
        PostRequest postRequest = (PostRequest) OkGo.post(NetConstant.setHttpUrl("/user/user/hotChatUser"))
                .isMultipart(true);
        postRequest.execute(new JsonCallback<HnHomeRecommendHotChatModel>() {
            @Override
            public void onRequestFailure(int error, String msg) {
                if(listener != null)   listener.requestFail(homeHotChatTag, error, msg);
            }

            @Override
            public void onRequestSuccess(HnHomeRecommendHotChatModel data, String msg) {
                if (listener != null) listener.requestSuccess(homeHotChatTag, "", data);
            }
        });
    }

    /**
     * 获取首页推荐用户列表
     */
    public synchronized void fetchRecommendUsers(final int page,final String loadMore) {
        // page is sent as an int and the loadMore value is sent under the gender key.
        // has_quick_match is always "1".
        PostRequest postRequest = (PostRequest) ((PostRequest)((PostRequest)((PostRequest) OkGo.post(NetConstant.setHttpUrl("/user/user/indexV290"))
                .params("page", page, new boolean[0])).params("gender", loadMore, new boolean[0]))
                .params("has_quick_match","1",new boolean[0]))
                .isMultipart(true);

        postRequest.execute(new JsonCallback<HnHomeRecomdModel>() {
            @Override
            public void onRequestFailure(int error, String msg) {
                if (listener != null)
                    listener.requestFail(homeRecommendDataTag, error, msg);
            }

            @Override
            public void onRequestSuccess(HnHomeRecomdModel data, String msg) {
                if (listener != null) listener.requestSuccess(homeRecommendDataTag, "", data);
            }
        });
    }

    /**
     * 查询热度最高的房间ID
     */
    public synchronized void fetchMostHotRoomId(final String targetType, final String categoryId,final String cId){
        // Tells the view a load has started before the request is enqueued.
        if (listener != null) listener.requesting();
        // Only targetType and categoryId are sent. cId comes back as the second argument of
        // requestSuccess so the caller can link the returned room id to its own item; on failure
        // the server message is passed and cId is not returned.
        PostRequest postRequest = (PostRequest) ((PostRequest)((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/Room/getMostHotValueRoomId"))
                .params("target_type", targetType, new boolean[0])).params("category_id", categoryId, new boolean[0]))
                .isMultipart(true);
        postRequest.execute(new JsonCallback<HnStringModel>() {
            @Override
            public void onRequestFailure(int error, String msg) {
                if (listener != null)
                    listener.requestFail(homeRecommendRoomIdTag, error, msg);
            }

            @Override
            public void onRequestSuccess(HnStringModel data, String msg) {
                if (listener != null) listener.requestSuccess(homeRecommendRoomIdTag, cId, data);
            }
        });
    }

    public synchronized void refreshSkillFun(){
        // Delegates to fetchSkillFun, the homeV3 path, not to fetchSkillFunHome or
        // fetchSkillFunNew.
        fetchSkillFun();
    }

    public synchronized void fetchSkillFunHome(final boolean isCallBack) {
        // Posts has_new_market=Y to the /technician/skill/home path.
        PostRequest postRequest = (PostRequest) ((PostRequest)OkGo.post(NetConstant.setHttpUrl("/technician/skill/home"))
                .params("has_new_market", "Y", new boolean[0]))
                .isMultipart(true);

        postRequest.execute(new JsonCallback<HnHomeSkillFunModel>() {
            @Override
            public void onRequestFailure(int error, String msg) {
                if (listener != null)
                    listener.requestFail(homeSkillFunTag, error, msg);
            }

            @Override
            public void onRequestSuccess(HnHomeSkillFunModel data, String msg) {
                // With isCallBack false a successful reply is parsed and then discarded, yet a
                // failure is still reported. A caller passing false must therefore still handle
                // homeSkillFunTag failures.
                if(isCallBack && listener != null) listener.requestSuccess(homeSkillFunTag, "", data);
            }
        });
    }

    public synchronized void fetchSkillFunNew() {
        // Posts to the homeV2 path with no fields. The reply is an HnHomeSkillFunNewModel under
        // its own homeSkillFunNewTag, so it does not collide with the other two skill calls.
        PostRequest postRequest = (PostRequest) OkGo.post(NetConstant.setHttpUrl("/technician/skill/homeV2"))
                .isMultipart(true);
        postRequest.execute(new JsonCallback<HnHomeSkillFunNewModel>() {
            @Override
            public void onRequestFailure(int error, String msg) {
                if (listener != null)
                    listener.requestFail(homeSkillFunNewTag, error, msg);
            }

            @Override
            public void onRequestSuccess(HnHomeSkillFunNewModel data, String msg) {
                if(listener != null) listener.requestSuccess(homeSkillFunNewTag, "", data);
            }
        });
    }

    public synchronized void fetchSkillFun() {
        // Sends the same parameter as fetchSkillFunHome and uses the same model and tag, but posts
        // to homeV3 and always delivers success.
        PostRequest postRequest = (PostRequest) ((PostRequest)OkGo.post(NetConstant.setHttpUrl("/technician/skill/homeV3"))
                .params("has_new_market", "Y", new boolean[0]))
                .isMultipart(true);

        postRequest.execute(new JsonCallback<HnHomeSkillFunModel>() {
            @Override
            public void onRequestFailure(int error, String msg) {
                if (listener != null)
                    listener.requestFail(homeSkillFunTag, error, msg);
            }

            @Override
            public void onRequestSuccess(HnHomeSkillFunModel data, String msg) {
                if(listener != null) listener.requestSuccess(homeSkillFunTag, "", data);
            }
        });
    }
    /**
     * 获取首页用户列表
     * @param t
     */
    public void fetchAtPlayUsers(final int t, final String gender) {
        // Sends gender, page as a string and a fixed pagesize of 20. For t=3 the form is gender,
        // page=3, pagesize=20, and unlike most requests here this one is not marked multipart.
        PostRequest postRequest = (PostRequest) ((PostRequest) ((PostRequest)OkGo.post(NetConstant.setHttpUrl("/user/user/atPlayList"))
                .params("gender", gender, new boolean[0])).params("page", t+"", new boolean[0]))
                .params("pagesize","20",new boolean[0]);

        postRequest.execute(new JsonCallback<HnHomeUserAtPlayModel>() {

            @Override
            public void onRequestFailure(int error, String msg) {
                if (listener != null)
                    listener.requestFail(homeUserDataTag, error, msg);
            }

            @Override
            public void onRequestSuccess(HnHomeUserAtPlayModel data, String msg) {
                if (listener != null) listener.requestSuccess(homeUserDataTag, "", data);
            }
        });
    }

    /**
     * 获取首页用户列表
     * @param t
     */
    public void fetchOnlineOrAtPlayUsers(final int t, final String gender, final boolean isOnlineOrAtPlay) {
        // The flag picks the path: true posts to /user/user/online and false to /user/user/atPlay.
        // Both parse into HnHomeUserModel under homeUserDataTag, so the reply itself does not say
        // which list it came from.
        PostRequest postRequest = (PostRequest) ((PostRequest) ((PostRequest)OkGo.post(NetConstant.setHttpUrl(isOnlineOrAtPlay? "/user/user/online" : "/user/user/atPlay"))
                .params("gender", gender, new boolean[0])).params("page", t+"", new boolean[0]))
                .params("pagesize","20",new boolean[0]);

        postRequest.execute(new JsonCallback<HnHomeUserModel>() {

            @Override
            public void onRequestFailure(int error, String msg) {
                if (listener != null)
                    listener.requestFail(homeUserDataTag, error, msg);
            }

            @Override
            public void onRequestSuccess(HnHomeUserModel data, String msg) {
                if (listener != null) listener.requestSuccess(homeUserDataTag, "", data);
            }
        });
    }

    public synchronized void fetchLiveRoomCategories(final boolean isNet) {
        // requesting() fires only when isNet is true, so a silent refresh shows no loading state.
        // isNet is echoed back as "Y" or "N" on both success and failure.
        if (listener != null && isNet) listener.requesting();

        PostRequest postRequest = (PostRequest) OkGo.post(NetConstant.setHttpUrl("/room/live/getLiveRoomCategory"))
                .isMultipart(true);

        postRequest.execute(new JsonCallback<HnLiveRoomCategoryModel>() {

            @Override
            public void onRequestFailure(int error, String msg) {
                if (listener != null)
                    listener.requestFail(liveRoomCategoryTag, error, isNet ? "Y" : "N");
            }

            @Override
            public void onRequestSuccess(HnLiveRoomCategoryModel data, String msg) {
                if(listener != null) listener.requestSuccess(liveRoomCategoryTag, isNet ? "Y" : "N", data);
            }
        });
    }

    public synchronized void fetchLiveRoomPage(final String categoryId, int page) {
        HnHashMap hnHashMap = new HnHashMap();
        // category_id is sent unchanged; unlike the /live/room/index calls, no special ids are
        // filtered here. pagesize is fixed at 20.
        hnHashMap.put("category_id",categoryId);
        hnHashMap.put("page",page + "");
        hnHashMap.put("pagesize","20");
        PostRequest postRequest = (PostRequest) ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/room/live/liveRoomlist")).params(hnHashMap))
                .isMultipart(true);

        postRequest.execute(new JsonCallback<HnLiveRoomModel>() {


            @Override
            public void onRequestFailure(int error, String msg) {
                if(listener != null)   listener.requestFail(liveRoomListTag, error, msg);
            }

            @Override
            public void onRequestSuccess(HnLiveRoomModel data, String msg) {
                if (listener != null) listener.requestSuccess(liveRoomListTag, "", data);
            }
        });
    }

    /**
     * 获取公聊消息
     */
    public void fetchPublicChatHistory(boolean isLook) {
        // Always asks for page 1 with 20 items. isLook is inverted into detail_flg: true sends "N"
        // and false sends "Y".
        PostRequest postRequest = (PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(NetConstant.setHttpUrl("/live/publicchat/history"))
                .params("page", "1", new boolean[0]))
                .params("pagesize","20",new boolean[0]))
                .params("detail_flg",isLook? "N" : "Y",new boolean[0]))
                .isMultipart(true);
        postRequest.execute(new JsonCallback<HnPublicChatHistoryModel>() {
            @Override
            public void onRequestFailure(int error, String msg) {
                if (listener != null)
                    listener.requestFail(publicChatHistoryTag, error, msg);
            }

            @Override
            public void onRequestSuccess(HnPublicChatHistoryModel data, String msg) {
                if (listener != null) listener.requestSuccess(publicChatHistoryTag, "", data);
            }
        });
    }

    /**
     * 获取公聊房间Top
     */
    public void fetchPublicChatTop(){
        // Sends no parameters. The HnPublicChatTopModel reply goes out under publicChatTopTag.
        OkGo.post(NetConstant.setHttpUrl("/live/publicchat/index"))
                .execute(new JsonCallback<HnPublicChatTopModel>() {
                    @Override
                    public void onRequestFailure(int error, String msg) {
                        if (listener != null)
                            listener.requestFail(publicChatTopTag, error, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnPublicChatTopModel data, String msg) {
                        if (listener != null) listener.requestSuccess(publicChatTopTag, "", data);
                    }
                });
    }

    public void fetchRecallReward() {
        // Multipart POST with no fields. Failures report an empty message instead of the server
        // text.
        PostRequest postRequest = (PostRequest) OkGo.post(NetConstant.setHttpUrl("/index/recallReward"))
                .isMultipart(true);
        postRequest.execute(new JsonCallback<RecallRewardModel>() {
            @Override
            public void onRequestFailure(int error, String msg) {
                if (listener != null)
                    listener.requestFail(homeRecallRewardTag, error, "");
            }

            @Override
            public void onRequestSuccess(RecallRewardModel data, String msg) {
                if (listener != null) listener.requestSuccess(homeRecallRewardTag, "", data);
            }
        });
    }

    /**
     * 更新房间分类
     * @param isNet
     */
    public void fetchPartyCategories(final boolean isNet) {
        if (listener != null && isNet) listener.requesting();
        // Always sends has_circle=Y, and this request is not marked multipart.
        PostRequest postRequest = (PostRequest)OkGo.post(NetConstant.setHttpUrl("/live/room/partyCategoryList"))
                .params("has_circle", "Y", new boolean[0]);
        postRequest.execute(new JsonCallback<HnHomeRoomCateModel>() {

            @Override
            public void onRequestFailure(int error, String msg) {
                if (listener != null)
                    listener.requestFail(homeRoomCateTag, error, isNet ? "Y" : "N");
            }

            @Override
            public void onRequestSuccess(HnHomeRoomCateModel data, String msg) {
                // The list from data.getD() is stored in the HnUserControl singleton before the
                // listener is told, so code reading that cache inside requestSuccess already sees
                // the new categories. Both steps sit inside the null check, so with no listener
                // the cache is not updated.
                if(listener != null){
                    HnUserControl.getInstance().setHomeRoomCate(data.getD());
                    listener.requestSuccess(homeRoomCateTag, isNet ? "Y" : "N", data);
                }
            }
        });
    }

    /**
     * 拉取分页房间列表
     * @param liveRoomType
     * @param categoryId
     * @param page
     */
    public void fetchRoomListDefault(String liveRoomType, String categoryId, int page) {
        // A plain paged room list through fetchRoomList, with no target user, no search key and no
        // recommend flag.
        fetchRoomList(liveRoomType, categoryId, null, null,page);
    }

}
