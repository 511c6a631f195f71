/*
 * Sends ranking-list POST requests to the server through OkGo, one method per list, and reports
 * every reply to one registered BaseViewCallback. Each method builds its endpoint path with
 * NetConstant.setHttpUrl, sends the request as multipart, and lets JsonCallback parse the JSON
 * into that method's model type. Success and failure are forwarded with a string tag so one
 * callback can tell which request answered, though some tags are shared: RANK_DATA_TAG covers the
 * coin, guard and love lists, and RANK_PARTY_LAST_TAG covers the party list and the last-hour
 * list. setCallback has to be called before replies come back, because each handler drops the
 * result when the callback is null. Paged lists always send a fixed page size of 20.
 */
package com.bellenor.live.ui.userrank;

import android.text.TextUtils;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.model.HnGuardRankModel;
import com.seldarel.model.HnPartyPkRankRoomModel;
import com.seldarel.model.HnRankHotModel;
import com.seldarel.model.HnRankModel;
import com.seldarel.model.HnRankPartyOrLiveModel;
import com.seldarel.model.HnRankPkWeekModel;
import com.seldarel.model.HnRoomRankGuardModel;
import com.seldarel.model.HnRoomRankLoveModel;

public class HnRankBiz {
    /**
     * Shared by every request and read only when a reply arrives, not when the request is sent, so
     * a callback set or cleared after a request has gone out still decides where that reply goes.
     */
    private BaseViewCallback callback;
    private BaseActivity activity;

    /**
     * Only stores the activity; callback stays null until setCallback is called, and until then
     * every reply is discarded.
     */
    public HnRankBiz(BaseActivity activity) {
        this.activity = activity;
    }


    /**
     *  周榜，月榜，总榜
     */
    public static final String DAY = "day";
    public static final String YESTERDAY = "yesterday";
    public static final String WEEK = "week";
    public static final String LAST_WEEK = "lastweek";
    public static final String MONTH = "month";
    public static final String ALL = "all";

    /**
     * 派对小时榜
     */
    public static final String HOUR_LIST = "hour_list";
    /**
     * 派对日榜
     */
    public static final String DAILY_LIST = "daily_list";
    /**
     * 派对周榜
     */
    public static final String WEEKLY_LIST = "weekly_list";



    /**
     * Tags passed as the first argument of requestSuccess and requestFail so the receiver can
     * branch on which list answered; changing a value means changing every receiver that compares
     * against it.
     */
    public static final String RANK_DATA_TAG = "RankData";
    public static final String RANK_PARTY_OR_LIVE_TAG = "RankPartyOrLiveData";
    public static final String RANK_PARTY_LAST_TAG = "RankPartyLastData";
    public static final String RANK_USER_HOME_TAG = "RankUserHome";
    public static final String RANK_GUARD_TAG = "RankGuardData";
    public static final String RANK_HOT_TAG = "RankHot";
    public static final String ROOM_PKING_TAG = "RoomPking";
    public static final String ROOM_PK_WEEK_TAG = "RoomPkWeek";

    /**
     * 打赏总榜和富豪榜
     * @param isRich
     * @param category
     */
    public void fetchCoinRank(String roomId,boolean isRich,String category) {
        // A map is used so room_id can be left out while category is always added.
        HnHashMap params = new HnHashMap();
        // A null or empty roomId sends no room_id at all, so the request carries only category.
        if(!TextUtils.isEmpty(roomId)){
            params.put("room_id",roomId);
        }
        // isRich then picks the endpoint on the next line: true posts to /live/rank/rich and false
        // to /live/rank/getCoin; both parse into HnRankModel and report under RANK_DATA_TAG.
        params.put("category",category);
        ((PostRequest)( OkGo.<HnRankModel>post(NetConstant.setHttpUrl(isRich ? "/live/rank/rich" : "/live/rank/getCoin")).params(params))).isMultipart(true).execute(new com.hn.library.okgocallback.JsonCallback<HnRankModel>() {
            @Override
            public void onRequestFailure(int errCode, String message) {
                // Replies can arrive after the screen has cleared or never set the callback, so
                // each handler checks for null and otherwise drops the result without a trace.
                if (callback != null) {
                    callback.requestFail(RANK_DATA_TAG, errCode, message);
                }
            }

            @Override
            public void onRequestSuccess(HnRankModel value, String msg) {
                if (callback != null) {
                    // The second argument is always null here and in every other handler, so
                    // receivers get only the tag and the parsed model.
                    callback.requestSuccess(RANK_DATA_TAG, null, value);
                }
            }
        });
    }



    /**
     * 守护榜
     * @param roomId
     */
    public void fetchGuardRankList(String roomId) {
        ((PostRequest)( OkGo.<HnRoomRankGuardModel>post(NetConstant.setHttpUrl("/live/rank/guardRankingList")).params("room_id", roomId))).isMultipart(true).execute(new com.hn.library.okgocallback.JsonCallback<HnRoomRankGuardModel>() {
            // Reports under RANK_DATA_TAG like fetchCoinRank and fetchLoveRankList, so a receiver
            // with more than one of these in flight has to tell them apart by the model's type.
            @Override
            public void onRequestFailure(int errCode, String message) {
                if (callback != null) {
                    callback.requestFail(RANK_DATA_TAG, errCode, message);
                }
            }

            @Override
            public void onRequestSuccess(HnRoomRankGuardModel value, String msg) {
                if (callback != null) {
                    callback.requestSuccess(RANK_DATA_TAG, null, value);
                }
            }
        });
    }

    /**
     * 魅力榜
     * @param roomId
     */
    public void fetchLoveRankList(String roomId) {
        // room_id is always added, even when roomId is null or empty, unlike fetchCoinRank.
        HnHashMap params=new HnHashMap();
        params.put("room_id",roomId);
        ((PostRequest)( OkGo.<HnRoomRankLoveModel>post(NetConstant.setHttpUrl("/live/rank/loveRankingList")).params(params))).isMultipart(true).execute(new com.hn.library.okgocallback.JsonCallback<HnRoomRankLoveModel>() {
            // Same RANK_DATA_TAG as the coin and guard lists; the parsed value is an
            // HnRoomRankLoveModel.
            @Override
            public void onRequestFailure(int errCode, String message) {
                if (callback != null) {
                    callback.requestFail(RANK_DATA_TAG, errCode, message);
                }
            }

            @Override
            public void onRequestSuccess(HnRoomRankLoveModel value, String msg) {
                if (callback != null) {
                    callback.requestSuccess(RANK_DATA_TAG, null, value);
                }
            }
        });
    }


    /**
     * 直播榜单列表
     *
     * @param type
     * @param page
     */
    public void fetchLiveRankList(String type, int page) {
        ((PostRequest)((PostRequest)((PostRequest) OkGo.<HnRankPartyOrLiveModel>post(NetConstant.setHttpUrl("/live/rank/LiveRankingList"))
                .params("type", type)).params("page", page)).params("pagesize", "20")).isMultipart(true).execute(new com.hn.library.okgocallback.JsonCallback<HnRankPartyOrLiveModel>() {
            // Sends type and page as given plus pagesize "20"; a page of 1 with type DAY, for
            // example, posts type=day, page=1, pagesize=20 to LiveRankingList.
            @Override
            public void onRequestFailure(int errCode, String message) {
                if (callback != null) {
                    callback.requestFail(RANK_PARTY_OR_LIVE_TAG, errCode, message);
                }
            }

            @Override
            public void onRequestSuccess(HnRankPartyOrLiveModel value, String msg) {
                if (callback != null) {
                    callback.requestSuccess(RANK_PARTY_OR_LIVE_TAG, null, value);
                }
            }
        });

    }

    /**
     * 派对榜单列表
     *
     * @param page
     * @param type
     */
    public void fetchPartyRankList(int page,String type) {
        ((PostRequest)((PostRequest)((PostRequest)(OkGo.<HnRankPartyOrLiveModel>post(NetConstant.setHttpUrl("/live/rank/PartyRankingList"))
                .params("type",type))
                .params("page", page)).params("pagesize", "20")).isMultipart(true)).execute(new com.hn.library.okgocallback.JsonCallback<HnRankPartyOrLiveModel>() {
            // Takes page before type, the reverse of fetchLiveRankList, and reports under
            // RANK_PARTY_LAST_TAG, the same tag fetchPartyLastHourRank uses on the same endpoint.
            @Override
            public void onRequestFailure(int errCode, String message) {
                if (callback != null) {
                    callback.requestFail(RANK_PARTY_LAST_TAG, errCode, message);
                }
            }

            @Override
            public void onRequestSuccess(HnRankPartyOrLiveModel value, String msg) {
                if (callback != null) {
                    callback.requestSuccess(RANK_PARTY_LAST_TAG, null, value);
                }
            }
        });
    }



    /**
     * 守护房间榜单
     * @param userId
     * @param page
     */
    public void fetchGuardRank(String roomId,String userId, int page) {
        // Every value goes in as a string; page is converted with string concatenation, so page 3
        // is sent as "3".
        HnHashMap params=new HnHashMap();
        params.put("room_id",roomId);
        params.put("guard_user_id",userId);
        params.put("page",page+ "");
        // Fixed page size shared with the other paged lists.
        params.put("pagesize","20");
        ((PostRequest)( OkGo.<HnGuardRankModel>post(NetConstant.setHttpUrl("/live/rank/radioGuard")).params(params))).isMultipart(true).execute(new com.hn.library.okgocallback.JsonCallback<HnGuardRankModel>() {
            @Override
            public void onRequestFailure(int errCode, String message) {
                if (callback != null) {
                    callback.requestFail(RANK_GUARD_TAG, errCode, message);
                }
            }

            @Override
            public void onRequestSuccess(HnGuardRankModel value, String msg) {
                if (callback != null) {
                    callback.requestSuccess(RANK_GUARD_TAG, null, value);
                }
            }
        });
    }


    /**
     * 个人中心用户榜单
     *
     * @param userId
     */
    public void fetchUserCoinRank(String userId) {
        // The user is sent as to_user_id, and the reply is the same HnRankModel that fetchCoinRank
        // returns but under RANK_USER_HOME_TAG.
        HnHashMap params = new HnHashMap();
        params.put("to_user_id", userId);
        ((PostRequest)( OkGo.<HnRankModel>post(NetConstant.setHttpUrl("/live/rank/userCoin")).params(params))).isMultipart(true).execute(new com.hn.library.okgocallback.JsonCallback<HnRankModel>() {
            @Override
            public void onRequestFailure(int errCode, String message) {
                if (callback != null) {
                    callback.requestFail(RANK_USER_HOME_TAG, errCode, message);
                }
            }

            @Override
            public void onRequestSuccess(HnRankModel value, String msg) {
                if (callback != null) {
                    callback.requestSuccess(RANK_USER_HOME_TAG, null, value);
                }
            }
        });
    }

    /**
     * 房间pk的房间信息
     */
    public void fetchPkingRooms() {

        ((PostRequest) OkGo.<HnPartyPkRankRoomModel>post(NetConstant.setHttpUrl("/room/pk/getPkIngRoom")).isMultipart(true)).execute(new JsonCallback<HnPartyPkRankRoomModel>() {
            // No parameters are sent; the server decides which rooms are returned and the reply
            // arrives under ROOM_PKING_TAG.
            @Override
            public void onRequestFailure(int errCode, String message) {
                if (callback != null) {
                    callback.requestFail(ROOM_PKING_TAG, errCode, message);
                }
            }

            @Override
            public void onRequestSuccess(HnPartyPkRankRoomModel value, String msg) {
                if (callback != null) {
                    callback.requestSuccess(ROOM_PKING_TAG, null, value);
                }

            }
        });
    }

    /**
     * 周pk榜
     *
     * @param page
     */
    public void fetchPkWeekRank(int page) {
        ((PostRequest)((PostRequest)(OkGo.<HnRankPkWeekModel>post(NetConstant.setHttpUrl("/room/pk/getPkWeekRanking"))).params("page", page)
                .params("pagesize", "20")).isMultipart(true)).execute(new JsonCallback<HnRankPkWeekModel>() {
            // Pages through the weekly PK ranking 20 at a time under ROOM_PK_WEEK_TAG.
            @Override
            public void onRequestFailure(int errCode, String message) {
                if (callback != null) {
                    callback.requestFail(ROOM_PK_WEEK_TAG, errCode, message);
                }
            }

            @Override
            public void onRequestSuccess(HnRankPkWeekModel value, String msg) {
                if (callback != null) {
                    callback.requestSuccess(ROOM_PK_WEEK_TAG, null, value);
                }
            }
        });
    }




    /**
     * 热度榜
     */
    public void fetchRoomHotRank() {

        ((PostRequest)((PostRequest) OkGo.<HnRankHotModel>post(NetConstant.setHttpUrl("/live/rank/roomHot")).params("room_id", "-1")).isMultipart(true)).execute(new JsonCallback<HnRankHotModel>() {
            // room_id is always sent as "-1" because the method takes no room argument; the reply
            // arrives under RANK_HOT_TAG.
            @Override
            public void onRequestFailure(int errCode, String message) {
                if (callback != null) {
                    callback.requestFail(RANK_HOT_TAG, errCode, message);
                }
            }

            @Override
            public void onRequestSuccess(HnRankHotModel value, String msg) {
                if (callback != null) {
                    callback.requestSuccess(RANK_HOT_TAG, null, value);
                }
            }
        });
    }



    /**
     * 小时榜
     *
     * @param page
     */
    public void fetchPartyLastHourRank(int page) {
        ((PostRequest)((PostRequest)((PostRequest) (((PostRequest) OkGo.<HnRankPartyOrLiveModel>post(NetConstant.setHttpUrl("/live/rank/PartyRankingList"))
                .params("type", HOUR_LIST))
                .params("last_hour", "1"))
                .params("page", page))
                .params("pagesize", "20")).isMultipart(true)).execute(new com.hn.library.okgocallback.JsonCallback<HnRankPartyOrLiveModel>() {
            // Posts to the same PartyRankingList endpoint as fetchPartyRankList, always with type
            // HOUR_LIST and last_hour "1", and reports under the same RANK_PARTY_LAST_TAG, so the
            // receiver cannot tell from the tag which of the two answered.
            @Override
            public void onRequestFailure(int errCode, String message) {
                if (callback != null) {
                    callback.requestFail(RANK_PARTY_LAST_TAG, errCode, message);
                }
            }

            @Override
            public void onRequestSuccess(HnRankPartyOrLiveModel value, String msg) {
                if (callback != null) {
                    callback.requestSuccess(RANK_PARTY_LAST_TAG, null, value);
                }
            }
        });
    }

    /**
     * Replaces the single receiver used by all requests, including ones already in flight; passing
     * null silences all later replies.
     */
    public void setCallback(BaseViewCallback callback) {
        this.callback = callback;
    }


}
