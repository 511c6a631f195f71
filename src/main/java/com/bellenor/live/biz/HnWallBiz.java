/*
 * Makes the confession-wall network calls: paged wall lists, a one-entry hot query, entry details,
 * likes, reports, the rank board, and comment list, detail, add and delete. Each method posts to a
 * path under /user/valnenix through OkGo. It forwards the parsed model, or the error code and
 * message, to the one BaseViewCallback, tagged with a key field. The second argument of
 * requestSuccess carries per-call context, such as a list position, comment id or refresh flag, so
 * the listener can update the right row without keeping request state of its own. No method here
 * calls requesting(), so any loading indicator is the caller's job.
 */
package com.bellenor.live.biz;

import android.text.TextUtils;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnConfessionWallCommDetailModel;
import com.seldarel.model.HnConfessionWallCommentModel;
import com.seldarel.model.HnConfessionWallDetailModel;
import com.seldarel.model.HnConfessionWallRankModel;
import com.seldarel.model.HnStringModel;
import com.seldarel.model.HnWallAddCommModel;
import com.seldarel.model.HnWallModel;

public class HnWallBiz {
    /**
     * 最热榜单
     */
    public static final String LOCATION_HOT = "hot";
    /**
     * 最新遇见
     */
    public static final String LOCATION_NEW = "new";
    /**
     * 我发起的
     */
    public static final String LOCATION_MY_SEND = "my_send";
    /**
     * 我得到的
     */
    public static final String LOCATION_MY_GET = "my_get";
    private BaseActivity activity;
    /**
     * This listener may be null. In that case responses are dropped silently.
     */
    private BaseViewCallback callback;
    /**
     * These are the result tags. wallDataKey and wallDataMostHotKey both come from the same list
     * endpoint with the same model type, so listeners must use the tag to tell a page load from
     * the hot query.
     */
    public final String wallDataKey = "WallData";
    public final String wallDetailKey = "WallDetail";
    public final String wallLikeKey = "WallLike";
    public final String wallCommDataKey = "WallCommData";
    public final String wallCommDeleteKey = "WallCommDelete";
    public final String wallCommAddKey = "WallCommAdd";
    public final String wallReportKey = "WallReport";
    public final String wallRankKey = "WallRank";
    public final String wallCommDetailKey = "WallCommDetail";
    public final String wallDataMostHotKey = "WallDataMostHot";

    public HnWallBiz(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the listener. The callback field is read when each response arrives, so results of
     * requests already in flight go to whichever callback is set at that point.
     */
    public void setCallback(BaseViewCallback callback) {
        this.callback = callback;
    }

    /**
     * 表白墙评论详情
     */
    public void getCommentDetail(String commId) {
        ((PostRequest) ((PostRequest) OkGo.<HnConfessionWallCommDetailModel>post(NetConstant.setHttpUrl("/user/valnenix/replyDetails"))
                .params("love_wall_reply_id", commId))
                .isMultipart(true))
                .execute(new JsonCallback<HnConfessionWallCommDetailModel>() {
                    // The comment-detail request is multipart and sends only love_wall_reply_id.
                    // Failures are tagged wallCommDetailKey.
                    @Override
                    public void onRequestFailure(int i, String s) {
                        if (callback != null) {
                            callback.requestFail(wallCommDetailKey, i, s);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnConfessionWallCommDetailModel hnConfessionWallCommDetailModel, String s) {
                        if (callback != null) {
                            // The success tag here is an empty string, not null as in the voice
                            // calls. A listener that checks the tag across both classes must allow
                            // for both.
                            callback.requestSuccess(wallCommDetailKey, "", hnConfessionWallCommDetailModel);
                        }
                    }
                });
    }

    /**
     * 榜单
     */
    public void getRank() {
        // The rank request sends no parameters and has no multipart flag, so OkGo uses its default
        // form encoding.
        OkGo.<HnConfessionWallRankModel>post(NetConstant.setHttpUrl("/user/valnenix/rank"))
                .execute(new JsonCallback<HnConfessionWallRankModel>() {
                    @Override
                    public void onRequestFailure(int i, String s) {
                        if (callback != null) {
                            callback.requestFail(wallRankKey, i, s);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnConfessionWallRankModel hnConfessionWallRankModel, String s) {
                        if (callback != null) {
                            callback.requestSuccess(wallRankKey, "", hnConfessionWallRankModel);
                        }
                    }
                });
    }

    /**
     * 举报表白
     */
    public void reportWall(String content, String wallId) {
        // The reason text and the entry id are sent as given. Neither is checked for emptiness
        // here, so input checks belong to the caller.
        HnHashMap objectObjectHashMap = new HnHashMap();
        objectObjectHashMap.put("content", content);
        objectObjectHashMap.put("love_wall_id", wallId);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/valnenix/report"))
                .params(objectObjectHashMap)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestFailure(int i, String s) {
                        if (callback != null) {
                            callback.requestFail(wallReportKey, i, s);
                        }
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel baseResponseModel, String s) {
                        if (callback != null) {
                            callback.requestSuccess(wallReportKey, "", baseResponseModel);
                        }
                    }
                });

    }

    /**
     * 最热接口
     */
    public void getMostHotWall() {
        (((PostRequest) ((PostRequest) OkGo.<HnWallModel>post(NetConstant.setHttpUrl("/user/valnenix/list"))
                .params("location", LOCATION_HOT))
                .params("page", 1))
                .params("pagesize", 1))
                .execute(new JsonCallback<HnWallModel>() {
                    // Asks for page 1 of the hot list with pagesize 1, which requests only the top
                    // entry. Its results use their own key so they never mix with getWallList
                    // pages from the same endpoint.
                    @Override
                    public void onRequestFailure(int i, String s) {
                        if (callback != null) {
                            callback.requestFail(wallDataMostHotKey, i, s);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnWallModel wallModel, String s) {
                        if (callback != null) {
                            callback.requestSuccess(wallDataMostHotKey, "", wallModel);
                        }
                    }
                });
    }


    /**
     * 添加评论
     */
    public void addComment(final String commId, String content, String wallId, String friendId) {
        // commId is final so the success handler can return it as the tag, which tells the
        // listener which thread the new reply joins. content, wallId and commId are always put.
        HnHashMap objectObjectHashMap = new HnHashMap();
        objectObjectHashMap.put("content", content);
        objectObjectHashMap.put("love_wall_id", wallId);
        objectObjectHashMap.put("love_wall_reply_id", commId);

        // An empty or null friendId means the reply mentions nobody, and at_user_id is left out.
        if (!TextUtils.isEmpty(friendId)) {
            objectObjectHashMap.put("at_user_id", friendId);
        }
        ((PostRequest) OkGo.<HnWallAddCommModel>post(NetConstant.setHttpUrl("/user/valnenix/addReply"))
                .params(objectObjectHashMap))
                .execute(new JsonCallback<HnWallAddCommModel>() {
                    @Override
                    public void onRequestFailure(int i, String s) {
                        if (callback != null) {
                            callback.requestFail(wallCommAddKey, i, s);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnWallAddCommModel hnWallAddCommModel, String s) {
                        if (callback != null) {
                            callback.requestSuccess(wallCommAddKey, commId, hnWallAddCommModel);
                        }
                    }
                });
    }

    /**
     * 删除评论
     */
    public void deleteComment(String commId, final int pos) {
        ((PostRequest) OkGo.<HnStringModel>post(NetConstant.setHttpUrl("/user/valnenix/deleteReply"))
                .params("love_wall_reply_id", commId))
                .execute(new JsonCallback<HnStringModel>() {
                    // pos is the caller's list position and comes back as text in the success tag:
                    // position 3 arrives as "3". Failures do not return it.
                    @Override
                    public void onRequestFailure(int i, String s) {
                        if (callback != null) {
                            callback.requestFail(wallCommDeleteKey, i, s);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnStringModel stringModel, String s) {
                        if (callback != null) {
                            callback.requestSuccess(wallCommDeleteKey, pos + "", stringModel);
                        }
                    }
                });

    }

    /**
     * 评论列表
     */
    public void getCommentList(String wallId, String commId, int page) {
        ((((PostRequest) ((PostRequest) OkGo.<HnConfessionWallCommentModel>post(NetConstant.setHttpUrl("/user/valnenix/replyList"))
                .params("love_wall_id", wallId))
                .params("love_wall_reply_id", commId))
                .params("page", page + ""))
                .params("pagesize", "20"))
                .execute(new JsonCallback<HnConfessionWallCommentModel>() {
                    // page and pagesize are sent as text, with a fixed size of "20". For example,
                    // page 2 asks for the second page of twenty replies. Both wall and reply ids
                    // are sent, which narrows the list to one entry's thread.
                    @Override
                    public void onRequestFailure(int i, String s) {
                        if (callback != null) {
                            callback.requestFail(wallCommDataKey, i, s);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnConfessionWallCommentModel commentModel, String s) {
                        if (callback != null) {
                            callback.requestSuccess(wallCommDataKey, "", commentModel);
                        }
                    }
                });
    }

    /**
     * 点赞
     */
    public void likeWall(String wallId, String state, final int pos) {
        // add_flg toggles the current like state
        ((PostRequest) ((PostRequest) OkGo.<HnStringModel>post(NetConstant.setHttpUrl("/user/valnenix/like"))
                .params("love_wall_id", wallId))
                .params("add_flg", "Y".equals(state) ? "N" : "Y"))
                .execute(new JsonCallback<HnStringModel>() {
                    // Only the exact string "Y" counts as already liked, and it sends add_flg "N".
                    // "N", null or any other value sends "Y". The position comes back as text so
                    // the listener can redraw that row.
                    @Override
                    public void onRequestFailure(int i, String s) {
                        if (callback != null) {
                            callback.requestFail(wallLikeKey, i, s);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnStringModel stringModel, String s) {
                        if (callback != null) {
                            callback.requestSuccess(wallLikeKey, pos + "", stringModel);
                        }
                    }
                });
    }

    /**
     * 获取表白详情
     */
    public void getWallDetail(String wallId, final boolean isRefresh) {
        OkGo.<HnConfessionWallDetailModel>post(NetConstant.setHttpUrl("/user/valnenix/detail"))
                .params("love_wall_id", wallId)
                .execute(new JsonCallback<HnConfessionWallDetailModel>() {
                    // isRefresh is never sent to the server. It returns as "Y" or "N" in the
                    // success tag so the listener knows whether this load was a refresh.
                    @Override
                    public void onRequestFailure(int i, String s) {
                        if (callback != null) {
                            callback.requestFail(wallDetailKey, i, s);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnConfessionWallDetailModel wallDetailModel, String s) {
                        if (callback != null) {
                            callback.requestSuccess(wallDetailKey, isRefresh ? "Y" : "N", wallDetailModel);
                        }
                    }
                });
    }

    /**
     * 表白墙列表
     *
     * @param page      页码
     * @param wallState 状态
     */
    public void getWallList(int page, String wallState) {
        (((PostRequest) ((PostRequest) OkGo.<HnWallModel>post(NetConstant.setHttpUrl("/user/valnenix/list"))
                .params("location", wallState))
                .params("page", page))
                .params("pagesize", 20))
                .execute(new JsonCallback<HnWallModel>() {
                    // Here page and pagesize are sent as ints, with 20 per page. wallState fills
                    // the same location field that getMostHotWall sets to LOCATION_HOT, so the
                    // LOCATION constants are the values this class itself uses for it.
                    @Override
                    public void onRequestFailure(int i, String s) {
                        if (callback != null) {
                            callback.requestFail(wallDataKey, i, s);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnWallModel wallModel, String s) {
                        if (callback != null) {
                            callback.requestSuccess(wallDataKey, "", wallModel);
                        }
                    }
                });
    }
}
