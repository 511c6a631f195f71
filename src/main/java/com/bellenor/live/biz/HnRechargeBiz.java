/*
 * Sends the recharge-related HTTP POST requests through OkGo: paged coin logs and one log's
 * detail, the list of recharge options, Alipay and WeChat payment orders, and a fire-and-forget
 * order event. Each method builds its form parameters and picks an endpoint that
 * NetConstant.setHttpUrl resolves. It then hands the parsed model to the single BaseViewCallback
 * set through setCallback, tagged with one of the key fields so one view can tell the responses
 * apart. The callback is read when each response is handled, so it must be set before results
 * arrive; if it is null the request still goes out but its result is dropped.
 */
package com.bellenor.live.biz;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnBillDetailModel;
import com.seldarel.model.HnBillModel;
import com.seldarel.model.HnRechargeModel;
import com.seldarel.model.HnRechargeMsgModel;

public class HnRechargeBiz {
    /**
     * Shared receiver for every response of this class; it is read at delivery time, not at call
     * time, so replacing it while a request is in flight sends that request's result to the new
     * receiver.
     */
    private BaseViewCallback callback;
    /**
     * Keys passed as the first argument to requestSuccess and requestFail. All four Alipay methods
     * share rechargeAliKey and all three WeChat methods share rechargeWxKey, so on success only
     * the second argument, the recharge mode, separates them.
     */
    public final String rechargeListKey = "RechargeList";
    public final String coinBillKey = "CoinBill";
    public final String coinBillDetailKey = "CoinBillDetail";
    public final String rechargeAliKey = "RechargeAli";
    public final String rechargeWxKey = "RechargeWx";
    private BaseActivity activity;

    public HnRechargeBiz(BaseActivity activity) {
        this.activity = activity;
    }

    /*加载充值记录*/
    public void loadCoinBill(int page, String category , boolean isUser) {
        HnHashMap params = new HnHashMap();
        params.put("category",category);
        params.put("page", "" + page);
        params.put("pagesize", "20");

        // Multipart form request; the result is reported under coinBillKey whichever of the two
        // endpoints was used.
        OkGo.<HnBillModel>post(NetConstant.setHttpUrl(isUser?"/user/profile/coinLog":"/user/profile/technicianCoinLog"))
                .params(params).isMultipart(true)
                .execute(new JsonCallback<HnBillModel>() {
                    @Override
                    public void onRequestSuccess(HnBillModel model, String msg) {
                        if (callback != null) {
                            callback.requestSuccess(coinBillKey, "", model);
                        }
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if (callback != null) {
                            callback.requestFail(coinBillKey, status, msg);
                        }
                    }
                });
    }

    /*加载充值记录详情*/
    public void loadCoinBillDetail(String log_id, boolean isUser,final int pos) {
        HnHashMap params = new HnHashMap();
        params.put("log_id", log_id);

        OkGo.<HnBillDetailModel>post(NetConstant.setHttpUrl(isUser?"/user/profile/coinLogDetail":"/user/profile/technicianCoinLogDetail"))
                .params(params).isMultipart(true)
                .execute(new JsonCallback<HnBillDetailModel>() {
                    @Override
                    public void onRequestSuccess(HnBillDetailModel model, String msg) {
                        if (callback != null) {
                            callback.requestSuccess(coinBillDetailKey, "" + pos, model);
                        }
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if (callback != null) {
                            callback.requestFail(coinBillDetailKey, status, msg);
                        }
                    }
                });
    }

    /*加载充值列表*/
    public void loadRechargeList(String category) {
        OkGo.<HnRechargeModel>post(NetConstant.setHttpUrl("/user/recharge/index"))
                .params("category", category)
                .execute(new JsonCallback<HnRechargeModel>() {
                    @Override
                    public void onRequestSuccess(HnRechargeModel model, String msg) {
                        if (callback != null) {
                            callback.requestSuccess(rechargeListKey, "", model);
                        }
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if (callback != null) {
                            callback.requestFail(rechargeListKey, status, msg);
                        }
                    }
                });
    }

    /*支付宝支付*/
    public void payAli(String recharge_combo_id, final String rechargeMode) {
        HnHashMap params = new HnHashMap();
        params.put("recharge_combo_id", recharge_combo_id);
        params.put("trade_type", "MWEB");

        OkGo.<HnRechargeMsgModel>post(NetConstant.setHttpUrl("/user/recharge/zfb"))
                .params(params).isMultipart(true)
                .execute(new JsonCallback<HnRechargeMsgModel>() {
                    @Override
                    public void onRequestSuccess(HnRechargeMsgModel model, String msg) {
                        if (callback != null) {
                            callback.requestSuccess(rechargeAliKey, rechargeMode, model);
                        }
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if (callback != null) {
                            callback.requestFail(rechargeAliKey, status, msg);
                        }
                    }
                });
    }

    /*支付宝支付*/
    public void payAliWithUrl(String recharge_combo_id, final String rechargeMode, final String url) {
        HnHashMap params = new HnHashMap();
        params.put("recharge_combo_id", recharge_combo_id);
        params.put("trade_type", "MWEB");

        OkGo.<HnRechargeMsgModel>post(NetConstant.setHttpUrl(url))
                .params(params).isMultipart(true)
                .execute(new JsonCallback<HnRechargeMsgModel>() {
                    @Override
                    public void onRequestSuccess(HnRechargeMsgModel model, String msg) {
                        if (callback != null) {
                            callback.requestSuccess(rechargeAliKey, rechargeMode, model);
                        }
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if (callback != null) {
                            callback.requestFail(rechargeAliKey, status, msg);
                        }
                    }
                });
    }

    /*支付宝支付 达人*/
    public void payAliForTechnician(String amount , final String rechargeMode , String order_id) {
        OkGo.<HnRechargeMsgModel>post(NetConstant.setHttpUrl("/user/recharge/zfb"))
                .params("custom_coin_category", "technician_coin")
                .params("custom_money", amount)
                .params("technician_order_id", order_id)
                .params("trade_type", rechargeMode)
                .isMultipart(true)
                .execute(new JsonCallback<HnRechargeMsgModel>() {
                    @Override
                    public void onRequestSuccess(HnRechargeMsgModel model, String msg) {
                        if (callback != null) {
                            callback.requestSuccess(rechargeAliKey, rechargeMode, model);
                        }
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if (callback != null) {
                            callback.requestFail(rechargeAliKey, status, msg);
                        }
                    }
                });
    }

    /*支付宝支付 达人*/
    public void payAliCustom(String amount , final String rechargeMode) {
        OkGo.<HnRechargeMsgModel>post(NetConstant.setHttpUrl("/user/recharge/zfb"))
                .params("custom_coin_category", "technician_coin")
                .params("custom_money", amount)
                .params("trade_type", rechargeMode)
                .isMultipart(true)
                .execute(new JsonCallback<HnRechargeMsgModel>() {
                    @Override
                    public void onRequestSuccess(HnRechargeMsgModel model, String msg) {
                        if (callback != null) {
                            callback.requestSuccess(rechargeAliKey, rechargeMode, model);
                        }
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if (callback != null) {
                            callback.requestFail(rechargeAliKey, status, msg);
                        }
                    }
                });
    }

    /*微信支付*/
    public void payWx(String recharge_combo_id, final String rechargeMode) {
        HnHashMap params = new HnHashMap();
        params.put("recharge_combo_id", recharge_combo_id);
        params.put("trade_type", "MWEB");

        OkGo.<HnRechargeMsgModel>post(NetConstant.setHttpUrl("/user/recharge/wxPartner"))
                .params(params).isMultipart(true)
                .execute(new JsonCallback<HnRechargeMsgModel>() {
                    @Override
                    public void onRequestSuccess(HnRechargeMsgModel model, String msg) {
                        if (callback != null) {
                            callback.requestSuccess(rechargeWxKey, rechargeMode, model);
                        }
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if (callback != null) {
                            callback.requestFail(rechargeWxKey, status, msg);
                        }
                    }
                });
    }

    /*微信支付 达人*/
    public void payWxForTechnician(String amount , final String rechargeMode , String order_id) {
        OkGo.<HnRechargeMsgModel>post(NetConstant.setHttpUrl("/user/recharge/wxPartner"))
                .params("custom_coin_category", "technician_coin")
                .params("custom_money", amount)
                .params("technician_order_id", order_id)
                .params("trade_type", rechargeMode)
                .isMultipart(true)
                .execute(new JsonCallback<HnRechargeMsgModel>() {
                    @Override
                    public void onRequestSuccess(HnRechargeMsgModel model, String msg) {
                        if (callback != null) {
                            callback.requestSuccess(rechargeWxKey, rechargeMode, model);
                        }
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if (callback != null) {
                            callback.requestFail(rechargeWxKey, status, msg);
                        }
                    }
                });
    }

    /*微信支付 达人*/
    public void payWxCustom(String amount , final String rechargeMode) {
        OkGo.<HnRechargeMsgModel>post(NetConstant.setHttpUrl("/user/recharge/wxPartner"))
                .params("custom_coin_category", "technician_coin")
                .params("custom_money", amount)
                .params("trade_type", rechargeMode)
                .isMultipart(true)
                .execute(new JsonCallback<HnRechargeMsgModel>() {
                    @Override
                    public void onRequestSuccess(HnRechargeMsgModel model, String msg) {
                        if (callback != null) {
                            callback.requestSuccess(rechargeWxKey, rechargeMode, model);
                        }
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                        if (callback != null) {
                            callback.requestFail(rechargeWxKey, status, msg);
                        }
                    }
                });
    }

    /**
     * Replaces the single receiver for all later responses; passing null stops delivery but does
     * not cancel requests already sent.
     */
    public void setCallback(BaseViewCallback callback) {
        this.callback = callback;
    }

    /**
     * Posts "recharge_agree" when isAgree is true and "recharge_cancel" otherwise. Both handlers
     * are empty, so neither success nor failure ever reaches the callback.
     */
    public void sendOrderEvent(boolean isAgree){
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/recharge/orderEvent"))
                .params("event_number", isAgree?"recharge_agree":"recharge_cancel")
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                    }

                    @Override
                    public void onRequestFailure(int status, String msg) {
                    }
                });
    }
}
