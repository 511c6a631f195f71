/*
 * Wraps the account screens' server calls as OkGo POST requests: the withdrawal verification code,
 * the withdrawal account, the fee quote, submitting a withdrawal, and paged logs of withdrawals,
 * dot and cash earnings and coin exchanges. Most methods fill an HnHashMap and post it as a
 * multipart form to a path that NetConstant.setHttpUrl resolves. Each reply goes to the one
 * BaseViewCallback given through setListener, either parsed into a model or as a failure code and
 * message. Each reply carries one of the tag fields, so a single callback can tell which request
 * answered. The listener is read when the reply arrives, and if none is set then the reply is
 * dropped.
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
import com.seldarel.model.HnDotEaringLogModel;
import com.seldarel.model.HnExchangeCoinLogModel;
import com.seldarel.model.HnExchangeListModel;
import com.seldarel.model.HnStringModel;
import com.seldarel.model.HnWithDrawLogModel;
import com.seldarel.model.HnWithdrawServiceChargeModel;

public class HnAccountBiz {
    /**
     * These tags are the first argument of every requestSuccess or requestFail call made here, so
     * a receiver shared by several requests can branch on them; they are instance fields, so
     * compare against this object's values.
     */
    public final String withdrawYzmTag = "WithdrawYzm";
    public final String withdrawAccountTag = "WithdrawAccount";
    public final String withdrawServiceChargeTag = "WithdrawServiceCharge";
    public final String withdrawTag = "Withdraw";
    public final String withdrawLogTag = "WithdrawLog";

    public final String dotEarningLogTag = "DotEarningLog";
    public final String dotEarningLogDetailTag = "DotEarningLogDetail";

    public final String cashEarningLogTag = "CashEarningLog";

    public final String exchangeCoinListTag = "ExchangeCoinList";
    public final String exchangeCoinAddTag = "ExchangeCoinAdd";
    public final String exchangeCoinLogTag = "ExchangeCoinLog";

    public final String mineDiscountTag = "MineDiscount";

    public static final String dotType = "dot";
    public static final String cashType = "cash";
    public static final String technicianType = "technician";
    public static final String coinToTechnicianType = "coin_to_technician";
    public static final String dotToTechnicianType = "dot_to_technician";

    /**
     * The single receiver for every reply. It is null until setListener runs, and each callback
     * checks it before use.
     */
    private BaseViewCallback listener;

    public HnAccountBiz(BaseActivity activity) {
    }

    /**
     * 提现验证码
     */
    public void requestWithdrawVerifyCode() {
        // No parameters are posted. The reply is passed on as a plain BaseResponseModel with an
        // empty string as the second argument.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/account/verifycode/withdraw"))
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel d, String msg) {
                        // The listener field is read when the reply arrives, not when the request
                        // was sent. A listener set in between still gets the result, and a null
                        // one means the result is silently dropped.
                        if (listener != null) {
                            listener.requestSuccess(withdrawYzmTag, "", d);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        // The failure code and message are forwarded unchanged under the same tag
                        // as the success path.
                        if (listener != null) {
                            listener.requestFail(withdrawYzmTag, code, msg);
                        }
                    }
                });
    }

    // 加载提现账号
    public void loadWithdrawAccount() {
        // No parameters are posted. The account comes back as an HnStringModel under
        // withdrawAccountTag.
        OkGo.<HnStringModel>post(NetConstant.setHttpUrl("/user/withdraw/account")).execute(new JsonCallback<HnStringModel>() {
            @Override
            public void onRequestSuccess(HnStringModel d, String msg) {
                if (listener != null) {
                    listener.requestSuccess(withdrawAccountTag, "", d);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(withdrawAccountTag, code, msg);
                }
            }
        });
    }

    // 计算提现手续费
    public void calculateWithdrawServiceCharge(String cash, String category) {
        // Both values are sent as the caller's strings without checks, for example cash "100" with
        // the caller's category. The fee is computed by the server and relayed as an
        // HnWithdrawServiceChargeModel.
        HnHashMap hnHashMap = new HnHashMap();
        hnHashMap.put("cash", cash);
        hnHashMap.put("category", category);
        // isMultipart(true) makes OkGo send the map as a multipart form body rather than as
        // URL-encoded fields.
        OkGo.<HnWithdrawServiceChargeModel>post(NetConstant.setHttpUrl("/user/withdraw/calculateServiceCharge"))
                .params(hnHashMap)
                .isMultipart(true)
                .execute(new JsonCallback<HnWithdrawServiceChargeModel>() {
                    @Override
                    public void onRequestSuccess(HnWithdrawServiceChargeModel d, String msg) {
                        if (listener != null) {
                            listener.requestSuccess(withdrawServiceChargeTag, "", d);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) {
                            listener.requestFail(withdrawServiceChargeTag, code, msg);
                        }
                    }
                });
    }

    // 提交提现，code 仅在 isUseBank 为 true 时传
    public void submitWithdraw(String cash, String category, String code, String account, String name, boolean isUseBank) {

        // requesting() is signalled before the map is built so the view can show progress. Only
        // this method and addExchangeCoin do so in this class.
        if (listener != null) {
            listener.requesting();
        }
        HnHashMap hnHashMap = new HnHashMap();
        hnHashMap.put("cash", cash);
        hnHashMap.put("category", category);
        // code is added only when isUseBank is true. With isUseBank false the body holds just
        // cash, category, account and name, and whatever is passed as code is ignored.
        if (isUseBank) {
            hnHashMap.put("code", code);
        }
        hnHashMap.put("account", account);
        hnHashMap.put("name", name);
        // The reply is parsed into the same model type as the fee quote but is reported under
        // withdrawTag, so receivers tell the two apart by tag alone.
        OkGo.<HnWithdrawServiceChargeModel>post(NetConstant.setHttpUrl("/user/withdraw/add"))
                .params(hnHashMap)
                .isMultipart(true)
                .execute(new JsonCallback<HnWithdrawServiceChargeModel>() {
                    @Override
                    public void onRequestSuccess(HnWithdrawServiceChargeModel d, String msg) {
                        if (listener != null) {
                            listener.requestSuccess(withdrawTag, "", d);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) {
                            listener.requestFail(withdrawTag, code, msg);
                        }
                    }
                });
    }

    // 加载提现记录
    public void loadWithdrawLog(int page) {
        // category is fixed to "all" and pagesize to "20". page is turned into text by
        // concatenation, so page 2 is sent as "2".
        HnHashMap hnHashMap = new HnHashMap();
        hnHashMap.put("category", "all");
        hnHashMap.put("page", page + "");
        hnHashMap.put("pagesize", "20");
        OkGo.<HnWithDrawLogModel>post(NetConstant.setHttpUrl("/user/withdraw/log"))
                .params(hnHashMap)
                .isMultipart(true)
                .execute(new JsonCallback<HnWithDrawLogModel>() {
                    @Override
                    public void onRequestSuccess(HnWithDrawLogModel d, String msg) {
                        if (listener != null) {
                            listener.requestSuccess(withdrawLogTag, "", d);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) {
                            listener.requestFail(withdrawLogTag, code, msg);
                        }
                    }
                });
    }

    // 加载钻费记录
    public void loadDotEarningLog(int page, String isNewAccount) {
        // Paging works as in loadWithdrawLog: category "all", 20 rows, page sent as text.
        HnHashMap hnHashMap = new HnHashMap();
        hnHashMap.put("category", "all");
        hnHashMap.put("page", page + "");
        hnHashMap.put("pagesize", "20");
        // Only the exact string "2" selects /user/profile/dotLog; null, "1" or any other value
        // posts to /user/profile/userFrozenDotLog. Calling equals on the literal keeps a null
        // isNewAccount from throwing.
        OkGo.<HnDotEaringLogModel>post(NetConstant.setHttpUrl("2".equals(isNewAccount) ? "/user/profile/dotLog" : "/user/profile/userFrozenDotLog"))
                .params(hnHashMap)
                .isMultipart(true)
                .execute(new JsonCallback<HnDotEaringLogModel>() {
                    @Override
                    public void onRequestSuccess(HnDotEaringLogModel d, String msg) {
                        if (listener != null) {
                            listener.requestSuccess(dotEarningLogTag, "", d);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) {
                            listener.requestFail(dotEarningLogTag, code, msg);
                        }
                    }
                });
    }

    // 加载钻费明细
    public void loadDotEarningLogDetail(String detailId, int position, String isNewAccount) {
        HnHashMap hnHashMap = new HnHashMap();
        hnHashMap.put("log_id", detailId);
        // The same "2" rule as loadDotEarningLog picks the detail path, so callers should pass the
        // same isNewAccount they used for the list.
        OkGo.<HnBillDetailModel>post(NetConstant.setHttpUrl("2".equals(isNewAccount) ? "/user/profile/dotLogDetail" : "/user/profile/userFrozenDotDetail"))
                .params(hnHashMap)
                .isMultipart(true)
                .execute(new JsonCallback<HnBillDetailModel>() {
                    @Override
                    public void onRequestSuccess(HnBillDetailModel d, String msg) {
                        if (listener != null) {
                            // position comes back as text in the second argument so the receiver
                            // can match the detail to the row that asked for it; for example,
                            // position 4 arrives as "4". The failure path does not carry it.
                            listener.requestSuccess(dotEarningLogDetailTag, position + "", d);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) {
                            listener.requestFail(dotEarningLogDetailTag, code, msg);
                        }
                    }
                });
    }

    // 加载金币收益记录
    public void loadCashEarningLog(int page) {
        // Sent with the same fixed category, page size and page text as the dot log. The reply is
        // parsed into the same HnDotEaringLogModel but tagged cashEarningLogTag.
        HnHashMap hnHashMap = new HnHashMap();
        hnHashMap.put("category", "all");
        hnHashMap.put("page", page + "");
        hnHashMap.put("pagesize", "20");
        OkGo.<HnDotEaringLogModel>post(NetConstant.setHttpUrl("/user/profile/cashLog"))
                .params(hnHashMap)
                .isMultipart(true)
                .execute(new JsonCallback<HnDotEaringLogModel>() {
                    @Override
                    public void onRequestSuccess(HnDotEaringLogModel d, String msg) {
                        if (listener != null) {
                            listener.requestSuccess(cashEarningLogTag, "", d);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) {
                            listener.requestFail(cashEarningLogTag, code, msg);
                        }
                    }
                });
    }

    // 加载钻费兑换列表
    public void loadExchangeCoinList(String category) {
        // Only category is posted, set directly on the request without a map.
        OkGo.<HnExchangeListModel>post(NetConstant.setHttpUrl("/user/exchange/index"))
                .params("category", category)
                .isMultipart(true)
                .execute(new JsonCallback<HnExchangeListModel>() {
                    @Override
                    public void onRequestSuccess(HnExchangeListModel d, String msg) {
                        if (listener != null) {
                            listener.requestSuccess(exchangeCoinListTag, "", d);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) {
                            listener.requestFail(exchangeCoinListTag, code, msg);
                        }
                    }
                });
    }

    // 加入兑换钻费
    public void addExchangeCoin(String comboId, long num) {

        // Progress is signalled before sending, as in submitWithdraw.
        if (listener != null) {
            listener.requesting();
        }
        HnHashMap hnHashMap = new HnHashMap();
        hnHashMap.put("combo_id", comboId);
        // number is posted only for a positive num, so with num 0 or below only combo_id is sent.
        // String.valueOf turns 15 into "15".
        if (num > 0) {
            hnHashMap.put("number", String.valueOf(num));
        }
        OkGo.<HnWithdrawServiceChargeModel>post(NetConstant.setHttpUrl("/user/exchange/add"))
                .params(hnHashMap)
                .isMultipart(true)
                .execute(new JsonCallback<HnWithdrawServiceChargeModel>() {
                    @Override
                    public void onRequestSuccess(HnWithdrawServiceChargeModel d, String msg) {
                        if (listener != null) {
                            listener.requestSuccess(exchangeCoinAddTag, "", d);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) {
                            listener.requestFail(exchangeCoinAddTag, code, msg);
                        }
                    }
                });
    }

    // 加载兑换钻费日志
    public void loadExchangeCoinLog(String category, int page) {
        HnHashMap hnHashMap = new HnHashMap();
        hnHashMap.put("category", category);
        hnHashMap.put("page", page + "");
        hnHashMap.put("pagesize", "20");
        // Unlike the other logs, category comes from the caller instead of being fixed to "all".
        // Page and page size follow the same text rules.
        OkGo.<HnExchangeCoinLogModel>post(NetConstant.setHttpUrl("/user/exchange/log"))
                .params(hnHashMap)
                .isMultipart(true)
                .execute(new JsonCallback<HnExchangeCoinLogModel>() {
                    @Override
                    public void onRequestSuccess(HnExchangeCoinLogModel d, String msg) {
                        if (listener != null) {
                            listener.requestSuccess(exchangeCoinLogTag, "", d);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null) {
                            listener.requestFail(exchangeCoinLogTag, code, msg);
                        }
                    }
                });
    }

    // 我的优惠
    public void loadMineDiscount(int page) {

        if (listener != null) {
            listener.requestSuccess(mineDiscountTag, "", null);
        } else {
            // This branch posts page and a page size of 20 with no category, to the same path as
            // loadExchangeCoinLog. It parses the same model type and reports under
            // mineDiscountTag.
            HnHashMap hnHashMap = new HnHashMap();
            hnHashMap.put("page", page + "");
            hnHashMap.put("pagesize", "20");
            OkGo.<HnExchangeCoinLogModel>post(NetConstant.setHttpUrl("/user/exchange/log"))
                    .params(hnHashMap)
                    .isMultipart(true)
                    .execute(new JsonCallback<HnExchangeCoinLogModel>() {
                        @Override
                        public void onRequestSuccess(HnExchangeCoinLogModel d, String msg) {
                            if (listener != null) {
                                listener.requestSuccess(mineDiscountTag, "", d);
                            }
                        }

                        @Override
                        public void onRequestFailure(int code, String msg) {
                            if (listener != null) {
                                listener.requestFail(mineDiscountTag, code, msg);
                            }
                        }
                    });
        }
    }

    /**
     * Replaces any earlier listener. Requests still in flight report to whichever listener is set
     * when they reply, and passing null mutes later replies.
     */
    public void setListener(BaseViewCallback listener) {
        this.listener = listener;
    }
}
