/*
 * Sends guild-related POST requests through OkGo as multipart forms to paths resolved by
 * NetConstant.setHttpUrl, and JsonCallback parses each response into the model type named on that
 * request. Progress goes to a BaseViewCallback in a fixed order: requesting() before the request
 * is queued, then requestSuccess or requestFail from the JsonCallback hooks. Most methods report
 * to the shared listener field set by setListener and label each result with one of the tag
 * constants, so a single screen can tell which request answered. agreeJoin, disagreeJoin,
 * applyJoin, loadLevelRights and updateGuild take their own callback per call instead and ignore
 * the shared listener.
 */
package com.bellenor.live.biz;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnGuildDetailModel;
import com.seldarel.model.HnGuildJoinLogModel;
import com.seldarel.model.HnGuildRankModel;
import com.seldarel.model.HnGuildRightsModel;
import com.seldarel.model.HnGuildRoomModel;

public class HnGuildBiz {
    /**
     * Shared receiver for the listener-based methods; it stays null until setListener is called,
     * and those methods still send their requests while null but drop the outcome. The field is
     * read inside the response hooks, so whichever listener is set when a response arrives is the
     * one notified.
     */
    private BaseViewCallback listener;
    /**
     * Tags go in the first argument of requestSuccess and requestFail so one listener can route
     * results; all eleven values differ, which keeps that routing unambiguous.
     */
    public final String detailTag = "GuildDetail";
    public final String joinTag = "GuildjOin";
    public final String joinLogTag = "GuildjOinLog";
    public final String exitLogTag = "GuildExitLog";
    public final String exitTag = "GuildExit";
    public final String removeTag = "GuildRMOVE";
    public final String setAdminTag = "GuildSetAdmin";
    public final String updateTag = "GuildUPDATE";
    /**
     * Used by loadRoomStats, whose results are reported under this tag.
     */
    public final String rewardTag = "GuildREWARD";
    public final String rankTag = "GuildRank";
    public final String searchTag = "GuildSearch";

    //管理员同意
    public void agreeJoin(String logId, BaseViewCallback callback) {
        // A null callback is allowed: the request is still sent and the outcome is silently
        // dropped.
        if (callback != null)
            callback.requesting();
        // The log_id identifies the pending join application to accept, as returned in the join
        // log entries.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/organization/agreeJoinOrganization"))
                .params("log_id", logId)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel data, String info) {
                        if (callback != null)
                            callback.requestSuccess("", "", data);
                    }

                    @Override
                    public void onRequestFailure(int code, String info) {
                        if (callback != null)
                            callback.requestFail("", code, info);
                    }
                });
    }

    //加入公会
    public void applyJoin(String guildId, BaseViewCallback callback) {
        if (callback != null)
            callback.requesting();
        // Uses a per-call callback but still labels results with joinTag, so a callback shared
        // with other screens can still tell them apart.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/organization/applyForJoinOrganization"))
                .params("organization_id", guildId)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel data, String info) {
                        if (callback != null)
                            callback.requestSuccess(joinTag, "", data);
                    }

                    @Override
                    public void onRequestFailure(int code, String info) {
                        if (callback != null)
                            callback.requestFail(joinTag, code, info);
                    }
                });
    }

    //退出公会
    public void exitGuild() {
        if (listener != null)
            listener.requesting();
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/organization/exitOrganization"))
                .params("is_pay", "Y")
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel data, String info) {
                        if (listener != null)
                            listener.requestSuccess(exitTag, "", data);
                    }

                    @Override
                    public void onRequestFailure(int code, String info) {
                        if (listener != null)
                            listener.requestFail(exitTag, code, info);
                    }
                });
    }

    //离会记录
    public void loadExitLog(int page) {
        if (listener != null)
            listener.requesting();
        // Page size is fixed at 20 and the page number is sent as text, so page 3 goes out as "3";
        // callers page by calling again with the next number.
        OkGo.<HnGuildJoinLogModel>post(NetConstant.setHttpUrl("/user/organization/exitOrganizationLog"))
                .params("pagesize", "20")
                .params("page", "" + page)
                .isMultipart(true)
                .execute(new JsonCallback<HnGuildJoinLogModel>() {
                    @Override
                    public void onRequestSuccess(HnGuildJoinLogModel data, String info) {
                        if (listener != null)
                            listener.requestSuccess(exitLogTag, "", data);
                    }

                    @Override
                    public void onRequestFailure(int code, String info) {
                        if (listener != null)
                            listener.requestFail(exitLogTag, code, info);
                    }
                });
    }

    //公会详情
    public void loadDetail(String guildId) {
        if (listener != null)
            listener.requesting();
        OkGo.<HnGuildDetailModel>post(NetConstant.setHttpUrl("/user/organization/organizationDetail"))
                .params("organization_id", guildId)
                .isMultipart(true)
                .execute(new JsonCallback<HnGuildDetailModel>() {
                    @Override
                    public void onRequestSuccess(HnGuildDetailModel data, String info) {
                        if (listener != null)
                            listener.requestSuccess(detailTag, "", data);
                    }

                    @Override
                    public void onRequestFailure(int code, String info) {
                        if (listener != null)
                            listener.requestFail(detailTag, code, info);
                    }
                });
    }

    //公会周榜、月榜
    public void loadRanking(boolean isMonth) {
        if (listener != null)
            listener.requesting();
        OkGo.<HnGuildRankModel>post(NetConstant.setHttpUrl("/user/organization/OrganizationRanking"))
                .params("type", isMonth ? "month" : "week")
                .isMultipart(true)
                .execute(new JsonCallback<HnGuildRankModel>() {
                    @Override
                    public void onRequestSuccess(HnGuildRankModel data, String info) {
                        if (listener != null)
                            listener.requestSuccess(rankTag, "", data);
                    }

                    @Override
                    public void onRequestFailure(int code, String info) {
                        if (listener != null)
                            listener.requestFail(rankTag, code, info);
                    }
                });
    }

    //公会级别权限配置
    public void loadLevelRights(BaseViewCallback callback) {
        if (callback != null)
            callback.requesting();
        // No form fields are sent; the server returns the whole level configuration in one
        // response.
        OkGo.<HnGuildRightsModel>post(NetConstant.setHttpUrl("/user/organization/organizationLevelConfig"))
                .isMultipart(true)
                .execute(new JsonCallback<HnGuildRightsModel>() {
                    @Override
                    public void onRequestSuccess(HnGuildRightsModel data, String info) {
                        if (callback != null)
                            callback.requestSuccess("", "", data);
                    }

                    @Override
                    public void onRequestFailure(int code, String info) {
                        if (callback != null)
                            callback.requestFail("", code, info);
                    }
                });
    }

    //搜索公会
    public void searchGuild(String keyword) {
        if (listener != null)
            listener.requesting();
        // Search reuses the ranking endpoint and HnGuildRankModel but sends keyword instead of
        // type, and reports under searchTag so the listener can keep search results apart from
        // ranking results.
        OkGo.<HnGuildRankModel>post(NetConstant.setHttpUrl("/user/organization/OrganizationRanking"))
                .params("keyword", keyword)
                .isMultipart(true)
                .execute(new JsonCallback<HnGuildRankModel>() {
                    @Override
                    public void onRequestSuccess(HnGuildRankModel data, String info) {
                        if (listener != null)
                            listener.requestSuccess(searchTag, "", data);
                    }

                    @Override
                    public void onRequestFailure(int code, String info) {
                        if (listener != null)
                            listener.requestFail(searchTag, code, info);
                    }
                });
    }

    //公会独立房间资料
    public void loadRoomStats(String roomId) {
        if (listener != null)
            listener.requesting();
        // Room statistics are fetched per room_id and parsed into HnGuildRoomModel.
        OkGo.<HnGuildRoomModel>post(NetConstant.setHttpUrl("/user/organization/organizationRoomStatInfo"))
                .params("room_id", roomId)
                .isMultipart(true)
                .execute(new JsonCallback<HnGuildRoomModel>() {
                    @Override
                    public void onRequestSuccess(HnGuildRoomModel data, String info) {
                        if (listener != null)
                            listener.requestSuccess(rewardTag, "", data);
                    }

                    @Override
                    public void onRequestFailure(int code, String info) {
                        if (listener != null)
                            listener.requestFail(rewardTag, code, info);
                    }
                });
    }

    //加入记录
    public void loadJoinLog(int page) {
        if (listener != null)
            listener.requesting();
        // Same paging as loadExitLog, 20 per page with the page as text, but a different endpoint
        // and joinLogTag; both logs parse into HnGuildJoinLogModel, so only the tag tells them
        // apart.
        OkGo.<HnGuildJoinLogModel>post(NetConstant.setHttpUrl("/user/organization/applyForJoinLog"))
                .params("pagesize", "20")
                .params("page", "" + page)
                .isMultipart(true)
                .execute(new JsonCallback<HnGuildJoinLogModel>() {
                    @Override
                    public void onRequestSuccess(HnGuildJoinLogModel data, String info) {
                        if (listener != null)
                            listener.requestSuccess(joinLogTag, "", data);
                    }

                    @Override
                    public void onRequestFailure(int code, String info) {
                        if (listener != null)
                            listener.requestFail(joinLogTag, code, info);
                    }
                });
    }

    //管理员拒绝加入
    public void disagreeJoin(String logId, BaseViewCallback callback) {
        if (callback != null)
            callback.requesting();
        // Counterpart of agreeJoin: same log_id field and empty-tag reporting, different endpoint.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/organization/disagreeJoinOrganization"))
                .params("log_id", logId)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel data, String info) {
                        if (callback != null)
                            callback.requestSuccess("", "", data);
                    }

                    @Override
                    public void onRequestFailure(int code, String info) {
                        if (callback != null)
                            callback.requestFail("", code, info);
                    }
                });
    }

    //踢出公会
    public void removeMember(String userId, int pos) {
        if (listener != null)
            listener.requesting();
        // Only to_user_id goes to the server; pos never leaves the client.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/organization/removeOrganizationUser"))
                .params("to_user_id", userId)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel data, String info) {
                        if (listener != null)
                            listener.requestSuccess(removeTag, String.valueOf(pos), data);
                    }

                    @Override
                    public void onRequestFailure(int code, String info) {
                        if (listener != null)
                            listener.requestFail(removeTag, code, info);
                    }
                });
    }

    //设置公会管理员
    public void setRole(String guildId, String userId, int pos, boolean isCancel) {
        if (listener != null)
            listener.requesting();
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/organization/organizationRole"))
                .params("organization_id", guildId)
                .params("role_user_id", userId)
                .params("role_id", isCancel ? 0 : 100)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel data, String info) {
                        if (listener != null)
                            listener.requestSuccess(setAdminTag, String.valueOf(pos), isCancel ? "N" : "Y");
                    }

                    @Override
                    public void onRequestFailure(int code, String info) {
                        if (listener != null)
                            listener.requestFail(setAdminTag, code, info);
                    }
                });
    }

    /**
     * Replaces the shared listener for all listener-based methods; passing null stops
     * notifications, including for requests already sent.
     */
    public void setListener(BaseViewCallback listener) {
        this.listener = listener;
    }

    //修改公会信息
    public void updateGuild(String name, String cover, String manifesto, BaseViewCallback callback) {
        // The callback here gets updateTag on both success and failure, unlike agreeJoin and
        // disagreeJoin, which report an empty tag.
        if (callback != null)
            callback.requesting();
        // All three fields are sent on every call, so a caller changing only one must pass the
        // current values of the other two.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/organization/updateOrganization"))
                .params("name", name)
                .params("cover", cover)
                .params("manifesto", manifesto)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel data, String info) {
                        if (callback != null)
                            callback.requestSuccess(updateTag, "", data);
                    }

                    @Override
                    public void onRequestFailure(int code, String info) {
                        if (callback != null)
                            callback.requestFail(updateTag, code, info);
                    }
                });
    }
}
