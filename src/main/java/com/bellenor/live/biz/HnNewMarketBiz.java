/*
 * Wraps the server calls behind the new-user zone: fetching and saving the anchor's own zone
 * settings, loading skill tags and a paged anchor list, and placing an order with an anchor. Each
 * method builds its form fields and posts them as multipart through OkGo. It then reports the
 * reply to the single BaseViewCallback set by setListener, tagged with one of the key fields so a
 * shared listener can tell the replies apart. Four of the six methods call requesting() before
 * sending; the list and skill loads do not.
 */
package com.bellenor.live.biz;

import android.text.TextUtils;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnNewMarketInfoModel;
import com.seldarel.model.HnNewMarketUserModel;
import com.seldarel.model.HnRoomSkillModel;

public class HnNewMarketBiz {

    /**
     * Callbacks read the listener through here when the reply arrives, not when the request is
     * sent, so whatever setListener stored in between, including null, decides who gets the reply.
     */
    public static BaseViewCallback getListener(HnNewMarketBiz hnNewMarketBiz) {
        return hnNewMarketBiz.listener;
    }

    /**
     * Values for the "status" field; openMarketInfo and closeMarketInfo post to the same endpoint
     * and differ mainly by which of these they send.
     */
    private static final String OPEN_STATUS = "open", CLOSE_STATUS = "close";

    /**
     * These keys are passed as the first argument of requestSuccess and requestFail, and a
     * listener compares against them to know which request replied.
     */
    public final String marketInfoKey = "newMarketInfoModel";//获取新人专区主播信息
    public final String updateMarketKey = "updateMarketInfoModel";//提交新人专区主播信息
    public final String closeMarketKey = "closeMarketInfoModel";//关闭新人专区主播信息
    public final String roomSkillKey = "hnRoomSkillModel";//房间技能标签列表
    public final String marketUserListKey = "NewMarketUserList";//加载新人专区主播列表
    public final String marketOrderKey = "NewMarketOrder";//新人专区下单用户

    /**
     * Null until setListener is called; every use is null-checked, so requests still go out with
     * no listener and their replies are simply dropped.
     */
    private BaseViewCallback listener;

    public void setListener(BaseViewCallback listener) {
        this.listener = listener;
    }

    //新人专区下单用户
    public void addMarketOrder(String anchorId, String desc) {
        if (null != listener)
            listener.requesting();
        HnHashMap stringHnHashMap = new HnHashMap();

        // The remark is sent only when it has non-blank text: null, "" and "   " leave it out,
        // while " hi " is sent untrimmed, since the trim is only used for the check.
        if (!TextUtils.isEmpty(desc) && !TextUtils.isEmpty(desc.trim())) {
            stringHnHashMap.put("remark", desc);
        }
        stringHnHashMap.put("technician_id", anchorId);
        // Fixed "Y" flag sent with every order placed through this method.
        stringHnHashMap.put("new_market_order", "Y");
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/technician/order/add"))
                .params(stringHnHashMap)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {

                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (getListener(HnNewMarketBiz.this) != null) {
                            getListener(HnNewMarketBiz.this).requestFail(marketOrderKey, errorCode, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel responseModel, String msg) {
                        if (getListener(HnNewMarketBiz.this) != null) {
                            // The server's msg is not forwarded; the listener gets an empty string
                            // in its place along with the parsed model.
                            getListener(HnNewMarketBiz.this).requestSuccess(marketOrderKey, "", responseModel);
                        }
                    }
                });
    }


    //加载新人专区主播列表
    public void loadMarketUserList(String skill_id, String sex, int page) {
        // No requesting() call here, so a page load gives the listener no start signal before its
        // reply.
        HnHashMap stringHnHashMap = new HnHashMap();
        // With no skill chosen (null or empty) the skill_id field is left out rather than sent
        // blank, while gender is always put as given.
        if (!TextUtils.isEmpty(skill_id)) {
            stringHnHashMap.put("skill_id", skill_id);
        }
        stringHnHashMap.put("gender", sex);
        // The page number goes as text, e.g. page 3 becomes "3", with a fixed page size of 20.
        stringHnHashMap.put("page", page + "");
        stringHnHashMap.put("pagesize", "20");
        OkGo.<HnNewMarketUserModel>post(NetConstant.setHttpUrl("/technician/user/newMarketUserList"))
                .params(stringHnHashMap)
                .isMultipart(true)
                .execute(new JsonCallback<HnNewMarketUserModel>() {

                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (getListener(HnNewMarketBiz.this) != null) {
                            getListener(HnNewMarketBiz.this).requestFail(marketUserListKey, errorCode, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnNewMarketUserModel responseModel, String msg) {
                        if (getListener(HnNewMarketBiz.this) != null) {
                            getListener(HnNewMarketBiz.this).requestSuccess(marketUserListKey, "", responseModel);
                        }
                    }
                });
    }


    /**
     * 加载新人专区主播信息
     */
    public void loadMarketInfo() {
        if (null != listener)
            listener.requesting();

        // Sends no fields at all; the reply is parsed as HnNewMarketInfoModel and reported under
        // marketInfoKey.
        OkGo.<HnNewMarketInfoModel>post(NetConstant.setHttpUrl("/technician/user/newMarketInfo"))
                .isMultipart(true)
                .execute(new JsonCallback<HnNewMarketInfoModel>() {

                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (getListener(HnNewMarketBiz.this) != null) {
                            getListener(HnNewMarketBiz.this).requestFail(marketInfoKey, errorCode, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnNewMarketInfoModel responseModel, String msg) {
                        if (getListener(HnNewMarketBiz.this) != null) {
                            getListener(HnNewMarketBiz.this).requestSuccess(marketInfoKey, "", responseModel);
                        }
                    }
                });
    }

    /**
     * 加载房间技能标签列表
     */
    public void loadRoomSkills() {
        // Always asks for the new_market category, and like the list load it makes no requesting()
        // call.
        OkGo.<HnRoomSkillModel>post(NetConstant.setHttpUrl("/technician/skill/all"))
                .params("category", "new_market")
                .isMultipart(true)
                .execute(new JsonCallback<HnRoomSkillModel>() {

                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (getListener(HnNewMarketBiz.this) != null) {
                            getListener(HnNewMarketBiz.this).requestFail(roomSkillKey, errorCode, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnRoomSkillModel responseModel, String msg) {
                        if (getListener(HnNewMarketBiz.this) != null) {
                            getListener(HnNewMarketBiz.this).requestSuccess(roomSkillKey, "", responseModel);
                        }
                    }
                });
    }


    /**
     * 开启新人专区
     * @param content 新人专区主播简介
     * @param voiceUrl 新人专区主播简介语音地址
     * @param sound_record_time 新人专区主播简介语音时长
     * @param skillIds 主播技能ID
     */
    public void openMarketInfo(String content, String voiceUrl, String sound_record_time, String skillIds) {
        if (null != listener)
            listener.requesting();
        HnHashMap stringHnHashMap = new HnHashMap();
        // Opening sends status, desc and skill_ids every time, plus voice_url and duration only
        // when the checks below pass.
        stringHnHashMap.put("status", OPEN_STATUS);
        stringHnHashMap.put("desc", content);
        if (!TextUtils.isEmpty(voiceUrl)) {
            stringHnHashMap.put("voice_url", voiceUrl);
        }
        // Duration is left out when empty or exactly "0", so an intro with no recorded length
        // sends only its URL; a value such as "00" would still be sent.
        if (!TextUtils.isEmpty(sound_record_time) && !"0".equals(sound_record_time)) {
            stringHnHashMap.put("duration", sound_record_time);
        }
        // skillIds is passed through as one string, so any joining of several ids is the caller's
        // job.
        stringHnHashMap.put("skill_ids", skillIds);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/technician/user/updateNewMarketInfo"))
                .params(stringHnHashMap)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {

                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (getListener(HnNewMarketBiz.this) != null) {
                            // Reported under updateMarketKey, which differs from closeMarketKey
                            // even though both hit the same endpoint.
                            getListener(HnNewMarketBiz.this).requestFail(updateMarketKey, errorCode, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel responseModel, String msg) {
                        if (getListener(HnNewMarketBiz.this) != null) {
                            getListener(HnNewMarketBiz.this).requestSuccess(updateMarketKey, "", responseModel);
                        }
                    }
                });
    }

    /**
     * 关闭新人专区
     *
     * @param content 新人专区主播简介
     */
    public void closeMarketInfo(String content) {
        if (null != listener)
            listener.requesting();
        HnHashMap stringHnHashMap = new HnHashMap();
        stringHnHashMap.put("status", CLOSE_STATUS);
        // Closing sends just the status and the intro text, with no voice or skill fields.
        stringHnHashMap.put("desc", content);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/technician/user/updateNewMarketInfo"))
                .params(stringHnHashMap)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {

                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (getListener(HnNewMarketBiz.this) != null) {
                            getListener(HnNewMarketBiz.this).requestFail(closeMarketKey, errorCode, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel responseModel, String msg) {
                        if (getListener(HnNewMarketBiz.this) != null) {
                            getListener(HnNewMarketBiz.this).requestSuccess(closeMarketKey, "", responseModel);
                        }
                    }
                });
    }

}
