/*
 * Builds multipart POST requests for the skill, order, dispatch and patron endpoints, and reports
 * each outcome through a BaseViewCallback. Every public request ends up in the eight-argument
 * post. That method resolves the path with NetConstant.setHttpUrl, sends the params map through
 * OkGo and reports success or failure under a string tag. Its optional extra, result and failCode
 * arguments let a caller replace the msg, the parsed data or the error code with its own values.
 * The shared listener field receives results unless a method passes its own callback, so a view
 * must attach it before issuing requests whose outcome it needs. Parameter maps come from params
 * and page, which turn null values into empty strings and append paging fields.
 */
package com.bellenor.live.biz;

import android.app.Activity;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.bean.HnSkillUserFiveResponseBean;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnAcceptOrderModel;
import com.seldarel.model.HnChatSkillModel;
import com.seldarel.model.HnHeartbeatConfigModel;
import com.seldarel.model.HnMineSkillModel;
import com.seldarel.model.HnMySkillDetailModel;
import com.seldarel.model.HnNowCallEarUserGetModel;
import com.seldarel.model.HnOrderDetailModel;
import com.seldarel.model.HnOrderListModel;
import com.seldarel.model.HnOrderPrepareDetailModel;
import com.seldarel.model.HnOrderReasonModel;
import com.seldarel.model.HnOrderSubmitModel;
import com.seldarel.model.HnRoomSkillModel;
import com.seldarel.model.HnSelectSelectPriceModel;
import com.seldarel.model.HnSkillAllCateModel;
import com.seldarel.model.HnSkillCommentListModel;
import com.seldarel.model.HnSkillContributionRankModel;
import com.seldarel.model.HnSkillDetailModel;
import com.seldarel.model.HnSkillDotRankModel;
import com.seldarel.model.HnSkillFilterModel;
import com.seldarel.model.HnSkillGoldModel;
import com.seldarel.model.HnSkillIncomeLogModel;
import com.seldarel.model.HnSkillLevelModel;
import com.seldarel.model.HnSkillLevelSuperData;
import com.seldarel.model.HnSkillOrderCenterModel;
import com.seldarel.model.HnSkillOrderGetPriceModel;
import com.seldarel.model.HnSkillOrderPayResultModel;
import com.seldarel.model.HnSkillReadyReleaseOrderModel;
import com.seldarel.model.HnSkillSayHiToGoldModel;
import com.seldarel.model.HnSkillTabModel;
import com.seldarel.model.HnSkillTopConsumerModel;
import com.seldarel.model.HnSkillTypeConfigModel;
import com.seldarel.model.HnSkillUserListModel;
import com.bellenor.live.ui.chat.model.HnOrderMessageModel;

/**
 * 技能（陪玩）相关的请求：技能分类、达人列表、达人主页、技能管理、下单、订单流转、派单中心与金主。
 * 结果交给 setRequestCallback（或它的其它名字）设置的监听，type 为下面的请求标识；
 * 带列表位置的订单操作成功时 response 为该位置，失败时 code 为该位置（完成申请的 10078 除外）。
 * 传入单独回调的请求只回给那个回调。
 */
public class HnSkillBiz {
    /**
     * These public constant tags let callers compare the type argument of requestSuccess or
     * requestFail against the same string this class sends. Requests not listed here use inline
     * literal tags, and pickUser uses a runtime id instead.
     */
    public final String skillCate = "skillCate";
    public final String allCateTag = "SkillCateAll";
    public final String skillUserListTag = "SkillUserList";
    public final String SkillSearch = "SkillSearch";
    public final String OrderPrepareDetail = "OrderPrepareDetail";
    public final String OrderAdd = "OrderAdd";
    public final String acceptOrderTag = "OrderAccept";
    public final String heartbeatOrderTag = "HeartbeatOrderAccept";
    public final String orderListTag = "SkillOrderCenter";
    public final String grabOrderTag = "SkillOrderGrab";
    public final String readyReleaseOrderTag = "SkillOrderReleaseReady";
    public final String requestTag = "SkillUserStatus";
    public final String skillDotRankTag = "SkillDotRank";
    public final String TAG_GOLD_LIST = "SkillGoldList";
    public final String TAG_SAY_HI = "SkillSayHiToGold";
    /**
     * 一键召唤中选定达人的请求以派单 id 为标识
     */
    public String orderId = "";

    /**
     * Sent as pagesize by page() on every paged request. It is kept as a string so it goes into
     * the map the same way as the other text values.
     */
    private static final String PAGE_SIZE = "20";

    private Activity activity;
    /**
     * This is the sink for every request that takes no callback of its own. Null is allowed: each
     * delivery is guarded by a null check, so outcomes are simply dropped. Most requests capture
     * the listener's value when they are sent. The wrappers in fetchSkillCates, applyFinish and
     * sayHi instead read the field when the response arrives.
     */
    private BaseViewCallback listener;

    public HnSkillBiz() {
    }

    public HnSkillBiz(Activity activity) {
        this.activity = activity;
    }

    /**
     * All nine methods from here through attach do the same thing: they replace the single shared
     * listener. The last call wins, and requests sent afterwards report only to the new view.
     */
    public void setRequestCallback(BaseViewCallback listener) {
        this.listener = listener;
    }

    public void setListener(BaseViewCallback listener) {
        this.listener = listener;
    }

    public void setViewCallback(BaseViewCallback listener) {
        this.listener = listener;
    }

    public void setRequestListener(BaseViewCallback listener) {
        this.listener = listener;
    }

    public void setCallback(BaseViewCallback listener) {
        this.listener = listener;
    }

    public void setBaseRequestStateListener(BaseViewCallback listener) {
        this.listener = listener;
    }

    public void setBaseViewCallback(BaseViewCallback listener) {
        this.listener = listener;
    }

    public void attachView(BaseViewCallback listener) {
        this.listener = listener;
    }

    public void attach(BaseViewCallback listener) {
        this.listener = listener;
    }

    /**
     * extra 非空时代替 response 回传；result 非空时代替解析出的数据回传；failCode 非空时代替错误码回传。
     */
    private <T> void post(final String tag, String path, HnHashMap params, Class<T> clazz, final String extra,
                          final Object result, final Integer failCode, final BaseViewCallback callback) {
        // isMultipart(true) makes OkGo send the params as multipart form parts, even though only
        // text fields are ever added here.
        OkGo.<T>post(NetConstant.setHttpUrl(path))
                .params(params)
                .isMultipart(true)
                .execute(new JsonCallback<T>(clazz) {
                    // When failCode is set, it replaces the server's errCode. For example, a
                    // failed accept at list row 3 reaches the view as code 3, not the server code.
                    // errMsg is passed through unchanged.
                    @Override
                    public void onRequestFailure(int errCode, String errMsg) {
                        if (callback != null) {
                            callback.requestFail(tag, failCode == null ? errCode : failCode, errMsg);
                        }
                    }

                    // extra replaces the server msg string, and result replaces the parsed T. For
                    // example, pickUser delivers the chosen user object instead of a
                    // BaseResponseModel. With a null callback the response is parsed and then
                    // ignored.
                    @Override
                    public void onRequestSuccess(T data, String msg) {
                        if (callback != null) {
                            callback.requestSuccess(tag, extra == null ? msg : extra, result == null ? data : result);
                        }
                    }
                });
    }

    /**
     * Default route with no substitutions. The listener's value is captured now, so swapping
     * listeners later does not redirect this response.
     */
    private <T> void post(String tag, String path, HnHashMap params, Class<T> clazz) {
        post(tag, path, params, clazz, null, null, null, listener);
    }

    /**
     * 需要等待的操作先通知监听
     */
    private <T> void action(String tag, String path, HnHashMap params, Class<T> clazz) {
        // requesting() fires synchronously, before the request is queued, so the view can show a
        // busy state. Nothing here signals completion separately, so the view must clear that
        // state in requestSuccess or requestFail.
        if (listener != null) {
            listener.requesting();
        }
        post(tag, path, params, clazz);
    }

    /**
     * 针对列表中某一条订单的操作：成功回传位置，失败以位置作错误码
     */
    private <T> void orderStep(String tag, String path, String orderId, int position, Class<T> clazz) {
        // For example, an action on row 4 posts only order_id, then reports requestSuccess(tag,
        // "4", data) or requestFail(tag, 4, errMsg). The server's error code is replaced, so
        // failures can be told apart only by errMsg.
        if (listener != null) {
            listener.requesting();
        }
        post(tag, path, params("order_id", orderId), clazz, String.valueOf(position), null, position, listener);
    }

    /**
     * Reads the arguments as key/value pairs: a key at each even index, its value at the next. A
     * trailing key with no value is skipped by the i + 1 < length bound. Null values are stored as
     * "", so params("a", null, "b") yields only a="".
     */
    private static HnHashMap params(String... keyValues) {
        HnHashMap map = new HnHashMap();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        return map;
    }

    /**
     * page and pagesize are added after the caller's pairs. For example, page(2) produces page="2"
     * and pagesize="20".
     */
    private static HnHashMap page(int page, String... keyValues) {
        HnHashMap map = params(keyValues);
        map.put("page", String.valueOf(page));
        map.put("pagesize", PAGE_SIZE);
        return map;
    }

    //region 技能分类

    /**
     * 全部技能分类；auth 为认证页面请求，带上用户的认证状态
     */
    public void requestSkillCateAll(boolean auth) {
        // auth true sends certification_flg=Y and false sends N. The result is reported under
        // allCateTag with the server msg as response.
        post(allCateTag, "/technician/skill/all", params("certification_flg", auth ? "Y" : "N"), HnSkillAllCateModel.class);
    }

    /**
     * This method and requestAllCategories are plain aliases of requestSkillCateAll. Unlike
     * fetchSkillCates, they keep the server msg.
     */
    public void loadSkillCategories(boolean auth) {
        requestSkillCateAll(auth);
    }

    public void requestAllCategories(boolean auth) {
        requestSkillCateAll(auth);
    }

    /**
     * refreshTabs 以 "Y"/"N" 回传：成功时在 response 中，失败时在 msg 中
     */
    public void fetchSkillCates(boolean auth, boolean refreshTabs) {
        // flag is captured so the wrapper can return it on failure in place of the server's error
        // text. The error code itself stays the server's, because failCode is null here.
        final String flag = refreshTabs ? "Y" : "N";
        post(allCateTag, "/technician/skill/all", params("certification_flg", auth ? "Y" : "N"), HnSkillAllCateModel.class, flag, null, null,
                new BaseViewCallback() {
                    @Override
                    public void requesting() {
                    }

                    @Override
                    public void requestSuccess(String type, String response, Object obj) {
                        if (listener != null) {
                            listener.requestSuccess(type, response, obj);
                        }
                    }

                    @Override
                    public void requestFail(String type, int code, String msg) {
                        if (listener != null) {
                            // Passing flag in the msg slot means the view sees "Y" or "N" rather
                            // than errMsg. The caller then knows whether to refresh its tabs even
                            // when the request failed.
                            listener.requestFail(type, code, flag);
                        }
                    }
                });
    }

    /**
     * 技能页签，带推荐房间与达人头像
     */
    public void requestSkillCate() {
        post(skillCate, "/technician/skill/index", params(), HnSkillTabModel.class);
    }

    /**
     * 房间内可下单的技能
     */
    public void requestSkillList(BaseViewCallback callback) {
        // Only the passed callback hears this result. The shared listener is not notified and gets
        // no requesting() call.
        post("SkillList", "/technician/skill/list", params(), HnRoomSkillModel.class, null, null, null, callback);
    }

    //endregion

    //region 达人列表

    /**
     * 达人列表；home 为首页推荐
     */
    public void requestSkillUserList(String skillId, int page, String level, String sex, String other, boolean home) {
        // home only switches the endpoint. Both paths send the same filter fields and paging, with
        // null filters sent as empty strings.
        post(skillUserListTag, home ? "/technician/user/homePageTechnician" : "/technician/user/list",
                page(page, "skill_id", skillId, "level", level, "gender", sex, "other", other), HnSkillUserListModel.class);
    }

    public void fetchSkillUserList(String skillId, int page, String level, String sex, String other, boolean home) {
        requestSkillUserList(skillId, page, level, sex, other, home);
    }

    /**
     * 筛选达人；价格 -1 为不限
     */
    public void requestSkillUserList(String skillId, int page, String sort, String gender, String online, int minPrice, int maxPrice, String filter) {
        // -1 is the "no bound" sentinel, so 0 is still sent as a real bound. For example, minPrice
        // -1 with maxPrice 200 sends only max_price=200.
        HnHashMap map = page(page, "skill_id", skillId, "sort", sort, "gender", gender, "online_flg", online, "filter_flg", filter);
        if (minPrice != -1) {
            map.put("min_price", String.valueOf(minPrice));
        }
        if (maxPrice != -1) {
            map.put("max_price", String.valueOf(maxPrice));
        }
        post(skillUserListTag, "/technician/user/listV2", map, HnSkillUserListModel.class);
    }

    /**
     * 分类下的达人，按条件筛选与排序
     */
    public void requestCateUserList(String skillId, int page, String filterKey, String filterValue, int sortType, int sortOrder) {
        // Sort type and order are always sent. The one optional filter goes in under the
        // caller-chosen key only when filterKey is non-empty, and a null filterValue is sent as
        // "".
        HnHashMap map = page(page, "skill_id", skillId, "sort_type", String.valueOf(sortType), "sort_order", String.valueOf(sortOrder));
        if (filterKey != null && !filterKey.isEmpty()) {
            map.put(filterKey, filterValue == null ? "" : filterValue);
        }
        post(skillUserListTag, "/technician/user/listV3", map, HnSkillUserListModel.class);
    }

    public void searchUsers(String keyword, int page) {
        // This uses the same model as the user lists but its own tag, so a screen showing both can
        // tell search results from list pages.
        post(SkillSearch, "/technician/user/search", page(page, "search_key", keyword), HnSkillUserListModel.class);
    }

    /**
     * 某个用户的全部技能
     */
    public void requestUserSkill(String userId) {
        // Reported under a literal tag to the shared listener. requestUserSkills below is an
        // alias.
        post("SkillUserSkill", "/technician/user/index", params("user_id", userId), HnSkillUserListModel.class);
    }

    public void requestUserSkills(String userId) {
        requestUserSkill(userId);
    }

    public void requestSkillFilter() {
        post("SkillUserListFilter", "/technician/user/filterCondition", params(), HnSkillFilterModel.class);
    }

    /**
     * 达人等级，用于筛选
     */
    public void requestSkillLevels(BaseViewCallback callback) {
        // Only the given callback is notified. The four methods that follow are aliases with
        // identical behaviour.
        post("SkillLevelList", "/technician/user/getTechnicianLevel", params(), HnSkillLevelModel.class, null, null, null, callback);
    }

    public void requestSkillLevelList(BaseViewCallback callback) {
        requestSkillLevels(callback);
    }

    public void fetchSkillLevels(BaseViewCallback callback) {
        requestSkillLevels(callback);
    }

    public void loadSkillLevels(BaseViewCallback callback) {
        requestSkillLevels(callback);
    }

    public void fetchLevelList(BaseViewCallback callback) {
        requestSkillLevels(callback);
    }

    /**
     * 等级特权与升级任务，等级在 response 中回传
     */
    public void requestOrderLevel(String level) {
        // The level goes both into params and into the extra slot. If level is null, params sends
        // "" but extra stays null, so the response then carries the server msg instead of the
        // level.
        post("OrderLevel", "/technician/user/getLevelPrivilege", params("level", level), HnSkillLevelSuperData.class, level, null, null, listener);
    }

    public void fetchLevelDetail(String level) {
        requestOrderLevel(level);
    }

    //endregion

    //region 达人主页

    /**
     * 达人技能详情；type 在 response 中回传
     */
    public void requestSkillDetail(String technicianId, String type) {
        // If type is null, the server msg is returned in its place, as with requestOrderLevel.
        post("SkillUserSkillDetail", "/technician/user/detail", params("technician_id", technicianId), HnSkillDetailModel.class, type, null, null, listener);
    }

    public void requestSkillComments(String title, String technicianId, int page) {
        // The title and technician id filter the comments, and page adds paging.
        post("SkillUserSkillComment", "/technician/user/evaluate", page(page, "technician_id", technicianId, "title", title), HnSkillCommentListModel.class);
    }

    public void loadSkillChatInfo(String userId) {
        post("SkillChatInfo", "/technician/user/chatInfo", params("to_user_id", userId), HnChatSkillModel.class);
    }

    /**
     * 达人的老板贡献榜
     */
    public void requestContributionRank(int page) {
        // Sends only the paging fields, with no user id.
        post("SkillContributionRank", "/technician/user/myBossRanking", page(page), HnSkillContributionRankModel.class);
    }

    /**
     * 达人收益日榜 / 周榜
     */
    public void requestSkillDotRank(boolean today) {
        // today true sends type=day and false sends type=week.
        post(skillDotRankTag, "/technician/user/technicianDotRanking", params("type", today ? "day" : "week"), HnSkillDotRankModel.class);
    }

    /**
     * 技能收益明细
     */
    public void requestIncomeLog(int page) {
        post("SkillIncomeLog", "/technician/user/dotWater", page(page), HnSkillIncomeLogModel.class);
    }

    //endregion

    //region 我的技能

    public void getMineSkillList() {
        post("SkillMineManager", "/technician/user/myTechnicianList", params(), HnMineSkillModel.class);
    }

    /**
     * 我的技能详情
     */
    public void requestSkillDetail(String technicianId) {
        // Hits the same endpoint and key as the two-argument overload, but reports under another
        // tag and parses HnMySkillDetailModel. Listeners must therefore check the tag to know
        // which model obj holds.
        post("SkillMineSkillDetail", "/technician/user/detail", params("technician_id", technicianId), HnMySkillDetailModel.class);
    }

    /**
     * 修改技能资料，修改后需审核
     */
    public void changeSkillInfo(String technicianId, String voiceUrl, String voiceDuration, String intro, String tags, String screenshot) {
        // Goes through action, so requesting() fires first. Every field is posted on each call,
        // and null ones are sent as empty strings.
        action("SkillMineSkillChange", "/technician/user/updateTechnician", params("technician_id", technicianId,
                "technician_voice_intro", voiceUrl, "technician_voice_duration", voiceDuration, "technician_intro", intro,
                "technician_tags", tags, "technician_screenshot", screenshot), BaseResponseModel.class);
    }

    public void submitSkillChange(String technicianId, String voiceUrl, String voiceDuration, String intro, String tags, String screenshot) {
        changeSkillInfo(technicianId, voiceUrl, voiceDuration, intro, tags, screenshot);
    }

    /**
     * 可选的技能价格
     */
    public void requestSkillPriceList(String technicianId, boolean word) {
        // word true sends word_flg=Y, otherwise N.
        post("SkillPriceList", "/technician/user/getSkillPriceConfig", params("technician_id", technicianId, "word_flg", word ? "Y" : "N"),
                HnSelectSelectPriceModel.class);
    }

    public void changeSkillPrice(String technicianId, String level, String accompanyType) {
        // Goes through action, so the listener gets requesting() before the request.
        action("SkillMineSkillChangePrice", "/technician/user/priceTechnician", params("technician_id", technicianId,
                "technician_level", level, "accompany_type", accompanyType), BaseResponseModel.class);
    }

    /**
     * 技能的陪伴方式
     */
    public void loadSkillTypeConfig(String technicianId) {
        post("SkillTypeConfig", "/technician/user/getAccompanyTypeConfig", params("technician_id", technicianId), HnSkillTypeConfigModel.class);
    }

    /**
     * 开关一种陪伴方式，位置在 response 中回传
     */
    public void toggleSkillOpen(String technicianId, String typeId, boolean selected, int position, BaseViewCallback callback) {
        // selected is sent inverted: true sends selected=N and false sends Y. The position travels
        // back in the extra slot, and only the given callback is notified.
        post("SkillChangeAccompanyType", "/technician/user/changeAccompanyType", params("technician_id", technicianId, "id", typeId,
                "selected", selected ? "N" : "Y"), BaseResponseModel.class, String.valueOf(position), null, null, callback);
    }

    /**
     * 保存一种陪伴方式下关闭的时长单位
     */
    public void saveSkillUnits(String technicianId, String typeId, String unitIds, BaseViewCallback callback) {
        // Uses the same endpoint as toggleSkillOpen, but sends skill_unit_ids instead of selected
        // and uses its own tag. Failure keeps the server code.
        post("SkillSaveUnits", "/technician/user/changeAccompanyType", params("technician_id", technicianId, "id", typeId,
                "skill_unit_ids", unitIds), BaseResponseModel.class, null, null, null, callback);
    }

    /**
     * 开关技能，位置在 response 中回传
     */
    public void changeSkillOpen(String technicianId, String open, int position) {
        if (listener != null) {
            listener.requesting();
        }
        // open is sent exactly as given. Failure keeps the server code, because failCode is null
        // here.
        post("SkillChangeOpenState", "/technician/user/changeOpenTechnician", params("technician_id", technicianId, "open_flg", open),
                BaseResponseModel.class, String.valueOf(position), null, null, listener);
    }

    /**
     * 5 分钟极速响应开关
     */
    public void switchFiveResponse() {
        // Shares its endpoint with updateStatus, but sends no flag and carries no position.
        post("OrderFiveResponse", "/technician/user/changeFiveResponse", params(), HnSkillUserFiveResponseBean.class);
    }

    /**
     * 接单状态，位置在 response 中回传
     */
    public void updateStatus(String status, int position) {
        // Sends the status explicitly under requestTag, with the position replacing msg. Unlike
        // changeSkillOpen, no requesting() call comes before it.
        post(requestTag, "/technician/user/changeFiveResponse", params("five_response_flg", status), HnSkillUserFiveResponseBean.class,
                String.valueOf(position), null, null, listener);
    }

    /**
     * 派单消息开关，位置在 response 中回传
     */
    public void setOrderMessageFlag(String technicianId, String flag, int position) {
        // The flag goes to the profile endpoint. On success the position replaces msg, while
        // failures keep the server code.
        post("OrderMessageSet", "/user/profile/changeDemandSet", params("technician_id", technicianId, "receive_flg", flag),
                BaseResponseModel.class, String.valueOf(position), null, null, listener);
    }

    //endregion

    //region 下单与订单

    public void requestOrderPrepareDetail(String technicianId) {
        // Reported under the public OrderPrepareDetail tag.
        post(OrderPrepareDetail, "/technician/order/prepare", params("technician_id", technicianId), HnOrderPrepareDetailModel.class);
    }

    /**
     * 按价格下单
     */
    public void requestOrderAdd(String technicianId, String skillPriceId, String remark, int count) {
        // count is sent as order_count text, for example 3 becomes "3". Both requestOrderAdd
        // overloads report under OrderAdd, so the tag alone does not show which endpoint answered.
        action(OrderAdd, "/technician/order/add", params("technician_id", technicianId, "skill_price_id", skillPriceId,
                "remark", remark, "order_count", String.valueOf(count)), HnOrderSubmitModel.class);
    }

    /**
     * 按服务时间下单
     */
    public void requestOrderAdd(String technicianId, String serviceTime, long count, String remark, String phone) {
        // Posts to a different endpoint from the price-based overload. The count is a long and is
        // converted the same way.
        action(OrderAdd, "/technician/order/commitOrder", params("technician_id", technicianId, "service_time", serviceTime,
                "order_count", String.valueOf(count), "remark", remark, "phone", phone), HnOrderSubmitModel.class);
    }

    /**
     * 支付订单，位置在 response 中回传
     */
    public void payOrder(String orderId, int position) {
        // Unlike orderStep, only success carries the position. Failure keeps the server's error
        // code because failCode is null.
        if (listener != null) {
            listener.requesting();
        }
        post("OrderPay", "/technician/order/payOrder", params("order_id", orderId), HnOrderSubmitModel.class,
                String.valueOf(position), null, null, listener);
    }

    public void requestOrderPay(String orderId, int position) {
        payOrder(orderId, position);
    }

    /**
     * 下单记录（我下的单或我接的单）
     */
    public void getOrderLog(int page, boolean receiving, String status) {
        // receiving true sends is_receive=Y. A null status is sent as "".
        post("SkillOrderLog", "/technician/order/getList", page(page, "is_receive", receiving ? "Y" : "N", "status", status),
                HnOrderListModel.class);
    }

    public void getOrderDetail(String orderId) {
        post("OrderDetail", "/technician/order/detail", params("order_id", orderId), HnOrderDetailModel.class);
    }

    public void acceptOrder(String orderId, int position) {
        // On success the listener gets the row position as text; on failure it gets the position
        // as the code.
        orderStep(acceptOrderTag, "/technician/order/accept", orderId, position, HnAcceptOrderModel.class);
    }

    public void acceptOrder(String orderId) {
        // -1 marks a request not tied to a list row. The listener then gets "-1" on success or
        // code -1 on failure.
        acceptOrder(orderId, -1);
    }

    /**
     * 取消订单（老板）或拒绝订单（达人）
     */
    public void cancelOrder(String orderId, String reason, boolean refuse, int position) {
        if (listener != null) {
            listener.requesting();
        }
        // refuse chooses both the tag and the endpoint together. Both variants send the reason
        // and, like orderStep, report the position as response and as failure code.
        post(refuse ? "OrderRefuse" : "OrderCancel", refuse ? "/technician/order/refuse" : "/technician/order/cancel",
                params("order_id", orderId, "reason", reason), BaseResponseModel.class, String.valueOf(position), null, position, listener);
    }

    /**
     * 达人开始服务
     */
    public void startService(String orderId, int position) {
        // startOrder below is an alias.
        orderStep("OrderSendStart", "/technician/order/sendStart", orderId, position, BaseResponseModel.class);
    }

    public void startOrder(String orderId, int position) {
        startService(orderId, position);
    }

    /**
     * 老板同意达人发起的开始服务
     */
    public void acceptStart(String orderId) {
        // No position is involved: success returns the server msg, and failure returns the server
        // code.
        action("OrderAcceptStart", "/technician/order/acceptStart", params("order_id", orderId), BaseResponseModel.class);
    }

    /**
     * 达人申请完成；10078 照原样回传
     */
    public void applyFinish(String orderId, final int position) {
        if (listener != null) {
            listener.requesting();
        }
        // The position is passed as extra, so success reports it as response. The wrapper below
        // then decides the failure code.
        post("OrderApplyFinish", "/technician/order/finish", params("order_id", orderId), BaseResponseModel.class,
                String.valueOf(position), null, null, new BaseViewCallback() {
                    @Override
                    public void requesting() {
                    }

                    @Override
                    public void requestSuccess(String type, String response, Object obj) {
                        if (listener != null) {
                            listener.requestSuccess(type, response, obj);
                        }
                    }

                    @Override
                    public void requestFail(String type, int code, String msg) {
                        if (listener != null) {
                            // Code 10078 passes through unchanged; every other failure reports the
                            // position instead. For example, row 2 failing with code 500 arrives
                            // as code 2.
                            listener.requestFail(type, 10078 == code ? code : position, msg);
                        }
                    }
                });
    }

    /**
     * This method and submitFinish are aliases of applyFinish.
     */
    public void applyFinishOrder(String orderId, int position) {
        applyFinish(orderId, position);
    }

    public void submitFinish(String orderId, int position) {
        applyFinish(orderId, position);
    }

    /**
     * 老板确认达人提交的完成
     */
    public void confirmFinish(String orderId, int position) {
        // confirmFinishOrder and confirmOrderFinish below are aliases.
        orderStep("OrderUserConfirmFinish", "/technician/order/confirmFinish", orderId, position, BaseResponseModel.class);
    }

    public void confirmFinishOrder(String orderId, int position) {
        confirmFinish(orderId, position);
    }

    public void confirmOrderFinish(String orderId, int position) {
        confirmFinish(orderId, position);
    }

    /**
     * 老板直接确认服务完成
     */
    public void confirmUserFinish(String orderId, int position) {
        // Posts to the same endpoint as confirmFinish, and only the tag differs. This lets the
        // listener tell which flow triggered the confirmation.
        orderStep("OrderUserFinish", "/technician/order/confirmFinish", orderId, position, BaseResponseModel.class);
    }

    /**
     * Goes through action. No position is involved, so the server msg and code pass through.
     */
    public void acceptRefund(String orderId) {
        action("OrderAcceptRefund", "/technician/order/acceptRefund", params("order_id", orderId), BaseResponseModel.class);
    }

    public void cancelRefund(String orderId) {
        action("OrderCancelRefund", "/technician/order/cancelRefund", params("order_id", orderId), BaseResponseModel.class);
    }

    public void requestOrderReasonList(String type) {
        // type is sent as given and picks which reason list the server returns.
        post("OrderReasonList", "/technician/order/configReason", params("type", type), HnOrderReasonModel.class);
    }

    //endregion

    //region 派单

    /**
     * 房间内发布派单需求；id 为 "-1" 时新建
     */
    public void addOrderMessage(String id, String bossId, String roomId, String skillId, String gender, String minPrice, String maxPrice,
                                String remark, String accompanyType, String serviceTime) {
        // Goes through action, so requesting() fires first. Every field is posted, and null ones
        // are sent as "".
        action("OrderMessageAdd", "/live/room/addOrderDemand", params("id", id, "boss_user_id", bossId, "room_id", roomId,
                "skill_id", skillId, "gender", gender, "min_price", minPrice, "max_price", maxPrice, "remark", remark,
                "accompany_type", accompanyType, "service_time", serviceTime), BaseResponseModel.class);
    }

    public void requestOrderMessage(int page) {
        // Sends only the paging fields.
        post("OrderMessage", "/user/message/OrderDemandList", page(page), HnOrderMessageModel.class);
    }

    /**
     * 派单中心
     */
    public void requestOrderList(int page, String filter) {
        // filter is sent as type, and a null filter is sent as "".
        post(orderListTag, "/technician/order/releaseOrderCenter", page(page, "type", filter), HnSkillOrderCenterModel.class);
    }

    /**
     * 心动派单接单，位置在 response 中回传，失败以位置作错误码
     */
    public void acceptHeartbeatOrder(String orderId, int position) {
        if (listener != null) {
            listener.requesting();
        }
        // Follows the orderStep pattern, but uses the heartbeat endpoint and model and its own
        // public tag.
        post(heartbeatOrderTag, "/user/heartbeatorder/acceptOrder", params("order_id", orderId), HnHeartbeatConfigModel.class,
                String.valueOf(position), null, position, listener);
    }

    /**
     * 一键召唤的可选项
     */
    public void requestReadyReleaseOrder() {
        // loadOrderData below is an alias.
        post(readyReleaseOrderTag, "/technician/order/readyReleaseOrder", params(), HnSkillReadyReleaseOrderModel.class);
    }

    public void loadOrderData() {
        requestReadyReleaseOrder();
    }

    public void getSkillOrderPrice(String skillId, String accompanyType, String skillUnitId, String level, String skillUnitName, String skillName) {
        // The display names of the unit and skill are sent alongside their ids. Nulls are sent as
        // "".
        post("SkillOrderGetPrice", "/technician/order/getOrderPrice", params("skill_id", skillId, "accompany_type", accompanyType,
                "skill_unit_id", skillUnitId, "technician_level", level, "skill_unit_name", skillUnitName, "skill_name", skillName),
                HnSkillOrderGetPriceModel.class);
    }

    /**
     * 支付一键召唤派单
     */
    public void payOrder(String wishTag, String gender, String skillPriceId) {
        // This is a separate request from payOrder(String, int). It goes to a different endpoint
        // and tag and reports the server msg.
        action("SkillOrderPay", "/technician/order/payReleaseOrder", params("wish_tag", wishTag, "gender", gender,
                "skill_price_id", skillPriceId), HnSkillOrderPayResultModel.class);
    }

    public void cancelReleaseOrder(String releaseOrderId, BaseViewCallback callback) {
        // Only the passed callback is notified.
        post("SkillOrderReleaseCancel", "/technician/order/cancelReleaseOrder", params("release_order_id", releaseOrderId),
                BaseResponseModel.class, null, null, null, callback);
    }

    /**
     * 选定应召的达人；以派单 id 为标识，成功时回传所选达人
     */
    public void pickUser(String releaseOrderId, String userId, HnNowCallEarUserGetModel user) {
        // The field is set before the request is sent, so it already matches the tag when
        // requesting() fires. A second pick before the first reply overwrites it, but each
        // callback still carries its own id as type.
        orderId = releaseOrderId;
        action(releaseOrderId, "/technician/order/confirmAcceptOrderUser", params("release_order_id", releaseOrderId, "user_id", userId),
                BaseResponseModel.class, user);
    }

    /**
     * On success, result replaces the parsed data. On failure, the server's code and msg pass
     * through unchanged.
     */
    private <T> void action(String tag, String path, HnHashMap params, Class<T> clazz, Object result) {
        if (listener != null) {
            listener.requesting();
        }
        post(tag, path, params, clazz, null, result, null, listener);
    }

    //endregion

    //region 金主

    public void loadData() {
        // Reported to the shared listener with no parameters.
        post("SkillTopConsumerTop", "/technician/user/consumerTop", params(), HnSkillTopConsumerModel.class);
    }

    public void requestGoldList(int page, String other, String sex, String source) {
        // source and the other filters are sent as given, with nulls as "", and page adds paging.
        post(TAG_GOLD_LIST, "/technician/user/sayHiList", page(page, "other", other, "gender", sex, "source", source), HnSkillGoldModel.class);
    }

    /**
     * 向金主打招呼；成功后把对方资料与位置填入结果，以便发出招呼消息
     */
    public void sayHi(final String userId, final String avatar, final String nickname, final int position) {
        // No requesting() call precedes this request. The wrapper reads the listener field only
        // when the reply arrives.
        post(TAG_SAY_HI, "/technician/user/sayHi", params("to_user_id", userId), HnSkillSayHiToGoldModel.class, null, null, null,
                new BaseViewCallback() {
                    @Override
                    public void requesting() {
                    }

                    @Override
                    public void requestSuccess(String type, String response, Object obj) {
                        // obj is cast straight to the say-hi model. If the model or its data is
                        // null, the fill-in is skipped, but the listener is still notified.
                        HnSkillSayHiToGoldModel model = (HnSkillSayHiToGoldModel) obj;
                        if (model != null && model.getD() != null) {
                            model.getD().setToUserId(userId);
                            model.getD().setUserAvatar(avatar);
                            model.getD().setUserNickName(nickname);
                            // The position is stored as text, so a view can find the row again
                            // when it sends the greeting message.
                            model.getD().setPos(String.valueOf(position));
                        }
                        if (listener != null) {
                            listener.requestSuccess(type, response, model);
                        }
                    }

                    @Override
                    public void requestFail(String type, int code, String msg) {
                        // Failures pass through with the server's code and msg, and no position is
                        // added.
                        if (listener != null) {
                            listener.requestFail(type, code, msg);
                        }
                    }
                });
    }

    //endregion
}
