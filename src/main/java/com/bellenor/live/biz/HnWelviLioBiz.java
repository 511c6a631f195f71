/*
 * Client for the fan-group server endpoints: joining a group, signing in, toggling rank
 * visibility, naming one's own group, and loading joined groups, levels, rank pages and group
 * info. Each request method first calls requesting() on the shared BaseViewCallback if one is set,
 * then posts a multipart form with OkGo. It reports the parsed model or the error under a tag
 * field, reading the callback again when the response arrives. The info loaders form a chain:
 * loadFirstInfoPage calls loadInfoPage, which calls loadInfo with a page size of 1. No paging
 * state is kept here, so callers track page numbers themselves.
 */
package com.bellenor.live.biz;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnWelviLioInfoModel;
import com.seldarel.model.HnWelviLioJoinModel;
import com.seldarel.model.HnWelviLioRankModel;
import com.seldarel.model.HnWelviLioSignModel;
import com.seldarel.model.HnWelviLioStateModel;
import com.seldarel.model.HnWelviLioUserJoinModel;
import com.seldarel.model.HnWelviLioUserLevelModel;

public class HnWelviLioBiz {
    /**
     * Values meant for the category argument of loadRank, which forwards whatever string it is
     * given without checking it against these.
     */
    public final static String CATEGORY_DAY = "day";
    public final static String CATEGORY_WEEK = "week";
    public final static String CATEGORY_ALL = "all";

    /**
     * Shared listener for all requests; while it is null, every notification is skipped and
     * results are dropped.
     */
    private BaseViewCallback callback;

    // 取得用户加入的粉丝团
    public final String userJoinWelviLioTag = "UserJoinWelviLio";
    // 取得粉丝团资料
    public final String welviLioInfoTag = "WelviLioInfo";
    // 设置自己所创建的粉丝团名称
    public final String setNameTag = "WelviLioSetName";
    // 设置是否在排行榜中隐身
    public final String rankHideTag = "WelviLioRankHide";
    // 加入粉丝团
    public final String joinTag = "WelviLioJoin";
    // 粉丝团排行榜，包括周，日，累计
    public final String rankTag = "WelviLioRank";
    // 粉丝团签到
    public final String signTag = "WelviLioSign";
    // 取得用户的粉丝团及在该粉丝团的粉丝等级
    public final String myLevelTag = "WelviLioMyLevel";

    /**
     * The activity argument is ignored and no listener is set, so setCallback must be called
     * before any results can be received.
     */
    public HnWelviLioBiz(BaseActivity activity) {

    }

    /**
     * Sends only to_user_id and delivers the parsed HnWelviLioJoinModel under joinTag; a failure
     * arrives under the same tag through requestFail.
     */
    public void joinGroup(final String to_user_id) {
        if (callback != null) {
            callback.requesting();
        }
        OkGo.<HnWelviLioJoinModel>post(NetConstant.setHttpUrl("/user/welvilio/join"))
                .params("to_user_id", to_user_id)
                .isMultipart(true)
                .execute(new JsonCallback<HnWelviLioJoinModel>() {
                    @Override
                    public void onRequestSuccess(HnWelviLioJoinModel dataModel, String info) {
                        if (HnWelviLioBiz.getCallback(HnWelviLioBiz.this) != null) {
                            HnWelviLioBiz.getCallback(HnWelviLioBiz.this).requestSuccess(joinTag, "", dataModel);
                        }
                    }

                    @Override
                    public void onRequestFailure(int error, String msg) {
                        if (HnWelviLioBiz.getCallback(HnWelviLioBiz.this) != null) {
                            HnWelviLioBiz.getCallback(HnWelviLioBiz.this).requestFail(joinTag, error, msg);
                        }
                    }
                });
    }

    /**
     * The pay flag is the inverse of anon: signIn(id, true) sends pay_flg "N", and signIn(id,
     * false) sends "Y".
     */
    public void signIn(final String to_user_id, boolean anon) {
        if (callback != null) {
            callback.requesting();
        }
        OkGo.<HnWelviLioSignModel>post(NetConstant.setHttpUrl("/user/welvilio/addSignIn"))
                .params("to_user_id", to_user_id)
                .params("pay_flg", anon ? "N" : "Y")
                .isMultipart(true)
                .execute(new JsonCallback<HnWelviLioSignModel>() {
                    @Override
                    public void onRequestSuccess(HnWelviLioSignModel dataModel, String info) {
                        if (HnWelviLioBiz.getCallback(HnWelviLioBiz.this) != null) {
                            HnWelviLioBiz.getCallback(HnWelviLioBiz.this).requestSuccess(signTag, "", dataModel);
                        }
                    }

                    @Override
                    public void onRequestFailure(int error, String msg) {
                        if (HnWelviLioBiz.getCallback(HnWelviLioBiz.this) != null) {
                            HnWelviLioBiz.getCallback(HnWelviLioBiz.this).requestFail(signTag, error, msg);
                        }
                    }
                });
    }

    /**
     * The request carries no target state, only to_user_id, so the resulting visibility has to be
     * read from the returned HnWelviLioStateModel rather than assumed by the caller.
     */
    public void toggleRankHide(final String to_user_id) {
        if (callback != null) {
            callback.requesting();
        }
        OkGo.<HnWelviLioStateModel>post(NetConstant.setHttpUrl("/user/welvilio/setWelviLioHide"))
                .params("to_user_id", to_user_id)
                .isMultipart(true)
                .execute(new JsonCallback<HnWelviLioStateModel>() {
                    @Override
                    public void onRequestSuccess(HnWelviLioStateModel dataModel, String info) {
                        if (HnWelviLioBiz.getCallback(HnWelviLioBiz.this) != null) {
                            HnWelviLioBiz.getCallback(HnWelviLioBiz.this).requestSuccess(rankHideTag, "", dataModel);
                        }
                    }

                    @Override
                    public void onRequestFailure(int error, String msg) {
                        if (HnWelviLioBiz.getCallback(HnWelviLioBiz.this) != null) {
                            HnWelviLioBiz.getCallback(HnWelviLioBiz.this).requestFail(rankHideTag, error, msg);
                        }
                    }
                });
    }

    /**
     * Only the new name is sent. On success the same name comes back as the second argument of
     * requestSuccess, so the view can show it without reloading the group.
     */
    public void setGroupName(final String group_name) {
        if (callback != null) {
            callback.requesting();
        }
        HnHashMap maps = new HnHashMap();
        maps.put("group_name", group_name);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/welvilio/setName"))
                .params(maps)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel dataModel, String info) {
                        if (HnWelviLioBiz.getCallback(HnWelviLioBiz.this) != null) {
                            HnWelviLioBiz.getCallback(HnWelviLioBiz.this).requestSuccess(setNameTag, group_name, dataModel);
                        }
                    }

                    @Override
                    public void onRequestFailure(int error, String msg) {
                        if (HnWelviLioBiz.getCallback(HnWelviLioBiz.this) != null) {
                            HnWelviLioBiz.getCallback(HnWelviLioBiz.this).requestFail(setNameTag, error, msg);
                        }
                    }
                });
    }

    /**
     * The page number is sent as text, so page 2 becomes "2", and the page size is fixed at 20.
     * Each call loads exactly one page, so the caller must advance page to get the next one.
     */
    public void loadJoinedGroups(final String user_id, int page) {
        if (callback != null) {
            callback.requesting();
        }
        HnHashMap maps = new HnHashMap();
        maps.put("to_user_id", user_id);
        maps.put("page", page + "");
        maps.put("pagesize", "20");
        OkGo.<HnWelviLioUserJoinModel>post(NetConstant.setHttpUrl("/user/welvilio/index"))
                .params(maps)
                .isMultipart(true)
                .execute(new JsonCallback<HnWelviLioUserJoinModel>() {
                    @Override
                    public void onRequestSuccess(HnWelviLioUserJoinModel dataModel, String info) {
                        if (HnWelviLioBiz.getCallback(HnWelviLioBiz.this) != null) {
                            HnWelviLioBiz.getCallback(HnWelviLioBiz.this).requestSuccess(userJoinWelviLioTag, "", dataModel);
                        }
                    }

                    @Override
                    public void onRequestFailure(int error, String msg) {
                        if (HnWelviLioBiz.getCallback(HnWelviLioBiz.this) != null) {
                            HnWelviLioBiz.getCallback(HnWelviLioBiz.this).requestFail(userJoinWelviLioTag, error, msg);
                        }
                    }
                });
    }

    /**
     * The single id goes into the user_ids field; nothing in this method joins several ids, so
     * exactly one user is queried per call.
     */
    public void loadUserLevel(final String user_id) {
        if (callback != null) {
            callback.requesting();
        }
        OkGo.<HnWelviLioUserLevelModel>post(NetConstant.setHttpUrl("/user/welvilio/getUserWelviLioLevel"))
                .params("user_ids", user_id)
                .isMultipart(true)
                .execute(new JsonCallback<HnWelviLioUserLevelModel>() {
                    @Override
                    public void onRequestSuccess(HnWelviLioUserLevelModel dataModel, String info) {
                        if (HnWelviLioBiz.getCallback(HnWelviLioBiz.this) != null) {
                            HnWelviLioBiz.getCallback(HnWelviLioBiz.this).requestSuccess(myLevelTag, "", dataModel);
                        }
                    }

                    @Override
                    public void onRequestFailure(int error, String msg) {
                        if (HnWelviLioBiz.getCallback(HnWelviLioBiz.this) != null) {
                            HnWelviLioBiz.getCallback(HnWelviLioBiz.this).requestFail(myLevelTag, error, msg);
                        }
                    }
                });
    }

    /**
     * The page size is fixed at 20, and a failure of any category arrives under the same rankTag,
     * so the view has to remember which category it asked for.
     */
    public void loadRank(final String user_id, String category, int page) {
        if (callback != null) {
            callback.requesting();
        }
        HnHashMap maps = new HnHashMap();
        maps.put("to_user_id", user_id);
        // category取值范围:all（累计），day，week
        maps.put("category", category);
        maps.put("page", page + "");
        maps.put("pagesize", "20");
        OkGo.<HnWelviLioRankModel>post(NetConstant.setHttpUrl("/user/welvilio/rank"))
                .params(maps)
                .isMultipart(true)
                .execute(new JsonCallback<HnWelviLioRankModel>() {
                    @Override
                    public void onRequestSuccess(HnWelviLioRankModel dataModel, String info) {
                        if (HnWelviLioBiz.getCallback(HnWelviLioBiz.this) != null) {
                            HnWelviLioBiz.getCallback(HnWelviLioBiz.this).requestSuccess(rankTag, "", dataModel);
                        }
                    }

                    @Override
                    public void onRequestFailure(int error, String msg) {
                        if (HnWelviLioBiz.getCallback(HnWelviLioBiz.this) != null) {
                            HnWelviLioBiz.getCallback(HnWelviLioBiz.this).requestFail(rankTag, error, msg);
                        }
                    }
                });
    }

    /**
     * Equivalent to loadInfo(user_id, 1, false, 1): the first page, without sign-in info, holding
     * one item.
     */
    public void loadFirstInfoPage(final String user_id) {
        loadInfoPage(user_id, 1, false);
    }

    /**
     * The page size is pinned to 1, so each call returns at most one list item along with the
     * group info.
     */
    public void loadInfoPage(final String user_id, int page, boolean sign_info_flg) {
        loadInfo(user_id, page, sign_info_flg, 1);
    }

    /**
     * sign_info_flg maps to "Y" or "N". Every info variant reports under welviLioInfoTag, so
     * callers cannot tell which variant answered from the tag alone.
     */
    public void loadInfo(final String user_id, int page, boolean sign_info_flg, int pagesize) {
        if (callback != null) {
            callback.requesting();
        }
        HnHashMap maps = new HnHashMap();
        maps.put("to_user_id", user_id);
        maps.put("page", page + "");
        // All numbers are sent as text; for example, loadInfo(id, 3, true, 10) sends page "3",
        // pagesize "10" and sign_in_info_flg "Y".
        maps.put("pagesize", pagesize + "");
        maps.put("sign_in_info_flg", sign_info_flg ? "Y" : "N");
        OkGo.<HnWelviLioInfoModel>post(NetConstant.setHttpUrl("/user/welvilio/info"))
                .params(maps)
                .isMultipart(true)
                .execute(new JsonCallback<HnWelviLioInfoModel>() {
                    @Override
                    public void onRequestSuccess(HnWelviLioInfoModel dataModel, String info) {
                        if (HnWelviLioBiz.getCallback(HnWelviLioBiz.this) != null) {
                            HnWelviLioBiz.getCallback(HnWelviLioBiz.this).requestSuccess(welviLioInfoTag, "", dataModel);
                        }
                    }

                    @Override
                    public void onRequestFailure(int error, String msg) {
                        if (HnWelviLioBiz.getCallback(HnWelviLioBiz.this) != null) {
                            HnWelviLioBiz.getCallback(HnWelviLioBiz.this).requestFail(welviLioInfoTag, error, msg);
                        }
                    }
                });
    }

    /**
     * Static accessor the response handlers use to read the callback field at response time rather
     * than at request time.
     */
    public static BaseViewCallback getCallback(HnWelviLioBiz biz) {
        return biz.callback;
    }

    /**
     * Replacing or clearing the listener also affects responses to requests that were already
     * sent.
     */
    public void setCallback(BaseViewCallback callback) {
        this.callback = callback;
    }
}
