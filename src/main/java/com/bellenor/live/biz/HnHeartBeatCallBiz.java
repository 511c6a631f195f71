/*
 * Wraps the heartbeat-order HTTP endpoints behind voice-call matching. Each public method sends
 * one OkGo request carrying an order id, a card id or a card filter, and reports the outcome to a
 * single shared BaseViewCallback. Every success or failure is tagged with one of the key string
 * fields, so one listener can serve all requests and tell which one finished. Most methods call
 * requesting() before sending; sendVoiceCallHeartbeat and loadConfig do not. The listener is read
 * again when each response arrives, so results are silently dropped while it is null.
 */
package com.bellenor.live.biz;

import android.app.Activity;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnHeartbeatAgainOrderModel;
import com.seldarel.model.HnHeartbeatCardModel;
import com.seldarel.model.HnHeartbeatConfigModel;
import com.seldarel.model.HnHeartbeatMatchTechnicianModel;
import com.seldarel.model.HnVoiceCallHeartbeatModel;

/**
 * Keeps no per-request state, so several requests can be in flight at once. Their results reach
 * the listener in whatever order the responses return, each carrying its own key.
 */
public class HnHeartBeatCallBiz {
    //voice call
    public final String playWithCallVoiceCancelKey = "PlayWithCallVoiceCancel";
    /**
     * From here on, each key tags the callbacks of exactly one method: for example,
     * heartbeatCardKey belongs to fetchHeartbeatCard and heartbeatHangupKey to hangUp. The keys
     * are public so a listener can compare the tag it receives against these fields.
     */
    public final String heartbeatCardKey = "heartbeatCard";
    public final String heartbeatConfigKey = "heartbeatConfig";
    public final String matchTechnicianKey = "matchTechnician";
    public final String continueMatchKey = "continue_match";
    public final String renewalVoiceCallKey = "renewalVoiceCall";
    public final String againOrderKey = "againOrder";
    public final String changeTechnicianKey = "changeTechnician";
    public final String voiceCallHeartbeatKey = "voice_call_heartbeat";
    public final String cancelOrderKey = "cancelOrder";
    public final String heartbeatAcceptOrderKey = "heartbeatAcceptOrder";
    public final String heartbeatHangupKey = "heartbeatHangup";
    private Activity activity;
    /**
     * Looked up through getRequestListener inside every callback rather than captured when the
     * request is sent. A response therefore goes to whichever listener is set when it arrives, and
     * is discarded if none is set.
     */
    private BaseViewCallback requestListener;


    /**
     * Also affects requests already sent, because their callbacks fetch the listener only when
     * they fire.
     */
    public void setRequestListener(BaseViewCallback requestListener) {
        this.requestListener = requestListener;
    }

    public BaseViewCallback getRequestListener() {
        return requestListener;
    }

    public HnHeartBeatCallBiz(Activity activity) {
        this.activity = activity;
    }

    //发送通话心跳包等
    public void sendVoiceCallHeartbeat(String order_id) {
        // Unlike the other order actions, no requesting() call comes before this POST, so the
        // listener sees only the result and no start signal.
        OkGo.<HnVoiceCallHeartbeatModel>post(NetConstant.setHttpUrl("/user/heartbeatorder/voiceCallHeartbeat"))
                .params("order_id", order_id)
                .execute(new JsonCallback<HnVoiceCallHeartbeatModel>() {
                    @Override
                    public void onRequestSuccess(HnVoiceCallHeartbeatModel response, String msg) {
                        // In this class the second argument to requestSuccess is always an empty
                        // string; the parsed model travels as the third.
                        if (getRequestListener()!=null)
                            getRequestListener().requestSuccess(voiceCallHeartbeatKey, "", response);
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        // The status and message from JsonCallback are forwarded unchanged, tagged
                        // with the heartbeat key.
                        if (getRequestListener()!=null)
                            getRequestListener().requestFail(voiceCallHeartbeatKey, status, msg);
                    }
                });

    }

    //接单
    public void acceptOrder(String orderId){
        // Signals the listener before the request is built, so any in-progress state begins even
        // if sending later fails.
        if (getRequestListener()!=null)
            getRequestListener().requesting();
        // The order id is placed in an HnHashMap instead of a single params call, then passed as
        // the whole parameter set.
        HnHashMap hnHashMap=new HnHashMap();
        hnHashMap.put("order_id",orderId);
        // The reply is parsed as HnHeartbeatConfigModel, the same model loadConfig uses, and the
        // listener receives it under heartbeatAcceptOrderKey.
        OkGo.<HnHeartbeatConfigModel>post(NetConstant.setHttpUrl("/user/heartbeatorder/acceptOrder"))
                .params(hnHashMap)
                .isMultipart(true) // 强制使用 multipart/form-data 表单上传
                .execute(new JsonCallback<HnHeartbeatConfigModel>() {

                    @Override
                    public void onRequestSuccess(HnHeartbeatConfigModel response, String msg) {
                        if (getRequestListener()!=null)
                            getRequestListener().requestSuccess(heartbeatAcceptOrderKey,"",response);
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if (getRequestListener()!=null)
                            getRequestListener().requestFail(heartbeatAcceptOrderKey,status,msg);
                    }
                });
    }
    //重新加入队列
    public void againOrder(String orderId) {
        if (getRequestListener()!=null)
            getRequestListener().requesting();
        // Sent as a GET, so OkGo appends order_id to the URL query string instead of a form body.
        // The reply is parsed as HnHeartbeatAgainOrderModel.
        OkGo.<HnHeartbeatAgainOrderModel>get(NetConstant.setHttpUrl("/user/heartbeatorder/againOrder"))
                .params("order_id", orderId)
                .execute(new JsonCallback<HnHeartbeatAgainOrderModel>() {
                    @Override
                    public void onRequestSuccess(HnHeartbeatAgainOrderModel response, String msg) {
                        if (getRequestListener()!=null)
                            getRequestListener().requestSuccess(againOrderKey, "", response);
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if (getRequestListener()!=null)
                            getRequestListener().requestFail(againOrderKey, status, msg);
                    }
                });
    }
    //取消订单
    public void cancelOrder(String orderId){
        if (getRequestListener()!=null)
            getRequestListener().requesting();
        // A POST whose reply is parsed only as BaseResponseModel, so the listener gets the base
        // status model with no order-specific fields.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/heartbeatorder/cancelOrder"))
                .params("order_id", orderId)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel response, String msg) {
                        if (getRequestListener()!=null)
                            getRequestListener().requestSuccess(cancelOrderKey, "", response);
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if (getRequestListener()!=null)
                            getRequestListener().requestFail(cancelOrderKey, status, msg);
                    }
                });
    }

    //重新匹配技师
    public void changeTechnician(String orderId) {
        if (getRequestListener()!=null)
            getRequestListener().requesting();
        // A GET with order_id in the query. Its result reaches the listener under
        // changeTechnicianKey, which is separate from continueMatchKey even though both endpoints
        // return BaseResponseModel.
        OkGo.<BaseResponseModel>get(NetConstant.setHttpUrl("/user/heartbeatorder/changeTechnician"))
                .params("order_id", orderId)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel response, String msg) {
                        if (getRequestListener()!=null)
                            getRequestListener().requestSuccess(changeTechnicianKey, "", response);
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if (getRequestListener()!=null)
                            getRequestListener().requestFail(changeTechnicianKey, status, msg);
                    }
                });
    }

    //继续匹配技师
    public void continueMatch(String orderId) {
        if (getRequestListener()!=null)
            getRequestListener().requesting();
        // Shares the request shape of changeTechnician, but hits a different path and reports
        // under continueMatchKey, so the listener must branch on the key to tell the two apart.
        OkGo.<BaseResponseModel>get(NetConstant.setHttpUrl("/user/heartbeatorder/continueMatch"))
                .params("order_id", orderId)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel response, String msg) {
                        if (getRequestListener()!=null)
                            getRequestListener().requestSuccess(continueMatchKey, "", response);
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if (getRequestListener()!=null)
                            getRequestListener().requestFail(continueMatchKey, status, msg);
                    }
                });
    }

    //挂断电话
    public void hangUp(String orderId) {
        if (getRequestListener()!=null)
            getRequestListener().requesting();
        // A POST like cancelOrder. Success and failure both carry heartbeatHangupKey.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/heartbeatorder/hangUp"))
                .params("order_id", orderId)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel response, String msg) {
                        if (getRequestListener()!=null)
                            getRequestListener().requestSuccess(heartbeatHangupKey, "", response);
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if (getRequestListener()!=null)
                            getRequestListener().requestFail(heartbeatHangupKey, status, msg);
                    }
                });
    }

    //续费
    public void renewalVoiceCall(String orderId) {
        if (getRequestListener()!=null)
            getRequestListener().requesting();
        // A GET with order_id in the query. The listener receives a plain BaseResponseModel under
        // renewalVoiceCallKey.
        OkGo.<BaseResponseModel>get(NetConstant.setHttpUrl("/user/heartbeatorder/renewalVoiceCall"))
                .params("order_id", orderId)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel response, String msg) {
                        if (getRequestListener()!=null)
                            getRequestListener().requestSuccess(renewalVoiceCallKey, "", response);
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if (getRequestListener()!=null)
                            getRequestListener().requestFail(renewalVoiceCallKey, status, msg);
                    }
                });
    }

    //匹配技师
    public void matchTechnician(String cardId) {
        if (getRequestListener()!=null)
            getRequestListener().requesting();
        // Keyed by card_id rather than order_id, and the response is parsed as
        // HnHeartbeatMatchTechnicianModel.
        OkGo.<HnHeartbeatMatchTechnicianModel>get(NetConstant.setHttpUrl("/user/heartbeatorder/matchTechnician"))
                .params("card_id",cardId)
                .execute(new JsonCallback<HnHeartbeatMatchTechnicianModel>() {
                    @Override
                    public void onRequestSuccess(HnHeartbeatMatchTechnicianModel response, String msg) {
                        if (getRequestListener()!=null)
                            getRequestListener().requestSuccess(matchTechnicianKey, "", response);
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if (getRequestListener()!=null)
                            getRequestListener().requestFail(matchTechnicianKey, status, msg);
                    }
                });
    }

    //配置信息
    public void loadConfig() {
        // Sends no parameters and does not call requesting(), so the listener gets only the final
        // HnHeartbeatConfigModel or the failure.
        OkGo.<HnHeartbeatConfigModel>get(NetConstant.setHttpUrl("/user/heartbeatorder/config"))
                .execute(new JsonCallback<HnHeartbeatConfigModel>() {
                    @Override
                    public void onRequestSuccess(HnHeartbeatConfigModel response, String msg) {
                        if (getRequestListener()!=null)
                            getRequestListener().requestSuccess(heartbeatConfigKey, "", response);
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if (getRequestListener()!=null)
                            getRequestListener().requestFail(heartbeatConfigKey, status, msg);
                    }
                });
    }

    /**
     * 获取心跳计时的卡信息
     * @param isSenior 是否为资深
     * @param gender  性别
     */
    public void fetchHeartbeatCard(boolean isSenior,String gender) {
        if (getRequestListener()!=null)
            getRequestListener().requesting();
        // Both filters go into the GET query string.
        OkGo.<HnHeartbeatCardModel>get(NetConstant.setHttpUrl("/user/heartbeatorder/heartbeatCard"))
                .params("type",isSenior?"senior":"normal")
                .params("gender",gender)
                .execute(new JsonCallback<HnHeartbeatCardModel>() {
                    @Override
                    public void onRequestSuccess(HnHeartbeatCardModel response, String msg) {
                        if (getRequestListener()!=null)
                            getRequestListener().requestSuccess(heartbeatCardKey, "", response);
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if (getRequestListener()!=null)
                            getRequestListener().requestFail(heartbeatCardKey, status, msg);
                    }
                });
    }
}
